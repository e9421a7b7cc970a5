/*
 * Secure activity that hosts the categorisation settings screen. onCreateSecure inflates the
 * layout and installs the toolbar as the action bar with home/up enabled. It then places one
 * CategorizationSettingFragment in the container, tagged with the fragment's simple class name.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.util.HashMap;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;

public final class CategorizationSettingActivity extends INGSecureActivity {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Created lazily by _$_findCachedViewById; it maps view ids to the views found for them.
     */
    private HashMap _$_findViewCache;

    /**
     * Memoizes findViewById per id. A null result is stored too, but get then returns null, so
     * that id is searched again on every call.
     */
    public final View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        setContentView(com.brarerix.mobile.R.layout.activity_categorisation_setting);
        setSupportActionBar((Toolbar) findViewById(com.brarerix.mobile.R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeButtonEnabled(true);
        }
        getSupportActionBar();
        // The fragment is added only when none with this tag exists. After the activity is
        // recreated, for example on rotation, the FragmentManager has already restored the old
        // fragment, so a second copy is not stacked in the container.
        if (getSupportFragmentManager().findFragmentByTag(Reflection.getOrCreateKotlinClass(CategorizationSettingFragment.class).getSimpleName()) == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(fragmentTransaction, "beginTransaction()");
            // replace rather than add clears anything else already in the container; the same
            // simple-name tag is used so the lookup above finds this fragment next time.
            fragmentTransaction.replace(com.brarerix.mobile.R.id.categorisation_setting_container, new CategorizationSettingFragment(), Reflection.getOrCreateKotlinClass(CategorizationSettingFragment.class).getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Holds no state; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
