/*
 * Builds the basket approval feature objects for an activity. Each method wraps a
 * ViewModelProvider owned by the activity, so the ViewModel it creates survives configuration
 * changes. That ViewModel is shared with anything that asks the same activity for its class, such
 * as getBasketFeatureModel. The custom factories exist only to pass constructor arguments, and
 * they run only when no instance of the class is stored yet.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv= {1, 4, 2}, d2= {"Loneapp/basketapproval/basket/BasketApprovalModuleConfiguration;", "", "Landroidx/appcompat/app/AppCompatActivity;", "activity", "Loneapp/basketapproval/basket/backend/ApprovalBasketService;", "basketService", "Loneapp/basketapproval/basket/CustomerQualificationDelegate;", "qualificationDelegate", "Loneapp/basketapproval/basket/CheckTrigger;", "trigger", "Loneapp/basketapproval/basket/analytics/BasketAnalytics;", "analytics", "Loneapp/basketapproval/basket/BasketApproval;", "createBasketApproval", "(Landroidx/appcompat/app/AppCompatActivity;Loneapp/basketapproval/basket/backend/ApprovalBasketService;Loneapp/basketapproval/basket/CustomerQualificationDelegate;Loneapp/basketapproval/basket/CheckTrigger;Loneapp/basketapproval/basket/analytics/BasketAnalytics;)Loneapp/basketapproval/basket/BasketApproval;", "Loneapp/basketapproval/basket/LatestBasketCheck;", "createLatestBasketCheck", "(Landroidx/appcompat/app/AppCompatActivity;Loneapp/basketapproval/basket/backend/ApprovalBasketService;)Loneapp/basketapproval/basket/LatestBasketCheck;", "<init>", "()V", "basket-approval_release"}, d1= "")
public final class BasketViewModels {
    public static final BasketViewModels instance = new BasketViewModels();

    public static BasketApproval createBasketApproval(final AppCompatActivity activity, final ApprovalBasketService basketService, final CustomerQualificationDelegate qualificationDelegate, final CheckTrigger trigger, final BasketAnalytics analytics) {
        // All five arguments are checked first, so a null fails before any ViewModel is created.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(basketService, "basketService");
        Intrinsics.checkParameterIsNotNull(qualificationDelegate, "qualificationDelegate");
        Intrinsics.checkParameterIsNotNull(trigger, "trigger");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        ViewModel viewModelxyz = (new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            // Runs only when the activity's store holds no BasketFeatureViewModel. On later calls
            // the stored instance is returned, and the service, delegate, analytics and trigger
            // passed in are ignored.
            @Override
            public final <M extends ViewModel> M create(Class<M> aClass) {
                Intrinsics.checkParameterIsNotNull(aClass, "aClass");
                // Using the application context keeps VibrationService, which is held by a
                // ViewModel that outlives activity recreation, from referencing the activity
                // itself.
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(applicationContext, "activity.applicationContext");
                // Returns a BasketFeatureViewModel whatever class is requested; the unchecked cast
                // holds because get below always asks for that class.
                return (M) new BasketFeatureViewModel(
                        basketService,
                        qualificationDelegate,
                        analytics,
                        trigger,
                        new VibrationService(applicationContext));
            }
        })).get(BasketFeatureViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelxyz, "ViewModelProvider(\n     …      .get(M::class.java)");
        // Each call makes a new BasketApproval wrapper, but the ViewModel inside is shared per
        // activity.
        return new BasketApproval((BasketFeatureViewModel)viewModelxyz);
    }

    public static final LatestBasketCheck createLatestBasketCheck(AppCompatActivity activity,
                                                                  final ApprovalBasketService basketService) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(basketService, "basketService");
        ViewModel viewModelxyz = (new ViewModelProvider(activity,
                new ViewModelProvider.Factory() {
                @Override
                public final <M extends ViewModel> M create(Class<M> aClass) {
                    Intrinsics.checkParameterIsNotNull(aClass, "aClass");
                    // As above, the service reaches only a newly created LatestBasketCheck; one
                    // already stored for the activity keeps its original service.
                    return (M) new LatestBasketCheck(basketService);
                }
        })).get(LatestBasketCheck.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelxyz, "ViewModelProvider(\n     …      .get(M::class.java)");
        return (LatestBasketCheck)viewModelxyz;}
        private BasketViewModels() {}
}
