/*
 * Lists the subjects of the class stored under "classId" in Paper, fetched from the REST API and
 * shown in a ListView through a SimpleAdapter. initView reads the class, initializeView binds the
 * views and starts loading an interstitial ad, and setView sends the request and shows the class
 * label. Tapping a subject stores its name and id under "name" and "subjectId", which
 * ListSubjectActivity reads. It then opens that screen directly, or once a loaded interstitial is
 * dismissed or fails to show. On destroy it deletes "classId".
 */
package com.zennevex.android.vshkole2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennevex.android.vshkole2.model.Subject;
import com.zennevex.android.vshkole2.network.RestClient;
import com.zennevex.android.vshkole2.utils.BaseActivity;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListSubjectsActivity extends BaseActivity {

    private static final String NAME = "name";
    private static final String LOG_TAG = "MyLog";

    TextView tvClass;

    ImageView btnBack;

    ImageView logo;

    ListView listView;

    LinearLayout ll_back;
    RelativeLayout rlTvClass;

    int classId;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Non-null only from a successful load until the ad is shown. The item click listener uses it
     * to decide whether to show the ad first.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void initView(){
        super.initView();
        // если сохранённых данных нет - закрываем Активити
        try {
            classId = Paper.book().read("classId");
        } catch (NullPointerException e) { finish(); }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initializeView();
        setView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_subjects;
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
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ListSubjectsActivity");

        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ListSubjectsActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Paper.book().delete("classId");
    }

    public void initializeView(){
        btnBack = findViewById(R.id.btnBack);
        logo  = findViewById(R.id.logo);
        tvClass = findViewById(R.id.tvClass);
        listView = findViewById(R.id.list_view);
        rlTvClass = findViewById(R.id.rlTvClass);
        ll_back = findViewById(R.id.llBack);

        rlTvClass.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);

        initInterstitialAd();

    }

    public void setView() {
        ll_back.setOnClickListener(view -> finish());
        callGetSubjects();



        // Set right after the request is queued, so the label shows before the subject list
        // arrives.
        tvClass.setText(ClassesCorrectData.getRealClassName(classId));
    }

    private void callGetSubjects() {
        // Sends classId with the fixed "ab" argument. An HTTP error or a network failure shows a
        // toast and finishes. A successful response with a null body leaves the list empty.
        RestClient.getApi().getSubjects(classId,"ab").enqueue(new Callback<List<Subject>>() {
            @Override
            public void onResponse(Call<List<Subject>> call, Response<List<Subject>> response) {

                if (response.isSuccessful()) {
                    List<Subject> subjectList = response.body();
                    if (subjectList != null) {
                        // An IllegalArgumentException or IllegalStateException from building the
                        // adapter is swallowed, and the list then stays without an adapter.
                        try {
                            setAdapterList(subjectList);
                        }catch (IllegalArgumentException | IllegalStateException iaie){
                        }

                    }
                } else {
                    Toast.makeText(ListSubjectsActivity.this, getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<List<Subject>> call, Throwable t) {

                Toast.makeText(ListSubjectsActivity.this, getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Builds one map per subject holding only its name under NAME, which SimpleAdapter binds to
     * tv_label_subject in item_for_subject_list. For example, three subjects give three rows in
     * the same order, so a clicked position indexes subjectList directly.
     */
    public void setAdapterList(List<Subject> subjectList) {
        List<Map<String, Object>> list = new ArrayList<>(subjectList.size());
        for (int i = 0; i < subjectList.size(); ++i) {
            Map<String, Object> item = new HashMap<>();
            item.put(NAME, subjectList.get(i).getName());
            list.add(item);
        }
        String[] from = {NAME};
        int[] to = {R.id.tv_label_subject};
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.item_for_subject_list, from, to);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Both keys are written before the ad branch, so they are already in place whenever
            // ListSubjectActivity opens, now or from an ad callback.
            Paper.book().write(NAME, subjectList.get(position).getName());
            Paper.book().write("subjectId", subjectList.get(position).getId());
            if (mInterstitialAd != null) {
                mInterstitialAd.show(ListSubjectsActivity.this);
            } else {
                openListSubjectActivity();
            }

        });
    }
    private void openListSubjectActivity(){
        Intent intent = new Intent( ListSubjectsActivity.this, ListSubjectActivity.class);
        startActivity(intent);
    }
    /**
     * Loaded once from initializeView. The callbacks below open ListSubjectActivity after the ad
     * closes or fails to show.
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
                        openListSubjectActivity();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        openListSubjectActivity();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the field on show makes later taps skip the ad and open
                        // ListSubjectActivity directly.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                Log.d(LOG_TAG, "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(LOG_TAG, loadAdError.getMessage());
                // With no loaded ad, every tap navigates immediately.
                mInterstitialAd = null;
            }
        });

    }
}
