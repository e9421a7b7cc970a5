package com.brarerix.mobile.home.di;

import dagger.Lazy;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.UnblockBiometricsWarningDialogPresenter;
import app.core.UnblockBiometricsWarningDialogView;
import app.core.UnblockBiometricsWarningDialogViewModel;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogViewModel;", "invoke", "()Lcom/brarerix/mobile/home/unblockfingerprint/UnblockBiometricsWarningDialogViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class ViewModelFactory extends Lambda implements Function0 {
    final Lazy presenter;
    final Lazy view;

    ViewModelFactory(Lazy lazy, Lazy lazy1) {
        super(0);
        presenter = lazy;
        view = lazy1;
    }

    @Override
    public final Object invoke() {
        Object presenterObj = presenter.get();
        Intrinsics.checkNotNullExpressionValue(presenterObj, "presenter.get()");
        UnblockBiometricsWarningDialogPresenter presenterFeature = (UnblockBiometricsWarningDialogPresenter) presenterObj;
        Object viewObj = view.get();
        Intrinsics.checkNotNullExpressionValue(viewObj, "view.get()");
        return new UnblockBiometricsWarningDialogViewModel(presenterFeature, (UnblockBiometricsWarningDialogView) viewObj);
    }
}
