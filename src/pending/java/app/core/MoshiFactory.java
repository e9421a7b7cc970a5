package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/source/remote/rest/MoshiFactory;", "", "Lcom/squareup/moshi/Moshi;", "moshi", "Lcom/squareup/moshi/Moshi;", "getMoshi", "()Lcom/squareup/moshi/Moshi;", "<init>", "()V", "payments_release"}, d1 = "")
public final class MoshiFactory {
    final JsonAdapterRegistry moshi;

    public MoshiFactory() {
        JsonAdapterRegistry.Builder builder = new JsonAdapterRegistry.Builder();
        ResponseType unknownType = ResponseType.UNKNOWN;
        builder.add(ResponseType.class, new NullSafeAdapter<>(new EnumAdapter<>(EnumAdapter.forClass(ResponseType.class).enumType, unknownType, true)));
        ResponseStatus unknownStatus = ResponseStatus.UNKNOWN;
        builder.add(ResponseStatus.class, new NullSafeAdapter<>(new EnumAdapter<>(EnumAdapter.forClass(ResponseStatus.class).enumType, unknownStatus, true)));
        JsonAdapterRegistry built = new JsonAdapterRegistry(builder);
        Intrinsics.checkExpressionValueIsNotNull(built, "Moshi.Builder()\n        \u2026UNKNOWN)\n        .build()");
        this.moshi = built;
    }
}
