/*
 * Wraps showLicenses as a zero-argument Kotlin function bound to one activity, so the about
 * fragment can trigger the licenses page. Its reflection methods report the owner, name and
 * signature of that target, and invoke forwards the call.
 */
package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "")
final class ShowLicensesRef extends FunctionReference implements Function0 {
    ShowLicensesRef(AboutThisAppActivity activity) {
        // Arity 0 and the activity is stored as the bound receiver that invoke casts back.
        super(0, activity);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AboutThisAppActivity.class);
    }

    @Override
    public final String getSignature() {
        return "showLicenses()V";
    }

    @Override
    public final String getName() {
        return "showLicenses";
    }

    @Override
    public final Object invoke() {
        // The receiver is always the activity passed to the constructor.
        AboutThisAppActivity.showLicenses((AboutThisAppActivity) this.receiver);
        return Unit.INSTANCE;
    }
}
