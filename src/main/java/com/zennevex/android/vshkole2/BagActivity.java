/*
 * Hosts a stack of fragments in one container, starting with FragmentAnswerBook. commitFragment is
 * the way fragments are added: each call replaces the container content and pushes one back-stack
 * entry, so the entry count equals the number of stacked screens. The toolbar back button and the
 * bag label both pop one entry, or finish the activity when only the last entry remains.
 */
package com.zennevex.android.vshkole2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zennevex.android.vshkole2.databinding.ActivityBagBinding;
import com.zennevex.android.vshkole2.fragment.FragmentAnswerBook;
import com.zennevex.android.vshkole2.utils.BaseActivity;

public class BagActivity extends BaseActivity {

	private ActivityBagBinding binding;

	private void initOnClickListener() {
		findViewById(R.id.tv_bag2).setOnClickListener(view -> closeBagActivity());
		binding.toolbar.llBack.setOnClickListener(view -> closeBagActivity());
	}

	@Override
	public void initView() {
		super.initView();
		binding = ActivityBagBinding.inflate(getLayoutInflater());

		setContentView(binding.getRoot());
		// Must come after setContentView, because findViewById for tv_bag2 only finds views in the
		// attached layout.
		initOnClickListener();

		findViewById(R.id.tv_bag2).setVisibility(View.VISIBLE);
		binding.toolbar.btnBack.setVisibility(View.VISIBLE);

		commitFragment(new FragmentAnswerBook());

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_bag;
	}

	public void closeBagActivity() {
		FragmentManager fragmentManager = getSupportFragmentManager();

		// Popping the last entry would leave the container empty, so the activity finishes
		// instead. For example, a count of 3 pops down to 2, and a count of 1 finishes.
		if (fragmentManager.getBackStackEntryCount() != 1)
			fragmentManager.popBackStack();
		else
			finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		FragmentManager fragmentManager = getSupportFragmentManager();
		Log.d("MyLog", "count back " + fragmentManager.getBackStackEntryCount());

		// super has already popped one entry; with none left the container is empty, so the
		// activity finishes.
		if (fragmentManager.getBackStackEntryCount() == 0)
			finish();
	}

	public void clearAllFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();

		// popBackStack only enqueues the pop, so the count read on each pass stays the same and
		// the loop queues one pop for each current entry.
		for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
			fragmentManager.popBackStack();
		}
	}

	public void commitFragment(Fragment fragment) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// replace removes whatever the container shows; addToBackStack(null) makes that removal
		// reversible by popping.
		transaction.replace(R.id.fl_container, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("MyLog", "onstop");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("MyLog", "onpaues");
	}

}
