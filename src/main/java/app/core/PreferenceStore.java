/*
 * Keeps a UserPreference object in step with an Android SharedPreferences file. loadSettings reads
 * every stored entry into a fresh UserPreference. save writes the object's fields back through one
 * editor and removes a further set of entries. reset blanks most fields and then calls save. Each
 * preference name is built at call time by one of two private decoders, decryptText or
 * decryptLookup, from arguments that mix fixed numbers with results of platform calls. The
 * decoders and the public methods all update two static counters, stateIndex and cursorState,
 * which are kept in the range 0 to 127, and both the preferences handle and the UserPreference
 * object are created on first use.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.INGApplication;

public final class PreferenceStore {
    /**
     * Integer mixed into every character decryptText produces, on both of its branches.
     */
    private static int seedInt = 0;
    /**
     * Long mixed into each character decryptText produces; the XOR promotes the arithmetic to
     * long, and the cast back to char keeps only the low 16 bits.
     */
    private static long seedLong = 0L;
    /**
     * Counter shared by all methods and always stored modulo 128; decryptText reads it to choose
     * between its two decoding branches.
     */
    private static int stateIndex = 1;
    /**
     * Multiplier in decryptLookup: character i is XORed with i times this value, so the mask
     * differs at every position.
     */
    private static long mixConstant = -6415616907979178133L;
    /**
     * Character table that decryptLookup reads, starting from an offset the caller supplies; with
     * no entries that decoder returns at once.
     */
    private static char[] tableChars = {};
    /**
     * Second counter kept modulo 128 and updated alongside stateIndex; decryptText derives
     * stateIndex from it on entry.
     */
    private static int cursorState = 0;
    /**
     * Serves as the divisor on decryptText's first branch and as an XOR term on its second branch.
     */
    private static char modulus = '\u0dd2';
    /**
     * Application context, used only to open the preferences file in getPreferences.
     */
    private final Context context;
    /**
     * Opened on the first call to getPreferences and reused after that.
     */
    private SharedPreferences prefs;

    /**
     * In-memory copy of the settings; it stays null until save or reset loads it, and callers may
     * change its fields directly before calling save.
     */
    public UserPreference userPreference;

    /**
     * Only stores the application object as the Context; nothing is read here, so no disk access
     * happens until the first load or save.
     */
    public PreferenceStore(INGApplication context) {
        this.context = context;
    }

    // Decodes an obfuscated string.
    private static String decryptText(int shift, char[] seedSource, char key, char[] stateSource, char[] encoded) {
        // With an empty seed array there is nothing to index, so the method returns before any
        // counter or array is touched.
        if (seedSource.length == 0) return ""; // the decompiled source keeps no encoded data
        // Example: with cursorState at 0 this sets stateIndex to 77, and that value fixes which
        // branch the loop below takes.
        stateIndex = (cursorState + 77) % 128;
        // The seed and state arrays are changed in place here and by CharShuffle.shuffleStep, so
        // working on clones leaves the caller's arrays as they were.
        char[] seed = seedSource.clone();
        char[] state = stateSource.clone();
        // The key changes only the first seed character and the shift changes only the third state
        // character, so the state array needs at least three entries.
        seed[0] = (char) (key ^ seed[0]);
        state[2] = (char) (state[2] + (char) shift);
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (index < encoded.length) {
            // stateIndex does not change inside the loop, so step, and with it the branch, is the
            // same for every character of one call; with stateIndex at 77, step is 164, which is
            // even, so the else branch runs each time.
            int step = stateIndex + 87;
            // Only cursorState moves inside the loop; the value it leaves feeds the next decoder
            // call, not this result.
            cursorState = step % 128;
            if (step % 2 != 0) {
                // Each position is shuffled before it is masked, so the seed contents used at one
                // index depend on the shuffles done at all earlier indexes.
                CharShuffle.shuffleStep(seed, state, index);
                decoded[index] = (char) ((encoded[index] ^ seed[index * 2 >> 5] ^ seedLong | seedInt) % modulus);
                index += 77;
            } else {
                CharShuffle.shuffleStep(seed, state, index);
                // Seed entries are picked in a cycle: index 0 uses seed[3], index 1 uses seed[0],
                // index 2 uses seed[1], so the seed must hold at least four characters.
                decoded[index] = (char) (encoded[index] ^ seed[(index + 3) % 4] ^ seedLong ^ seedInt ^ modulus);
                index++;
            }
        }
        return new String(decoded);
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decryptLookup(int offset, char key, int length) {
        // Returns an empty result before any counter changes when the table has no entries.
        if (tableChars.length == 0) return ""; // the decompiled source keeps no encoded data
        // Counter update only; it has no effect on the decoded characters.
        cursorState = (stateIndex + 41) % 128;
        char[] decoded = new char[length];
        int index = 0;
        // Precondition: offset plus length must not exceed the table size, or the read below
        // throws ArrayIndexOutOfBoundsException.
        while (index < length) {
            stateIndex = (cursorState + 93) % 128;
            // index times mixConstant is computed as a long, the XOR chain stays long, and the
            // cast keeps the low 16 bits; at index 0 the mask term is 0, so the first character is
            // just the table character XORed with key.
            decoded[index] = (char) (tableChars[offset + index] ^ index * mixConstant ^ key);
            index++;
            cursorState = (stateIndex + 39) % 128;
        }
        return new String(decoded);
    }

    /**
     * Opens the preferences file under a name from decryptLookup and caches the handle, so later
     * calls skip the lookup and the platform call.
     */
    public final SharedPreferences getPreferences() {
        if (this.prefs == null) {
            stateIndex = (cursorState + 37) % 128;
            // Mode 4 is Context.MODE_MULTI_PROCESS, which asks the platform to reload the file
            // when another process has changed it.
            this.prefs = this.context.getSharedPreferences(decryptLookup(TextUtils.getOffsetBefore("", 0) + 235, (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", "") + 14).intern(), 4);
            stateIndex = (cursorState + 9) % 128;
        }
        return this.prefs;
    }

    /**
     * Builds a new UserPreference from stored values without touching any instance's
     * userPreference field, so it works on any SharedPreferences object; each missing entry falls
     * back to the default passed to its getter.
     */
    public static UserPreference loadSettings(SharedPreferences prefs) {
        // Fields not read below keep whatever defaults UserPreference itself sets.
        UserPreference userPreference = new UserPreference();
        int threadPriority = android.os.Process.getThreadPriority(0);
        // Each key is computed fresh by a decoder and interned, and because the argument
        // expressions mix fixed numbers with platform return values, each key depends on those
        // results.
        userPreference.profileId = prefs.getString(decryptText(-2001712894 - (threadPriority + 20 >> 6), new char[]{}, (char) View.resolveSize(0, 0), new char[]{}, new char[]{}).intern(), null);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // alias is a separate entry from profileId and, like it, reads as null when absent.
        userPreference.alias = prefs.getString(decryptLookup(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 10).intern(), null);
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        // A protocol version's PIN padding is stored as two separate string entries; this read and
        // the one on the next statement are joined by PinPadding.of.
        String v1FirstPart = prefs.getString(decryptText(windowTouchSlop >> 8, new char[]{}, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{}, new char[]{}).intern(), null);
        float v1Volume = AudioTrack.getMaxVolume();
        // Both parts are read with null defaults, so PinPadding.of receives null for any part
        // whose entry is absent.
        userPreference.setPinPadding(ProtocolVersion.V1_1, PinPadding.of(v1FirstPart, prefs.getString(decryptLookup(11 - (v1Volume > 0.0F ? 1 : v1Volume == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37077), MotionEvent.axisFromString("") + 10).intern(), null)));
        // Version 2.0 uses the same two-entry layout, which save writes back through
        // PinPadding.firstPart and secondPart.
        String v2FirstPart = prefs.getString(decryptText(-504054303 - TextUtils.indexOf("", "", 0, 0), new char[]{}, (char) (View.MeasureSpec.getSize(0) + 41852), new char[]{}, new char[]{}).intern(), null);
        int v2Offset = TextUtils.indexOf("", '0', 0, 0) + 20;
        float v2Friction = ViewConfiguration.getScrollFriction();
        userPreference.setPinPadding(ProtocolVersion.V2_0, PinPadding.of(v2FirstPart, prefs.getString(decryptLookup(v2Offset, (char) (48045 - (v2Friction > 0.0F ? 1 : v2Friction == 0.0F ? 0 : -1)), 14 - View.resolveSizeAndState(0, 0, 0)).intern(), null)));
        int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
        long uptimeMillis = SystemClock.uptimeMillis();
        // lastActiveName and activeName are stored as separate entries; reset copies the active
        // one into the last one before clearing it.
        userPreference.lastActiveName = prefs.getString(decryptText(-1083874913 - (maximumDrawingCacheSize >> 24), new char[]{}, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43119), new char[]{}, new char[]{}).intern(), null);
        userPreference.activeName = prefs.getString(decryptLookup(33 - Gravity.getAbsoluteGravity(0, 0), (char) (23455 - Color.blue(0)), View.getDefaultSize(0, 0) + 10).intern(), null);
        // Stored as an int because save writes registrationStage.ordinal(); a missing entry yields
        // 0, which is passed to RegistrationStage.fromInt.
        userPreference.registrationStage = RegistrationStage.fromInt(prefs.getInt(decryptLookup(42 - TextUtils.indexOf("", '0', 0), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 4 - TextUtils.indexOf("", '0')).intern(), 0));
        byte metaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
        long accountPosition = ExpandableListView.getPackedPositionForGroup(0);
        // A missing entry passes null to AccountType2.fromString; save removes this entry when
        // accountType is null.
        userPreference.accountType = AccountType2.fromString(prefs.getString(decryptText(-1024732426 - metaStateMask, new char[]{}, (char) (accountPosition < 0L ? -1 : accountPosition == 0L ? 0 : 1), new char[]{}, new char[]{}).intern(), null));
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        // counter defaults to 0 when absent, the same value reset assigns.
        userPreference.counter = prefs.getInt(decryptText(1965488395 - (scrollBarFadeDuration >> 16), new char[]{}, (char) (TextUtils.indexOf("", '0', 0) + 40563), new char[]{}, new char[]{}).intern(), 0);
        int referenceOffset = TextUtils.getCapsMode("", 0, 0) + 48;
        char referenceKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        long referenceThreadTime = SystemClock.currentThreadTimeMillis();
        // The offset, key and length are computed into locals first, but the lookup works the same
        // way as the inline calls.
        userPreference.reference = prefs.getString(decryptLookup(referenceOffset, referenceKey, (referenceThreadTime < -1L ? -1 : referenceThreadTime == -1L ? 0 : 1) + 22).intern(), null);
        userPreference.label = prefs.getString(decryptText(KeyEvent.normalizeMetaState(0), new char[]{}, (char) View.resolveSize(0, 0), new char[]{}, new char[]{}).intern(), null);
        int tokenOffset = 71 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float tokenVolume = AudioTrack.getMaxVolume();
        userPreference.token = prefs.getString(decryptLookup(tokenOffset, (char) ((tokenVolume > 0.0F ? 1 : tokenVolume == 0.0F ? 0 : -1) + 6412), 8 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), null);
        userPreference.confirmed = prefs.getBoolean(decryptLookup((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 79, (char) (TextUtils.indexOf("", '0') + 61423), 11 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), false);
        long acceptedNanos = SystemClock.elapsedRealtimeNanos();
        userPreference.accepted = prefs.getBoolean(decryptLookup((acceptedNanos < 0L ? -1 : acceptedNanos == 0L ? 0 : 1) + 89, (char) (TextUtils.getTrimmedLength("") + 5542), 11 - ExpandableListView.getPackedPositionChild(0L)).intern(), false);
        int noteOffset = 102 - Drawable.resolveOpacity(0, 0);
        char noteKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 42016);
        float noteFloat = TypedValue.complexToFloat(0);
        userPreference.note = prefs.getString(decryptLookup(noteOffset, noteKey, (noteFloat > 0.0F ? 1 : noteFloat == 0.0F ? 0 : -1) + 18).intern(), null);
        long tagPosition = ExpandableListView.getPackedPositionForGroup(0);
        userPreference.tag = prefs.getString(decryptText(tagPosition < 0L ? -1 : tagPosition == 0L ? 0 : 1, new char[]{}, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 1811), new char[]{}, new char[]{}).intern(), null);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        long fingerprintTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Unlike most entries, the default here is the string form of FingerprintPreference.OFF,
        // so a missing entry goes through fromString as that method.
        userPreference.fingerprintPreference = FingerprintPreference.fromString(prefs.getString(decryptText(deadChar, new char[]{}, (char) ((fingerprintTimeout < 0L ? -1 : fingerprintTimeout == 0L ? 0 : 1) - 1), new char[]{}, new char[]{}).intern(), FingerprintPreference.OFF.getMethod()));
        int pid = android.os.Process.myPid();
        // A missing status falls back to the code of StatusCode2.UNKNOWN, while reset stores
        // StatusCode2.OFF, so a never-saved file and a reset file load different status values.
        userPreference.statusCode = StatusCode2.fromString(prefs.getString(decryptText(-857642931 - (pid >> 22), new char[]{}, (char) View.resolveSizeAndState(0, 0, 0), new char[]{}, new char[]{}).intern(), StatusCode2.UNKNOWN.getCode()));
        int tapTimeout = ViewConfiguration.getTapTimeout();
        userPreference.marker = prefs.getString(decryptText(tapTimeout >> 16, new char[]{}, (char) (64038 - android.os.Process.getGidForName("")), new char[]{}, new char[]{}).intern(), null);
        long onboardedPosition = ExpandableListView.getPackedPositionForGroup(0);
        userPreference.onboarded = prefs.getBoolean(decryptText(onboardedPosition < 0L ? -1 : onboardedPosition == 0L ? 0 : 1, new char[]{}, (char) View.MeasureSpec.getSize(0), new char[]{}, new char[]{}).intern(), false);
        long notifiedTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int notifiedOffset = (notifiedTimeout < 0L ? -1 : notifiedTimeout == 0L ? 0 : 1) + 119;
        char notifiedKey = (char) (33456 - (KeyEvent.getMaxKeyCode() >> 16));
        float notifiedVolume = AudioTrack.getMaxVolume();
        userPreference.notified = prefs.getBoolean(decryptLookup(notifiedOffset, notifiedKey, (notifiedVolume > 0.0F ? 1 : notifiedVolume == 0.0F ? 0 : -1) + 22).intern(), false);
        int extraFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        userPreference.extra = prefs.getString(decryptText(-1697137408 - (extraFadeDuration >> 16), new char[]{}, (char) TextUtils.getOffsetBefore("", 0), new char[]{}, new char[]{}).intern(), null);
        int lockedOffset = 142 - TextUtils.indexOf("", '0', 0, 0);
        char lockedKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        double lockedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        userPreference.locked = prefs.getBoolean(decryptLookup(lockedOffset, lockedKey, 30 - (lockedDegrees > 0.0 ? 1 : lockedDegrees == 0.0 ? 0 : -1)).intern(), false);
        int migratedIndex = TextUtils.indexOf("", '0');
        userPreference.migrated = prefs.getBoolean(decryptText(migratedIndex + 1306759166, new char[]{}, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 33601), new char[]{}, new char[]{}).intern(), false);
        float verifiedLength = PointF.length(0.0F, 0.0F);
        float verifiedKeyLength = PointF.length(0.0F, 0.0F);
        userPreference.verified = prefs.getBoolean(decryptText(verifiedLength > 0.0F ? 1 : verifiedLength == 0.0F ? 0 : -1, new char[]{}, (char) (verifiedKeyLength > 0.0F ? 1 : verifiedKeyLength == 0.0F ? 0 : -1), new char[]{}, new char[]{}).intern(), false);
        userPreference.synced = prefs.getBoolean(decryptLookup(172 - ExpandableListView.getPackedPositionChild(0L), (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getFadingEdgeLength() >> 16) + 30).intern(), false);
        float enabledLength = PointF.length(0.0F, 0.0F);
        userPreference.enabled = prefs.getBoolean(decryptLookup(203 - (enabledLength > 0.0F ? 1 : enabledLength == 0.0F ? 0 : -1), (char) Color.red(0), 10 - TextUtils.getTrimmedLength("")).intern(), false);
        double dismissedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char dismissedKey = (char) (51339 - (ViewConfiguration.getLongPressTimeout() >> 16));
        userPreference.dismissed = prefs.getBoolean(decryptText(dismissedDegrees > 0.0 ? 1 : dismissedDegrees == 0.0 ? 0 : -1, new char[]{}, dismissedKey, new char[]{}, new char[]{}).intern(), false);
        long acknowledgedNanos = SystemClock.elapsedRealtimeNanos();
        char acknowledgedKey = (char) (9365 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        userPreference.acknowledged = prefs.getBoolean(decryptText((acknowledgedNanos < 0L ? -1 : acknowledgedNanos == 0L ? 0 : 1) - 1513254652, new char[]{}, acknowledgedKey, new char[]{}, new char[]{}).intern(), false);
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        float errorReportingLength = PointF.length(0.0F, 0.0F);
        // The default is the ErrorReporting feature's default state rather than false, and reset
        // assigns that same value.
        userPreference.errorReportingEnabled = prefs.getBoolean(decryptText(edgeSlop >> 16, new char[]{}, (char) (errorReportingLength > 0.0F ? 1 : errorReportingLength == 0.0F ? 0 : -1), new char[]{}, new char[]{}).intern(), Feature2.ErrorReporting.getDefault().isActive());
        int axis = MotionEvent.axisFromString("");
        float promptedVolume = AudioTrack.getMinVolume();
        userPreference.prompted = prefs.getBoolean(decryptText(792539022 - axis, new char[]{}, (char) (promptedVolume > 0.0F ? 1 : promptedVolume == 0.0F ? 0 : -1), new char[]{}, new char[]{}).intern(), false);
        userPreference.flagged = prefs.getBoolean(decryptLookup(213 - ExpandableListView.getPackedPositionGroup(0L), (char) (Color.blue(0) + 42936), View.MeasureSpec.makeMeasureSpec(0, 0) + 22).intern(), false);
        // Counter update only; the result is already complete at this point.
        cursorState = (stateIndex + 97) % 128;
        return userPreference;
    }

    /**
     * Persists every field of userPreference through one editor. When nothing is in memory it
     * loads first, so a save before any load writes the stored values back instead of failing on
     * null.
     */
    public final void save() {
        if (this.userPreference == null) {
            stateIndex = (cursorState + 31) % 128;
            this.userPreference = loadSettings(getPreferences());
            cursorState = (stateIndex + 93) % 128;
        }
        // All the writes and removals below go into this one editor, so the apply call at the end
        // applies them together.
        SharedPreferences.Editor edit = getPreferences().edit();
        long identifierTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A field round-trips only when the key computed here equals the one loadSettings computes
        // for it; the argument expressions are written differently on the two sides, so any change
        // must keep both results equal.
        edit.putString(decryptText((identifierTimeout < 0L ? -1 : identifierTimeout == 0L ? 0 : 1) - 2001712895, new char[]{}, (char) TextUtils.getOffsetBefore("", 0), new char[]{}, new char[]{}).intern(), this.userPreference.profileId);
        int aliasOffset = 48 - AndroidCharacter.getMirror('0');
        long aliasNanos = SystemClock.elapsedRealtimeNanos();
        edit.putString(decryptLookup(aliasOffset, (char) ((aliasNanos < 0L ? -1 : aliasNanos == 0L ? 0 : 1) - 1), View.combineMeasuredStates(0, 0) + 10).intern(), this.userPreference.alias);
        // The padding is split back into the two entries that loadSettings joins with
        // PinPadding.of.
        PinPadding v1Padding = this.userPreference.getPinPadding(ProtocolVersion.V1_1);
        int normalizedMetaState = KeyEvent.normalizeMetaState(0);
        edit.putString(decryptText(normalizedMetaState, new char[]{}, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), new char[]{}, new char[]{}).intern(), PinPadding.firstPart(v1Padding));
        edit.putString(decryptLookup(Color.rgb(0, 0, 0) + 16777226, (char) (37077 - TextUtils.getTrimmedLength("")), 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), PinPadding.secondPart(v1Padding));
        PinPadding v2Padding = this.userPreference.getPinPadding(ProtocolVersion.V2_0);
        int combinedStates = View.combineMeasuredStates(0, 0);
        double v2Degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        edit.putString(decryptText(-504054303 - combinedStates, new char[]{}, (char) ((v2Degrees > 0.0 ? 1 : v2Degrees == 0.0 ? 0 : -1) + 41852), new char[]{}, new char[]{}).intern(), PinPadding.firstPart(v2Padding));
        edit.putString(decryptLookup((ViewConfiguration.getDoubleTapTimeout() >> 16) + 19, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 48044), 14 - View.getDefaultSize(0, 0)).intern(), PinPadding.secondPart(v2Padding));
        float tokenLength = PointF.length(0.0F, 0.0F);
        int tokenOffset = (tokenLength > 0.0F ? 1 : tokenLength == 0.0F ? 0 : -1) + 71;
        char tokenKey = (char) (6413 - (ViewConfiguration.getPressedStateDuration() >> 16));
        float tokenVolume = AudioTrack.getMinVolume();
        edit.putString(decryptLookup(tokenOffset, tokenKey, 8 - (tokenVolume > 0.0F ? 1 : tokenVolume == 0.0F ? 0 : -1)).intern(), this.userPreference.token);
        int touchSlop = ViewConfiguration.getTouchSlop();
        edit.putString(decryptText(-1083874913 - (touchSlop >> 8), new char[]{}, (char) (43120 - Color.blue(0)), new char[]{}, new char[]{}).intern(), this.userPreference.lastActiveName);
        edit.putString(decryptLookup(TextUtils.indexOf("", '0', 0, 0) + 34, (char) (23455 - View.MeasureSpec.getSize(0)), View.MeasureSpec.getSize(0) + 10).intern(), this.userPreference.activeName);
        int stageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43;
        float stageVolume = AudioTrack.getMaxVolume();
        long stageNanos = SystemClock.elapsedRealtimeNanos();
        // ordinal() depends on the order of the RegistrationStage constants, so reordering them
        // changes the numbers written here and what later loads receive.
        edit.putInt(decryptLookup(stageOffset, (char) (1 - (stageVolume > 0.0F ? 1 : stageVolume == 0.0F ? 0 : -1)), (stageNanos < 0L ? -1 : stageNanos == 0L ? 0 : 1) + 4).intern(), this.userPreference.registrationStage.ordinal());
        // A null account type has no code to read, so the else branch writes null, which
        // SharedPreferences.Editor treats as removing the entry.
        if (this.userPreference.accountType != null) {
            int axis = MotionEvent.axisFromString("");
            edit.putString(decryptText(axis - 1024732424, new char[]{}, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), new char[]{}, new char[]{}).intern(), this.userPreference.accountType.getCode());
        } else {
            int accountTouchSlop = ViewConfiguration.getTouchSlop();
            edit.putString(decryptText(-1024732425 - (accountTouchSlop >> 8), new char[]{}, (char) Gravity.getAbsoluteGravity(0, 0), new char[]{}, new char[]{}).intern(), null);
        }
        int gid = android.os.Process.getGidForName("");
        long counterThreadTime = SystemClock.currentThreadTimeMillis();
        edit.putInt(decryptText(gid + 1965488396, new char[]{}, (char) ((counterThreadTime < -1L ? -1 : counterThreadTime == -1L ? 0 : 1) + 40561), new char[]{}, new char[]{}).intern(), this.userPreference.counter);
        int referenceOffset = 47 - TextUtils.lastIndexOf("", '0', 0);
        long referenceNanos = SystemClock.elapsedRealtimeNanos();
        float referenceVolume = AudioTrack.getMaxVolume();
        edit.putString(decryptLookup(referenceOffset, (char) ((referenceNanos < 0L ? -1 : referenceNanos == 0L ? 0 : 1) - 1), (referenceVolume > 0.0F ? 1 : referenceVolume == 0.0F ? 0 : -1) + 22).intern(), this.userPreference.reference);
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        float labelLength = PointF.length(0.0F, 0.0F);
        edit.putString(decryptText(keyRepeatTimeout >> 16, new char[]{}, (char) (labelLength > 0.0F ? 1 : labelLength == 0.0F ? 0 : -1), new char[]{}, new char[]{}).intern(), this.userPreference.label);
        edit.putBoolean(decryptLookup(View.MeasureSpec.makeMeasureSpec(0, 0) + 79, (char) (61421 - (byte) KeyEvent.getModifierMetaStateMask()), 11 - TextUtils.indexOf("", "", 0, 0)).intern(), this.userPreference.confirmed);
        int acceptedOffset = ExpandableListView.getPackedPositionGroup(0L) + 90;
        char acceptedKey = (char) (5541 - (byte) KeyEvent.getModifierMetaStateMask());
        long acceptedUptime = SystemClock.uptimeMillis();
        edit.putBoolean(decryptLookup(acceptedOffset, acceptedKey, 13 - (acceptedUptime < 0L ? -1 : acceptedUptime == 0L ? 0 : 1)).intern(), this.userPreference.accepted);
        long fingerprintUptime = SystemClock.uptimeMillis();
        // getMethod is called on the field directly; both loadSettings and reset assign
        // fingerprintPreference before a save can reach this point.
        edit.putString(decryptText((fingerprintUptime < 0L ? -1 : fingerprintUptime == 0L ? 0 : 1) - 1, new char[]{}, (char) (KeyEvent.getMaxKeyCode() >> 16), new char[]{}, new char[]{}).intern(), this.userPreference.fingerprintPreference.getMethod());
        edit.putString(decryptLookup(TextUtils.lastIndexOf("", '0', 0) + 103, (char) (42015 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.blue(0) + 18).intern(), this.userPreference.note);
        int tagIndex = TextUtils.lastIndexOf("", '0', 0);
        edit.putString(decryptText(tagIndex + 1, new char[]{}, (char) (TextUtils.indexOf("", "") + 1811), new char[]{}, new char[]{}).intern(), this.userPreference.tag);
        int alpha = Color.alpha(0);
        edit.putString(decryptText(alpha - 857642931, new char[]{}, (char) Color.green(0), new char[]{}, new char[]{}).intern(), this.userPreference.statusCode.getCode());
        long markerPosition = ExpandableListView.getPackedPositionForGroup(0);
        edit.putString(decryptText(markerPosition < 0L ? -1 : markerPosition == 0L ? 0 : 1, new char[]{}, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 64039), new char[]{}, new char[]{}).intern(), this.userPreference.marker);
        long onboardedTimeout = ViewConfiguration.getZoomControlsTimeout();
        edit.putBoolean(decryptText((onboardedTimeout < 0L ? -1 : onboardedTimeout == 0L ? 0 : 1) - 1, new char[]{}, (char) (TextUtils.indexOf("", '0') + 1), new char[]{}, new char[]{}).intern(), this.userPreference.onboarded);
        // notified, like the other boolean entries, is written on every save whether or not it
        // changed.
        edit.putBoolean(decryptLookup(120 - (android.os.Process.myTid() >> 22), (char) (33456 - (ViewConfiguration.getScrollBarSize() >> 8)), KeyEvent.keyCodeFromString("") + 23).intern(), this.userPreference.notified);
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        edit.putString(decryptText(-1697137408 - (doubleTapTimeout >> 16), new char[]{}, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[]{}, new char[]{}).intern(), this.userPreference.extra);
        int lockedOffset = Color.rgb(0, 0, 0) + 16777359;
        float lockedVolume = AudioTrack.getMinVolume();
        edit.putBoolean(decryptLookup(lockedOffset, (char) (lockedVolume > 0.0F ? 1 : lockedVolume == 0.0F ? 0 : -1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 30).intern(), this.userPreference.locked);
        int verifiedTapTimeout = ViewConfiguration.getTapTimeout();
        edit.putBoolean(decryptText(verifiedTapTimeout >> 16, new char[]{}, (char) ExpandableListView.getPackedPositionType(0L), new char[]{}, new char[]{}).intern(), this.userPreference.verified);
        int syncedOffset = 173 - View.resolveSize(0, 0);
        char syncedKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        float syncedFriction = ViewConfiguration.getScrollFriction();
        edit.putBoolean(decryptLookup(syncedOffset, syncedKey, 31 - (syncedFriction > 0.0F ? 1 : syncedFriction == 0.0F ? 0 : -1)).intern(), this.userPreference.synced);
        edit.putBoolean(decryptLookup((ViewConfiguration.getScrollBarSize() >> 8) + 203, (char) (-1 - android.os.Process.getGidForName("")), 10 - Color.red(0)).intern(), this.userPreference.enabled);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        edit.putBoolean(decryptText(packedPositionGroup, new char[]{}, (char) (TextUtils.lastIndexOf("", '0', 0) + 51340), new char[]{}, new char[]{}).intern(), this.userPreference.dismissed);
        int acknowledgedTouchSlop = ViewConfiguration.getWindowTouchSlop();
        edit.putBoolean(decryptText(-1513254651 - (acknowledgedTouchSlop >> 8), new char[]{}, (char) (9364 - ImageFormat.getBitsPerPixel(0)), new char[]{}, new char[]{}).intern(), this.userPreference.acknowledged);
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        edit.putBoolean(decryptText(scrollBarSize >> 8, new char[]{}, (char) TextUtils.getOffsetAfter("", 0), new char[]{}, new char[]{}).intern(), this.userPreference.errorReportingEnabled);
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        float promptedFriction = ViewConfiguration.getScrollFriction();
        edit.putBoolean(decryptText(792539023 - (maximumFlingVelocity >> 16), new char[]{}, (char) (1 - (promptedFriction > 0.0F ? 1 : promptedFriction == 0.0F ? 0 : -1)), new char[]{}, new char[]{}).intern(), this.userPreference.prompted);
        int flaggedOffset = TextUtils.indexOf("", "", 0, 0) + 213;
        long flaggedNanos = SystemClock.elapsedRealtimeNanos();
        edit.putBoolean(decryptLookup(flaggedOffset, (char) (42937 - (flaggedNanos < 0L ? -1 : flaggedNanos == 0L ? 0 : 1)), Drawable.resolveOpacity(0, 0) + 22).intern(), this.userPreference.flagged);
        float migratedVolume = AudioTrack.getMinVolume();
        edit.putBoolean(decryptText((migratedVolume > 0.0F ? 1 : migratedVolume == 0.0F ? 0 : -1) + 1306759165, new char[]{}, (char) (AndroidCharacter.getMirror('0') + 33553), new char[]{}, new char[]{}).intern(), this.userPreference.migrated);
        int flaggedSecondOffset = Color.green(0) + 213;
        double flaggedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        edit.putBoolean(decryptLookup(flaggedSecondOffset, (char) (42936 - (flaggedDegrees > 0.0 ? 1 : flaggedDegrees == 0.0 ? 0 : -1)), 22 - View.MeasureSpec.getSize(0)).intern(), this.userPreference.flagged);
        float removedFloat = TypedValue.complexToFloat(0);
        long removedThreadTime = SystemClock.currentThreadTimeMillis();
        // Removes further entries within the same edit; none of the removed values is copied into
        // userPreference first.
        edit.remove(decryptText(removedFloat > 0.0F ? 1 : removedFloat == 0.0F ? 0 : -1, new char[]{}, (char) (1 - (removedThreadTime < -1L ? -1 : removedThreadTime == -1L ? 0 : 1)), new char[]{}, new char[]{}).intern());
        int removedRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        long removedCpuTime = android.os.Process.getElapsedCpuTime();
        edit.remove(decryptText((removedRepeatTimeout >> 16) - 1018484622, new char[]{}, (char) ((removedCpuTime < 0L ? -1 : removedCpuTime == 0L ? 0 : 1) + 2223), new char[]{}, new char[]{}).intern());
        edit.remove(decryptLookup((ViewConfiguration.getTapTimeout() >> 16) + 249, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40549), 21 - TextUtils.indexOf("", "")).intern());
        long removedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        edit.remove(decryptText((removedGroupPosition < 0L ? -1 : removedGroupPosition == 0L ? 0 : 1) - 214069957, new char[]{}, (char) KeyEvent.getDeadChar(0, 0), new char[]{}, new char[]{}).intern());
        edit.remove(decryptLookup(270 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (View.MeasureSpec.getSize(0) + 58153), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17).intern());
        int removedOffset = 287 - Color.alpha(0);
        long removedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        edit.remove(decryptLookup(removedOffset, (char) (14827 - (removedChildPosition < 0L ? -1 : removedChildPosition == 0L ? 0 : 1)), 22 - View.MeasureSpec.getSize(0)).intern());
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        float removedFriction = ViewConfiguration.getScrollFriction();
        edit.remove(decryptText(measureSpec, new char[]{}, (char) ((removedFriction > 0.0F ? 1 : removedFriction == 0.0F ? 0 : -1) + 37), new char[]{}, new char[]{}).intern());
        long removedZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        long removedSecondChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        long removedSecondCpuTime = android.os.Process.getElapsedCpuTime();
        edit.remove(decryptLookup((removedZoomTimeout < 0L ? -1 : removedZoomTimeout == 0L ? 0 : 1) + 308, (char) (547 - (removedSecondChildPosition < 0L ? -1 : removedSecondChildPosition == 0L ? 0 : 1)), (removedSecondCpuTime < 0L ? -1 : removedSecondCpuTime == 0L ? 0 : 1) + 24).intern());
        long removedSecondZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        edit.remove(decryptText((removedSecondZoomTimeout < 0L ? -1 : removedSecondZoomTimeout == 0L ? 0 : 1) - 1, new char[]{}, (char) TextUtils.getCapsMode("", 0, 0), new char[]{}, new char[]{}).intern());
        int removedLastOffset = (ViewConfiguration.getTouchSlop() >> 8) + 334;
        long removedNanos = SystemClock.elapsedRealtimeNanos();
        edit.remove(decryptLookup(removedLastOffset, (char) ((removedNanos < 0L ? -1 : removedNanos == 0L ? 0 : 1) + 11591), 21 - TextUtils.indexOf("", "", 0, 0)).intern());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this method returns without waiting and reports no write failure.
        edit.apply();
        // Counter update only; the edit has already been handed to the platform.
        cursorState = (stateIndex + 13) % 128;
    }

    /**
     * Clears the account-specific settings and persists them. userPreference is loaded first so
     * that fields this method leaves alone, namely confirmed and accepted, keep their stored
     * values through the save at the end.
     */
    public final void reset() {
        int resetState = cursorState + 117;
        stateIndex = resetState % 128;
        if (resetState % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        if (this.userPreference == null) {
            int loadState = stateIndex + 87;
            cursorState = loadState % 128;
            if (loadState % 2 != 0) {
                this.userPreference = loadSettings(getPreferences());
                throw new NullPointerException();
            }
            this.userPreference = loadSettings(getPreferences());
        }
        // Both versions' padding is set to null, and save then writes both parts of each through
        // PinPadding.firstPart and secondPart.
        this.userPreference.setPinPadding(ProtocolVersion.V1_1, null);
        this.userPreference.setPinPadding(ProtocolVersion.V2_0, null);
        this.userPreference.profileId = null;
        this.userPreference.alias = null;
        // This must come before activeName is cleared: the current name moves into lastActiveName,
        // so afterwards activeName is null and lastActiveName holds the name that was active.
        this.userPreference.lastActiveName = this.userPreference.activeName;
        this.userPreference.activeName = null;
        this.userPreference.accountType = null;
        // save stores this as the ordinal of NOT_REGISTERED.
        this.userPreference.registrationStage = RegistrationStage.NOT_REGISTERED;
        this.userPreference.counter = 0;
        this.userPreference.reference = null;
        this.userPreference.label = null;
        this.userPreference.token = null;
        this.userPreference.fingerprintPreference = FingerprintPreference.OFF;
        this.userPreference.note = null;
        this.userPreference.tag = null;
        // OFF here differs from UNKNOWN, the default loadSettings uses for a missing entry.
        this.userPreference.statusCode = StatusCode2.OFF;
        this.userPreference.marker = null;
        this.userPreference.onboarded = false;
        this.userPreference.notified = false;
        this.userPreference.extra = null;
        this.userPreference.locked = false;
        this.userPreference.migrated = false;
        this.userPreference.verified = false;
        this.userPreference.synced = false;
        this.userPreference.enabled = false;
        this.userPreference.dismissed = false;
        this.userPreference.acknowledged = false;
        // Restored to the feature default rather than false, the same default loadSettings uses
        // when the entry is missing.
        this.userPreference.errorReportingEnabled = Feature2.ErrorReporting.getDefault().isActive();
        this.userPreference.prompted = false;
        this.userPreference.flagged = false;
        // Nothing reaches storage until this call, which writes the cleared object with a single
        // apply.
        save();
    }
}
