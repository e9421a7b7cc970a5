package app.core;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/login/SplashIntentHandler;", "", "Landroid/content/Context;", "context",
		"Landroid/content/Intent;", "intent", "getIntent",
		"(Landroid/content/Context;Landroid/content/Intent;)Landroid/content/Intent;", "<init>", "()V", "Example-Banking_productionRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\u0006\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\n")
public final class SplashIntentHandler
{
	public static final SplashIntentHandler INSTANCE;

	private SplashIntentHandler() {
	}

	public static final Intent getIntent(final Context context, final Intent intent) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(intent, "intent");
		@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "it", "", "invoke", "(Landroid/content/Context;)Z",
				"<anonymous>"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
		final class SaeResumeCheck extends Lambda implements Function1
		{
			SaeResumeCheck() {
				super(1);
			}

			@Override
			public final Object invoke(final Object it) {
				Intrinsics.checkParameterIsNotNull((Context)it, "it");
				return SaeStorageKt.isSaeResuming(context);
			}
		}
		// Matchers are tried in the order they are added; the first one that yields an intent wins
		final Intent match = new MatcherChain().add(new PaymentMatcher(context)).add(new HasExtraIntentMatcher(context)).add(new LaunchIntentMatcher(context)).add(new IdealRedirectMatcher(context, IDealLinkFunction.INSTANCE, InvalidRedirectFunction.INSTANCE, CreateIntentFunction.INSTANCE)).add(new IdinReturnHandler(context)).add(new HomeRedirectMatcher(context)).add(new PaymentRequestCreateMatcher(context, CreatePaymentRequestFunction.INSTANCE)).add(new PaymentRequestLinkMatcher(context)).add(new IngNlMatcher(context)).add(new OAuthAuthorizeIntentMatcher(context)).add(new ThirdPartyProductUrlMatcher(context)).add(new AuthenticatedIntentMatcher(context)).add(new ProductShopDeepLinkMatcher(context)).add(new DeepLinkMatcher(context)).add(new PaymentInitiationMatcher(context, PaymentInitiationFunction.INSTANCE)).add(new LoginStateMatcher(context, new SaeResumeCheck())).add(new DefaultMatcher(context)).matchers.firstElement().match(intent);
		Intrinsics.checkExpressionValueIsNotNull(match, "IntentMatcherBuilder()\n \u2026))\n        .build(intent)");
		return match;
	}

	static {
		INSTANCE = new SplashIntentHandler();
	}
}
