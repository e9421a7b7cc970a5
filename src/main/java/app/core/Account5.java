/*
 * Holds one account's name, uuid, number, service-type list and a selection flag, with equality,
 * hashing and a text form built over all five fields. The public constructor supplies a new
 * ObservableBoolean set to false, so each account starts unselected and owns its own flag. Every
 * constructor argument is null-checked through Intrinsics before any field is assigned. Static
 * state shared by all instances is set up once in the static initializer, and the counters there
 * are rewritten by decode, equals, hashCode and toString.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.List;

import androidx.databinding.ObservableBoolean;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/internal/data/model/Account;", "", "", "isSelected", "", "setSelected", "(Z)V", "()Z", "", "component1", "()Ljava/lang/String;", "component2", "Loneapp/thirdpartygranting/internal/data/model/AccountNumber;", "component3", "()Loneapp/thirdpartygranting/internal/data/model/AccountNumber;", "", "Loneapp/thirdpartygranting/internal/data/model/ServiceType;", "component4", "()Ljava/util/List;", "Landroidx/databinding/ObservableBoolean;", "component5", "()Landroidx/databinding/ObservableBoolean;", "name", "uuid", "number", "serviceTypes", "selected", "copy", "(Ljava/lang/String;Ljava/lang/String;Loneapp/thirdpartygranting/internal/data/model/AccountNumber;Ljava/util/List;Landroidx/databinding/ObservableBoolean;)Loneapp/thirdpartygranting/internal/data/model/Account;", "toString", "", "hashCode", "()I", "other", "equals", "(Ljava/lang/Object;)Z", "Loneapp/thirdpartygranting/internal/data/model/AccountNumber;", "getNumber", "Ljava/lang/String;", "getUuid", "getName", "Ljava/util/List;", "getServiceTypes", "Landroidx/databinding/ObservableBoolean;", "getSelected", "<init>", "(Ljava/lang/String;Ljava/lang/String;Loneapp/thirdpartygranting/internal/data/model/AccountNumber;Ljava/util/List;Landroidx/databinding/ObservableBoolean;)V", "Companion", "oneapp.third-party-granting.third-party-granting"}, d1 = "")
public final class Account5 {
    // Control-flow counters; their parity decides which branches run.
    private static int branchCounter = 1;
    // XORed into every output char in decode; initDecodeKeys sets it.
    private static int decodeMaskInt = 0;
    // XORed into every output char in decode, and only its low 16 bits survive the char cast
    // there.
    private static long decodeKey = 0L;
    // Every assignment takes a non-negative sum modulo 128, so this and branchCounter stay within
    // 0 to 127.
    private static int stepCounter = 0;
    private static char decodeMaskChar = '\0';

    // Built in the static block, after initDecodeKeys has run.
    public static final Companion Companion;
    public final String uuid;
    public final ObservableBoolean selected;
    public final List<String> serviceTypes;
    public final String name;
    public final AccountNumber2 number;

    static {
        // Sets the key fields before any decode call that could read them.
        initDecodeKeys();
        Companion = new Companion((byte) 0);
        // Field initializers have already set stepCounter to 0, so this sets branchCounter to 115.
        branchCounter = (stepCounter + 115) % 128;
    }


    // Each account gets its own ObservableBoolean, so toggling one account's selection never
    // changes another's.
    public Account5(String name, String uuid, AccountNumber2 number, List serviceTypes) {
        this(name, uuid, number, serviceTypes, new ObservableBoolean(false));
    }

    private Account5(String name, String uuid, AccountNumber2 number, List<String> serviceTypes, ObservableBoolean selected) {
        // The pid and seed go only to decode, which returns at its first check because the key
        // array passed is empty, so neither value affects the label used in the name check.
        int pid = Process.myPid();
        char seed = (char) (Drawable.resolveOpacity(0, 0) + 19748);
        // Intrinsics throws here if name is null, before any field is assigned, so no half-built
        // account exists.
        Intrinsics.checkParameterIsNotNull(name, decode(pid >> 22, new char[]{}, seed, new char[]{}, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        Intrinsics.checkParameterIsNotNull(number, "number");
        Intrinsics.checkParameterIsNotNull(serviceTypes, "serviceTypes");
        Intrinsics.checkParameterIsNotNull(selected, "selected");
        this.name = name;
        this.uuid = uuid;
        this.number = number;
        this.serviceTypes = serviceTypes;
        this.selected = selected;
    }

    // Decodes an obfuscated string by mixing each char with the evolving key.
    private static String decode(int offset, char[] keyChars, char seed, char[] stateChars, char[] encoded) {
        if (keyChars.length == 0) return ""; // the decompiled source keeps no encoded data
        branchCounter = (stepCounter + 23) % 128;
        char[] key = (char[]) keyChars.clone();
        char[] state = (char[]) stateChars.clone();
        // Folds the seed into the first key char and the offset into the third state char before
        // the loop starts.
        key[0] = (char) (key[0] ^ seed);
        state[2] = (char) (state[2] + ((char) offset));
        int length = encoded.length;
        char[] result = new char[length];
        int step = branchCounter + 17;
        stepCounter = step % 128;
        int index = 0;
        while (index < length) {
            // KeyStream.advance gets the current index and the working arrays before each output
            // char is formed.
            KeyStream.advance(key, state, index);
            // Picks key[(index + 3) % 4], so index 0 reads key[3], index 1 reads key[0] and index
            // 5 reads key[0] again.
            result[index] = (char) (encoded[index] ^ ((((key[(index + 3) % 4] ^ decodeKey) ^ decodeMaskInt) ^ decodeMaskChar)));
            index++;
        }
        return new String(result);
    }

    // Package-private, so calling it again resets the key and both masks to these values.
    static void initDecodeKeys() {
        decodeKey = -8978163408245696976L;
        decodeMaskInt = 0;
        decodeMaskChar = (char) 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same reference returns true at once, and a null or non-Account5 argument falls
        // through to false.
        if (this != other) {
            if (other instanceof Account5) {
                stepCounter = (branchCounter + 115) % 128;
                Account5 account = (Account5) other;
                // Fields are compared in the order name, uuid, number, serviceTypes, selected, and
                // the first mismatch returns false. Intrinsics.areEqual counts two nulls as equal.
                if (Intrinsics.areEqual(this.name, account.name) && Intrinsics.areEqual(this.uuid, account.uuid)) {
                    int step = stepCounter + 113;
                    branchCounter = step % 128;
                    if (step % 2 == 0) {
                        Intrinsics.areEqual(this.number, account.number);
                        throw null;
                    }
                    if (Intrinsics.areEqual(this.number, account.number)) {
                        int nextStep = stepCounter + 117;
                        branchCounter = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            boolean sameServiceTypes = Intrinsics.areEqual(this.serviceTypes, account.serviceTypes);
                            int length = ((Object[]) null).length;
                            if (!sameServiceTypes) {
                                return false;
                            }
                        } else if (!Intrinsics.areEqual(this.serviceTypes, account.serviceTypes)) {
                            return false;
                        }
                        if (Intrinsics.areEqual(this.selected, account.selected)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the five field hashes in the same order that equals compares them, with a null
        // field counting as 0.
        int selectedHash = 0;
        String name = this.name;
        int nameHash;
        if (name != null) {
            int step = stepCounter + 91;
            branchCounter = step % 128;
            nameHash = name.hashCode();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            nameHash = 0;
        }
        int uuidHash = 0;
        String uuid = this.uuid;
        if (uuid != null) {
            int step = branchCounter + 65;
            stepCounter = step % 128;
            int hashCode = uuid.hashCode();
            if (step % 2 != 0) {
                throw null;
            }
            uuidHash = hashCode;
        }
        AccountNumber2 number = this.number;
        int numberHash;
        if (number != null) {
            numberHash = number.hashCode();
        } else {
            branchCounter = (stepCounter + 15) % 128;
            numberHash = 0;
        }
        List<String> serviceTypes = this.serviceTypes;
        int serviceTypesHash = serviceTypes != null ? serviceTypes.hashCode() : 0;
        ObservableBoolean selected = this.selected;
        if (selected != null) {
            stepCounter = (branchCounter + 39) % 128;
            selectedHash = selected.hashCode();
        }
        // Int overflow wraps silently. With only nameHash nonzero, say h, the result is h times 31
        // to the fourth power, which is h * 923521.
        return (((nameHash * 31 + uuidHash) * 31 + numberHash) * 31 + serviceTypesHash) * 31 + selectedHash;
    }

    // Gives text of the form "Account(name=…, uuid=…, number=…, serviceTypes=…, selected=…)", with
    // each value in its own string form.
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Account(name=");
        sb.append(this.name);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", serviceTypes=");
        sb.append(this.serviceTypes);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(')');
        String text = sb.toString();
        int step = stepCounter + 113;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return text;
    }

    // Has no members of its own, and its byte constructor passes straight to the private one so
    // the static block can make the single Companion instance.
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/internal/data/model/Account$Companion;", "", "", "Loneapp/thirdpartygranting/internal/data/model/ServiceType;", "ACCOUNT_BALANCE", "Ljava/lang/String;", "ACCOUNT_FUNDS", "ACCOUNT_PREAUTHORIZED_CREDIT_TRANSFER", "ACCOUNT_TRANSACTIONS", "ACCOUNT_VIEW", "<init>", "()V", "oneapp.third-party-granting.third-party-granting"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
