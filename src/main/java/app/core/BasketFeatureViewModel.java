package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/basketapproval/basket/internal/BasketFeatureModel;",
        "Loneapp/basketapproval/basket/internal/util/CoroutineViewModel;", "", "onCleared", "()V",
        "Loneapp/basketapproval/basket/internal/view/BasketView;", "view",
        "Loneapp/basketapproval/basket/internal/view/BasketView;", "getView$basket_approval_release",
        "()Loneapp/basketapproval/basket/internal/view/BasketView;",
        "Loneapp/basketapproval/basket/view/ApplicationDelegate;", "applicationDelegate",
        "Loneapp/basketapproval/basket/view/ApplicationDelegate;", "getApplicationDelegate$basket_approval_release",
        "()Loneapp/basketapproval/basket/view/ApplicationDelegate;",
        "Loneapp/basketapproval/basket/internal/BasketPresenter;", "presenter",
        "Loneapp/basketapproval/basket/internal/BasketPresenter;", "getPresenter$basket_approval_release",
        "()Loneapp/basketapproval/basket/internal/BasketPresenter;",
        "Loneapp/basketapproval/basket/internal/backend/BasketRepository;", "basketRepository",
        "Loneapp/basketapproval/basket/internal/backend/BasketRepository;",
        "Loneapp/basketapproval/basket/internal/navigation/BasketNavigation;", "navigation",
        "Loneapp/basketapproval/basket/internal/navigation/BasketNavigation;", "getNavigation$basket_approval_release",
        "()Loneapp/basketapproval/basket/internal/navigation/BasketNavigation;",
        "Loneapp/basketapproval/basket/backend/ApprovalBasketService;", "basketService",
        "Loneapp/basketapproval/basket/CustomerQualificationDelegate;", "qualificationDelegate",
        "Loneapp/basketapproval/basket/analytics/BasketAnalytics;", "analytics",
        "Loneapp/basketapproval/basket/CheckTrigger;", "trigger",
        "Loneapp/basketapproval/basket/internal/device/VibrationService;", "vibrationService", "<init>",
        "(Loneapp/basketapproval/basket/backend/ApprovalBasketService;Loneapp/basketapproval/basket/CustomerQualificationDelegate;Loneapp/basketapproval/basket/analytics/BasketAnalytics;Loneapp/basketapproval/basket/CheckTrigger;Loneapp/basketapproval/basket/internal/device/VibrationService;)V",
        "basket-approval_release"}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B/\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\u0006\u0010\u001f\u001a\u00020\u001e\u0012\u0006\u0010!\u001a\u00020 \u0012\u0006\u0010#\u001a\u00020\"\u0012\u0006\u0010%\u001a\u00020$\u00a2\u0006\u0004\b&\u0010'J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u001c\u0010\u0006\u001a\u00020\u00058\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\tR\u001c\u0010\u000b\u001a\u00020\n8\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000eR\u001c\u0010\u0010\u001a\u00020\u000f8\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0015\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u001c\u0010\u0018\u001a\u00020\u00178\0@\0X\u0080\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006(")
public final class BasketFeatureViewModel extends CoroutineViewModel {
  private final BasketRepository basketRepository;

  public final BasketFlowNavigation navigation;

  public final BasketFeaturePresenter presenter;

  public final BasketViewModel view;

  public final ApplicationDelegate applicationDelegate;

  public BasketFeatureViewModel(ApprovalBasketService basketService, CustomerQualificationDelegate qualificationDelegate, BasketAnalytics analytics, CheckTrigger trigger, VibrationService vibrationService) {
    super((byte) 0);
    Intrinsics.checkNotNullParameter(basketService, "basketService");
    Intrinsics.checkNotNullParameter(qualificationDelegate, "qualificationDelegate");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(trigger, "trigger");
    Intrinsics.checkNotNullParameter(vibrationService, "vibrationService");
    BasketRepository basketRepository = new BasketRepository(basketService);
    this.basketRepository = basketRepository;
    BasketViewModel basketViewModel2 = new BasketViewModel();
    this.view = basketViewModel2;
    BasketFlowNavigation basketNavigation = new BasketFlowNavigation();
    this.navigation = basketNavigation;
    ApplicationDelegate applicationDelegate = new ApplicationDelegate((byte)0);
    this.applicationDelegate = applicationDelegate;
    BasketFeaturePresenter basketPresenter = new BasketFeaturePresenter(basketRepository, basketViewModel2, basketNavigation, applicationDelegate, vibrationService, analytics, qualificationDelegate, trigger, this);
    this.presenter = basketPresenter;
    basketPresenter.start();
  }

  @Override
  public final void onCleared() {
    BasketRepository.clear();
    super.onCleared();
  }
}
