/*
 * Common base for the app's activities. onCreate sets the subclass's layout, starts the Mobile Ads
 * SDK and attaches a new AppOpenManager as a lifecycle observer. It then initialises Paper storage
 * and calls the initView hook. Subclasses supply getLayoutId and may override initView, which runs
 * after the layout is set.
 */
package com.zennevex.android.vshkole2.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import io.paperdb.Paper;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so each onCreate in any subclass replaces it with a manager for the newest activity.
     */
    private static AppOpenManager appOpenManager;
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(this);
        getLifecycle().addObserver(appOpenManager);
        initPaper();
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initPaper() {
        Paper.init(this);

    }

    public void initView() {

    }

}
