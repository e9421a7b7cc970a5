/*
 * A fragment factory that asks the supplied function to build fragments and falls back to the
 * default construction when it declines. The fragment manager passes a class name; that name is
 * resolved to a class first, so the function decides by class.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

@Metadata(mv = {1, 4, 2}, d2 = {"oneapp/tokenization/ui/internal/FragmentHelpersKt$fragmentFactory$1", "Landroidx/fragment/app/FragmentFactory;", "Ljava/lang/ClassLoader;", "classLoader", "", "className", "Landroidx/fragment/app/Fragment;", "instantiate", "(Ljava/lang/ClassLoader;Ljava/lang/String;)Landroidx/fragment/app/Fragment;", "tokenization_release"}, d1 = "")
public final class LambdaFragmentFactory extends FragmentFactory {
    final Function1 makeFragment;

    public LambdaFragmentFactory(Function1 makeFragment) {
        this.makeFragment = makeFragment;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Resolving the class here means an unknown or non-fragment class name fails before the
        // function is consulted.
        Class fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
        Intrinsics.checkNotNullExpressionValue(fragmentClass, "loadFragmentClass(classLoader, className)");
        Fragment created = (Fragment) this.makeFragment.invoke(fragmentClass);
        // A null result means the function does not handle this class, so the superclass creates
        // the fragment reflectively through its no-argument constructor.
        if (created == null) {
            fragment = super.instantiate(classLoader, className);
            Intrinsics.checkNotNullExpressionValue(fragment, "super.instantiate(classLoader, className)");
        } else {
            fragment = created;
        }
        return fragment;
    }
}
