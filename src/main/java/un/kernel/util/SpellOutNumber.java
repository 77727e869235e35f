/*
 * Spells a non-negative int as Arabic words for an amount of Lebanese lira, framed by the phrases
 * "فقط" and "لا غير". spellOutNumber left-pads the decimal digits to twelve, then handles four
 * three-digit groups in a fixed order: billions, millions, thousands and units. Each group goes
 * through the same cascade: a hundreds word, then a round-tens, teens or single-digit case, then
 * the group's scale word and a trailing conjunction. getNumberName supplies the words for 1 to 10
 * and the round tens. A final pass trims the trailing conjunction and filler letters, and appends
 * the currency name when the units group did not already write it.
 */
package un.kernel.util;

// Convert a numeric number to an Arabic literal text ("سبعة عشر ألفا و ستمائة و ثمانية عشر")
public class SpellOutNumber {
	/**
	 * Get Arabic name for a given number from 1 to 10, 20, 30, 40, 50, 60, 70,
	 * 80 and 90
	 * 
	 * @param number
	 *            number to translate
	 * @return Arabic name for the given number
	 */
	private static String getNumberName(double number) {

		// Callers only pass ints, so the floor and cast return the same value. For 3 to 9 the word
		// comes back without a final "ة", and callers append that suffix themselves. Values 11 to
		// 19 have no case, so callers spell the teens directly.
		switch ((int) Math.floor(number)) {
		case 1:
			return "واحد";
		case 2:
			return "إثنان";
		case 3:
			return "ثلاث";
		case 4:
			return "أربع";
		case 5:
			return "خمس";
		case 6:
			return "ست";
		case 7:
			return "سبع";
		case 8:
			return "ثماني";
		case 9:
			return "تسع";
		case 10:
			return "عشرة";
		case 20:
			return "عشرون";
		case 30:
			return "ثلاثون";
		case 40:
			return "أربعون";
		case 50:
			return "خمسون";
		case 60:
			return "ستّون";
		case 70:
			return "سبعون";
		case 80:
			return "ثمانون";
		case 90:
			return "تسعون";
		// Any value outside the listed cases, including 0, yields an empty string, so a caller
		// concatenating it adds nothing but its own suffix.
		default:
			return "";
		}

	}

	/**
	 * Builds the text by appending to name group by group, from the highest group to the lowest.
	 * The input must be non-negative: a minus sign would end up inside the zero-padded string, and
	 * Integer.parseInt would throw NumberFormatException. For 0, no group is written, so the
	 * result is "فقط" followed by the currency name and "لا غير".
	 */
	public static String spellOutNumber(int number) {

		String s12 = "";
		String s9 = "";
		String s6 = "";
		String s3 = "";

		// Every result starts with this prefix, and its final letter is not one the trailing trim
		// in step 9 removes. That means the trim loop can never empty the string.
		String name = "فقط ";

		// Set only when the units group is non-zero, because that group's text already ends with
		// the currency name. Step 9 reads it to decide whether to add the currency name and
		// whether to cut a dual ending.
		boolean hasLiraName = false;

		int num;
		int length;
		int numTemp;
		int hundreds;
		int tens;
		int units;
		int tempNum1;
		int divisor;

		String numString;

		// Worked example for 4300130: the padded string is "000004300130" and num / 1000000000
		// gives 0, so no billions text is written.
		divisor = 1000000000;
		numString = String.valueOf(number);

		length = numString.length();

		// Returns an empty string if the digits exceed the twelve characters that the substring
		// offsets below assume.
		if (length > 12)
			return "";

		// add zeros to make the length of the number 12 digits
		for (int i = 0; i < 12 - length; i++)
			numString = "0" + numString;

		// s12 keeps the fixed twelve-digit form. Later groups slice it rather than reuse num,
		// because num is overwritten inside the tens branches.
		s12 = numString;

		num = Integer.parseInt(numString);

		// *****************************************************************************************************
		// * Step 1: Take the billions group of the number.
		// *****************************************************************************************************

		numTemp = num / divisor;
		numString = String.valueOf(numTemp);

		// *****************************************************************************************************
		// * Step 2: Convert the numeric number to an Arabic literal number
		// **************************
		// *****************************************************************************************************

		if (numTemp > 0) {

			// Below 100 the group is padded to three digits, so that charAt(0..2) always yields
			// the hundreds, tens and units digits.
			if (numTemp < 100) {

				length = numString.length();

				switch (length) {
				case 1:
					numString = "00" + numString;
					break;
				case 2:
					numString = "0" + numString;
					break;
				case 3:
					break;
				default:
					break;
				}

				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				tempNum1 = Integer.parseInt(numString);

				// The three cases split on the two-digit value: 20 and up is a compound of units
				// and tens, 10 to 19 is a teen, and below 10 is a single digit with its own
				// singular, dual and plural forms.
				if (tempNum1 >= 20) {

					if (units == 0) {

						name += getNumberName(tempNum1) + " مليارا و";

					} else if (units == 1 || units == 2) {

						// For 21 or 22 the units word is written first, then "و", then the round
						// tens rebuilt as tens*10. For example, 21 becomes getNumberName(1), "و",
						// getNumberName(20).
						name += getNumberName(units) + " و";

						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " مليارا و";

					} else {

						// For units 3 to 9, "ة" is appended to the stem from getNumberName before
						// the round tens word.
						name += getNumberName(units) + "ة ";
						name += " و";
						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " مليارا و";

					}

				} else if (tempNum1 >= 10 && tempNum1 < 20) {

					switch (units) {
					case 0:
						name += "عشرة مليارات و ";
						break;
					case 1:
						name += "إحدا عشر مليارا و ";
						break;
					case 2:
						name += "إثنا عشر مليارا و ";
						break;
					default:
						name += getNumberName(units) + "ة عشر مليارا و ";
						break;
					}

				} else if (tempNum1 < 10) {

					// tempNum1 is at least 1 here, so units is between 1 and 9. 1 and 2 use the
					// singular and dual scale words, and 3 to 9 use the plural scale word.
					switch (units) {
					case 1:
						name += "مليار و ";
						break;
					case 2:
						name += "ملياران و ";
						break;
					default:
						name += getNumberName(units) + "ة مليارات و ";
						break;
					}
				}

			}

			else if (numTemp >= 100) {

				// From 100 up, numString already has three digits, so no padding is needed.
				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				// last two digits of the group
				tempNum1 = Integer.parseInt(tens + "" + units);

				// When tens and units are both zero, the group is a bare hundred and only one
				// scale word is written. Otherwise the hundreds word is written first, and the
				// tens and units cascade below supplies the scale word.
				if ("00".equals(tens + "" + units)) {

					// 100 and 200 have their own words. 300 to 900 combine the digit stem from
					// getNumberName with a hundreds suffix.
					switch (numTemp) {
					case 100:
						name += "مئة مليار و ";
						break;
					case 200:
						name += "مئتان مليار و ";
						break;
					default:
						name += getNumberName(hundreds) + "ماية مليار و ";
						break;
					}

				} else {
					switch (hundreds) {
					case 1:
						name += "مئة و ";
						break;
					case 2:
						name += "مئتان و ";
						break;
					default:
						name += getNumberName(hundreds) + "ماية و ";
						break;
					}

					if (tempNum1 >= 20) {

						if (units == 0) {

							name += getNumberName(tempNum1) + " مليارا و";
						} else if (units == 1 || units == 2) {

							name += getNumberName(units) + " ";
							name += " و";
							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " مليارا و";

						} else {

							name += getNumberName(units) + "ة ";
							name += " و";
							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " مليارا و";

						}

					} else if (tempNum1 >= 10 && tempNum1 < 20) {

						switch (units) {
						case 0:
							name += "عشرة مليارات و ";
							break;
						case 1:
							name += "إحدا عشر مليارا و ";
							break;
						case 2:
							name += "إثنا عشر مليارا و ";
							break;
						default:
							name += getNumberName(units) + "ة عشر مليارا و ";
							break;
						}

					} else if (tempNum1 < 10) {

						switch (units) {
						case 1:
							name += "مليار و ";
							break;
						case 2:
							name += "ملياران و ";
							break;
						default:
							name += getNumberName(units) + "ة مليارات و ";
							break;
						}
					}
				}
			}
		}
		// *****************************************************************************************************
		// * Step 3: Take the millions group of the number.
		// *****************************************************************************************************

		divisor = 1000000;

		// Dropping the first three characters of s12 leaves nine digits, so dividing by 1000000
		// isolates the millions group. For 4300130, "004300130" / 1000000 = 4.
		s9 = s12.substring(3);

		num = Integer.parseInt(s9);

		numTemp = num / divisor;
		numString = String.valueOf(numTemp);

		// *****************************************************************************************************
		// * Step 4: Convert the numeric number to an Arabic literal number
		// **************************
		// *****************************************************************************************************

		if (numTemp > 0) {

			if (numTemp < 100) {

				length = numString.length();

				switch (length) {
				case 1:
					numString = "00" + numString;
					break;
				case 2:
					numString = "0" + numString;
					break;
				case 3:
					break;
				default:
					break;
				}

				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				tempNum1 = Integer.parseInt(numString);

				if (tempNum1 >= 20) {

					if (units == 0) {

						name += getNumberName(tempNum1) + " مليونا و ";

					} else if (units == 1 || units == 2) {

						name += getNumberName(units) + " ";
						name += "و ";

						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " مليونا و ";

					} else {

						name += getNumberName(units) + "ة ";
						name += "و ";
						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " مليونا و ";

					}

				} else if (tempNum1 >= 10 && tempNum1 < 20) {

					switch (units) {
					case 0:
						name += "عشرة ملايين و ";
						break;
					case 1:
						name += "أحدا عشر مليونا و ";
						break;
					case 2:
						name += "إثنا عشر مليونا و ";
						break;
					default:
						name += getNumberName(units) + "ة عشر مليونا و ";
						break;
					}

				} else if (tempNum1 < 10) {

					// For 4, units is 4, so getNumberName(4) plus "ة ملايين و " is appended.
					switch (units) {
					case 1:
						name += "مليون و ";
						break;
					case 2:
						name += "مليونان و ";
						break;
					default:
						name += getNumberName(units) + "ة ملايين و ";
						break;
					}
				}

			}

			else if (numTemp >= 100) {

				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				// last two digits of the group
				tempNum1 = Integer.parseInt(tens + "" + units);

				if ("00".equals(tens + "" + units)) {

					switch (numTemp) {
					case 100:
						name += "مئة مليون و ";
						break;
					case 200:
						name += "مئتا مليون و ";
						break;
					default:
						name += getNumberName(hundreds) + "ماية مليونا و ";
						break;
					}

				} else {

					switch (hundreds) {
					case 1:
						name += "مئة و ";
						break;
					case 2:
						name += "مئتان و ";
						break;
					default:
						name += getNumberName(hundreds) + "ماية و ";
						break;
					}

					if (tempNum1 >= 20) {

						if (units == 0) {

							name += getNumberName(tempNum1) + " مليونا و ";

						} else if (units == 1 || units == 2) {

							name += getNumberName(units) + " ";
							name += " و";

							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " مليونا و ";

						} else {

							name += getNumberName(units) + "ة ";
							name += " و";
							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " مليونا و ";

						}

					} else if (tempNum1 >= 10 && tempNum1 < 20) {

						switch (units) {
						case 0:
							name += "عشرة ملايين و ";
							break;
						case 1:
							name += "أحدا عشر مليونا و ";
							break;
						case 2:
							name += "إثنا عشر مليونا و ";
							break;
						default:
							name += getNumberName(units) + "ة عشر مليونا و ";
							break;
						}

					} else if (tempNum1 < 10) {

						switch (units) {
						case 1:
							name += "مليون و ";
							break;
						case 2:
							name += "مليونان و ";
							break;
						default:
							name += getNumberName(units) + "ة ملايين و ";
							break;
						}
					}
				}
			}
		}
		// *****************************************************************************************************
		// * Step 5: Take the thousands group of the number.
		// *****************************************************************************************************

		divisor = 1000;

		// Dropping six characters leaves the thousands and units groups. For 4300130, "300130" /
		// 1000 = 300, which takes the bare-hundred path with getNumberName(3) and the hundreds
		// suffix.
		s6 = s12.substring(6);

		num = Integer.parseInt(s6);

		numTemp = num / divisor;
		numString = String.valueOf(numTemp);

		// *****************************************************************************************************
		// * Step 6: Convert the numeric number to an Arabic literal number
		// **************************
		// *****************************************************************************************************

		if (numTemp > 0) {

			if (numTemp < 100) {

				length = numString.length();

				switch (length) {
				case 1:
					numString = "00" + numString;
					break;
				case 2:
					numString = "0" + numString;
					break;
				case 3:
					break;
				default:
					break;
				}

				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				tempNum1 = Integer.parseInt(numString);

				if (tempNum1 >= 20) {

					if (units == 0) {

						name += getNumberName(tempNum1) + " ألفا و ";

					} else if (units == 1 || units == 2) {

						name += getNumberName(units) + " ";
						name += " و";
						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " ألفا و ";

					} else {

						name += getNumberName(units) + "ة ";
						name += " و";
						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " ألفا و ";

					}

				} else if (tempNum1 >= 10 && tempNum1 < 20) {

					switch (units) {
					case 0:
						name += "عشرة آلاف و ";
						break;
					case 1:
						name += "أحدا عشر ألف و ";
						break;
					case 2:
						name += "إثنا عشر ألف و ";
						break;
					default:
						name += getNumberName(units) + "ة عشر ألفا و ";
						break;
					}

				} else if (tempNum1 < 10) {

					// For 1230, the thousands group is 1, so "ألف و " is appended.
					switch (units) {
					case 1:
						name += "ألف و ";
						break;
					case 2:
						name += "ألفان و ";
						break;
					default:
						name += getNumberName(units) + "ة آلاف و ";
						break;
					}
				}

			}

			else if (numTemp >= 100) {

				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				// last two digits of the group
				tempNum1 = Integer.parseInt(tens + "" + units);

				if ("00".equals(tens + "" + units)) {

					// For 4300130, 300 falls to the default case, so the stem "ثلاث" is followed
					// by "ماية ألف و ".
					switch (numTemp) {
					case 100:
						name += "مئة ألف و ";
						break;
					case 200:
						name += "مئتا ألف و ";
						break;
					default:
						name += getNumberName(hundreds) + "ماية ألف و ";
						break;
					}

				} else {

					switch (hundreds) {
					case 1:
						name += "مئة و ";
						break;
					case 2:
						name += "مئتان و ";
						break;
					default:
						name += getNumberName(hundreds) + "ماية و ";
						break;
					}

					if (tempNum1 >= 20) {

						if (units == 0) {

							name += getNumberName(tempNum1) + " ألفا و ";

						} else if (units == 1 || units == 2) {

							name += getNumberName(units) + " ";
							name += " و";
							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " ألفا و ";

						} else {

							name += getNumberName(units) + "ة ";
							name += " و";
							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " ألفا و ";

						}

					} else if (tempNum1 >= 10 && tempNum1 < 20) {

						switch (units) {
						case 0:
							name += "عشرة آلاف و ";
							break;
						case 1:
							name += "أحدا عشر ألف و ";
							break;
						case 2:
							name += "إثنا عشر ألف و ";
							break;
						default:
							name += getNumberName(units) + "ة عشر ألفا و ";
							break;
						}

					} else if (tempNum1 < 10) {

						switch (units) {
						case 1:
							name += "ألف و ";
							break;
						case 2:
							name += "ألفان و ";
							break;
						default:
							name += getNumberName(units) + "ة آلاف و ";
							break;
						}
					}
				}
			}
		}
		// *****************************************************************************************************
		// * Step 7: Take the units group (last three digits) of the number.
		// *****************************************************************************************************

		divisor = 1;

		// Only the last three digits remain here, and the divisor of 1 leaves them unchanged. For
		// 1230 this is 230.
		s3 = s12.substring(9);

		num = Integer.parseInt(s3);

		numTemp = num / divisor;
		numString = String.valueOf(numTemp);

		// *****************************************************************************************************
		// * Step 8: Convert the numeric number to an Arabic literal number
		// **************************
		// *****************************************************************************************************

		if (numTemp > 0) {

			// From here on, every branch ends its text with the currency name instead of a scale
			// word and conjunction.
			hasLiraName = true;

			if (numTemp < 100) {

				length = numString.length();

				switch (length) {
				case 1:
					numString = "00" + numString;
					break;
				case 2:
					numString = "0" + numString;
					break;
				case 3:
					break;
				default:
					break;
				}

				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				tempNum1 = Integer.parseInt(numString);

				if (tempNum1 >= 20) {

					if (units == 0) {

						name += getNumberName(tempNum1) + " ليرة لبنانيّة";

					} else if (units == 1 || units == 2) {

						// Units 1 and 2 use their own spelled forms rather than getNumberName. The
						// default case cannot be reached, because units is 1 or 2 in this branch.
						switch (units) {
						case 1:
							name += "إحدا و ";
							break;
						case 2:
							name += "إثنتا و ";
							break;
						default:
							break;
						}

						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " ليرة لبنانيّة";

					} else {

						// For units 3 to 9 the bare stem is used, without the "ة" suffix that the
						// higher groups add.
						name += getNumberName(units) + " و";
						numString = tens + "0";
						num = Integer.parseInt(numString);
						name += getNumberName(num) + " ليرة لبنانيّة";

					}

				} else if (tempNum1 >= 10 && tempNum1 < 20) {

					// Teens are written in full with the currency name. Digits 3 to 9 combine the
					// stem with " عشرة ليرة لبنانيّة".
					switch (units) {
					case 0:
						name += " عشرة ليرات لبنانيّة";
						break;
					case 1:
						name += " إحدى عشر ليرة لبنانيّة";
						break;
					case 2:
						name += " إثنتا عشر ليرة لبنانيّة";
						break;
					default:
						name += getNumberName(units) + " عشرة ليرة لبنانيّة";
						break;
					}

				} else if (tempNum1 < 10) {

					// Here 1 and 2 put the currency name first, and 3 to 9 use the plural currency
					// word.
					switch (units) {
					case 1:
						name += " ليرة لبنانيّة واحدة";
						break;
					case 2:
						name += " ليرتان لبنانيّتان";
						break;
					default:
						name += getNumberName(units) + " ليرات لبنانيّة";
						break;
					}
				}

			}

			else if (numTemp >= 100) {

				hundreds = Integer.parseInt(numString.charAt(0) + "");
				tens = Integer.parseInt(numString.charAt(1) + "");
				units = Integer.parseInt(numString.charAt(2) + "");

				// last two digits of the group
				tempNum1 = Integer.parseInt(tens + "" + units);

				// Worked example for 1230: the group is 230, with hundreds 2, tens 3 and units 0.
				// So "مئتان و " is followed by getNumberName(30) and the currency name, and the
				// result is "فقط ألف و مئتان و ثلاثون ليرة لبنانيّة لا غير".
				if ("00".equals(tens + "" + units)) {

					switch (numTemp) {
					case 100:
						name += " مئة ليرة لبنان";
						break;
					case 200:
						name += " مئتا ليرة لبنان";
						break;
					default:
						name += getNumberName(hundreds)
								+ "ماية ليرة لبنانيّة ";
						break;
					}

				} else {

					// This writes the hundreds word with a conjunction; the tens and units cascade
					// that follows ends the text with the currency name.
					switch (hundreds) {
					case 1:
						name += "مئة و ";
						break;
					case 2:
						name += "مئتان و ";
						break;
					default:
						name += getNumberName(hundreds) + "ماية و ";
						break;
					}

					if (tempNum1 >= 20) {

						if (units == 0) {

							name += getNumberName(tempNum1)
									+ " ليرة لبنانيّة";

						} else if (units == 1 || units == 2) {

							switch (units) {
							case 1:
								name += "إحدا و ";
								break;
							case 2:
								name += "إثنتا و ";
								break;
							default:
								break;
							}

							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " ليرة لبنانيّة";

						} else {

							name += getNumberName(units) + " و";
							numString = tens + "0";
							num = Integer.parseInt(numString);
							name += getNumberName(num) + " ليرة لبنانيّة";

						}

					} else if (tempNum1 >= 10 && tempNum1 < 20) {

						switch (units) {
						case 0:
							name += " عشرة ليرات لبنانيّة";
							break;
						case 1:
							name += " إحدى عشر ليرة لبنانيّة";
							break;
						case 2:
							name += " إثنتا عشر ليرة لبنانيّة";
							break;
						default:
							name += getNumberName(units)
									+ " عشرة ليرة لبنانيّة";
							break;
						}

					} else if (tempNum1 < 10) {

						switch (units) {
						case 1:
							name += " ليرة لبنانيّة واحدة";
							break;
						case 2:
							name += " ليرتان لبنانيّتان";
							break;
						default:
							name += getNumberName(units) + " ليرات لبنانيّة";
							break;
						}
					}
				}
			}
		}

		// *****************************************************************************************************
		// * Step 9: Remove any excess "و " and "ا" characters from the end
		// ****************
		// *****************************************************************************************************

		char lastChar = name.charAt(name.length() - 1);
		// Strips the trailing spaces, "و" and "ا" left by the last written group. For 20000,
		// "عشرون ألفا و " becomes "عشرون ألف". The loop stops at the prefix "فقط" at the latest,
		// so name never becomes empty.
		while (lastChar == 'ا' || lastChar == ' ' || lastChar == 'و') {
			name = name.substring(0, name.length() - 1);
			lastChar = name.charAt(name.length() - 1);
		}

		// drop the final letter of a dual ending unless the text ends in the currency name
		length = name.length();
		// This is safe because the trim loop leaves at least the three-letter prefix. Example: for
		// 2000, the trimmed "فقط ألفان" ends in "ان" and hasLiraName is false, so it becomes "فقط
		// ألفا" before the currency name is appended.
		String lastTwoChars = name.substring(length - 2);
		if ("ان".equals(lastTwoChars) && !hasLiraName)
			name = name.substring(0, name.length() - 1);

		// If the units group was zero or the number was 0, the currency name has not been written
		// yet, so it is added here.
		if (hasLiraName == false) {

			name += " ليرة لبنانيّة";
		}

		// Every non-empty result ends with this suffix, which mirrors the "فقط" prefix.
		name += " لا غير";

		return name;
	}

	public static void main(String[] args) {
		// Prints the two traced examples: 1230, and 4300130, which produces the millions,
		// thousands and units groups.
		System.out.println(spellOutNumber(1230));
		System.out.println(spellOutNumber(4300130));
	}
}
