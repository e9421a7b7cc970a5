package oneapp.nl.activation.welcome.dagger;

import android.content.Context;

import app.core.Analytics;
import app.core.NavigationDispatcher3;
import app.core.WelcomeAnalytics;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/dagger/WelcomeModule;", "", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Landroid/content/Context;", "context", "Loneapp/nl/activation/welcome/WelcomeAnalytics;", "provideAnalytics", "(Lcom/brarerix/mobile/module/analytics/Analytics;Landroid/content/Context;)Loneapp/nl/activation/welcome/WelcomeAnalytics;", "Loneapp/nl/activation/conversation/navigation/NavigationDispatcher;", "provideNavigationDispatcher", "()Loneapp/nl/activation/conversation/navigation/NavigationDispatcher;", "<init>", "()V", "activation_release"}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\n\u001a\u00020\tH\u0007\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u000e")
public final class WelcomeModule {
  public final WelcomeAnalytics provideAnalytics(Analytics analytics, Context context) {
    Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    Intrinsics.checkParameterIsNotNull(context, "context");
    return new WelcomeAnalytics(analytics, context);
  }
  
  public final NavigationDispatcher3 provideNavigationDispatcher() {
    return new NavigationDispatcher3();
  }
}
