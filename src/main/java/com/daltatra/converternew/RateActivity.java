/*
 * Shows a prompt asking the user to rate the app; its button handler opens the app's store page
 * and closes the prompt.
 */
package com.daltatra.converternew;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class RateActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Oberfläche aufrufen
		setContentView(R.layout.activity_rate);
	}
	
	/**
	 * Öffnet die Seite der App im Store
	 * @param view
	 */
	public void rate(View view){
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
		startActivity(i);
		// The prompt ends once the store intent has been sent, and secondStartAsksForRating checks
		// that it is finishing.
		finish();
	}
}
