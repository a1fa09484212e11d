/*
 * Shows the list of pages or tasks of one contents item by placing a PagesFragment below a title
 * bar. onCreate reads the stored name and the intent extras, then requests the item from the REST
 * API behind a cancellable progress dialog. fillFields sets up the header and passes the item,
 * class id, book flag and entity to the fragment. A network failure falls back to the item stored
 * in the local database, and with none stored the screen shows a network toast and closes. An
 * error status or an empty body leaves the screen open without a fragment.
 */
package com.zennevex.android.vshkole2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennevex.android.vshkole2.adapter.ContentAdapter;
import com.zennevex.android.vshkole2.adapter.CreateInfoDialog;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.databinding.PagesPageBinding;
import com.zennevex.android.vshkole2.fragment.PagesFragment;
import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.ContentsItem;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.network.RestClient;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PagesActivity extends FragmentActivity {
    PagesPageBinding binding;
    /**
     * Never set to true in this class, so the fragment always receives false.
     */
    private boolean isBook = false;
    private int contentsId;
    private int classId;
    private Entity entity;
    private FirebaseAnalytics firebaseAnalytics;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PagesPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Paper must be initialised before the stored name is read; with no stored name the
        // entity's name is used, which needs the Entity extra.
        Paper.init(this);
        name = Paper.book().read("name");
        contentsId = getIntent().getIntExtra("ContentsId", 0);
        classId = getIntent().getIntExtra("ClassId", 0);
        entity = (Entity) getIntent().getSerializableExtra("Entity");
        if (name == null) {
            name = entity.getName();
        }
        // Retrofit delivers the callback on the main thread after onCreate returns, so the
        // listeners below are set before any reply reaches fillFields.
        callGetPagesContent();
        if (getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(true);
        initSetOnClickListener();
    }

    private void initSetOnClickListener(){
        binding.rlBookTitle.setOnClickListener(view -> back());
        // If the layout has no tv_bag2, findViewById returns null; the exception is swallowed so
        // the remaining listeners are still set.
        try{
            findViewById(R.id.tv_bag2).setOnClickListener(view -> closeBook());
        }catch (Exception e)
        {

        }

        binding.actionInfo.setOnClickListener(view -> showInfoDialog());

        binding.toolbar.llBack.setOnClickListener(view -> setBack());
    }
    @Override
    protected void onStart() {
        super.onStart();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PagesActivity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PagesActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void setBack() {
        finish();
    }

    /**
     * Cancelling the dialog by back or by an outside touch closes the screen.
     */
    private void callGetPagesContent() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getApplicationContext().getString(R.string.synchronization));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setOnCancelListener(dialog -> {
            progressDialog.dismiss();
            finish();
        });
        progressDialog.show();
        RestClient.getApi().getContentsItemWithTasks(contentsId).enqueue(new Callback<ContentsItem>() {
            @Override
            public void onResponse(Call<ContentsItem> call, Response<ContentsItem> response) {
                try {
                    // loading hide
                    progressDialog.dismiss();
                    // Unlike a failure, an error status or empty body skips the database lookup
                    // and leaves the screen open, with only the dialog closed.
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    fillFields(response.body());
                } catch (NullPointerException | IllegalArgumentException e) {
                    Toast.makeText(getApplication(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ContentsItem> call, Throwable t) {
                try {
                    // loading hide
                    progressDialog.dismiss();
                    // A lookup that throws counts as nothing stored; any exception from fillFields
                    // is swallowed by the outer catch, and the screen stays open.
                    Content content = null;
                    try {
                        content = DatabaseManager.getInstance().getContentById(contentsId);
                    } catch (NullPointerException ignored) {
                    }
                    if (content != null) {
                        fillFields(ContentAdapter.getContentsItem(content));
                        return;
                    }
                    Toast.makeText(getApplication(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                    finish();
                } catch (NullPointerException | IllegalArgumentException ignored) {
                }
            }
        });

    }
    private void fillFields(ContentsItem contentsItem) {
        binding.toolbar.btnBack.setVisibility(View.VISIBLE);
        // ClassId -1 shows the tv_bag2 view in place of the class label; a missing extra gives 0,
        // which shows the label.
        if (classId != -1) {
            binding.toolbar.rlTvClass.setVisibility(View.VISIBLE);
            binding.toolbar.tvClass.setText(ClassesCorrectData.getRealClassName(classId));
        } else
            findViewById(R.id.tv_bag2).setVisibility(View.VISIBLE);
        binding.tvTitlePages.setText(contentsItem.getName());
        try {
            // Each call creates a new fragment; an IllegalStateException from the transaction is
            // ignored, and the fragment shown before stays in place.
            PagesFragment pagesFragment = new PagesFragment();
            pagesFragment.setArguments(contentsItem, this, classId, isBook, entity);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The callback can arrive after state was saved, where a plain commit would throw;
            // this commit allows it, at the cost of the fragment possibly not being restored.
            // Replacing drops a fragment restored with a recreated activity.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment, pagesFragment)
                    .commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    public void back() {
        finish();
    }

    /**
     * Opens BagActivity and finishes this screen, so back from there does not return here.
     */
    public void closeBook() {
        startActivity(new Intent(PagesActivity.this, BagActivity.class));
        finish();
    }

    /**
     * Uses the stored name, or the entity's name when none is stored.
     */
    public void showInfoDialog() {
        new CreateInfoDialog(entity, PagesActivity.this, name).createDialog();
    }
}
