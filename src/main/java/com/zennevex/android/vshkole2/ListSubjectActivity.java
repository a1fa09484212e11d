/*
 * Shows the books of one subject in one class. It reads classId, subjectId and the subject name
 * that the subject list stored with Paper, then fetches the entity list from the REST API into a
 * RecyclerView. initView does the reads, initializeView binds the views and starts loading an
 * interstitial ad, and setView fills the labels and sends the request. A tapped row stores its
 * entity id under "entitiesId" and opens BookActivity, either at once or after a loaded
 * interstitial is dismissed or fails to show. On destroy it deletes the subject keys it read and
 * leaves classId for the screen beneath.
 */
package com.zennevex.android.vshkole2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennevex.android.vshkole2.adapter.SubjectBooksAdapter;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.network.RestClient;
import com.zennevex.android.vshkole2.utils.BaseActivity;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;
import com.zennevex.android.vshkole2.utils.OnItemClick;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListSubjectActivity extends BaseActivity implements OnItemClick {
    private static final String NAME = "name";
    private static final String LOG_TAG = "MyLog";
    /**
     * Starts empty and is replaced by the response body. onClick indexes it with the adapter
     * position, so it must stay the same list the adapter was built from.
     */
    List<Entity> entities = new ArrayList<>();
    SubjectBooksAdapter adapter;
    LinearLayout ll_back;

    TextView tvClass;

    ImageView btnBack;

    ImageView logo;

    RecyclerView listView;

    TextView tvSubjectName;

    LinearLayout subjectBack;
    RelativeLayout rlTvClass;

    int classId, subjectId;
    String subjectName;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Non-null only between a successful load and the moment the ad is shown. onClick uses it to
     * choose between showing the ad and opening BookActivity directly.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void initView(){
        super.initView();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // если сохранённых данных нет - закрываем Активити
        try {
            classId = Paper.book().read("classId");
            subjectId = Paper.book().read("subjectId");
            subjectName = Paper.book().read("name");
            Log.d("jjkahwdjkhawdjk", "ListSubjectActivity: classId="+classId+", subjectId="+subjectId+", subjectName="+subjectName);


        } catch (NullPointerException e) { finish(); }
        initializeView();
        setView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_subject;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ListSubjectActivity");

        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ListSubjectActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Paper.book().delete("subjectId");
        Paper.book().delete(NAME);
    }


/**
 * Starts the ad load while the views are bound, so the ad can finish loading while the list
 * request is still in flight.
 */
public void initializeView(){
        btnBack = findViewById(R.id.btnBack);
        logo  = findViewById(R.id.logo);
        tvClass = findViewById(R.id.tvClass);
        listView = findViewById(R.id.list_view);
        tvSubjectName = findViewById(R.id.tv_subjectTitle);
        subjectBack = findViewById(R.id.subject_back);
        ll_back = findViewById(R.id.llBack);
        rlTvClass = findViewById(R.id.rlTvClass);
        btnBack.setVisibility(View.VISIBLE);
        rlTvClass.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        listView.setLayoutManager(manager);
        tvClass.setText(ClassesCorrectData.getRealClassName(classId));

        initInterstitialAd();

    }

    public void setView() {

        // Both back areas only finish, which returns to the subject list below in the back stack.
        ll_back.setOnClickListener(view -> finish());
        subjectBack.setOnClickListener(view -> finish());
        tvSubjectName.setText(subjectName);
        callGetSubjectList();
        tvClass.setText(ClassesCorrectData.getRealClassName(classId));

    }

    /**
     * Sends classId, subjectId as a string and the fixed "ab" argument. An HTTP error or a network
     * failure shows a toast and closes the screen. A successful response with a null body leaves
     * the list without an adapter and empty.
     */
    private void callGetSubjectList() {
        Log.d(LOG_TAG, "subject id " + subjectId);
        RestClient.getApi().getClassEntities(classId, String.valueOf(subjectId), "ab")
                .enqueue(new Callback<List<Entity>>() {
                    @Override
                    public void onResponse(Call<List<Entity>> call, Response<List<Entity>> response) {

                        if (response.isSuccessful()) {
                            Log.d(LOG_TAG, "getting subjects onResponse success");
                            // entities is reassigned before the adapter is built from it, so
                            // onClick's entities.get(position) refers to the same rows the user
                            // sees.
                            entities = response.body();
                            if (entities != null) {

                                adapter = new SubjectBooksAdapter(ListSubjectActivity.this, entities, ListSubjectActivity.this);
                                listView.setAdapter(adapter);
                            }
                        } else {
                            Log.d(LOG_TAG, "getting subjects onResponse NO success");
                            Toast.makeText(ListSubjectActivity.this, getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Entity>> call, Throwable t) {
                        Log.d(LOG_TAG, "getting subjects FAILURE");
                        Toast.makeText(ListSubjectActivity.this, getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    private void openBookActivity(){
        Intent intent = new Intent( ListSubjectActivity.this, BookActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(int position) {

        Log.d("jjkahwdjkhawdjk", "ListSubjectActivity: onClick.position: " + position + " - " + entities.get(position).getId());
        // Written before either branch, so the id is already stored whenever BookActivity opens,
        // whether that happens now or later from an ad callback.
        Paper.book().write("entitiesId", entities.get(position).getId());

        // When an ad is loaded, navigation moves into the FullScreenContentCallback. Otherwise
        // BookActivity opens immediately.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(ListSubjectActivity.this);
        } else {
            openBookActivity();
        }

    }

    /**
     * Called once from initializeView, and nothing here loads another ad after one is shown. Once
     * the ad has been shown, later taps open BookActivity directly.
     */
    private void initInterstitialAd() {

        InterstitialAd.load(this,"YOUR_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // Dismissal and failure to show both open BookActivity, so a tap that
                        // shows the ad still ends in navigation.
                        openBookActivity();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        openBookActivity();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the field as soon as the ad appears makes the next tap skip the
                        // ad branch in onClick.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                Log.d(LOG_TAG, "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(LOG_TAG, loadAdError.getMessage());
                // With the field null, every tap opens BookActivity without an ad.
                mInterstitialAd = null;
            }
        });

    }
}
