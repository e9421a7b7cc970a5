/*
 * Shows ProfileFragment as a modal and turns its close and logout LiveData actions into the
 * onClose and onLogout callbacks passed in at construction. bind and show of the base classes call
 * bindFragment. It detaches the two observers from the fragment's actions and attaches them again,
 * with the activity as lifecycle owner. Each observer wraps its callback in a ConsumableObserver.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.brarerix.mobile.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Presents the profile as a modal fragment and forwards its close and logout actions.
 */
public final class ProfileFeature extends ModalFragmentFeature {
    /**
     * Built once in the constructor, so the same instance can be removed before it is observed
     * again.
     */
    @NotNull
    private final Observer<Consumable<Unit>> logoutActionObserver;
    @NotNull
    final Function1<ProfileFeature, Unit> onLogout;
    @NotNull
    private final Observer<Consumable<Unit>> closeActionObserver;
    @NotNull
    final Function1<ProfileFeature, Unit> onClose;

    @Override
    public final void bindFragment(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // The cast needs a ProfileFragment; createFragment always makes one, but any other
        // fragment under this tag throws ClassCastException.
        ProfileFragment profileFragment = (ProfileFragment) fragment;
        LiveData action = profileFragment.getCloseAction();
        FragmentActivity owner = this.getActivity();
        Observer observer = this.closeActionObserver;
        Intrinsics.checkParameterIsNotNull(action, "$this$reObserve");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Removing first means repeated binds leave one registration for this observer, even if
        // the fragment was bound before.
        action.removeObserver(observer);
        action.observe(owner, observer);
        action = profileFragment.getLogoutAction();
        owner = this.getActivity();
        observer = this.logoutActionObserver;
        Intrinsics.checkParameterIsNotNull(action, "$this$reObserve");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        action.removeObserver(observer);
        action.observe(owner, observer);
    }

    @NotNull
    @Override
    public final Fragment createFragment() {
        return new ProfileFragment();
    }

    /**
     * The callbacks are stored before the observers are built; the inner functions read the fields
     * only when an action fires.
     */
    public ProfileFeature(@NotNull FragmentActivity activity, @NotNull Function1<? super ProfileFeature, Unit> onClose, @NotNull Function1<? super ProfileFeature, Unit> onLogout) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(onClose, "onClose");
        Intrinsics.checkParameterIsNotNull(onLogout, "onLogout");
        this.onClose = (Function1<ProfileFeature, Unit>) onClose;
        this.onLogout = (Function1<ProfileFeature, Unit>) onLogout;
        this.closeActionObserver = (Observer) (new ConsumableObserver((Function1) (new Function1() {
            // Bridge method for Function1: it casts the argument to Unit, runs the typed invoke
            // and returns Unit.INSTANCE.
            public Object invoke(Object p1) {
                this.invoke((Unit) p1);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(@NotNull Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "");
                ProfileFeature.this.onClose.invoke(ProfileFeature.this);
            }
        })));
        this.logoutActionObserver = (Observer) (new ConsumableObserver((Function1) (new Function1() {
            public Object invoke(Object p1) {
                this.invoke((Unit) p1);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(@NotNull Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "");
                ProfileFeature.this.onLogout.invoke(ProfileFeature.this);
            }
        })));
    }

}
