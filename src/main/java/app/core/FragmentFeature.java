package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binds and hides a fragment of the activity, found by a tag built from the feature's class name.
 */
public abstract class FragmentFeature<U extends Fragment> {
    @NotNull
    private final FragmentActivity activity;

    public FragmentFeature(@NotNull FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    /**
     * Bind the fragment if it is already present.
     */
    public final void bind() {
        final U fragment = (U) getFragmentManager().findFragmentByTag(getTag());
        if (fragment instanceof Fragment) {
            final U fragmentToBind = fragment;
            this.bindFragment(fragmentToBind);
        }
    }

    @Nullable
    protected final U getFragment() {
        FragmentManager fragmentManager = this.getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(this.getTag());
        Fragment found;
        if (fragment instanceof Fragment) {
            found = fragment;
        } else {
            found = null;
        }

        return (U) found;
    }

    /**
     * Create new fragment instance when not instantiated yet.
     */
    @NotNull
    protected abstract U createFragment();

    @NotNull
    protected final FragmentActivity getActivity() {
        return activity;
    }

    @NotNull
    protected final FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "activity.supportFragmentManager");
        return fragmentManager;
    }

    /**
     * Mandatory tag construction with prefix and class name.
     *
     * @return tag name
     */
    @NotNull
    protected final String getTag() {
        StringBuilder builder = new StringBuilder();
        builder.append("modalFragment_");
        builder.append(Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName());
        return builder.toString();
    }

    /**
     * Bind logic with fragment.
     *
     * @param fragment that is instantiated
     */
    protected abstract void bindFragment(@NotNull U fragment);

    /**
     * Hide the fragment.
     *
     * @param fragment to be hidden
     */
    protected abstract void hideFragment(@NotNull U fragment);

    public final void hide() {
        final U fragment = this.getFragment();
        if (fragment != null) {
            final U fragmentToShow = fragment;
            this.hideFragment(fragmentToShow);
        }
    }

}
