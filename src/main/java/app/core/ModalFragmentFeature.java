/*
 * show reuses the fragment found by tag or makes one with createFragment, and binds it every time.
 * It adds the fragment under that tag only while it is not visible, so getFragment can find it
 * later. hideFragment hides it and pops the back stack only when it is the last fragment the
 * manager lists.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarerix.mobile.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the fragment to the modal container on the back stack and hides it again.
 */
public abstract class ModalFragmentFeature<U extends Fragment> extends FragmentFeature<U> {

    /**
     * Bind the fragment, creating it when missing, and add it when it is not visible.
     */
    public final void show() {
        U fragment = this.getFragment();
        if (fragment == null) {
            fragment = this.createFragment();
        }

        this.bindFragment(fragment);
        if (!fragment.isVisible()) {
            FragmentManager fragmentManager = this.getFragmentManager();
            String tag = this.getTag();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.modalFragments, fragment, tag);
            // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN; with addToBackStack, the back key
            // reverses this add.
            transaction.setTransition(4097);
            transaction.addToBackStack((String) null).commit();
        }
    }

    /**
     * Hide the fragment.
     */
    @Override
    protected final void hideFragment(@NotNull U fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        FragmentManager fragmentManager = this.getFragmentManager();
        List<Fragment> fragments =
                fragmentManager.getFragments();
        Intrinsics.checkExpressionValueIsNotNull(fragments, "fragments");
        // Checked before the hide is committed; CollectionsKt.last throws NoSuchElementException
        // if the manager holds no fragments.
        boolean renderingTopFragment =
                Intrinsics.areEqual(CollectionsKt.last(fragments), fragment);
        // 8194 is TRANSIT_FRAGMENT_CLOSE; commit is scheduled, not run at once.
        fragmentManager.beginTransaction().hide(fragment).setTransition(8194).commit();
        if (renderingTopFragment) {
            fragmentManager.popBackStack();
        }
    }

    public ModalFragmentFeature(@NotNull FragmentActivity activity) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }
}
