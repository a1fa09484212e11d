/*
 * Shows one content item of a book: onCreate reads the Content, the Entity and a class id from the
 * launching Intent, fills the toolbar and title, and adds a BookItemFragment that gets the same
 * values. The entity and the resolved name are kept in fields so the info dialog can use them
 * later. Paper.init must run before the stored "name" is read. Most click handlers simply finish
 * the activity, while the bag button opens BagActivity instead.
 */
package com.zennevex.android.vshkole2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennevex.android.vshkole2.adapter.CreateInfoDialog;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.databinding.SubparagraphBinding;
import com.zennevex.android.vshkole2.fragment.BookItemFragment;
import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;

import io.fabric.sdk.android.Fabric;
import io.paperdb.Paper;

public class SubparagraphActivity extends FragmentActivity {

    /**
     * Title passed to the info dialog, read from the Paper key "name" and falling back to the
     * entity's own name when nothing is stored.
     */
    String name;
    /**
     * Never changed in this class, so the fragment always receives false.
     */
    private boolean isBook = false;
    private Content content;
    private Entity entity;
    private int classId;
    private FirebaseAnalytics firebaseAnalytics;
    private SubparagraphBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubparagraphBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initSetOnClickListener();
        Paper.init(this);
        Fabric.with(this, new Crashlytics());
        DatabaseManager.init(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Extras are keyed by the simple class names, so the caller must put them under "Content"
        // and "Entity".
        content = (Content) getIntent().getSerializableExtra(Content.class.getSimpleName());
        entity = (Entity) getIntent().getSerializableExtra(Entity.class.getSimpleName());
        // A missing extra gives 0. The value -1 shows the bag button instead of the class label;
        // any other value, such as 5, shows ClassesCorrectData.getRealClassName(5) in the toolbar.
        classId = getIntent().getIntExtra("ClassId", 0);
        name = Paper.book().read("name");
        if (name == null) {
            name = entity.getName();
        }
        binding.tvTitleParagraph.setText(content.getName());
        binding.toolbar.btnBack.setVisibility(View.VISIBLE);

        if (classId != -1) {
            binding.toolbar.rlTvClass.setVisibility(View.VISIBLE);
            binding.toolbar.tvClass.setText(ClassesCorrectData.getRealClassName(classId));
        } else {
            findViewById(R.id.tv_bag2).setVisibility(View.VISIBLE);
        }
        // The fragment is added, not replaced, into the R.id.fragment container.
        BookItemFragment fragment = new BookItemFragment();
        fragment.setArguments(entity, isBook, classId, content);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
    }

    private void initSetOnClickListener() {
        // Finishing after starting BagActivity keeps this screen off the back stack.
        findViewById(R.id.tv_bag2).setOnClickListener(v -> closeBook());
        binding.tvTitleParagraph.setOnClickListener(v -> finish());
        binding.ivBackFromParagraph.setOnClickListener(v -> finish());
        binding.toolbar.llBack.setOnClickListener(v -> setBtnBack());
        binding.actionInfo.setOnClickListener(v -> showInfoDialog());
        binding.rlParagraphTitle.setOnClickListener(v -> back());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen logs another screen view.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "SubparagraphActivity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SubparagraphActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void closeBook() {
        startActivity(new Intent(this, BagActivity.class));
        finish();
    }

    public void back() {
        finish();
    }

    public void setBtnBack() {
        finish();
    }

    public void showInfoDialog() {
        new CreateInfoDialog(entity, this, name).createDialog();
    }

}
