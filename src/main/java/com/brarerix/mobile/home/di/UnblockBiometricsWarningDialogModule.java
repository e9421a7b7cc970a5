package com.brarerix.mobile.home.di;

import dagger.Lazy;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core.Analytics;
import app.core.FingerprintAuthenticationService;
import app.core.AppContext;
import app.core.UnblockBiometricsWarningDialogPresenter;
import app.core.UnblockBiometricsWarningDialogView;
import app.core.UnblockBiometricsWarningDialogViewModel;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/home/di/UnblockBiometricsWarningDialogModule;", "", "Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogView;", "view", "()Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogView;", "Lcom/brarerix/mobile/biometrics/common/FingerprintAuthenticationService;", "authenticationService", "()Lcom/brarerix/mobile/biometrics/common/FingerprintAuthenticationService;", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogPresenter;", "presenter", "(Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogView;Lcom/brarerix/mobile/module/analytics/Analytics;Lcom/brarerix/mobile/biometrics/common/FingerprintAuthenticationService;)Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogPresenter;", "Ldagger/Lazy;", "Lkotlin/Function0;", "Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogViewModel;", "viewModelFactory", "(Ldagger/Lazy;Ldagger/Lazy;)Lkotlin/jvm/functions/Function0;", "<init>", "()V", "ExampleApp_productionRelease"}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007J'\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\u000b\u0010\fJ1\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e2\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\r2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\rH\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0014")
public final class UnblockBiometricsWarningDialogModule {
    public final FingerprintAuthenticationService authenticationService() {
        AppContext serviceFactory = AppContext.getInstance();
        Intrinsics.checkNotNullExpressionValue(serviceFactory, "ServiceFactory.getInstance()");
        FingerprintAuthenticationService authenticationService = serviceFactory.createSettings();
        Intrinsics.checkNotNullExpressionValue(authenticationService, "ServiceFactory.getInstance().fingerprintService");
        return authenticationService;
    }

    public final Function0<UnblockBiometricsWarningDialogViewModel> viewModelFactory(Lazy<UnblockBiometricsWarningDialogView> view, Lazy<UnblockBiometricsWarningDialogPresenter> presenter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return new ViewModelFactory(presenter, view);
    }

    public final UnblockBiometricsWarningDialogView view() {
        return new UnblockBiometricsWarningDialogView();
    }

    public final UnblockBiometricsWarningDialogPresenter presenter(UnblockBiometricsWarningDialogView view, Analytics analytics, FingerprintAuthenticationService authenticationService) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        return new UnblockBiometricsWarningDialogPresenter(view, analytics, authenticationService);
    }
}
