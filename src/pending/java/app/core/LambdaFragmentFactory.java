package app.core;

import app.core.beZ;
import app.core.bgP;
import app.core.bhs;
import app.core.go;
import app.core.gu;

@beZ(c = {1, 4, 2}, d = {"oneapp/tokenization/ui/internal/FragmentHelpersKt$fragmentFactory$1", "Landroidx/fragment/app/FragmentFactory;", "Ljava/lang/ClassLoader;", "classLoader", "", "className", "Landroidx/fragment/app/Fragment;", "instantiate", "(Ljava/lang/ClassLoader;Ljava/lang/String;)Landroidx/fragment/app/Fragment;", "tokenization_release"}, e = "")
public final class LambdaFragmentFactory extends gu {
    final bgP makeFragment;

    public LambdaFragmentFactory(bgP makeFragment) {
        this.makeFragment = makeFragment;
    }

    @Override
    public final go e(ClassLoader classLoader, String className) {
        go fragment;
        bhs.a(classLoader, "classLoader");
        bhs.a(className, "className");
        Class fragmentClass = gu.a(classLoader, className);
        bhs.e(fragmentClass, "loadFragmentClass(classLoader, className)");
        go created = (go) this.makeFragment.e(fragmentClass);
        if (created == null) {
            fragment = super.e(classLoader, className);
            bhs.e(fragment, "super.instantiate(classLoader, className)");
        } else {
            fragment = created;
        }
        return fragment;
    }
}
