package com.brarerix.mobile.analytics.formtracking;

import android.content.res.Resources;

import javax.inject.Singleton;

import app.core.FormParameterFactory;
import app.core.FormStepTracker;
import app.core.FormTracking;
import app.core.FormTrackingController;
import app.core.PageParameterFactory;
import app.core.ParameterFactory2;
import app.core.AnalyticsService;
import app.core.SessionStateHolder;
import app.core.WebtrekkFormTrackingImpl;
import app.core.WebtrekkInitializer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/analytics/formtracking/AnalyticsFormTrackingModule;", "",
        "Lcom/brarerix/mobile/module/webtrekkcore/WebtrekkCore;", "core",
        "Lcom/brarerix/mobile/module/webtrekkextras/formtracking/ParameterFactory;", "fpFactory",
        "Lcom/brarerix/mobile/analytics/WebtrekkInitializer;", "initializer",
        "Lcom/brarerix/mobile/module/analyticsextras/formtracking/FormTracking;", "provideFormTracking",
        "(Lcom/brarerix/mobile/module/webtrekkcore/WebtrekkCore;Lcom/brarerix/mobile/module/webtrekkextras/formtracking/ParameterFactory;Lcom/brarerix/mobile/analytics/WebtrekkInitializer;)Lcom/brarerix/mobile/module/analyticsextras/formtracking/FormTracking;",
        "Lcom/brarerix/mobile/analytics/PageParameterFactory;", "pageFactory", "Landroid/content/res/Resources;",
        "resources", "provideFormTrackingParameterFactory",
        "(Lcom/brarerix/mobile/analytics/PageParameterFactory;Landroid/content/res/Resources;)Lcom/brarerix/mobile/module/webtrekkextras/formtracking/ParameterFactory;",
        "<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0011\u0010\u0012J'\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u000f\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\rH\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0013")
public final class AnalyticsFormTrackingModule {
    @Singleton
    public final FormTracking provideFormTracking(AnalyticsService core, ParameterFactory2 fpFactory, WebtrekkInitializer initializer) {
        Intrinsics.checkParameterIsNotNull(core, "core");
        Intrinsics.checkParameterIsNotNull(fpFactory, "fpFactory");
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        WebtrekkFormTrackingImpl webtrekkFormTracking = new WebtrekkFormTrackingImpl(core, fpFactory);
        FormStepTracker formStepTracker = new FormStepTracker();
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder instance = SessionStateHolder.instance;
        Intrinsics.checkExpressionValueIsNotNull(instance, "SessionManager.getInstance()");
        return new FormTrackingController(webtrekkFormTracking, formStepTracker, instance, initializer);
    }

    @Singleton
    public final ParameterFactory2 provideFormTrackingParameterFactory(PageParameterFactory pageFactory, Resources resources) {
        Intrinsics.checkParameterIsNotNull(pageFactory, "pageFactory");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        return new FormParameterFactory(pageFactory, resources);
    }
}
