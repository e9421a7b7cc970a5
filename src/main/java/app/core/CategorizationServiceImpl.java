package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/service/CategorizationServiceImpl;", "Loneapp/categorization/service/CategorizationService;", "T", "", "endpoint", "Lcom/brarerix/mobile/module/http/Method;", "method", "Lcom/brarerix/mobile/module/http/RequestBody;", "body", "Lkotlin/Function1;", "Lcom/brarerix/mobile/module/http/Response;", "parser", "sendRequest", "(Ljava/lang/String;Lcom/brarerix/mobile/module/http/Method;Lcom/brarerix/mobile/module/http/RequestBody;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", "sendNextRequest", "(Ljava/lang/String;Lcom/brarerix/mobile/module/http/Method;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", "Loneapp/categorization/service/request/CategorizationRequest;", "Loneapp/categorization/service/response/CategoriesResponse;", "fetchCategories", "(Ljava/lang/String;Loneapp/categorization/service/request/CategorizationRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "Loneapp/categorization/service/response/SubCategoriesResponse;", "fetchSubCategories", "Loneapp/categorization/service/request/CategorizedTransactionsRequest;", "Loneapp/categorization/service/response/CategorizedTransactionsResponse;", "fetchCategorizedTransactions", "(Ljava/lang/String;Loneapp/categorization/service/request/CategorizedTransactionsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "fetchNextCategorizedTransactions", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Loneapp/categorization/service/CategorizationParser;", "Loneapp/categorization/service/CategorizationParser;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/categorization/service/CategorizationParser;)V", "transactions_release"}, d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u001c\u001a\u00020\u001b\u0012\u0006\u0010\u000b\u001a\u00020\u001e\u00a2\u0006\u0004\b \u0010!JD\u0010\f\u001a\u00028\0\"\u0006\b\0\u0010\u0002\u0018\u00012\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0012\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00028\u00000\tH\u0082\b\u00a2\u0006\u0004\b\f\u0010\rJ<\u0010\u000e\u001a\u00028\0\"\u0006\b\0\u0010\u0002\u0018\u00012\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u00052\u0012\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00028\u00000\tH\u0082\b\u00a2\u0006\u0004\b\u000e\u0010\u000fJ#\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u0010H\u0096@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0012\u0010\u0013J#\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u0010H\u0096@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0015\u0010\u0013J#\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u0016H\u0096@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0018\u0010\u0019J#\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u0016H\u0096@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001a\u0010\u0019R\u0016\u0010\u001c\u001a\u00020\u001b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u001dR\u0016\u0010\u000b\u001a\u00020\u001e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u001f\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\"")
public final class CategorizationServiceImpl implements CategorizationService {
    private final CategorizationParser parser;
    private final BackendCommunication backendCommunication;

    public CategorizationServiceImpl(BackendCommunication backendCommunication, CategorizationParser parser) {
        Intrinsics.checkParameterIsNotNull(backendCommunication, "backendCommunication");
        Intrinsics.checkParameterIsNotNull(parser, "parser");
        this.backendCommunication = backendCommunication;
        this.parser = parser;
    }

    @Override
    public final Object fetchCategorizedTransactions(String endpoint, CategorizedTransactionsRequest body) throws ApiException {
        HttpMethod httpMethod = HttpMethod.PUT;
        Intrinsics.checkParameterIsNotNull(body, "body");
        RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(body.toJson(), "application/json;charset=UTF-8", null, 4);
        CategorizationParser parser = this.parser;
        BackendCommunication backendCommunication = this.backendCommunication;
        RequestBuilder2 requestBuilder = backendCommunication.createRequestBuilder(endpoint, httpMethod);
        Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
        requestBuilder.body = requestBody;
        Request request = requestBuilder.build();
        try {
            return parser.parseCategorizedTransactionsResponse(backendCommunication.execute(request));
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    @Override
    public final Object fetchSubCategories(String endpoint, CategorizationRequest body) throws ApiException {
        HttpMethod httpMethod = HttpMethod.PUT;
        Intrinsics.checkParameterIsNotNull(body, "body");
        RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(body.toJson(), "application/json;charset=UTF-8", null, 4);
        CategorizationParser parser = this.parser;
        BackendCommunication backendCommunication = this.backendCommunication;
        RequestBuilder2 requestBuilder = backendCommunication.createRequestBuilder(endpoint, httpMethod);
        Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
        requestBuilder.body = requestBody;
        Request request = requestBuilder.build();
        try {
            return parser.parseSubCategoriesResponse(backendCommunication.execute(request));
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    @Override
    public final Object fetchCategories(String endpoint, CategorizationRequest body) throws ApiException {
        HttpMethod httpMethod = HttpMethod.PUT;
        Intrinsics.checkParameterIsNotNull(body, "body");
        RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(body.toJson(), "application/json;charset=UTF-8", null, 4);
        CategorizationParser parser = this.parser;
        BackendCommunication backendCommunication = this.backendCommunication;
        RequestBuilder2 requestBuilder = backendCommunication.createRequestBuilder(endpoint, httpMethod);
        Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
        requestBuilder.body = requestBody;
        Request request = requestBuilder.build();
        try {
            return parser.parseCategoriesResponse(backendCommunication.execute(request));
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    @Override
    public final Object fetchNextCategorizedTransactions(String endpoint) throws ApiException {
        HttpMethod httpMethod = HttpMethod.GET;
        CategorizationParser parser = this.parser;
        BackendCommunication backendCommunication = this.backendCommunication;
        Request request = backendCommunication.createRequestBuilder(endpoint, httpMethod).build();
        try {
            return parser.parseCategorizedTransactionsResponse(backendCommunication.execute(request));
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }
}
