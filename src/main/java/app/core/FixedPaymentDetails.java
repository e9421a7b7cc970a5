package app.core;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.math.BigDecimal;
import java.util.Date;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pis/internal/model/FixedPaymentDetails;",
        "Loneapp/pis/internal/model/PaymentDetails;", "", "isPeriodicPayment", "()Z", "isFutureDated",
        "Loneapp/pis/internal/model/AccountDetails;", "sourceAccount", "copyWithAccount",
        "(Loneapp/pis/internal/model/AccountDetails;)Loneapp/pis/internal/model/FixedPaymentDetails;", "", "component1",
        "()Ljava/lang/String;", "Ljava/math/BigDecimal;", "component2", "()Ljava/math/BigDecimal;", "component3",
        "component4", "()Loneapp/pis/internal/model/AccountDetails;", "component5", "Ljava/util/Date;", "component6",
        "()Ljava/util/Date;", "component7", "component8",
        "Loneapp/pis/internal/backend/model/paymentdetails/Frequency;", "Loneapp/pis/internal/model/Frequency;",
        "component9", "()Loneapp/pis/internal/backend/model/paymentdetails/Frequency;", "component10",
        "Loneapp/pis/internal/backend/model/paymentdetails/RequestedExecutionType;", "component11",
        "()Loneapp/pis/internal/backend/model/paymentdetails/RequestedExecutionType;", "component12", "paymentId",
        "amount", "currency", "destinationAccount", "description", "executionDate", "startDate", "endDate", "frequency",
        "localInstrumentCode", "requestedExecutionType", "copy",
        "(Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;Loneapp/pis/internal/model/AccountDetails;Ljava/lang/String;Ljava/util/Date;Ljava/util/Date;Ljava/util/Date;Loneapp/pis/internal/backend/model/paymentdetails/Frequency;Ljava/lang/String;Loneapp/pis/internal/backend/model/paymentdetails/RequestedExecutionType;Loneapp/pis/internal/model/AccountDetails;)Loneapp/pis/internal/model/FixedPaymentDetails;",
        "toString", "", "hashCode", "()I", "", "other", "equals", "(Ljava/lang/Object;)Z", "describeContents",
        "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V",
        "Loneapp/pis/internal/model/AccountDetails;", "getSourceAccount", "Ljava/lang/String;", "getDescription",
        "Loneapp/pis/internal/backend/model/paymentdetails/RequestedExecutionType;", "getRequestedExecutionType",
        "getPaymentId", "Ljava/math/BigDecimal;", "getAmount", "getLocalInstrumentCode", "Ljava/util/Date;",
        "getExecutionDate", "getCurrency", "getDestinationAccount",
        "Loneapp/pis/internal/backend/model/paymentdetails/Frequency;", "getFrequency", "getEndDate", "getStartDate",
        "<init>",
        "(Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;Loneapp/pis/internal/model/AccountDetails;Ljava/lang/String;Ljava/util/Date;Ljava/util/Date;Ljava/util/Date;Loneapp/pis/internal/backend/model/paymentdetails/Frequency;Ljava/lang/String;Loneapp/pis/internal/backend/model/paymentdetails/RequestedExecutionType;Loneapp/pis/internal/model/AccountDetails;)V",
        "oneapp.payment-initiation-service.library"}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0017\b\u0081\b\u0018\u00002\u00020\u0001B\u0087\u0001\u0012\u0006\u0010\"\u001a\u00020\n\u0012\u0006\u0010#\u001a\u00020\r\u0012\u0006\u0010$\u001a\u00020\n\u0012\u0006\u0010%\u001a\u00020\u0006\u0012\b\b\u0002\u0010&\u001a\u00020\n\u0012\n\b\u0002\u0010'\u001a\u0004\u0018\u00010\u0014\u0012\n\b\u0002\u0010(\u001a\u0004\u0018\u00010\u0014\u0012\n\b\u0002\u0010)\u001a\u0004\u0018\u00010\u0014\u0012\u0010\b\u0002\u0010*\u001a\n\u0018\u00010\u0019j\u0004\u0018\u0001`\u001a\u0012\n\b\u0002\u0010+\u001a\u0004\u0018\u00010\n\u0012\n\b\u0002\u0010,\u001a\u0004\u0018\u00010\u001e\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\bP\u0010QJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\r\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u0015\u0010\b\u001a\u00020\u00002\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\b\u0010\tJ\u0010\u0010\u000b\u001a\u00020\nH\u00c6\u0003\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0010\u0010\u000e\u001a\u00020\rH\u00c6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0010\u0010\u0010\u001a\u00020\nH\u00c6\u0003\u00a2\u0006\u0004\b\u0010\u0010\fJ\u0010\u0010\u0011\u001a\u00020\u0006H\u00c6\u0003\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0010\u0010\u0013\u001a\u00020\nH\u00c6\u0003\u00a2\u0006\u0004\b\u0013\u0010\fJ\u0012\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u00c6\u0003\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0012\u0010\u0017\u001a\u0004\u0018\u00010\u0014H\u00c6\u0003\u00a2\u0006\u0004\b\u0017\u0010\u0016J\u0012\u0010\u0018\u001a\u0004\u0018\u00010\u0014H\u00c6\u0003\u00a2\u0006\u0004\b\u0018\u0010\u0016J\u0018\u0010\u001b\u001a\n\u0018\u00010\u0019j\u0004\u0018\u0001`\u001aH\u00c6\u0003\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0012\u0010\u001d\u001a\u0004\u0018\u00010\nH\u00c6\u0003\u00a2\u0006\u0004\b\u001d\u0010\fJ\u0012\u0010\u001f\u001a\u0004\u0018\u00010\u001eH\u00c6\u0003\u00a2\u0006\u0004\b\u001f\u0010 J\u0010\u0010!\u001a\u00020\u0006H\u00c6\u0003\u00a2\u0006\u0004\b!\u0010\u0012J\u009a\u0001\u0010-\u001a\u00020\u00002\b\b\u0002\u0010\"\u001a\u00020\n2\b\b\u0002\u0010#\u001a\u00020\r2\b\b\u0002\u0010$\u001a\u00020\n2\b\b\u0002\u0010%\u001a\u00020\u00062\b\b\u0002\u0010&\u001a\u00020\n2\n\b\u0002\u0010'\u001a\u0004\u0018\u00010\u00142\n\b\u0002\u0010(\u001a\u0004\u0018\u00010\u00142\n\b\u0002\u0010)\u001a\u0004\u0018\u00010\u00142\u0010\b\u0002\u0010*\u001a\n\u0018\u00010\u0019j\u0004\u0018\u0001`\u001a2\n\b\u0002\u0010+\u001a\u0004\u0018\u00010\n2\n\b\u0002\u0010,\u001a\u0004\u0018\u00010\u001e2\b\b\u0002\u0010\u0007\u001a\u00020\u0006H\u00c6\u0001\u00a2\u0006\u0004\b-\u0010.J\u0010\u0010/\u001a\u00020\nH\u00d6\u0001\u00a2\u0006\u0004\b/\u0010\fJ\u0010\u00101\u001a\u000200H\u00d6\u0001\u00a2\u0006\u0004\b1\u00102J\u001a\u00105\u001a\u00020\u00022\b\u00104\u001a\u0004\u0018\u000103H\u00d6\u0003\u00a2\u0006\u0004\b5\u00106J\u0010\u00107\u001a\u000200H\u00d6\u0001\u00a2\u0006\u0004\b7\u00102J \u0010<\u001a\u00020;2\u0006\u00109\u001a\u0002082\u0006\u0010:\u001a\u000200H\u00d6\u0001\u00a2\u0006\u0004\b<\u0010=R\u0019\u0010\u0007\u001a\u00020\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010>\u001a\u0004\b?\u0010\u0012R\u001c\u0010&\u001a\u00020\n8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b&\u0010@\u001a\u0004\bA\u0010\fR\u001e\u0010,\u001a\u0004\u0018\u00010\u001e8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b,\u0010B\u001a\u0004\bC\u0010 R\u001c\u0010\"\u001a\u00020\n8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\"\u0010@\u001a\u0004\bD\u0010\fR\u001c\u0010#\u001a\u00020\r8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b#\u0010E\u001a\u0004\bF\u0010\u000fR\u001e\u0010+\u001a\u0004\u0018\u00010\n8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b+\u0010@\u001a\u0004\bG\u0010\fR\u001e\u0010'\u001a\u0004\u0018\u00010\u00148\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b'\u0010H\u001a\u0004\bI\u0010\u0016R\u001c\u0010$\u001a\u00020\n8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b$\u0010@\u001a\u0004\bJ\u0010\fR\u001c\u0010%\u001a\u00020\u00068\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b%\u0010>\u001a\u0004\bK\u0010\u0012R$\u0010*\u001a\n\u0018\u00010\u0019j\u0004\u0018\u0001`\u001a8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b*\u0010L\u001a\u0004\bM\u0010\u001cR\u001e\u0010)\u001a\u0004\u0018\u00010\u00148\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b)\u0010H\u001a\u0004\bN\u0010\u0016R\u001e\u0010(\u001a\u0004\u0018\u00010\u00148\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b(\u0010H\u001a\u0004\bO\u0010\u0016\u00a8\u0006R")
public final class FixedPaymentDetails extends PaymentDetails2 {
    public static final Parcelable.Creator CREATOR;
    private static char[] keyChars;
    private static int cursor = 0;
    private static long salt = 0L;
    private static int phase = 1;
    public final String description;
    public final AccountDetails2 destinationAccount;
    public final Date endDate;
    public final BigDecimal amount;
    public final String currency;
    public final String localInstrumentCode;
    public final Frequency frequency;
    public final RequestedExecutionType requestedExecutionType;
    public final Date executionDate;
    public final String paymentId;
    public final AccountDetails2 sourceAccount;
    public final Date startDate;

    @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
    public static final class FixedPaymentDetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNull(in, "in");
            String paymentId = in.readString();
            BigDecimal amount = (BigDecimal) in.readSerializable();
            String currency = in.readString();
            Parcelable.Creator accountCreator = AccountDetails2.CREATOR;
            AccountDetails2 destinationAccount = (AccountDetails2) accountCreator.createFromParcel(in);
            String description = in.readString();
            Date executionDate = (Date) in.readSerializable();
            Date startDate = (Date) in.readSerializable();
            Date endDate = (Date) in.readSerializable();
            Frequency frequency = null;

            if (in.readInt() != 0) {
                frequency = Enum.valueOf(Frequency.class, in.readString());
            }
            String localInstrumentCode = in.readString();
            RequestedExecutionType requestedExecutionType = null;
            if (in.readInt() != 0) requestedExecutionType = Enum.valueOf(RequestedExecutionType.class, in.readString());
            return new FixedPaymentDetails(paymentId, amount, currency, destinationAccount, description, executionDate, startDate, endDate, frequency, localInstrumentCode, requestedExecutionType, (AccountDetails2) accountCreator.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            return new FixedPaymentDetails[size];
        }
    }

    static {
        initKeyChars();
        CREATOR = new FixedPaymentDetailsCreator();
        int i2 = phase + 87;
        cursor = i2 % 128;
        if (!(i2 % 2 == 0)) {
            throw new NullPointerException();
        }
    }



    public FixedPaymentDetails(String paymentId, BigDecimal amount, String currency, AccountDetails2 destinationAccount, String description, Date executionDate, Date startDate, Date endDate, Frequency frequency, String localInstrumentCode, RequestedExecutionType requestedExecutionType, AccountDetails2 sourceAccount) {
        super(paymentId, amount, currency, destinationAccount, description, executionDate, startDate, endDate, frequency, localInstrumentCode, requestedExecutionType, (byte) 0);
        Intrinsics.checkNotNull(paymentId, "paymentId");
        Intrinsics.checkNotNull(amount, decodeString(ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) (Color.green(0) + 42114), 5 - TextUtils.indexOf("", '0', 0, 0)).intern());
        long threadTime = SystemClock.currentThreadTimeMillis();
        Intrinsics.checkNotNull(currency, decodeString((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5, (char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8).intern());
        Intrinsics.checkNotNull(destinationAccount, decodeString(14 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", "", 0), 18 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        long threadTime1 = SystemClock.currentThreadTimeMillis();
        Intrinsics.checkNotNull(description, decodeString(33 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1), (char) Color.green(0), Color.green(0) + 11).intern());
        Intrinsics.checkNotNull(sourceAccount, decodeString(43 - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.getTrimmedLength(""), 13 - Color.green(0)).intern());
        this.paymentId = paymentId;
        this.amount = amount;
        this.currency = currency;
        this.destinationAccount = destinationAccount;
        this.description = description;
        this.executionDate = executionDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.frequency = frequency;
        this.localInstrumentCode = localInstrumentCode;
        this.requestedExecutionType = requestedExecutionType;
        this.sourceAccount = sourceAccount;
    }

    // Replaces the parameters whose bits are set in mask with their default values.
    public FixedPaymentDetails(String paymentId, BigDecimal amount, String currency, AccountDetails2 destinationAccount, String description, Date executionDate, Date startDate, Date endDate, Frequency frequency, String localInstrumentCode, RequestedExecutionType requestedExecutionType, AccountDetails2 sourceAccount, int mask) {
        this(paymentId, amount, currency, destinationAccount,
                (mask & 0x10) != 0 ? "" : description,
                (mask & 0x20) != 0 ? null : executionDate,
                (mask & 0x40) != 0 ? defaultStartDate() : startDate,
                (mask & 0x80) != 0 ? defaultEndDate() : endDate,
                (mask & 0x100) != 0 ? null : frequency,
                (mask & 0x200) != 0 ? defaultLocalInstrumentCode() : localInstrumentCode,
                (mask & 0x400) != 0 ? null : requestedExecutionType,
                sourceAccount);
    }

    private static Date defaultStartDate() {
        int i = phase + 57;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return null;
    }

    private static Date defaultEndDate() {
        int i = phase + 3;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return null;
    }

    private static String defaultLocalInstrumentCode() {
        phase = (cursor + 35) % 128;
        phase = (cursor + 91) % 128;
        return "";
    }

    // Decodes a string from the shared character table.
    public static String decodeString(int offset, char key, int length) {
        char[] newArray = new char[length];
        cursor = (phase + 5) % 128;
        int index = 0;
        while (index < length) {
            int i = cursor + 27;
            phase = i % 128;
            if (i % 2 == 0) {
                newArray[index] = (char) (keyChars[offset / index] + (index ^ salt) ^ key);
                index += 63;
            } else {
                newArray[index] = (char) (keyChars[offset + index] ^ index * salt ^ key);
                index++;
            }
        }
        return new String(newArray);
    }

    static void initKeyChars() {
        salt = -2379176666531225466L;
        keyChars = new char[]{(char) -23325, (char) -31639, (char) -6687, (char) -15003, '\u26f4', '\u0668', 'c', '\u20f3', '\u417e', '\u61e0', (char) -32131,
                (char) -23824, (char) -15545, (char) -7213, 'd', '\u20e3', '\u417f', '\u61e6', (char) -32143, (char) -23824, (char) -15547, (char) -7202, '\u0459',
                '\u24d9', '\u4552', '\u6583', (char) -31189, (char) -22867, (char) -14533, (char) -6225, '\u080e', '\u2892', 'd', '\u20e3',
                '\u417f', '\u61f1', (char) -32150, (char) -23817, (char) -15532, (char) -7202, '\u0459', '\u24d9', '\u4552', 's', '\u20e9',
                '\u4179', '\u61e0', (char) -32133, (char) -23813, (char) -15515, (char) -7223, '\u0453', '\u24d9', '\u4549', '\u65ac', (char) -31172};
    }

    @Override
    public final String getDescription() {
        int i = cursor + 51;
        phase = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return this.description;
    }

    @Override
    public final AccountDetails2 getDestinationAccount() {
        phase = (cursor + 27) % 128;
        AccountDetails2 account = this.destinationAccount;
        int i = phase + 125;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return account;
    }

    @Override
    public final BigDecimal getAmount() {
        int i = phase + 37;
        cursor = i % 128;
        BigDecimal bigDecimal = this.amount;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        phase = (cursor + 63) % 128;
        return bigDecimal;
    }

    @Override
    public final Date getEndDate() {
        cursor = (phase + 115) % 128;
        Date date = this.endDate;
        int i = phase + 103;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return date;
    }

    @Override
    public final int describeContents() {
        cursor = (phase + 101) % 128;
        phase = (cursor + 107) % 128;
        return 0;
    }

    @Override
    public final String getCurrency() {
        int i = phase + 65;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return this.currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FixedPaymentDetails) {
                int i = phase + 117;
                cursor = i % 128;
                FixedPaymentDetails details = (FixedPaymentDetails) other;
                boolean samePaymentId = Intrinsics.areEqual(this.paymentId, details.paymentId);
                if (i % 2 != 0) {
                    throw new NullPointerException();
                }
                if (!samePaymentId) {
                    return false;
                }
                if (Intrinsics.areEqual(this.amount, details.amount) && Intrinsics.areEqual(this.currency, details.currency) && Intrinsics.areEqual(this.destinationAccount, details.destinationAccount) && Intrinsics.areEqual(this.description, details.description) && Intrinsics.areEqual(this.executionDate, details.executionDate) && Intrinsics.areEqual(this.startDate, details.startDate) && Intrinsics.areEqual(this.endDate, details.endDate) && Intrinsics.areEqual(this.frequency, details.frequency)) {
                    int i1 = cursor + 87;
                    phase = i1 % 128;
                    if (i1 % 2 == 0) {
                        Intrinsics.areEqual(this.localInstrumentCode, details.localInstrumentCode);
                        throw new ArithmeticException("divide by zero");
                    }
                    if (Intrinsics.areEqual(this.localInstrumentCode, details.localInstrumentCode) && Intrinsics.areEqual(this.requestedExecutionType, details.requestedExecutionType)) {
                        cursor = (phase + 3) % 128;
                        if (Intrinsics.areEqual(this.sourceAccount, details.sourceAccount)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final Frequency getFrequency() {
        int i = phase + 113;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        Frequency frequency = this.frequency;
        phase = (cursor + 17) % 128;
        return frequency;
    }

    @Override
    public final Date getExecutionDate() {
        phase = (cursor + 25) % 128;
        Date date = this.executionDate;
        int i = cursor + 119;
        phase = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return date;
    }

    @Override
    public final String getLocalInstrumentCode() {
        phase = (cursor + 53) % 128;
        String str = this.localInstrumentCode;
        int i = phase + 121;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return str;
    }

    @Override
    public final int hashCode() {
        String str = this.paymentId;
        int paymentIdHash;
        if (str != null) {
            phase = (cursor + 77) % 128;
            paymentIdHash = str.hashCode();
        } else {
            paymentIdHash = 0;
        }
        BigDecimal bigDecimal = this.amount;
        int amountHash = bigDecimal != null ? bigDecimal.hashCode() : 0;
        String str2 = this.currency;
        int currencyHash = str2 != null ? str2.hashCode() : 0;
        AccountDetails2 accountDetails2 = this.destinationAccount;
        int destinationHash;
        if (accountDetails2 != null) {
            int i = phase + 105;
            cursor = i % 128;
            if (i % 2 != 0) {
                accountDetails2.hashCode();
                throw new NullPointerException();
            }
            destinationHash = accountDetails2.hashCode();
        } else {
            destinationHash = 0;
        }
        String str3 = this.description;
        int descriptionHash = str3 != null ? str3.hashCode() : 0;
        Date date = this.executionDate;
        int executionDateHash;
        if (date != null) {
            int i = phase + 23;
            cursor = i % 128;
            if (i % 2 != 0) {
                date.hashCode();
                throw new ArithmeticException("divide by zero");
            }
            executionDateHash = date.hashCode();
        } else {
            executionDateHash = 0;
        }
        Date date2 = this.startDate;
        int startDateHash = date2 != null ? date2.hashCode() : 0;
        Date date3 = this.endDate;
        int endDateHash;
        if (date3 != null) {
            int i = cursor + 15;
            phase = i % 128;
            endDateHash = date3.hashCode();
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
        } else {
            endDateHash = 0;
        }
        Frequency frequency = this.frequency;
        int frequencyHash = frequency != null ? frequency.hashCode() : 0;
        String str4 = this.localInstrumentCode;
        int instrumentCodeHash;
        if (str4 != null) {
            cursor = (phase + 41) % 128;
            instrumentCodeHash = str4.hashCode();
            cursor = (phase + 91) % 128;
        } else {
            instrumentCodeHash = 0;
        }
        RequestedExecutionType requestedExecutionType = this.requestedExecutionType;
        int executionTypeHash = requestedExecutionType != null ? requestedExecutionType.hashCode() : 0;
        AccountDetails2 accountDetails22 = this.sourceAccount;
        int sourceHash = accountDetails22 != null ? accountDetails22.hashCode() : 0;
        return ((((((((((paymentIdHash * 31 + amountHash) * 31 + currencyHash) * 31 + destinationHash) * 31 + descriptionHash) * 31 + executionDateHash)
                * 31 + startDateHash) * 31 + endDateHash) * 31 + frequencyHash) * 31 + instrumentCodeHash) * 31 + executionTypeHash) * 31 + sourceHash;
    }

    @Override
    public final String getPaymentId() {
        phase = (cursor + 85) % 128;
        String str = this.paymentId;
        cursor = (phase + 79) % 128;
        return str;
    }

    @Override
    public final Date getStartDate() {
        int i = phase + 43;
        cursor = i % 128;
        Date date = this.startDate;
        int i1 = phase + 71;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            throw new NullPointerException();
        }
        return date;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("FixedPaymentDetails(paymentId=");
        sb.append(this.paymentId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", destinationAccount=");
        sb.append(this.destinationAccount);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", executionDate=");
        sb.append(this.executionDate);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", localInstrumentCode=");
        sb.append(this.localInstrumentCode);
        sb.append(", requestedExecutionType=");
        sb.append(this.requestedExecutionType);
        sb.append(", sourceAccount=");
        sb.append(this.sourceAccount);
        sb.append(")");
        str = sb.toString();
        int i = phase + 83;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        phase = (cursor + 45) % 128;
        Intrinsics.checkNotNull(parcel, "parcel");
        parcel.writeString(this.paymentId);
        parcel.writeSerializable(this.amount);
        parcel.writeString(this.currency);
        ((Parcelable) this.destinationAccount).writeToParcel(parcel, 0);
        parcel.writeString(this.description);
        parcel.writeSerializable(this.executionDate);
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        Frequency frequency = this.frequency;
        if (frequency != null) {
            int i = cursor + 53;
            phase = i % 128;
            if (i % 2 != 0) {
                parcel.writeInt(1);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(frequency.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.localInstrumentCode);
        RequestedExecutionType requestedExecutionType = this.requestedExecutionType;

        if (requestedExecutionType != null) {
            parcel.writeInt(1);
            parcel.writeString(requestedExecutionType.name());
        } else {
            parcel.writeInt(0);
        }
        ((Parcelable) this.sourceAccount).writeToParcel(parcel, 0);
    }
}
