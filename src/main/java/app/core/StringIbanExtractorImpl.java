/*
 * Finds the first substring of a text that matches one of a fixed list of compiled patterns.
 * findIban upper-cases the text with the default locale and builds one Matcher per pattern in
 * IBAN_PATTERNS. It returns the match of the first pattern whose find() succeeds, so list order
 * sets priority. The patterns are compiled once in the static initializer through
 * Companion.makePattern, which makes spaces optional before further substitutions. The static
 * counters seed, phase, counter and pending are advanced modulo 128 as side effects, and their
 * parity selects branches in decodeString, findIban and decodeKey, so which branch runs depends on
 * earlier calls.
 */
package app.core;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/form/clipboard/StringIbanExtractorImpl;",
        "Loneapp/moneytransfer/form/clipboard/StringIbanExtractor;", "", "text", "findIban",
        "(Ljava/lang/String;)Ljava/lang/String;", "<init>", "()V", "Companion", "moneytransfer_release"}, d1 = "")
public final class StringIbanExtractorImpl implements StringIbanExtractor {
    // Compiled once at class load. A PatternSyntaxException from any template would surface as
    // ExceptionInInitializerError the first time the class is used.
    private static final List<Pattern> IBAN_PATTERNS;
    // Shared instance through which the static initializer calls makePattern.
    public static final Companion Companion = new Companion((byte) 0);
    // seed and phase are shared mutable counters, while keyChars and pivot are the table and width
    // that decodeString reads.
    private static int seed;
    private static char[] keyChars;
    private static int phase;
    private static char pivot;

    static {
        // initKeys runs first so that keyChars and pivot are set before anything reads them.
        initKeys();
        phase = 1;
        seed = 0;
        IBAN_PATTERNS = kotlin.collections.CollectionsKt.listOf(new Pattern[]{Companion.makePattern(""), Companion.makePattern(""), Companion.makePattern(""), Companion.makePattern(""), Companion.makePattern("")});
        phase = (seed + 107) % 128;
    }

    // Decodes the encoded characters pairwise with the key table.
    private static String decodeString(char[] input, int length, byte shift) {
        // The output has length slots, so input must hold at least length chars. The table and key
        // are read from the static fields once, on entry.
        char[] table = keyChars;
        char key = pivot;
        char[] output = new char[length];
        // An odd length is made even here. On the odd-step branch, the last char is shifted down
        // by shift and length drops by one, which leaves whole pairs for the loop. For length 5,
        // index 4 is handled alone, then the pairs 0-1 and 2-3.
        if (length % 2 != 0) {
            int step = seed + 111;
            phase = step % 128;
            if (step % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            } else {
                length += 49;
                output[length] = (char) (input[length] >>> shift);
            }
        }
        // Each pair follows one of three rules. Equal chars are both shifted down. Otherwise, each
        // char is split against key into row and column values from ModularMath, and the output
        // chars are looked up in the table.
        if (length > 1) {
            int index = 0;
            while (index < length) {
                int step = phase + 25;
                seed = step % 128;
                char first = input[index];
                char second = input[index + 1];
                if (first == second) {
                    output[index] = (char) (first - shift);
                    output[index + 1] = (char) (second - shift);
                    index += 2;
                } else {
                    int firstRow = ModularMath.divide(first, key);
                    int firstColumn = ModularMath.modulo(first, key);
                    int secondRow = ModularMath.divide(second, key);
                    int secondColumn = ModularMath.modulo(second, key);
                    // Same column: each char takes the row that ModularMath.previousIndex gives
                    // and keeps its column.
                    if (firstColumn == secondColumn) {
                        int firstPrevious = ModularMath.previousIndex(firstRow, key);
                        int secondPrevious = ModularMath.previousIndex(secondRow, key);
                        int firstIndex = ModularMath.flatIndex(firstPrevious, firstColumn, key);
                        int secondIndex = ModularMath.flatIndex(secondPrevious, secondColumn, key);
                        output[index] = (char) table[firstIndex];
                        output[index + 1] = (char) table[secondIndex];
                        index += 2;
                        seed = (phase + 117) % 128;
                    } else if (firstRow == secondRow) {
                        int firstPrevious = ModularMath.previousIndex(firstColumn, key);
                        int secondPrevious = ModularMath.previousIndex(secondColumn, key);
                        int firstIndex = ModularMath.flatIndex(firstRow, firstPrevious, key);
                        int secondIndex = ModularMath.flatIndex(secondRow, secondPrevious, key);
                        output[index] = (char) table[firstIndex];
                        output[index + 1] = (char) table[secondIndex];
                        index += 2;
                        phase = (seed + 3) % 128;
                    } else {
                        // Different row and column: each char keeps its own row and takes the
                        // other char's column, so the pair swaps columns.
                        int firstIndex = ModularMath.flatIndex(firstRow, secondColumn, key);
                        int secondIndex = ModularMath.flatIndex(secondRow, firstColumn, key);
                        output[index] = (char) table[firstIndex];
                        output[index + 1] = (char) table[secondIndex];
                        index += 2;
                    }
                }
            }
        }
        return new String(output);
    }

    // Sets the key width and table that decodeString reads. Calling it again resets both.
    static void initKeys() {
        pivot = 2;
        keyChars = new char[]{};
    }

    @Override
    public final String findIban(String str) {
        // The parameter name given to the null check is built at run time by decodeString.
        // Whatever that name turns out to be, a null str still throws.
        Intrinsics.checkNotNullParameter(str, decodeString(new char[]{}, 4 - (Process.myTid() >> 22), (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 65)).intern());
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // Upper-casing with the default locale lets lowercase input match the patterns.
        String upperCase = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        Iterable<Pattern> patterns = IBAN_PATTERNS;
        // Sizes the matcher list to the pattern count when that count is known, and to 10
        // otherwise.
        int capacity = 10;
        if (patterns instanceof Collection) {
            capacity = ((Collection<?>) patterns).size();
        }
        ArrayList<Matcher> matchers = new ArrayList<>(capacity);
        for (Pattern pattern : patterns) {
            int step = seed + 55;
            phase = step % 128;
            if (step % 2 == 0) {
                matchers.add(pattern.matcher(upperCase));
                try {
                    throw new NullPointerException();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                matchers.add(pattern.matcher(upperCase));
            }
        }
        // Matchers are tried in list order, and the loop stops at the first find() that succeeds.
        // If none matches, candidate stays null.
        Iterator<Matcher> iterator = matchers.iterator();
        Object candidate;
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            seed = (phase + 7) % 128;
            candidate = iterator.next();
            if (((Matcher) candidate).find()) {
                seed = (phase + 69) % 128;
                break;
            }
        }
        Matcher match = (Matcher) candidate;
        // group() returns the whole text of that first match, including any spaces the
        // optional-space parts of the pattern accepted.
        return match != null ? match.group() : null;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/form/clipboard/StringIbanExtractorImpl$Companion;", "", "", "protoPattern", "Ljava/util/regex/Pattern;", "kotlin.jvm.PlatformType", "makePattern", "(Ljava/lang/String;)Ljava/util/regex/Pattern;", "", "IBAN_PATTERNS", "Ljava/util/List;", "<init>", "()V", "moneytransfer_release"}, d1 = "")
    public static final class Companion {
        // counter and pending are advanced modulo 128, while modulus, multiplier and mask are
        // combined into each char that decodeKey produces.
        private static int counter = 1;
        private static long modulus;
        private static int multiplier = 0;
        private static char mask = '\u8b6f';
        private static int pending;

        private Companion() {
        }

        // The byte argument is ignored. It only selects this public constructor, which the outer
        // class uses to create the shared instance.
        public Companion(byte b) {
            this();
        }

        public static final Pattern makePattern(String str) {
            // Spaces in the template become optional.
            String spaced = new PatternHolder(" ").replace(str, Matcher.quoteReplacement("[ ]?"));
            // Three more substitutions follow, each applied to the result of the one before.
            // Matcher.quoteReplacement makes each replacement literal, so a backslash or dollar
            // sign is not read as a group reference. The first target string is produced at run
            // time by decodeKey.
            String replaced = new PatternHolder(decodeKey(19759782 - TextUtils.getOffsetBefore("", 0), new char[]{}, (char) (Long.signum(SystemClock.uptimeMillis()) + 40745), new char[]{}, new char[]{}).intern()).replace(spaced, Matcher.quoteReplacement(""));
            String replacedAgain = new PatternHolder("").replace(replaced, Matcher.quoteReplacement(""));
            // Pattern.compile throws PatternSyntaxException if the text after all substitutions is
            // not a valid regex.
            Pattern compile = Pattern.compile(new PatternHolder("").replace(replacedAgain, Matcher.quoteReplacement("")));
            pending = (counter + 27) % 128;
            return compile;
        }

        private static String decodeKey(int offset, char[] key, char seedChar, char[] state, char[] input) {
            pending = (counter + 119) % 128;
            // Clones key and state so the caller's arrays are left unchanged while they are mixed.
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            // Seeds the copies: the first key char is XORed with seedChar, and offset is added to
            // the third state char.
            keyCopy[0] = (char) (seedChar ^ keyCopy[0]);
            stateCopy[2] = (char) (stateCopy[2] + (char) offset);
            int length = input.length;
            char[] output = new char[length];
            int index = 0;
            // Each pass calls CharShuffle.shuffleStep on the copies before it produces a char, so
            // later chars depend on all earlier steps. The parity of pending plus 69 picks how the
            // char is combined.
            while (index < length) {
                int step = pending + 69;
                counter = step % 128;
                if (step % 2 == 0) {
                    CharShuffle.shuffleStep(keyCopy, stateCopy, index);
                    output[index] = (char) (int) ((input[index] | keyCopy[(index - 4) * 4]) % modulus / multiplier - mask);
                    index += 39;
                } else {
                    CharShuffle.shuffleStep(keyCopy, stateCopy, index);
                    // Odd branch: the input char is XORed with the key char at (index + 3) % 4 and
                    // with modulus, multiplier and mask, and then index advances by one.
                    output[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ modulus ^ multiplier ^ mask);
                    index++;
                }
            }
            return new String(output);
        }
    }
}
