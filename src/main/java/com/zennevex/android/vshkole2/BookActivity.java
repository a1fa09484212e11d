package com.zennevex.android.vshkole2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.zennevex.android.vshkole2.adapter.CreateInfoDialog;
import com.zennevex.android.vshkole2.adapter.TabSwipeBookAdapter;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.databinding.BookPageBinding;
import com.zennevex.android.vshkole2.model.AnswerBook;
import com.zennevex.android.vshkole2.model.Book;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.network.RestClient;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;
import com.zennevex.android.vshkole2.utils.SuperclassExclusionStrategy;

import io.paperdb.Paper;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one book entity as swipeable pages. When started with extras, it reads the entity from
 * Paper storage under the "id" extra. Otherwise it reads ids from Paper and loads the entity from
 * the REST API. If the loaded entity has an opposite, a second request fetches that one, and both
 * go into a two-entity pager adapter. entityMain and name feed the info dialog and are set by
 * whichever load path completes, and each initialize starts loading an interstitial ad.
 */
public class BookActivity extends FragmentActivity {

	/**
	 * Not assigned anywhere in this class, so it stays false. The first request therefore uses
	 * "ab" and parses AnswerBook, and the opposite request uses "b" and parses Book.
	 */
	private boolean isBook = false;

	/**
	 * Holds the loaded ad until it is shown; set to null once it is shown or when loading fails.
	 */
	private InterstitialAd mInterstitialAd;

	private FirebaseAnalytics firebaseAnalytics;
	private BookPageBinding binding;
	private int entityId;

	/**
	 * -1 means no class is known, and initialize then shows the bag label instead of a class name.
	 * Only the Paper branch in onCreate overwrites it.
	 */
	private int classId = -1;

	/**
	 * Entity that the info dialog describes; set by fillFromDB or by a network callback.
	 */
	Entity entityMain;
	private Gson mGson;
	FragmentPagerAdapter adapterViewPager;
	String name;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = BookPageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		if (getActionBar() != null)
			getActionBar().setDisplayHomeAsUpEnabled(true);
		// The same exclusion strategy is applied to both parsing and writing JSON, so both
		// directions skip the same fields.
		GsonBuilder builder = new GsonBuilder().addDeserializationExclusionStrategy(new SuperclassExclusionStrategy()).
				addSerializationExclusionStrategy(new SuperclassExclusionStrategy());
		mGson = builder.create();

		// Must run before any Paper.book() call below, including the one inside fillFromDB.
		Paper.init(this);
		DatabaseManager.init(this);
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getApplicationContext().getString(R.string.synchronization));
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(true);
		// Cancelling the sync dialog, by back or by a touch outside, closes the whole screen
		// rather than leaving it without content.
		progressDialog.setOnCancelListener(dialog -> {
			progressDialog.dismiss();
			finish();
		});

		Bundle arguments = getIntent().getExtras();
		Log.d("jjkahwdjkhawdjk", "extras: " + arguments);
		if (arguments != null) {
			// getInt returns 0 when the extras lack "id", so the lookup then uses the key "0".
			entityId = arguments.getInt("id");
			Log.d("jjkahwdjkhawdjk", "entityId: " + entityId);
			fillFromDB();
		} else {
			// A missing key reads as null. Unboxing null into entityId or classId throws
			// NullPointerException, which closes the screen. A missing name only leaves name null.
			try {
				entityId = Paper.book().read("entitiesId");
				classId = Paper.book().read("classId");
				name = Paper.book().read("name");
			} catch (NullPointerException e) {
				Log.d("jjkahwdjkhawdjk", String.valueOf(e));
				finish();
				return;
			}

			fillFields();
		}

		initSetOnClickListener();
	}

	private void initSetOnClickListener() {
		binding.actionInfo.setOnClickListener(view -> {
			showInfoDialog();
		});

		binding.rlBookTitle.setOnClickListener(view -> goBack());

		binding.toolbar.llBack.setOnClickListener(view -> setBtnBack());

		findViewById(R.id.tv_bag2).setOnClickListener(view -> closeBook());
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	protected void onStart() {
		super.onStart();
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "BookActivity");
		bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BookActivity");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
	}

	public void showInfoDialog() {
		new CreateInfoDialog(entityMain, this, name)
				.createDialog();
	}

	public void goBack() {
		onBackPressed();
	}

	// при нажатии на кнопку "Назад" на устройстве
	@Override
	public void onBackPressed() {
		// finish() runs even when super only popped a fragment, so the back key always leaves this
		// screen.
		super.onBackPressed();
		finish();

	}

	private boolean fillFromDB() {
		logAllPaperKeys();

		// Entities are stored in Paper under their id written as a decimal string.
		Entity entity = Paper.book().read(String.valueOf(entityId));
		Log.d("jjkahwdjkhawdjk", "entity: " + entity);

		// When nothing is stored under the id, no network request is made and the pager gets no
		// adapter.
		if (entity != null) {
			entityMain = entity;
			name = entity.getName();
			initialize(entity);
			progressDialog.dismiss();
			return true;
		}

		return false;
	}

	/**
	 * Reads and logs every stored value, so its cost grows with the number of Paper entries.
	 */
	private void logAllPaperKeys() {
		List<String> allKeys = Paper.book().getAllKeys();
		if (allKeys.isEmpty()) {
			Log.d("jjkahwdjkhawdjk", "No entries found in Paper storage.");
		} else {
			Log.d("jjkahwdjkhawdjk", "All keys in Paper storage: " + allKeys);
			for (String key : allKeys) {
				Object value = Paper.book().read(key);
				Log.d("jjkahwdjkhawdjk", "Key: " + key + ", Value: " + value);
			}
		}
	}

	private void fillFields() {
		callGetRawEntityById();
	}

	private void callGetRawEntityById() {
		Log.d("jjkahwdjkhawdjk", "callGetRawEntityById");
		progressDialog.show();
		// The second argument selects the entity type: "ab" while isBook is false, "b" otherwise.
		RestClient.getApi().getRawEntityById(entityId, isBook ? "b" : "ab")
				.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						try {
							if (response.isSuccessful() && (response.body() != null)) {
								Entity entity = null;
								// On a read or parse failure, entity stays null, the screen
								// finishes, and the null check below skips initialization.
								try {
									if (isBook) {
										Log.d("jjkahwdjkhawdjk", "isBook");
										entity = mGson.fromJson(response.body().string(), Book.class);
									} else {
										Log.d("jjkahwdjkhawdjk", "!isBook: ");

										entity = mGson.fromJson(response.body().string(), AnswerBook.class);
									}
								} catch (IOException | JsonSyntaxException | IllegalStateException e) {
									Log.d("jjkahwdjkhawdjk", "catch: " + e);
									e.printStackTrace();
									progressDialog.dismiss();
									Toast.makeText(getApplication(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
									finish();
								}

								Log.d("jjkahwdjkhawdjk", "entity: " + entity);
								if (entity != null) {
									// An entity without an opposite is shown alone. Otherwise the
									// dialog stays up until the opposite request completes.
									if (entity.getOpposite() == null) {
										entityMain = entity;
										initialize(entity);
										progressDialog.dismiss();
									} else {
										callGetRawOppositeEntityById(entity);
									}
								}
							}
						} catch (NullPointerException | IllegalArgumentException e) {
							Log.d("jjkahwdjkhawdjk", "catch : " + e);
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t) {
						try {
							// After a network failure the dialog closes, but the screen stays open
							// with no adapter.
							progressDialog.dismiss();
						} catch (NullPointerException ignored) {
						} catch (IllegalArgumentException ignored) {
						}
					}
				});
	}

	private void callGetRawOppositeEntityById(Entity initialEntity) {
		Log.d("jjkahwdjkhawdjk", "callGetRawOppositeEntityById: " );

		// The type code is inverted, so the two requests of a pair are one "ab" and one "b".
		RestClient.getApi().getRawEntityById(initialEntity.getOpposite().getId(), !isBook ? "b" : "ab")
				.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						try {
							// Dismissed first, so the dialog closes whether or not this response
							// succeeds.
							progressDialog.dismiss();
							if (response.isSuccessful() && (response.body() != null)) {
								Entity entity;
								try {
									if (!isBook) {
										Log.d("fdgsdhgfgd", "!isBook: " + entityMain);
										entity = mGson.fromJson(response.body().string(), Book.class);
										// entityMain becomes the opposite entity, so the info
										// dialog describes it. The pager receives the first entity
										// followed by the opposite.
										entityMain = entity;
										initialize(initialEntity, entity);
									} else {
										Log.d("fdgsdhgfgd", "isBook: " + entityMain);
										entity = mGson.fromJson(response.body().string(), AnswerBook.class);
										entityMain = entity;
										initialize(initialEntity, entity);
									}
									Log.d("fdgsdhgfgd", "try: " + entityMain);

								} catch (IOException e) {
									Log.d("jjkahwdjkhawdjk", "catch: "  + e);
									Toast.makeText(getApplication(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
									finish();
								}

							}
						} catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
							Log.d("jjkahwdjkhawdjk", "catch: " + e);
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t) {
						Log.d("jjkahwdjkhawdjk", "onFailure: " + t);

						try {
							progressDialog.dismiss();
						} catch (NullPointerException ignored) {

						} catch (IllegalArgumentException ignored) {

						}
					}
				});
	}

	public void setBtnBack() {
		finish();
	}

	private void initialize(Entity entity) {
		Log.d("jjkahwdjkhawdjk", "initialize");
		binding.toolbar.btnBack.setVisibility(View.VISIBLE);
		// classId decides the toolbar: the class name when one is known, otherwise the bag label
		// that leads to BagActivity.
		if (classId != -1) {
			binding.toolbar.rlTvClass.setVisibility(View.VISIBLE);
			binding.toolbar.tvClass.setText(ClassesCorrectData.getRealClassName(classId));
		}
		else findViewById(R.id.tv_bag2).setVisibility(View.VISIBLE);



		binding.tvTitleBook.setText(entity.getAuthors());
		adapterViewPager = new TabSwipeBookAdapter(getSupportFragmentManager(),
				entity, isBook, this, classId);

		binding.vpBookPager.setAdapter(adapterViewPager);

		// Runs once per successful load, because each path calls exactly one initialize.
		initInterstitialAd();
	}

	private void initialize(Entity entity, Entity oppositeEntity) {
		Log.d("jjkahwdjkhawdjk", "initialize: ");
		binding.toolbar.btnBack.setVisibility(View.VISIBLE);
		if (classId != -1) {
			binding.toolbar.rlTvClass.setVisibility(View.VISIBLE);
			binding.toolbar.tvClass.setText(ClassesCorrectData.getRealClassName(classId));
		}
		else findViewById(R.id.tv_bag2).setVisibility(View.VISIBLE);



		binding.tvTitleBook.setText(entity.getAuthors());
		adapterViewPager = new TabSwipeBookAdapter(getSupportFragmentManager(),
				entity, oppositeEntity, isBook, this, classId);

		binding.vpBookPager.setAdapter(adapterViewPager);

		initInterstitialAd();
	}

	/**
	 * Opens the bag and removes this screen from the task.
	 */
	public void closeBook() {
		startActivity(new Intent(this, BagActivity.class));
		finish();
	}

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
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						Log.d("TAG", "The ad failed to show.");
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
				mInterstitialAd = null;
			}
		});
	}
}
