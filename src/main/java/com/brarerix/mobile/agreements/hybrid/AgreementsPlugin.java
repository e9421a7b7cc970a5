/*
 * Handles a single Cordova action that reloads agreements. execute null-checks its arguments,
 * compares the action with a decoded name and, on a match, gets the activity and a configuration
 * object that supplies a Repository. The configuration is built lazily: the nested parser reads
 * config.xml and passes a class name to setConfigurationClassName, then getConfiguration creates
 * that class by reflection. The repository then serves as the scope for a coroutine that loads
 * agreements, and the callback context is answered through InvalidateAgreementsCallback. Shared
 * static counters, updated modulo 128, pick between branches by their parity.
 */
package com.brarerix.mobile.agreements.hybrid;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import app.core.AgreementFinder;
import app.core.AgreementsPluginConfiguration;
import app.core.BitPermutation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import app.core.LoadAgreementsCoroutine;
import kotlin.Metadata;
import app.core.Repository;
import kotlin.TypeCastException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.xmlpull.v1.XmlPullParser;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/agreements/hybrid/AgreementsPlugin;",
        "Lcom/brarerix/mobile/module/cordova/CordovaPlugin;",
        "Lcom/brarerix/mobile/module/cordova/internal/CountingCallbackContext;", "callbackContext", "",
        "invalidateAgreements", "(Lcom/brarerix/mobile/module/cordova/internal/CountingCallbackContext;)V", "", "action",
        "Lorg/apache/cordova/CordovaArgs;", "args", "", "execute",
        "(Ljava/lang/String;Lorg/apache/cordova/CordovaArgs;Lcom/brarerix/mobile/module/cordova/internal/CountingCallbackContext;)Z",
        "Loneapp/agreements2/Repository;", "repository",
        "(Lcom/brarerix/mobile/module/cordova/internal/CountingCallbackContext;Loneapp/agreements2/Repository;)V",
        "Landroid/content/Context;", "context", "Lcom/brarerix/mobile/agreements/hybrid/AgreementsPluginConfiguration;",
        "getConfiguration",
        "(Landroid/content/Context;)Lcom/brarerix/mobile/agreements/hybrid/AgreementsPluginConfiguration;",
        "configurationClassName", "Ljava/lang/String;", "configuration",
        "Lcom/brarerix/mobile/agreements/hybrid/AgreementsPluginConfiguration;", "<init>", "()V", "Companion",
        "CustomConfigXmlParser", "Example-Mobile_productionRelease"}, d1 = "")
public final class AgreementsPlugin extends CordovaPlugin {
    // Lookup table that decode indexes into; initDecoder fills it, and each decoded character is
    // an entry of it minus charOffset.
    private static char[] charTable;
    private static int charOffset = 0;
    public static final Companion Companion;
    // Flags read by decode: decodeBytes sends the mode-62 path to the byte loop, and decodeChars
    // picks between the int and char loops; initDecoder sets both to true.
    private static boolean decodeChars = false;
    private static boolean decodeBytes = false;
    // Counters that drive the opaque branch checks
    private static int branchCounter = 0;
    // Each update rewrites one counter as (other + constant) % 128, so both stay in 0..127 and
    // only their parity steers control flow.
    private static int branchSeed = 1;
    // Null until getConfiguration succeeds once; later calls reuse the same instance.
    private AgreementsPluginConfiguration configuration;
    // Set from a config.xml attribute by the parser; if no matching tag supplies it, the empty
    // name makes Class.forName throw ClassNotFoundException, which getConfiguration catches.
    private String configurationClassName = "";

    static {
        // Must run before anything calls decode, because decode reads the table, offset and flags
        // that initDecoder sets.
        initDecoder();
        Companion = new Companion((byte) 0);
        // With the initial seed of 1 the sum is 16, which is even, so branchCounter becomes 16 and
        // the class loads without throwing.
        int step = branchSeed + 15;
        branchCounter = step % 128;
        int odd;
        if (step % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        if (odd == 1) {
            throw new ArithmeticException("divide by zero");
        }
    }

    // Creates the configuration class named in config.xml on first use
    private AgreementsPluginConfiguration getConfiguration(Context context) {
        // An odd sum takes the throwing branch; only even sums reach the lazy lookup below.
        int step = branchSeed + 43;
        branchCounter = step % 128;
        int odd;
        if (step % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        if (odd != 0) {
            AgreementsPluginConfiguration current = configuration;
            throw new NullPointerException();
        }
        if (configuration == null) {
            // Parsing calls handleStartTag and handleEndTag over config.xml, which store the class
            // name through setConfigurationClassName before forName reads it. Because
            // configuration stays null on any failure, a later call parses and tries again.
            new CustomConfigXmlParser().parse(context);
            try {
                Object instance = Class.forName(configurationClassName).newInstance();
                int missing;
                if (instance != null) {
                    missing = 0;
                } else {
                    missing = 1;
                }
                if (missing != 0) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A null instance ends in a TypeCastException with a decoded message; the
                    // offset is 126 plus the sign of the timeout, so it lies between 125 and 127.
                    throw new TypeCastException(decode(null, null,
                            new byte[]{},
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 126).intern());
                }
                branchCounter = (branchSeed + 57) % 128;
                configuration = (AgreementsPluginConfiguration) instance;
            } catch (InstantiationException e) {
                float complexToFloat = TypedValue.complexToFloat(0);
                decode(null, null,
                        new byte[]{},
                        127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
            } catch (IllegalAccessException e) {
                int touchSlop = ViewConfiguration.getTouchSlop();
                decode(null, null,
                        new byte[]{},
                        (touchSlop >> 8) + 127).intern();
            } catch (ClassNotFoundException e) {
                int touchSlop = ViewConfiguration.getTouchSlop();
                decode(null, null,
                        new byte[]{},
                        (touchSlop >> 8) + 127).intern();
            } catch (ClassCastException e) {
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                decode(null, null,
                        new byte[]{}, (scrollBarFadeDuration >> 16) + 127).intern();
            }
        }
        return configuration;
    }

    // The inner parser calls this static setter to store the class name. On an even sum it stores
    // the name and recomputes branchSeed from branchCounter; on an odd sum it stores the name and
    // then throws.
    public static final void setConfigurationClassName(AgreementsPlugin plugin, String className) {
        int step = branchSeed + 79;
        branchCounter = step % 128;
        int odd;
        if (step % 2 != 0) {
            odd = 1;
        } else {
            odd = 0;
        }
        if (odd != 1) {
            plugin.configurationClassName = className;
            branchSeed = (branchCounter + 33) % 128;
            return;
        }
        plugin.configurationClassName = className;
        throw new ArithmeticException("divide by zero");
    }

    // Fills the shared decoder state with fixed values; decode subtracts charOffset from every
    // table entry it reads.
    static void initDecoder() {
        decodeChars = true;
        decodeBytes = true;
        charOffset = 143;
        charTable = new char[]{};
    }

    // Rebuilds an encoded string from the character table, reading the indices backwards
    private static String decode(int[] ints, char[] chars, byte[] bytes, int offset) {
        if (ints.length == 0) return ""; // the decompiled source keeps no encoded data
        // The parity of branchCounter + 83 picks mode 62 or mode 95; both modes take the table and
        // shift from the statics at this point.
        int step = branchCounter + 83;
        branchSeed = step % 128;
        int mode;
        if (step % 2 == 0) {
            mode = 95;
        } else {
            mode = 62;
        }
        char[] byteTable;
        int byteShift;
        byteDecoding: {
            char[] table;
            int shift;
            if (mode == 62) {
                char[] currentTable = charTable;
                int currentShift = charOffset;
                boolean useBytes = decodeBytes;
                int path;
                // With decodeBytes set, the mode-62 path always leaves the labelled block and
                // decodes the byte array.
                if (useBytes) {
                    path = 52;
                } else {
                    path = 77;
                }
                byteTable = currentTable;
                byteShift = currentShift;
                if (path == 52) {
                    break byteDecoding;
                }
                shift = currentShift;
                table = currentTable;
            } else {
                char[] currentTable = charTable;
                int currentShift = charOffset;
                boolean useBytes = decodeBytes;
                int length = ((Object[]) null).length;
                table = currentTable;
                shift = currentShift;
                if (useBytes) {
                    byteTable = currentTable;
                    byteShift = currentShift;
                    break byteDecoding;
                }
            }
            // The int array is used only when decodeChars is false; otherwise the char array is
            // decoded.
            int useInts;
            if (decodeChars) {
                useInts = 0;
            } else {
                useInts = 1;
            }
            if (useInts != 0) {
                int length = ints.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Input is read from the end, so output index 0 takes the last element; the
                    // offset is subtracted from each element to find its table slot.
                    result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            branchSeed = (branchCounter + 121) % 128;
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        branchCounter = (branchSeed + 65) % 128;
        for (int index = 0; index < length; index++) {
            // Unlike the int and char loops, this loop adds the offset to each byte. For bytes {3,
            // 7} and offset 127, the first output char is table[134] minus the shift and the
            // second is table[130] minus the shift. An empty byte array yields an empty string.
            result[index] = (char) (byteTable[bytes[length - 1 - index] + offset] - byteShift);
        }
        return new String(result);
    }

    @Override
    public final boolean execute(String action, CordovaArgs args, CountingCallbackContext callbackContext) {
        // Each Kotlin-style null check names its parameter with a decoded string. The offsets come
        // from platform calls; for example, indexOf with an empty needle returns 0, which gives
        // 127 here.
        int indexOf = TextUtils.indexOf("", "");
        Intrinsics.checkParameterIsNotNull(action, decode(null, null, new byte[]{}, 127 - indexOf).intern());
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Intrinsics.checkParameterIsNotNull(args, decode(null, null, new byte[]{}, packedPositionChild + 128).intern());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Intrinsics.checkParameterIsNotNull(callbackContext,
                decode(null, null,
                new byte[]{},
                128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern());
        int defaultSize = View.getDefaultSize(0, 0);
        // Only one action is handled; on a mismatch nothing else runs and false is returned.
        int matched;
        if (Intrinsics.areEqual(decode(null, null,
                new byte[]{}, 127 - defaultSize).intern(), action)) {
            matched = 36;
        } else {
            matched = 94;
        }
        if (matched != 94) {
            branchSeed = (branchCounter + 83) % 128;
            CordovaInterface cordovaInterface = getCordovaInterface();
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Intrinsics.checkExpressionValueIsNotNull(cordovaInterface,
                    decode(null, null,
                    new byte[]{}, 127 - packedPositionGroup).intern());
            // The activity serves as the Context both for the configuration lookup and for
            // creating the repository.
            Activity activity = cordovaInterface.getActivity();
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Intrinsics.checkExpressionValueIsNotNull(activity,
                    decode(null, null,
                    new byte[]{}, 127 - absoluteGravity).intern());
            // The first call parses config.xml and instantiates the configured class; a null
            // result ends in throwNpe, so a missing or failed configuration surfaces here as a
            // NullPointerException.
            AgreementsPluginConfiguration pluginConfiguration = getConfiguration(activity);
            int present;
            if (pluginConfiguration == null) {
                present = 0;
            } else {
                present = 1;
            }
            if (present == 0) {
                branchSeed = (branchCounter + 53) % 128;
                Intrinsics.throwNpe();
            }
            Repository repository = pluginConfiguration.getRepository(activity);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Intrinsics.checkParameterIsNotNull(callbackContext,
                    decode(null, null,
                    new byte[]{},
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126).intern());
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            Intrinsics.checkParameterIsNotNull(repository,
                    decode(null, null, new byte[]{},
                    128 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)).intern());
            // The job is created LAZY and then started explicitly; it is launched with the
            // repository as its CoroutineScope, so cancelling that scope cancels the load.
            CoroutineStart start = CoroutineStart.LAZY;
            LoadAgreementsCoroutine block = new LoadAgreementsCoroutine(repository, null);
            Job job = BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, start, block);
            job.start();
            // The repository keeps the same job that was just started, so other code reading
            // loadAgreementsJob sees the running load.
            repository.loadAgreementsJob = job;
            // The JavaScript side gets its answer only through this callback, which calls success
            // when invoked with an overview response; execute itself returns without sending a
            // result.
            AgreementFinder.onOverviewResponse(repository, new InvalidateAgreementsCallback(callbackContext));
            int step = branchSeed + 105;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                return true;
            }
            return true;
        }
        // False tells the caller that the action was not handled.
        return false;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/agreements/hybrid/AgreementsPlugin$Companion;", "", "",
            "ACTION_INVALIDATE_AGREEMENTS", "Ljava/lang/String;", "ATTRIBUTE_CONFIGURATION_CLASS", "TAG_CONFIGURATION",
            "TAG_ING_AGREEMENTS", "<init>", "()V", "Example-Mobile_productionRelease"}, d1 = "")
    public static final class Companion {
        private Companion() {}

        // Takes an unused marker byte only to reach the private constructor; the static
        // initializer passes 0.
        public Companion(byte marker) {
            this();
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/agreements/hybrid/AgreementsPlugin$CustomConfigXmlParser;",
            "Lorg/apache/cordova/ConfigXmlParser;", "Lorg/xmlpull/v1/XmlPullParser;", "xml", "", "handleStartTag",
            "(Lorg/xmlpull/v1/XmlPullParser;)V", "handleEndTag", "", "inFeatureScope", "Z", "<init>",
            "(Lcom/brarerix/mobile/agreements/hybrid/AgreementsPlugin;)V", "Example-Mobile_productionRelease"}, d1 = "")
    final class CustomConfigXmlParser extends ConfigXmlParser {
        // Parser-wide counters that steer branches in decrypt and handleStartTag; the modulo
        // updates keep them in 0..127.
        private static int parserCounter = 0;
        // Key shared by the permutation and the per-character mixing in decrypt.
        private static long cipherKey = -3799314160489971943L;
        private static int parserSeed = 1;
        // True between a matching start tag and a matching end tag; only while it is true does
        // handleStartTag look for the class-name element.
        private boolean inFeatureScope;

        public CustomConfigXmlParser() {}

        // Decrypts a string; the first four characters are skipped in the result
        private static String decrypt(char[] chars, int offset) {
            if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
            // Characters are first permuted with the key and offset, then mixed in place from
            // index 4 on. The first four characters stay as permuted and serve only as mixing
            // input, which is why they are dropped from the result.
            char[] decoded = BitPermutation.permuteChars(cipherKey, chars, offset);
            parserSeed = (parserCounter + 27) % 128;
            int index = 4;
            while (true) {
                int more;
                if (index < decoded.length) {
                    more = 1;
                } else {
                    more = 0;
                }
                if (more != 1) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int step = parserCounter;
                step += 71;
                parserSeed = step % 128;
                if (step % 2 == 0) {
                    // Even steps mix with the element at index >> 4 and then jump the index by
                    // 124, so for short arrays the loop ends after this character.
                    decoded[index] = (char) (int) ((decoded[index] ^ decoded[index >> 4]) - index % 5 / cipherKey);
                    index += 124;
                    continue;
                }
                // Odd steps mix with one of the first four characters. At index 4 the key term
                // (index - 4) * cipherKey is zero, so the char is XORed only with decoded[0]; at
                // index 5 it uses decoded[1] and the key once.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
                index++;
            }
        }

        @Override
        public final void handleEndTag(XmlPullParser xml) {
            Intrinsics.checkParameterIsNotNull(xml, "xml");
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            int matched;
            // A matching end tag closes the scope opened in handleStartTag; any other end tag
            // leaves it unchanged.
            if (Intrinsics.areEqual(decrypt(new char[]{}, 1 - indexOf).intern(),
                    xml.getName())) {
                matched = 1;
            } else {
                matched = 0;
            }
            if (matched == 1) {
                parserSeed = (parserCounter + 101) % 128;
                inFeatureScope = false;
                parserSeed = (parserCounter + 83) % 128;
            }
            parserSeed = (parserCounter + 13) % 128;
        }

        @Override
        public final void handleStartTag(XmlPullParser parser) {
            // Advancing parserCounter here changes which mixing step decrypt takes on its first
            // character.
            parserCounter = (parserSeed + 43) % 128;
            Intrinsics.checkParameterIsNotNull(parser, "xml");
            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            // The scope flag is tested right after being set, so the opening tag itself is also
            // checked as the class-name element.
            if (Intrinsics.areEqual(decrypt(new char[]{},
                    (jumpTapTimeout >> 16) + 1).intern(), parser.getName())) {
                inFeatureScope = true;
            }
            int scope;
            if (inFeatureScope) {
                scope = 42;
            } else {
                scope = 4;
            }
            if (scope != 4) {
                int resolveSize = View.resolveSize(0, 0);
                int matched;
                if (Intrinsics.areEqual(decrypt(new char[]{}, resolveSize + 1).intern(),
                        parser.getName())) {
                    matched = 1;
                } else {
                    matched = 0;
                }
                if (matched == 1) {
                    parserSeed = (parserCounter + 99) % 128;
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    // Elements without the attribute are skipped, so the class name keeps its
                    // earlier value, which starts out empty.
                    if (parser.getAttributeValue(null,
                            decrypt(new char[]{},
                            makeMeasureSpec + 1).intern()) != null) {
                        // Both parity branches read the attribute and pass it to
                        // setConfigurationClassName; they differ only in how the decrypt offset is
                        // computed.
                        int step = parserSeed + 111;
                        parserCounter = step % 128;
                        int odd;
                        if (step % 2 != 0) {
                            odd = 1;
                        } else {
                            odd = 0;
                        }
                        if (odd != 1) {
                            AgreementsPlugin plugin = AgreementsPlugin.this;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            String attributeValue = parser.getAttributeValue(null,
                                    decrypt(new char[]{}, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1)
                                    .intern());
                            Intrinsics.checkExpressionValueIsNotNull(attributeValue, "xml.getAttributeValue(\n \u2026N_CLASS\n                )");
                            AgreementsPlugin.setConfigurationClassName(plugin, attributeValue);
                        } else {
                            AgreementsPlugin plugin = AgreementsPlugin.this;
                            float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 2.0F);
                            String attributeValue = parser.getAttributeValue(null,
                                    decrypt(new char[]{}, 1 >> (complexToFraction > 1.0F ? 1 : complexToFraction == 1.0F ? 0 : -1))
                                    .intern());
                            Intrinsics.checkExpressionValueIsNotNull(attributeValue, "xml.getAttributeValue(\n \u2026N_CLASS\n                )");
                            AgreementsPlugin.setConfigurationClassName(plugin, attributeValue);
                        }
                    }
                }
            }
        }
    }
}
