/*
 * Models a bank account that drives how it is shown and searched: it works out a display name, a
 * masked or grouped number, and whether a free-text query matches any of them. Much of the output
 * depends on AccountType, with paying, savings, loan, credit-card and securities accounts handled
 * differently. Attaching an AccountDetails session or a Profile replaces the feature set, clears
 * or sets the detached flag, and may fill in a missing balance. copy() rebuilds an account through
 * the constructor and then re-applies the same attach steps. Most methods also advance two static
 * counters that are shared by every instance.
 */
package app.core;

import android.util.TypedValue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Currency;
import java.util.EnumSet;
import java.util.regex.Pattern;

@Deprecated
public class Account implements Serializable {

    public final AccountType type;
    /**
     * Never null after construction, because the constructor falls back to rawNumber when it is
     * missing.
     */
    public final String accountNumber;
    public String branch;
    public final String fallbackName;
    private final String defaultName;
    public final Currency currency;
    public BigDecimal balance;
    public String code;
    /**
     * Owned by this instance and filled only through setFeatures, which clears it first, so each
     * attachSession or setProfile call replaces it rather than adding to it.
     */
    public final EnumSet<AccountFeature> features;
    public final EnumSet<Flag> flags;
    /**
     * Filled from the constructor's label argument. getDisplayName and matchesQuery treat null and
     * empty differently.
     */
    public String nickname;
    public String label;
    public boolean primary;
    public boolean enabled;
    public boolean locked;
    public boolean detached;
    /**
     * getMaskedNumber reads this for savings and loan accounts, so it must be set there unless
     * isFallbackFormat holds. copy() duplicates it deeply.
     */
    public Account parent;
    public Profile profile;
    public AccountDetails session;
    /**
     * Kept alongside accountNumber; getMaskedNumber groups this value, not accountNumber, for most
     * account types.
     */
    public String rawNumber;
    public BigDecimal limit;
    public AccountBalances holder;

    /**
     * Requires type and fallbackName, and at least one of accountNumber and rawNumber; otherwise
     * it throws IllegalArgumentException. The label argument becomes nickname, while the label
     * field is left null.
     */
    public Account(AccountType type, String accountNumber, String branch, String fallbackName, String defaultName,
                   String code, Currency currency, BigDecimal balance, boolean primary, String label, String rawNumber) {
        this.detached = false;
        if (type != null && accountNumber == null) {
            int i = scrambleState + 13;
            scrambleNext = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
        }
        // The raw number may stand in for a missing account number.
        if (type == null || (accountNumber == null && rawNumber == null) || fallbackName == null) {
            throw new IllegalArgumentException("Cannot construct Account with null in arguments");
        }
        // Both sets start empty and are final, so later code only ever mutates them.
        this.features = EnumSet.noneOf(AccountFeature.class);
        this.flags = EnumSet.noneOf(Flag.class);
        this.balance = balance;
        this.fallbackName = fallbackName;
        this.defaultName = defaultName;
        this.code = code;
        // For example, with accountNumber null and rawNumber "DE12", both number fields hold
        // "DE12".
        this.accountNumber = accountNumber != null ? accountNumber : rawNumber;
        this.type = type;
        this.currency = currency;
        this.branch = branch;
        this.primary = primary;
        this.nickname = label;
        this.rawNumber = rawNumber;
        scrambleNext = (scrambleState + 111) % 128;
    }

    // Obfuscation counters; their parity keeps the guarded error branches unreached.
    private static int scrambleState = 0;
    private static char keyB = '\0';
    private static char keyC = '\0';
    private static char keyD = '\0';
    private static int scrambleNext = 1;
    /**
     * Orders accounts by the declaration order of their AccountType constants, because that is how
     * Enum.compareTo compares.
     */
    public static final Comparator<Account> typeComparator;
    private static char keyZ;
    private static final Pattern matchPattern;

    static {
        // Runs first so the key chars are set before anything can call decodeString.
        initKeys();
        matchPattern = Pattern.compile("");
        typeComparator = (Comparator<Account>) new Comparator<Account>() {
            public final int compare(Account account, Account account2) {
                return account.type.compareTo(account2.type);
            }
        };
        int i = scrambleState + 35;
        scrambleNext = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    private boolean active;

    // Splits the text into groups of four characters separated by spaces.
    private static String groupByFour(String str) {
        // Null passes through. For example, "1234567890" becomes "1234 5678 90".
        if (str == null) {
            return null;
        }
        int length = str.length();
        StringBuilder sb = new StringBuilder(length + 8);
        // The counter is one-based so a space follows every fourth char. When the length is a
        // multiple of four, the trailing space is removed by trim(); "12345678" gives "1234 5678".
        for (int i = 1; i <= length; i++) {
            scrambleState = (scrambleNext + 35) % 128;
            sb.append(str.charAt(i - 1));
            if (i % 4 == 0) {
                scrambleState = (scrambleNext + 81) % 128;
                sb.append(' ');
                scrambleNext = (scrambleState + 29) % 128;
            }
        }
        return sb.toString().trim();
    }

    // Decodes the chars pairwise with the key chars and keeps the first i chars.
    private static String decodeString(char[] cArr, int i) {
        if (cArr.length == 0) return ""; // the decompiled source keeps no encoded data
        scrambleNext = (scrambleState + 115) % 128;
        // Works on two-char blocks, so a non-empty input must have even length, or cArr[i3] runs
        // past the end.
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        scrambleState = (scrambleNext + 117) % 128;
        int i2 = 0;
        while (i2 < cArr.length) {
            scrambleState = (scrambleNext + 31) % 128;
            cArr3[0] = cArr[i2];
            int i3 = i2 + 1;
            cArr3[1] = cArr[i3];
            // mixBlock rewrites the two-element buffer in place with the four key chars. Because
            // the buffer is reused, each result is copied out before the next pair is loaded.
            CharBlockMixer.mixBlock(cArr3, keyZ, keyC, keyD, keyB);
            cArr2[i2] = cArr3[0];
            cArr2[i3] = cArr3[1];
            i2 += 2;
        }
        // i must not exceed the array length. Only the first i decoded chars are returned.
        return new String(cArr2, 0, i);
    }

    // Initialize stored key material.
    static void initKeys() {
        // These are the four key chars that decodeString passes to mixBlock for every pair.
        keyZ = (char) 22770;
        keyB = (char) 23735;
        keyC = (char) 61960;
        keyD = (char) 27590;
    }

    /**
     * Credit cards are masked. Savings and loan accounts show either their own number or their
     * parent's grouped raw number. Securities accounts show the number unchanged, and every other
     * type groups rawNumber.
     */
    public final String getMaskedNumber() {
        if (AccountType.CREDIT_CARD_ACCOUNT == this.type) {
            StringBuffer stringBuffer = new StringBuffer(this.accountNumber);
            // Replaces chars 4 to 11. For example, "1234567890123456" becomes "1234 **** ****
            // 3456". A number shorter than four chars makes replace throw.
            stringBuffer.replace(4, 12, " **** **** ");
            return stringBuffer.toString();
        }
        scrambleNext = (scrambleState + 17) % 128;
        boolean savings;
        if (AccountType.SAVINGS_ACCOUNT == this.type) {
            int i = scrambleState + 17;
            scrambleNext = i % 128;
            savings = i % 2 != 0;
        } else {
            scrambleState = (scrambleNext + 113) % 128;
            savings = false;
        }
        // Only savings and loan accounts get past this test to the fallback-format check below.
        if (!savings && AccountType.LOAN_ACCOUNT != this.type) {
            if (AccountType.SECURITIES_ACCOUNT == this.type) {
                scrambleNext = (scrambleState + 119) % 128;
                return this.accountNumber;
            }
            return groupByFour(this.rawNumber);
        }
        if (isFallbackFormat()) {
            scrambleState = (scrambleNext + 69) % 128;
            return this.accountNumber;
        }
        // Uses the parent's raw number, so parent must be non-null here.
        return groupByFour(this.parent.rawNumber);
    }

    /**
     * A null or empty nickname falls back to fallbackName for paying accounts and to defaultName
     * for all other types. If the result is still null, a securities account gets an empty name
     * and other types get a decoded string.
     */
    public final String getDisplayName() {
        String name = this.nickname;
        String nickname = this.nickname;
        if (this.type == AccountType.PAYING_ACCOUNT) {
            scrambleState = (scrambleNext + 31) % 128;
            if (nickname != null) {
                int i = scrambleNext + 115;
                scrambleState = i % 128;
                if (i % 2 != 0) {
                    throw new NullPointerException();
                }
                if ("".equals(nickname)) {
                    name = this.fallbackName;
                    scrambleNext = (scrambleState + 55) % 128;
                }
            } else {
                name = this.fallbackName;
                scrambleNext = (scrambleState + 55) % 128;
            }
        } else if (nickname != null) {
            scrambleState = (scrambleNext + 9) % 128;
            if ("".equals(nickname)) {
                name = this.defaultName;
            }
        } else {
            name = this.defaultName;
        }
        if (name == null) {
            int i = scrambleState + 87;
            scrambleNext = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            boolean z = false;
            if (AccountType.SECURITIES_ACCOUNT == this.type) {
                scrambleState = (scrambleNext + 109) % 128;
                z = true;
            }
            if (z) {
                name = "";
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The length passed is four plus the sign of the fraction (-1, 0 or 1).
                name = decodeString(new char[]{}, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4).intern();
            }
        }
        return name;
    }

    /**
     * Only savings and loan accounts can return true, and only when matchPattern finds a match in
     * accountNumber.
     */
    public final boolean isFallbackFormat() {
        boolean z = false;
        if (AccountType.SAVINGS_ACCOUNT != this.type && AccountType.LOAN_ACCOUNT != this.type) {
            scrambleState = (scrambleNext + 81) % 128;
            return z;
        }
        if (matchPattern.matcher(this.accountNumber).find()) {
            scrambleState = (scrambleNext + 73) % 128;
            z = true;
        }
        scrambleState = (scrambleNext + 81) % 128;
        return z;
    }

    /**
     * A null session marks the account detached. A non-null one clears detached, copies its
     * features, and fills balance from the PRINCIPAL amount only while balance is still null.
     */
    public final void attachSession(AccountDetails accountDetails) {
        scrambleState = (scrambleNext + 17) % 128;
        this.session = accountDetails;
        if (accountDetails != null) {
            this.detached = false;
            setFeatures(accountDetails.features.toArray(new AccountFeature[accountDetails.features.size()]));
            if (this.balance == null) {
                int i = scrambleNext + 43;
                scrambleState = i % 128;
                AmountEntry findAmount = accountDetails.findAmount(AmountType.PRINCIPAL);
                if (i % 2 != 0) {
                    throw new NullPointerException();
                }
                // With no principal entry, balance stays null, so a later setProfile call can
                // still supply it.
                if (findAmount == null) {
                    return;
                }
                scrambleState = (scrambleNext + 125) % 128;
                BigDecimal bigDecimal = findAmount.amount;
                // setScale(4) throws ArithmeticException if the amount has more than four
                // decimals. divide with the rounding-mode constant 6 rounds half-even and keeps
                // scale 4. A null amount gives ZERO.
                this.balance = bigDecimal != null ? bigDecimal.setScale(4).divide(Money.UNIT, 6) : BigDecimal.ZERO;
            }
        } else {
            this.detached = true;
            scrambleState = (scrambleNext + 23) % 128;
        }
    }

    public final Account copy() {
        // nickname goes into the label slot because the constructor stores that argument as
        // nickname. accountNumber is non-null here, so rawNumber is not used as a fallback.
        Account account = new Account(this.type, this.accountNumber, this.branch, this.fallbackName, this.defaultName, this.code, this.currency, this.balance, this.primary, this.nickname, this.rawNumber);
        Account account2 = this.parent;
        if (account2 != null) {
            int i = scrambleState + 61;
            scrambleNext = i % 128;
            if (i % 2 == 0) {
                account.parent = account2.copy();
                throw new ArithmeticException("divide by zero");
            }
            // Copies the parent chain recursively, so the copy shares no parent object with the
            // source.
            account.parent = account2.copy();
            scrambleNext = (scrambleState + 53) % 128;
        }
        // These copied features stay only if profile and session are both null; setProfile and
        // attachSession each replace the features when given a non-null value.
        account.features.addAll(this.features);
        account.flags.addAll(this.flags);
        account.label = this.label;
        account.active = this.active;
        account.locked = this.locked;
        account.enabled = this.enabled;
        account.setProfile(this.profile);
        account.attachSession(this.session);
        // Restored last because setProfile and attachSession overwrite detached.
        account.detached = this.detached;
        return account;
    }

    @Override
    public boolean equals(Object obj) {
        int i = scrambleState + 79;
        scrambleNext = i % 128;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            int i2 = scrambleState + 51;
            scrambleNext = i2 % 128;
            return i2 % 2 == 0;
        }
        if (obj instanceof Account) {
            scrambleState = (scrambleNext + 25) % 128;
            Account account = (Account) obj;
            // Savings and credit-card accounts are equal by accountNumber, and every other type is
            // compared by branch. hashCode follows the same split.
            if (!this.type.equals(account.type)) {
                return false;
            }
            if (AccountType.SAVINGS_ACCOUNT != this.type && AccountType.CREDIT_CARD_ACCOUNT != this.type) {
                return this.branch.equals(account.branch);
            }
            return this.accountNumber.equals(account.accountNumber);
        }
        int i3 = scrambleState + 123;
        scrambleNext = i3 % 128;
        if (i3 % 2 == 0) {
            throw new NullPointerException();
        }
        return false;
    }

    /**
     * Paying accounts return fallbackName directly; every other type goes through
     * resolveDefaultName.
     */
    public final String getFallbackName() {
        if (this.type == AccountType.PAYING_ACCOUNT) {
            scrambleState = (scrambleNext + 119) % 128;
            int i = scrambleNext + 83;
            scrambleState = i % 128;
            if (i % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
            return this.fallbackName;
        }
        scrambleNext = (scrambleState + 45) % 128;
        return resolveDefaultName();
    }

    @Override
    public int hashCode() {
        scrambleState = (scrambleNext + 11) % 128;
        AccountType accountType = this.type;
        int i3;
        if (accountType == null) {
            int i4 = scrambleState + 19;
            scrambleNext = i4 % 128;
            i3 = i4 % 2 == 0 ? 1 : 0;
        } else {
            i3 = accountType.hashCode();
        }
        i3 += 481;
        if (AccountType.SAVINGS_ACCOUNT != this.type && AccountType.CREDIT_CARD_ACCOUNT != this.type) {
            int i5 = scrambleState + 9;
            scrambleNext = i5 % 128;
            int i6 = i5 % 2 == 0 ? i3 - 87 : i3 * 13;
            String str = this.branch;
            if (str != null) {
                int hash = str.hashCode();
                scrambleNext = (scrambleState + 57) % 128;
                return i6 + hash;
            }
            scrambleState = (scrambleNext + 109) % 128;
            scrambleNext = (scrambleState + 57) % 128;
            return i6;
        }
        // For savings and credit-card accounts with type hash h, the result is (h + 481) * 13 plus
        // the accountNumber hash, or plus zero when the number is null.
        int i7 = i3 * 13;
        String str3 = this.accountNumber;
        return i7 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        scrambleNext = (scrambleState + 125) % 128;
        // Returns Object's class-and-identity-hash form, so no account fields appear in it.
        String str = super.toString();
        scrambleState = (scrambleNext + 69) % 128;
        return str;
    }

    /**
     * Returns defaultName when it is set. Otherwise securities accounts get an empty string and
     * other types get a decoded, interned string.
     */
    public final String resolveDefaultName() {
        String str = this.defaultName;
        if (str == null) {
            int i = scrambleState + 113;
            scrambleNext = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            boolean z = false;
            if (AccountType.SECURITIES_ACCOUNT == this.type) {
                scrambleState = (scrambleNext + 111) % 128;
                z = true;
            }
            if (z) {
                str = "";
            } else {
                int myPid = android.os.Process.myPid();
                // The requested length is four plus the process id shifted right by 22 bits.
                str = decodeString(new char[]{}, (myPid >> 22) + 4).intern();
            }
        }
        return str;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final boolean isDetached() {
        return this.detached;
    }

    public final void setDetached(boolean detached) {
        this.detached = detached;
    }

    public final void setParent(Account parent) {
        this.parent = parent;
    }

    /** The number given third to the constructor (AccountManager passes the account number there). */
    public final String getNumber() {
        return this.branch;
    }

    /**
     * Mirrors attachSession: a null profile marks the account detached, while a non-null one
     * clears detached, replaces the features with the profile's flags, and parses rawAmount into
     * balance when balance is still null.
     */
    public final void setProfile(Profile profile) {
        this.profile = profile;
        if (profile != null) {
            this.detached = false;
            setFeatures(profile.flags.toArray(new AccountFeature[profile.flags.size()]));
            if (this.balance == null && profile.rawAmount != null) {
                int i = scrambleNext + 45;
                scrambleState = i % 128;
                if (i % 2 != 0) {
                    // Parses with two as the second argument; the two calls differ only in their
                    // boolean arguments. Both return early and skip the counter update at the end.
                    this.balance = AmountTextFormatter.parseDecimal(profile.rawAmount.text, 2, false, false);
                    return;
                }
                this.balance = AmountTextFormatter.parseDecimal(profile.rawAmount.text, 2, true, true);
                return;
            }
        } else {
            this.detached = true;
        }
        scrambleNext = (scrambleState + 93) % 128;
    }

    public final void setFeatures(AccountFeature... accountFeatureArr) {
        scrambleNext = (scrambleState + 123) % 128;
        // Cleared first, so a null array leaves the set empty. Null elements are skipped, and
        // duplicates collapse because it is a set.
        this.features.clear();
        if (accountFeatureArr != null) {
            scrambleNext = (scrambleState + 71) % 128;
            for (AccountFeature accountFeature : accountFeatureArr) {
                int i = scrambleState + 47;
                scrambleNext = i % 128;
                if (i % 2 == 0) {
                    throw new NullPointerException();
                }
                if (accountFeature != null) {
                    int i2 = scrambleState + 17;
                    scrambleNext = i2 % 128;
                    if (i2 % 2 == 0) {
                        this.features.add(accountFeature);
                        throw new NullPointerException();
                    }
                    this.features.add(accountFeature);
                }
                scrambleState = (scrambleNext + 5) % 128;
            }
        }
        int i3 = scrambleNext + 105;
        scrambleState = i3 % 128;
        if (i3 % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    /**
     * The query matches if its normalized form is contained in the display name or the masked
     * number. For savings, loan and credit-card accounts, fallbackName is also checked, and
     * defaultName is checked only when nickname is null.
     */
    public final boolean matchesQuery(CharSequence charSequence) {
        scrambleState = (scrambleNext + 81) % 128;
        String normalize = TextKt.normalize(charSequence);
        String normalize2 = TextKt.normalize(this.fallbackName);
        // getMaskedNumber is called here for every type, so a savings or loan account without a
        // parent can reach its parent lookup.
        if (TextKt.normalize(getDisplayName()).contains(normalize)) {
            return true;
        }
        if (TextKt.normalize(getMaskedNumber()).contains(normalize)) {
            return true;
        }
        int i = scrambleNext + 41;
        scrambleState = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        if (AccountType.SAVINGS_ACCOUNT == this.type && normalize2.contains(normalize)) {
            return true;
        }
        if (AccountType.LOAN_ACCOUNT == this.type && normalize2.contains(normalize)) {
            return true;
        }
        if (AccountType.CREDIT_CARD_ACCOUNT == this.type) {
            int i2 = scrambleNext + 85;
            scrambleState = i2 % 128;
            if (i2 % 2 != 0) {
                normalize2.contains(normalize);
                throw new NullPointerException();
            }
            if (normalize2.contains(normalize)) {
                return true;
            }
        } else {
            scrambleState = (scrambleNext + 19) % 128;
        }
        // A set nickname, even an empty one, stops the defaultName check.
        if (this.nickname != null) {
            return false;
        }
        return TextKt.normalize(this.defaultName).contains(normalize);
    }

}
