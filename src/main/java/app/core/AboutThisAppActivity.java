/*
 * Hosts an about screen inside one fragment container and switches between an about page and a
 * licenses page. onCreate installs a fragment factory whose createFragment step builds the about
 * fragment with a callback that reaches showLicenses; showLicenses then replaces the container
 * with the licenses fragment on the back stack. Every back stack change calls refreshToolbar,
 * which runs updateToolbarState to set the title, app bar expansion and version label
 * accessibility from whichever fragment is last in the manager. Most methods also update two
 * shared static counters modulo 128, and the parity of those sums picks between branches.
 */
package app.core;

import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/servicemenu/AboutThisAppActivity;", "Lcom/brarerix/mobile/app/activities/INGMobileActivity;", "", "updateToolbarState", "()V", "Ljava/lang/Class;", "Landroidx/fragment/app/Fragment;", "fragmentClass", "createFragment", "(Ljava/lang/Class;)Landroidx/fragment/app/Fragment;", "showLicenses", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "Landroid/view/MenuItem;", "item", "", "onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", "Lcom/google/android/material/appbar/AppBarLayout;", "appBar", "Lcom/google/android/material/appbar/AppBarLayout;", "<init>", "Companion", "Example-App_productionRelease"}, d1 = "")
public final class AboutThisAppActivity extends INGMobileActivity {
    // Created once in the static initializer after initKeys has run.
    public static final Companion Companion;
    // The four keys are zero until initKeys sets them, and transformChars passes all of them to
    // CharBlockMixer.mixBlock for every pair of chars.
    private static char keyHigh = '\0';
    private static char keyLow = '\0';
    private static char keyMid = '\0';
    private static char keyTail = '\0';
    // Each method adds a constant to one counter and stores the result modulo 128 in the other, so
    // both stay in 0..127.
    private static int sequenceCounter = 1;
    private static int sequenceState;
    // Assigned in onCreate from R.id.app_bar; updateToolbarState throws if it runs before that
    // assignment.
    private AppBarLayout appBar;
    // Created lazily by findCachedView on first use, mapping a view id to the view found for it.
    private HashMap viewCache;

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/servicemenu/AboutThisAppActivity$Companion;", "", "Landroid/content/Context;", "context", "Landroid/content/Intent;", "createIntent", "(Landroid/content/Context;)Landroid/content/Intent;", "<init>", "()V", "Example-App_productionRelease"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        // Runs before anything can call transformChars, so decoding never sees zero keys.
        initKeys();
        Companion = new Companion((byte) 0);
        // With sequenceState at its default 0 the sum is 63, which is odd, so the check on the
        // next lines is false and class setup finishes normally.
        int i = sequenceState + 63;
        sequenceCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /** Back stack listener entry point: refreshes title, app bar and version label. */
    public static final void refreshToolbar(AboutThisAppActivity activity) {
        sequenceCounter = (sequenceState + 37) % 128;
        // Static so the anonymous back stack listener in onCreate can reach the private
        // updateToolbarState.
        activity.updateToolbarState();
        sequenceCounter = (sequenceState + 5) % 128;
    }

    // Returns a wired AboutFragment only when cls is exactly AboutFragment and null for any other
    // class, which tells the factory in onCreate to fall back to default instantiation. For
    // example, sequenceState 0 gives 27, which is odd, so the first branch does the class check.
    public static final Fragment createFragment(AboutThisAppActivity activity, Class cls) {
        int i = sequenceState + 27;
        sequenceCounter = i % 128;
        AboutFragment aboutFragment = null;
        if (i % 2 != 0) {
            if (!Intrinsics.areEqual(cls, AboutFragment.class)) {
                return aboutFragment;
            }
        } else {
            boolean matches = Intrinsics.areEqual(cls, AboutFragment.class);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
            if (!matches) {
                return aboutFragment;
            }
        }
        // The fragment gets a ShowLicensesRef bound to this activity, so invoking it from the
        // about page calls showLicenses here.
        aboutFragment = new AboutFragment(new ShowLicensesRef(activity));
        sequenceState = (sequenceCounter + 99) % 128;
        return aboutFragment;
    }

    // Memoizes findViewById by id. A null lookup result is stored, but get also returns null for
    // it, so the next call searches the layout again.
    private View findCachedView(int id) {
        View view;
        try {
            sequenceCounter = (sequenceState + 45) % 128;
            HashMap cache = this.viewCache;
            if (cache == null) {
                this.viewCache = new HashMap();
            }
            View cached = (View) this.viewCache.get(Integer.valueOf(id));
            if (cached == null) {
                view = findViewById(id);
                this.viewCache.put(Integer.valueOf(id), view);
            } else {
                view = cached;
            }
            int i2 = sequenceState + 93;
            sequenceCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return view;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                return view;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /** Decodes a char-pair encoded string with the static keys. */
    private static String transformChars(char[] input, int length) {
        if (input.length == 0) return ""; // the decompiled source keeps no encoded data
        int i = sequenceState + 47;
        sequenceCounter = i % 128;
        char[] output;
        char[] block;
        if ((i % 2 == 0 ? 34 : 82) != 82) {
            output = new char[input.length];
            block = new char[5];
        } else {
            output = new char[input.length];
            block = new char[2];
        }
        // Walks the input two chars at a time and mixes each pair in place with the four static
        // keys before writing it to the same positions in output. This assumes an even input
        // length.
        int pos = 0;
        while (true) {
            if (pos >= input.length) {
                // Returns only the first length chars of output, so length must not exceed
                // input.length.
                return new String(output, 0, length);
            }
            sequenceState = (sequenceCounter + 15) % 128;
            block[0] = input[pos];
            int next = pos + 1;
            block[1] = input[next];
            CharBlockMixer.mixBlock(block, keyLow, keyHigh, keyMid, keyTail);
            output[pos] = block[0];
            output[next] = block[1];
            pos += 2;
        }
    }

    // Called once, from the static initializer.
    static void initKeys() {
        keyLow = 25134;
        keyTail = 26536;
        keyHigh = 44714;
        keyMid = 39311;
    }

    // Derives all toolbar state from the fragment at the end of getFragments. For example, with
    // LicensesFragment on top the title becomes about_licenses_title, the app bar collapses and
    // the version label gets importance 2 (hidden from accessibility). With AboutFragment on top
    // the title becomes about_title, the bar expands and the label gets importance 1.
    private final void updateToolbarState() {
        int i = sequenceCounter + 77;
        sequenceState = i % 128;
        if (i % 2 != 0) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            List fragments = supportFragmentManager.getFragments();
            Intrinsics.checkExpressionValueIsNotNull(fragments, "supportFragmentManager.fragments");
            boolean licensesShown = (Fragment) CollectionsKt.lastOrNull(fragments) instanceof LicensesFragment;
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable t) {
                throw t;
            }
        }
        FragmentManager supportFragmentManager3 = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager3, "supportFragmentManager");
        List a3 = supportFragmentManager3.getFragments();
        Intrinsics.checkExpressionValueIsNotNull(a3, "supportFragmentManager.fragments");
        // lastOrNull gives null for an empty list, which matches neither fragment type. That case
        // yields about_title, a collapsed bar and importance 2.
        Fragment current = (Fragment) CollectionsKt.lastOrNull(a3);
        int titleRes;
        if (!(current instanceof LicensesFragment)) {
            titleRes = R.string.about_title;
        } else {
            titleRes = R.string.about_licenses_title;
        }
        boolean aboutShown = current instanceof AboutFragment;
        AppBarLayout appBarLayout = this.appBar;
        // This helper throws, so the setExpanded call below never runs with a null app bar.
        if (appBarLayout == null) {
            sequenceCounter = (sequenceState + 91) % 128;
            Intrinsics.throwUninitializedPropertyAccessException("appBar");
        }
        // The second argument animates the expand or collapse.
        appBarLayout.setExpanded(aboutShown, true);
        setTitle(titleRes);
        // Uses the cached lookup because this runs on every back stack change.
        TextView textView = (TextView) findCachedView(R.id.about_version);
        Intrinsics.checkExpressionValueIsNotNull(textView, "about_version");
        int importance;
        if (!aboutShown) {
            sequenceState = (sequenceCounter + 3) % 128;
            importance = 2;
        } else {
            int i2 = sequenceState + 39;
            sequenceCounter = i2 % 128;
            importance = 1;
        }
        textView.setImportantForAccessibility(importance);
    }

    // Builds the licenses fragment through the activity's own factory. createFragment returns null
    // for that class, so the factory's default path creates it. Replacing and adding to the back
    // stack lets back navigation restore the about page, and each change fires the listener
    // registered in onCreate.
    public static final void showLicenses(AboutThisAppActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager2, "supportFragmentManager");
        FragmentFactory factory = supportFragmentManager2.getFragmentFactory();
        ClassLoader classLoader = LicensesFragment.class.getClassLoader();
        // A missing class loader stops the transaction before anything is replaced.
        if (classLoader == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        int i2 = sequenceState + 21;
        sequenceCounter = i2 % 128;
        if (i2 % 2 == 0) {
            boolean isLicenses = factory.instantiate(classLoader, LicensesFragment.class.getName()) instanceof LicensesFragment;
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable t) {
                throw t;
            }
        }
        Fragment fragment = factory.instantiate(classLoader, LicensesFragment.class.getName());
        // A factory result of any other type is discarded, which leads to the
        // IllegalArgumentException at the end of the method.
        if (!(fragment instanceof LicensesFragment)) {
            int i3 = sequenceCounter + 99;
            sequenceState = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            fragment = null;
        }
        LicensesFragment licensesFragment = (LicensesFragment) fragment;
        if (licensesFragment != null) {
            // Replace removes the about fragment from the container, so only one page is shown at
            // a time.
            transaction.replace(R.id.service_menu_container, licensesFragment);
            // add the transaction to the back stack without a name
            if (transaction.isAddToBackStackAllowed()) {
                int i5 = sequenceState + 75;
                sequenceCounter = i5 % 128;
                if (i5 % 2 == 0) {
                } else {
                    transaction.addToBackStack(null);
                }
                // commit schedules the transaction rather than running it at once, so the toolbar
                // update arrives later through the back stack listener.
                transaction.commit();
                return;
            }
            // Reached only when the transaction refuses back stack entries, in which case nothing
            // is committed.
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("This Fragment factory cannot create Fragments of type ");
        sb.append(LicensesFragment.class.getName());
        throw new IllegalArgumentException(sb.toString());
    }

    // The factory is installed before super.onCreate, because fragments restored from saved state
    // are created during that call and must also go through createFragment.
    @Override
    public final void onCreate(Bundle bundle) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        supportFragmentManager.setFragmentFactory(new FragmentFactory() {
            @Override
            public final Fragment instantiate(ClassLoader classLoader, String className) {
                Intrinsics.checkParameterIsNotNull(classLoader, "classLoader");
                Intrinsics.checkParameterIsNotNull(className, "className");
                // Resolves the class first so createFragment can compare it by identity.
                Class fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
                Intrinsics.checkExpressionValueIsNotNull(fragmentClass, "loadFragmentClass(classLoader, className)");
                Fragment created = createFragment(AboutThisAppActivity.this, fragmentClass);
                Fragment result;
                if (created != null) {
                    result = created;
                } else {
                    // Any class other than AboutFragment, including LicensesFragment, is built by
                    // the default factory logic.
                    result = super.instantiate(classLoader, className);
                    Intrinsics.checkExpressionValueIsNotNull(result, "super.instantiate(classLoader, className)");
                }
                return result;
            }
        });
        super.onCreate(bundle);
        setContentView(R.layout.utilities_about_this_app_activity);
        View findViewById = findViewById(R.id.app_bar);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.app_bar)");
        this.appBar = (AppBarLayout) findViewById;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        View findViewById2 = findViewById(R.id.about_version);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById<TextView>(R.id.about_version)");
        TextView textView = (TextView) findViewById2;
        // The sum with 14 is only a length for transformChars, which returns at its first line for
        // the empty array and never uses it.
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        String string = getString(R.string.about_version, new Object[]{transformChars(new char[]{}, packedPositionChild + 14).intern()});
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.about…BuildConfig.VERSION_NAME)");
        // Flag 0 selects the legacy HTML parsing mode, and the null image getter and tag handler
        // leave images and unknown tags unhandled.
        Spanned fromHtml = HtmlCompat.fromHtml(string, 0, null, null);
        Intrinsics.checkExpressionValueIsNotNull(fromHtml, "HtmlCompat.fromHtml(this\u2026 imageGetter, tagHandler)");
        textView.setText(fromHtml);
        // Only a fresh start adds the about fragment. After recreation the fragment manager
        // restores the saved fragments itself, so adding again would stack a duplicate, and only
        // the toolbar state is reapplied.
        if (bundle == null) {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager2, "supportFragmentManager");
            FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
            FragmentManager supportFragmentManager3 = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager3, "supportFragmentManager");
            FragmentFactory factory = supportFragmentManager3.getFragmentFactory();
            // Same class loader check as in showLicenses, this time for the about fragment.
            ClassLoader classLoader = AboutFragment.class.getClassLoader();
            if (classLoader == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int i = sequenceState + 23;
            sequenceCounter = i % 128;
            Fragment fragment;
            if (i % 2 == 0) {
                fragment = factory.instantiate(classLoader, AboutFragment.class.getName());
                boolean isAbout = fragment instanceof AboutFragment;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
                if (!isAbout) {
                    sequenceState = (sequenceCounter + 107) % 128;
                    fragment = null;
                }
            } else {
                fragment = factory.instantiate(classLoader, AboutFragment.class.getName());
                if (!(fragment instanceof AboutFragment)) {
                    sequenceState = (sequenceCounter + 107) % 128;
                    fragment = null;
                }
            }
            // A null here means the factory returned some other type.
            AboutFragment aboutFragment = (AboutFragment) fragment;
            if (aboutFragment == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("This Fragment factory cannot create Fragments of type ");
                sb.append(AboutFragment.class.getName());
                throw new IllegalArgumentException(sb.toString());
            }
            // add the about screen to the container
            transaction.add(R.id.service_menu_container, aboutFragment, null);
            transaction.commit();
        } else {
            updateToolbarState();
        }
        // The listener fires after the licenses page is pushed and after it is popped, keeping the
        // title and app bar in step with the visible page.
        FragmentManager supportFragmentManager4 = getSupportFragmentManager();
        FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public final void onBackStackChanged() {
                refreshToolbar(AboutThisAppActivity.this);
            }
        };
        supportFragmentManager4.addOnBackStackChangedListener(listener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = sequenceState + 91;
        sequenceCounter = i % 128;
        int i2 = 1;
        if ((i % 2 != 0 ? 26 : 1) == 1) {
            Intrinsics.checkParameterIsNotNull(menuItem, "item");
            menuItem.getItemId();
            try {
                throw new NullPointerException();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(menuItem, "item");
            boolean handled;
            if (menuItem.getItemId() != 16908332) {
                i2 = 0;
            }
            if (i2 != 0) {
                onBackPressed();
                handled = true;
            } else {
                handled = super.onOptionsItemSelected(menuItem);
            }
            int i3 = sequenceCounter + 21;
            sequenceState = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return handled;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                return handled;
            }
        }
    }
}
