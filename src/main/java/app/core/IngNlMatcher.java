package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/login/matcher/IngNlMatcher;",
		"Lcom/brarerix/mobile/login/matcher/AbstractIntentMatcher;", "Landroid/content/Intent;", "intent",
		"matchWithIntent",
		"(Landroid/content/Intent;)Landroid/content/Intent;", "Landroid/content/Context;", "context", "<init>",
		"(Landroid/content/Context;)V", "Example-Banking_productionRelease"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\b\u0010\tJ\u001b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\n")
public final class IngNlMatcher extends AbstractIntentMatcher
{
	public IngNlMatcher(final Context context) {
		super(context);
	}

	@Override
	protected final Intent matchWithIntent(final Intent intent) {
		int n = 0;
		if (intent != null) {
			final Uri data = intent.getData();
			n = (n != 0) ? 1 : 0;
			if (data != null) {
				n = (n != 0) ? 1 : 0;
				if (Intrinsics.areEqual(data.getScheme(), "examplebank-nl")) {
					n = (n != 0) ? 1 : 0;
					if (Intrinsics.areEqual(data.getHost(), "overview")) {
						n = (Intrinsics.areEqual(data.getPath(), "") ? 1 : 0);
					}
				}
			}
		}
		if (n != 0) {
			final ApplicationComponent2 component = ComponentResolver.getComponent((Application)this.context.getApplicationContext());
			Intrinsics.checkExpressionValueIsNotNull(component, "DaggerUtility.applicationComponentFrom(context)");
			final Repository repository = component.getAgreementsRepository();
			final CoroutineStart start = CoroutineStart.LAZY;
			final LoadAgreementsCoroutine job = new LoadAgreementsCoroutine(repository, null);
			// The job is created lazily and then started right away
			final Job launch = BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, start, job);
			launch.start();
			repository.loadAgreementsJob = launch;
			final HomeActivity.Companion companion = HomeActivity.Companion;
			final Context context = this.context;
			Intrinsics.checkExpressionValueIsNotNull(context, "context");
			return HomeActivity.Companion.createIntent(context, HomeDestination.Route.OVERVIEW);
		}
		return null;
	}
}
