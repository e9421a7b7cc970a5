package app.core;

import com.pelmelin.core.ReadID;
import com.pelmelin.core.results.ErrorCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.galtatia.mrtd.model.ReadIDSession;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/drabevik/identification/nfc/internal/mrzscan/MrzHostPresenter;",
        "Lcom/brarerix/mvp2/MvpPresenter;", "Lcom/pelmelin/mrz/results/MRZResult;", "mrzResult", "",
        "Lcom/drabevik/identification/nfc/internal/mrzscan/exclusions/Exclusion;", "exclusions", "Ljava/util/Locale;",
        "locale", "", "isDocumentValid", "(Lcom/pelmelin/mrz/results/MRZResult;Ljava/util/List;Ljava/util/Locale;)Z", "",
        "documentExpiryDateString", "exclusionExpiryDateString", "isDocumentExpiryDateValid",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/util/Locale;)Z", "Ljava/util/Date;", "convertMRZDateStringToDate",
        "(Ljava/lang/String;Ljava/util/Locale;)Ljava/util/Date;", "", "start", "()V", "clear", "documentExclusions",
        "Lkotlin/Function0;", "trackFatalError", "checkDocument",
        "(Lcom/pelmelin/mrz/results/MRZResult;Ljava/util/List;Ljava/util/Locale;Lkotlin/jvm/functions/Function0;)V",
        "Lcom/pelmelin/core/results/NFCAccessKey;", "nfcAccessKey", "Lnl/galtatia/mrtd/model/ReadIDSession;",
        "readIDSession", "onOkResult",
        "(Lcom/pelmelin/core/results/NFCAccessKey;Lnl/galtatia/mrtd/model/ReadIDSession;)V", "onCanceled",
        "Lcom/pelmelin/core/results/ErrorCode;", "errors", "onErrorResult",
        "(Ljava/util/List;Lkotlin/jvm/functions/Function0;)V", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name",
        "storeReadIDSession", "Lkotlin/jvm/functions/Function1;",
        "Lcom/drabevik/identification/nfc/internal/mrzscan/MrzHostView;", "view",
        "Lcom/drabevik/identification/nfc/internal/mrzscan/MrzHostView;",
        "Lcom/drabevik/identification/nfc/internal/NavigationDispatcher;", "navigationDispatcher",
        "Lcom/drabevik/identification/nfc/internal/NavigationDispatcher;", "<init>",
        "(Lcom/drabevik/identification/nfc/internal/NavigationDispatcher;Lkotlin/jvm/functions/Function1;Lcom/drabevik/identification/nfc/internal/mrzscan/MrzHostView;)V",
        "identification-nfc_release"}, d1 = "\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B:\u0012\u0006\u00101\u001a\u000200\u0012!\u0010+\u001a\u001d\u0012\u0013\u0012\u00110\u001f\u00a2\u0006\f\b)\u0012\b\b*\u0012\u0004\b\b( \u0012\u0004\u0012\u00020\u00140(\u0012\u0006\u0010.\u001a\u00020-\u00a2\u0006\u0004\b3\u00104J/\u0010\n\u001a\u00020\t2\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ)\u0010\u000f\u001a\u00020\t2\b\u0010\r\u001a\u0004\u0018\u00010\f2\u0006\u0010\u000e\u001a\u00020\f2\u0006\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001f\u0010\u0012\u001a\u0004\u0018\u00010\u0011*\u0004\u0018\u00010\f2\u0006\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0015\u001a\u00020\u0014H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u000f\u0010\u0017\u001a\u00020\u0014H\u0016\u00a2\u0006\u0004\b\u0017\u0010\u0016J;\u0010\u001b\u001a\u00020\u00142\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\b\u001a\u00020\u00072\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00140\u0019\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001d\u0010!\u001a\u00020\u00142\u0006\u0010\u001e\u001a\u00020\u001d2\u0006\u0010 \u001a\u00020\u001f\u00a2\u0006\u0004\b!\u0010\"J\r\u0010#\u001a\u00020\u0014\u00a2\u0006\u0004\b#\u0010\u0016J)\u0010&\u001a\u00020\u00142\f\u0010%\u001a\b\u0012\u0004\u0012\u00020$0\u00042\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00140\u0019\u00a2\u0006\u0004\b&\u0010'R1\u0010+\u001a\u001d\u0012\u0013\u0012\u00110\u001f\u00a2\u0006\f\b)\u0012\b\b*\u0012\u0004\b\b( \u0012\u0004\u0012\u00020\u00140(8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b+\u0010,R\u0016\u0010.\u001a\u00020-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010/R\u0016\u00101\u001a\u0002008\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b1\u00102\u00a8\u00065")
public final class MrzHostPresenter implements MvpPresenter {
    private static int lengthShift = 66;
    private static int tableOffset = -815144399;
    private static int guardCounter = 1;
    private static short[] shortTable;
    private static int charOffset = 232680761;
    private static byte[] byteTable = {-60, -54, 56, -51, -57, 48};
    private static int guardState;
    final Function1<ReadIDSession, Unit> storeReadIDSession;
    final NfcNavigationDispatcher navigationDispatcher;
    private final MrzHostView view;

    public MrzHostPresenter(NfcNavigationDispatcher navigationDispatcher, Function1<? super ReadIDSession, Unit> storeReadIDSession, MrzHostView view) {
        Intrinsics.checkNotNullParameter(navigationDispatcher, "navigationDispatcher");
        Intrinsics.checkNotNullParameter(storeReadIDSession, "storeReadIDSession");
        Intrinsics.checkNotNullParameter(view, "view");
        this.navigationDispatcher = navigationDispatcher;
        this.storeReadIDSession = (Function1<ReadIDSession, Unit>) storeReadIDSession;
        this.view = view;
    }

    static Date convertMRZDateStringToDate(String str, Locale locale) {
        if (str != null) {
            if (str.length() == 0) {
                guardState = (guardCounter + 79) % 128;
            } else {
                try {
                    return new SimpleDateFormat("yyMMdd", locale).parse(str);
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        // opaque guard
        int guard = guardState + 67;
        guardCounter = guard % 128;
        if (guard % 2 == 0) {
            throw new NullPointerException();
        }
        return null;
    }

    // decodes an entry of the string tables
    static String decodeString(byte xorKey, int lengthBase, short shift, int firstChar, int start) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + lengthShift;
        int adjust = 0;
        if (length == -1) {
            guardCounter = (guardState + 109) % 128;
            guardState = (guardCounter + 13) % 128;
            adjust = 1;
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + start] + lengthShift);
            } else {
                length = (short) (shortTable[tableOffset + start] + lengthShift);
                guardState = (guardCounter + 71) % 128;
            }
        }
        if (length > 0) {
            int index = start + length - 2 + tableOffset + adjust;
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                short value;
                if (byteTable != null) {
                    guardCounter = (guardState + 121) % 128;
                    value = (byte) (byteTable[index] + shift);
                } else {
                    value = (short) (shortTable[index] + shift);
                }
                index--;
                current = (char) (current + (value ^ xorKey));
                builder.append(current);
            }
        }
        String result = builder.toString();
        int guard = guardCounter + 59;
        guardState = guard % 128;
        if (guard % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public final void onErrorResult(List<? extends ErrorCode> errors, Function0<Unit> trackFatalError) {
        int guard = guardState + 101;
        guardCounter = guard % 128;
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(trackFatalError, "trackFatalError");
        boolean empty = errors.isEmpty();
        // opaque guard
        if (guard % 2 == 0) {
            throw new NullPointerException();
        }
        if (empty) {
            ErrorCause cause = ErrorCause.INSTANCE;
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.view.outcome.post(new Consumable<>(cause));
            return;
        }
        ErrorCode code = CollectionsKt.first(errors);
        int mapped = MrzHostErrorCodeMappings.$SwitchMap$com$readid$core$results$ErrorCode[code.ordinal()];
        if (mapped == 1) {
            ReadID.clearAllData();
            this.navigationDispatcher.navigate(NavigationTarget.Restart.INSTANCE);
            return;
        }
        guard = guardCounter + 47;
        guardState = guard % 128;
        ErrorCause cause = ErrorCause.INSTANCE;
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.view.outcome.post(new Consumable<>(cause));
        Unit unit = Unit.INSTANCE;
        trackFatalError.invoke();
        if (mapped != 2 && mapped != 3) {
            return;
        }
        guard = guardCounter + 47;
        guardState = guard % 128;
        if (guard % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void start() {
        guardState = (guardCounter + 91) % 128;
    }

    @Override
    public final void clear() {
        int guard = guardCounter + 19;
        guardState = guard % 128;
        if (guard % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
