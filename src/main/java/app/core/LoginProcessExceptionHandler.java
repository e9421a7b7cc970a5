package app.core;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/backend/mb/authentication/LoginProcessExceptionHandler;", "", "", "throwable",
        "", "shouldReportException", "(Ljava/lang/Throwable;)Z", "Lcom/brarerix/mobile/login/LoginLoaderResultData;",
        "result", "Ljava/lang/Exception;", "Lkotlin/Exception;", "exceptionThrown", "applyException",
        "(Lcom/brarerix/mobile/login/LoginLoaderResultData;Ljava/lang/Exception;)Lcom/brarerix/mobile/login/LoginLoaderResultData;",
        "meansIsMigrationCapable", "shouldThrow", "(Ljava/lang/Exception;Z)Z",
        "Lcom/brarerix/mobile/security/ProxyProtocolVersion;", "activeProxyProtocolVersion", "shouldReturn",
        "(Ljava/lang/Exception;Lcom/brarerix/mobile/security/ProxyProtocolVersion;)Z", "shouldFallback",
        "Lcom/brarerix/mobile/errorreporting/ErrorReporting;", "errorReporting", "Lkotlin/Function0;", "fallback",
        "handleException",
        "(Ljava/lang/Exception;Lcom/brarerix/mobile/login/LoginLoaderResultData;Lcom/brarerix/mobile/security/ProxyProtocolVersion;ZLcom/brarerix/mobile/errorreporting/ErrorReporting;Lkotlin/jvm/functions/Function0;)Lcom/brarerix/mobile/login/LoginLoaderResultData;",
        "<init>", "()V", "Example-App_productionRelease"}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0003\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J#\u0010\f\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u00072\n\u0010\u000b\u001a\u00060\tj\u0002`\nH\u0002\u00a2\u0006\u0004\b\f\u0010\rJ#\u0010\u000f\u001a\u00020\u00042\n\u0010\u000b\u001a\u00060\tj\u0002`\n2\u0006\u0010\u000e\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J#\u0010\u0013\u001a\u00020\u00042\n\u0010\u000b\u001a\u00060\tj\u0002`\n2\u0006\u0010\u0012\u001a\u00020\u0011H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014J#\u0010\u0015\u001a\u00020\u00042\n\u0010\u000b\u001a\u00060\tj\u0002`\n2\u0006\u0010\u0012\u001a\u00020\u0011H\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0014JG\u0010\u001a\u001a\u00020\u00072\n\u0010\u000b\u001a\u00060\tj\u0002`\n2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00162\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00070\u0018\u00a2\u0006\u0004\b\u001a\u0010\u001b\u00a8\u0006\u001e")
public final class LoginProcessExceptionHandler {
    private static int previousCounter = 0;
    private static int counter = 1;
    private static long scrambleKey = -992942833149600095L;

    static LoginLoaderResultData applyException(LoginLoaderResultData result, Exception exceptionThrown) {
        int i = counter + 1;
        previousCounter = i % 128;
        result.error = exceptionThrown;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    static boolean shouldThrow(Exception exceptionThrown, boolean meansIsMigrationCapable) {
        int i = previousCounter + 61;
        counter = i % 128;
        boolean isLoginException = exceptionThrown instanceof LoginException;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        if (isLoginException) {
            int i1 = previousCounter + 21;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                throw new NullPointerException();
            }
            return meansIsMigrationCapable;
        }
        return false;
    }

    static boolean shouldReturn(Exception exceptionThrown, ProtocolVersion activeProxyProtocolVersion) {
        previousCounter = (counter + 53) % 128;
        if (!(exceptionThrown instanceof LoginException)) {
            if (!(exceptionThrown instanceof AuthHeadersException)) {
                previousCounter = (counter + 117) % 128;
                return false;
            }
            counter = (previousCounter + 67) % 128;
            if (!activeProxyProtocolVersion.getHasPreviousVersion()) {
                previousCounter = (counter + 117) % 128;
                return false;
            }
        }
        return true;
    }

    // Decodes an obfuscated string literal; the first four chars are the seed and are not returned.
    static String decode(char[] encoded, int offset) {
        int i1 = counter + 49;
        previousCounter = i1 % 128;
        char[] chars = BitPermutation.permuteChars(scrambleKey, encoded, offset);
        int index = (i1 % 2 != 0) ? 5 : 4;
        while (index < chars.length) {
            counter = (previousCounter + 91) % 128;
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * scrambleKey);
            index++;
        }
        return new String(chars, 4, chars.length - 4);
    }

    static boolean shouldFallback(Exception exceptionThrown, ProtocolVersion activeProxyProtocolVersion) {
        counter = (previousCounter + 83) % 128;
        if (exceptionThrown instanceof AuthHeadersException && !activeProxyProtocolVersion.getHasPreviousVersion()) {
            return true;
        }
        previousCounter = (counter + 109) % 128;
        return false;
    }

    static boolean shouldReportException(Throwable throwable) {
        int i = counter + 123;
        previousCounter = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        if (!(throwable instanceof ConnectionException) && !(throwable instanceof IOException)
                && !(throwable instanceof LoginException)) {
            previousCounter = (counter + 39) % 128;
            if (!(throwable instanceof InterruptedException)) {
                counter = (previousCounter + 61) % 128;
                if (!(throwable instanceof ServiceException)) {
                    int i1 = counter + 27;
                    previousCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        throw new NullPointerException();
                    }
                    if (!(throwable instanceof BackendException)) {
                        return true;
                    }
                }
            }
        }
        if (throwable instanceof BackendException
                && Intrinsics.areEqual(((BackendException) throwable).errorCode, "122")) {
            return true;
        }
        previousCounter = (counter + 89) % 128;
        return false;
    }
}
