package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.Observer;

import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/consent/ConsentFacadeActivity;",
        "Lcom/brarerix/mobile/app/activities/INGSecureActivity;", "", "onNavigateBack", "()V", "addConsentFragment",
        "Lcom/brarerix/mobile/consent/AbstractConsentFragment;", "fragment", "configureConsentFragment",
        "(Lcom/brarerix/mobile/consent/AbstractConsentFragment;)V", "Lcom/brarerix/mobile/consent/ConsentScreenResult;",
        "screenState", "onConsentChanged", "(Lcom/brarerix/mobile/consent/ConsentScreenResult;)V", "", "show",
        "showLoadingIndicator", "(Z)V", "Landroid/os/Bundle;", "savedInstanceState",
        "Landroidx/fragment/app/FragmentFactory;", "createFragmentFactory",
        "(Landroid/os/Bundle;)Landroidx/fragment/app/FragmentFactory;", "onCreateSecure", "(Landroid/os/Bundle;)V",
        "Landroidx/fragment/app/Fragment;", "onAttachFragment", "(Landroidx/fragment/app/Fragment;)V", "onBackPressed",
        "Landroid/view/MenuItem;", "item", "onOptionsItemSelected", "(Landroid/view/MenuItem;)Z",
        "Landroidx/lifecycle/Observer;", "Lcom/brarerix/mvplivedata/Consumable;", "consentLoadingStateObserver$delegate",
        "Lkotlin/Lazy;", "getConsentLoadingStateObserver", "()Landroidx/lifecycle/Observer;",
        "consentLoadingStateObserver", "consentScreenResultObserver$delegate", "getConsentScreenResultObserver",
        "consentScreenResultObserver", "<init>", "Example-Mobile_productionRelease"}, d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b+\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u001b\u0010\b\u001a\u00020\u00022\n\u0010\u0007\u001a\u0006\u0012\u0002\b\u00030\u0006H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\f\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u000eH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0019\u0010\u0015\u001a\u00020\u00142\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012H\u0014\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0019\u0010\u0017\u001a\u00020\u00022\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012H\u0014\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u0017\u0010\u001a\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0019H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u000f\u0010\u001c\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u001c\u0010\u0004J\u0017\u0010\u001f\u001a\u00020\u000e2\u0006\u0010\u001e\u001a\u00020\u001dH\u0016\u00a2\u0006\u0004\b\u001f\u0010 R)\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\"0!8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010$\u001a\u0004\b%\u0010&R)\u0010*\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\"0!8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010$\u001a\u0004\b)\u0010&\u00a8\u0006,")
public final class ConsentFacadeActivity extends INGSecureActivity {
    private final Lazy<Observer<Consumable<Boolean>>> consentLoadingStateObserver$delegate = LazyKt.lazy(new ConsentLoadingObserverProvider(this));
    private HashMap viewCache;
    private final Lazy<Observer<Consumable<ConsentScreenResult>>> consentScreenResultObserver$delegate = LazyKt.lazy(new ConsentScreenResultObserverProvider(this));

    private final void onNavigateBack() {
        Fragment consentFragment = this.getSupportFragmentManager().findFragmentById(R.id.consent_facade_container);
        if (consentFragment instanceof AbstractConsentFragment) {
            ((AbstractConsentFragment) consentFragment).onNavigateBack();
            return;
        }
        super.onBackPressed();
    }

    public static final void finishWithResult(ConsentFacadeActivity activity, ConsentScreenResult screenState) {
        if (screenState instanceof ConsentScreenResult.Accepted) {
            activity.setResult(502);
        } else if (screenState instanceof ConsentScreenResult.Declined) {
            activity.setResult(503);
        } else if (screenState instanceof ConsentScreenResult.Failed) {
            activity.setResult(504);
        } else if (Intrinsics.areEqual(screenState, ConsentScreenResult.Dismissed.INSTANCE)) {
            activity.setResult(0);
        }
        activity.finish();
    }

    public static final void showLoadingIndicator(ConsentFacadeActivity activity, boolean show) {
        if (show) {
            if (activity.titleBarHelper != null) {
                activity.titleBarHelper.onConfirm();
            }
        } else {
            if (activity.titleBarHelper != null) {
                activity.titleBarHelper.onDismiss();
            }
        }
    }

    public final View findCachedViewById(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        this.setContentView(R.layout.consent_facade_activity);
        if (this.navIconController != null) {
            this.navIconController.setState(NavIcon.CROSS);
        }
        if (bundle == null) {
            Intent intent = this.getIntent();
            Bundle extras = intent.getExtras();
            ConsentType consentRequest = ConsentArgumentsKt.getConsentType(extras);
            intent = this.getIntent();
            extras = intent.getExtras();
            String pageName = ConsentArgumentsKt.getPageName(extras);
            intent = this.getIntent();
            extras = intent.getExtras();
            ActionRequest channelAgreementArgs = ChannelAgreementArgs.getChannelAgreement(extras);
            AbstractConsentFragment consentFragment = ConsentLauncherKt.createConsent(consentRequest, pageName, channelAgreementArgs);
            this.getSupportFragmentManager().beginTransaction().add(R.id.consent_facade_container, consentFragment).addToBackStack("CONSENT_BACK_STACK_NAME").commit();
        }
    }

    @Override
    public final FragmentFactory createFragmentFactory(Bundle bundle) {
        return new BasketFragments.Factory(new Function0<Biometrics>() {

            @Override
            public final Biometrics invoke() {
                return BiometricsProviderKt.provideBiometrics(ConsentFacadeActivity.this);
            }
        });
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof AbstractConsentFragment) {
            AbstractConsentFragment consentFragment = (AbstractConsentFragment) fragment;
            consentFragment.getScreenResult().observe(this, this.consentScreenResultObserver$delegate.getValue());
            consentFragment.getLoadingState().observe(this, this.consentLoadingStateObserver$delegate.getValue());
        }
    }

    @Override
    public final void onBackPressed() {
        this.onNavigateBack();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.onNavigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
