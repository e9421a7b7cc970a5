package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 4, 0}, d2 = {"", "Lkotlin/ParameterName;", "name", "url", "p1", "", "invoke",
        "(Ljava/lang/String;)Ljava/util/Map;", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010$\n\u0002\b\u0003\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00000\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
public final class ParseUrlReference extends FunctionReference implements Function1 {
    public static final ParseUrlReference instance = new ParseUrlReference();

    ParseUrlReference() {
        super(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(ScopeMapper.class, "oneapp.third-party-granting.third-party-granting");
    }

    @Override
    public final String getSignature() {
        return "parseUrl(Ljava/lang/String;)Ljava/util/Map;";
    }

    @Override
    public final String getName() {
        return "parseUrl";
    }

    @Override
    public final Object invoke(Object value) {
        String url = (String) value;
        Intrinsics.checkParameterIsNotNull(url, "p1");
        return ScopeMapper.parseUrl(url);
    }
}
