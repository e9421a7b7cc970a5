package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Metadata;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/changepersonaldetails/ChangePersonalDetailsService;", "", "T", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/brarerix/mobile/module/http/RequestBuilder;",
        "requestBuilder", "Lcom/brarerix/mobile/changepersonaldetails/ChangePersonalInfoResult;", "execute",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/http/RequestBuilder;)Lcom/brarerix/mobile/changepersonaldetails/ChangePersonalInfoResult;",
        "Lcom/brarerix/mobile/module/http/Response;", "executeRequest",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/http/RequestBuilder;)Lcom/brarerix/mobile/module/http/Response;",
        "Lcom/brarerix/mobile/module/http/ResponseBody;", "responseBody", "parseResponse",
        "(Lcom/brarerix/mobile/module/http/ResponseBody;)Ljava/lang/Object;", "Lcom/brarerix/mobile/changepersonaldetails/PersonalInfo;",
        "getPersonalInfo", "()Lcom/brarerix/mobile/changepersonaldetails/ChangePersonalInfoResult;",
        "Lcom/brarerix/mobile/changepersonaldetails/PhoneNumberForSmsInfo;", "getPhoneNumberForSms", "mbBackendCommunication",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;",
        "tpaBackendCommunication", "<init>", "(Lcom/google/gson/Gson;Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/http/BackendCommunication;)V",
        "Companion", "Example-App_productionRelease"}, d1 = {"\u0000D\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u0000 \u001d2\u00020\u0001:\u0001\u001dB\u001f\u0012\u0006\u0010\u0018\u001a\u00020\u0017\u0012\u0006\u0010\u0015\u001a\u00020\u0003\u0012\u0006\u0010\u001a\u001a\u00020\u0003\u00a2\u0006\u0004\b\u001b\u0010\u001cJ*\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006\"\u0006\b\u0000\u0010\u0002\u0018\u0001*\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0004H\u0082\b\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001b\u0010\n\u001a\u00020\t*\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ \u0010\u000e\u001a\u00028\u0000\"\u0006\b\u0000\u0010\u0002\u0018\u00012\u0006\u0010\r\u001a\u00020\fH\u0082\b\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0013\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u0006\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0013\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00130\u0006\u00a2\u0006\u0004\b\u0014\u0010\u0012R\u0016\u0010\u0015\u001a\u00020\u00038\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0016\u0010\u0018\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019R\u0016\u0010\u001a\u001a\u00020\u00038\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u0016\u00a8\u0006\u001e"})
public final class PersonalDetailsService {
    public static final Companion companion = new Companion((byte) 0);
    private final BackendCommunication tpaBackendCommunication;
    private final Gson gson;
    private final BackendCommunication mbBackendCommunication;

    public PersonalDetailsService(Gson gson, BackendCommunication mbBackendCommunication, BackendCommunication tpaBackendCommunication) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(mbBackendCommunication, "mbBackendCommunication");
        Intrinsics.checkNotNullParameter(tpaBackendCommunication, "tpaBackendCommunication");
        this.gson = gson;
        this.mbBackendCommunication = mbBackendCommunication;
        this.tpaBackendCommunication = tpaBackendCommunication;
    }

    private static Response executeRequest(BackendCommunication communication, RequestBuilder2 requestBuilder) {
        try {
            try {
                return communication.execute(requestBuilder.build());
            } catch (Exception ex) {
                Exception e2;
                if (!(ex instanceof ApiException)) {
                    e2 = null;
                } else {
                    e2 = ex;
                }
                ApiException apiException = (ApiException) e2;
                ApiException result = apiException;
                if (apiException == null) {
                    result = new ApiException(ex);
                }
                throw result;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final ChangePersonalInfoResult<PersonalInfo> getPersonalInfo() {
        try {
            RequestBuilder2 request = mbBackendCommunication.createRequestBuilder("mb/party/individuals/me", HttpMethod.GET);
            BackendCommunication communication = mbBackendCommunication;
            Exception error;
            fetch: {
                ResponseBody body;
                try {
                    Response response = executeRequest(communication, request);
                    body = response.body;
                    if (!response.successful || body == null) {
                        if (body != null) {
                            Gson gsonInstance = gson;
                            Intrinsics.checkNotNullParameter(body, "$this$contentString");
                            byte[] bytes = ByteStreamsKt.readBytes(body.contentStream);
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
                            ApiException exception = MessageJsonParser.parseMessages(gsonInstance, new String(bytes, ContentCharsets.charsetOf(body, charset)));
                            Intrinsics.checkNotNullExpressionValue(exception, "ResponseDeserializer.toB…onseBody.contentString())");
                            return new ChangePersonalInfoResult.Failure(exception);
                        }
                        ChainedException chained = new ChainedException();
                        return new ChangePersonalInfoResult.Failure(chained);
                    }
                } catch (Exception ex) {
                    error = ex;
                    break fetch;
                }
                PersonalInfo info;
                parse: {
                    Throwable parseFailure;
                    parseFailed: {
                        Throwable syntaxFailure;
                        try {
                            try {
                                info = gson.fromJson(new InputStreamReader(body.contentStream, Charsets.UTF_8), PersonalInfo.class);
                                if (info != null) {
                                    break parse;
                                }
                                throw new NetworkException("Failed to parse response");
                            } catch (JsonSyntaxException syntax) {
                                syntaxFailure = syntax;
                            }
                        } catch (Throwable t) {
                            parseFailure = t;
                            break parseFailed;
                        }
                        try {
                            throw new ChainedException(syntaxFailure.getLocalizedMessage());
                        } catch (Throwable t) {
                            parseFailure = t;
                        }
                    }
                    try {
                        ResponseKt.closeQuietly(body.contentStream);
                        throw parseFailure;
                    } catch (Exception ex) {
                        error = ex;
                        break fetch;
                    }
                }
                try {
                    ResponseKt.closeQuietly(body.contentStream);
                    return new ChangePersonalInfoResult.Success(info);
                } catch (Exception ex) {
                    error = ex;
                }
            }
            return new ChangePersonalInfoResult.Failure(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final ChangePersonalInfoResult<PhoneNumberForSmsInfo> getPhoneNumberForSms() {
        try {
            RequestBuilder2 request = tpaBackendCommunication.createRequestBuilder("security-means/nl-auma/status?means=TAN", HttpMethod.GET);
            BackendCommunication communication = tpaBackendCommunication;
            Exception error;
            fetch: {
                ResponseBody body;
                try {
                    Response response = executeRequest(communication, request);
                    body = response.body;
                    if (!response.successful || body == null) {
                        if (body != null) {
                            Gson gsonInstance = gson;
                            Intrinsics.checkNotNullParameter(body, "$this$contentString");
                            byte[] bytes = ByteStreamsKt.readBytes(body.contentStream);
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
                            ApiException exception = MessageJsonParser.parseMessages(gsonInstance, new String(bytes, ContentCharsets.charsetOf(body, charset)));
                            Intrinsics.checkNotNullExpressionValue(exception, "ResponseDeserializer.toB…onseBody.contentString())");
                            return new ChangePersonalInfoResult.Failure(exception);
                        }
                        ChainedException chained = new ChainedException();
                        return new ChangePersonalInfoResult.Failure(chained);
                    }
                } catch (Exception ex) {
                    error = ex;
                    break fetch;
                }
                PhoneNumberForSmsInfo info;
                parse: {
                    Throwable parseFailure;
                    parseFailed: {
                        Throwable syntaxFailure;
                        try {
                            try {
                                info = gson.fromJson(new InputStreamReader(body.contentStream, Charsets.UTF_8), PhoneNumberForSmsInfo.class);
                                if (info != null) {
                                    break parse;
                                }
                                throw new NetworkException("Failed to parse response");
                            } catch (JsonSyntaxException syntax) {
                                syntaxFailure = syntax;
                            }
                        } catch (Throwable t) {
                            parseFailure = t;
                            break parseFailed;
                        }
                        try {
                            throw new ChainedException(syntaxFailure.getLocalizedMessage());
                        } catch (Throwable t) {
                            parseFailure = t;
                        }
                    }
                    try {
                        ResponseKt.closeQuietly(body.contentStream);
                        throw parseFailure;
                    } catch (Exception ex) {
                        error = ex;
                        break fetch;
                    }
                }
                try {
                    ResponseKt.closeQuietly(body.contentStream);
                    return new ChangePersonalInfoResult.Success(info);
                } catch (Exception ex) {
                    error = ex;
                }
            }
            return new ChangePersonalInfoResult.Failure(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/changepersonaldetails/ChangePersonalDetailsService$Companion;", "", "", "PERSONAL_INFO_ENDPOINT", "Ljava/lang/String;", "PHONE_NUMBER_FOR_SMS_URL", "<init>", "()V", "Example-App_productionRelease"}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004\u00a8\u0006\b"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
