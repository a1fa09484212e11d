/*
 * Shows one contents item of a book as a swipeable pager of pages or tasks, with a title bar and
 * previous/next buttons whose labels follow the current position. initView reads the intent
 * extras, then asks the REST API for the item by its contents id. If the reply fails or is empty,
 * the screen uses the copy in the local database; with neither, it shows a network toast and
 * closes. Once updateInfoOnActivity has built the pager adapter, currIndex is the single position
 * that next, prev, swipes and updateInfo all read and write, and it is also the only value kept in
 * saved state.
 */
package com.zennevex.android.vshkole2;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennevex.android.vshkole2.adapter.ContentAdapter;
import com.zennevex.android.vshkole2.adapter.CreateInfoDialog;
import com.zennevex.android.vshkole2.adapter.TouchImageAnswerBookAdapter;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.databinding.PageViewBinding;
import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.ContentsItem;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Task;
import com.zennevex.android.vshkole2.network.RestClient;
import com.zennevex.android.vshkole2.utils.BaseActivity;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;
import com.zennevex.android.vshkole2.utils.ExtendedViewPager;
import com.zennevex.android.vshkole2.utils.ScreenInformation;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageActivity extends BaseActivity {

    /**
     * This screen's tasks, set by its adapter; initView clears them first.
     */
    public Task[] tasks;

    /**
     * Class number from the intent, 0 when the extra is absent; the value -1 hides the class label
     * and shows the tv_bag2 view instead.
     */
    int classId;
    /**
     * Pager position shared by next, prev, the swipe listener and updateInfo; it starts from the
     * CurrIndex extra and is saved under "index".
     */
    private int currIndex;
    /**
     * Id sent to the API and also used for the database lookup; 0 when the extra is missing.
     */
    private int contentsId;
    /**
     * When true, prev is hidden at position 1 as well as at 0, so position 0 cannot be reached
     * with the prev button, only by swiping.
     */
    private boolean isBook;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Reset to null in initView before the intent extra is read.
     */
    public Entity entity;
    /**
     * This screen's pages; onDestroy stops their work.
     */
    public TouchImageAnswerBookAdapter touchImageAnswerBookAdapter;
    /**
     * Name passed to the info dialog: the "name" value stored with Paper, or the entity's name
     * when nothing is stored.
     */
    String name;
    PageViewBinding binding;
    private void initSetOnClickListener(){
        findViewById(R.id.tv_bag2).setOnClickListener(view -> closeBook());

        binding.ivBackFromBook.setOnClickListener(view -> setBtnBack());

        binding.toolbar.llBack.setOnClickListener(view -> setBtnBack());

        binding.nextButton.setOnClickListener(view -> next());

        binding.prevButton.setOnClickListener(view -> prev());

        binding.rlBookTitle.setOnClickListener(view -> back());

        binding.actionInfo.setOnClickListener(view -> showInfoDialog());
    }

    /**
     * Order matters: the binding must exist before the listeners and extractDataFromIntent touch
     * its views, and contentsId is read only after the extras. Only the network setup is wrapped
     * for a NullPointerException; a null entity with no stored name throws from
     * extractDataFromIntent.
     */
    @Override
    public void initView() {
        super.initView();
        binding = PageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initSetOnClickListener();
        if(getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(true);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        tasks = null;
        entity = null;
        extractDataFromIntent();
        try {
            initializeEntity();
        } catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_view;
    }


    @Override
    protected void onStart() {
        super.onStart();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PageActivity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PageActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * View heights are only known once layout has run, so the value is computed here; for example
     * a 56 px title bar, a 48 px button row and a 24 px status bar give 56*2+48+24 = 184.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus            ) {
        ExtendedViewPager.setSizeOfView(binding.rlBookTitle.getHeight() * 2 + binding.llButtonSet.getHeight() + ScreenInformation.getStatusBarHeight(this));
    }

    private void extractDataFromIntent() {
        isBook = getIntent().getBooleanExtra("IsBook", false);
        entity = (Entity) getIntent().getSerializableExtra("Entity");
        classId = getIntent().getIntExtra("ClassId", 0);
        currIndex = getIntent().getIntExtra("CurrIndex", 0);
        name = Paper.book().read("name");
        if (name == null) {
            name = entity.getName();
        }
        binding.toolbar.btnBack.setVisibility(View.VISIBLE);
        // ClassId -1 swaps the class label for the tv_bag2 view; a missing extra gives 0 and so
        // shows the label.
        if (classId != -1) {
            binding.toolbar.rlTvClass.setVisibility(View.VISIBLE);
            binding.toolbar.tvClass.setText(ClassesCorrectData.getRealClassName(classId));
        } else
            findViewById(R.id.tv_bag2).setVisibility(View.VISIBLE);
    }

    public void closeBook() {
        Intent intent = new Intent(PageActivity.this, BagActivity.class);
        startActivity(intent);
    }

    private void initializeEntity() {
        contentsId = getIntent().getIntExtra("ContentsId", 0);
        initializeAnswerBook();
    }
    public void setBtnBack() {
        finish();
    }

    /**
     * The dialog stays up until the request answers; cancelling it by back or by touching outside
     * also closes the screen.
     */
    private void initializeAnswerBook() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getApplicationContext().getString(R.string.synchronization));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                progressDialog.dismiss();
                finish();
            }
        });
        progressDialog.show();
        RestClient.getApi().getContentsItemWithTasks(contentsId).enqueue(new Callback<ContentsItem>() {
            @Override
            public void onResponse(Call<ContentsItem> call, Response<ContentsItem> response) {
                try {
                    // loading hide
                    progressDialog.dismiss();
                    // An error status or empty body is handled like being offline: the item is
                    // rebuilt from the stored Content, and the screen closes only when nothing is
                    // stored.
                    if (!response.isSuccessful() || response.body() == null) {
                        Content content = DatabaseManager.getInstance().getContentById(contentsId);
                        if (content == null) {
                            Toast.makeText(getApplication(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        updateInfoOnActivity(ContentAdapter.getContentsItem(content));
                    }else
                        updateInfoOnActivity(response.body());
                } catch (NullPointerException | IllegalArgumentException e){
                    Toast.makeText(getApplication(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ContentsItem> call, Throwable t) {
                try {
                    // loading hide
                    progressDialog.dismiss();
                    Content content = null;
                    // A lookup that throws counts as nothing stored; exceptions caught by the
                    // outer catch likewise fall through to the toast and finish below.
                    try {
                        content = DatabaseManager.getInstance().getContentById(contentsId);
                    } catch (NullPointerException ignored){}
                    if (content != null) {
                        updateInfoOnActivity(ContentAdapter.getContentsItem(content));
                        return;
                    }
                } catch (NullPointerException | IllegalArgumentException ignored){}
                Toast.makeText(getApplication(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * The adapter fills tasks when the item has them, so the updateInfo call after it chooses
     * between task names and page numbers. setCurrentItem runs before the listener is added, so
     * the first position gets its labels from that explicit updateInfo call rather than from the
     * listener.
     */
    public void updateInfoOnActivity(ContentsItem contentsItem) {
        binding.tvTitlePages.setText(contentsItem.getName());
        touchImageAnswerBookAdapter = new TouchImageAnswerBookAdapter(this, contentsItem);
        binding.gallery.setAdapter(touchImageAnswerBookAdapter);
        binding.gallery.setCurrentItem(currIndex);
        binding.gallery.addOnPageChangeListener(new pageChangeListener());
        updateInfo();
    }

    /**
     * Stops at the last adapter index; updateInfo then moves the pager, which fires onPageSelected
     * with the same index and so refreshes the labels a second time.
     */
    public void next() {
        if (currIndex < binding.gallery.getAdapter().getCount() - 1)
            currIndex++;
        updateInfo();
    }

    public void prev() {
        if (currIndex > 0)
            currIndex--;
        updateInfo();
    }

    public void back() {
        onBackPressed();
    }

    /**
     * With tasks, labels come from task names, and a neighbour's label changes only when that
     * neighbour exists; tasks[currIndex] requires currIndex to be below tasks.length. Without
     * tasks, labels are page numbers offset by the entity's first page number: first page 5 at
     * index 2 shows 7, with 6 and 8 on the buttons.
     */
    public void updateInfo() {
        if (tasks != null) {
            binding.tvCurrentElem.setText(splitName(String.valueOf(tasks[currIndex].getName())));
            if (currIndex - 1 >= 0)
                binding.prevButton.setText(splitName(String.valueOf(tasks[currIndex - 1].getName())));
            if (currIndex + 1 < tasks.length)
                binding.nextButton.setText(splitName(String.valueOf(tasks[currIndex + 1].getName())));
        } else {
            fillControlsButtonSet(currIndex + entity.getFirst_page_number());
        }
        binding.gallery.setCurrentItem(currIndex);

        // In book mode index 1 counts as the first page, so prev is hidden there too.
        if (currIndex == 0 || (isBook && currIndex == 1))
            binding.prevButton.setVisibility(View.INVISIBLE);
        else
            binding.prevButton.setVisibility(View.VISIBLE);

        // Next is hidden while no adapter is set and on the last index.
        if (binding.gallery.getAdapter() == null || currIndex == binding.gallery.getAdapter().getCount() - 1)
            binding.nextButton.setVisibility(View.INVISIBLE);
        else
            binding.nextButton.setVisibility(View.VISIBLE);
    }

    public String splitName(String name) {
        Log.d("MyLog", "task " + name);
        // Cuts the leading word's 8 characters, e.g. "сторінка 12" gives " 12" with the space kept.
        if (name.startsWith("сторінка") || name.startsWith("страница") || name.startsWith("сторінки"))
            return name.substring(8);
        else
            return name;
    }

    public void showInfoDialog() {
        new CreateInfoDialog(entity, this, name).createDialog();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreMe(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the position is saved; the loaded item and tasks are not.
        outState.putInt("index", currIndex);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is still null if the screen closes before any item was loaded.
        if(touchImageAnswerBookAdapter != null)
            touchImageAnswerBookAdapter.stopAllProcesses();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Filling up control buttons with page numbers.
     */
    private void fillControlsButtonSet(int number) {
        // Labels are number−1 and number+1 with no bounds; at index 0 the prev label is one below
        // the first page number, but updateInfo hides that button there.
        binding.tvCurrentElem.setText(String.valueOf(number));
        binding.prevButton.setText(String.valueOf(number - 1));
        binding.nextButton.setText(String.valueOf(number + 1));
    }

    private void restoreMe(Bundle state) {
        // getInt gives 0 for a missing key; a null bundle keeps the position read from the intent.
        if (state != null)
            currIndex = state.getInt("index");
    }

    /*
     * Listener for ViewPager swiping pages.
     */
    private class pageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currIndex in step with swipes, so the labels and button visibility follow the
            // visible page.
            currIndex = position;
            updateInfo();
        }
    }


}
