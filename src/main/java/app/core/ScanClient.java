package app.core;

import com.talratia.tas.TAS_CLIENT_INFO;
import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_VERSION_INFO;
import com.talratia.tas.TasCalls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/talratia/internal/TalratiaWrapper;", "", "Loneapp/talratia/TalratiaScanCallback;",
        "callback", "", "", "createInitialisationCallbacks", "(Loneapp/talratia/TalratiaScanCallback;)Ljava/util/Map;",
        "Loneapp/talratia/internal/ResultCode;", "resultCode", "", "prefixMessage", "Ljava/lang/IllegalStateException;",
        "Lkotlin/IllegalStateException;", "exceptionForResultCode",
        "(Loneapp/talratia/internal/ResultCode;Ljava/lang/String;)Ljava/lang/IllegalStateException;",
        "Loneapp/talratia/config/Credentials;", "credentials", "Lcom/talratia/tas/TAS_CLIENT_INFO;", "convert",
        "(Loneapp/talratia/config/Credentials;)Lcom/talratia/tas/TAS_CLIENT_INFO;", "message", "Lkotlin/Function0;",
        "action", "", "execute", "(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V",
        "Lcom/talratia/tas/TAS_OBJECT;", "assessment", "index", "Lcom/talratia/tas/TAS_DRA_ITEM_INFO;", "readRiskItem",
        "(Lcom/talratia/tas/TAS_OBJECT;I)Lcom/talratia/tas/TAS_DRA_ITEM_INFO;", "info", "Loneapp/talratia/Risk;",
        "(Lcom/talratia/tas/TAS_DRA_ITEM_INFO;)Loneapp/talratia/Risk;", "Lcom/talratia/tas/TAS_VERSION_INFO;",
        "readVersionInfo", "()Lcom/talratia/tas/TAS_VERSION_INFO;", "Loneapp/talratia/TalratiaVersion;",
        "(Lcom/talratia/tas/TAS_VERSION_INFO;)Loneapp/talratia/TalratiaVersion;", "Landroid/app/Application;",
        "application", "connect",
        "(Landroid/app/Application;Loneapp/talratia/config/Credentials;Loneapp/talratia/TalratiaScanCallback;)V",
        "startScan", "()V", "awaitScan", "Loneapp/talratia/RiskAssessment;", "readScanResult",
        "()Loneapp/talratia/RiskAssessment;", "disconnect", "getCurrentVersion", "()Loneapp/talratia/TalratiaVersion;",
        "Loneapp/talratia/internal/TalratiaDelegate;", "talratiaDelegate",
        "Loneapp/talratia/internal/TalratiaDelegate;", "Loneapp/talratia/internal/TalratiaComponentFactory;",
        "components", "Loneapp/talratia/internal/TalratiaComponentFactory;", "Loneapp/talratia/config/Config;",
        "config", "Loneapp/talratia/config/Config;", "<init>",
        "(Loneapp/talratia/internal/TalratiaDelegate;Loneapp/talratia/internal/TalratiaComponentFactory;Loneapp/talratia/config/Config;)V",
        "talratia_release"}, d1 = "\0\u009a\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u00107\u001a\u000206\u0012\u0006\u0010:\u001a\u000209\u0012\u0006\u0010=\u001a\u00020<\u00a2\u0006\u0004\b?\u0010@J#\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J#\u0010\u000e\u001a\u00060\fj\u0002`\r2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0017\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u0010H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014J&\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u0015\u001a\u00020\n2\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\b0\u0016H\u0082\b\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u001f\u0010\u001f\u001a\u00020\u001e2\u0006\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u001f\u0010 J\u0017\u0010\u0013\u001a\u00020\"2\u0006\u0010!\u001a\u00020\u001eH\u0002\u00a2\u0006\u0004\b\u0013\u0010#J\u000f\u0010%\u001a\u00020$H\u0002\u00a2\u0006\u0004\b%\u0010&J\u0017\u0010\u0013\u001a\u00020'2\u0006\u0010!\u001a\u00020$H\u0002\u00a2\u0006\u0004\b\u0013\u0010(J%\u0010+\u001a\u00020\u00182\u0006\u0010*\u001a\u00020)2\u0006\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b+\u0010,J\r\u0010-\u001a\u00020\u0018\u00a2\u0006\u0004\b-\u0010.J\r\u0010/\u001a\u00020\u0018\u00a2\u0006\u0004\b/\u0010.J\u000f\u00101\u001a\u000200H\u0007\u00a2\u0006\u0004\b1\u00102J\r\u00103\u001a\u00020\u0018\u00a2\u0006\u0004\b3\u0010.J\r\u00104\u001a\u00020'\u00a2\u0006\u0004\b4\u00105R\u0016\u00107\u001a\u0002068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b7\u00108R\u0016\u0010:\u001a\u0002098\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b:\u0010;R\u0016\u0010=\u001a\u00020<8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b=\u0010>\u00a8\u0006A")
public final class ScanClient {
    private static long xorKey = -512695299195432605L;
    private static char[] encodedChars = {'\u53c9', (char) -15685, '\u7109', (char) -6169, '\u1643', (char) -31445,
            '\u3b8c', (char) -21898, (char) -10029, '\u4fbd', (char) -505};
    // Control-flow noise counters stirred throughout the class.
    private static int counter = 0;
    private static int position = 1;
    private final ScanComponents components;
    final TalratiaDelegate delegate;
    final ScanConfig config;

    public ScanClient(TalratiaDelegate talratiaDelegate,
                      ScanComponents components,
                      ScanConfig config) {
        Intrinsics.checkParameterIsNotNull(talratiaDelegate, "talratiaDelegate");
        Intrinsics.checkParameterIsNotNull(components, "components");
        Intrinsics.checkParameterIsNotNull(config, "config");
        this.delegate = talratiaDelegate;
        this.components = components;
        this.config = config;
    }

    public static final IllegalStateException exceptionFor(ResultCode resultCode,
                                                           String prefixMessage) {
        position = (counter + 55) % 128;
        IllegalStateException illegalStateException = ScanClient.buildException(resultCode, prefixMessage);
        position = (counter + 5) % 128;
        return illegalStateException;
    }

    static VersionInfo3 readVersionInfo(TAS_VERSION_INFO info) {
        VersionInfo3 versionInfo = new VersionInfo3(info.getMajor(),
                info.getMinor(),
                info.getBuild(),
                info.getApiLevel(),
                info.getConfVer(),
                info.getConfLastUpdated());
        int step = counter + 23;
        position = step % 128;
        // An even step aborts the call.
        if (step % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return versionInfo;
    }

    static TAS_CLIENT_INFO toClientInfo(Credentials3 credentials) {
        TAS_CLIENT_INFO clientInfo = new TAS_CLIENT_INFO();
        clientInfo.setVendorId(credentials.vendorId);
        clientInfo.setClientId(credentials.clientId);
        clientInfo.setComment(credentials.comment);
        clientInfo.setClientKey(credentials.clientKey);
        counter = (position + 47) % 128;
        return clientInfo;
    }

    static IllegalStateException buildException(ResultCode resultCode, String prefixMessage) {
        IllegalStateException exception;
        if (Intrinsics.areEqual(resultCode, ResultCode.Success.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Success?");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.GeneralError.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " General error.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.InternalError.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Internal error.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.WrongArguments.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Wrong arguments.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.DraItemNotFound.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " DRA item not found.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.NoPolling.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " No polling.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.Timeout.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Timeout.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.NotInitialized.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Not initialized.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.NotAuthorized.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Not authorized.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.AlreadyInitialized.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Already Initialized");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.ArchNotSupported.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Arch not supported.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.InternalException.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Internal exception.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.IncorrectSetup.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Incorrect setup.");
            position = (counter + 33) % 128;
        } else if (Intrinsics.areEqual(resultCode, ResultCode.InsufficientPermissions.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Insufficient permissions.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.MissingPermissions.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Missing permissions.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.DisabledByConfiguration.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Disabled by configuration.");
        } else if (Intrinsics.areEqual(resultCode, ResultCode.NetworkError.INSTANCE)) {
            exception = new IllegalStateException(prefixMessage + " Network error.");
        } else {
            exception = new IllegalStateException(prefixMessage
                    + " Unrecognised result code: "
                    + resultCode.code
                    + '.');
        }
        position = (counter + 107) % 128;
        return exception;
    }

    // Decodes length chars of encodedChars from offset, XOR-ed with the index-scaled key and the mask.
    static String decodeChars(int offset, char mask, int length) {
        int index;
        char[] chars;
        int step = position + 67;
        counter = step % 128;
        if (step % 2 == 0) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        while (index < length) {
            chars[index] =
                    (char) (((char) (encodedChars[offset + index] ^ (xorKey * ((long) index)))) ^ mask);
            index++;
            position = (counter + 53) % 128;
        }
        return new String(chars);
    }

    public final RiskAssessment3 readScanResult() {
        position = (counter + 5) % 128;
        TAS_OBJECT_REF assessmentRef = ScanComponents.createObjectRef();
        Intrinsics.checkParameterIsNotNull(assessmentRef, "out");
        int status = TasCalls.getRiskAssessment(assessmentRef);
        ResultCode resultCode = TalratiaDelegate.toResultCode(status);
        if (!Intrinsics.areEqual(resultCode, ResultCode.Success.INSTANCE)) {
            throw ScanClient.buildException(resultCode, "Could not read scan result.");
        }
        TAS_OBJECT assessment = assessmentRef.get_value();
        RiskAssessment3 result;
        try {
            TAS_INT_REF countRef = ScanComponents.createIntRef();
            Intrinsics.checkExpressionValueIsNotNull(assessment, "assessment");
            Intrinsics.checkParameterIsNotNull(assessment, "assessment");
            Intrinsics.checkParameterIsNotNull(countRef, "out");
            status = TasCalls.getRiskItemCount(assessment, countRef);
            resultCode = TalratiaDelegate.toResultCode(status);
            if (!Intrinsics.areEqual(resultCode, ResultCode.Success.INSTANCE)) {
                throw ScanClient.buildException(resultCode, "Could not read item count.");
            }
            counter = (position + 73) % 128;
            int count = countRef.get_value();
            Iterable indices;
            if (count <= Integer.MIN_VALUE) {
                kotlin.ranges.IntRange.Companion companion = kotlin.ranges.IntRange.Companion;
                indices = companion.getEMPTY();
            } else {
                indices = new kotlin.ranges.IntRange(0, count - 1);
            }
            List<TAS_DRA_ITEM_INFO> risks = new ArrayList<>(10);
            Iterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                int index = ((kotlin.collections.IntIterator) indexIterator).nextInt();
                TAS_DRA_ITEM_INFO itemInfo = ScanComponents.createDraItemInfo();
                Intrinsics.checkParameterIsNotNull(assessment, "assessment");
                Intrinsics.checkParameterIsNotNull(itemInfo, "out");
                status = TasCalls.getRiskItem(assessment, index, itemInfo);
                resultCode = TalratiaDelegate.toResultCode(status);
                if (!Intrinsics.areEqual(resultCode, ResultCode.Success.INSTANCE)) {
                    throw ScanClient.buildException(resultCode, "Could not read item values.");
                }
                risks.add(itemInfo);
            }
            List<RiskItem5> items = new ArrayList<>(risks.size());
            Iterator iterator = risks.iterator();
            while (iterator.hasNext()) {
                TAS_DRA_ITEM_INFO info = (TAS_DRA_ITEM_INFO) iterator.next();
                RiskItem5 item = new RiskItem5(info.getItemName(),
                        info.getItemValue(),
                        info.getItemValueTag(),
                        info.getAdditionalData(),
                        info.getLastCalculated());
                items.add(item);
                position = (counter + 81) % 128;
            }
            result = new RiskAssessment3(items);
        } catch (Throwable th) {
            // Release the assessment before passing the failure on.
            Intrinsics.checkExpressionValueIsNotNull(assessment, "assessment");
            Intrinsics.checkParameterIsNotNull(assessment, "assessment");
            int releaseStatus = TasCalls.releaseRiskAssessment(assessment);
            ResultCode releaseCode = TalratiaDelegate.toResultCode(releaseStatus);
            if (!Intrinsics.areEqual(releaseCode, ResultCode.Success.INSTANCE)) {
                th.addSuppressed(ScanClient.buildException(releaseCode, "Could not release risk assessment."));
            }
            throw th;
        }
        Intrinsics.checkParameterIsNotNull(assessment, "assessment");
        status = TasCalls.releaseRiskAssessment(assessment);
        resultCode = TalratiaDelegate.toResultCode(status);
        if (!Intrinsics.areEqual(resultCode, ResultCode.Success.INSTANCE)) {
            throw ScanClient.buildException(resultCode, "Could not release risk assessment.");
        }
        return result;
    }
}
