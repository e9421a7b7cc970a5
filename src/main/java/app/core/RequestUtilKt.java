package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Lokhttp3/Interceptor$Chain;", "Lkotlin/Function1;", "Lokhttp3/Request$Builder;", "",
        "requestBuilderInterceptor", "Lokhttp3/Request;", "rebuildRequest",
        "(Lokhttp3/Interceptor$Chain;Lkotlin/jvm/functions/Function1;)Lokhttp3/Request;",
        "Lcom/brarerix/mobile/module/ochapi/RequestHeaderProvider;", "requestHeaderProvider", "addHeaders",
        "(Lokhttp3/Request$Builder;Lcom/brarerix/mobile/module/ochapi/RequestHeaderProvider;)V",
        "Example-Ochapi-Client_productionRelease"}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a%\u0010\u0006\u001a\u00020\u0005*\u00020\u00002\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001\u00a2\u0006\u0004\b\u0006\u0010\u0007\u001a\u001b\u0010\n\u001a\u00020\u0003*\u00020\u00022\u0006\u0010\t\u001a\u00020\bH\0\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f")
public final class RequestUtilKt {
    public static final okhttp3.Request rebuildRequest(okhttp3.Interceptor.Chain chain, Function1<? super okhttp3.Request.Builder, Unit> requestBuilderInterceptor) {
        Intrinsics.checkParameterIsNotNull(chain, "$this$rebuildRequest");
        Intrinsics.checkParameterIsNotNull(requestBuilderInterceptor, "requestBuilderInterceptor");
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder(chain.request());
        requestBuilderInterceptor.invoke(builder);
        return builder.build();
    }

    public static final void addHeaders(okhttp3.Request.Builder builder, RequestHeaderProvider requestHeaderProvider) {
        Intrinsics.checkParameterIsNotNull(builder, "$this$addHeaders");
        Intrinsics.checkParameterIsNotNull(requestHeaderProvider, "requestHeaderProvider");
        for (Map.Entry entry : requestHeaderProvider.getHeaders().entrySet()) {
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
    }
}
