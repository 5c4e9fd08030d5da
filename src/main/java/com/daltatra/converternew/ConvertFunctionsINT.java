/*
 * Integer versions of the parsers and formatters, working in long arithmetic: each parser adds up
 * digit times place weight, and the formatters wrap Long's radix methods.
 * Hilfsfunktionen.convertToDouble calls these parsers for input without a separator, and
 * ConvertFunctionsDOUBLE uses binToDezi for whole-number bit strings.
 */
package com.daltatra.converternew;

public class ConvertFunctionsINT {

	// Binary to Decimal
	public static Long binToDezi(String eingabe) {
		long zaehler = 1;
		long ergebnis = 0;
		int laenge;
		int stelle = 0;
		int i;
		laenge = eingabe.length() - 1;
		// Reads from the rightmost bit with weight 1 and doubles the weight each step; characters
		// other than '1' add nothing, and an empty string gives 0.
		for (i = laenge; i >= 0; i--) {
			if ((eingabe.charAt(laenge - stelle)) == '1') {
				ergebnis = ergebnis + zaehler;
			}
			zaehler = zaehler * 2;
			stelle++;
		}
		return ergebnis;
	}

	// Hexa to Decimal
	public static Long HexaToDezi(String input) {
		// hoch starts at 16^(n-1) for n digits and falls by a factor of 16 per digit, so "1A"
		// gives 16 + 10 = 26.
		long hoch=1;
		long ausgabe=0;
		long add=0;
		for (int i=0; i<input.length()-1; i++){
			hoch=hoch*16;
			}
		for (int i=0; i<=input.length()-1; i++){
			if (input.charAt(i)=='0') {
				add=0;
			}
			if (input.charAt(i)=='1') {
				add=1;
			}
		    if (input.charAt(i)=='2') {
		    	add=2;
		    }
		    if (input.charAt(i)=='3') {
		    	add=3;
		    }
		    if (input.charAt(i)=='4') {
		    	add=4;
		    }
		    if (input.charAt(i)=='5') {
		    	add=5;
		    }
		    if (input.charAt(i)=='6') {
		    	add=6;
		    }
		    if (input.charAt(i)=='7') {
		    	add=7;
		    }
		    if (input.charAt(i)=='8') {
		    	add=8;
		    }
		    if (input.charAt(i)=='9') {
		    	add=9;
		    }
		    if (input.charAt(i)=='A'||input.charAt(i)=='a') {
		    	add=10;
		    }
		    if (input.charAt(i)=='B'||input.charAt(i)=='b') {
		    	add=11;
		    }
		    if (input.charAt(i)=='C'||input.charAt(i)=='c') {
		    	add=12;
		    }
		    if (input.charAt(i)=='D'||input.charAt(i)=='d') {
		    	add=13;
		    }
		    if (input.charAt(i)=='E'||input.charAt(i)=='e') {
		    	add=14;
		    }
		    if (input.charAt(i)=='F'||input.charAt(i)=='f') {
		    	add=15;
		    }
			
			ausgabe=(ausgabe + (hoch*add));
			hoch = hoch/16;
		}
		return ausgabe;
	}

	// Octal to Decimal
	public static Long OctalToDezi(String input) {
		long current;
		int counter=0;
		long out = 0;
		// Peels off the last digit on each pass and weights it by 8^counter; Math.pow works in
		// double, and the sum is cast back to long.
		while (input.length()>0){
			current=Integer.parseInt(input.substring(input.length()-1, input.length()));
			input=input.substring(0,input.length()-1);
			out=(long) (out+(current*Math.pow(8, counter)));
			counter++;
		}
		return out;
	}

	// Deci to Bin
	public static String toBinary(long input) {
		// For negative input, these Long methods print the 64-bit two's complement bit pattern
		// rather than a minus sign.
		return Long.toBinaryString(input);
	}

	// Deci to Hexa
	public static String toHexaDezi(long input) {
		return Long.toHexString(input);
	}

	// Deci to Octal
	public static String toOctal(long input) {
		return Long.toOctalString(input);
	}
}
