/*
 * Checks and cleans text one Unicode code point at a time, with '<' treated as a filler character
 * that each method skips, strips or accepts. Static helpers turn strings into code point arrays
 * and answer questions through OptionalBoolean or OptionalValue, giving an empty result instead of
 * a value when input is null or empty. The single instance is built lazily through Holder. It
 * holds two sorted code point sets that the name and check-character tests accept, plus
 * Character.UnicodeScript.of found by reflection, which unicodeScriptNames uses only when the
 * lookup succeeded.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Helper class performing character validations.
 */
public final class MrzCharValidator {
	/**
	 * Code point of the plain space character.
	 */
	static final int space = " ".codePointAt(0);
	/**
	 * Code point of '<', the filler every filler-aware method compares against.
	 */
	private static final int angleBracket = "<".codePointAt(0);

	private final boolean hasUnicodeScript;
	private final Method unicodeScriptOf;
	private final Set<Integer> mrzLetterChars;
	private final Set<Integer> mrzDigitChars;

	MrzCharValidator() {
		// The string repeats '0', and the set removes duplicates, so the result holds the ten
		// digits, '<' and the uppercase ASCII letters; an empty result would throw here and stop
		// the instance from being built.
		Object digitChars = MrzCharValidator.toSortedCodePointSet("01234567890<ABCDEFGHIJKLMNOPQRSTUVWXYZ").value;
		if (digitChars == null) {
			throw new NoSuchElementException("Optional is empty");
		}
		this.mrzDigitChars = (Set<Integer>) digitChars;
		// Holds upper and lower ASCII letters only (the repeated 'X' collapses in the set); '<' is
		// not included, which is why isValidNameChars skips filler instead of testing it.
		Object letterChars = MrzCharValidator.toSortedCodePointSet("ABCDEFGHIJKLMNOPQRSTUVWXYXZabcdefghijklmnopqrstuvwxyz").value;
		if (letterChars == null) {
			throw new NoSuchElementException("Optional is empty");
		}
		this.mrzLetterChars = (Set<Integer>) letterChars;
		// Character.class.getClasses() lists the public nested classes of Character, so this
		// searches them for UnicodeScript and takes its first public method named "of".
		OptionalValue<Method> scriptOf = MrzCharValidator.findStaticMethod("UnicodeScript", "of", Character.class.getClasses());
		this.hasUnicodeScript = scriptOf.value != null;
		// Kept null when the lookup fails, and unicodeScriptNames checks hasUnicodeScript before
		// ever invoking it.
		this.unicodeScriptOf = this.hasUnicodeScript ? scriptOf.value : null;
	}

	/**
	 * The first call only decides whether the string yields any code points; null or "" gives an
	 * empty result, while "A<" gives {65, 60}.
	 */
	static OptionalValue<int[]> toCodePoints(String value) {
		if (MrzCharValidator.codePointsList(value).value == null) {
			return OptionalValue.empty();
		}
		Object codePoints = MrzCharValidator.codePointsList(value).value;
		if (codePoints == null) {
			throw new NoSuchElementException("Optional is empty");
		}
		return MrzCharValidator.toIntArray((List<Integer>) codePoints);
	}

	/**
	 * Inner filler becomes spaces and only the ends are trimmed, so "SMITH<<" gives "SMITH" and
	 * "JOHN<PAUL" gives "JOHN PAUL"; a value made only of filler or blanks gives an empty result.
	 */
	static OptionalValue<String> stripFiller(String value) {
		return value == null ?
				OptionalValue.empty() :
				(value.replace('<', ' ').trim().isEmpty() ?
						OptionalValue.empty() :
						OptionalValue.of(value.replace('<', ' ').trim()));
	}

	/**
	 * Unboxes the list in iteration order into an array of the same length; a null or empty list
	 * gives an empty result.
	 */
	private static OptionalValue<int[]> toIntArray(List<Integer> values) {
		if (values == null || values.isEmpty()) {
			return OptionalValue.empty();
		}
		int[] ret = new int[values.size()];
		Iterator<Integer> iterator = values.iterator();
		for (int i = 0; i < ret.length; i++) {
			ret[i] = iterator.next();
		}
		return OptionalValue.of(ret);
	}

	/**
	 * Answers true at the first '<' found, false if none; null or empty input gives an empty
	 * result rather than false.
	 */
	static OptionalBoolean containsFiller(int[] codePoints) {
		if (codePoints == null) {
			return OptionalBoolean.empty();
		}
		if (codePoints.length == 0) {
			return OptionalBoolean.empty();
		}
		for (int codePoint : codePoints) {
			if (codePoint != MrzCharValidator.angleBracket) continue;
			return OptionalBoolean.of(true);
		}
		return OptionalBoolean.of(false);
	}

	/**
	 * The instance is created the first time Holder is touched, which happens on the first call
	 * here.
	 */
	public static MrzCharValidator getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * TreeSet sorts the code points ascending and drops repeats, and the returned set is a
	 * read-only view; an empty string gives an empty result.
	 */
	private static OptionalValue<Set<Integer>> toSortedCodePointSet(String string) {
		if (string.isEmpty()) {
			return OptionalValue.empty();
		}
		Set<Integer> ret = new TreeSet<Integer>();
		Object codePoints = MrzCharValidator.codePointsList(string).value;
		if (codePoints == null) {
			throw new NoSuchElementException("Optional is empty");
		}
		ret.addAll((List<Integer>) codePoints);
		return OptionalValue.of(Collections.unmodifiableSet(ret));
	}

	/**
	 * Whitespace and filler are ignored, any other non-letter/digit gives false at once, and true
	 * needs at least one letter or digit, so "A1<" gives true, "A-" false and "<<" false.
	 */
	static OptionalBoolean isAlphanumeric(int[] codePoints) {
		if (codePoints == null) {
			return OptionalBoolean.empty();
		}
		if (codePoints.length == 0) {
			return OptionalBoolean.empty();
		}
		boolean ret = false;
		for (int codePoint : codePoints) {
			if (Character.isWhitespace(codePoint)) continue;
			if (codePoint == MrzCharValidator.angleBracket) continue;
			if (!Character.isLetterOrDigit(codePoint)) {
				return OptionalBoolean.of(false);
			}
			ret = true;
		}
		return OptionalBoolean.of(ret);
	}

	/**
	 * Only the first class whose simple name matches is examined; if it has no public method with
	 * that name the search ends empty rather than trying later classes.
	 */
	private static OptionalValue<Method> findStaticMethod(String className, String methodName, Class<?>[] classes) {
		if (className.isEmpty()) {
			return OptionalValue.empty();
		}
		if (methodName.isEmpty()) {
			return OptionalValue.empty();
		}
		if (classes == null) {
			return OptionalValue.empty();
		}
		if (classes.length == 0) {
			return OptionalValue.empty();
		}
		for (Class<?> clazz : classes) {
			if (!clazz.getSimpleName().equals(className)) continue;
			Method[] methods = clazz.getMethods();
			if (methodName != null && !methodName.isEmpty() && methods != null && methods.length != 0) {
				for (Method method : methods) {
					if (!method.getName().equals(methodName)) continue;
					return OptionalValue.of(method);
				}
			}
			return OptionalValue.empty();
		}
		return OptionalValue.empty();
	}

	/**
	 * NFD splits an accented letter into its base letter plus a combining mark, which the regex
	 * then finds, so "é" gives true and "E" false; (?s) lets the match run across line breaks, and
	 * "" gives false.
	 */
	static OptionalBoolean hasDiacritics(String string) {
		if (string == null) {
			return OptionalBoolean.empty();
		}
		string = Normalizer.normalize(string, Normalizer.Form.NFD);
		boolean hasMarks = string.matches("(?s).*\\p{InCombiningDiacriticalMarks}.*");
		return OptionalBoolean.of(hasMarks);
	}

	/**
	 * Answers false at the first code point that Character.isDefined rejects, otherwise true.
	 */
	static OptionalBoolean allDefined(int[] codePoints) {
		if (codePoints == null) {
			return OptionalBoolean.empty();
		}
		if (codePoints.length == 0) {
			return OptionalBoolean.empty();
		}
		for (int codePoint : codePoints) {
			if (Character.isDefined(codePoint)) continue;
			return OptionalBoolean.of(false);
		}
		return OptionalBoolean.of(true);
	}

	/**
	 * With skipFiller set, '<' is passed over; true needs at least one checked code point and all
	 * of them in the set, so all-filler input gives false. A null or empty set throws, while null
	 * or empty input gives an empty result.
	 */
	private static OptionalBoolean allInSet(int[] codePoints, boolean skipFiller, Set<Integer> acceptedCodePoints) {
		if (codePoints == null || codePoints.length == 0) {
			return OptionalBoolean.empty();
		}
		Objects.requireNonNull(acceptedCodePoints, "AcceptedCodePoints should not be null");
		if (acceptedCodePoints.isEmpty()) {
			throw new IllegalArgumentException("AcceptedCodePoints should not be empty");
		}
		boolean ret = false;
		for (int codePoint : codePoints) {
			if (skipFiller && codePoint == MrzCharValidator.angleBracket) continue;
			if (!acceptedCodePoints.contains(codePoint)) {
				return OptionalBoolean.of(false);
			}
			ret = true;
		}
		return OptionalBoolean.of(ret);
	}

	/**
	 * The index advances by Character.charCount, so a supplementary character stored as two chars
	 * produces one list entry and not two.
	 */
	private static OptionalValue<List<Integer>> codePointsList(String string) {
		if (string == null || string.isEmpty()) {
			return OptionalValue.empty();
		}
		ArrayList<Integer> ret = new ArrayList<Integer>();
		int codePoint = 0;
		int i = 0;
		while (i < string.length()) {
			codePoint = string.codePointAt(i);
			ret.add(codePoint);
			i += Character.charCount(codePoint);
		}
		return OptionalValue.of(ret);
	}

	/**
	 * Answers true at the first whitespace code point, otherwise false; null or empty input gives
	 * an empty result.
	 */
	static OptionalBoolean containsWhitespace(int[] codePoints) {
		if (codePoints == null) {
			return OptionalBoolean.empty();
		}
		if (codePoints.length == 0) {
			return OptionalBoolean.empty();
		}
		for (int codePoint : codePoints) {
			if (!Character.isWhitespace(codePoint)) continue;
			return OptionalBoolean.of(true);
		}
		return OptionalBoolean.of(false);
	}

	/**
	 * Undefined code points are dropped while rebuilding the string; if none remain the result is
	 * empty.
	 */
	private static OptionalValue<String> fromCodePoints(int ... codePoints) {
		if (codePoints == null || codePoints.length == 0) {
			return OptionalValue.empty();
		}
		StringBuilder sb = new StringBuilder();
		for (int codePoint : codePoints) {
			if (Character.isDefined(codePoint)) {
				sb.append(Character.toChars(codePoint));
				continue;
			}
		}
		String ret = sb.toString();
		return ret.isEmpty() ? OptionalValue.empty() : OptionalValue.of(ret);
	}

	/**
	 * Each letter overwrites the result, so it reflects only the last letter: "abC1" gives true,
	 * "ABc" false, and input with no letters false.
	 */
	static OptionalBoolean lastLetterIsUpper(int[] codePoints) {
		if (codePoints == null) {
			return OptionalBoolean.empty();
		}
		if (codePoints.length == 0) {
			return OptionalBoolean.empty();
		}
		boolean ret = false;
		for (int codePoint : codePoints) {
			if (!Character.isLetter(codePoint)) continue;
			ret = Character.isUpperCase(codePoint);
		}
		return OptionalBoolean.of(ret);
	}

	/**
	 * Collects the distinct block names of the defined code points, sorted; the result is empty if
	 * no block was found.
	 */
	static OptionalValue<String[]> unicodeBlockNames(int[] codePoints) {
		if (codePoints == null || codePoints.length == 0) {
			return OptionalValue.empty();
		}
		TreeSet<String> ret = new TreeSet<String>();
		Character.UnicodeBlock block = null;
		for (int codePoint : codePoints) {
			if (!Character.isDefined(codePoint)) continue;
			block = Character.UnicodeBlock.of(codePoint);
			if (block == null) continue;
			ret.add(block.toString());
		}
		if (ret.isEmpty()) {
			return OptionalValue.empty();
		}
		return OptionalValue.of(ret.toArray(new String[ret.size()]));
	}

	/**
	 * Whitespace is always removed, and '<' only when forName is true: "A <B" gives "AB" for a
	 * name and "A<B" otherwise. fromCodePoints also drops undefined code points.
	 */
	final OptionalValue<String> stripFillerAndWhitespace(boolean forName, String string) {
		int[] values = MrzCharValidator.toCodePoints(string).value;
		if (values == null || values.length == 0) {
			return OptionalValue.empty();
		}
		ArrayList<Integer> ret = new ArrayList<Integer>();
		for (int value : values) {
			if (forName && value == MrzCharValidator.angleBracket) continue;
			if (Character.isWhitespace(value)) continue;
			ret.add(value);
		}
		int[] cleaned = MrzCharValidator.toIntArray(ret).value;
		if (cleaned == null || cleaned.length == 0) {
			return OptionalValue.empty();
		}
		return MrzCharValidator.fromCodePoints(cleaned);
	}

	/**
	 * Letters only, with filler skipped, so "SMITH<" passes and "SMITH1" does not.
	 */
	final OptionalBoolean isValidNameChars(int[] codePoints) {
		return MrzCharValidator.allInSet(codePoints, true, this.mrzLetterChars);
	}

	/**
	 * Filler is in the accepted set and not skipped, so digits, uppercase letters and '<' all
	 * pass.
	 */
	final OptionalBoolean isValidCheckChars(int[] codePoints) {
		return MrzCharValidator.allInSet(codePoints, false, this.mrzDigitChars);
	}

	final OptionalValue<String[]> unicodeScriptNames(int[] codePoints) {
		if (codePoints == null || codePoints.length == 0) {
			return OptionalValue.empty();
		}
		if (!this.hasUnicodeScript) {
			return OptionalValue.empty();
		}
		TreeSet<String> ret = new TreeSet<String>();
		try {
			for (int codePoint : codePoints) {
				Object script;
				// The Method is invoked with a null receiver because UnicodeScript.of is static;
				// the int is boxed into the argument array, and undefined code points and null
				// scripts are skipped.
				if (!Character.isDefined(codePoint) || (script = this.unicodeScriptOf.invoke(null, codePoint)) == null) continue;
				ret.add(script.toString());
			}
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException exception) {
			// stop collecting at the first failed lookup, keep what was found
		}
		// An empty result can mean either no known scripts were found or the first lookup already
		// failed.
		if (ret.isEmpty()) {
			return OptionalValue.empty();
		}
		return OptionalValue.of(ret.toArray(new String[ret.size()]));
	}

	/**
	 * Lazy holder: the JVM builds INSTANCE once, on first access, under its own
	 * class-initialisation lock.
	 */
	static final class Holder {
		static final MrzCharValidator INSTANCE = new MrzCharValidator();
	}
}
