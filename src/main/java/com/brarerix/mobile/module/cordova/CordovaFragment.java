/*
 * newInstanceForPage builds the url: the address CordovaConfigurationHolder resolves for the page,
 * then '#', the page, and optional query parameters. newInstanceForUrl stores that url in the
 * arguments. onCreateView sets up the Cordova interface, engine and plugins, lays a hidden
 * progress overlay over the web view and loads the url. The lifecycle callbacks forward to the
 * Cordova web view, so they rely on onCreateView having run first. notifyHistoryChanged restarts a
 * history task that reports back changes to the listener set through setHistoryListener.
 */
package com.brarerix.mobile.module.cordova;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brarerix.mobile.module.cordova.plugins.dialog.CordovaProgressDialog;

import java.util.HashMap;
import java.util.Map;

import app.core.HistoryListener;
import app.core.ProgressDialog;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * Hosts a Cordova web view with the plugins of res/xml/config.xml. A page is a route of the
 * hybrid app: it is loaded as the hash of the page that CordovaConfiguration resolves for it.
 */
public class CordovaFragment extends Fragment {
    /**
     * Keys of the arguments bundle, read back in onCreateView.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_RECREATE_PLUGINS = "recreatePlugins";

    /** What the hosting activity does for the fragment. */
    public interface Callbacks {
        void handleBackPressed();

        /** The string shown with the progress indicator. */
        int getIntExtraValue();
    }

    /**
     * All of these except historyListener and historyUpdateTask are created in onCreateView and
     * stay null until it runs.
     */
    private CordovaInterfaceImpl cordovaInterface;
    private CordovaWebViewImpl cordovaWebView;
    private SystemWebView systemWebView;
    private ProgressDialog progressDialog;
    private HistoryListener historyListener;
    private CordovaHistoryUpdateTask historyUpdateTask;

    public static CordovaFragment newInstanceForPage(Context context, String page) {
        return newInstanceForPage(context, page, null);
    }

    public static CordovaFragment newInstanceForPage(Context context, String page, HashMap<String, String> parameters) {
        // The context must be an Activity, or the cast throws ClassCastException.
        Config.init((Activity) context);
        // The page and its parameters go after '#', so they form the fragment the web page reads.
        // For example, resolved address X, page "p" and parameters {a=1, b=2} give "X#p?a=1&b=2",
        // though HashMap iteration order decides which parameter comes first.
        StringBuilder url = new StringBuilder(CordovaConfigurationHolder.get().resolveUrl(page)).append('#').append(page);
        if (parameters != null) {
            char separator = '?';
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                url.append(separator).append(parameter.getKey()).append('=').append(parameter.getValue());
                separator = '&';
            }
        }
        // Page-based instances always ask for the plugins to be recreated.
        return newInstanceForUrl(url.toString(), true);
    }

    public static CordovaFragment newInstanceForUrl(String url, boolean recreatePlugins) {
        CordovaFragment fragment = new CordovaFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        arguments.putBoolean(ARG_RECREATE_PLUGINS, recreatePlugins);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Config is initialised here as well, because a fragment re-created by the system never
        // passes through the factory. Without this, the plugin entries and preferences below might
        // not be loaded.
        Config.init(activity);
        cordovaInterface = new CordovaInterfaceImpl(activity);
        // This restores the Cordova state written by onSaveInstanceState before the plugins are
        // attached.
        if (savedInstanceState != null) {
            cordovaInterface.restoreInstanceState(savedInstanceState);
        }
        systemWebView = new SystemWebView(activity);
        cordovaWebView = new CordovaWebViewImpl(new SystemWebViewEngine(systemWebView));
        cordovaWebView.init(cordovaInterface, Config.getPluginEntries(), Config.getPreferences());
        // This must follow init, because init is what gives the web view the plugin manager.
        cordovaInterface.onCordovaInit(cordovaWebView.getPluginManager());

        FrameLayout root = new FrameLayout(activity);
        root.addView(systemWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout progress = new LinearLayout(activity);
        progress.setOrientation(LinearLayout.VERTICAL);
        progress.setGravity(Gravity.CENTER);
        progress.addView(new ProgressBar(activity));
        // The message line is added only when the activity implements Callbacks and returns a
        // non-zero string resource.
        if (activity instanceof Callbacks && ((Callbacks) activity).getIntExtraValue() != 0) {
            TextView message = new TextView(activity);
            message.setText(((Callbacks) activity).getIntExtraValue());
            progress.addView(message);
        }
        // The overlay starts hidden and is added after the web view, so it draws on top once
        // CordovaProgressDialog shows it.
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressDialog = new CordovaProgressDialog(progress);

        // The callback is bound to the view's lifecycle, so it is removed when the view is
        // destroyed. While it exists, every back press goes to the activity's handleBackPressed.
        // Activities that do not implement Callbacks keep the default back handling.
        if (activity instanceof Callbacks) {
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    ((Callbacks) activity).handleBackPressed();
                }
            });
        }
        Bundle arguments = requireArguments();
        // The url is loaded last, after the plugins, the overlay and the back handling are in
        // place.
        cordovaWebView.loadUrlIntoView(arguments.getString(ARG_URL), arguments.getBoolean(ARG_RECREATE_PLUGINS));
        return root;
    }

    public SystemWebView getSystemWebView() {
        return systemWebView;
    }

    public CordovaInterfaceImpl getCordovaInterface() {
        return cordovaInterface;
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public void setHistoryListener(HistoryListener historyListener) {
        this.historyListener = historyListener;
    }

    /** Called by the history plugin: the listener hears once the web view's back state changed. */
    public void notifyHistoryChanged() {
        // The running task is stopped first, so only the newest task reports to the listener.
        if (historyUpdateTask != null) {
            historyUpdateTask.stop();
        }
        historyUpdateTask = CordovaHistoryUpdateTask.start(systemWebView, new CordovaHistoryUpdateTask.Listener() {
            @Override
            public void onHistoryChanged() {
                // The listener is read when the change is reported, so it may be set or replaced
                // at any time, and a null listener is skipped.
                if (historyListener != null) {
                    historyListener.onPageNavigated(systemWebView);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is null when the view was never created, so there is nothing of Cordova's to save.
        if (cordovaInterface != null) {
            cordovaInterface.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The web view is created in onCreateView, which the fragment lifecycle runs before
        // onStart.
        cordovaWebView.handleStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        cordovaWebView.handleResume(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        cordovaWebView.handlePause(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        cordovaWebView.handleStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The history task is stopped before the web view is destroyed, so it does not report
        // changes on a destroyed view.
        if (historyUpdateTask != null) {
            historyUpdateTask.stop();
        }
        cordovaWebView.handleDestroy();
    }
}
