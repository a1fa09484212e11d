/*
 * Shows the splash layout only for the moment onCreate runs, then opens ClassesActivity and closes
 * itself.
 */
package com.zennevex.android.vshkole2;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevex.android.vshkole2.databinding.ActivitySplashBinding;

/**
 * The launcher: shows the logo, then opens the grade picker.
 */
public class SplashActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
		startActivity(new Intent(this, ClassesActivity.class));
		// Finishing here keeps the splash off the back stack, so Back from ClassesActivity does
		// not return to it.
		finish();
	}
}
