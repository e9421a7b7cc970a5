package app.core;

import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/passport/DutchPassportFragment;",
        "Loneapp/nl/activation/welcome/steps/StepFragment;", "Loneapp/nl/activation/conversation/navigation/Direction;",
        "direction", "Lkotlin/Function0;", "", "onStarted", "onFinished", "animateIn",
        "(Loneapp/nl/activation/conversation/navigation/Direction;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V",
        "animateOut", "Loneapp/nl/activation/conversation/ToolbarState;", "getToolbarState",
        "()Loneapp/nl/activation/conversation/ToolbarState;", "navigateBack", "()V", "Landroid/view/LayoutInflater;",
        "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState",
        "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V",
        "Loneapp/nl/activation/welcome/steps/passport/DutchPassportViewModel;", "viewModel$delegate", "Lkotlin/Lazy;",
        "getViewModel", "()Loneapp/nl/activation/welcome/steps/passport/DutchPassportViewModel;", "viewModel",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;",
        "Loneapp/nl/activation/welcome/steps/passport/DutchPassportView$ViewState;", "viewStateObserver",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;", "arrivedAtStepObserver", "<init>", "activation_release"}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b'\u0010\u000fJ7\u0010\b\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u000e\b\u0002\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ7\u0010\n\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u000e\b\u0002\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0002\u00a2\u0006\u0004\b\n\u0010\tJ\u000f\u0010\f\u001a\u00020\u000bH\u0014\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fJ+\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0011\u001a\u00020\u00102\b\u0010\u0013\u001a\u0004\u0018\u00010\u00122\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0016\u00a2\u0006\u0004\b\u0017\u0010\u0018J!\u0010\u001a\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u00162\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bR\u001d\u0010!\u001a\u00020\u001c8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010 R\u001c\u0010$\u001a\b\u0012\u0004\u0012\u00020#0\"8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u001c\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00020\"8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010%\u00a8\u0006(")
public final class DutchPassportFragment extends BaseWelcomeStepFragment {
    // Counters that steer the opaque branches throughout this class.
    private static int sequenceCounter = 0;
    // Encoded characters read by decryptString.
    private static char[] keyTable = {(char) -28383, (char) -17303, (char) -13429, '\u16c6', '\u2464'};
    private static int stateIndex = 1;
    private static long xorKey = 3443456618525109589L;
    private final ConsumableObserver<Direction> arrivedAtStepObserver;
    private HashMap cachedViews;
    private final Lazy viewModelDelegate;
    private final ConsumableObserver<DutchPassportView.ViewState> viewStateObserver;

    public DutchPassportFragment() {
        ViewModelProviderLambda lambda = new ViewModelProviderLambda(this);
        try {
            Intrinsics.checkNotNullParameter(lambda, "initializer");
            viewModelDelegate = LazyKt.lazy(lambda);
            arrivedAtStepObserver = new ConsumableObserver<>(new DirectionObserver(this));
            @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/passport/DutchPassportView$ViewState;", "it",
                    "", "invoke", "(Loneapp/nl/activation/welcome/steps/passport/DutchPassportView$ViewState;)V",
                    "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
            final class ViewStateHandler extends Lambda implements Function1 {
                ViewStateHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    DutchPassportView.ViewState state = (DutchPassportView.ViewState) value;
                    Intrinsics.checkNotNullParameter(state, "it");
                    if (Intrinsics.areEqual(state, DutchPassportView.ViewState.SimpleState.INSTANCE)) {
                        DutchPassportFragment.getViewModel(DutchPassportFragment.this);
                        DutchPassportFragment.getNavigator(DutchPassportFragment.this).navigateTo(OfLegalAgeFragment.class);
                    } else if (state instanceof DutchPassportView.ViewState.AppointmentState) {
                        WelcomeFeatureModel featureModel = DutchPassportFragment.getPresenter(DutchPassportFragment.this);
                        AppointmentType appointmentType = ((DutchPassportView.ViewState.AppointmentState) state).appointmentType;
                        Intrinsics.checkNotNullParameter(appointmentType, "appointmentType");
                        featureModel.appointmentEvent.emit(new Consumable<>(appointmentType));
                    }
                    return Unit.INSTANCE;
                }
            }
            viewStateObserver = new ConsumableObserver<>(new ViewStateHandler());
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    public static final WelcomeAnalytics getAnalytics(DutchPassportFragment fragment) {
        stateIndex = (sequenceCounter + 81) % 128;
        WelcomeAnalytics analytics = ((BaseWelcomeStepFragment) fragment).getAnalytics();
        sequenceCounter = (stateIndex + 49) % 128;
        return analytics;
    }

    public static final void animateIn(DutchPassportFragment fragment, Direction direction, Function0 onStarted, Function0 onFinished) {
        stateIndex = (sequenceCounter + 79) % 128;
        StepAnimator.Builder builder = StepAnimator.builder;
        StepAnimator animator = builder.forDirection(direction);
        TextView view = (TextView) ((BaseViewFragment) fragment).getCachedView(R.id.question);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Intrinsics.checkNotNullExpressionValue(view, decryptString(offsetBefore, (char) (37205 - (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1)), 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        StepAnimator animator1 = animator.target(view);
        ActionButton buttonYes = (ActionButton) ((BaseViewFragment) fragment).getCachedView(R.id.button_yes);
        Intrinsics.checkNotNullExpressionValue(buttonYes, "button_yes");
        ActionButton buttonNo = (ActionButton) ((BaseViewFragment) fragment).getCachedView(R.id.button_no);
        Intrinsics.checkNotNullExpressionValue(buttonNo, "button_no");
        StepAnimator animator2 = StepAnimator.of(animator1, buttonYes, buttonNo);
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        animator2.onStarted = onStarted;
        animator2.onFinished = onFinished;
        animator2.build().start();
        stateIndex = (sequenceCounter + 107) % 128;
    }

    public static final WelcomeFeatureModel getPresenter(DutchPassportFragment fragment) {
        int counter;
        try {
            counter = stateIndex + 49;
            sequenceCounter = counter % 128;
        } catch (Exception e) {
            throw e;
        }
        int branch;
        if (counter % 2 != 0) {
            branch = 50;
        } else {
            branch = 20;
        }
        int zero = 0;
        WelcomeFeatureModel component = (WelcomeFeatureModel) ((BaseWelcomeStepFragment) fragment).componentDelegate$delegate.getValue();
        if (branch != 50) {
            int next = stateIndex + 81;
            sequenceCounter = next % 128;
            int flag = zero;
            if (next % 2 != 0) {
                flag = 1;
            }
            if (flag != 1) {
                return component;
            }
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable e) {
            throw e;
        }
    }

    static void animateOut(DutchPassportFragment fragment, Direction direction, Function0 onFinished) {
        stateIndex = (sequenceCounter + 15) % 128;
        NoOpAction onStarted = NoOpAction.instance;
        StepAnimator.Builder builder = StepAnimator.builder;
        StepAnimator animator = builder.backwardFor(direction);
        TextView view = (TextView) ((BaseViewFragment) fragment).getCachedView(R.id.question);
        Intrinsics.checkNotNullExpressionValue(view, decryptString(ExpandableListView.getPackedPositionType(0L), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 37205), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern());
        StepAnimator animator1 = animator.target(view);
        ActionButton buttonYes = (ActionButton) ((BaseViewFragment) fragment).getCachedView(R.id.button_yes);
        Intrinsics.checkNotNullExpressionValue(buttonYes, "button_yes");
        ActionButton buttonNo = (ActionButton) ((BaseViewFragment) fragment).getCachedView(R.id.button_no);
        Intrinsics.checkNotNullExpressionValue(buttonNo, "button_no");
        StepAnimator animator2 = StepAnimator.of(animator1, buttonYes, buttonNo);
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        animator2.onStarted = onStarted;
        animator2.onFinished = onFinished;
        animator2.build().start();
        int counter = stateIndex + 1;
        sequenceCounter = counter % 128;
        int branch;
        if (counter % 2 != 0) {
            branch = 77;
        } else {
            branch = 45;
        }
        if (branch != 45) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes length characters of keyTable from offset, XOR-ing each with index * xorKey and the given key.
    private static String decryptString(int offset, char key, int length) {
        try {
            int counter;
            Exception failure;
            try {
                counter = sequenceCounter + 7;
                stateIndex = counter % 128;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int branch;
            if (counter % 2 == 0) {
                branch = 30;
            } else {
                branch = 29;
            }
            char[] chars;
            int index;
            if (branch != 29) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            while (true) {
                int cond;
                if (index < length) {
                    cond = 84;
                } else {
                    cond = 66;
                }
                if (cond != 84) {
                    String result = new String(chars);
                    try {
                        sequenceCounter = (stateIndex + 51) % 128;
                        return result;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                }
                chars[index] = (char) (char) (int) (keyTable[offset + index] ^ index * xorKey ^ key);
                index++;
            }
            throw failure;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public static final DutchPassportViewModel getViewModel(DutchPassportFragment fragment) {
        int counter = stateIndex + 55;
        sequenceCounter = counter % 128;
        int branch;
        if (counter % 2 != 0) {
            branch = 17;
        } else {
            branch = 56;
        }
        DutchPassportViewModel viewModel = (DutchPassportViewModel) fragment.viewModelDelegate.getValue();
        if (branch != 56) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return viewModel;
    }

    public static final NavigationDispatcher3 getNavigator(DutchPassportFragment fragment) {
        sequenceCounter = (stateIndex + 109) % 128;
        NavigationDispatcher3 navigator = ((BaseWelcomeStepFragment) fragment).getNavigation();
        int counter = sequenceCounter + 33;
        stateIndex = counter % 128;
        int branch;
        if (counter % 2 == 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        if (branch != 0) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        return navigator;
    }

    @Override
    public final void navigateBack() {
        try {
            @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
            final class BackAction extends Lambda implements Function0 {
                BackAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    DutchPassportFragment.getViewModel(DutchPassportFragment.this).presenter.events.navigations.post(new Consumable<>(Unit.INSTANCE));
                    return Unit.INSTANCE;
                }
            }
            animateOut(this, Direction.BACKWARD, new BackAction());
        } catch (Exception e) {
            throw e;
        }
        int counter;
        try {
            counter = sequenceCounter;
            counter += 35;
            stateIndex = counter % 128;
        } catch (Exception e) {
            throw e;
        }
        int branch;
        if (counter % 2 == 0) {
            branch = 76;
        } else {
            branch = 8;
        }
        if (branch != 8) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void clearViewCache() {
        int counter;
        try {
            counter = sequenceCounter;
            counter += 81;
            stateIndex = counter % 128;
        } catch (Exception e) {
            throw e;
        }
        int zero = 0;
        if (counter % 2 == 0) {
            HashMap cache = this.cachedViews;
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        AbstractMap cache = this.cachedViews;
        int branch;
        if (cache != null) {
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch != 1) {
            cache.clear();
        }
        int next = stateIndex + 21;
        sequenceCounter = next % 128;
        int flag = zero;
        if (next % 2 != 0) {
            flag = 1;
        }
        if (flag != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final View getCachedView(int id) {
        int counter = stateIndex + 125;
        sequenceCounter = counter % 128;
        int branch;
        if (counter % 2 != 0) {
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch != 0) {
            if (this.cachedViews == null) {
                this.cachedViews = new HashMap<>();
            }
            View view = (View) this.cachedViews.get(id);
            int missing;
            if (view == null) {
                missing = 1;
            } else {
                missing = 0;
            }
            if (missing == 1) {
                View root = ((Fragment) this).getView();
                if (root == null) {
                    int next = sequenceCounter + 91;
                    stateIndex = next % 128;
                    int nextBranch;
                    if (next % 2 == 0) {
                        nextBranch = 59;
                    } else {
                        nextBranch = 69;
                    }
                    if (nextBranch != 59) {
                        return null;
                    }
                    try {
                        throw new ArithmeticException("divide by zero");
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    view = root.findViewById(id);
                    this.cachedViews.put(id, view);
                } catch (Exception e) {
                    throw e;
                }
            }
            return view;
        }
        HashMap cache = this.cachedViews;
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ToolbarState getToolbarState() {
        int counter = sequenceCounter + 49;
        stateIndex = counter % 128;
        int branch;
        if (counter % 2 == 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        if (branch != 0) {
            ToolbarState state = ToolbarState.MENU_WITH_BACK;
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        ToolbarState state = ToolbarState.MENU_WITH_BACK;
        sequenceCounter = (stateIndex + 7) % 128;
        return state;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        sequenceCounter = (stateIndex + 95) % 128;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_dutch_passport, group, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ssport, container, false)");
        int counter = stateIndex + 103;
        sequenceCounter = counter % 128;
        int branch;
        if (counter % 2 != 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        if (branch != 0) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        stateIndex = (sequenceCounter + 87) % 128;
        super.onDestroyView();
        AbstractMap cache = this.cachedViews;
        int branch;
        if (cache != null) {
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch == 0) {
            cache.clear();
            stateIndex = (sequenceCounter + 103) % 128;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int counter;
        try {
            counter = sequenceCounter;
            counter += 23;
        } catch (Exception e) {
            throw e;
        }
        try {
            stateIndex = counter % 128;
        } catch (Exception e) {
            throw e;
        }
        // Without saved state the content stays hidden until the arrival animation starts.
        hideContent: {
            if (counter % 2 == 0) {
                Intrinsics.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (bundle != null) {
                    break hideContent;
                }
            } else {
                Intrinsics.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                int branch;
                if (bundle == null) {
                    branch = 82;
                } else {
                    branch = 74;
                }
                if (branch != 82) {
                    break hideContent;
                }
            }
            int next = stateIndex + 49;
            sequenceCounter = next % 128;
            int nextBranch;
            if (next % 2 != 0) {
                nextBranch = 46;
            } else {
                nextBranch = 67;
            }
            if (nextBranch != 67) {
                StepContentView content = (StepContentView) ((BaseViewFragment) this).getCachedView(R.id.content);
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            View contentView = (StepContentView) ((BaseViewFragment) this).getCachedView(R.id.content);
            if (contentView != null) {
                contentView.setVisibility(View.INVISIBLE);
            }
        }
        // Each observer is detached first, then attached to the view lifecycle.
        LiveData directions = ((BaseWelcomeStepFragment) this).getNavigation().direction;
        LifecycleOwner viewLifecycleOwner = ((Fragment) this).getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ConsumableObserver arrivedObserver = this.arrivedAtStepObserver;
        Intrinsics.checkNotNullParameter(directions, "$this$reObserve");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(arrivedObserver, "observer");
        directions.removeObserver(arrivedObserver);
        directions.observe(viewLifecycleOwner, arrivedObserver);

        ((ActionButton) ((BaseViewFragment) this).getCachedView(R.id.button_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
                final class NextAction extends Lambda implements Function0 {
                    NextAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        DutchPassportPresenter presenter = DutchPassportFragment.getViewModel(DutchPassportFragment.this).presenter;
                        WelcomeAnalytics analytics = presenter.analytics;
                        int yes = R.string.yes;
                        int screen = R.string.screen;
                        analytics.tracker.trackEvent(yes, screen);
                        analytics.resources.getString(yes);
                        presenter.events.viewStateEvents.post(new Consumable<>(DutchPassportView.ViewState.SimpleState.INSTANCE));
                        return Unit.INSTANCE;
                    }
                }
                DutchPassportFragment.animateOut(DutchPassportFragment.this, Direction.FORWARD, new NextAction());
            }
        });

        ((ActionButton) ((BaseViewFragment) this).getCachedView(R.id.button_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DutchPassportPresenter presenter = DutchPassportFragment.getViewModel(DutchPassportFragment.this).presenter;
                WelcomeAnalytics analytics = presenter.analytics;
                int no = R.string.no;
                int screen = R.string.screen;
                analytics.tracker.trackEvent(no, screen);
                analytics.resources.getString(no);
                presenter.events.viewStateEvents.post(new Consumable<>(new DutchPassportView.ViewState.AppointmentState(AppointmentType.OPEN_PERSONAL_ACCOUNT)));
            }
        });

        LiveData viewStates = ((DutchPassportViewModel) viewModelDelegate.getValue()).view.viewStates;
        LifecycleOwner viewLifecycleOwner1 = ((Fragment) this).getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        ConsumableObserver stateObserver = this.viewStateObserver;
        Intrinsics.checkNotNullParameter(viewStates, "$this$reObserve");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner1, "owner");
        Intrinsics.checkNotNullParameter(stateObserver, "observer");
        viewStates.removeObserver(stateObserver);
        viewStates.observe(viewLifecycleOwner1, stateObserver);

        LiveData backEvents = ((DutchPassportViewModel) viewModelDelegate.getValue()).view.backEvents;
        LifecycleOwner viewLifecycleOwner2 = ((Fragment) this).getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        @Metadata(mv = {1, 4, 0}, d2 = {"", "it", "invoke", "(Lkotlin/Unit;)V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class BackNavigationHandler extends Lambda implements Function1 {
            BackNavigationHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                DutchPassportFragment.getNavigator(DutchPassportFragment.this).view.postValue(new Consumable<>(new NavigateBackEvent(null, 1)));
                return Unit.INSTANCE;
            }
        }
        ConsumableObserver backObserver = new ConsumableObserver<>(new BackNavigationHandler());
        Intrinsics.checkNotNullParameter(backEvents, "$this$reObserve");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner2, "owner");
        Intrinsics.checkNotNullParameter(backObserver, "observer");
        backEvents.removeObserver(backObserver);
        backEvents.observe(viewLifecycleOwner2, backObserver);
        int finalCounter = stateIndex + 83;
        sequenceCounter = finalCounter % 128;
        if (finalCounter % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
