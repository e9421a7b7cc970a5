/*
 * Turns an error response into an exception for the caller to throw. Only the first message of the
 * response is used, and a missing or empty message list gives an ApiException built from "900". A
 * message with an exact code and English text gets a dedicated exception that carries a localized
 * string read through the given Context. Any other message becomes an ApiException that wraps one
 * ApiMessage built from a code string and a category name.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMappingKt {
    public static final Exception toException(ErrorResponse errorResponse, Context context) {
        Intrinsics.checkNotNullParameter(errorResponse, "$this$toException");
        Intrinsics.checkNotNullParameter(context, "context");
        ErrorResponse errorResponse2 = errorResponse;
        List messages = errorResponse2.messages;
        if (messages != null) {
            // firstOrNull returns null for an empty list, so an empty list reaches the same "900"
            // fallback as a null one.
            TppMessage tppMessage = (TppMessage) CollectionsKt.firstOrNull(messages);
            if (tppMessage != null) {
                return toBaseException(tppMessage, context);
            }
        }
        return new ApiException("900");
    }

    // known TPP errors map to dedicated exceptions, the rest to a generic message with an application code
    private static final ApiException toBaseException(TppMessage tppMessage, Context context) {
        // Matching needs both the enum code and the exact, case-sensitive text. A message with
        // code UnprocessableEntity and any other wording skips this branch and maps to "422"
        // below.
        if (tppMessage.code == ErrorCode3.UnprocessableEntity && Intrinsics.areEqual((Object) tppMessage.text, (Object) "The debtorAccount has insufficient funds.")) {
            String string = context.getString(oneapp.pis.R.string.error_message_insufficient_funds);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ssage_insufficient_funds)");
            return new InsufficientFundsException(string);
        } else if (tppMessage.code == ErrorCode3.PaymentFailed && Intrinsics.areEqual((Object) tppMessage.text, (Object) "Instant payment is not possible")) {
            String string2 = context.getString(oneapp.pis.R.string.error_screen_subtitle_message);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_screen_subtitle_message)");
            return new InstantPaymentNotPossibleException(string2);
        } else if (tppMessage.code == ErrorCode3.UnprocessableEntity && Intrinsics.areEqual((Object) tppMessage.text, (Object) "The debtorAccount cannot be equal to creditorAccount.")) {
            String string3 = context.getString(oneapp.pis.R.string.error_message_same_accounts);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…or_message_same_accounts)");
            return new SameAccountsException(string3);
        } else if (tppMessage.code == ErrorCode3.ResourceUnknown && Intrinsics.areEqual((Object) tppMessage.text, (Object) "Unknown IBAN.")) {
            String string4 = context.getString(oneapp.pis.R.string.error_message_unknown_iban);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…ror_message_unknown_iban)");
            return new UnknownIbanException(string4);
        } else {
            // A null code leaves apiMessage null, so the returned ApiException wraps a one-element
            // list that holds null.
            ErrorCode3 errorCode = tppMessage.code;
            ApiMessage apiMessage = null;
            if (errorCode != null) {
                String str;
                // For example, FormatError, BadRequest and ParameterNotConsistent all give "400",
                // and ResourceUnknown whose text is not "Unknown IBAN." gives "404".
                switch (errorCode) {
                    case FormatError:
                    case BadRequest:
                    case ParameterNotConsistent:
                        str = "400";
                        break;
                    case InvalidHeader:
                    case Unauthorised:
                        str = "401";
                        break;
                    case NotFound:
                    case ResourceUnknown:
                        str = "404";
                        break;
                    case IngError:
                    case PaymentFailed:
                        str = "500";
                        break;
                    case Forbidden:
                        str = "403";
                        break;
                    case NotAllowed:
                        str = "405";
                        break;
                    case NotAcceptable:
                        str = "406";
                        break;
                    case UnprocessableEntity:
                        str = "422";
                        break;
                    case NoContent:
                        str = "204";
                        break;
                    // Only an enum constant that is not listed above reaches this branch, and it
                    // throws instead of returning an exception.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ErrorCategory errorCategory = tppMessage.category;
                String category = null;
                // A null category is allowed. The ApiMessage is still built with a null category.
                if (errorCategory != null) {
                    switch (errorCategory) {
                        case WARNING:
                            category = "WARNING";
                            break;
                        case ERROR:
                            category = "ERROR";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Only the code string and the category are filled in. The three middle fields are
                // always null here.
                apiMessage = new ApiMessage(str, null, null, null, category);
            }
            List singletonList = Collections.singletonList(apiMessage);
            Intrinsics.checkExpressionValueIsNotNull(singletonList, "java.util.Collections.singletonList(element)");
            return new ApiException(singletonList);
        }
    }
}
