package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import javax.annotation.Nonnull;

import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/internal/parser/OverviewParserImpl;",
        "Loneapp/agreements2/OverviewParser;", "Lcom/brarerix/mobile/module/http/Response;", "response",
        "Loneapp/agreements2/model/agreements/Agreement;", "parseAgreement",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/agreements2/model/agreements/Agreement;",
        "Loneapp/agreements2/model/OverviewResponse;", "parseOverview",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/agreements2/model/OverviewResponse;",
        "Loneapp/agreements2/model/AdditionalData;", "parseAdditionalData",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/agreements2/model/AdditionalData;", "Lcom/google/gson/Gson;",
        "gson", "Lcom/google/gson/Gson;", "Loneapp/agreements2/internal/parser/AgreementTypeAdapter;",
        "agreementTypeFieldAdapter", "<init>", "(Loneapp/agreements2/internal/parser/AgreementTypeAdapter;)V",
        "agreements2_release"}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0019\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\b\u001a\u00020\u00072\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\u000b\u001a\u00020\n2\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0014")
public final class AgreementParser implements OverviewParser {
    private final Gson gson;

    public AgreementParser(AgreementTypeAdapter agreementTypeFieldAdapter) {
        Intrinsics.checkNotNullParameter(agreementTypeFieldAdapter, "agreementTypeFieldAdapter");
        Gson create = new GsonBuilder().registerTypeAdapter(Agreement.class, agreementTypeFieldAdapter).create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder()\n        .r\u2026dapter)\n        .create()");
        this.gson = create;
    }

    @Override
    @Nonnull
    public final Agreement parseAgreement(@Nonnull Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            try {
                ResponseBody body = response.body;
                if (body != null) {
                    Object fromJson = this.gson.fromJson(ResponseBodies.stringOf(body), Agreement.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(\n         \u2026ss.java\n                )");
                    return (Agreement) fromJson;
                }
                throw new NetworkException("Response contains no body");
            } catch (JsonParseException e) {
                throw new NetworkException(e.getMessage(), e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @Nonnull
    public final OverviewResponse2 parseAdditionalData(@Nonnull Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            try {
                ResponseBody body = response.body;
                if (body != null) {
                    Object fromJson = this.gson.fromJson(ResponseBodies.stringOf(body), OverviewResponse2.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(\n         \u2026ss.java\n                )");
                    return (OverviewResponse2) fromJson;
                }
                throw new NetworkException("Response contains no body");
            } catch (JsonParseException e) {
                throw new NetworkException(e.getMessage(), e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @Nonnull
    public final OverviewResponse parseOverview(@Nonnull Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            try {
                ResponseBody body = response.body;
                if (body != null) {
                    Object fromJson = this.gson.fromJson(ResponseBodies.stringOf(body), OverviewResponse.OverviewSuccess.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(\n         \u2026ss.java\n                )");
                    return (OverviewResponse) fromJson;
                }
                throw new NetworkException("Response contains no body");
            } catch (JsonParseException e) {
                throw new NetworkException(e.getMessage(), e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
