/*
 * Collects shared helpers for checking and formatting document data: null and empty tests, UTC
 * calendars and date formats, string joining, long-array building, exception log records, and a
 * per-string character analysis. The constant sets and the UTC zone are built once in the static
 * initializer and shared by every caller. fillCharacteristics and the two join overloads are
 * instance methods; fillCharacteristics needs the MrzCharValidator held by the instance from
 * getInstance. Many helpers report absent or unusable input with empty OptionalValue,
 * OptionalBoolean or IntOptional results.
 */
package app.core;

import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.logging.Level;

import net.sf.scuba.data.Gender;
import org.jmrtd.lds.iso19794.FaceImageInfo;

import nl.galtatia.mrtd.model.ExceptionLogItem;

public final class DataUtils {
    static final Set<FaceImageInfo.EyeColor> eyeColors;
    static final TimeZone utcZone;
    /**
     * Like nullStrings, a one-element list holding only null, passed to removeAll to strip every
     * null entry from a collection.
     */
    static final Collection<Long> nullLongs;
    static final CharsetEncoder asciiEncoder;
    static final Collection<String> nullStrings;
    static final Set<Gender> genders;
    /**
     * The integers 1 to 9 in ascending order, as toSortedSet produces them.
     */
    static final Set<Integer> fieldOrder;

    private final MrzCharValidator charChecker;

    /**
     * Lazy holder: the shared instance is created when this class is first initialized, and JVM
     * class initialization runs that creation once.
     */
    static final class InstanceHolder /*Singleton*/ {
        static final DataUtils instance = new DataUtils(MrzCharValidator.getInstance());

    }

    static {
        utcZone = TimeZone.getTimeZone("UTC");
        asciiEncoder = StandardCharsets.US_ASCII.newEncoder();

        List<Long> longs = new ArrayList<>(1);
        longs.add(null);
        nullLongs = Collections.unmodifiableList(longs);

        List<String> strings = new ArrayList<>(1);
        strings.add(null);
        nullStrings = Collections.unmodifiableList(strings);

        Set<FaceImageInfo.EyeColor> eColors = new HashSet<>(FaceImageInfo.EyeColor.values().length - 3);
        Collections.addAll(eColors,
                FaceImageInfo.EyeColor.BLACK, FaceImageInfo.EyeColor.BLUE, FaceImageInfo.EyeColor.BROWN,
                FaceImageInfo.EyeColor.GRAY, FaceImageInfo.EyeColor.GREEN, FaceImageInfo.EyeColor.MULTI_COLORED,
                FaceImageInfo.EyeColor.PINK);
        eyeColors = Collections.unmodifiableSet(eColors);

        Set<Gender> gens = new HashSet<>(2);
        Collections.addAll(gens, Gender.MALE, Gender.FEMALE);
        genders = Collections.unmodifiableSet(gens);

        fieldOrder = Collections.unmodifiableSet(toSortedSet(1, 2, 3, 9, 4, 5, 8, 7, 6));

    }

    static <T> String toNullSafeString(T data) {
        return Objects.toString(data, "<<NULL>>");
    }

    static boolean isNullOrEmptyBytes(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    static boolean isNullOrEmptyList(List<String> ls) {
        return ls == null || ls.isEmpty();
    }

    /**
     * A new UTC calendar set to the current time on every call.
     */
    static Calendar getCalendar() {
        return Calendar.getInstance(utcZone);
    }

    // Left-pads the trimmed value with zeros to a width of 4.
    static String padWithZeros(String data) {
        if (data == null) return null;
        data = data.trim();
        if (data.isEmpty()) return null;
        // The template evaluates to "%4s", which right-aligns; e.g. "12" becomes "  12" and then
        // "0012". Every space is replaced, so "1 2" becomes "0102", and values longer than four
        // come back trimmed but unpadded.
        String template = String.format("%%%ds", 4);
        return String.format(template, data).replace(' ', '0');
    }

    /**
     * Empty when either side is null; otherwise a case-sensitive equals result.
     */
    public static OptionalBoolean compareStrings(String incoming, String toCheck) {
        if (incoming == null) return OptionalBoolean.empty();
        if (toCheck == null) return OptionalBoolean.empty();
        return OptionalBoolean.of(incoming.equals(toCheck));
    }

    static <E extends Enum<E>> String enumName(E e) {
        return e == null ? null : e.name();
    }

    /**
     * Stamps the current time; category and message go through TextHelper.truncate with a 255
     * limit and the "…" marker, and the level is kept as the Level object, so a null level stays
     * null.
     */
    static OptionalValue<ExceptionLogItem2> createLogEntry(Throwable t, String category, Level level) {
        if (t == null) return OptionalValue.empty();
        ExceptionLogItem2 logItem2 = new ExceptionLogItem2();
        long timestamp = System.currentTimeMillis();
        logItem2.timestamp = timestamp;
        logItem2.category = TextHelper.truncate(category, 255, "…");
        logItem2.message = TextHelper.truncate(t.getMessage(), 255, "…");
        logItem2.level = level;
        logItem2.stackTrace = TextHelper.InstanceHolder.instance.getStackTrace(t);
        return OptionalValue.of(logItem2);
    }

    /**
     * Same content as createLogEntry but through the ExceptionLogItem setters; the level is stored
     * as its string form, and setLevel is skipped when the level is null.
     */
    static OptionalValue<ExceptionLogItem> toExceptionLogItem(Throwable t, String category, Level level) {
        if (t == null) return OptionalValue.empty();
        ExceptionLogItem ei = new ExceptionLogItem();
        ei.setTimestamp(System.currentTimeMillis());
        ei.setCategory(TextHelper.truncate(category, 255, "…"));
        ei.setMessage(TextHelper.truncate(t.getMessage(), 255, "…"));
        if (level != null) ei.setLevel(TextHelper.truncate(level.toString(), 255, "…"));
        ei.setStackTrace(TextHelper.InstanceHolder.instance.getStackTrace(t));
        return OptionalValue.of(ei);
    }

    /**
     * Adds the non-null inputs to the caller's list, which is modified and returned, then sorts it
     * ascending; e.g. inputs {5, null, 2} into an empty list give [2, 5]. Empty for null or empty
     * inputs, or when the list is still empty afterwards.
     */
    static OptionalValue<List<Integer>> collectSorted(Collection<Integer> inputs, List<Integer> list) {
        if (inputs == null) return OptionalValue.empty();
        if (inputs.isEmpty()) return OptionalValue.empty();
        for (Integer input : inputs) {
            if (input == null) continue;
            list.add(input);
        }
        if (list.isEmpty()) return OptionalValue.empty();
        Collections.sort(list);
        return OptionalValue.of(list);
    }

    private static void addLongs(Collection<Long> list, long... array) {
        if (array == null) return;
        if (array.length == 0) return;
        for (long arr : array) {
            list.add(arr);
        }
    }

    /**
     * Removes nulls from the given list in place, then unboxes in iteration order, with the
     * pre-increment from -1 filling index 0 first; an emptied list gives a zero-length array.
     */
    private static long[] toLongArray(Collection<Long> list) {
        list.removeAll(nullLongs);
        if (list.isEmpty()) return new long[0];

        long[] output = new long[list.size()];
        int ii = -1;
        for (Long l : list) output[++ii] = l;
        return output;
    }

    /**
     * The value goes after the array's elements: prependLong(5, 1, 2) gives {1, 2, 5}, and a null
     * array gives {5}.
     */
    static long[] prependLong(long value, long... array) {
        List<Long> list;
        if (array == null) {
            list = new ArrayList<>(1);
        } else {
            list = new ArrayList<>(array.length + 1);
        }
        if (array != null) addLongs(list, array);
        list.add(value);
        return toLongArray(list);
    }

    /**
     * Reads exactly the first nine values, so callers must pass at least nine; the TreeSet sorts
     * them ascending and drops repeats.
     */
    private static Set<Integer> toSortedSet(int... values) {
        Set<Integer> set = new TreeSet<>();
        for (int i = 0; i < 9; i++) {
            set.add(values[i]);
        }
        return set;
    }

    /**
     * Drops null and empty-text elements via nonEmptyStrings, returns a lone survivor unchanged,
     * and otherwise joins with glue; e.g. "," over {"A", null, "", "B"} gives "A,B". A null glue
     * throws NullPointerException; a null or empty array, or one with no non-empty text, gives
     * empty.
     */
    static <T> OptionalValue<String> kjoin(String glue, T[] incoming) {
        Objects.requireNonNull(glue, "Separator should not be null");
        if (incoming == null) return OptionalValue.empty();
        if (incoming.length == 0) return OptionalValue.empty();
        OptionalValue<List<String>> nonEmptyStrings = nonEmptyStrings((Object[]) incoming);
        if (nonEmptyStrings.value == null) return OptionalValue.empty();
        List<String> list = nonEmptyStrings.value;
        if (list == null) {
            throw new NoSuchElementException("Optional is empty");
        }
        StringBuilder sb;
        switch (list.size()) {
            case 1:
                return OptionalValue.ofNullable(list.get(0));
            default:
                sb = new StringBuilder();
                sb.append(list.get(0));
                for (int i = 1; i < list.size(); i++) {
                    sb.append(glue).append(list.get(i));
                }
                return OptionalValue.of(sb.toString());
        }
    }

    /**
     * Uses each element's toString, so non-string values join by their text form; whitespace-only
     * strings are kept.
     */
    private static OptionalValue<List<String>> nonEmptyStrings(Object... array) {
        if (array == null) return OptionalValue.empty();
        if (array.length == 0) return OptionalValue.empty();
        List<String> list = new ArrayList<>();
        for (Object arr : array) {
            if (arr == null) continue;
            String s = arr.toString();
            if (s == null) continue;
            if (s.isEmpty()) continue;
            list.add(s);
        }
        if (list.isEmpty()) return OptionalValue.empty();
        return OptionalValue.of(list);
    }

    /**
     * Empty for anything Integer.parseInt rejects, including null and values beyond int range.
     */
    private static IntOptional parseOptionalInt(String source) {
        try {
            return IntOptional.of(Integer.parseInt(source));
        } catch (NumberFormatException e) {
            return IntOptional.empty();
        }
    }

    final OptionalValue<String> join(String gl, Object... array) {
        return kjoin(gl, array);
    }

    /**
     * fillCharacteristics reaches this overload because its argument is typed String[], which
     * makes String... the more specific match.
     */
    final OptionalValue<String> join(String alue, String... stringArray) {
        return kjoin(alue, (Object[]) stringArray);
    }

    /**
     * Fills the supplied record in place and returns it. present is true only for non-empty text;
     * a null string, or one MrzCharValidator cannot turn into code points, returns after setting
     * only present. Each OptionalBoolean check becomes a Boolean that is null when the check gave
     * no answer.
     */
    final StringCharacteristics fillCharacteristics(String s, StringCharacteristics charAnalysis) {
        Objects.requireNonNull(charAnalysis, "Provided StringCharacteristics should not be null");
        charAnalysis.present = !isNullOrEmpty(s);
        if (s == null) {
            return charAnalysis;
        }
        OptionalValue<int[]> codePointData = MrzCharValidator.toCodePoints(s);
        if (codePointData.value == null) {
            return charAnalysis;
        }
        int[] codePoints = codePointData.value;
        if (codePoints == null) {
            throw new NoSuchElementException("Optional is empty");
        }
        OptionalBoolean isAlphanumeric = MrzCharValidator.isAlphanumeric(codePoints);
        charAnalysis.allAlphaNummeric = !isAlphanumeric.present ? null : isAlphanumeric.value;
        OptionalBoolean lastLetterIsUnpper = MrzCharValidator.lastLetterIsUpper(codePoints);
        charAnalysis.allLetterCharactersAreUpperCase = !lastLetterIsUnpper.present ? null : lastLetterIsUnpper.value;
        OptionalBoolean allValidCheckChars = charChecker.isValidCheckChars(codePoints);
        charAnalysis.allMRZ = !allValidCheckChars.present ? null : allValidCheckChars.value;
        OptionalBoolean allValidNameChars = charChecker.isValidNameChars(codePoints);
        charAnalysis.allUpperLowerCaseAZ = !allValidNameChars.present ? null : allValidNameChars.value;
        OptionalBoolean allDefinedMaybe = MrzCharValidator.allDefined(codePoints);
        charAnalysis.allDefinedCodePoints = !allDefinedMaybe.present ? null : allDefinedMaybe.value;
        OptionalBoolean containsFiller = MrzCharValidator.containsFiller(codePoints);
        charAnalysis.containsMRZFiller = !containsFiller.present ? null : containsFiller.value;
        OptionalBoolean containsWhitespace = MrzCharValidator.containsWhitespace(codePoints);
        charAnalysis.containsWhitespace = !containsWhitespace.present ? null : containsWhitespace.value;
        // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts as two.
        charAnalysis.count = s.length();
        OptionalValue<String[]> unicodeBlockNames = MrzCharValidator.unicodeBlockNames(codePoints);
        // Block names are comma-joined; when there are none the field is left null.
        OptionalValue<String> stringOptional = join(",", unicodeBlockNames.value != null ? unicodeBlockNames.value : null);
        charAnalysis.UnicodeBlocks = stringOptional.value != null ? stringOptional.value : null;
        OptionalValue<String[]> unicodeScriptNames = charChecker.unicodeScriptNames(codePoints);
        OptionalValue<String> stringOptional1 = join(",", unicodeScriptNames.value != null ? unicodeScriptNames.value : null);
        charAnalysis.unicodeScripts = stringOptional1.value != null ? stringOptional1.value : null;
        // An empty string leaves containsAllASCII null; otherwise canEncode reports whether every
        // char is ASCII.
        OptionalBoolean containsAllASCII;
        if (s == null) {
            containsAllASCII = OptionalBoolean.empty();
        } else if (s.isEmpty()) {
            containsAllASCII = OptionalBoolean.empty();
        } else {
            containsAllASCII = OptionalBoolean.of(StandardCharsets.US_ASCII.newEncoder().canEncode(s));
        }
        charAnalysis.containsAllASCII = !containsAllASCII.present ? null : containsAllASCII.value;
        OptionalBoolean hasDiacritics = MrzCharValidator.hasDiacritics(s);
        charAnalysis.containsDiacritics = !hasDiacritics.present ? null : hasDiacritics.value;
        return charAnalysis;
    }

    /**
     * SimpleDateFormat keeps mutable state, so each call builds its own instance; times are
     * rendered in UTC with milliseconds and a zone name.
     */
    static SimpleDateFormat createDateFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS zzz");
        sdf.setTimeZone(utcZone);
        return sdf;
    }

    /**
     * Throws IllegalArgumentException for negatives, formatting the value into formatString or
     * into plain "%s" when none is given; e.g. -3 with no format gives the message "-3".
     */
    static void checkNonNegative(int i, String formatString) {
        if (i < 0) {
            String format = formatString;
            if (format == null) format = "%s";
            throw new IllegalArgumentException(String.format(format, i));
        }
    }

    /**
     * Strict UTC parsing: the non-lenient formatter rejects out-of-range fields such as month 13,
     * and any ParseException becomes empty. DateFormat.parse may stop before the end of the text,
     * so trailing characters after a full match are accepted.
     */
    static OptionalValue<Calendar> parseDate(String data, String format) {
        if (data == null) return OptionalValue.empty();
        Calendar calendar = Calendar.getInstance(utcZone);
        calendar.setLenient(false);
        DateFormat df = new SimpleDateFormat(format);
        df.setTimeZone(utcZone);
        df.setLenient(false);
        try {
            Date _date = df.parse(data);
            calendar.setTime(_date);
            return OptionalValue.of(calendar);
        } catch (ParseException ignored) {
            return OptionalValue.empty();
        }
    }

    // Eleven-test: digits 1..8 weighted 9..2, the ninth digit subtracted, sum divisible by 11.
    static OptionalBoolean checkDocumentNumber(String docNumber) {
        // Eight-digit input gets a leading zero. Example "123456782":
        // 1·9+2·8+3·7+4·6+5·5+6·4+7·3+8·2 = 156, and 156 minus 2 is 154 = 11·14, so the result is
        // true. Nine digits always fit an int, so parseOptionalInt rejects only text that is not
        // an integer.
        if (docNumber == null) return OptionalBoolean.empty();
        docNumber = docNumber.trim();
        if (docNumber.length() < 8) return OptionalBoolean.empty();
        if (docNumber.length() > 9) return OptionalBoolean.empty();
        if (docNumber.length() == 8) docNumber = "0" + docNumber;
        if (!parseOptionalInt(docNumber).present) return OptionalBoolean.empty();

        int weight = 9;
        int i = 0;
        int strVal = 0;
        while (i < 8) {
            strVal += Character.getNumericValue(docNumber.charAt(i)) * (weight - i);
            i++;
        }
        // Java's % keeps the sign, so a negative difference that is divisible by 11 still passes.
        boolean ok = (strVal - Character.getNumericValue(docNumber.charAt(8))) % 11 == 0;
        return OptionalBoolean.of(ok);
    }

    /**
     * Shared instance from the lazy holder, built with MrzCharValidator.getInstance().
     */
    public static DataUtils getInstance() {
        return DataUtils.InstanceHolder.instance;
    }

    /**
     * The validator given here backs the MRZ check-character, name-character and script-name
     * checks in fillCharacteristics.
     */
    DataUtils(MrzCharValidator charChecker) {
        this.charChecker = charChecker;
    }
}
