/*
 * Drives Main and its side screens through Robolectric as a user would: it picks formats by their
 * labels, types input, presses buttons and chooses menu items, then reads the four output fields.
 * StartMain supplies the selecting, clicking and converting, and the private helpers here start
 * activities, follow the intents a screen started and collect the outputs. Every test builds fresh
 * activities, but saved preferences carry over between starts within one test, and the rating,
 * settings and remembered-format tests rely on that.
 */
package com.daltatra.converternew;

import static com.daltatra.converternew.StartMain.click;
import static com.daltatra.converternew.StartMain.convert;
import static com.daltatra.converternew.StartMain.select;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * These are the input spinner's items in order; the first four are also the formats the four
	 * output rows show by default.
	 */
	private static final String[] LABELS = {"Decimal", "Binary", "Hexadecimal", "Octal", "BCD",
			"Two's complement", "Floating point"};
	/**
	 * SPINNERS[i] and OUTS[i] together form output row i, so index 0 is the top row.
	 */
	private static final int[] SPINNERS = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4};
	private static final int[] OUTS = {R.id.out1, R.id.out2, R.id.out3, R.id.out4};

	private static Main start() {
		// setup() runs the activity through creation, start and resume, so its layout and
		// listeners are in place before a test touches it.
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// The intent must name exactly this class, so a menu item that opens the wrong screen
		// fails here instead of building it anyway.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String[] outputs(Main main) {
		String[] texts = new String[4];
		for (int i = 0; i < 4; i++) {
			texts[i] = ((EditText) main.findViewById(OUTS[i])).getText().toString();
		}
		return texts;
	}

	private static String[] convertTo(Main main, String from, String input) {
		convert(main, from, input);
		return outputs(main);
	}

	private static void output(Main main, int row, String label) {
		select((Spinner) main.findViewById(SPINNERS[row]), label);
	}

	/** Picks a menu item as a person would, from the menu that the activity inflates. */
	private static Intent pick(Activity activity, int id) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(id));
		// Robolectric hands back the intent the menu item started, or null when it started
		// nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static boolean shows(Activity activity, int text) {
		ArrayList<View> views = new ArrayList<>();
		// findViewsWithText collects every view whose text contains the resource string, so a true
		// result means the screen shows that text somewhere.
		activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text),
				View.FIND_VIEWS_WITH_TEXT);
		return !views.isEmpty();
	}

	@Test
	public void opensWithSevenInputFormatsAndFourOutputs() {
		Main main = start();
		assertEquals("Converter", main.getTitle().toString());
		Spinner input = (Spinner) main.findViewById(R.id.spinner);
		assertEquals(7, input.getCount());
		for (int i = 0; i < 7; i++) {
			assertEquals(LABELS[i], input.getItemAtPosition(i).toString());
		}
		for (int i = 0; i < 4; i++) {
			assertEquals(LABELS[i], ((Spinner) main.findViewById(SPINNERS[i])).getSelectedItem().toString());
		}
	}

	@Test
	public void convertsWholeFractionalAndNegativeValues() {
		Main main = start();
		// Binary 1010 is 10, which is a in hexadecimal and 12 in octal; the output hexadecimal is
		// lowercase by default.
		assertArrayEquals(new String[] {"10", "1010", "a", "12"}, convertTo(main, "Binary", "1010"));
		// A comma is read as the decimal separator, and 0.5 becomes .1 in binary, .8 in
		// hexadecimal (0.5·16) and .4 in octal (0.5·8).
		assertArrayEquals(new String[] {"2.5", "10.1", "2.8", "2.4"}, convertTo(main, "Decimal", "2,5"));
		assertArrayEquals(new String[] {"-10", "-1010", "-a", "-12"}, convertTo(main, "Decimal", "-10"));
	}

	@Test
	public void readsEveryInputFormat() {
		Main main = start();
		assertEquals("31", convertTo(main, "Hexadecimal", "1F")[0]);
		// 1a.8 is 26 + 8/16 = 26.5, and in the same way 7,4 is 7 + 4/8 and 101.01 is 5 + 1/4.
		assertEquals("26.5", convertTo(main, "Hexadecimal", "1a.8")[0]);
		assertEquals("15", convertTo(main, "Octal", "17")[0]);
		assertEquals("7.5", convertTo(main, "Octal", "7,4")[0]);
		assertEquals("5.25", convertTo(main, "Binary", "101.01")[0]);
		// Each group of four bits is one decimal digit: 0010 gives 2 and 0101 gives 5.
		assertEquals("25", convertTo(main, "BCD", "00100101")[0]);
		// With the top bit set, the value is the bits minus 2 to the power of their count: 1110 is
		// 14 − 16 = −2, while 011 stays 3.
		assertEquals("-2", convertTo(main, "Two's complement", "1110")[0]);
		assertEquals("-8", convertTo(main, "Two's complement", "1000")[0]);
		assertEquals("3", convertTo(main, "Two's complement", "011")[0]);
		// These are 32-bit IEEE 754 singles: sign 0, exponent 128 − 127 = 1 and mantissa 1.01 give
		// 2.5.
		assertEquals("2.5", convertTo(main, "Floating point", "01000000001000000000000000000000")[0]);
		assertEquals("-0.25", convertTo(main, "Floating point", "10111110100000000000000000000000")[0]);
		// The sign of a floating point input does not carry over to the next conversion.
		assertEquals("5", convertTo(main, "Decimal", "5")[0]);
	}

	@Test
	public void writesBcdTwosComplementAndFloatingPoint() {
		Main main = start();
		output(main, 0, "BCD");
		output(main, 1, "Two's complement");
		output(main, 2, "Floating point");
		// 25 has the sign bit 0 before 11001; its float has exponent 131 − 127 = 4 and mantissa
		// 1.1001, so 1.5625 · 16 = 25.
		assertArrayEquals(new String[] {"00100101", "011001", "01000001110010000000000000000000", "31"},
				convertTo(main, "Decimal", "25"));
		// BCD keeps a minus sign in front of the digits, while two's complement −5 is 1011, that
		// is −8 + 3.
		assertArrayEquals(new String[] {"-0101", "1011", "11000000101000000000000000000000", "-5"},
				convertTo(main, "Decimal", "-5"));
	}

	@Test
	public void computesExpressions() {
		Main main = start();
		// 11 rather than 14 shows that multiplication binds before addition, and 5-3+1 giving 3
		// shows that subtraction works left to right.
		assertEquals("11", convertTo(main, "Decimal", "3+4*2")[0]);
		assertEquals("3", convertTo(main, "Decimal", "5-3+1")[0]);
		assertEquals("2.5", convertTo(main, "Decimal", "10/4")[0]);
		// A minus right after an operator negates the next number, so 3--2 is 3 + 2.
		assertEquals("5", convertTo(main, "Decimal", "3--2")[0]);
		// Expressions are accepted in other formats too: binary 11+10 is 3 + 2.
		assertEquals("5", convertTo(main, "Binary", "11+10")[0]);
	}

	@Test
	public void showsTheWarningForInvalidInput() {
		Main main = start();
		String invalid = main.getString(R.string.invalidMessage);
		String[] warned = {invalid, invalid, invalid, invalid};
		for (String[] input : new String[][] {{"Decimal", ""}, {"Binary", "12"}, {"Decimal", "1.2.3"},
				{"Binary", "1+2"}, {"Floating point", "0100"}}) {
			// A valid conversion first fills the outputs, so the check below proves that the
			// warning replaces old results rather than adding to them.
			convertTo(main, "Decimal", "7");
			// The input text serves as the failure message so that the broken case can be named;
			// the cases cover empty input, a digit outside the base, two separators, a bad digit
			// inside an expression and a float that is not 32 bits long.
			assertArrayEquals(input[1], warned, convertTo(main, input[0], input[1]));
			for (int out : OUTS) {
				assertEquals(Color.RED, ((EditText) main.findViewById(out)).getCurrentTextColor());
			}
		}
	}

	@Test
	public void clearEmptiesTheOutputs() {
		Main main = start();
		// The invalid input turns the outputs red first, so the colour check below proves that
		// Clear resets the colour as well as the text.
		convert(main, "Binary", "12");
		click(main, main.getString(R.string.clear));
		assertArrayEquals(new String[] {"", "", "", ""}, outputs(main));
		for (int out : OUTS) {
			assertEquals(Color.parseColor("#ff00ee13"), ((EditText) main.findViewById(out)).getCurrentTextColor());
		}
	}

	@Test
	public void remembersTheOutputFormats() {
		// Chosen after a rotation; the screen that the rotation destroyed stores nothing over it.
		ActivityController<Main> rotated = Robolectric.buildActivity(Main.class).setup();
		// idleFor moves the main looper's clock forward so that delayed tasks posted by the
		// activities run between steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		output(rotated.recreate().get(), 0, "Floating point");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		// A new launch must restore the row chosen on the recreated screen.
		assertEquals("Floating point", ((Spinner) start().findViewById(R.id.spinner1)).getSelectedItem().toString());
	}

	@Test
	public void settingsAreSavedAndApplied() {
		Main main = start();
		SettingsActivity settings = open(SettingsActivity.class, pick(main, R.id.settings));
		int[] switches = {R.id.commaSwitch, R.id.hexaSwitch, R.id.floatSwitch};
		for (int id : switches) {
			((Switch) settings.findViewById(id)).setChecked(true);
		}
		click(settings, settings.getString(R.string.save));
		// Saving closes the settings screen; the second SettingsActivity proves that the switches
		// were stored and read back.
		assertTrue(settings.isFinishing());
		SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		for (int id : switches) {
			assertTrue(((Switch) again.findViewById(id)).isChecked());
		}
		// This Main was created before saving, so the comma and uppercase results show that the
		// settings are read at conversion time.
		output(main, 3, "Floating point");
		String[] fractional = convertTo(main, "Decimal", "26.5");
		assertArrayEquals(new String[] {"26,5", "11010,1", "1A,8"}, Arrays.copyOf(fractional, 3));
		// The hexadecimal is now uppercase, and with the float switch on the fourth row shows the
		// float as hexadecimal instead of bits.
		assertArrayEquals(new String[] {"255", "11111111", "FF", "437f0000"}, convertTo(main, "Decimal", "255"));
	}

	@Test
	public void aboutOpensFromMainAndFromSettings() {
		Main main = start();
		// Both screens' menus carry an about item that leads to the same about screen.
		assertTrue(shows(open(AboutActivity.class, pick(main, R.id.about)), R.string.about_text));
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertTrue(shows(open(AboutActivity.class, pick(settings, R.id.about)), R.string.about_text));
	}

	@Test
	public void instructionsOpenFromMain() {
		Main main = start();
		assertTrue(shows(open(Instructions.class, pick(main, R.id.instructions)), R.string.instructions_text));
	}

	@Test
	public void secondStartAsksForRating() {
		// The first launch asks nothing, the second opens the rating prompt, and a launch after
		// rating asks nothing again.
		assertNull(shadowOf(start()).getNextStartedActivity());
		RateActivity rate = open(RateActivity.class, shadowOf(start()).getNextStartedActivity());
		assertTrue(shows(rate, R.string.rate_text));
		click(rate, rate.getString(R.string.rate));
		Intent store = shadowOf(rate).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.daltatra.converternew", store.getDataString());
		assertTrue(rate.isFinishing());
		assertNull(shadowOf(start()).getNextStartedActivity());
	}

	@Test
	public void negativeExpressionKeepsTheRewrites() {
		// −5 minus −3 reads as −5 + 3.
		assertEquals("-2", convertTo(start(), "Decimal", "-5--3")[0]);
	}

	@Test
	public void separatorWithoutFractionDigits() {
		Main main = start();
		// A separator with no digits on one side still parses, so 101. is 5 and hexadecimal .8 is
		// 0.5.
		assertEquals("5", convertTo(main, "Binary", "101.")[0]);
		assertEquals("10", convertTo(main, "Hexadecimal", "A.")[0]);
		assertEquals("7", convertTo(main, "Octal", "7.")[0]);
		assertEquals("0.5", convertTo(main, "Hexadecimal", ".8")[0]);
	}

	@Test
	public void bcdChecksEachRunOfBits() {
		Main main = start();
		assertEquals("1.5", convertTo(main, "BCD", "0001.0101")[0]);
		assertEquals("3", convertTo(main, "BCD", "0001+0010")[0]);
		// A run of three bits after the separator is not a whole BCD digit, so the input is
		// rejected.
		assertEquals(main.getString(R.string.invalidMessage), convertTo(main, "BCD", "0001.010")[0]);
	}

	@Test
	public void hexBeyondEightDigits() {
		// 100000000 hexadecimal is 2 to the 32, which no longer fits in a 32-bit int.
		assertEquals("4294967296", convertTo(start(), "Hexadecimal", "100000000")[0]);
	}

	@Test
	public void floatingPointHas32Bits() {
		Main main = start();
		output(main, 0, "Floating point");
		assertEquals("00111111000000000000000000000000", convertTo(main, "Decimal", "0.5")[0]);
		assertEquals("00000000000000000000000000000000", convertTo(main, "Decimal", "0")[0]);
		// 16777217 is 2 to the 24 plus 1, which a 32-bit float cannot hold, so the bits expected
		// are those of 2 to the 24, with exponent 151 − 127.
		assertEquals("00111101110011001100110011001100", convertTo(main, "Decimal", "0.1")[0]);
		assertEquals("01001011100000000000000000000000", convertTo(main, "Decimal", "16777217")[0]);
		assertEquals("01001111100000000000000000000000", convertTo(main, "Hexadecimal", "100000000")[0]);
		// This writes the float setting straight to the preferences that conversion reads, without
		// opening the settings screen.
		main.getSharedPreferences("savedSettings", 0).edit().putBoolean("floating", true).commit();
		assertEquals("4b800000", convertTo(main, "Decimal", "16777217")[0]);
		assertEquals("40200000", convertTo(main, "Decimal", "2.5")[0]);
	}
}
