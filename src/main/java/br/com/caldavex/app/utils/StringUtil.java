/*
 * String helpers for null or empty checks, capitalizing words, stripping accents or non-digits,
 * joining the first and last words, and dropping repeated characters. Each method is static and
 * independent; most of them throw on a null argument because they call methods on it directly.
 */
package br.com.caldavex.app.utils;

import android.text.TextUtils;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class StringUtil {

	public static final String EMPTY = "";
	public static final String ESCAPE = " ";

	public static boolean isNullOrEmpty(final String string) {
		return (string == null || string.isEmpty());
	}

	/**
	 * True as soon as any element is null or empty, e.g. ("a", "") gives true; a null array or
	 * zero arguments gives false.
	 */
	public static boolean isNullOrEmpty(final String... strings) {
		if (strings != null) {
			for (int i = 0; i < strings.length; i++) {
				if (isNullOrEmpty(strings[i])) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Uppercases the first letter at the start and after each whitespace character. A leading
	 * non-letter keeps the flag set, so "1abc def" becomes "1Abc Def"; the rest of the text is
	 * unchanged.
	 */
	public static String capitalize(final String word) {
		String result = word;

		if (TextUtils.isEmpty(result)) {
			return result;
		}

		final char[] arr = result.toCharArray();
		boolean capitalizeNext = true;
		result = "";
		for (final char c : arr) {
			if (capitalizeNext && Character.isLetter(c)) {
				result += Character.toUpperCase(c);
				capitalizeNext = false;
				continue;
			} else if (Character.isWhitespace(c)) {
				capitalizeNext = true;
			}
			result += c;
		}

		return result;
	}

	public static String removerAcentos(final String str) {
		// NFD splits accented letters into a base letter plus a combining mark, and the regex
		// removes every non-ASCII character, so "ção" becomes "cao", but letters with no ASCII
		// base are dropped entirely.
		return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
	}

	public static String toOnlyNumber(final String string) {
		// Keeps digits only, e.g. "123.456-78" becomes "12345678".
		return string.replaceAll("[\\D]", "");
	}

	/**
	 * Joins the text before the first space to the text after the last space with no separator, so
	 * "Ana Maria Silva" becomes "AnaSilva"; text without a space is returned unchanged.
	 */
	public static String firstAndLastWords(final String string) {
		String newString = string;

		if (!isNullOrEmpty(newString) && newString.contains(ESCAPE)) {
			final int order = newString.indexOf(ESCAPE);
			final int lastOrder = newString.lastIndexOf(ESCAPE);

			newString = string.substring(0, order) + string.substring(lastOrder + 1);
		}

		return newString;
	}

	public static boolean isOnlyNumbers(final String string) {
		// Requires at least one digit, so "" gives false.
		return Pattern.matches("\\d+", string);
	}

	/**
	 * The LinkedHashSet keeps the first occurrence of each character in order, so "11223" becomes
	 * "123".
	 */
	public static String removeRepeatedNumbers(final String cpf) {
		final char[] arrNumbers = cpf.toCharArray();
		final Set<Character> set = new LinkedHashSet<>();

		for (char number : arrNumbers) {
			set.add(number);
		}

		final StringBuilder builder = new StringBuilder();

		for (final Character character : set) {
			builder.append(character);
		}

		return builder.toString();
	}

	/**
	 * Keeps each character at most max times in its original order, e.g. "111223" with max 2
	 * becomes "11223"; with max 0 the result is empty.
	 */
	public static String removeRepeatedNumbers(final String cpf, final int max) {
		final Map<Character, Integer> map = new HashMap<>();
		final char[] arrNumbers = cpf.toCharArray();

		for (char number : arrNumbers) {
			map.put(number, 0);
		}

		final StringBuilder builder = new StringBuilder();

		for (final Character character : arrNumbers) {
			final Integer quant = map.get(character);

			if (quant < max) {
				map.put(character, quant + 1);
				builder.append(character);
			}
		}

		return builder.toString();
	}
}
