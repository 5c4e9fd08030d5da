package com.daltatra.converternew;

public class Hilfsfunktionen {

	private boolean warning = false;

	/**
	 * The form codes are 0 decimal, 1 binary, 2 hex, 3 octal, 4 BCD, 5 two's complement and 6
	 * floating point. Separators and + - * / are allowed so whole expressions pass. Only the
	 * character set is checked.
	 */
	public static boolean isCompatible(String input, int form) {

		boolean compatible = false;

		String binary = "[[01][\\.][\\,][\\+][\\-][\\*][\\/]]+";
		String decimal = "[[\\d][\\.][\\,][\\+][\\-][\\*][\\/]]+";
		String octal = "[[0-7][\\.][\\,][\\+][\\-][\\*][\\/]]+";
		String hexadezi = "[[0-9a-fA-F][\\.][\\,][\\+][\\-][\\*][\\/]]+";
		
		if (form == 0)
			compatible = input.matches(decimal);
		
		if (form == 1)
			compatible = input.matches(binary);
		
		if (form == 2)
			compatible = input.matches(hexadezi);
		
		if (form == 3)
			compatible = input.matches(octal);
		
		if (form == 4) {
			compatible = input.matches(binary);
			
			// Each run of bits between separators and operators must be whole 4-bit groups.
			for (String s : input.split("\\.|\\,|\\+|\\-|\\*|\\/"))
				if (s.length() % 4 != 0)
					compatible = false;
		}
		
		if (form == 5)
			compatible = input.matches(binary);
		
		if (form == 6) {
			compatible = input.matches(binary);
			
			// Floating point input must be exactly 32 characters.
			if (input.length() != 32)
				compatible = false;
		}

		return compatible;
	}

	@SuppressWarnings("null")
	
	
	/**
	 * this method converts the input to a double
	 * @param input - the input
	 * @param form - the actual form of the input
	 * @return the converted value
	 */
	public static double convertToDouble(String input, int form) {

		// An unknown form returns 0.
		double out = 0;

		if (form == 0) {
			// Decimal input without a separator is parsed as a long.
			if (!input.contains(".") && !input.contains(","))
					out = Long.parseLong(input);
			
			else
					out = Double.parseDouble(input.replace(",", "."));
		}
		else if (form == 2) {
			if (!input.contains(".") && !input.contains(","))
					out = ConvertFunctionsINT.HexaToDezi(input);
			
			else
					out = ConvertFunctionsDOUBLE.HexaToDezi(input);
		}
		
		else if (form == 3) {
			if (!input.contains(".") && !input.contains(","))
					out = ConvertFunctionsINT.OctalToDezi(input);
			
			else
					out = ConvertFunctionsDOUBLE.OctalToDezi(input);
		}
		
		else if (form == 1) {
			if (!input.contains(".") && !input.contains(","))
					out = ConvertFunctionsINT.binToDezi(input);
					
			else
					out = ConvertFunctionsDOUBLE.binToDezi(input);
		} 
		
		else if (form == 4)
				out = ConvertFunctionsDOUBLE.bcdToDezi(input);
				
		else if (form == 5)
				out = ConvertFunctionsDOUBLE.tcToDezi(input);
		
		else if (form == 6)
				out = ConvertFunctionsDOUBLE.floatingToDezi(input);

		return out;

	}
/**
 * returns if the delimiters are set correctly
 * @param input
 * @return
 */
	public static boolean delimiter(String input) {

		// Splits on the operators. Each operand may carry at most one separator, either '.' or
		// ','.
		String[] parts = input.split("\\+|\\-|\\*|\\/");

		for (String s : parts) {

			int counter = 0;

			for (int i = 0; i < s.length(); i++) {
				if (s.charAt(i) == '.' || s.charAt(i) == ',')
					counter++;
			}

			if (counter > 1)
				return false;
		}
		return true;
	}
/**
 * this method converts the floating point number to a hex number
 * @param in
 * @return
 */
	public static String floatToHex(String in) {
		String out = "";

		// Consumes 4 bits per hex digit, so the length must be a multiple of 4. A 32-bit float
		// gives 8 lowercase digits, and "0100" gives "4".
		while (in.length() > 0) {
			String tmp = in.substring(0, 4);
			in = in.substring(4);
			out = out + Long.toHexString(Long.parseLong(tmp, 2));
		}

		return out;
	}

}
