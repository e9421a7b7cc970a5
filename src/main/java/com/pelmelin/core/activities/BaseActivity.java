/*
 * Base Android screen for a document-reading flow that shows fragments in one container and ties
 * its lifetime to the task ID and configuration shared through ReadIDData. onCreate takes the task
 * ID from saved state or from the launching intent, then applies the screenshot policy and status
 * bar styling. onStart ends the flow with SESSION_EXPIRED or BACKGROUND_TIMEOUT when the shared
 * state no longer matches or the pause lasted too long. goTo, nextTo and backTo treat Cancel and
 * Finish as markers that close the activity instead of showing a fragment. A 500 ms lock in
 * isNavigationBlocked drops repeated navigation, and NFC foreground dispatch is switched on in
 * onResume and off in onPause when an NFC configuration exists.
 */
package com.pelmelin.core.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.core.ApiMarker;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.core.ScreenshotGuard;
import androidx.core.view.ViewCompat;

import com.pelmelin.core.R;
import com.pelmelin.core.ReadID;
import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.ResourcesConfiguration;
import com.pelmelin.core.events.ReadIDEvent;
import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.fragments.Cancel;
import com.pelmelin.core.fragments.Finish;
import com.pelmelin.core.results.ErrorCode;
import com.pelmelin.core.utils.LogUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Locale;

@ApiMarker
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * These keys are used both as launching-intent extras and as saved-instance-state keys, so a
     * fresh start and a restore read the same names.
     */
    public static final String KEY_TASK_ID = "key_task_id";
    public static final String KEY_WENT_TO_BACKGROUND = "key_went_to_background";

    private static final String TAG = "BaseActivity";

    /**
     * Set by isNavigationBlocked and cleared by a runnable posted 500 ms later on the main looper.
     */
    protected boolean isNavigationBlocked = false;

    protected String taskId = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds of the latest onPause; 0 means the activity was never paused, and onStart then
     * skips the background timeout check.
     */
    private long wentToBackgroundTime = 0;
    protected AlertDialog alertDialog;
    private boolean ignoreTaskIdChange = false;
    private boolean ignoreBackgroundTimeout = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On restore the task ID is read back but not written to ReadIDData, so if the shared ID
        // changed in the meantime, onStart sees a mismatch and ends the flow.
        if (savedInstanceState != null) {
            taskId = savedInstanceState.getString(KEY_TASK_ID);
            wentToBackgroundTime = savedInstanceState.getLong(KEY_WENT_TO_BACKGROUND);
        } else {
            taskId = getIntent().getStringExtra(KEY_TASK_ID);
            ReadIDData.setTaskId(taskId);
        }
        // Applied before super.onCreate so the window flags are set before any content is shown.
        ScreenshotGuard.applyScreenshotPolicy(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        ResourcesConfiguration resourcesConfiguration = ReadIDData.getResourcesConfiguration();
        getWindow().setStatusBarColor(resourcesConfiguration.getStatusBarColor(this));

        // The light status bar flag exists from API 23; OR-ing it into the current visibility
        // keeps any other system UI bits already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = 0;
            if (resourcesConfiguration.isStatusBarDarkTextEnabled(this)) {
                flags = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags = decorView.getSystemUiVisibility();
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtils.i(TAG, "On new intent");

        super.onNewIntent(intent);
        // An intent carrying a task ID switches the activity to that session. Otherwise, an NFC
        // tag-discovered intent arriving while NFC is configured and the chip is not yet read
        // shows the remove-document dialog.
        if (intent != null && intent.hasExtra(KEY_TASK_ID)) {
            taskId = intent.getStringExtra(KEY_TASK_ID);
            ReadIDData.setTaskId(taskId);
        } else if (ReadIDData.getNFCConfiguration() != null && intent != null && NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            if (!ReadIDData.isChipRead()) {
                showRemoveDocumentError();
            }
        }
    }

    private void showRemoveDocumentError() {
        // Skips the dialog while one is already on screen, so repeated tag intents do not stack
        // dialogs.
        if (alertDialog == null || !alertDialog.isShowing()) {
            showDialog(0, R.string.remove_document_error, R.string.remove_document_error_button, null, 0, null, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ReadIDData.getNFCConfiguration() != null) {
            ReadID.enabledForegroundDispatcher(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ReadIDData.getNFCConfiguration() != null) {
            ReadID.disableForegroundDispatcher(this);
        }
        // Recorded on every pause, however short, so onStart measures the timeout from the most
        // recent pause.
        wentToBackgroundTime = System.currentTimeMillis();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // With a null override, setLocale returns the context's own configuration carrying the
        // configured locale, or null when no language is configured; in that case the base context
        // is used unchanged.
        Configuration newOverride = setLocale(newBase, null);
        if (newOverride != null) {
            newBase = newBase.createConfigurationContext(newOverride);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 25 and lower, the override passed in is overwritten with the base context's
        // configuration and the configured locale; newer versions rely on the context built in
        // attachBaseContext.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            setLocale(this.getBaseContext(), overrideConfiguration);
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Returns null when the context, its resources or configuration, the shared configuration or
     * its language is missing. Otherwise it also changes the JVM default locale as a side effect.
     */
    private Configuration setLocale(Context context, Configuration overrideConfiguration) {
        Configuration newOverrideConfiguration = null;
        com.pelmelin.core.configuration.Configuration configuration = ReadIDData.getConfiguration();
        if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null && configuration != null && configuration.getLanguage() != null) {
            Configuration configuration1 = context.getResources().getConfiguration();
            Locale locale = configuration.getLanguage().getLocale();
            LogUtils.i(TAG, "Overriding user set language with " + locale.getDisplayLanguage());
            Locale.setDefault(locale);
            if (overrideConfiguration != null) {
                newOverrideConfiguration = overrideConfiguration;
                // setTo copies every field of the current configuration into the override, and
                // only the locale is then replaced.
                newOverrideConfiguration.setTo(configuration1);
            } else {
                newOverrideConfiguration = configuration1;
            }
            newOverrideConfiguration.setLocale(locale);
        }
        return newOverrideConfiguration;
    }

    @Override
    public void onStart() {
        super.onStart();

        boolean finish = false;
        com.pelmelin.core.configuration.Configuration configuration = ReadIDData.getConfiguration();
        String dataTaskId = ReadIDData.getTaskId();
        // Finishes when there is no configuration, or when the task ID is missing or no longer
        // matches the shared one (for example after another flow started), unless
        // setIgnoreTaskIdChange(true). A fresh activity's onCreate stores taskId as the shared ID, so
        // a mismatch appears on a later restart or restore.
        if (configuration == null || (!ignoreTaskIdChange && (taskId == null || !taskId.equals(dataTaskId)))) {
            if (configuration == null) LogUtils.e(TAG, "onStart: configuration == null, finishing activity!");
            if (taskId == null) LogUtils.e(TAG, "onStart: Task ID is not set, finishing activity!");
            else if (!taskId.equals(dataTaskId)) LogUtils.e(TAG, "onStart: Task ID changed, finishing activity!");
            finish = true;
        } else if (!ignoreBackgroundTimeout && wentToBackgroundTime > 0 && configuration != null && configuration.getBackgroundTimeout() > 0 && System.currentTimeMillis() > wentToBackgroundTime + configuration.getBackgroundTimeout()) {
            LogUtils.i(TAG, "Background timeout");
            ReadIDData.setTaskId(null);
            ReadIDData.clearAllData(true);
            ReadIDData.setError(ErrorCode.BACKGROUND_TIMEOUT);
            backTo(Cancel.class);
        }
        // The error is stored before backTo(Cancel.class) reaches cancel, which adds CANCELED only
        // when no error exists, so SESSION_EXPIRED is the one reported.
        if (finish) {
            ReadIDData.setTaskId(null);
            ReadIDData.clearAllData(true);
            ReadIDData.setError(ErrorCode.SESSION_EXPIRED);
            backTo(Cancel.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarantees a nonzero time is saved, so a restored instance still runs the background
        // timeout check in onStart.
        if (wentToBackgroundTime == 0) wentToBackgroundTime = System.currentTimeMillis();
        outState.putString(KEY_TASK_ID, taskId);
        outState.putLong(KEY_WENT_TO_BACKGROUND, wentToBackgroundTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open dialog so it does not outlive the destroyed window.
        hideDialog();
    }

    protected void setIgnoreTaskIdChange(boolean ignoreTaskIdChange) {
        this.ignoreTaskIdChange = ignoreTaskIdChange;
    }

    protected void setIgnoreBackgroundTimeout(boolean ignoreBackgroundTimeout) {
        this.ignoreBackgroundTimeout = ignoreBackgroundTimeout;
    }

    protected void goTo(Class<? extends Fragment> fragmentClass, boolean addToContainer, Bundle arguments, boolean pop, View view) {
        // The isNavigationBlocked call also arms the 500 ms lock, so a call that gets past this
        // check blocks the next navigation for that window.
        if (fragmentClass == null || isNavigationBlocked() || isDestroyed() || isFinishing())
            return;

        if (fragmentClass == Cancel.class) {
            cancel();
            return;
        }

        if (fragmentClass == Finish.class) {
            setResult(RESULT_OK);
            finish(true);
            return;
        }

        // Built by reflection and so needs a public no-argument constructor; on failure it is null
        // and nothing is committed.
        Fragment fragment = getFragment(fragmentClass, arguments);
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Adding overlays the new fragment on the container without a back stack entry, so
            // backTo and onBackPressed cannot reach it by name.
            if (addToContainer) {
                fragmentTransaction.add(R.id.fragment_container, fragment, fragmentClass.getCanonicalName());
            } else {

                // A shared-element transition is used only when the view has a transition name;
                // the target fragment must use the name transition_name_image for the transition
                // to match.
                if (view != null && view.getTransitionName() != null) {
                    fragment.setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(17760257));

                    fragmentTransaction.addSharedElement(view, "transition_name_image");
                } else {
                    if (pop) {
                        // A pop sets only the enter and pop-exit animations; the old fragment
                        // leaves without animating.
                        fragmentTransaction.setCustomAnimations(R.anim.pop_enter, 0, 0, R.anim.pop_exit);
                    } else {
                        fragmentTransaction.setCustomAnimations(R.anim.next_enter, R.anim.next_exit, R.anim.back_enter, R.anim.back_exit);
                    }
                }

                // Add to the back stack and replace the fragment in the container
                // The entry name equals the fragment tag; backTo and onBackPressed rely on that to
                // find fragments by back stack name.
                fragmentTransaction.addToBackStack(fragmentClass.getCanonicalName());
                fragmentTransaction.replace(R.id.fragment_container, fragment, fragmentClass.getCanonicalName());
            }

            fragmentTransaction.setReorderingAllowed(true);
            // Allowing state loss avoids an exception when navigation happens after the state was
            // saved, but such a transaction may be missing after a restore.
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    private Fragment getFragment(Class<? extends Fragment> fragmentClass, Bundle arguments) {
        if (fragmentClass == null) return null;
        try {
            Fragment fragment = fragmentClass.getConstructor().newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (Exception e) {
            LogUtils.e(TAG, "getFragment: " + e.getMessage());
        }
        return null;
    }

    public void goTo(Class<? extends Fragment> fragmentClass, boolean addToContainer, Bundle arguments, boolean pop) {
        goTo(fragmentClass, addToContainer, arguments, pop, null);
    }

    public void nextTo(Class<? extends Fragment> fragmentClass, Bundle arguments, boolean pop) {
        goTo(fragmentClass, false, arguments, pop);
    }

    /**
     * Forward navigation with a shared element, always replacing and never popping.
     */
    public void nextTo(Class<? extends Fragment> fragmentClass, Bundle arguments, View sharedElement) {
        goTo(fragmentClass, false, arguments, false, sharedElement);
    }

    /**
     * Cancel and Finish are handled before the navigation lock is checked, so they close the
     * activity even during the 500 ms window.
     */
    public void backTo(Class<? extends Fragment> fragmentClass) {
        if (fragmentClass == null || isDestroyed() || isFinishing())
            return;

        if (fragmentClass == Cancel.class) {
            cancel();
            return;
        }

        if (fragmentClass == Finish.class) {
            setResult(RESULT_OK);
            finish(true);
            return;
        }

        if (isNavigationBlocked()) return;

        FragmentManager fragmentManager = getSupportFragmentManager();
        Integer backStack = fragmentManager.getBackStackEntryCount();
        int backStackCount = backStack != null ? backStack : 0;

        // An empty back stack leaves nothing to return to, so the shared data is cleared and the
        // whole flow is cancelled.
        if (backStackCount <= 0) {
            ReadIDData.clearAllData(false);
            cancel();
        } else {
            // Pop every entry above the requested fragment
            for (int index = backStackCount - 1; index >= 0; index--) {
                // Walks from the top down and stops at the first entry whose fragment is of the
                // requested class. Example: for stack A, B, C and backTo(A), C is popped, then B,
                // and the loop returns at A. If no entry matches, every entry whose fragment is
                // found and not state-saved is popped. Flag 1 pops inclusively, and the pops run
                // asynchronously, so lower indices stay readable during the loop.
                String name = fragmentManager.getBackStackEntryAt(index).getName();
                Fragment fragment = fragmentManager.findFragmentByTag(name);
                if (fragment != null && fragment.getClass() == fragmentClass) {
                    return;
                } else if (fragment != null && !fragment.isStateSaved()) {
                    fragmentManager.popBackStack(name, 1);
                }
            }
        }

    }

    protected void cancel() {
        LogUtils.i(TAG, "Cancel");
        // Keeps an error already set, such as SESSION_EXPIRED, instead of replacing it with
        // CANCELED.
        if (ReadIDData.getErrors().size() == 0) ReadIDData.setError(ErrorCode.CANCELED);
        finish(false);
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void finish() {
        finish(false);
    }

    /**
     * true uses the forward animations for a successful end; false leaves the default transition
     * or one set by the caller, as cancel does.
     */
    public void finish(boolean finishWithResult) {
        LogUtils.i(TAG, "Finish");
        super.finish();
        if (finishWithResult) overridePendingTransition(R.anim.next_enter, R.anim.next_exit);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Integer backStack = fragmentManager.getBackStackEntryCount();
        int backStackCount = backStack != null ? backStack : 0;
        // With no back stack, the fragment in the container decides the target. A
        // non-BaseFragment, or a BaseFragment returning null, makes the back press do nothing.
        if (backStackCount <= 0) {
            Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
            if (fragment instanceof BaseFragment) {
                Class<? extends Fragment> fragmentClass = ((BaseFragment) fragment).getBackFragmentClass();
                if (fragmentClass != null) {
                    ((BaseFragment) fragment).trackFragmentCanceledEvent();
                    backTo(fragmentClass);
                }
            }
            return;
        }
        // Looks for the visible fragment among the back stack entries, top first; a BaseFragment
        // navigates to its own back target, while any other fragment falls back to the default
        // back handling.
        for (int index = backStackCount - 1; index >= 0; index--) {
            String name = fragmentManager.getBackStackEntryAt(index).getName();
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (fragment != null && fragment.isVisible()) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).trackFragmentCanceledEvent();
                    backTo(((BaseFragment) fragment).getBackFragmentClass());
                } else {
                    super.onBackPressed();
                    return;
                }
            }
        }
    }

    /**
     * Check-and-set: the first call in a window returns false and starts a 500 ms block, and calls
     * within that window return true without extending it.
     */
    public boolean isNavigationBlocked() {
        if (!isNavigationBlocked) {
            isNavigationBlocked = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isNavigationBlocked = false;
                }
            }, 500);
            return false;
        } else {
            return true;
        }
    }

    /**
     * A resource ID of 0 leaves that title, message or button out. The dialog is built on the UI
     * thread and stored in alertDialog, which showRemoveDocumentError and hideDialog read.
     */
    private void showDialog(int title, int message, int positiveButton, DialogInterface.OnClickListener positiveListener, int negativeButton, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);
                if (title != 0) alertDialogBuilder.setTitle(title);
                if (message != 0) alertDialogBuilder.setMessage(message);
                if (positiveButton != 0) alertDialogBuilder.setPositiveButton(positiveButton, positiveListener);
                if (negativeButton != 0) alertDialogBuilder.setNegativeButton(negativeButton, negativeListener);
                alertDialogBuilder.setCancelable(cancelable);
                AlertDialog dialog = alertDialogBuilder.create();
                dialog.show();
                alertDialog = dialog;
                ScreenshotGuard.applyScreenshotPolicy(alertDialog.getWindow());
            }
        });
    }


    private void hideDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }


    /**
     * Does nothing when there is no configuration or it has no tracker.
     */
    public void trackEvent(ReadIDEvent readIDEvent) {
        com.pelmelin.core.configuration.Configuration conf = ReadIDData.getConfiguration();
        if (conf != null && conf.getReadIDTracker() != null) {
            conf.getReadIDTracker().trackEvent(readIDEvent);
        }
    }
}
