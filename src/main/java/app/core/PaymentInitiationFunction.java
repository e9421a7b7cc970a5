package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "Lkotlin/ParameterName;", "name", "context", "p1", "",
		"paymentId", "p2", "originUrl", "p3", "Landroid/content/Intent;", "kotlin.jvm.PlatformType", "invoke",
		"(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;", "<anonymous>"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u000e\u001a\n \u000b*\u0004\u0018\u00010\n0\n2\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u00032\u0015\u0010\u0007\u001a\u00110\u0005\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u00062\u0015\u0010\t\u001a\u00110\u0005\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\b\u00a2\u0006\u0004\b\f\u0010\r")
final class PaymentInitiationFunction extends FunctionReference implements Function3
{
	public static final PaymentInitiationFunction INSTANCE;

	@Override
	public final Object invoke(final Object p1, final Object p2, final Object p3) {
		final Context context = (Context)p1;
		final String paymentId = (String)p2;
		final String originUrl = (String)p3;
		Intrinsics.checkParameterIsNotNull(context, "p1");
		Intrinsics.checkParameterIsNotNull(paymentId, "p2");
		Intrinsics.checkParameterIsNotNull(originUrl, "p3");
		return ActivityHost.createIntentForPaymentInitiationService(context, paymentId, originUrl);
	}

	PaymentInitiationFunction() {
		super(3);
	}

	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ActivityHost.class);
	}

	@Override
	public final String getSignature() {
		return "createIntentForPaymentInitiationService(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;";
	}

	@Override
	public final String getName() {
		return "createIntentForPaymentInitiationService";
	}

	static {
		INSTANCE = new PaymentInitiationFunction();
	}
}
