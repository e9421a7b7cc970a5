package app.core;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides which [ElementsOnPage] to use for a given login session.
 *
 * @param[elementsOnPage] Underlying [ElementsOnPage] to apply in case the appropriate feature is enabled
 * @param[noopElementsOnPage] NoOp [ElementsOnPage] to apply in case the appropriate feature is not enabled
 * @param[sessionManager] Holds the login session and communicates feature access
 * @param[webtrekkInitializer] Lazily initializes the Webtrekk instance on first tracking call
 *
 */
@Metadata(
        mv = {1, 4, 0},
        d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0011\u0018\u00002\u00020\u0001B'\u0012\u0006\u0010\u0014\u001a\u00020\u0001\u0012\u0006\u0010\u001b\u001a\u00020\u0001\u0012\u0006\u0010\u0012\u001a\u00020\u0011\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b \u0010!J-\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0016\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\f\u001a\u00020\u000b8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\rR\u0016\u0010\u000f\u001a\u00020\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0012\u001a\u00020\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0014\u001a\u00020\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u001d\u0010\u001a\u001a\u00020\u00018B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\u0016\u0010\u001b\u001a\u00020\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u0015R\u001c\u0010\u001f\u001a\u00020\u00018F@\u0007X\u0087\u0004\u00a2\u0006\f\u0012\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001c\u0010\u0019\u00a8\u0006\""}, d2 = {"Lcom/brarerix/mobile/analytics/elementsonpage/SessionBasedElementsOnPage;", "Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/ElementsOnPage;", "", "pageName", "elementType", "", "Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/Element;", "elements", "", "trackElements", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V", "", "isWebtrekkEnabled", "()Z", "Lcom/brarerix/mobile/analytics/WebtrekkInitializer;", "webtrekkInitializer", "Lcom/brarerix/mobile/analytics/WebtrekkInitializer;", "Lcom/brarerix/mobile/SessionManager;", "sessionManager", "Lcom/brarerix/mobile/SessionManager;", "elementsOnPage", "Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/ElementsOnPage;", "webtrekkElementsOnPage$delegate", "Lkotlin/Lazy;", "getWebtrekkElementsOnPage", "()Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/ElementsOnPage;", "webtrekkElementsOnPage", "noopElementsOnPage", "getActiveElementsOnPage", "activeElementsOnPage$annotations", "()V", "activeElementsOnPage", "<init>", "(Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/ElementsOnPage;Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/ElementsOnPage;Lcom/brarerix/mobile/SessionManager;Lcom/brarerix/mobile/analytics/WebtrekkInitializer;)V", "Example-App_productionRelease"}
)
public final class SessionBasedElementsOnPage implements SearchCache {
    private final Lazy<SearchCache> webtrekkElementsOnPage$delegate;
    private final SearchCache noopElementsOnPage;
    final WebtrekkInitializer webtrekkInitializer;
    final SearchCache elementsOnPage;
    private final SessionStateHolder sessionManager;

    @Override
    public final void trackElements(final String pageName, final String elementType, final List<Element> elements) {
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        Intrinsics.checkParameterIsNotNull(elementType, "elementType");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        final LoginSession loginSession = sessionManager.state;
        Intrinsics.checkExpressionValueIsNotNull(loginSession, "sessionManager.loginSession");
        SearchCache activeElementsOnPage;
        if (FeatureAccess.isEnabled(loginSession, Feature2.Analytics)) {
            activeElementsOnPage = this.webtrekkElementsOnPage$delegate.getValue();
        }
        else {
            activeElementsOnPage = this.noopElementsOnPage;
        }
        activeElementsOnPage.trackElements(pageName, elementType, elements);
    }

    public SessionBasedElementsOnPage(final SearchCache elementsOnPage, final SearchCache noopElementsOnPage, final SessionStateHolder sessionManager, final WebtrekkInitializer webtrekkInitializer) {
        Intrinsics.checkParameterIsNotNull(elementsOnPage, "elementsOnPage");
        Intrinsics.checkParameterIsNotNull(noopElementsOnPage, "noopElementsOnPage");
        Intrinsics.checkParameterIsNotNull(sessionManager, "sessionManager");
        Intrinsics.checkParameterIsNotNull(webtrekkInitializer, "webtrekkInitializer");
        this.elementsOnPage = elementsOnPage;
        this.noopElementsOnPage = noopElementsOnPage;
        this.sessionManager = sessionManager;
        this.webtrekkInitializer = webtrekkInitializer;
        webtrekkElementsOnPage$delegate = LazyKt.lazy(new Function0<SearchCache>() {
            @Override
            public final SearchCache invoke() {
                SessionBasedElementsOnPage.this.webtrekkInitializer.initialize();
                return SessionBasedElementsOnPage.this.elementsOnPage;
            }
        });
    }
}
