/*
 * Shows an onboarding introduction screen whose dependencies come from a component built lazily
 * from the host activity. onAttach builds that component, injects the navigator and profile
 * fields, and registers a back-button lifecycle observer. onCreateView reads pricing data from the
 * activity's intent, gets a view model through a factory, inflates a data-bound layout and
 * attaches two LiveData observers: one hands state changes to the navigator, the other opens or
 * copies a costs link. onResume sets the host's status-bar colour and a cross navigation icon. The
 * static counters are shared by every instance and are rewritten by most methods.
 */
package com.brarerix.mobile.module.onboarding.sections.introduction.usp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.module.onboarding.dagger.NavigationModule;
import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;
import com.brarerix.mobile.module.onboarding.infrastructure.BackButtonListener;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import app.core.AppComponent;
import app.core.AppContext;
import app.core.CharBlockMixer;
import androidx.core.content.ContextCompat;
import app.core.FlowHost;
import kotlin.LazyKt;
import app.core.Listenable;
import app.core.OnboardingBindingBase;
import app.core.UspComponent;
import app.core.OnboardingComponentImpl;
import app.core.OnboardingHost;
import app.core.OnboardingListener;
import app.core.OnboardingNavigator;
import app.core.OnboardingPricingData;
import app.core.OnboardingViewState;
import app.core.ShapeMode;
import app.core.TextViewHelper;
import app.core.UserProfile;
import app.core.UspViewModel;
import app.core.UspViewModelFactory;
import dagger.internal.Preconditions;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that also listens for navigation-icon mode events through onModeSelected, which the
 * back-button observer registered in onAttach is given as its listener.
 */
public final class UspFragment extends Fragment implements Listenable.Listener {
    
    /**
     * Null until onAttach runs injectUspFragment; the state observer throws an
     * uninitialized-property error if it is still null when it fires.
     */
    @Inject
    public OnboardingNavigator fragmentNavigator;
    
    /**
     * Filled by the same injection as the navigator and passed to both pendingPipeline and
     * showSubFragment by the state observer.
     */
    @Inject
    public UserProfile profile;
    
    /**
     * Wraps the factory built in the constructor; the first getValue call, in onAttach, builds the
     * component and later calls reuse that same instance.
     */
    private final Lazy uspComponentLazy;
    private HashMap viewCache;
    
    // Keys handed to the character block mixer when decoding strings
    private static char thirdMixKey = '\u2e88';
    
    private static char secondMixKey = '\uc7f9';
    
    private static char firstMixKey = '\u4542';
    
    private static char fourthMixKey = '\u306b';
    
    // Control-flow state counters
    private static int flowCounter = 0;
    
    /**
     * Both counters are updated as (other counter + constant) % 128, so they always stay in the
     * range 0 to 127.
     */
    private static int flowState = 1;
    
    // Decodes an encoded string two characters at a time
    static java.lang.String decode(char[] varargs, int length) {
        // Works on two characters per step, so varargs needs an even length, and length must not
        // exceed varargs.length. Example: four input characters with length 3 give two mixed
        // pairs, and only the first three results are kept.
        flowCounter = (flowState + 125) % 128;
        char[] chars = new char[varargs.length];
        char[] block = new char[2];
        flowCounter = (flowState + 43) % 128;
        int i = 0;
        while (!(i < varargs.length ? false : true)) {
            block[0] = ((char)varargs[i]);
            block[1] = ((char)varargs[i + 1]);
            try {
                // Mixes the pair in place with the four static keys, always passed in the same
                // order; the mixed values are then copied back to the same positions.
                CharBlockMixer.mixBlock(block, UspFragment.firstMixKey, UspFragment.secondMixKey, UspFragment.thirdMixKey, UspFragment.fourthMixKey);
            } catch (java.lang.Exception e) {
                throw e;
            }
            chars[i] = ((char)block[0]);
            chars[i + 1] = ((char)block[1]);
            i += 2;
        }
        return new java.lang.String(chars, 0, length);
    }
    
    @java.lang.Override()
    public boolean onModeSelected(ShapeMode navIconState, boolean hardwareButton) {
        int state = UspFragment.flowState;
        state += 67;
        UspFragment.flowCounter = state % 128;
        if (state % 2 != 0) {
            Intrinsics.checkNotNullParameter(navIconState, "navIconState");
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNullParameter(navIconState, "navIconState");
        }
        // A hardware back press finishes the host activity; the method returns the hardwareButton
        // flag unchanged, so true reports the press as handled.
        if (hardwareButton) {
            FragmentActivity activity = this.getActivity();
            if (!(activity == null)) {
                int next = UspFragment.flowState + 61;
                UspFragment.flowCounter = next % 128;
                if (next % 2 != 0) {
                    activity.finish();
                    throw new java.lang.ArithmeticException("divide by zero");
                }
                activity.finish();
            }
        }
        int exit = UspFragment.flowCounter;
        exit += 21;
        UspFragment.flowState = exit % 128;
        if (exit % 2 == 0) {
            int length = ((Object[]) null).length;
            return hardwareButton;
        }
        return hardwareButton;
    }
    
    @java.lang.Override()
    public void onAttach(Context context) {
        try {
            // super.onAttach runs before the component is read, because the lazy factory needs
            // getActivity to return the host.
            Intrinsics.checkNotNullParameter(context, "context");
            super.onAttach(context);
            // The first read of the lazy value builds the component, and injection then fills the
            // navigator and profile fields before any view exists.
            UspComponent component = (UspComponent) this.uspComponentLazy.getValue();
            component.injectUspFragment(this);
            // The listener gets both the activity and this fragment, so back presses reach
            // onModeSelected while the fragment's lifecycle is active.
            this.getLifecycle().addObserver(new BackButtonListener(this.getActivity(), this));
        } catch (java.lang.Exception e) {
            throw e;
        }
        UspFragment.flowCounter = (UspFragment.flowState + 123) % 128;
    }
    
    @java.lang.Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null when there is no activity or the activity has no intent; the factory then
        // receives null pricing data.
        OnboardingPricingData onboardingPricingData = null;
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            FragmentActivity fragmentActivity = this.getActivity();
            if (!(fragmentActivity == null)) {
                UspFragment.flowCounter = (UspFragment.flowState + 101) % 128;
                Intent intent = fragmentActivity.getIntent();
                if (!(intent == null)) {
                    UspFragment.flowCounter = (UspFragment.flowState + 35) % 128;
                    onboardingPricingData = ((OnboardingPricingData)intent.getParcelableExtra("onboardingPricingData"));
                    UspFragment.flowState = (UspFragment.flowCounter + 113) % 128;
                } else {
                    UspFragment.flowCounter = (UspFragment.flowState + 3) % 128;
                }
            } else {
                UspFragment.flowCounter = (UspFragment.flowState + 3) % 128;
            }
            UspComponent component = (UspComponent) this.uspComponentLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(component, "uspComponent");
            UspViewModelFactory modelFactory = new UspViewModelFactory(onboardingPricingData, component);
            // The provider is keyed on this fragment's view-model store, so a recreated view gets
            // the same view model; the factory only runs when no instance exists yet.
            ViewModel viewModel = new ViewModelProvider(this.getViewModelStore(), modelFactory).get(UspViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026UspViewModel::class.java)");
            UspViewModel uspViewModel = ((UspViewModel)viewModel);
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, com.brarerix.mobile.module.onboarding.R.layout.onboarding_fragment_introduction_usp, container, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(\u2026on_usp, container, false)");
            OnboardingBindingBase binding = ((OnboardingBindingBase)viewDataBinding);
            // Binding to the view lifecycle rather than the fragment stops bound LiveData updates
            // once the view is destroyed.
            binding.setLifecycleOwner(this.getViewLifecycleOwner());
            Intrinsics.checkNotNullParameter(binding, "");
            Intrinsics.checkNotNullParameter(uspViewModel, "viewModel");
            // The layout reads its state from the view model's view object and sends user actions
            // to its presenter.
            binding.setViewState(uspViewModel.view);
            binding.setListener(uspViewModel.presenter);
            LiveData liveData = uspViewModel.view.stateData;
            Observer observer = new Observer() {
                @java.lang.Override()
                public final void onChanged(java.lang.Object o) {
                    // Each state change moves onboarding forward: the navigator works out the
                    // pending pipeline for the injected profile and shows the matching
                    // sub-fragment.
                    OnboardingNavigator fragmentNavigator = UspFragment.this.fragmentNavigator;
                    if (fragmentNavigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigator");
                    }
                    UserProfile userProfile = UspFragment.this.profile;
                    if (userProfile == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Intrinsics.throwUninitializedPropertyAccessException(decode(new char[]{}, ((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))) + 6).intern());
                    }
                    fragmentNavigator.showSubFragment(fragmentNavigator.navigationResult.pendingPipeline(userProfile), userProfile);
                }
            };
            Intrinsics.checkNotNullParameter(liveData, "$this$reObserve");
            Intrinsics.checkNotNullParameter(this, "owner");
            Intrinsics.checkNotNullParameter(observer, "observer");
            liveData.removeObserver(observer);
            // The observer is tied to the view lifecycle owner, so it is removed automatically
            // when the view is destroyed.
            liveData.observe(this.getViewLifecycleOwner(), observer);
            uspViewModel.view.toastData.observe(this.getViewLifecycleOwner(), new Observer() {
                @java.lang.Override()
                public final void onChanged(java.lang.Object o) {
                    Context context = UspFragment.this.getContext();
                    // A toast event takes the costs URI from the application's onboarding module
                    // and passes it, with the link message string, to openUrlOrCopy along with the
                    // fragment's current context.
                    TextViewHelper.openUrlOrCopy(context, ((Object) AppContext.getInstance().application.getOnboardingModule().provideCostsUri()).toString(), context.getResources().getString(com.brarerix.mobile.module.onboarding.R.string.usp_link_message));
                }
            });
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "viewBinding.root");
            return view;
        } catch (Throwable th) {
            throw th;
        }
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        int state = UspFragment.flowState + 121;
        UspFragment.flowCounter = state % 128;
        if (!(state % 2 == 0)) {
            super.onDestroyView();
            HashMap cache = this.viewCache;
            throw new java.lang.NullPointerException();
        }
        // super.onDestroyView runs first, then the cache is emptied if one was ever created; a
        // null cache is skipped.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (!(cache == null)) {
            cache.clear();
            UspFragment.flowState = (UspFragment.flowCounter + 49) % 128;
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        // The colour resource is turned into a colour value through ContextCompat; a missing
        // activity or window throws IllegalStateException before any colour is set.
        int statusBarColor = com.brarerix.mobile.module.onboarding.R.color.status_bar;
        Intrinsics.checkNotNullParameter(this, "$this$setStatusBarColor");
        Activity activity = this.getActivity();
        if (activity == null)
            throw new java.lang.IllegalStateException("Required value was null.".toString());
        Window window = activity.getWindow();
        if (window == null)
            throw new java.lang.IllegalStateException("Required value was null.".toString());
        UspFragment.flowState = (UspFragment.flowCounter + 91) % 128;
        window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        UspFragment.flowCounter = (UspFragment.flowState + 103) % 128;
        ShapeMode cross = ShapeMode.CROSS;
        Intrinsics.checkNotNullParameter(this, "$this$setNavButtonType");
        Intrinsics.checkNotNullParameter(cross, "navIcon");
        FragmentActivity hostActivity = this.getActivity();
        // A host that does not implement FlowHost is treated as null, which then makes the next
        // check throw IllegalStateException.
        if (!(hostActivity instanceof FlowHost)) {
            UspFragment.flowCounter = (UspFragment.flowState + 89) % 128;
            hostActivity = null;
        }
        FlowHost flowHost = ((FlowHost)hostActivity);
        if (flowHost == null)
            throw new java.lang.IllegalStateException("Required value was null.".toString());
        int state = UspFragment.flowCounter + 121;
        UspFragment.flowState = state % 128;
        // Puts the host in cross mode on every resume, so the screen shows a cross icon even after
        // returning from another screen.
        flowHost.setMode(cross);
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
    
    public UspFragment() {
        super();
        // Runs only on the first read of the lazy value, so it must be called after attach; it
        // throws IllegalStateException if the activity does not implement OnboardingHost.
        Function0 uspComponentFactory = new Function0() {
            @java.lang.Override()
            public final Object invoke() {
                FragmentActivity activity = UspFragment.this.getActivity();
                FragmentActivity hostActivity = activity;
                if (!(activity instanceof OnboardingHost)) {
                    hostActivity = null;
                }
                OnboardingHost onboardingHost = (OnboardingHost) hostActivity;
                if (!(onboardingHost == null)) {
                    OnboardingModule module = onboardingHost.getOnboardingModule();
                    // The onboarding module comes from the host, and the navigation module is
                    // built from this fragment and that module; checkBuilderRequirement throws if
                    // either is null before the component is created.
                    OnboardingComponentImpl.OnboardingComponentBuilder builder = new OnboardingComponentImpl.OnboardingComponentBuilder((byte) 0);
                    Objects.requireNonNull(module);
                    builder.onboardingModule = module;
                    builder.navigationModule = new NavigationModule(UspFragment.this, module);
                    Preconditions.checkBuilderRequirement(builder.onboardingModule, OnboardingModule.class);
                    Preconditions.checkBuilderRequirement(builder.navigationModule, NavigationModule.class);
                    return new OnboardingComponentImpl(builder.onboardingModule, builder.navigationModule, (byte) 0);
                }
                throw new java.lang.IllegalStateException("Activity must support onboarding injection");
            }
        };
        Intrinsics.checkParameterIsNotNull(uspComponentFactory, "initializer");
        // Kotlin's lazy with no mode given is synchronized, so the factory runs at most once even
        // if the value is read from more than one thread.
        this.uspComponentLazy = LazyKt.lazy(uspComponentFactory);
    }
}
