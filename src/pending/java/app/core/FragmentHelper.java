package app.core;

import java.util.List;

import app.core.gD;
import app.core.gh;
import app.core.go;
import app.core.gz;

public final class FragmentHelper {
    /**
     * Fragments whose tag contains name are removed first, and the new fragment is tagged with its
     * class name alone. Null arguments give false. A zero container id throws, but only after the
     * removal has already run.
     */
    public static boolean add(int containerViewId, String name, gz fm, go frag) {
        if (fm == null || frag == null) {
            return false;
        }
        removeByTag(name, fm);
        gD ft = new gh(fm);
        String className = frag.getClass().getName();
        if (containerViewId != 0) {
            ft.e(containerViewId, frag, className, 2);
            ft.d();
            fm.l();
            return true;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    public static void removeByTag(String name, gz fm) {
        if (fm == null) {
            return;
        }
        List<go> availableFragments = fm.f.a();
        if (availableFragments != null) {
            for (go frag : availableFragments) {
                // The match uses contains rather than equals, so any tag holding name as a
                // substring is removed.
                if (frag != null && frag.getTag().contains(name)) {
                    gh ft = new gh(fm);
                    ft.c(frag).d();
                }
            }
        }
        fm.a(true);
        fm.b();
    }

    public static boolean addIfAbsent(int containerViewId, String name, gz fm, go frag) {
        if (fm == null) {
            return false;
        }

        // The tag is name followed by the class name. A fragment already holding exactly that tag
        // makes this call a no-op that still returns true.
        String tag = name + frag.getClass().getName();
        List<go> availableFragments = fm.f.a();
        if (availableFragments != null) {
            for (go f : availableFragments) {
                if (f != null && f.getTag().equals(tag)) {
                    return true;
                }
            }
        }
        gD ft = new gh(fm);
        ft.e(containerViewId, frag, tag, 1);
        ft.d();
        fm.l();
        return true;
    }
}
