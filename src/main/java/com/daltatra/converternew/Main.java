package com.daltatra.converternew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

public class Main extends ActionBarActivity {

	/**
	 * Cleared at the start of every onClick and read only after the conversion. If setVz sets it
	 * true in between, every output gets a minus sign even for a non-negative result.
	 */
	static boolean vz = false;
	static String vorzeichen;
	// Set by warning() and cleared by onClick, so a piece of an expression that shows the warning
	// inside doCalculation keeps the result from being written over it.
	boolean warningShown;
	Handler timerHandler = new Handler();
	
	//Spinnerstellung jede Sekunde speichern
	Runnable timerRunnable = new Runnable() {

		@Override
		public void run() {

			saveSpinner();
			// Reposts itself, so once started it stores the four output spinner positions every
			// second until onDestroy removes its callbacks from timerHandler.
			timerHandler.postDelayed(this, 1000);
		}
	};
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Start von der MainActivity
        setContentView(R.layout.activity_my);
        
        //Gespeicherte Spinnerstellung laden
        SharedPreferences sp = getSharedPreferences("spinner", Context.MODE_PRIVATE);
        
        //Spinner für Input mit String-array "Auswahl" wird gefüllt
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.auswahl, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        
        //Spinner für Output mit dem String-array "output"
        Spinner spinner1 = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> aP = ArrayAdapter.createFromResource(this, R.array.output, android.R.layout.simple_spinner_item);
		aP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(aP);
		// The defaults 0 to 3 give the four output fields different formats on first start. The
		// stored indices come from saveSpinner under the same keys.
		spinner1.setSelection(sp.getInt("spin1", 0));
		
		//Spinner 2 für Output mit String-array "output"
		Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);
		ArrayAdapter<CharSequence> aP2 = ArrayAdapter.createFromResource(this, R.array.output, android.R.layout.simple_spinner_item);
		aP2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(aP2);
        spinner2.setSelection(sp.getInt("spin2", 1));
        
        //Spinner 3 für Output mit String-array "output"
        Spinner spinner3 = (Spinner) findViewById(R.id.spinner3);
		ArrayAdapter<CharSequence> aP3 = ArrayAdapter.createFromResource(this, R.array.output, android.R.layout.simple_spinner_item);
		aP3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner3.setAdapter(aP3);
        spinner3.setSelection(sp.getInt("spin3", 2));
        
        //Spinner 4 für Output mit String-array "output"
        Spinner spinner4 = (Spinner) findViewById(R.id.spinner4);
		ArrayAdapter<CharSequence> aP4 = ArrayAdapter.createFromResource(this, R.array.output, android.R.layout.simple_spinner_item);
		aP4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner4.setAdapter(aP4);
        spinner4.setSelection(sp.getInt("spin4", 3));
        
        //keine Anzeige des App-Names als Titel
        this.setTitle("Converter");
        
        //Counter für Rate Anzeige
        SharedPreferences settings = getSharedPreferences("showRate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // With no stored value the counter starts at 3, so the first start stores 4 and the second
        // reaches 5 and opens the rating screen. After the reset to 0 it opens on every fifth
        // onCreate, and recreation such as rotation counts too.
        int counter = settings.getInt("counter", 3);
        
        counter = counter + 1;
        if (counter == 5){
        	showRate();
        	counter = 0;
        }
        
        editor.putInt("counter", counter);
        editor.commit();
        
        
        // Must run after the selections above are restored. This first run saves at once, so
        // running it earlier would overwrite the stored positions with whatever the spinners
        // showed then. It then schedules itself every second.
        timerRunnable.run();
        
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timerHandler.removeCallbacks(timerRunnable);
	}


	//Konvertierungsmethode, welche gedrückt wird
	public void onClick(View view) {
		//Outputfelder binden
		EditText deziOut = (EditText) findViewById(R.id.out1);
		EditText binOut = (EditText) findViewById(R.id.out2);
		EditText hexaOut = (EditText) findViewById(R.id.out3);
		EditText octaOut = (EditText) findViewById(R.id.out4);
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		EditText editText = (EditText) findViewById(R.id.input);
		// Reset on every click so a sign flag from an earlier conversion does not carry over.
		vz = false;
		warningShown = false;
		boolean gotAWarning = false;
		//Settings für Kommazahlen/Hexa/Fl.kommazahlen auslesen
		SharedPreferences sp = getSharedPreferences("savedSettings", Context.MODE_PRIVATE);
		
		//Einstellung roter Text entfernen
		deziOut.setTextColor(Color.parseColor("#ff00ee13"));
		binOut.setTextColor(Color.parseColor("#ff00ee13"));
		hexaOut.setTextColor(Color.parseColor("#ff00ee13"));
		octaOut.setTextColor(Color.parseColor("#ff00ee13"));
		
		//Tastatur ausblenden
		InputMethodManager inputManager = (InputMethodManager) 
				this.getSystemService(Context.INPUT_METHOD_SERVICE); 
		inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		
		//Selektiertes Item des Spinners zwischenspeichern
		String inputFormat = spinner.getSelectedItem().toString();
		
		//Ausgewähltes Item zwischenspeicher über Position im Array
		int form = spinner.getSelectedItemPosition();
		System.out.println("Form: "+form);
		
		//Eingabewert einlesen
		String inputText = editText.getText().toString();
		
		double input = 0;
		
		//Hyphen streichen
		if(inputText.contains("--")){
			// "3--2" becomes "3+2".
			inputText = inputText.replaceAll("--", "+");
		}
		if(inputText.contains("+-")){
			inputText = inputText.replaceAll("\\+-", "-");
		}
		if(inputText.contains("++")){
			// The pattern matches one or more '+', so "1+++2" becomes "1+2".
			inputText = inputText.replaceAll("\\++", "+");
		}
		// Built after the rewrites above. It is used only when the input starts with '-', turning
		// "-5" into "0-5" so the minus becomes a subtraction from zero.
		StringBuilder zeroPrefixed = new StringBuilder();
		zeroPrefixed.append("0").append(inputText);
		
		//falsches einfügen von + und -  verhindern
		boolean delimitersCorrect = Hilfsfunktionen.delimiter(inputText);
		
		//nichts eingeben verhindern
		if(inputText.isEmpty() || delimitersCorrect == false){
			// Empty input or a false result from delimiter shows the warning and skips the whole
			// conversion below.
			warning();
			gotAWarning = true;
		}else {
			//Vorzeichen angabe
			if (inputText.charAt(0) == '-') {
				inputText = zeroPrefixed.toString();
			}
			
			//Wenn Zweierkomplement als Input, mache statt "1" ein "1x" als Input
			if (inputFormat.equals(this.getResources().getString(
					R.string.twosComp))
					&& (inputText.length() == 1) && (inputText.charAt(0) == '1')) {
				// Applies only to the exact one-character input "1" while the input spinner shows
				// two's complement.
				inputText = inputText + "x";
			}
			
			//Kommas zu Punkten und Leerzeichen raus
			inputText = inputText.replaceAll(",", ".");
			inputText = inputText.replaceAll(" ", "");
			
			// Drops a leading '+' so "+5" is not split into an empty first term.
			if (inputText.charAt(0) == '+') {
				inputText = inputText.substring(1);
			}
			
			// Fall falsche Eingabe im Imputfeld
			if (!inputText.contains("+") && !inputText.contains("-") && !inputText.contains("*") && !inputText.contains("/")) {
				try {
					boolean compatible = Hilfsfunktionen.isCompatible(inputText, form);
					if (compatible == false) {
						warning();
						gotAWarning = true;
						input = 0;
					} else {
						input = Hilfsfunktionen.convertToDouble(inputText, form);
						
					}

				} catch (NumberFormatException e) {
					warning();
					gotAWarning = true;
				}
			} else {
				// doCalculation always returns a Double.toString result, so parsing it here does
				// not throw. Pieces that fail inside it show the warning and count as 0, and
				// warningShown then keeps the result off the screen.
				input = Double.parseDouble(doCalculation(inputText, inputFormat, form));
				try {
					boolean compatible = Hilfsfunktionen.isCompatible(inputText, form);
					if (compatible == false) {
						warning();
						gotAWarning = true;

						input = 0;
					} else {
						input = Double.parseDouble(doCalculation(inputText, inputFormat, form));
					}

				} catch (NumberFormatException e) {
					warning();
					gotAWarning = true;
				}
			}
		}
		
		if (!gotAWarning && !warningShown) {
			//Betrag vom Resultat da Ergebnisse als Absolutwert errechnet werden
			boolean negative = false;
			String vorzeichen = "";
			// The converters receive only the magnitude, and the sign is prefixed as text, e.g.
			// -10 gives dez "-10".
			if (input < 0) {
				input = 0 - input;
				vorzeichen = "-";
				negative = true;
			}
				
			if (vz) {
				vorzeichen = "-";
				negative = true;
			}

			// um GanzZahlen von Kommazahlen zu unterschiedlichen
			long ganzZahl = (long) input;

			//vorselektieren der outputwerte
			Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
			Spinner spin2 = (Spinner) findViewById(R.id.spinner2);
			Spinner spin3 = (Spinner) findViewById(R.id.spinner3);
			Spinner spin4 = (Spinner) findViewById(R.id.spinner4);

			//ausgewählte Ausgabeformate auslesen
			String zahl1 = spin1.getSelectedItem().toString();
			// Formats are chosen by comparing these labels with string resources, so the "output"
			// array entries must equal those texts. The field names deziOut to octaOut do not fix
			// the format, and a label matching none leaves the field's previous text.
			String zahl2 = spin2.getSelectedItem().toString();
			String zahl3 = spin3.getSelectedItem().toString();
			String zahl4 = spin4.getSelectedItem().toString();
			
			//strings für Ausgabewerte setzten
			String dez, bin, oct, hexa, comp, bcd, float1;

			//umwandeln von int und double variablen zu strings
			if (input == ganzZahl) {
				dez = vorzeichen + Long.toString(ganzZahl);
				bin = vorzeichen + ConvertFunctionsINT.toBinary(ganzZahl);
				hexa = vorzeichen + ConvertFunctionsINT.toHexaDezi(ganzZahl);
				oct = vorzeichen + ConvertFunctionsINT.toOctal(ganzZahl);
				// comp and bcd are derived from the already signed strings, so they see the
				// leading '-'.
				comp = ConvertFunctionsDOUBLE.toComplement(bin);
				bcd = ConvertFunctionsDOUBLE.toBCD(dez);
				float1 = ConvertFunctionsDOUBLE.toFloatingPoint(ganzZahl, negative);
				
				// Upper-cases only the hex digit letters. Whole numbers have no decimal point, so
				// the comma option is not applied here.
				if(sp.getBoolean("hexa", false)){
					hexa = hexa.replaceAll("a", "A");
					hexa = hexa.replaceAll("b", "B");
					hexa = hexa.replaceAll("c", "C");
					hexa = hexa.replaceAll("d", "D");
					hexa = hexa.replaceAll("e", "E");
					hexa = hexa.replaceAll("f", "F");
				}
				

			} else {
				dez = vorzeichen + Double.toString(input);
				bin = vorzeichen + ConvertFunctionsDOUBLE.toBinary(input);
				hexa = vorzeichen + ConvertFunctionsDOUBLE.toHexadecimal(input);
				oct = vorzeichen + ConvertFunctionsDOUBLE.toOctal(input);
				comp = ConvertFunctionsDOUBLE.toComplement(bin);
				bcd = ConvertFunctionsDOUBLE.toBCD(dez);
				float1 = ConvertFunctionsDOUBLE.toFloatingPoint(input, negative);
				
				//Dezimalpunkt durch Komma ersetzen
				if(sp.getBoolean("comma", false)){
					dez = dez.replace(".", ",");
					bin = bin.replace(".", ",");
					hexa = hexa.replace(".", ",");
					oct = oct.replace(".", ",");
				}
				
				//hexa groß
				if(sp.getBoolean("hexa", false)){
					hexa = hexa.replaceAll("a", "A");
					hexa = hexa.replaceAll("b", "B");
					hexa = hexa.replaceAll("c", "C");
					hexa = hexa.replaceAll("d", "D");
					hexa = hexa.replaceAll("e", "E");
					hexa = hexa.replaceAll("f", "F");
				}
				

			}
			
			// The floating option applies to whole and fractional results alike.
			if(sp.getBoolean("floating", false)){
				float1 = Hilfsfunktionen.floatToHex(float1);
			}

			//je nach ausgewähltem outputfeld, definiertes ergebnis zuweisen	

			if (zahl1.equals(this.getResources().getString(
					R.string.decimal))) {
				deziOut.setText(dez);
			}

			// Binär
			if (zahl1.equals(this.getResources().getString(
					R.string.binary))) {
				deziOut.setText(bin);
			}

			// Hexadezimal
			if (zahl1.equals(this.getResources().getString(
					R.string.hexadeci))) {

				deziOut.setText(hexa);
			}

			// Octal
			if (zahl1.equals(this.getResources().getString(
					R.string.octal))) {

				deziOut.setText(oct);
			}

			// BCD
			if (zahl1.equals(this.getResources().getString(
					R.string.bcd))) {

				deziOut.setText(bcd);
			}
			// Zweierkomplement
			if (zahl1.equals(this.getResources().getString(
					R.string.twosComp))) {

				deziOut.setText(comp);
			}

			// Fließkomma
			if (zahl1.equals(this.getResources().getString(
					R.string.floating))) {
				deziOut.setText(float1);
			}

			// Dezimal
			if (zahl2.equals(this.getResources().getString(
					R.string.decimal))) {

				binOut.setText(dez);
			}

			// Binär
			if (zahl2.equals(this.getResources().getString(
					R.string.binary))) {

				binOut.setText(bin);
			}

			// Hexadezimal
			if (zahl2.equals(this.getResources().getString(
					R.string.hexadeci))) {

				binOut.setText(hexa);
			}
			// Octal
			if (zahl2.equals(this.getResources().getString(
					R.string.octal))) {

				binOut.setText(oct);
			}

			// BCD
			if (zahl2.equals(this.getResources().getString(
					R.string.bcd))) {

				binOut.setText(bcd);
			}
			// Zweierkomplement
			if (zahl2.equals(this.getResources().getString(
					R.string.twosComp))) {

				binOut.setText(comp);
			}

			// floating
			if (zahl2.equals(this.getResources().getString(
					R.string.floating))) {
				binOut.setText(float1);
			}

			// Dezimal
			if (zahl3.equals(this.getResources().getString(
					R.string.decimal))) {

				hexaOut.setText(dez);
			}

			// Binär
			if (zahl3.equals(this.getResources().getString(
					R.string.binary))) {

				hexaOut.setText(bin);
			}

			// Hexadezimal
			if (zahl3.equals(this.getResources().getString(
					R.string.hexadeci))) {

				hexaOut.setText(hexa);
			}

			// Octal
			if (zahl3.equals(this.getResources().getString(
					R.string.octal))) {

				hexaOut.setText(oct);
			}

			// BCD
			if (zahl3.equals(this.getResources().getString(
					R.string.bcd))) {

				hexaOut.setText(bcd);
			}

			// Zweierkomplement
			if (zahl3.equals(this.getResources().getString(
					R.string.twosComp))) {

				hexaOut.setText(comp);
			}

			// floating
			if (zahl3.equals(this.getResources().getString(
					R.string.floating))) {

				hexaOut.setText(float1);
			}

			// Dezimal
			if (zahl4.equals(this.getResources().getString(
					R.string.decimal))) {

				octaOut.setText(dez);
			}

			// Binär
			if (zahl4.equals(this.getResources().getString(
					R.string.binary))) {

				octaOut.setText(bin);
			}

			// Hexadezimal
			if (zahl4.equals(this.getResources().getString(
					R.string.hexadeci))) {

				octaOut.setText(hexa);
			}
			// Octal
			if (zahl4.equals(this.getResources().getString(
					R.string.octal))) {

				octaOut.setText(oct);
			}

			// BCD
			if (zahl4.equals(this.getResources().getString(
					R.string.bcd))) {

				octaOut.setText(bcd);
			}

			// Zweierkomplement
			if (zahl4.equals(this.getResources().getString(
					R.string.twosComp))) {

				octaOut.setText(comp);
			}

			// floating
			if (zahl4.equals(this.getResources().getString(
					R.string.floating))) {

				octaOut.setText(float1);
			}
		}
		
	}
	
	/**
	 * undo der Warnung
	 * @param view
	 */
	public void warningDisappear(View view) {
		//Outputfelder binden
		EditText deziOut = (EditText) findViewById(R.id.out1);
		EditText binOut = (EditText) findViewById(R.id.out2);
		EditText hexaOut = (EditText) findViewById(R.id.out3);
		EditText octaOut = (EditText) findViewById(R.id.out4);
		
		//Outputfenster alle Rot->grün
		deziOut.setTextColor(Color.parseColor("#ff00ee13"));
		binOut.setTextColor(Color.parseColor("#ff00ee13"));
		hexaOut.setTextColor(Color.parseColor("#ff00ee13"));
		octaOut.setTextColor(Color.parseColor("#ff00ee13"));
		
		//Outputfeld zurücksetzen
		deziOut.setText("");
		binOut.setText("");
		hexaOut.setText("");
		octaOut.setText("");
		
	}
    
    /**
     * Warnung wenn falsche Eingabe oder leer
     */
	 public void warning(){
		//Outputfelder binden
		EditText deziOut = (EditText) findViewById(R.id.out1);
		EditText binOut = (EditText) findViewById(R.id.out2);
		EditText hexaOut = (EditText) findViewById(R.id.out3);
		EditText octaOut = (EditText) findViewById(R.id.out4);
	 
		warningShown = true;
		//Outputfelder rot mit Fehlermeldung
		deziOut.setTextColor(Color.RED);
		binOut.setTextColor(Color.RED);
		hexaOut.setTextColor(Color.RED);
		octaOut.setTextColor(Color.RED);
		// Replaces any result shown before; the next onClick resets the colour to green.
		deziOut.setText(R.string.invalidMessage);
		binOut.setText(R.string.invalidMessage);
		hexaOut.setText(R.string.invalidMessage);
		octaOut.setText(R.string.invalidMessage);
	}
	 
	/**
	 * Öffnet die Bewertungs-Activity
	 */
	public void showRate() {
		Intent i = new Intent(this, RateActivity.class);
		startActivity(i);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		//ID bestimmen vom gedrückten Button
		int id = item.getItemId();

		//Einstellungs button wird gedrückt
		if (id == R.id.settings) {
			// No return here, so after opening settings the call goes on to the super
			// implementation.
			Intent i = new Intent(this, SettingsActivity.class);
			startActivity(i);
		}
		
		//About button wird gedrückt
		if(id == R.id.about){
			Intent i = new Intent(this, AboutActivity.class);
			startActivity(i);
			return true;
		}
		
		//Instruction button
		else if (id == R.id.instructions){
			Intent i = new Intent (this, Instructions.class);
			startActivity(i);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public void saveSpinner(){
		//Spinner 1 neu angelegt um Daten zu holen
		Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
		
		//Spinner 2 neu angelegt um Daten zu holen
		Spinner spin2 = (Spinner) findViewById(R.id.spinner2);

		//Spinner 3 neu angelegt um Daten zu holen
		Spinner spin3 = (Spinner) findViewById(R.id.spinner3);

		//Spinner 4 neu angelegt um Daten zu holen
		Spinner spin4 = (Spinner) findViewById(R.id.spinner4);
		
		// Same file and keys that onCreate reads. commit writes synchronously on every timer tick.
		SharedPreferences settings = getSharedPreferences("spinner", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		

		editor.putInt("spin1", spin1.getSelectedItemPosition());
		editor.putInt("spin2", spin2.getSelectedItemPosition());
		editor.putInt("spin3", spin3.getSelectedItemPosition());
		editor.putInt("spin4", spin4.getSelectedItemPosition());
		editor.commit();
		
	}
	
	/**
	 * Diese Rechenmethode benutzt RegEx um aus einem String-Array zu bestimmen, ob wir grad eine Addition, Subtraktion, Multiplikation oder Division haben
	 * und führt danach mit dem jeweiligen Rechenzeichen weiter
	 * @param strImp Eingabefeld-String
	 * @param strSelectedItem Name des selektierten Elements im ersten Spinner
	 * @param iSelItemPos Position des selektierten Elements im ersten Spinner
	 * @return Ergebnis als String
	 */
	public String doCalculation(String strImp, String strSelectedItem, int iSelItemPos) {
		double dReturn = 0;
		try {
			// Checked for every piece at every recursion level. An incompatible piece shows the
			// warning and counts as 0.
			boolean compatible = Hilfsfunktionen.isCompatible(strImp, iSelItemPos);

			if (compatible == false) {
				warning();
				dReturn = 0;
			} else {
				// '+' is split first, then '-', '*' and '/', so addition and subtraction bind
				// weakest: "2*3+4" gives 6+4=10 and "5-3+1" gives (5-3)+1=3. Each piece is
				// evaluated recursively.
				if(strImp.contains("+")){
					// split drops trailing empty pieces, so "5+" evaluates as 5.
					String[] split = strImp.split("\\+");
					dReturn = Double.parseDouble(doCalculation(split[0],strSelectedItem,iSelItemPos));
					for(int i=1; i<split.length; i++){
						dReturn += Double.parseDouble(doCalculation(split[i], strSelectedItem,iSelItemPos));						
					}
				}
				else if(strImp.contains("-")){
					String[] split = strImp.split("\\-");
					dReturn = Double.parseDouble(doCalculation(split[0],strSelectedItem,iSelItemPos));
					for(int i=1; i<split.length; i++){
						dReturn -= Double.parseDouble(doCalculation(split[i], strSelectedItem,iSelItemPos));						
					}
				}
				else if(strImp.contains("*")){
					String[] split = strImp.split("\\*");
					dReturn = Double.parseDouble(doCalculation(split[0],strSelectedItem,iSelItemPos));
					for(int i=1; i<split.length; i++){
						dReturn *= Double.parseDouble(doCalculation(split[i], strSelectedItem,iSelItemPos));						
					}
				}
				else if(strImp.contains("/")){
					// Division by zero yields Infinity or NaN, not an exception.
					String[] split = strImp.split("\\/");
					dReturn = Double.parseDouble(doCalculation(split[0],strSelectedItem,iSelItemPos));
					for(int i=1; i<split.length; i++){
						dReturn /= Double.parseDouble(doCalculation(split[i], strSelectedItem,iSelItemPos));						
					}
				}
				else{
					dReturn = Hilfsfunktionen.convertToDouble(strImp,iSelItemPos);
				}
			}

		} catch (NumberFormatException e) {
			// The failing piece returns "0.0", so parsing by the caller goes on.
			warning();
		}
		return Double.toString(dReturn);
	}
	
	public static boolean isVz() {
		return vz;
	}



	public static void setVz(boolean vz) {
		Main.vz = vz;
	}
}
