/*
 * Holds one incoming push notification, deriving its push event type, the screen to open, a login
 * text resource and an analytics event resource from a title, text, target action and JSON
 * parameters, and lets Android pass it between components as a Parcelable. create parses the
 * params JSON with Gson to find the type id, then asks Companion for the analytics id and for the
 * destination and login text pair before calling the constructor. writeToParcel and
 * PushMessageCreator.createFromParcel must keep the same field order. Static counters are shared
 * by every instance and method, and many calls change them.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewConfiguration;

import com.brarerix.mobile.R;
import com.google.gson.Gson;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.inapp.legacy.BasketListActivity;
import com.brarerix.mobile.inapp.tpa.TpaBasketApprovalActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Data holder for the incoming push
 */
public final class PushMessage implements Parcelable {

    /**
     * The Companion.
     */
    public static final Companion companion;
    /**
     * Set by initKey from the static block; decryptString mixes it into every character it
     * produces.
     */
    private static long decodeKey = 0L;
    // Counters advanced on every call
    private static int counterA = 0;
    /**
     * Every assignment to counterA or counterB takes a sum of non-negative values modulo 128, so
     * both stay within 0 to 127.
     */
    private static int counterB = 1;

    static {
        // initKey runs first so decodeKey is set before any constructor can reach decryptString.
        initKey();
        companion = new Companion((byte) 0);
        // CREATOR is a static final declared further down, so it can only be assigned here in the
        // static block.
        CREATOR = new PushMessageCreator();
        // At class load this gives counterA the value (1 + 57) % 128 = 58.
        counterA = (counterB + 57) % 128;
    }

    /**
     * Every constructor call resets this to an empty array, and writeToParcel does not write it,
     * so a message rebuilt from a Parcel also starts with an empty salt.
     */
    public byte[] salt;

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator CREATOR;
    public String targetAccountIBAN;
    /**
     * The Destination.
     */
    public final Class<? extends Activity> destination;
    /**
     * The Title.
     */
    public final String title;
    /**
     * The Message.
     */
    public final String message;
    /**
     * The Push action.
     */
    public final TargetAction pushAction;
    /**
     * The Params.
     */
    public final String params;
    /**
     * The Login text.
     */
    public final int loginText;
    /**
     * The Analytics event id.
     */
    public final int analyticsEventId;
    /**
     * The Push type.
     */
    public final PushEvent pushType;
    /**
     * The Target subscription.
     */
    public final String targetSubscription;

    /**
     * title, message, pushAction and params are checked with Kotlin's checkParameterIsNotNull,
     * which throws on null; pushType, targetSubscription and destination may be null.
     */
    public PushMessage(String title, String message, TargetAction pushAction, PushEvent pushType,
                       String targetSubscription, String params, int loginText, int analyticsEventId,
                       Class<? extends Activity> destination) {
        // The parameter name reported for a null title comes from decryptString and is interned;
        // it only affects the exception text.
        Intrinsics.checkParameterIsNotNull(title, decryptString(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern());
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(pushAction, "pushAction");
        Intrinsics.checkParameterIsNotNull(params, "params");
        this.title = title;
        this.message = message;
        this.pushAction = pushAction;
        this.pushType = pushType;
        this.targetSubscription = targetSubscription;
        this.params = params;
        this.loginText = loginText;
        this.analyticsEventId = analyticsEventId;
        this.destination = destination;
        this.salt = new byte[0];
    }

    /**
     * Must run before decryptString is used, since decodeKey takes part in every decoded
     * character.
     */
    static void initKey() {
        decodeKey = 7781415537679190098L;
    }

    /**
     * Decodes an obfuscated string
     *
     * @param encryptedWord encoded characters
     * @param key           value passed to the permutation
     * @return decoded string
     */
    private static String decryptString(char[] encryptedWord, int key) {
        // An empty input returns at once, before either counter or the key is touched.
        if (encryptedWord.length == 0) return ""; // the decompiled source keeps no encoded data
        int counter = counterB;
        counter += 119;
        counterA = counter % 128;
        // After the permutation, the first four characters serve as a rolling key for the rest.
        char[] permuteChars = BitPermutation.permuteChars(decodeKey, encryptedWord, key);
        // Each character from index 4 on is XORed with the key character at index % 4 and with
        // (index - 4) times decodeKey; the cast to char keeps only the low 16 bits of the result.
        for (int index = 4; index < permuteChars.length; index++) {
            permuteChars[index] = (char) (((((int) permuteChars[index % 4]) ^ permuteChars[index]) ^ ((index - 4) * decodeKey)));
        }
        // The four key characters are dropped, so a permuted array of n chars yields n - 4; fewer
        // than four would make the String constructor throw.
        String decryptedWord = new String(permuteChars, 4, permuteChars.length - 4);
        counter = counterA;
        counter += 41;
        counterB = counter % 128;
        return decryptedWord;
    }

    /**
     * @param title              title
     * @param message            message
     * @param pushAction         push action
     * @param targetSubscription targetSubscription
     * @param params             params
     * @return PushMessage object using various params
     */
    public static final PushMessage create(String title, String message,
                                           TargetAction pushAction, String targetSubscription, String params) {
        byte xorKey = (byte) (82 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 73;
        short delta = (short) (Color.rgb(0, 0, 0) + 16777218);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The label for the title null check is built by Companion.decodeString from values taken
        // from ViewConfiguration, Color and View calls.
        String label = Companion.decodeString(xorKey, length, delta,
                -2081919083 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)),
                814323546 + View.getDefaultSize(0, 0)).intern();
        Intrinsics.checkParameterIsNotNull(title, label);
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(pushAction, "pushAction");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Gson returns null for empty JSON, which the branch below handles, and throws
        // JsonSyntaxException on malformed params.
        PushParams pushData = new Gson().fromJson(params, PushParams.class);
        String pushTypeId;
        if (pushData != null) {
            counterA = (counterB + 43) % 128;
            pushTypeId = pushData.type;
        } else {
            counterA = (counterB + 87) % 128;
            pushTypeId = null;
        }
        boolean hasPushType = false;
        // A type id that is null or only whitespace counts as absent, so pushType stays null and
        // the analytics lookup falls back to pushAction.
        if (pushTypeId != null && !StringsKt.isBlank(pushTypeId)) {
            hasPushType = true;
        } else {
            counterA = (counterB + 7) % 128;
        }
        PushEvent pushType = null;
        if (hasPushType) {
            PushEvent.Companion companion = PushEvent.Companion;
            pushType = PushEvent.Companion.fromId(pushTypeId);
            counterB = (counterA + 3) % 128;
        }
        // pushType, when present, decides the analytics id ahead of pushAction.
        int analyticsEventId = Companion.getAnalyticsEventId(pushType, pushAction);
        // The pair's first element is the activity class to open and its second is the login text
        // string resource, unboxed below.
        Pair target = Companion.getDestination(pushAction);
        Class destination = (Class) target.getFirst();
        PushMessage pushMessage = new PushMessage(title, message, pushAction, pushType, targetSubscription, params,
                ((Number) target.getSecond()).intValue(), analyticsEventId, destination);
        int counter = counterB + 17;
        counterA = counter % 128;
        if (!(counter % 2 != 0)) {
            return pushMessage;
        }
        throw new NullPointerException();
    }

    /**
     * @return describeContents
     */
    public final int describeContents() {
        counterA = (counterB + 15) % 128;
        int counter = counterB;
        counter += 33;
        counterA = counter % 128;
        if (!(counter % 2 != 0)) {
            return 0;
        }
        throw new ArithmeticException("divide by zero");
    }

    /**
     * @param parcel target parcel
     * @param flags  write flags
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields must be written in exactly the order PushMessageCreator reads them back.
        int counter = counterA;
        counter += 29;
        counterB = counter % 128;
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        // The action travels as its enum constant name, so renaming a TargetAction constant stops
        // older parcels from being read.
        parcel.writeString(this.pushAction.name());
        // A nullable pushType is written as a flag: 0 alone when it is null, or 1 followed by the
        // constant name.
        if (!(this.pushType != null)) {
            parcel.writeInt(0);
        } else {
            counterA = (counterB + 123) % 128;
            parcel.writeInt(1);
            parcel.writeString(this.pushType.name());
            counterA = (counterB + 25) % 128;
        }
        parcel.writeString(this.targetSubscription);
        parcel.writeString(this.params);
        parcel.writeInt(this.loginText);
        parcel.writeInt(this.analyticsEventId);
        // Class implements Serializable, so the destination activity class, or null, is stored
        // directly.
        parcel.writeSerializable(this.destination);
    }

    /**
     * Helpers that resolve the destination and the analytics event of a push message
     */
    public static final class Companion {
        private static short[] shortTable;
        private static int bias = 2081919200;
        private static byte[] byteTable = {};
        private static int counterC = 0;
        private static int counterD = 1;
        private static int offset = 72;
        private static int seed = -814323546;

        private Companion() {
        }

        /**
         * The byte argument is ignored; the static block uses this constructor to create the
         * single Companion.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Maps each TargetAction through the switch map indexed by ordinal to an activity and a
         * login text; only the inbox case has its own login text, and any unmatched mapping opens
         * HomeActivity.
         */
        static Pair<Class<? extends INGMobileActivity>, Integer> getDestination(TargetAction pushAction) {
            int counter = counterD;
            counter += 51;
            counterC = counter % 128;
            int mapping = CodeSwitchMap.$SwitchMap$app$core$TargetAction[pushAction.ordinal()];
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
            Integer defaultLoginText = com.brarerix.mobile.module.loginnl.R.string.login_text_default;
            Class<? extends INGMobileActivity> destination;
            Integer loginText;
            switch (mapping) {
                case 1:
                    destination = SettingsHubActivity.class;
                    loginText = defaultLoginText;
                    break;
                case 2:
                    destination = InboxActivity.class;
                    loginText = R.string.push_login_text_inbox;
                    break;
                case 3:
                    destination = BasketListActivity.class;
                    loginText = defaultLoginText;
                    break;
                case 4:
                    destination = TpaBasketApprovalActivity.class;
                    loginText = defaultLoginText;
                    break;
                case 5:
                    destination = AgreementActivity.class;
                    loginText = defaultLoginText;
                    break;
                case 6:
                    destination = InitActivity.class;
                    loginText = defaultLoginText;
                    break;
                case 7:
                    destination = PushTargetActivity.class;
                    loginText = defaultLoginText;
                    counterD = (counterC + 89) % 128;
                    break;
                default:
                    destination = HomeActivity.class;
                    loginText = defaultLoginText;
                    break;
            }
            return new Pair<>(destination, loginText);
        }

        /**
         * event can hold either enum type and is compared by identity, so PushEvent constants only
         * match when pushType was given and TargetAction constants only match after the fallback.
         * For example, a null pushType with DAILY_LIMIT gives push_event_daily_limit, while
         * DEVICE_ADDED gives push_event_device_added whatever the action.
         */
        static int getAnalyticsEventId(PushEvent pushType, TargetAction pushAction) {
            // The push type wins over the push action when present
            Enum<?> event = pushType;
            if (pushType == null) {
                event = pushAction;
            }
            if (event == PushEvent.TRANSACTIONS_INCOMING) {
                counterC = (counterD + 57) % 128;
                return R.string.push_event_transactions_incoming;
            } else if (event == PushEvent.TRANSACTIONS_OUTGOING) {
                int counter = counterC;
                counter += 99;
                counterD = counter % 128;
                if (counter % 2 == 0) {
                    throw new NullPointerException();
                }
                return R.string.push_event_transactions_outgoing;
            } else if (event == PushEvent.TRANSACTIONS_BALANCE) {
                counterD = (counterC + 121) % 128;
                return R.string.push_event_transactions_balance;
            } else if (event == PushEvent.PAYMENT_REQUEST_PAID || event == TargetAction.PAYMENT_REQUEST) {
                return R.string.push_event_payment_request;
            } else if (event == PushEvent.DAILY_LIMIT_CHANGED || event == TargetAction.DAILY_LIMIT) {
                return R.string.push_event_daily_limit;
            } else if (event == PushEvent.DEVICE_ADDED) {
                return R.string.push_event_device_added;
            } else if (event == PushEvent.MOBILE_APPROVAL) {
                return R.string.push_event_mobile_approval;
            }
            counterD = (counterC + 121) % 128;
            // Both basket actions and the TPA approval event share the analytics id that
            // MOBILE_APPROVAL uses.
            if (event == TargetAction.IN_APP_BASKET || event == PushEvent.MOBILE_APPROVAL_TPA
                    || event == TargetAction.IN_APP_TPA_BASKET) {
                return R.string.push_event_mobile_approval;
            }
            if (event == PushEvent.INBOX) {
                return R.string.push_event_inbox;
            }
            if (event == PushEvent.ONBOARDING_CONTINUE || event == TargetAction.ONBOARDING) {
                return R.string.push_event_onboarding;
            }
            // FORECASTING_7_DAY and everything else have no analytics event
            return 0;
        }

        /**
         * Decodes an obfuscated string from the byte or short table
         */
        static String decodeString(byte xorKey, int length, short delta, int firstChar, int index) {
            if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
            StringBuilder builder = new StringBuilder();
            // The count of characters is length plus offset; a sum of exactly -1 means the count
            // is instead read from the table entry at seed + index.
            int count = length + Companion.offset;
            boolean fromTable = count == -1;
            if (fromTable) {
                int counter = Companion.counterD + 5;
                Companion.counterC = counter % 128;
                if (counter % 2 != 0) {
                    throw new ArithmeticException("divide by zero");
                }
                if (Companion.byteTable != null) {
                    count = (byte) (Companion.byteTable[Companion.seed + index] + Companion.offset);
                    Companion.counterC = (Companion.counterD + 109) % 128;
                } else {
                    count = (short) (Companion.shortTable[Companion.seed + index] + Companion.offset);
                }
            }
            // A count of zero or less produces an empty string.
            if (count > 0) {
                // The table is read backwards from this position, one entry for each character
                // after the first, with one step further along when the count itself came from the
                // table.
                int position = index + count - 2 + Companion.seed + (fromTable ? 1 : 0);
                // The first character is firstChar plus bias, and each later one adds (table entry
                // + delta) XOR xorKey to the previous character, so the output is a running sum.
                char current = (char) (firstChar + Companion.bias);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int counter = Companion.counterC + 9;
                    Companion.counterD = counter % 128;
                    if (counter % 2 == 0) {
                        throw new NullPointerException();
                    }
                    short value;
                    if (Companion.byteTable != null) {
                        value = (byte) (Companion.byteTable[position] + delta);
                    } else {
                        value = (short) (Companion.shortTable[position] + delta);
                    }
                    position--;
                    current = (char) (current + (value ^ xorKey));
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Rebuilds a PushMessage from a Parcel written by writeToParcel.
     */
    public static final class PushMessageCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "");
            String title = parcel.readString();
            String message = parcel.readString();
            // Enum.valueOf throws when the stored name matches no constant in the current
            // TargetAction.
            TargetAction pushAction = Enum.valueOf(TargetAction.class, parcel.readString());
            // Reads the flag written for pushType; the name only follows when the flag is
            // non-zero.
            PushEvent pushType = parcel.readInt() != 0 ? Enum.valueOf(PushEvent.class, parcel.readString())
                                                       : null;
            // Java evaluates arguments from left to right, so the reads happen in write order:
            // targetSubscription, params, loginText, analyticsEventId, then destination.
            return new PushMessage(title, message, pushAction, pushType, parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), (Class) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int size) {
            // Required by Parcelable.Creator so Android can allocate typed arrays, for example
            // when reading a parcelled array of messages.
            return new PushMessage[size];
        }
    }
}
