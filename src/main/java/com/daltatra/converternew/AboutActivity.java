/*
 * Shows a fixed about screen from its layout and has no other behaviour.
 */
package com.daltatra.converternew;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Oberfläche aufrufen
		setContentView(R.layout.activity_about);
	}
}
