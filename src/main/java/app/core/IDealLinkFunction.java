package app.core;

import android.content.Context;
import kotlin.Metadata;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "Lkotlin/ParameterName;", "name", "context",
		"kotlin.jvm.PlatformType", "p1", "", "trxId", "p2", "randomId", "p3", "Landroid/content/Intent;", "invoke",
		"(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;", "<anonymous>"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u000e\u001a\n \u0004*\u0004\u0018\u00010\u000b0\u000b2,\u0010\u0005\u001a( \u0004*\u0013\u0018\u00010\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u00030\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u00032,\u0010\b\u001a( \u0004*\u0013\u0018\u00010\u0006\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u00070\u0006\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u00072,\u0010\n\u001a( \u0004*\u0013\u0018\u00010\u0006\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\t0\u0006\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\t\u00a2\u0006\u0004\b\f\u0010\r")
final class IDealLinkFunction extends FunctionReference implements Function3
{
	public static final IDealLinkFunction INSTANCE;

	@Override
	public final Object invoke(final Object p1, final Object p2, final Object p3) {
		return ActivityHost.createIntentForIDealLink((Context)p1, (String)p2, (String)p3);
	}

	IDealLinkFunction() {
		super(3);
	}

	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ActivityHost.class);
	}

	@Override
	public final String getSignature() {
		return "createIntentForIDealLink(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;";
	}

	@Override
	public final String getName() {
		return "createIntentForIDealLink";
	}

	static {
		INSTANCE = new IDealLinkFunction();
	}
}
