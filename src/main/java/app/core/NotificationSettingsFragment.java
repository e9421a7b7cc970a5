package app.core;

import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import androidx.appcompat.widget.SwitchCompat;
import kotlin.text.StringsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Metadata(mv = {1, 4, 0}, d1 = "\0\u00d6\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 y2\u00020\u00012\u00020\u0002:\u0001yB\u0007\u00a2\u0006\u0004\bx\u0010\tJ\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ%\u0010\u000e\u001a\u00020\u00052\u0014\u0010\r\u001a\u0010\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0018\u00010\nH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJc\u0010\u001d\u001a\u00020\u00052\b\u0010\u0011\u001a\u0004\u0018\u00010\u00102\b\b\u0001\u0010\u0013\u001a\u00020\u00122\b\b\u0001\u0010\u0014\u001a\u00020\u00122\b\b\u0001\u0010\u0015\u001a\u00020\u00122\b\b\u0001\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0017\u001a\u00020\f2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u001a\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u001c\u001a\u00020\u001bH\u0002\u00a2\u0006\u0004\b\u001d\u0010\u001eJQ\u0010 \u001a\u00020\u00052\u0006\u0010\u001f\u001a\u00020\u00102\b\b\u0001\u0010\u0013\u001a\u00020\u00122\b\b\u0001\u0010\u0014\u001a\u00020\u00122\b\b\u0001\u0010\u0015\u001a\u00020\u00122\b\b\u0001\u0010\u0016\u001a\u00020\u00122\b\u0010\u001a\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u001c\u001a\u00020\u001bH\u0002\u00a2\u0006\u0004\b \u0010!J\u000f\u0010\"\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\"\u0010\tJ\u000f\u0010#\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b#\u0010\tJ\u0019\u0010%\u001a\u00020\u00052\b\u0010$\u001a\u0004\u0018\u00010\u0003H\u0002\u00a2\u0006\u0004\b%\u0010&J\u0017\u0010(\u001a\u00020\u00052\u0006\u0010'\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b(\u0010\u0007J\u001f\u0010*\u001a\u00020\u00052\u0006\u0010\u001f\u001a\u00020)2\u0006\u0010\u001a\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b*\u0010+J\u0017\u0010.\u001a\u00020\u00052\u0006\u0010-\u001a\u00020,H\u0002\u00a2\u0006\u0004\b.\u0010/J-\u00106\u001a\u0004\u0018\u00010\u00102\u0006\u00101\u001a\u0002002\b\u00103\u001a\u0004\u0018\u0001022\b\u00105\u001a\u0004\u0018\u000104H\u0016\u00a2\u0006\u0004\b6\u00107J!\u00108\u001a\u00020\u00052\u0006\u0010\u001f\u001a\u00020\u00102\b\u00105\u001a\u0004\u0018\u000104H\u0016\u00a2\u0006\u0004\b8\u00109J\u0019\u0010:\u001a\u00020\u00052\b\u00105\u001a\u0004\u0018\u000104H\u0016\u00a2\u0006\u0004\b:\u0010;J\u000f\u0010<\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b<\u0010\tJ!\u0010=\u001a\u00020\u00052\b\u0010\u001f\u001a\u0004\u0018\u00010)2\u0006\u0010\u001a\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b=\u0010+J=\u0010J\u001a\u00020\u00052\u0006\u0010?\u001a\u00020>2\u0006\u0010A\u001a\u00020@2\u0006\u0010C\u001a\u00020B2\u0006\u0010E\u001a\u00020D2\u0006\u0010G\u001a\u00020F2\u0006\u0010I\u001a\u00020H\u00a2\u0006\u0004\bJ\u0010KR\u001c\u0010M\u001a\u00020L8\u0002@\u0002X\u0082.\u00a2\u0006\f\n\u0004\bM\u0010N\u0012\u0004\bO\u0010\tR\u001c\u0010Q\u001a\b\u0012\u0004\u0012\u00020\u00050P8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bQ\u0010RR\u001c\u0010S\u001a\b\u0012\u0004\u0012\u00020\u00030P8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bS\u0010RR8\u0010W\u001a$\u0012 \u0012\u001e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0Uj\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f`V0T8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bW\u0010XR\u001c\u0010Y\u001a\u00020)8\u0002@\u0002X\u0082.\u00a2\u0006\f\n\u0004\bY\u0010Z\u0012\u0004\b[\u0010\tR\u001c\u0010\\\u001a\b\u0012\u0004\u0012\u00020\u00030T8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\\\u0010XR(\u0010]\u001a\u00020\u0003*\u00020\u00102\u0006\u0010\u001a\u001a\u00020\u00038B@BX\u0082\u000e\u00a2\u0006\f\u001a\u0004\b]\u0010^\"\u0004\b_\u0010`R\u0016\u0010a\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\ba\u0010bR$\u0010d\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010c0T8\u0002@\u0002X\u0082\u0004\u00a2\u0006\f\n\u0004\bd\u0010X\u0012\u0004\be\u0010\tR\u001c\u0010f\u001a\b\u0012\u0004\u0012\u00020\u00030T8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bf\u0010XR\u001c\u0010h\u001a\u00020g8\u0002@\u0002X\u0082.\u00a2\u0006\f\n\u0004\bh\u0010i\u0012\u0004\bj\u0010\tR#\u0010q\u001a\b\u0012\u0004\u0012\u00020l0k8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bm\u0010n\u001a\u0004\bo\u0010pR\u001c\u0010r\u001a\b\u0012\u0004\u0012\u00020,0P8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\br\u0010RR#\u0010w\u001a\b\u0012\u0004\u0012\u00020l0s8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\bt\u0010n\u001a\u0004\bu\u0010v\u00a8\u0006z",
        d2 = {"Loneapp/push/settings/NotificationSettingsFragment;",
                "Landroidx/fragment/app/Fragment;",
                "Landroid/widget/CompoundButton$OnCheckedChangeListener;",
                "", "enabled",
                "", "togglePaymentRequestPushSetting",
                "(Z)V",
                "initPaymentRequestPushViews",
                "()V",
                "", "Loneapp/push/model/PushAgreement;",
                "Loneapp/push/settings/view/PushAgreementSettingViewState;",
                "pushAgreementList",
                "populatePushAgreementList",
                "(Ljava/util/Map;)V",
                "Landroid/view/View;",
                "itemView",
                "", "icon",
                "title",
                "subtextOff",
                "subtextOn",
                "state",
                "Loneapp/push/settings/NotificationTransactionType;",
                "type",
                "value",
                "Landroid/view/View$OnClickListener;",
                "clickListener",
                "setPushAgreementNotificationItem",
                "(Landroid/view/View;IIIILoneapp/push/settings/view/PushAgreementSettingViewState;Loneapp/push/settings/NotificationTransactionType;Ljava/lang/Integer;Landroid/view/View$OnClickListener;)V",
                "view",
                "showProductNotificationItem",
                "(Landroid/view/View;IIIILjava/lang/Integer;Landroid/view/View$OnClickListener;)V",
                "bindViews",
                "setListeners",
                "isPushOn",
                "showPushSection",
                "(Ljava/lang/Boolean;)V",
                "indicatorShown",
                "handleLoadingIndicator",
                "Landroid/widget/CompoundButton;",
                "switchToggle",
                "(Landroid/widget/CompoundButton;Z)V",
                "Loneapp/push/settings/view/NotificationErrorStatus;",
                "errorStatus",
                "handleException",
                "(Loneapp/push/settings/view/NotificationErrorStatus;)V",
                "Landroid/view/LayoutInflater;",
                "inflater",
                "Landroid/view/ViewGroup;",
                "container",
                "Landroid/os/Bundle;",
                "savedInstanceState",
                "onCreateView",
                "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
                "onViewCreated",
                "(Landroid/view/View;Landroid/os/Bundle;)V",
                "onActivityCreated",
                "(Landroid/os/Bundle;)V",
                "onResume",
                "onCheckedChanged",
                "Landroidx/fragment/app/FragmentActivity;",
                "parent",
                "Lcom/brarerix/mobile/module/http/BackendCommunication;",
                "backendCommunication",
                "Loneapp/push/settings/PushNotificationsFeatureBuilder;",
                "pushNotificationsFeatureBuilder",
                "Loneapp/push/service/token/TokenManager;",
                "tokenManager",
                "Loneapp/push/settings/NotificationSettingsAnalytics;",
                "analytics",
                "Loneapp/push/settings/NotificationSettingsTriggers;",
                "notificationSettingsTriggers",
                "configure",
                "(Landroidx/fragment/app/FragmentActivity;Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/push/settings/PushNotificationsFeatureBuilder;Loneapp/push/service/token/TokenManager;Loneapp/push/settings/NotificationSettingsAnalytics;Loneapp/push/settings/NotificationSettingsTriggers;)V",
                "Loneapp/push/settings/view/NotificationViewModel;",
                "viewModel",
                "Loneapp/push/settings/view/NotificationViewModel;",
                "viewModel$annotations",
                "Lcom/brarerix/mvplivedata/ConsumingObserver;",
                "navigateToThresholdObserver",
                "Lcom/brarerix/mvplivedata/ConsumingObserver;",
                "loadingIndicatorStatusObserver",
                "Landroidx/lifecycle/Observer;",
                "Ljava/util/LinkedHashMap;",
                "Lkotlin/collections/LinkedHashMap;",
                "pushAgreementListObserver",
                "Landroidx/lifecycle/Observer;",
                "toggleSwitch",
                "Landroid/widget/CompoundButton;",
                "toggleSwitch$annotations",
                "isPushButtonEnabledObserver",
                "isVisible",
                "(Landroid/view/View;)Z",
                "setVisible",
                "(Landroid/view/View;Z)V",
                "paymentRequestToggleListener",
                "Landroid/widget/CompoundButton$OnCheckedChangeListener;",
                "Loneapp/push/settings/view/PaymentRequestPushState;",
                "isPaymentRequestPushButtonEnabledObserver",
                "isPaymentRequestPushButtonEnabledObserver$annotations",
                "isPushOnObserver",
                "Loneapp/push/featureinjectors/NotificationSettingsInjector;",
                "notificationSettingsInjector",
                "Loneapp/push/featureinjectors/NotificationSettingsInjector;",
                "notificationSettingsInjector$annotations",
                "Landroidx/lifecycle/MutableLiveData;",
                "Loneapp/push/settings/NotificationSettingsOutput;",
                "internalNotificationSettingsOutput$delegate",
                "Lkotlin/Lazy;",
                "getInternalNotificationSettingsOutput",
                "()Landroidx/lifecycle/MutableLiveData;",
                "internalNotificationSettingsOutput",
                "isPushToggleFailedObserver",
                "Landroidx/lifecycle/LiveData;",
                "notificationSettingsOutput$delegate",
                "getNotificationSettingsOutput",
                "()Landroidx/lifecycle/LiveData;",
                "notificationSettingsOutput",
                "<init>",
                "Companion",
                "push_release"})
public final class NotificationSettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    public static final Companion Companion = new Companion((byte) 0);
    public final Lazy notificationSettingsOutput;
    public NotificationSettingsViewModel viewModel;
    private HashMap viewCache;
    public NotificationSettingsInjector notificationSettingsInjector;
    /** Failures of this screen, for the host activity's exception handling. */
    public final MutableLiveData<NotificationErrorStatus> error = new MutableLiveData<>();

    private final Lazy internalNotificationSettingsOutput;
    private final ConsumableObserver<NotificationErrorStatus> isPushToggleFailedObserver;
    private final Observer<PaymentRequestPushState> isPaymentRequestPushButtonEnabledObserver;
    private final Observer<Boolean> isPushOnObserver;
    private final Observer<Boolean> isPushButtonEnabledObserver;
    private final Observer<LinkedHashMap<PushAgreement, PushAgreementSettingViewState>> pushAgreementListObserver;
    private final ConsumableObserver<Unit> navigateToThresholdObserver;
    private final ConsumableObserver<Boolean> loadingIndicatorStatusObserver;
    private CompoundButton toggleSwitch;
    private final CompoundButton.OnCheckedChangeListener paymentRequestToggleListener;

    public NotificationSettingsFragment() {
        @Metadata(mv = {1, 4, 0}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
                d2 = {"Landroidx/lifecycle/MutableLiveData;", "Loneapp/push/settings/NotificationSettingsOutput;",
                        "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"})
        final class OutputInitializer extends Lambda implements Function0 {
            OutputInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NotificationSettingsFragment.getInternalNotificationSettingsOutput(NotificationSettingsFragment.this);
            }
        }
        OutputInitializer initializer = new OutputInitializer();
        this.notificationSettingsOutput = LazyKt.lazy(initializer);
        InternalOutputInitializer internalInitializer = InternalOutputInitializer.INSTANCE;
        this.internalNotificationSettingsOutput = LazyKt.lazy(internalInitializer);

        isPushButtonEnabledObserver = new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean enabled) {
                NotificationSettingsFragment.getToggleSwitch(NotificationSettingsFragment.this)
                        .setEnabled(enabled != null ? enabled : true);
            }
        };

        isPaymentRequestPushButtonEnabledObserver = new Observer<PaymentRequestPushState>() {
            @Override
            public final void onChanged(PaymentRequestPushState state) {
                if (state != null) {
                    View sectionPushPaymentRequest = NotificationSettingsFragment.this.getSectionView(oneapp.push.R.id.settings__section_push_payment_request);
                    CompoundButton settingsIncludePaymentRequestSwitch = (SwitchCompat) sectionPushPaymentRequest.findViewById(oneapp.push.R.id.payment_request_switch);
                    if (settingsIncludePaymentRequestSwitch != null) {
                        settingsIncludePaymentRequestSwitch.setEnabled(
                                !(state instanceof PaymentRequestPushState.Loading));
                    }
                    if (state instanceof PaymentRequestPushState.Loaded) {
                        NotificationSettingsFragment.togglePaymentRequestPushSetting(
                                NotificationSettingsFragment.this, ((PaymentRequestPushState.Loaded) state).enabled);
                    } else if (state instanceof PaymentRequestPushState.Failed) {
                        PaymentRequestPushState.Failed failedState = (PaymentRequestPushState.Failed) state;
                        NotificationSettingsFragment.handleException(NotificationSettingsFragment.this,
                                new NotificationErrorStatus(failedState.error));
                        NotificationSettingsFragment.togglePaymentRequestPushSetting(
                                NotificationSettingsFragment.this, failedState.enabled);
                    }
                }
            }
        };

        isPushOnObserver = new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isPushOn) {
                NotificationSettingsFragment.showPushSection(NotificationSettingsFragment.this, isPushOn);
            }
        };

        pushAgreementListObserver = new Observer<LinkedHashMap<PushAgreement, PushAgreementSettingViewState>>() {
            @Override
            public final void onChanged(LinkedHashMap<PushAgreement, PushAgreementSettingViewState> map) {
                NotificationSettingsFragment.populatePushAgreementList(NotificationSettingsFragment.this, map);
            }
        };

        @Metadata(mv = {1, 4, 0}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004",
                d2 = {"Loneapp/push/settings/view/NotificationErrorStatus;", "error", "", "invoke",
                        "(Loneapp/push/settings/view/NotificationErrorStatus;)V", "<anonymous>"})
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object error) {
                NotificationErrorStatus errorStatus = (NotificationErrorStatus) error;
                NotificationSettingsFragment.handleException(NotificationSettingsFragment.this, errorStatus);
                return Unit.INSTANCE;
            }
        }
        isPushToggleFailedObserver = new ConsumableObserver<>(new ErrorHandler());

        @Metadata(mv = {1, 4, 0}, d1 = "\0\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004",
                d2 = {"", "isLoading", "", "invoke", "(Z)V", "<anonymous>"})
        final class LoadingIndicatorHandler extends Lambda implements Function1 {
            LoadingIndicatorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object isLoading) {
                boolean indicatorShown = (Boolean) isLoading;
                NotificationSettingsFragment.handleLoadingIndicator(NotificationSettingsFragment.this, indicatorShown);
                return Unit.INSTANCE;
            }
        }
        loadingIndicatorStatusObserver = new ConsumableObserver<>(new LoadingIndicatorHandler());

        @Metadata(mv = {1, 4, 0}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
                d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"})
        final class NavigateToThresholdHandler extends Lambda implements Function1 {
            NavigateToThresholdHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                NotificationSettingsFragment.getInternalNotificationSettingsOutput(NotificationSettingsFragment.this)
                        .setValue(NotificationSettingsOutput.NavigateToThreshold.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        navigateToThresholdObserver = new ConsumableObserver<>(new NavigateToThresholdHandler());

        paymentRequestToggleListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    NotificationSettingsFragment.getViewModel(NotificationSettingsFragment.this).presenter.enablePaymentRequestPush();
                    return;
                }
                NotificationSettingsFragment.getViewModel(NotificationSettingsFragment.this).presenter.disablePaymentRequestPush();
            }
        };
    }

    private final void showProductNotificationItem(
            View itemView, int icon, int title, int subtextOff, int subtextOn, Integer value, View.OnClickListener clickListener) {
        itemView.setVisibility(View.VISIBLE);
        ImageView iconImageView = itemView.findViewById(oneapp.push.R.id.item_icon);
        if (iconImageView != null) {
            iconImageView.setImageResource(icon);
            iconImageView.setVisibility(View.VISIBLE);
        }
        TextView titleTextView = itemView.findViewById(oneapp.push.R.id.item_title);
        if (titleTextView != null) {
            titleTextView.setText(title);
            titleTextView.setBackground(null);
        }
        TextView subtextTextView = itemView.findViewById(oneapp.push.R.id.item_subtext);
        if (subtextTextView != null) {
            if (value != null) {
                subtextTextView.setText(getString(subtextOn,
                        new DecimalFormat().format(value)));
            } else {
                subtextTextView.setText(subtextOff);
            }
            subtextTextView.setBackground(null);
        }
        TextView statusTextView = itemView.findViewById(oneapp.push.R.id.item_status);
        if (statusTextView != null) {
            statusTextView.setText(value == null ? oneapp.push.R.string.notification_status_off : oneapp.push.R.string.notification_status_on);
            statusTextView.setBackground(null);
        }
        itemView.setOnClickListener(clickListener);
    }

    private final void setPushAgreementNotificationItem(
            View itemView, int icon, int title, int subtextOff, int subtextOn, PushAgreementSettingViewState state, NotificationTransactionType notificationTransactionType, Integer value, View.OnClickListener clickListener) {
        if (itemView != null) {
            itemView.setTag(notificationTransactionType.toString());
            PushAgreementSettingViewState viewState = state;
            if (viewState instanceof PushAgreementSettingViewState.Loading) {
                itemView.setVisibility(View.VISIBLE);
            } else if (viewState instanceof PushAgreementSettingViewState.Loaded) {
                showProductNotificationItem(itemView, icon, title,
                        subtextOff, subtextOn, value, clickListener);
            }
        }
    }

    public static final void populatePushAgreementList(NotificationSettingsFragment fragment,
            Map pushAgreementList) {
        LinearLayout productOptionsLayout = (LinearLayout) fragment.getSectionView(oneapp.push.R.id.settings__section_push_notification_product_options);
        if (Build.VERSION.SDK_INT >= 23) {
            TransitionManager.endTransitions((LinearLayout) fragment.getSectionView(oneapp.push.R.id.settings__container));
        }
        if (pushAgreementList != null) {
            Iterator agreementListIterator = pushAgreementList.entrySet().iterator();
            while (agreementListIterator.hasNext()) {
                Map.Entry agreementPair = (Map.Entry) agreementListIterator.next();
                PushAgreement productName = (PushAgreement) agreementPair.getKey();
                PushAgreementSettingViewState notificationSettingItemViewState = (PushAgreementSettingViewState) agreementPair.getValue();
                boolean newView = false;
                View pushAgreementView = productOptionsLayout.findViewWithTag(productName.id);
                if (pushAgreementView == null) {
                    pushAgreementView = fragment.getLayoutInflater().inflate(
                            oneapp.push.R.layout.item_push_agreement, productOptionsLayout, false);
                    newView = true;
                }
                TextView productOptionsDisplayName = (TextView) pushAgreementView.findViewById(oneapp.push.R.id.product_options_display_name);
                productOptionsDisplayName.setText(productName.displayName);
                TextView productOptionsAccountNumber = (TextView) pushAgreementView.findViewById(oneapp.push.R.id.product_options_account_number);
                productOptionsAccountNumber.setText(CollectionsKt.joinToString(StringsKt.chunked((CharSequence) productName.accountNumber, 4), " ",
                        "", "", -1, "...", null));
                if (notificationSettingItemViewState instanceof PushAgreementSettingViewState.Error) {
                    LinearLayout productOptionsNotificationsGroup = (LinearLayout) pushAgreementView.findViewById(oneapp.push.R.id.product_options_notifications_group);
                    productOptionsNotificationsGroup.setVisibility(View.GONE);
                    TextView productOptionsErrorGroup = (TextView) pushAgreementView.findViewById(oneapp.push.R.id.product_options_error_group);
                    productOptionsErrorGroup.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout productOptionsNotificationsGroup = (LinearLayout) pushAgreementView.findViewById(oneapp.push.R.id.product_options_notifications_group);
                    productOptionsNotificationsGroup.setVisibility(View.VISIBLE);
                    TextView productOptionsErrorGroup = (TextView) pushAgreementView.findViewById(oneapp.push.R.id.product_options_error_group);
                    productOptionsErrorGroup.setVisibility(View.GONE);
                    NotificationSettingsInjector notificationSettingsInjector = fragment.notificationSettingsInjector;
                    ProductOptionsState productOptionsState = notificationSettingsInjector.featureConfig.productOptionsState;
                    if (productOptionsState instanceof ProductOptionsState.Enabled) {
                        ProductOptionsState.Enabled productOptionsCastedData = (ProductOptionsState.Enabled) productOptionsState;
                        if (productOptionsCastedData.transactionTypes.credit.enabled) {
                            View productNotificationCredit = pushAgreementView.findViewById(oneapp.push.R.id.product_options_credit);
                            int icon = oneapp.push.R.drawable.ic_notification_credit;
                            int title = oneapp.push.R.string.notification_credit_title;
                            int subtextOff = oneapp.push.R.string.notification_subtext_off;
                            int subtextOn = oneapp.push.R.string.notification_amount_subtext_on;
                            NotificationTransactionType notificationTransactionType = NotificationTransactionType.CREDIT;
                            PushAgreementSettingViewState notificationSettingViewState = notificationSettingItemViewState instanceof PushAgreementSettingViewState.Loaded ? notificationSettingItemViewState : null;
                            PushAgreementSettingViewState.Loaded cast = (PushAgreementSettingViewState.Loaded) notificationSettingViewState;
                            fragment.setPushAgreementNotificationItem(productNotificationCredit, icon,
                                    title, subtextOff, subtextOn, notificationSettingItemViewState, notificationTransactionType, cast != null ? cast.creditThreshold : null,
                                    new CreditItemClickListener(productName, notificationSettingItemViewState, fragment, productOptionsLayout));
                        }
                        if (productOptionsCastedData.transactionTypes.debit.enabled) {
                            View productNotificationDebit = pushAgreementView.findViewById(oneapp.push.R.id.product_options_debit);
                            int icon = oneapp.push.R.drawable.ic_notification_debit;
                            int title = oneapp.push.R.string.notification_debit_title;
                            int subtextOff = oneapp.push.R.string.notification_subtext_off;
                            int subtextOn = oneapp.push.R.string.notification_amount_subtext_on;
                            NotificationTransactionType notificationTransactionType = NotificationTransactionType.DEBIT;
                            PushAgreementSettingViewState notificationSettingViewState = notificationSettingItemViewState instanceof PushAgreementSettingViewState.Loaded ? notificationSettingItemViewState : null;
                            PushAgreementSettingViewState.Loaded cast = (PushAgreementSettingViewState.Loaded) notificationSettingViewState;
                            fragment.setPushAgreementNotificationItem(productNotificationDebit, icon, title,
                                    subtextOff, subtextOn, notificationSettingItemViewState, notificationTransactionType, cast != null ? cast.debitThreshold : null,
                                    new DebitItemClickListener(productName, notificationSettingItemViewState, fragment, productOptionsLayout));
                        }
                        if (productOptionsCastedData.transactionTypes.balance.enabled) {
                            View productNotificationBalance = pushAgreementView.findViewById(oneapp.push.R.id.product_options_balance);
                            int icon = oneapp.push.R.drawable.ic_notification_balance;
                            int title = oneapp.push.R.string.notification_balance_title;
                            int subtextOff = oneapp.push.R.string.notification_subtext_off;
                            int subtextOn = oneapp.push.R.string.notification_balance_subtext_on;
                            NotificationTransactionType notificationTransactionType = NotificationTransactionType.BALANCE;
                            PushAgreementSettingViewState notificationSettingViewState = notificationSettingItemViewState instanceof PushAgreementSettingViewState.Loaded ? notificationSettingItemViewState : null;
                            PushAgreementSettingViewState.Loaded cast = (PushAgreementSettingViewState.Loaded) notificationSettingViewState;
                            fragment.setPushAgreementNotificationItem(productNotificationBalance, icon, title,
                                    subtextOff, subtextOn, notificationSettingItemViewState, notificationTransactionType, cast != null ? cast.balanceThreshold : null,
                                    new BalanceItemClickListener(productName, notificationSettingItemViewState, fragment, productOptionsLayout));
                        }
                    }
                }
                if (newView) {
                    pushAgreementView.setTag(productName.id);
                    productOptionsLayout.addView(pushAgreementView);
                }
            }
        }
    }

    public static final void handleLoadingIndicator(NotificationSettingsFragment fragment, boolean indicatorShown) {
        ((MutableLiveData) fragment.internalNotificationSettingsOutput.getValue()).setValue(
                new NotificationSettingsOutput.LoadingIndicator(indicatorShown));
    }

    public static final MutableLiveData getInternalNotificationSettingsOutput(NotificationSettingsFragment fragment) {
        return (MutableLiveData) fragment.internalNotificationSettingsOutput.getValue();
    }

    public static final CompoundButton getToggleSwitch(NotificationSettingsFragment fragment) {
        return fragment.toggleSwitch;
    }

    public static final void showPushSection(NotificationSettingsFragment fragment, Boolean isPushOn) {
        int enabledSettingsId = oneapp.push.R.id.settings__section_push_enabled_settings;
        LinearLayout enabledSettings = (LinearLayout) fragment.getSectionView(enabledSettingsId);
        // Only animate the change while the section is small enough
        if (enabledSettings.getHeight() < 4096) {
            TransitionManager.beginDelayedTransition((LinearLayout) fragment.getSectionView(oneapp.push.R.id.settings__container));
        }
        if (isPushOn != null && isPushOn) {
            LinearLayout permissionNotificationApp = (LinearLayout) fragment.getSectionView(oneapp.push.R.id.settings__section_permission_notification);
            permissionNotificationApp.setVisibility(View.GONE);
            CompoundButton compoundButton = fragment.toggleSwitch;
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(true);
            compoundButton.setOnCheckedChangeListener(fragment);
            LinearLayout settings = (LinearLayout) fragment.getSectionView(enabledSettingsId);
            settings.setVisibility(View.VISIBLE);
            return;
        }
        LinearLayout permissionNotificationApp = (LinearLayout) fragment.getSectionView(oneapp.push.R.id.settings__section_permission_notification);
        permissionNotificationApp.setVisibility(View.VISIBLE);
        CompoundButton compoundButton = fragment.toggleSwitch;
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(false);
        compoundButton.setOnCheckedChangeListener(fragment);
        LinearLayout settings = (LinearLayout) fragment.getSectionView(enabledSettingsId);
        settings.setVisibility(View.GONE);
    }

    public static final void togglePaymentRequestPushSetting(NotificationSettingsFragment fragment, boolean enabled) {
        View section = fragment.getSectionView(oneapp.push.R.id.settings__section_push_payment_request);
        CompoundButton settingsIncludePaymentRequestSwitch = (SwitchCompat) section.findViewById(oneapp.push.R.id.payment_request_switch);
        if (settingsIncludePaymentRequestSwitch != null) {
            // Update the checked state without notifying the listener
            settingsIncludePaymentRequestSwitch.setOnCheckedChangeListener(null);
            settingsIncludePaymentRequestSwitch.setChecked(enabled);
            settingsIncludePaymentRequestSwitch.setOnCheckedChangeListener(fragment.paymentRequestToggleListener);
        }
    }

    public static final NotificationSettingsViewModel getViewModel(NotificationSettingsFragment fragment) {
        return fragment.viewModel;
    }

    public static final void handleException(NotificationSettingsFragment fragment, NotificationErrorStatus errorStatus) {
        ((MutableLiveData) fragment.internalNotificationSettingsOutput.getValue()).setValue(
                new NotificationSettingsOutput.Error(errorStatus));
        fragment.error.setValue(errorStatus);
    }

    public final View getSectionView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                return null;
            } else {
                cachedView = fragmentView.findViewById(id);
                this.viewCache.put(id, cachedView);
                return cachedView;
            }
        } else {
            return cachedView;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity parent = getActivity();
        if (parent != null) {
            NotificationSettingsViewModelFactory viewModelFactory = new
                    NotificationSettingsViewModelFactory(this.notificationSettingsInjector);
            ViewModel providedViewModel = new
                    ViewModelProvider(parent.getViewModelStore(), viewModelFactory)
                    .get(NotificationSettingsViewModel.class);
            NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) providedViewModel;
            this.viewModel = viewModel;

            // Each observer is removed before it is registered again
            LiveData liveData = viewModel.pushSettings.loadingIndicatorShownForThreshold;
            Observer observer = this.loadingIndicatorStatusObserver;
            liveData.removeObserver(observer);
            liveData.observe(this, observer);

            liveData = viewModel.pushSettings.isPushButtonEnabled;
            observer = this.isPushButtonEnabledObserver;
            liveData.removeObserver(observer);
            liveData.observe(this, observer);

            liveData = viewModel.pushSettings.isPushOn;
            observer = this.isPushOnObserver;
            liveData.removeObserver(observer);
            liveData.observe(this, observer);

            liveData = viewModel.pushSettings.pushAgreementList;
            observer = this.pushAgreementListObserver;
            liveData.removeObserver(observer);
            liveData.observe(this, observer);

            liveData = viewModel.pushSettings.pushToggleFailed;
            observer = this.isPushToggleFailedObserver;
            liveData.removeObserver(observer);
            liveData.observe(this, observer);

            liveData = viewModel.pushSettings.shouldNavigateToThresholdSetting;
            observer = this.navigateToThresholdObserver;
            liveData.removeObserver(observer);
            liveData.observe(this, observer);

            liveData = viewModel.pushSettings.paymentRequestPushState;
            observer = this.isPaymentRequestPushButtonEnabledObserver;
            liveData.removeObserver(observer);
            liveData.observe(this, observer);
        } else {
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (Intrinsics.areEqual(buttonView, this.toggleSwitch)) {
            if (isChecked) {
                NotificationPresenter presenter = this.viewModel.presenter;
                if (presenter.tokenManager.isPushAvailable()) {
                    presenter.pushSettings.isPushButtonEnabled.postValue(Boolean.FALSE);
                    presenter.pushSettings.loadingIndicatorShownForThreshold.postValue(new Consumable<>(Boolean.TRUE));
                    CompositeDisposable disposables = presenter.disposables;
                    Disposable disposable = presenter.tokenManager.getAndRegisterToken()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NotificationPresenter.TokenRegisteredConsumer(presenter));
                    disposables.add(disposable);
                    return;
                }
                presenter.pushSettings.isPushOn.postValue(Boolean.FALSE);
                return;
            }
            NotificationPresenter presenter = this.viewModel.presenter;
            if (presenter.tokenManager.isPushAvailable()) {
                presenter.pushSettings.isPushButtonEnabled.postValue(Boolean.FALSE);
                presenter.pushSettings.loadingIndicatorShownForThreshold.postValue(new Consumable<>(Boolean.TRUE));
                CompositeDisposable disposables = presenter.disposables;
                Disposable disposable = presenter.tokenManager.deleteToken()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NotificationPresenter.TokenDeletedConsumer(presenter));
                disposables.add(disposable);
                return;
            }
            presenter.pushSettings.isPushOn.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(oneapp.push.R.layout.fragment_notification_settings, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap viewsCache = this.viewCache;
        if (viewsCache != null) {
            viewsCache.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompoundButton compoundButton = this.toggleSwitch;
        compoundButton.setOnCheckedChangeListener(this);
        View section = this.getSectionView(oneapp.push.R.id.settings__section_push_payment_request);
        TextView titleView = (TextView) section.findViewById(oneapp.push.R.id.payment_request_title);
        if (titleView != null) {
            titleView.setText(this.getString(oneapp.push.R.string.payment_request_title));
            titleView.setBackground(null);
        }
        TextView desView = (TextView) section.findViewById(oneapp.push.R.id.payment_request_description);
        if (desView != null) {
            desView.setText(this.getString(oneapp.push.R.string.payment_request_description));
            desView.setBackground(null);
        }
        CompoundButton paymentRequestSwitch = (SwitchCompat) section.findViewById(oneapp.push.R.id.payment_request_switch);
        if (paymentRequestSwitch != null) {
            paymentRequestSwitch.setOnCheckedChangeListener(
                    new PaymentRequestCheckedChangeListener(this));
        }

        ((MutableLiveData) this.internalNotificationSettingsOutput.getValue()).setValue(
                NotificationSettingsOutput.Resumed.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int pushNotificationId = oneapp.push.R.id.settings__section_push_notification;
        View settingItemView = view.findViewById(pushNotificationId);
        SettingItemSwitch settingItemSwitch = SettingItemSwitch.INSTANCE;
        SettingItemSwitch.setTitle(settingItemView, oneapp.push.R.string.push_notification_title);
        View settingSwitchView = view.findViewById(pushNotificationId);
        SwitchCompat includeSettingSwitch = (SwitchCompat) settingSwitchView.findViewById(oneapp.push.R.id.include_setting_switch);
        this.toggleSwitch = includeSettingSwitch;

        int optionsNotificationId = oneapp.push.R.id.settings__section_push_options_notification;
        View settingOptionsView = view.findViewById(optionsNotificationId);
        TextView accountNumView = (TextView) settingOptionsView.findViewById(oneapp.push.R.id.item_title);
        if (accountNumView != null) {
            accountNumView.setText(this.getString(oneapp.push.R.string.push_options_title));
            accountNumView.setBackground(null);
        }

        View balanceAvailableOptionsView = view.findViewById(optionsNotificationId);
        TextView balanceAvailableView = (TextView) balanceAvailableOptionsView.findViewById(oneapp.push.R.id.item_subtext);
        if (balanceAvailableView != null) {
            balanceAvailableView.setText(this.getString(oneapp.push.R.string.push_options_subtext));
            balanceAvailableView.setBackground(null);
        }

        View balanceOptionsView = view.findViewById(optionsNotificationId);
        TextView balanceView = (TextView) balanceOptionsView.findViewById(oneapp.push.R.id.item_status);
        if (balanceView != null) {
            balanceView.setText(this.getString(oneapp.push.R.string.push_options_status));
            balanceView.setBackground(null);
        }

        View paymentRequestSettingItemView = this.getSectionView(oneapp.push.R.id.settings__section_push_payment_request);
        NotificationSettingsInjector injector = this.notificationSettingsInjector;

        boolean paymentRequestShown;
        PushSectionState paymentRequestState = injector.featureConfig.paymentRequestState;
        if (paymentRequestState instanceof PushSectionState.Disabled) {
            paymentRequestShown = false;
        } else {
            if (!(paymentRequestState instanceof PushSectionState.Enabled)) {
                throw new NoWhenBranchMatchedException();
            }

            paymentRequestShown = true;
        }

        int visibility;
        if (paymentRequestShown) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        paymentRequestSettingItemView.setVisibility(visibility);
    }

    @Metadata(mv = {1, 4, 0}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00058\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0007R\u0016\u0010\t\u001a\u00020\b8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR\u0016\u0010\u000b\u001a\u00020\b8\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\n\u00a8\u0006\u000e",
            d2 = {"Loneapp/push/settings/NotificationSettingsFragment$Companion;", "",
                    "Loneapp/push/settings/NotificationSettingsFragment;", "newInstance",
                    "()Loneapp/push/settings/NotificationSettingsFragment;", "", "FRAGMENT_TAG", "Ljava/lang/String;", "",
                    "MAX_HEIGHT_FOR_TRANSITION", "I", "REQUEST_CODE", "<init>", "()V", "push_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /** Click on an agreement's BALANCE notification row of NotificationSettingsFragment. */
    static final class BalanceItemClickListener extends NotificationSettingsItemClickListener {
        BalanceItemClickListener(PushAgreement pushAgreement, PushAgreementSettingViewState state,
                                     NotificationSettingsFragment fragment, LinearLayout productOptionsLayout) {
            super(NotificationTransactionType.BALANCE, pushAgreement, state, fragment, productOptionsLayout);
        }
    }

    /** Click on an agreement's CREDIT notification row of NotificationSettingsFragment. */
    static final class CreditItemClickListener extends NotificationSettingsItemClickListener {
        CreditItemClickListener(PushAgreement pushAgreement, PushAgreementSettingViewState state,
                                     NotificationSettingsFragment fragment, LinearLayout productOptionsLayout) {
            super(NotificationTransactionType.CREDIT, pushAgreement, state, fragment, productOptionsLayout);
        }
    }

    /** Click on an agreement's DEBIT notification row of NotificationSettingsFragment. */
    static final class DebitItemClickListener extends NotificationSettingsItemClickListener {
        DebitItemClickListener(PushAgreement pushAgreement, PushAgreementSettingViewState state,
                                     NotificationSettingsFragment fragment, LinearLayout productOptionsLayout) {
            super(NotificationTransactionType.DEBIT, pushAgreement, state, fragment, productOptionsLayout);
        }
    }

    /**
     * Initializer of NotificationSettingsFragment's internalNotificationSettingsOutput: one fresh
     * MutableLiveData of NotificationSettingsOutput per fragment (the lambda captures nothing).
     */
    static final class InternalOutputInitializer extends Lambda implements Function0 {
        public static final InternalOutputInitializer INSTANCE = new InternalOutputInitializer();

        InternalOutputInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new MutableLiveData<NotificationSettingsOutput>();
        }
    }

    /**
     * The payment-request push switch of NotificationSettingsFragment: on switches payment-request
     * push on through the presenter, off switches it off.
     */
    static final class PaymentRequestCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        final NotificationSettingsFragment fragment;

        PaymentRequestCheckedChangeListener(NotificationSettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            NotificationPresenter presenter = NotificationSettingsFragment.getViewModel(fragment).presenter;
            if (isChecked) {
                presenter.enablePaymentRequestPush();
            } else {
                presenter.disablePaymentRequestPush();
            }
        }
    }
}
