package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "Lkotlin/ParameterName;", "name", "context", "p1",
		"Landroid/content/Intent;", "kotlin.jvm.PlatformType", "invoke",
		"(Landroid/content/Context;)Landroid/content/Intent;", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\t\u001a\n \u0006*\u0004\u0018\u00010\u00050\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0007\u0010\b")
final class InvalidRedirectFunction extends FunctionReference implements Function1
{
	public static final InvalidRedirectFunction INSTANCE;

	@Override
	public final Object invoke(final Object p1) {
		final Context context = (Context)p1;
		Intrinsics.checkParameterIsNotNull(context, "p1");
		return ActivityHost.createIntentForInvalidRedirect(context);
	}

	InvalidRedirectFunction() {
		super(1);
	}

	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ActivityHost.class);
	}

	@Override
	public final String getSignature() {
		return "createIntentForInvalidRedirect(Landroid/content/Context;)Landroid/content/Intent;";
	}

	@Override
	public final String getName() {
		return "createIntentForInvalidRedirect";
	}

	static {
		INSTANCE = new InvalidRedirectFunction();
	}
}
