/*
 * Boots Main in Robolectric and prints its input and the four output rows, optionally after
 * converting the input given by system properties. The helpers below are static so that MainTest
 * can reuse them: convert selects a format, fills the input and presses the button, relying on
 * select and click to find widgets by their visible text. Both helpers throw when no match exists,
 * so a renamed label fails loudly.
 */
package com.daltatra.converternew;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: Robolectric stands in for the Android device and starts Main as the launcher
 * does. With -Dfrom=<input format> -Dinput=<text> it converts that input; it prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

	@Test
	public void start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Without a from property, the printout shows the screen as it first opens, and input
		// defaults to empty text.
		if (System.getProperty("from") != null) {
			convert(main, System.getProperty("from"), System.getProperty("input", ""));
		}
		System.out.println(main.getTitle() + " - input: " + ((Spinner) main.findViewById(R.id.spinner)).getSelectedItem()
				+ " " + ((EditText) main.findViewById(R.id.input)).getText());
		// Each pair joins a row's format spinner with its output field, in display order.
		int[][] rows = {{R.id.spinner1, R.id.out1}, {R.id.spinner2, R.id.out2}, {R.id.spinner3, R.id.out3}, {R.id.spinner4, R.id.out4}};
		for (int[] row : rows) {
			System.out.println(((Spinner) main.findViewById(row[0])).getSelectedItem() + ": "
					+ ((EditText) main.findViewById(row[1])).getText());
		}
	}

	/** Picks the input format by its label, types the input and presses Convert. */
	static void convert(Main main, String from, String input) {
		// The format is chosen before Convert is pressed, so the click reads the new selection.
		select((Spinner) main.findViewById(R.id.spinner), from);
		((EditText) main.findViewById(R.id.input)).setText(input);
		click(main, main.getString(R.string.convert));
	}

	static void select(Spinner spinner, String label) {
		for (int i = 0; i < spinner.getCount(); i++) {
			// The first item whose text equals the label is selected.
			if (spinner.getItemAtPosition(i).toString().equals(label)) {
				spinner.setSelection(i);
				return;
			}
		}
		throw new IllegalArgumentException("no format " + label);
	}

	/** Clicks the button with this text, as a person would. */
	static void click(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : views) {
			// Only a Button is clicked, so a text view that merely contains the same words is
			// passed over.
			if (view instanceof Button) {
				view.performClick();
				return;
			}
		}
		throw new IllegalArgumentException("no button " + text);
	}
}
