package app.core;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import oneapp.mobilepayments.entrypoint.navigation.cards.MobilePaymentCardsFragment;
import kotlin.LazyKt;

/**
 * Activity that hosts {@link MobilePaymentCardsFragment}.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsActivity;", "Lcom/brarerix/mobile/app/activities/INGMobileActivity;", "Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsNavigationEvent;", "event", "", "onNavigationEvent", "(Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsNavigationEvent;)V", "Ljava/lang/Class;", "Landroidx/fragment/app/Fragment;", "fragmentClass", "createFragment", "(Ljava/lang/Class;)Landroidx/fragment/app/Fragment;", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "Landroid/view/MenuItem;", "item", "", "onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", "Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel", "()Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsViewModel;", "viewModel", "<init>", "()V", "Companion", "Banking-App_productionRelease"}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB\u0007\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J!\u0010\n\u001a\u0004\u0018\u00010\b2\u000e\u0010\t\u001a\n\u0012\u0006\b\u0001\u0012\u00020\b0\u0007H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0019\u0010\u000e\u001a\u00020\u00042\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0014\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0017\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u0010H\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001d\u0010\u001a\u001a\u00020\u00158B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001e")
public final class MobilePaymentCardsActivity extends INGMobileActivity {
    public static final Companion Companion = new Companion((byte) 0);
    private final Lazy viewModelLazy;

    public MobilePaymentCardsActivity() {
        ViewModelInitializer initializer = new ViewModelInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        viewModelLazy = LazyKt.lazy(initializer);
    }

    public static final MobilePaymentCardsViewModel getViewModel(MobilePaymentCardsActivity activity) {
        return (MobilePaymentCardsViewModel) activity.viewModelLazy.getValue();
    }

    public static final void onNavigationEvent(MobilePaymentCardsActivity activity, MobilePaymentCardsNavigationEvent event) {
        if (event instanceof MobilePaymentCardsNavigationEvent.Close) {
            activity.finish();
            return;
        }
        if (event instanceof MobilePaymentCardsNavigationEvent.OpenOverview) {
            activity.startActivity(ActivityHost.createOverviewIntent(activity));
            return;
        }
        if (event instanceof MobilePaymentCardsNavigationEvent.ShowMobilePayments) {
            activity.startActivity(MobilePaymentsActivityFactory.create(activity, false));
            activity.finish();
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final androidx.fragment.app.Fragment createFragment(MobilePaymentCardsActivity activity, Class fragmentClass) {
        MobilePaymentCardsFragment fragment = null;
        if (Intrinsics.areEqual(fragmentClass, MobilePaymentCardsFragment.class)) {
            fragment = new MobilePaymentCardsFragment(new ActionBarProvider(activity), new PresenterProvider(activity), new ExceptionHandler(activity));
        }
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        supportFragmentManager.setFragmentFactory(new FragmentFactory() {
            @Override
            public final androidx.fragment.app.Fragment instantiate(ClassLoader classLoader, String className) {
                Intrinsics.checkNotNullParameter(classLoader, "classLoader");
                Intrinsics.checkNotNullParameter(className, "className");
                Class loadFragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
                Intrinsics.checkNotNullExpressionValue(loadFragmentClass, "loadFragmentClass(classLoader, className)");
                androidx.fragment.app.Fragment createFragment = MobilePaymentCardsActivity.createFragment(MobilePaymentCardsActivity.this, loadFragmentClass);
                if (createFragment != null) {
                    return createFragment;
                }
                androidx.fragment.app.Fragment instantiate = super.instantiate(classLoader, className);
                Intrinsics.checkNotNullExpressionValue(instantiate, "super.instantiate(classLoader, className)");
                return instantiate;
            }
        });
        super.onCreate(bundle);
        setContentView(R.layout.activity_fragment_container);
        if (bundle == null) {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
            FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            FragmentManager supportFragmentManager3 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
            FragmentFactory fragmentFactory = supportFragmentManager3.getFragmentFactory();
            ClassLoader classLoader = MobilePaymentCardsFragment.class.getClassLoader();
            if (classLoader != null) {
                androidx.fragment.app.Fragment instantiate = fragmentFactory.instantiate(classLoader, MobilePaymentCardsFragment.class.getName());
                if (!(instantiate instanceof MobilePaymentCardsFragment)) {
                    instantiate = null;
                }
                MobilePaymentCardsFragment cardsFragment = (MobilePaymentCardsFragment) instantiate;
                if (cardsFragment != null) {
                    transaction.replace(R.id.container, cardsFragment, MobilePaymentCardsFragment.class.getCanonicalName());
                    transaction.commit();
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("This Fragment factory cannot create Fragments of type ");
                    builder.append(MobilePaymentCardsFragment.class.getName());
                    throw new IllegalArgumentException(builder.toString());
                }
            } else {
                throw new IllegalStateException("Required value was null.".toString());
            }
        }

        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsNavigationEvent;", "Lkotlin/ParameterName;", "name", "event", "p1", "", "invoke", "(Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsNavigationEvent;)V", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
        final class NavigationEventFunction extends FunctionReference implements Function1 {
            NavigationEventFunction(MobilePaymentCardsActivity activity) {
                super(1, activity);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass((Class) MobilePaymentCardsActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onNavigationEvent(Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsNavigationEvent;)V";
            }

            @Override
            public final String getName() {
                return "onNavigationEvent";
            }

            @Override
            public final Object invoke(Object p1) {
                MobilePaymentCardsNavigationEvent event = (MobilePaymentCardsNavigationEvent) p1;
                Intrinsics.checkNotNullParameter(event, "p1");
                MobilePaymentCardsActivity.onNavigationEvent((MobilePaymentCardsActivity) this.receiver, event);
                return Unit.INSTANCE;
            }
        }

        getViewModel(this).navigator.events.observe(this, new ConsumableObserver<>(new NavigationEventFunction(this)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/mobilepayments/cards/MobilePaymentCardsActivity$Companion;", "", "Landroid/content/Context;", "context", "Landroid/content/Intent;", "createIntent", "(Landroid/content/Context;)Landroid/content/Intent;", "<init>", "()V", "Banking-App_productionRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
