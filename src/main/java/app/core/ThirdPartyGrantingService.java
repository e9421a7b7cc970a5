package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\u0006\u0010 \u001a\u00020\u001f\u00a2\u0006\u0004\b\"\u0010#J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001d\u0010\f\u001a\u00020\u000b2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\f\u0010\rJ\u001d\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011J+\u0010\u0017\u001a\u00020\u00162\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u00072\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u0015\u0010\u001a\u001a\u00020\u00192\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\u001a\u0010\u001bR\u0016\u0010\u001d\u001a\u00020\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001eR\u0016\u0010 \u001a\u00020\u001f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b \u0010!\u00a8\u0006$"}, d2 = {"Loneapp/thirdpartygranting/internal/data/repository/ThirdPartyGratingService;", "", "Lcom/brarerix/mobile/module/http/Response;", "response", "Loneapp/thirdpartygranting/internal/data/model/ErrorWithStatusCode;", "wrapErrorWithStatusCode", "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/thirdpartygranting/internal/data/model/ErrorWithStatusCode;", "", "referenceId", "Loneapp/thirdpartygranting/internal/data/model/ThirdPartyGrantingParams;", "entryParams", "Loneapp/thirdpartygranting/internal/data/model/Authorize;", "authorize", "(Ljava/lang/String;Loneapp/thirdpartygranting/internal/data/model/ThirdPartyGrantingParams;)Loneapp/thirdpartygranting/internal/data/model/Authorize;", "scope", "Loneapp/thirdpartygranting/internal/data/model/Info;", "info", "(Ljava/lang/String;Ljava/lang/String;)Loneapp/thirdpartygranting/internal/data/model/Info;", "language", "", "Loneapp/thirdpartygranting/internal/data/model/Account;", "accounts", "Loneapp/thirdpartygranting/internal/data/model/ConsentBasket;", "initConsent", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Loneapp/thirdpartygranting/internal/data/model/ConsentBasket;", "Loneapp/thirdpartygranting/internal/data/model/AuthCode;", "authCode", "(Ljava/lang/String;)Loneapp/thirdpartygranting/internal/data/model/AuthCode;", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Loneapp/thirdpartygranting/internal/data/repository/parser/ThirdPartyGrantingParser;", "parser", "Loneapp/thirdpartygranting/internal/data/repository/parser/ThirdPartyGrantingParser;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/thirdpartygranting/internal/data/repository/parser/ThirdPartyGrantingParser;)V", "oneapp.third-party-granting.third-party-granting"})
public final class ThirdPartyGrantingService {
    private static long xorKey = -1621158044159515116L;
    private static int state = 1;
    private static int position;
    final ThirdPartyGrantingParser parser;
    final BackendCommunication backendCommunication;

    public ThirdPartyGrantingService(BackendCommunication backendCommunication, ThirdPartyGrantingParser thirdPartyGrantingParser) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(thirdPartyGrantingParser, "parser");
        this.backendCommunication = backendCommunication;
        this.parser = thirdPartyGrantingParser;
    }

    // XOR-decodes an obfuscated string
    static String decodeString(char[] chars, int key) {
        int i = position + 51;
        state = i % 128;
        char[] result;
        int index;
        if (i % 2 == 0) {
            result = new char[chars.length];
            index = 1;
        } else {
            result = new char[chars.length];
            index = 0;
        }
        while (index < chars.length) {
            int counter = state + 67;
            position = counter % 128;
            if (counter % 2 != 0) {
                result[index] = (char) ((chars[index] | index + key) & xorKey);
                index += 42;
                continue;
            }
            result[index] = (char) (chars[index] ^ index * key ^ xorKey);
            index++;
        }
        return new String(result);
    }

    final ErrorWithStatusCode wrapErrorWithStatusCode(Response response) {
        position = (state + 37) % 128;
        ErrorResponse2 errorResponse;
        try {
            errorResponse = this.parser.parseErrorResponse(response);
        } catch (NetworkException unused) {
            errorResponse = null;
        }
        ErrorWithStatusCode error = new ErrorWithStatusCode(errorResponse, HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode), String.valueOf(response.statusCode));
        int i = state + 113;
        position = i % 128;
        if (i % 2 == 0) {
            return error;
        }
        // obfuscation guard: throws NullPointerException
        int length = ((Object[]) null).length;
        return error;
    }
}
