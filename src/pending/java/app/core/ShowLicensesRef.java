package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(c = {1, 4, 0}, d = {"", "invoke", "()V", "<anonymous>"}, e = "")
final class ShowLicensesRef extends FunctionReference implements Function0 {
    ShowLicensesRef(AboutThisAppActivity activity) {
        super(0, activity);
    }

    @Override
    public final KDeclarationContainer a() {
        return Reflection.a(AboutThisAppActivity.class);
    }

    @Override
    public final String b() {
        return "showLicenses()V";
    }

    @Override
    public final String c() {
        return "showLicenses";
    }

    @Override
    public final Object invoke() {
        AboutThisAppActivity.showLicenses((AboutThisAppActivity) this.receiver);
        return Unit.INSTANCE;
    }
}
