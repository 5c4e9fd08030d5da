/*
 * Turns digit strings of several bases into doubles by adding up each digit times its place
 * weight. It turns doubles back into strings by writing the integer part with Long's radix methods
 * and then peeling off fraction digits one at a time. Hilfsfunktionen.convertToDouble picks a
 * parser by form code and sends input without a separator to ConvertFunctionsINT instead. The
 * two's complement and float parsers rework the bits into a plain binary string, then hand it to
 * binToDezi here or in ConvertFunctionsINT. toFloatingPoint builds on toBinary, and the only
 * outside state touched is the sign flag that floatingToDezi sets through Main.setVz.
 */
package com.daltatra.converternew;

/**
 * Converts between decimal doubles and binary, hex, octal, BCD, two's complement and 32-bit
 * floating point strings. The fractional parsers need a separator; digits after it are optional.
 */
public class ConvertFunctionsDOUBLE {
	
	//Conversions
	
	// Binary to Decimal
	
	public static double binToDezi(String eingabe) {
		double zaehler = 1;
		double ergebnis = 0;
		
		if (eingabe.contains(".")) // accept . as well as , as decimal separator
		eingabe=eingabe.replace(".",",");
		
		// komma[1] is always read below, so the input must hold a separator; the limit -1 keeps an
		// empty piece after it. convertToDouble sends input without a separator to
		// ConvertFunctionsINT instead.
		String[] komma = eingabe.split(",", -1);
		int laenge;
		int stelle = 0;
		int i;
		laenge = (komma[0].length() - 1);
		// Walks the integer digits from the rightmost, whose weight is 1, and doubles the weight
		// each step; any character other than '1' adds nothing, so "101,01" gives 4 + 1 here.
		for (i = laenge; i >= 0; i--) {
			if ((komma[0].charAt(laenge - stelle)) == '1') {
				ergebnis = ergebnis + zaehler;
			}
			zaehler = zaehler * 2;
			stelle++;
		}
		// Fraction digits weigh 1/2, 1/4 and so on from the separator rightward, so "101,01" ends
		// as 5 + 0.25 = 5.25.
		zaehler = 0.5;
		for (stelle = 0; stelle < komma[1].length(); stelle++) {
			if ((komma[1].charAt(stelle)) == '1') {
				ergebnis = ergebnis + zaehler;
			}
			zaehler = zaehler / 2;
		}
		return ergebnis;
	}

	// Hexa to Deci
	
	public static double HexaToDezi(String eingabe){
		int i;
		double hoch=0.0625;
		double ausgabe=0;
		double add=0;
		
		if (eingabe.contains(".")) // accept . as well as , as decimal separator
		eingabe=eingabe.replace(".",",");
		
		String[] input = eingabe.split(",", -1);
		
						
		// hoch starts at 16^(n-1) for n integer digits, even none, so after the integer loop it has
		// fallen to exactly 1/16, the weight of the first fraction digit. For example, "1A,8" gives
		// 16 + 10 + 8/16 = 26.5.
		for (i =0; i<input[0].length(); i++){
			hoch=hoch*16;
			}
		
		// Each digit is mapped to 0 to 15 and multiplied by the current weight, which is then
		// divided by 16 for the next digit to the right.
		for (i =0; i<=input[0].length()-1; i++){
			if (input[0].charAt(i)=='0') 
				add=0;
			if (input[0].charAt(i)=='1') 
				add=1;
		    if (input[0].charAt(i)=='2') 
		    	add=2;
		    if (input[0].charAt(i)=='3') 
		    	add=3;
		    if (input[0].charAt(i)=='4') 
		    	add=4;
		    if (input[0].charAt(i)=='5') 
		    	add=5;
		    if (input[0].charAt(i)=='6')
		    	add=6;
		    if (input[0].charAt(i)=='7') 
		    	add=7;
		    if (input[0].charAt(i)=='8')
		    	add=8;
		    if (input[0].charAt(i)=='9') 
		    	add=9;
		    if (input[0].charAt(i)=='A'||input[0].charAt(i)=='a') 
		    	add=10;
		    if (input[0].charAt(i)=='B'||input[0].charAt(i)=='b') 
		    	add=11;
		    if (input[0].charAt(i)=='C'||input[0].charAt(i)=='c')
		    	add=12;
		    if (input[0].charAt(i)=='D'||input[0].charAt(i)=='d') 
		    	add=13;
		    if (input[0].charAt(i)=='E'||input[0].charAt(i)=='e')
		    	add=14;
		    if (input[0].charAt(i)=='F'||input[0].charAt(i)=='f') 
		    	add=15;
			ausgabe=(ausgabe + (add*hoch));
			hoch = hoch/16;
			}
		
		
		for (i =0; i<=input[1].length()-1; i++){
			if (input[1].charAt(i)=='0') 
				add=0;
			if (input[1].charAt(i)=='1') 
				add=1;
		    if (input[1].charAt(i)=='2') 
		    	add=2;
		    if (input[1].charAt(i)=='3') 
		    	add=3;
		    if (input[1].charAt(i)=='4') 
		    	add=4;
		    if (input[1].charAt(i)=='5') 
		    	add=5;
		    if (input[1].charAt(i)=='6')
		    	add=6;
		    if (input[1].charAt(i)=='7') 
		    	add=7;
		    if (input[1].charAt(i)=='8')
		    	add=8;
		    if (input[1].charAt(i)=='9') 
		    	add=9;
		    if (input[1].charAt(i)=='A'||input[1].charAt(i)=='a') 
		    	add=10;
		    if (input[1].charAt(i)=='B'||input[1].charAt(i)=='b') 
		    	add=11;
		    if (input[1].charAt(i)=='C'||input[1].charAt(i)=='c')
		    	add=12;
		    if (input[1].charAt(i)=='D'||input[1].charAt(i)=='d') 
		    	add=13;
		    if (input[1].charAt(i)=='E'||input[1].charAt(i)=='e')
		    	add=14;
		    if (input[1].charAt(i)=='F'||input[1].charAt(i)=='f') 
		    	add=15;
			ausgabe=(ausgabe + (add*hoch));
			hoch = hoch/16;
			}
		
		
		return ausgabe;
				
		
	}
	
	//Octal to Deci
	
	public static double OctalToDezi(String input){
		int current;
		int counter=0;
		double out = 0;
		
		if (input.contains(".")) // accept . as well as , as decimal separator
		input=input.replace(".",",");
		
		String[] eingabe=input.split(",", -1);
		
		
		// Peels the last integer digit off on each pass and weights it by 8 to the power counter
		// (1, 8, 64 and so on); Integer.parseInt throws NumberFormatException on a non-digit
		// character.
		while (eingabe[0].length()>0){
			current=Integer.parseInt(eingabe[0].substring(eingabe[0].length()-1, eingabe[0].length()));
			eingabe[0]=eingabe[0].substring(0,eingabe[0].length()-1);
			out=(out+(current*Math.pow(8, counter)));
			counter++;
		}
		// Fraction digits are taken from the left with weights 8^-1, 8^-2 and so on, so "7,4"
		// gives 7 + 4/8 = 7.5.
		counter=-1;
		while(eingabe[1].length()>0){
			current=Integer.parseInt(eingabe[1].substring(0,1));
			eingabe[1]=eingabe[1].substring(1,eingabe[1].length());
			out=(out+(current*Math.pow(8, counter)));
			counter--;
		}
		return out;
	}
	
	//BCD to Deci
	
	public static double bcdToDezi(String input) {

		StringBuilder out = new StringBuilder();

		// Reads the input as 4-bit groups, each turned into one decimal digit, and copies a
		// separator through as is; isCompatible with form 4 checks that every run between
		// separators is a multiple of 4 bits. A group that matches none of the ten codes adds no
		// digit.
		while (true) {
			if (input.charAt(0)=='.' || input.charAt(0)==','){
				out.append(input.charAt(0));
				input = input.substring(1);
				continue;
			}

			if (input.substring(0, 4).equals("0000")) {
				out.append(0);
			}
			if (input.substring(0, 4).equals("0001")) {
				out.append(1);
			}
			if (input.substring(0, 4).equals("0010")) {
				out.append(2);
			}
			if (input.substring(0, 4).equals("0011")) {
				out.append(3);
			}
			if (input.substring(0, 4).equals("0100")) {
				out.append(4);
			}
			if (input.substring(0, 4).equals("0101")) {
				out.append(5);
			}
			if (input.substring(0, 4).equals("0110")) {
				out.append(6);
			}
			if (input.substring(0, 4).equals("0111")) {
				out.append(7);
			}
			if (input.substring(0, 4).equals("1000")) {
				out.append(8);
			}
			if (input.substring(0, 4).equals("1001")) {
				out.append(9);
			}

			// The loop ends once the last group has been read, so "0010.0101" builds "2.5", which
			// parses to 2.5.
			if (input.length() > 4) 
				input = input.substring(4, input.length());
			else
				break;
			
		}
		return Double.parseDouble(out.toString());
		
		
	}
	
	//TC to Deci
	
	public static double tcToDezi(String input) {

		boolean minus = false;
		StringBuilder output = new StringBuilder();

		// A leading bit other than 0 marks a negative value, whose magnitude is found by inverting
		// the remaining bits and adding one; the positive case just drops the sign bit.
		if (input.charAt(0) != '0') {
			minus = true;
			String s = input.substring(1);

			for (int i = 0; i < s.length(); i++) {
				if (s.charAt(i) == '0')
					output.append("1");
				else if (s.charAt(i) == '1')
					output.append("0");
				else
					output.append(s.charAt(i));
			}
			
			// Adds one from the right: a 0 becomes 1 and stops the carry, a 1 becomes 0 and passes
			// it left, and separator characters are stepped over. If the carry runs through the
			// leftmost bit, a new 1 goes in front, so "1000" inverts to "111", the carry makes it
			// "1000", which is 8, and the result is -8.
			int count = output.length() - 1;
			while (true) {
				if (output.charAt(count) == '0') {
					output.setCharAt(count, '1');
					break;
				} else if (output.charAt(count) == '1') {
					output.setCharAt(count, '0');
				}
				if (count == 0 && output.charAt(0) == '0') {
					output = output.insert(0, '1');
					break;
				}
				count--;
			}
		}
		else
			output.append(input.substring(1));
		
		String out = output.toString();
		double d;
		
		// Without a separator the magnitude is read as an integer. With one, the fraction bits are
		// part of the value being negated, so "1,1" becomes ",1", which is 0.5, and the result is
		// -0.5.
		if (!out.contains(".") && !out.contains(",")){
			long result = ConvertFunctionsINT.binToDezi(out);
			if (!minus)
				d = result;
			else
				d = Double.parseDouble("-" + Double.toString(result));
		} else {
			d = binToDezi(out);
			if (minus)
				d = Double.parseDouble("-" + Double.toString(d));
		}
		
		return d;

	}
	
	//convert Floating Point Number to Deci
	
	public static double floatingToDezi(String input) {

		// Only a set sign bit is reported, through Main.setVz; the returned value is the magnitude
		// whatever the sign bit.
		if (input.charAt(0) == '1')
			Main.setVz(true);
			
		// After the sign come 8 exponent bits stored with a bias of 127, then the mantissa, which
		// is 23 bits for a 32-bit input.
		String s = input.substring(1);
		String bias = s.substring(0, 8);
		String mantisse = s.substring(8);

		
		int expo =  (int) (ConvertFunctionsINT.binToDezi(bias) - 127);
	
		// For a negative exponent e, the implicit 1 is written back and -e - 1 zeros go in front
		// before "0.", so e = -2 turns mantissa m into "0.01m", which is 1.m divided by 4.
		if (expo < 0) {
			mantisse = "1" + mantisse;

			for (; expo < -1;) {
				mantisse = "0" + mantisse;
				expo++;
			}

			mantisse = "0." + mantisse;
		}
			
		else if (expo == 0)
			mantisse = "1." + mantisse;
		
		else if (expo == mantisse.length())
			mantisse = "1" + mantisse;
		
		else if (expo > 0) {

			// A positive exponent larger than the mantissa length gets zeros appended until at
			// least one bit is left after the shift.
			if (Math.abs(expo) >= mantisse.length()) {
		
				for (; Math.abs(expo) >= mantisse.length();)
					mantisse = mantisse + "0";
			}

			// Moves expo mantissa bits in front of the point after the implicit 1, so exponent
			// bits 10000001 (e = 2) with mantissa 0100... give "101.00...", which is 5.
			String tmp = mantisse;
			mantisse = "1";
			
			for (; expo > 0; expo--) {		
				mantisse = mantisse + tmp.charAt(0);
				tmp = tmp.substring(1);
			}

			mantisse = mantisse + "." + tmp;
		}

		// When the exponent equals the mantissa length, no point is written and the whole string
		// is read as an integer.
		if (mantisse.contains("."))
			return binToDezi(mantisse);
		else
			return ConvertFunctionsINT.binToDezi(mantisse);
	}
	
	
	
	
	
	// Deci to (Double)-binary

	public static String toBinary(double input) {
		double d=0;
		double counter=0.5;
		
		int nachkomma=0;
		StringBuilder out = new StringBuilder();
		// Casting to long truncates toward zero; the integer bits come from Long.toBinaryString,
		// and a point is always appended even when no fraction digit follows.
		long intis=(long)input;
		out.append(Long.toBinaryString(intis));
		out.append(".");
		d=input-intis;
		// Each step subtracts the next power of one half when it fits and writes 1, else 0, until
		// the remainder is exactly zero or 32 fraction bits are written, so 5.25 gives "101.01"
		// and 5.0 gives "101.".
		while (d!=0 && nachkomma<32){
			if(counter<=d){
				d=d-counter;
                out.append("1");
		}
			else out.append("0");
			counter=counter/2;
			nachkomma++;
		}
		return out.toString();
	}

	// Deci to Hexadezi

	public static String toHexadecimal(double input) {
		double d=0;
		double counter=0.0625;
		StringBuilder out = new StringBuilder();
		int nachkomma=0;
		int anzahl=0;
		long intis=(long)input;
		out.append(Long.toHexString(intis));
		out.append(".");
		d=input-intis;
		// Each fraction digit counts how many times the current weight (1/16, then 1/256 and so
		// on) fits into the remainder, giving 0 to 15; at most five digits are written, so 26.5
		// gives "1a.8".
		while (d!=0 && nachkomma<5){
			anzahl=0;
			while(counter<=d){
				d=d-counter;
				anzahl++;
			}
			if(anzahl==10)
				out.append("a");
			else if(anzahl==11)
				out.append("b");
			else if(anzahl==12)
				out.append("c");
			else if(anzahl==13)
				out.append("d");
			else if(anzahl==14)
				out.append("e");
			else if(anzahl==15)
				out.append("f");
			else
			out.append(Integer.toString(anzahl));
			counter=counter/16;
			nachkomma++;
		}
		return out.toString();
	}

	// Deci to Octal

	public static String toOctal(double input) {
		double d=0;
		double counter=0.125;
		
		int nachkomma=0;
		StringBuilder out = new StringBuilder();
		long intis=(long)input;
		out.append(Long.toOctalString(intis));
		out.append(".");
		d=input-intis;
		int anzahl=0;
		// Works like toHexadecimal with weights of 1/8, 1/64 and so on, so 7.5 gives "7.4".
		while (d!=0 && nachkomma<5){
			anzahl=0;
			while(counter<=d){
				d=d-counter;
				anzahl++;
			}
		    out.append(Integer.toString(anzahl));
			counter=counter/8;
			nachkomma++;
		}
		return out.toString();
	}

	// To Complement

	public static String toComplement(String in) {

		StringBuilder output = new StringBuilder();
		// Drops the leading '-', inverts the bits and adds one, with the carry stepping over other
		// characters, then puts 1 in front as the sign bit; "-101" gives "010", then "011", then
		// "1011", which tcToDezi reads back as -5.
		if (in.charAt(0) == '-') {

			for (int i = 1; i < in.length(); i++) {
				if (in.charAt(i) == '0')
					output.append("1");
				else if (in.charAt(i) == '1')
					output.append("0");
				else
					output.append(in.charAt(i));
			}
			int count = output.length() - 1;
			while (true) {
				if (output.charAt(count) == '0') {
					output.setCharAt(count, '1');
					break;
				} else if (output.charAt(count) == '1') {
					output.setCharAt(count, '0');
				}
				count--;
			}
			return "1" + output.toString();
		} else {
			// Non-negative input just gets a 0 sign bit in front.
			output.append("0");
			output.append(in);
		}
		return output.toString();
	}

	public static String toBCD(String in) {
		
		// The order matters: 0 is expanded first and 1 second, and every later replacement writes
		// only 0s and 1s, which are never rewritten again. Other characters such as a separator
		// pass through, so "2.5" gives "0010.0101".
		return in.replaceAll("0", "0000").replaceAll("1", "0001")
				.replaceAll("2", "0010").replaceAll("3", "0011")
				.replaceAll("4", "0100").replaceAll("5", "0101")
				.replaceAll("6", "0110").replaceAll("7", "0111")
				.replaceAll("8", "1000").replaceAll("9", "1001");
	}
	
	public static String toFloatingPoint(double in, boolean negative){
		
		StringBuilder out = new StringBuilder();
		int bias = 127;
		// The sign bit comes only from negative, not from in; toBinary ends whole values with a
		// point, which is stripped here.
		String binValue = toBinary(in);
		
		if (binValue.charAt(binValue.length() - 1) == '.')
			binValue = binValue.substring(0, binValue.length() - 1);
			
		if (negative)
			out.append("1");
		else
			out.append("0");
		
		if (binValue.contains(".")) {
			for (int i = 0; i < binValue.length(); i++) {
			
				if (binValue.charAt(i) == '.') {
			
					// A point at index i means i integer bits, so the exponent is i - 1 above the
					// bias; 5.25 is "101.01", with i = 3, giving 129.
					bias = bias + i - 1;
			
					binValue = binValue.substring(0, i)
							+ binValue.substring(i + 1, binValue.length());
					
					break;
				}
			}
		} else		
			bias = (binValue.length()) + bias - 1;
		
		// Drops the bits up to the first 1, the implicit leading 1. Each 0 before it lowers the
		// exponent, and a value without a 1 is 0, stored as all zeros.
		int first = binValue.indexOf('1');
		if (first < 0)
			bias = 0;
		else
			bias = bias - first;
		binValue = binValue.substring(first + 1);
		
		// The exponent is written through toBinary and left-padded to 8 bits; 5.25 gets 10000001
		// and mantissa 0101, while 0.25, "0.01", has two leading zeros that lower 127 to 125.
		String biasBuild = toBinary(bias);
		
		if (biasBuild.charAt(biasBuild.length() - 1) == '.')
			biasBuild = biasBuild.substring(0, biasBuild.length() - 1);
		
		for (; biasBuild.length() < 8;)
			biasBuild = "0" + biasBuild;
		
		out.append(biasBuild);
		out.append(binValue);
		
		
		// Fills the mantissa with zeros up to 32 bits in total and cuts it after 23 bits.
		for (; out.length() < 32;)
			out.append("0");
		
		// Mantissa bits beyond the 23rd are cut off, not rounded.
		return out.substring(0, 32);
		
	}



}
