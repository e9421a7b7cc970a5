/*
 * Exception that carries a parsed error response and a status code string, with the underlying
 * HTTP failure kept as its cause.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

// 帶有錯誤回應與狀態碼的例外
@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/internal/data/model/ErrorWithStatusCode;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "Loneapp/thirdpartygranting/internal/data/repository/parser/data/ErrorResponse;", "error", "Loneapp/thirdpartygranting/internal/data/repository/parser/data/ErrorResponse;", "getError", "()Loneapp/thirdpartygranting/internal/data/repository/parser/data/ErrorResponse;", "", "errorStatusCode", "Ljava/lang/String;", "getErrorStatusCode", "()Ljava/lang/String;", "Loneapp/backend/exception/base/BaseException;", "httpStatusCodeException", "<init>", "(Loneapp/thirdpartygranting/internal/data/repository/parser/data/ErrorResponse;Loneapp/backend/exception/base/BaseException;Ljava/lang/String;)V", "oneapp.third-party-granting.third-party-granting"}, d1 = "")
public final class ErrorWithStatusCode extends Exception {
    private final String errorStatusCode;
    public final ErrorResponse2 error;

    // httpStatusCodeException and errorStatusCode must be non-null, while error is not checked and
    // may be null. The cause is set by super before the checks run, since Java requires the super
    // call first.
    public ErrorWithStatusCode(ErrorResponse2 error, BaseException httpStatusCodeException, String errorStatusCode) {
        super(httpStatusCodeException);
        Intrinsics.checkNotNullParameter(httpStatusCodeException, "httpStatusCodeException");
        Intrinsics.checkNotNullParameter(errorStatusCode, "errorStatusCode");
        this.error = error;
        this.errorStatusCode = errorStatusCode;
    }
}
