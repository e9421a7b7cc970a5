/*
 * Builds or fetches the BasketFeatureModel ViewModel for the basket screen. It is used as the lazy
 * initializer behind BasketListActivity's featureModel. The ViewModel store comes from host, and
 * the dependency graph from activity's application component. The factory runs only when the store
 * has no model yet: it fills a BasketComponent builder with a BasketModule made from the
 * application context, the alternate HTTP client, a subscriptions provider and an
 * authentication-methods provider.
 */
package com.brarerix.mobile.inapp.legacy;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import app.core.ApplicationComponent2;
import app.core.BackendCommunication;
import app.core.BasketComponent;
import app.core.BasketFeatureModel;
import app.core.BiometricsProviderKt;
import app.core.AuthenticationMethodsProviderImpl;
import app.core.ComponentResolver;
import app.core.SubscriptionsProvider;
import app.core.SubscriptionsService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasketViewModelInitializer extends Lambda implements Function0 {
    final FragmentActivity host;
    final FragmentActivity activity;

    public BasketViewModelInitializer(FragmentActivity host, FragmentActivity activity) {
        super(0);
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity owner = this.host;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public final <VM extends ViewModel> VM create(Class<VM> aClass) {
                ApplicationComponent2 component = ComponentResolver.getComponent(activity);
                BasketComponent.Builder componentBuilder = component.getBasketComponentBuilder();
                SubscriptionsService subscriptionsService = component.getSubscriptionsService();
                Context applicationContext = ((Context) activity).getApplicationContext();
                BackendCommunication backendCommunication = component.getHttpClientAlt();
                // Biometric availability is read once, when the model is created, and stays fixed
                // for as long as that model lives in the store.
                componentBuilder.basketModule(new BasketModule(applicationContext, backendCommunication, new SubscriptionsProvider(subscriptionsService), new AuthenticationMethodsProviderImpl(BiometricsProviderKt.provideBiometrics(activity).isAvailable())));
                // aClass is ignored and a BasketFeatureModel is always returned; in this code the
                // factory is only requested for BasketFeatureModel.class.
                return (VM) new BasketFeatureModel(componentBuilder);
            }
        };
        return new ViewModelProvider(owner.getViewModelStore(), factory).get(BasketFeatureModel.class);
    }
}
