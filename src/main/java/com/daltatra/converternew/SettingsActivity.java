/*
 * Shows three switches for the output options that Main reads from the "savedSettings" preferences
 * on every conversion: "comma" swaps the decimal point for a comma in fractional results, "hexa"
 * upper-cases hex digits, and "floating" passes the floating-point output through
 * Hilfsfunktionen.floatToHex. onCreate loads the stored values into the switches, and saveSettings
 * writes all three back and closes the screen.
 */
package com.daltatra.converternew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;

public class SettingsActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Oberfläche aufrufen
		setContentView(R.layout.activity_settings);
		
		loadSettings();
	}
	
	/**
	 * Laden der Switches
	 */
	public void loadSettings(){

		Switch comma = (Switch)findViewById(R.id.commaSwitch);
		Switch hexa = (Switch)findViewById(R.id.hexaSwitch);
		Switch floating = (Switch)findViewById(R.id.floatSwitch);
		SharedPreferences sp = getSharedPreferences("savedSettings", Context.MODE_PRIVATE);
		
        // A switch is only ever set checked here; a false or missing key leaves it as the layout
        // created it.
        if(sp.getBoolean("comma", false)){
        	comma.setChecked(true);
        }
        if(sp.getBoolean("hexa", false)){
        	hexa.setChecked(true);
        }
        if (sp.getBoolean("floating", false)){
        	floating.setChecked(true);
        }
	  
	}
	
	/**
	 * Speichern der Switches
	 * @param view
	 */
	public void saveSettings(View view){
		Switch comma = (Switch)findViewById(R.id.commaSwitch);
		Switch hexa = (Switch)findViewById(R.id.hexaSwitch);
		Switch floating = (Switch)findViewById(R.id.floatSwitch);
		SharedPreferences settings = getSharedPreferences("savedSettings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		// All three keys are written on each save, and commit finishes before finish() closes the
		// screen, so Main's next click sees the new values.
		editor.putBoolean("comma", comma.isChecked());
		editor.putBoolean("hexa", hexa.isChecked());
		editor.putBoolean("floating", floating.isChecked());
		editor.commit();
		finish();
		
		}

  	/**
  	 * Rest vom Menü
  	 */
  	@Override
  	public boolean onCreateOptionsMenu(Menu menu) {
  		// Inflate the menu; this adds items to the action bar if it is present.
  		getMenuInflater().inflate(R.menu.settings, menu);
  		return true;
  	}

  		@Override
  		public boolean onOptionsItemSelected(MenuItem item) {
  			int id = item.getItemId();
  			
  			// Only the about item is handled; other items go to the superclass.
  			if(id == R.id.about){
  				Intent i = new Intent(this, AboutActivity.class);
  				startActivity(i);
  				return true;
  				
  			}

  			return super.onOptionsItemSelected(item);
  	}
	
}
