/*
 * Shows a yes/no legal-age step and animates it in and out. When navigation delivers a direction,
 * DirectionListener animates the title and buttons in. Button taps log an analytics event and emit
 * a state on the presenter model, and ViewStateHandler turns view states into continue or
 * appointment events on the feature model. Views are reached through a per-fragment id cache that
 * is emptied along with the view, and the view model is created lazily on first use. Observers are
 * bound again to each new view lifecycle in onViewCreated.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.AbstractMap;
import java.util.HashMap;

import oneapp.nl.activation.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragment;", "Loneapp/nl/activation/welcome/steps/StepFragment;", "Loneapp/nl/activation/conversation/navigation/Direction;", "direction", "Lkotlin/Function0;", "", "onStarted", "onFinished", "animateIn", "(Loneapp/nl/activation/conversation/navigation/Direction;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", "animateOut", "Loneapp/nl/activation/conversation/ToolbarState;", "getToolbarState", "()Loneapp/nl/activation/conversation/ToolbarState;", "navigateBack", "()V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel", "()Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentViewModel;", "viewModel", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentView$ViewState;", "viewStateObserver", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "arrivedAtStepObserver", "<init>", "activation_release"}, d1 = "")
public final class OfLegalAgeFragment extends BaseWelcomeStepFragment {
    // Counters whose parity decides the guard branches below
    private static int stepCounter = 1;
    // Each update stores a sum modulo 128, so both counters stay in the range 0 to 127.
    private static int tickCounter = 0;
    // decryptString clones this table on every call, so each decode works on its own copy.
    private static int[] decodeKeys = {};
    // Lazily created map from view id to found view. getCachedView fills it, and clearViewCache
    // and onDestroyView empty it so that views from a destroyed layout are not handed out again.
    private HashMap viewCache12;
    // Kept as a field so that onViewCreated can remove and re-add this same instance for each new
    // view lifecycle.
    private final ConsumableObserver<Direction> arrivedAtStepObserver;
    // Resolves the view model through OfLegalAgeViewModelInitializer on the first getValue; later
    // reads return that same instance.
    private final Lazy viewModelLazy;
    // Also kept as a field so it can be unregistered and registered again on each view recreation.
    private final ConsumableObserver<OfLegalAgeFragmentView.ViewState> viewStateObserver;

    // Only wires up the lazy view model and the two observers. No view or view model is touched
    // here; the view model is built on its first read.
    public OfLegalAgeFragment() {
        OfLegalAgeViewModelInitializer initializer = new OfLegalAgeViewModelInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        viewModelLazy = LazyKt.lazy(initializer);
        arrivedAtStepObserver = new ConsumableObserver<>(new DirectionListener(this));
        // Turns an observed view state into a feature-model event. Continue posts a unit continue
        // event, and OpenMinorAccount posts an appointment event that always carries
        // OPEN_MINOR_ACCOUNT. Any other state is ignored.
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentView$ViewState;", "it", "", "invoke", "(Loneapp/nl/activation/welcome/steps/oflegalage/OfLegalAgeFragmentView$ViewState;)V", "<anonymous>"}, d1 = "")
        final class ViewStateHandler extends Lambda implements Function1 {
            ViewStateHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                OfLegalAgeFragmentView.ViewState state = (OfLegalAgeFragmentView.ViewState) value;
                Intrinsics.checkNotNullParameter(state, "");
                if (Intrinsics.areEqual(state, OfLegalAgeFragmentView.ViewState.Continue.INSTANCE)) {
                    getPresenter(OfLegalAgeFragment.this).continueEvent.post(new Consumable<>(Unit.INSTANCE));
                } else if (state instanceof OfLegalAgeFragmentView.ViewState.OpenMinorAccount) {
                    WelcomeFeatureModel model = getPresenter(OfLegalAgeFragment.this);
                    AppointmentType appointmentType = AppointmentType.OPEN_MINOR_ACCOUNT;
                    Intrinsics.checkNotNullParameter(appointmentType, "appointmentType");
                    model.appointmentEvent.post(new Consumable<>(appointmentType));
                }
                return Unit.INSTANCE;
            }
        }
        viewStateObserver = new ConsumableObserver<>(new ViewStateHandler());
    }

    // Static accessor used by the lambdas. It returns the feature model held by the base class's
    // component delegate, so continue and appointment events go to that component rather than to
    // this step's view model.
    public static final WelcomeFeatureModel getPresenter(OfLegalAgeFragment fragment) {
        stepCounter = (tickCounter + 81) % 128;
        WelcomeFeatureModel component = (WelcomeFeatureModel) ((BaseWelcomeStepFragment) fragment).componentDelegate$delegate.getValue();
        tickCounter = (stepCounter + 97) % 128;
        return component;
    }

    // Reads the lazily built step view model. Whichever path reads it first triggers its creation
    // through the initializer.
    public static final OfLegalAgeFragmentViewModel getViewModel(OfLegalAgeFragment fragment) {
        int counter = stepCounter + 17;
        tickCounter = counter % 128;
        OfLegalAgeFragmentViewModel model = (OfLegalAgeFragmentViewModel) fragment.viewModelLazy.getValue();
        if (counter % 2 == 0) {
            stepCounter = (tickCounter + 7) % 128;
            return model;
        }
        throw new NullPointerException();
    }

    // Returns the base class's navigation object; NavigateBackHandler posts its back event to that
    // object's view stream.
    public static final NavigationDispatcher3 getNavigator(OfLegalAgeFragment fragment) {
        int counter = stepCounter + 97;
        tickCounter = counter % 128;
        if (counter % 2 != 0) {
            ((BaseWelcomeStepFragment) fragment).getNavigation();
            throw new NullPointerException();
        }
        return ((BaseWelcomeStepFragment) fragment).getNavigation();
    }

    // Supplies OfLegalAgeViewModelFactory with the base class's analytics, which become the
    // presenter's analytics when the view model is built.
    public static final WelcomeAnalytics getAnalytics(OfLegalAgeFragment fragment) {
        tickCounter = (stepCounter + 71) % 128;
        WelcomeAnalytics analytics = ((BaseWelcomeStepFragment) fragment).getAnalytics();
        stepCounter = (tickCounter + 23) % 128;
        return analytics;
    }

    // Decodes an encoded string block by block with the key table
    private static String decryptString(int[] data, int length) {
        int counter = stepCounter + 67;
        tickCounter = counter % 128;
        char[] block;
        char[] output;
        int[] keys;
        int index;
        if (counter % 2 == 0) {
            block = new char[4];
            output = new char[data.length << 1];
            keys = (int[]) decodeKeys.clone();
            index = 0;
        } else {
            block = new char[3];
            output = new char[data.length - 1];
            keys = (int[]) decodeKeys.clone();
            index = 1;
        }
        // Each pass reads two ints and splits each into its high and low 16 bits, giving four
        // chars. cryptBlock transforms them in the block array using the copied keys, and they are
        // written at offset index*2. So index 0 fills output[0..3] and index 2 fills output[4..7].
        while (index < data.length) {
            stepCounter = (tickCounter + 123) % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.cryptBlock(block, keys, false);
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
        }
        // Only the first length chars are kept, so the caller sets the string's length
        // independently of the block-sized output buffer.
        return new String(output, 0, length);
    }

    // Builds and starts the entry animation. It picks the animator for the given direction,
    // targets the title, and adds both answer buttons. The two callbacks are assigned before
    // build().start() so the started animation carries them.
    public static final void animateIn(OfLegalAgeFragment fragment, Direction direction, Function0 onStarted, Function0 onFinished) {
        stepCounter = (tickCounter + 45) % 128;
        StepAnimator.Builder builder = StepAnimator.builder;
        StepAnimator animator = builder.forDirection(direction);
        TextView title = (TextView) ((BaseViewFragment) fragment).getCachedView(R.ActivationIdIds.step_title);
        // The nested comparison maps the fraction to its sign: -1, 0 or 1. complexToFraction(0, 0,
        // 0) yields 0, so the length passed below is 5.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Intrinsics.checkNotNullExpressionValue(title, decryptString(new int[]{}, 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern());
        StepAnimator titleAnimator = animator.target(title);
        ActionButton buttonYes = (ActionButton) ((BaseViewFragment) fragment).getCachedView(R.ActivationIdIds.button_yes);
        Intrinsics.checkNotNullExpressionValue(buttonYes, "button_yes");
        ActionButton buttonNo = (ActionButton) ((BaseViewFragment) fragment).getCachedView(R.ActivationIdIds.button_no);
        Intrinsics.checkNotNullExpressionValue(buttonNo, "button_no");
        // Combines the title animator with the yes and no buttons into one animator, whose
        // callbacks are set next.
        StepAnimator stepAnimator = StepAnimator.of(titleAnimator, buttonYes, buttonNo);
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        stepAnimator.onStarted = onStarted;
        stepAnimator.onFinished = onFinished;
        stepAnimator.build().start();
        stepCounter = (tickCounter + 37) % 128;
    }

    // Plays the backward exit animation with a no-op start hook. Only when that animation finishes
    // does BackPressedAction emit a back-navigation event on the view model's presenter model, so
    // the step leaves after its views have animated out.
    @Override
    public final void navigateBack() {
        Direction direction = Direction.BACKWARD;
        @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "")
        final class BackPressedAction extends Lambda implements Function0 {
            BackPressedAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                OfLegalAgeFragment.getViewModel(OfLegalAgeFragment.this).presenter.model.backNavigation.emit(new Consumable<>(Unit.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        BackPressedAction onFinished = new BackPressedAction();
        EmptyCallback onStarted = EmptyCallback.INSTANCE;
        StepAnimator.Builder builder = StepAnimator.builder;
        // Unlike animateIn, this uses backwardFor, and the direction is fixed to BACKWARD instead
        // of coming from navigation.
        StepAnimator animator = builder.backwardFor(direction);
        TextView title = (TextView) ((BaseViewFragment) this).getCachedView(R.ActivationIdIds.step_title);
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        Intrinsics.checkNotNullExpressionValue(title, decryptString(new int[]{}, 4 - indexOf).intern());
        StepAnimator titleAnimator = animator.target(title);
        ActionButton buttonYes = (ActionButton) ((BaseViewFragment) this).getCachedView(R.ActivationIdIds.button_yes);
        Intrinsics.checkNotNullExpressionValue(buttonYes, "button_yes");
        ActionButton buttonNo = (ActionButton) ((BaseViewFragment) this).getCachedView(R.ActivationIdIds.button_no);
        Intrinsics.checkNotNullExpressionValue(buttonNo, "button_no");
        StepAnimator stepAnimator = StepAnimator.of(titleAnimator, buttonYes, buttonNo);
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        stepAnimator.onStarted = onStarted;
        stepAnimator.onFinished = onFinished;
        stepAnimator.build().start();

        int counter = tickCounter + 91;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }

    // Empties the id-to-view map when one exists. The map object itself is kept, so later lookups
    // refill it from the current view.
    @Override
    public final void clearViewCache() {
        AbstractMap cache = this.viewCache12;
        if (cache != null) {
            int counter = tickCounter + 45;
            stepCounter = counter % 128;
            cache.clear();
            if (counter % 2 == 0) {
                throw new NullPointerException();
            }
        }
        int nextCounter = stepCounter + 109;
        tickCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }

    // Returns the view with the given id, finding it under the fragment's root once and then
    // serving it from the cache. When the fragment has no view it returns null and caches nothing.
    @Override
    public final View getCachedView(int id) {
        int counter = tickCounter + 41;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
            HashMap cache = this.viewCache12;
            throw new NullPointerException();
        }
        // The map is created on the first lookup, so a fragment that never asks for views holds no
        // map.
        if (this.viewCache12 == null) {
            this.viewCache12 = new HashMap<>();
        }
        View view = (View) this.viewCache12.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is stored too, but get cannot tell it apart from an
            // absent key, so that id is searched again on the next call.
            this.viewCache12.put(Integer.valueOf(id), view);
        }
        int nextCounter = stepCounter + 23;
        tickCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return view;
    }

    // Reports MENU_WITH_BACK on every call, whatever the fragment's state.
    @Override
    public final ToolbarState getToolbarState() {
        stepCounter = (tickCounter + 25) % 128;
        ToolbarState state = ToolbarState.MENU_WITH_BACK;
        tickCounter = (stepCounter + 91) % 128;
        return state;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        stepCounter = (tickCounter + 39) % 128;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container is used only for layout parameters and the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.ActivationLayoutIds.fragment_of_legal_age, group, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…al_age, container, false)");
        int counter = tickCounter + 15;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        int counter = tickCounter + 27;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
            super.onDestroyView();
            HashMap cache = this.viewCache12;
            throw new NullPointerException();
        }
        // Clearing after super drops references to views of the destroyed layout, so the next view
        // lifecycle looks them up again.
        super.onDestroyView();
        AbstractMap cache = this.viewCache12;
        if (cache != null) {
            cache.clear();
        }
        tickCounter = (stepCounter + 63) % 128;
    }

    // On a fresh start this hides the container. It then registers the three observers against the
    // current view lifecycle and wires the two answer buttons to analytics plus a presenter-model
    // emission.
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int counter = tickCounter + 111;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            throw new NullPointerException();
        }
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only a fresh creation hides the container, and ShowContainerAction shows it again when
        // the entry animation starts. With a saved-state bundle the container is not hidden here.
        if (bundle == null) {
            View container = (ToolbarBinding3) ((BaseViewFragment) this).getCachedView(R.ActivationIdIds.step_container);
            Intrinsics.checkNotNullExpressionValue(container, "step_container");
            container.setVisibility(View.INVISIBLE);
            stepCounter = (tickCounter + 93) % 128;
        }

        LiveData directions = ((BaseWelcomeStepFragment) this).getNavigation().direction;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ConsumableObserver stepObserver = this.arrivedAtStepObserver;
        Intrinsics.checkNotNullParameter(directions, "$this$reObserve");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(stepObserver, "observer");
        // Removing first is required because LiveData rejects the same observer instance being
        // registered with a different lifecycle owner, which happens when the view is recreated.
        directions.removeObserver(stepObserver);
        directions.observe(viewLifecycleOwner, stepObserver);

        ((ActionButton) ((BaseViewFragment) this).getCachedView(R.ActivationIdIds.button_no)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfLegalAgeFragmentPresenter presenter = OfLegalAgeFragment.getViewModel(OfLegalAgeFragment.this).presenter;
                WelcomeAnalytics analytics = presenter.analytics;
                int screen = R.ActivationStringIds.of_legal_age_screen;
                int label = R.ActivationStringIds.of_legal_age_no;
                analytics.tracker.trackEvent(label, screen);
                analytics.resources.getString(screen);
                presenter.model.navigation.emit(new Consumable<>(new OfLegalAgeFragmentView.ViewState.OpenMinorAccount(AppointmentType.OPEN_MINOR_ACCOUNT)));
            }
        });
        ((ActionButton) ((BaseViewFragment) this).getCachedView(R.ActivationIdIds.button_yes)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfLegalAgeFragmentPresenter presenter = OfLegalAgeFragment.getViewModel(OfLegalAgeFragment.this).presenter;
                WelcomeAnalytics analytics = presenter.analytics;
                int screen = R.ActivationStringIds.of_legal_age_screen;
                int label = R.ActivationStringIds.of_legal_age_yes;
                analytics.tracker.trackEvent(label, screen);
                analytics.resources.getString(screen);
                presenter.model.navigation.emit(new Consumable<>(OfLegalAgeFragmentView.ViewState.Continue.INSTANCE));
            }
        });
        // View states from the view model's view reach viewStateObserver, which is the
        // ViewStateHandler built in the constructor.
        LiveData viewStates = ((OfLegalAgeFragmentViewModel) this.viewModelLazy.getValue()).view.viewState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        ConsumableObserver stateObserver = this.viewStateObserver;
        Intrinsics.checkNotNullParameter(viewStates, "$this$reObserve");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner2, "owner");
        Intrinsics.checkNotNullParameter(stateObserver, "observer");
        viewStates.removeObserver(stateObserver);
        viewStates.observe(viewLifecycleOwner2, stateObserver);
        LiveData arrivals = ((OfLegalAgeFragmentViewModel) this.viewModelLazy.getValue()).view.arrivedAtStep;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        // Reacts to arrivedAtStep by posting a NavigateBackEvent to the navigator's view stream.
        // Unlike the two field observers, this observer is created anew on each call, so
        // removeObserver finds nothing to remove and the earlier one ends with its own view
        // lifecycle.
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "")
        final class NavigateBackHandler extends Lambda implements Function1 {
            NavigateBackHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((Unit) value, "");
                getNavigator(OfLegalAgeFragment.this).view.postValue(new Consumable<>(new NavigateBackEvent(null, 1)));
                return Unit.INSTANCE;
            }
        }
        ConsumableObserver backObserver = new ConsumableObserver<>(new NavigateBackHandler());
        Intrinsics.checkNotNullParameter(arrivals, "$this$reObserve");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner3, "owner");
        Intrinsics.checkNotNullParameter(backObserver, "observer");
        arrivals.removeObserver(backObserver);
        arrivals.observe(viewLifecycleOwner3, backObserver);
    }
}
