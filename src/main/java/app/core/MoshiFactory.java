/*
 * Builds one Moshi instance at construction, with custom adapters for the ResponseType and
 * ResponseStatus enums, and keeps it in a final field for reuse.
 */
package app.core;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.EnumJsonAdapter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.mobilepayments.data.model.common.ResponseStatus;
import oneapp.mobilepayments.data.model.common.ResponseType;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/source/remote/rest/MoshiFactory;", "", "Lcom/squareup/moshi/Moshi;", "moshi", "Lcom/squareup/moshi/Moshi;", "getMoshi", "()Lcom/squareup/moshi/Moshi;", "<init>", "()V", "payments_release"}, d1 = "")
public final class MoshiFactory {
    final Moshi moshi;

    public MoshiFactory() {
        Moshi.Builder builder = new Moshi.Builder();
        ResponseType unknownType = ResponseType.UNKNOWN;
        // withUnknownFallback maps any JSON string that matches no ResponseType constant to
        // UNKNOWN instead of throwing JsonDataException, so new server values still parse.
        // nullSafe lets a JSON null read as a Java null.
        builder.add(ResponseType.class, EnumJsonAdapter.create(ResponseType.class).withUnknownFallback(unknownType).nullSafe());
        ResponseStatus unknownStatus = ResponseStatus.UNKNOWN;
        // The same rule applies to ResponseStatus: unrecognized values become UNKNOWN rather than
        // failing the whole parse.
        builder.add(ResponseStatus.class, EnumJsonAdapter.create(ResponseStatus.class).withUnknownFallback(unknownStatus).nullSafe());
        Moshi built = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(built, "Moshi.Builder()\n        \u2026UNKNOWN)\n        .build()");
        this.moshi = built;
    }
}
