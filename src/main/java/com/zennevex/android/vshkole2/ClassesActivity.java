/*
 * Presents eleven class tiles. A tap records the tile index, and launchClass stores the mapped
 * class id in Paper under "classId" and opens ListSubjectsActivity. When an interstitial is
 * loaded, it is shown first, and navigation waits for the ad's dismiss or show-failure callback,
 * which reads the same idClasses field. A connectivity receiver is registered in onStart and
 * unregistered in onStop, and the bag label opens BagActivity.
 */
package com.zennevex.android.vshkole2;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennevex.android.vshkole2.databinding.ActivityClasessBinding;
import com.zennevex.android.vshkole2.network.NetworkChangeReceiver;
import com.zennevex.android.vshkole2.utils.BaseActivity;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;

import io.paperdb.Paper;

public class ClassesActivity extends BaseActivity implements View.OnClickListener {

	ActivityClasessBinding binding;

	private BroadcastReceiver mNetworkReceiver;
	private FirebaseAnalytics firebaseAnalytics;

	LinearLayout llFirsClass, llSecondClass, llThirdClass, llForthClass, llFiveClass, llSixClass, llSevenClass,
			llEightClass, llNineClass, llTenClass, llElevenClass;
	/**
	 * Index 0 to 10 of the last tapped tile. It is kept as a field because the ad callbacks launch
	 * the class after onClick has returned.
	 */
	int idClasses = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initSetOnClickListener() {
		findViewById(R.id.tv_bag2).setOnClickListener(view -> openBagActivity());
	}

	@Override
	public void initView() {
		super.initView();
		binding = ActivityClasessBinding.inflate(getLayoutInflater());
		initSetOnClickListener();

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		mNetworkReceiver = new NetworkChangeReceiver();
		initializedView();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_clasess;
	}

	/**
	 * On API 24 and above, and on API 23, the same CONNECTIVITY_ACTION receiver is registered.
	 * Below API 23 nothing is registered, so the later unregister call throws and is caught.
	 */
	private void registerNetworkBroadcastForNougat() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			registerReceiver(mNetworkReceiver, new IntentFilter(
					ConnectivityManager.CONNECTIVITY_ACTION));
		}
	}

	protected void unregisterNetworkChanges() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, for example below API 23.
		try {
			unregisterReceiver(mNetworkReceiver);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	public void initializedView() {
		llFirsClass = findViewById(R.id.ll_1_class);
		llSecondClass = findViewById(R.id.ll_2_class);
		llThirdClass = findViewById(R.id.ll_3_class);
		llForthClass = findViewById(R.id.ll_4_class);
		llFiveClass = findViewById(R.id.ll_5_class);
		llSixClass = findViewById(R.id.ll_6_class);
		llSevenClass = findViewById(R.id.ll_7_class);
		llEightClass = findViewById(R.id.ll_8_class);
		llNineClass = findViewById(R.id.ll_9_class);
		llTenClass = findViewById(R.id.ll_10_class);
		llElevenClass = findViewById(R.id.ll_11_class);

		findViewById(R.id.tv_bag2).setVisibility(View.VISIBLE);

		llFirsClass.setOnClickListener(this);
		llSecondClass.setOnClickListener(this);
		llThirdClass.setOnClickListener(this);
		llForthClass.setOnClickListener(this);
		llFiveClass.setOnClickListener(this);
		llSixClass.setOnClickListener(this);
		llSevenClass.setOnClickListener(this);
		llEightClass.setOnClickListener(this);
		llNineClass.setOnClickListener(this);
		llTenClass.setOnClickListener(this);
		llElevenClass.setOnClickListener(this);

		// Called only from initView, so at most one ad is loaded per creation of the activity.
		initInterstitialAd();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ClassesActivity");
		bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ClassesActivity");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
		// Paired with the unregister in onStop, so the receiver is registered only while the
		// activity is started.
		registerNetworkBroadcastForNougat();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	// Registered again by the next onStart.
	@Override
	protected void onStop() {
		super.onStop();
		unregisterNetworkChanges();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void openBagActivity() {
		Log.d("цфвывпавыак", " wadaw");
		startActivity(new Intent(this, BagActivity.class));
	}

	public void launchClass(int idClasses) {
		// Stores the mapped id, not the tile index; BookActivity later reads the "classId" key
		// back from Paper.
		Paper.book().write("classId",
				ClassesCorrectData.getClassId(idClasses));
		Intent intent = new Intent(this, ListSubjectsActivity.class);

		startActivity(intent);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Tiles map to indexes 0 to 10, with ll_1_class as 0 and ll_11_class as 10. Any other view
		// keeps the previous index.
		if (id == R.id.ll_1_class) {
			idClasses = 0;
		} else if (id == R.id.ll_2_class) {
			idClasses = 1;
		} else if (id == R.id.ll_3_class) {
			idClasses = 2;
		} else if (id == R.id.ll_4_class) {
			idClasses = 3;
		} else if (id == R.id.ll_5_class) {
			idClasses = 4;
		} else if (id == R.id.ll_6_class) {
			idClasses = 5;
		} else if (id == R.id.ll_7_class) {
			idClasses = 6;
		} else if (id == R.id.ll_8_class) {
			idClasses = 7;
		} else if (id == R.id.ll_9_class) {
			idClasses = 8;
		} else if (id == R.id.ll_10_class) {
			idClasses = 9;
		} else if (id == R.id.ll_11_class) {
			idClasses = 10;
		}
		// The ad is set to null once shown and is not loaded again here, so only the first tap
		// after a load shows an ad and later taps open the class directly.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(this);
		} else launchClass(idClasses);
	}

	private InterstitialAd mInterstitialAd;

	private void initInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				mInterstitialAd = interstitialAd;
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						Log.d("TAG", "The ad was dismissed.");
						// Navigation deferred by the tap continues here once the user closes the
						// ad.
						launchClass(idClasses);
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						Log.d("TAG", "The ad failed to show.");
						// A failed show still opens the class, so a tap never ends without
						// navigation.
						launchClass(idClasses);
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						mInterstitialAd = null;
						Log.d("TAG", "The ad was shown.");
					}
				});
				Log.d("MyLog", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError err) {
				Log.d("MyLog", err.getMessage());
				// With no ad, onClick launches the class immediately.
				mInterstitialAd = null;
			}
		});
	}
}
