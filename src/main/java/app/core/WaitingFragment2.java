/*
 * Shows a screen backed by a WaitingViewModel that is built from fragment arguments and an
 * externally assigned injector. newInstance packs an identification id and two flags into the
 * argument bundle, lazy fields read them back on first use, and the view model factory combines
 * them with the injector's feature, service, analytics and push-token function. The view observes
 * the view model's content state to refresh the binding, and its error kind to show non-cancelable
 * dialogs. onAttachFragment wires each dialog's retry action to relaunch the coordinator's wait
 * block, and back presses and toolbar navigation cancel the coordinator's job.
 */
package app.core;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The injector field must be assigned before the view model is first read, because the factory
 * takes every dependency from it. The binding is non-null only between onCreateView and
 * onDestroyView.
 */
public final class WaitingFragment2 extends Fragment implements Backable {
    public static final Companion Companion = new Companion((byte) 0);
    private IdentificationQuestionsBinding binding;
    private HashMap savedViews;
    public Companion.Injector injector;
    /**
     * Scoped to this fragment's ViewModelStore and created through ViewModelFactoryInitializer on
     * the first getValue, which happens in onCreateView.
     */
    final Lazy viewModel;
    private final Lazy identificationId;
    private final Lazy longWaitingTime;
    private final Lazy showPush;

    public WaitingFragment2() {
        // Reads the identification id string from the arguments under a computed key.
        // Bundle.getString yields null when that key is absent, and the view model factory then
        // rejects the null.
        final class IdentificationIdInitializer extends Lambda implements Function0 {
            private static long stringKey = 1920985523015824742L;
            private static int cursorA = 1;
            private static int cursorB;


            IdentificationIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The parity of the counter picks a branch; both branches read the same bundle and
                // differ only in how decodeString's second argument is derived from the window
                // touch slop.
                int y = cursorA + 25;
                int nev = y % 128;
                cursorB = nev;
                Bundle v0;
                String key;
                if (y % 2 == 0) {
                    v0 = requireArguments();
                    int touchSlop = ViewConfiguration.getWindowTouchSlop();
                    key = decodeString(new char[]{}, 61403 - (touchSlop >> 8));
                } else {
                    v0 = requireArguments();
                    int touchSlop = ViewConfiguration.getWindowTouchSlop();
                    key = decodeString(new char[]{}, 61403 >>> touchSlop - 66);
                }
                return v0.getString(key.intern());
            }

            // Decodes an obfuscated string.
            private static String decodeString(char[] chars, int i) {
                try {
                    int y = cursorB;
                    try {
                        cursorA = (y + 77) % 128;
                        char[] iArr = new char[chars.length];
                        int i2 = 0;
                        while (i2 < chars.length) {
                            // Each output char is the input char XOR (index * i), then XOR
                            // stringKey, truncated to its low 16 bits by the char cast.
                            iArr[i2] = (char) ((char) (int) (((long) (((chars[i2]) ^ (i2 * i)))) ^ (stringKey)));
                            i2++;
                            y = cursorA + 85;
                            cursorB = y % 128;
                        }
                        return new String(iArr);
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e1) {
                    throw e1;
                }
            }
        }

        final class LongWaitingTimeInitializer extends Lambda implements Function0 {

            LongWaitingTimeInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Bundle.getBoolean returns false when the key is missing, so an absent flag reads
                // as false.
                return requireArguments().getBoolean("longWaitingTime");
            }
        }

        final class ShowPushInitializer extends Lambda implements Function0 {

            ShowPushInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return requireArguments().getBoolean("showPush");
            }
        }

        IdentificationIdInitializer identificationIdInitializer = new IdentificationIdInitializer();
        this.identificationId = LazyKt.lazy(identificationIdInitializer);
        LongWaitingTimeInitializer longWaitingTimeInitializer = new LongWaitingTimeInitializer();
        this.longWaitingTime = LazyKt.lazy(longWaitingTimeInitializer);
        ShowPushInitializer showPushInitializer = new ShowPushInitializer();
        this.showPush = LazyKt.lazy(showPushInitializer);

        final class ViewModelFactoryInitializer extends Lambda implements Function0 {

            ViewModelFactoryInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each getInjector call throws UninitializedPropertyAccessException if injector
                // was never set.
                WaitingFeature waitingFeature = getInjector(WaitingFragment2.this).feature;
                SaeIdentificationService service = getInjector(WaitingFragment2.this).service;
                SaeIdentificationAnalytics analytics = getInjector(WaitingFragment2.this).analytics;
                String identificationId = getIdentificationId(WaitingFragment2.this);
                // Fails view model creation outright when the arguments carry no id, rather than
                // passing null into the factory.
                if (identificationId == null) {
                    throw new IllegalStateException("identificationId is required".toString());
                }
                return (new WaitingViewModel.WaitingViewModelFactory(waitingFeature, service, analytics, identificationId, isLongWaitingTime(WaitingFragment2.this), isShowPush(WaitingFragment2.this), getInjector(WaitingFragment2.this).getPushToken));
            }
        }

        final ViewModelFactoryInitializer viewModelFactoryInitializer = new ViewModelFactoryInitializer();
        Function0<Fragment> ownerProducer = () -> this;
        // The store producer returns this fragment's own ViewModelStore, so the view model lives
        // as long as this fragment's store and not the activity's.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WaitingViewModel.class), () -> ownerProducer.invoke().getViewModelStore(), viewModelFactoryInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding receives the view model's state and coordinator, and the view lifecycle
        // owner lets its LiveData bindings stop when the view is destroyed.
        IdentificationQuestionsBinding currentBinding, newBinding = IdentificationQuestionsBinding.inflate(inflater, container);
        newBinding.setState(((WaitingViewModel) this.viewModel.getValue()).state);
        newBinding.setViewModel(((WaitingViewModel) this.viewModel.getValue()).coordinator);
        newBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Toolbar navigation cancels the coordinator's job with no cause, the same action
        // onBackPressed takes.
        newBinding.buttonBar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((WaitingViewModel) WaitingFragment2.this.viewModel.getValue()).coordinator.job.cancel(null);
            }
        });
        Unit unit = Unit.INSTANCE;
        this.binding = newBinding;
        if ((currentBinding = this.binding) != null) {
            View rootView = currentBinding.getRoot();
            return (rootView);
        }
        throw new IllegalStateException(((new String("Required value was null."))));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes any later render call throw, so observers must stay tied to
        // the view lifecycle owner.
        this.binding = null;
        HashMap appPanelAppModuleTestBuildApp = this.savedViews;
        if (appPanelAppModuleTestBuildApp != null) {
            appPanelAppModuleTestBuildApp.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WaitingViewModel) this.viewModel.getValue()).state.contentState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object t) {
                WaitingFragment2.render(WaitingFragment2.this, (ErrorState.ContentState) t);
            }
        });
        // Error kinds pass through ConsumableObserver to ErrorStateHandler, which opens the
        // matching dialog.
        final ErrorStateHandler errorStateHandler = new ErrorStateHandler();
        ((WaitingViewModel) this.viewModel.getValue()).state.errorKind.observe(getViewLifecycleOwner(), new ConsumableObserver<>(errorStateHandler));
    }

    @Override
    public final boolean onBackPressed() {
        ((WaitingViewModel) this.viewModel.getValue()).coordinator.job.cancel(null);
        // Returns true after cancelling the job, so no further back handling is done here.
        return true;
    }

    @Override
    public final void onAttachFragment(Fragment childFragment) {
        // Runs for every child fragment attached to this one, so a dialog attached again, for
        // example when the child FragmentManager restores it, gets a fresh retryAction pointing at
        // the current view model.
        if (childFragment instanceof NetworkErrorDialog) {
            final class NetworkRetryAction extends Lambda implements Function0 {

                NetworkRetryAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    WaitingCoordinator waitingCoordinator = getViewModel(WaitingFragment2.this).coordinator;
                    // The coordinator serves as the coroutine scope. WaitBlock is launched with no
                    // extra context and the default start, so it is scheduled right away.
                    BuildersKt.launch(waitingCoordinator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (new WaitingCoordinator.WaitBlock(waitingCoordinator, null)));
                    return Unit.INSTANCE;
                }
            }
            ((NetworkErrorDialog) childFragment).retryAction = (new NetworkRetryAction());
        } else if (childFragment instanceof GenericErrorDialog) {
            final class GenericRetryAction extends Lambda implements Function0 {

                GenericRetryAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    WaitingCoordinator waitingCoordinator = WaitingFragment2.getViewModel(WaitingFragment2.this).coordinator;
                    // Identical to the network retry: both dialog kinds restart the same wait
                    // block.
                    BuildersKt.launch(waitingCoordinator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaitingCoordinator.WaitBlock(waitingCoordinator, null));
                    return Unit.INSTANCE;
                }
            }
            ((GenericErrorDialog) childFragment).retryAction = (new GenericRetryAction());
        }
        super.onAttachFragment(childFragment);
    }

    /**
     * Reading the view model through this accessor triggers lazy creation if it has not happened
     * yet.
     */
    public static final WaitingViewModel getViewModel(WaitingFragment2 waitingFragment) {
        return ((WaitingViewModel) (waitingFragment.viewModel.getValue()));
    }

    /**
     * Pushes the content state into the binding and throws IllegalStateException if the view is
     * gone. For example, a state with resetPush true first updates uiState and then unchecks the
     * toggle; with resetPush false the toggle is left as the user set it.
     */
    public static final void render(WaitingFragment2 waitingFragment, ErrorState.ContentState contentState) {
        IdentificationQuestionsBinding contentBinding, switchBinding;
        if ((contentBinding = waitingFragment.binding) != null) {
            contentBinding.setUiState(contentState);
        } else {
            throw new IllegalStateException(((new String("Required value was null."))));
        }
        if (contentState.resetPush) {
            if ((switchBinding = waitingFragment.binding) != null) {
                CompoundButton pushSwitch = switchBinding.toggle;
                pushSwitch.setChecked(false);
                return;
            }
            throw new IllegalStateException(((new String("Required value was null."))));
        }
    }

    public static final boolean isShowPush(WaitingFragment2 waitingFragment) {
        // Unboxes the lazily read flag; the first call reads the arguments, and later calls reuse
        // the cached value.
        return (((Boolean) ((waitingFragment.showPush.getValue())))).booleanValue();
    }

    public static final boolean isLongWaitingTime(WaitingFragment2 waitingFragment) {
        return (((Boolean) ((waitingFragment.longWaitingTime.getValue())))).booleanValue();
    }

    public static final String getIdentificationId(WaitingFragment2 waitingFragment) {
        return ((String) (waitingFragment.identificationId.getValue()));
    }

    public static final Companion.Injector getInjector(WaitingFragment2 waitingFragment) {
        Companion.Injector current;
        // Throws instead of returning null, so a missing injector surfaces at first use.
        if ((current = waitingFragment.injector) != null) {
            return (current);
        }
        throw new UninitializedPropertyAccessException("injector");
    }

    /**
     * Holds the newInstance factory that fills the argument bundle and the Injector type that
     * carries the view model's dependencies.
     */
    public static final class Companion {
        private static long stringKey = 6946612956991189800L;
        private static int cursorA = 0;
        private static int cursorB = 1;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        // Decodes an obfuscated string.
        private static String decodeString(char[] chars, int i) {
            if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
            try {
                int y = cursorB;
                cursorA = (y + 115) % 128;
                // After the permutation, each char from index 4 on is XORed with one of the first
                // four chars (index % 4) and with stringKey times (index - 4). For index 5 that is
                // v0[1] and stringKey * 1. The first four chars are then left out of the result.
                char[] v0 = BitPermutation.permuteChars(stringKey, chars, i);
                int i1 = 4;
                while (i1 < v0.length) {
                    cursorB = (cursorA + 51) % 128;
                    long v1 = v0[i1];
                    long v3 = v0[i1 % 4];
                    v0[i1] = (char) (char) ((long) (((long) (v1 ^ v3)) ^ (stringKey * (i1 - 4))));
                    i1++;
                }
                String s = new String(v0, 4, v0.length - 4);
                int v5 = cursorA + 119;
                cursorB = v5 % 128;
                if (v5 % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                } else {
                    return (s);
                }
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Builds the fragment with its arguments already set, so every lazy field can read them
         * through requireArguments.
         */
        public static WaitingFragment2 newInstance(String identificationId, boolean longWaitingTime, boolean pushEnabled) {
            WaitingFragment2 waitingFragment = new WaitingFragment2();
            Bundle bundle = new Bundle();
            byte modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
            // The id is stored under a key computed from the modifier meta state mask cast to a
            // byte plus one. IdentificationIdInitializer only finds it if its own key computation
            // yields the same string.
            bundle.putString((decodeString(new char[]{}, (modifierMetaStateMask + 1)).intern()), identificationId);
            bundle.putBoolean("longWaitingTime", longWaitingTime);
            // Stored inverted: pushEnabled true gives showPush false, and pushEnabled false gives
            // showPush true.
            bundle.putBoolean("showPush", !pushEnabled);
            Unit unit = Unit.INSTANCE;
            waitingFragment.setArguments(bundle);
            cursorB = (cursorA + 69) % 128;
            return waitingFragment;
        }

        /**
         * Bundles the dependencies the view model factory needs; the fragment owner must assign it
         * to injector before the view is created.
         */
        public static final class Injector {
            final SaeIdentificationAnalytics analytics;
            final WaitingFeature feature;
            final SaeIdentificationService service;
            /**
             * Follows the Kotlin suspend-function calling convention: it takes a Continuation and
             * returns either the token String or a suspension marker.
             */
            final Function1<Continuation<? super String>, Object> getPushToken;

            public Injector(WaitingFeature waitingFeature, SaeIdentificationService saeIdentificationService, SaeIdentificationAnalytics saeIdentificationAnalytics, Function1<? super Continuation<? super String>, ? extends Object> function1) {
                this.feature = waitingFeature;
                this.service = saeIdentificationService;
                this.analytics = saeIdentificationAnalytics;
                // An unchecked cast that only narrows the declared wildcard types to the field's
                // type; the function object itself is kept as given.
                this.getPushToken = (Function1<Continuation<? super String>, Object>) (Function1) function1;
            }
        }
    }

    /**
     * Maps each error kind to a dialog shown in the child FragmentManager, where onAttachFragment
     * then gives it a retry action.
     */
    final class ErrorStateHandler extends Lambda implements Function1 {


        ErrorStateHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // Shifts the ordinal by one, so the first ErrorKind constant (ordinal 0) shows the
            // network dialog and the second shows the generic one. Any later constants show
            // nothing.
            switch (((ErrorState.ErrorKind) obj).ordinal() + 1) {
                case 1:
                    DialogFragment networkErrorDialog;
                    NetworkErrorDialog.Companion companion = NetworkErrorDialog.companion;
                    networkErrorDialog = new NetworkErrorDialog();
                    // A non-cancelable DialogFragment is not dismissed by back presses or outside
                    // touches.
                    networkErrorDialog.setCancelable(false);
                    networkErrorDialog.show(getChildFragmentManager(), "networkError");
                    break;
                case 2:
                    DialogFragment genericErrorDialog;
                    GenericErrorDialog.Companion companion1 = GenericErrorDialog.companion;
                    genericErrorDialog = new GenericErrorDialog();
                    genericErrorDialog.setCancelable(false);
                    // The tags differ, so each dialog kind can be found separately in the child
                    // FragmentManager.
                    genericErrorDialog.show(getChildFragmentManager(), "genericError");
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
