package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import androidx.fragment.app.FragmentTransaction;
import com.brarerix.mobile.R;

/**
 * Shows a web fragment for a url with a header title. It tracks an analytics page on every resume.
 */
public class InfoActivity extends INGMobileActivity {
    public static final String EXTRA_WITH_PADDING = "withpadding";
    public static final String EXTRA_HEADER_STRING_ID = "com.brarerix.mobile.app.activities.InfoActivity.HEADER_STRING_ID";
    public static final String EXTRA_URL = "com.brarerix.mobile.app.activities.InfoActivity.URL";
    public static final String EXTRA_ANALYTICS_PAGENAME = "analytics_pagename";

    /**
     * Create an intent to the webviewer support.
     *
     * @param context                  The application context.
     * @param url                      The url to be opened.
     * @param headerStringResIdAsTitle The header string resource id as title.
     * @return The created and ready to use {@link Intent}.
     */
    public static Intent createIntent(final Context context, final String url, final int headerStringResIdAsTitle) {
        // CLEAR_TOP reuses an instance already on the stack and finishes those above it. This
        // variant always asks for padding.
        return new Intent(context, ActivityRedirector.resolveActivity(context, InfoActivity.class))
                .putExtra(InfoActivity.EXTRA_HEADER_STRING_ID, headerStringResIdAsTitle)
                .putExtra(InfoActivity.EXTRA_URL, url)
                .putExtra(InfoActivity.EXTRA_WITH_PADDING, true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static Intent createAnalyticsIntent(final Context context, final String url, final int analyticsPageNameName) {
        // No padding extra is set here, so the screen opens without horizontal padding and with a
        // fixed title.
        return new Intent(context, ActivityRedirector.resolveActivity(context, InfoActivity.class))
                .putExtra(EXTRA_HEADER_STRING_ID, R.string.info_screen_analytics_title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_ANALYTICS_PAGENAME, analyticsPageNameName)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Create an intent to the webviewer support.
     * @param context The application context.
     * @param url The url to be opened.
     * @param headerStringResIdAsTitle The header string resource id as title.
     * @return The created and ready to use {@link Intent}.
     */
    public static Intent createInfoIntent(final Context context, final String url, final int headerStringResIdAsTitle) {
        return createIntent(context, url, headerStringResIdAsTitle);
    }

    /**
     * The web fragment url for this screen.
     */
    private String url;

    /**
     * The header string resource id, used as title.
     */
    private int headerStringId = R.string.info_screen_title;

    /**
     * Contains id or -1
     */
    @SuppressWarnings("WeakerAccess")
    private int analyticsPageName = -1;

    /**
     * State parameter for the screen to define the padding around the content.
     */
    private boolean withPadding;

    @Override
    public final int getAnalyticsPageName() {
        // -1 means no page name was passed. The default page id is used instead.
        return analyticsPageName != -1 ? analyticsPageName : R.string.info_screen_page_name;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Only a fresh start reads the intent and adds the fragment. After recreation the fragment
        // manager restores the web fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            if (getIntent() != null && getIntent().getExtras() != null) {
                final Bundle extras = getIntent().getExtras();
                url = extras.getString(InfoActivity.EXTRA_URL);
                // getInt returns 0 when the header extra is absent, replacing the default title
                // id.
                headerStringId = extras.getInt(InfoActivity.EXTRA_HEADER_STRING_ID);
                withPadding = extras.getBoolean(InfoActivity.EXTRA_WITH_PADDING);
                // The explicit -1 keeps the "no page name" marker when the extra is missing.
                analyticsPageName = extras.getInt(InfoActivity.EXTRA_ANALYTICS_PAGENAME, -1);
            }
            final WebFragment webFragment = WebFragment.newInstance(url, headerStringId);
            final FragmentTransaction fragmentManagerBridge = getSupportFragmentManager().beginTransaction();
            fragmentManagerBridge.add(
                    R.id.info_web_frame,
                    webFragment,
                    "webFragment");
            fragmentManagerBridge.commit();
        } else {
            // Recreate the state.
            if (savedInstanceState.containsKey(InfoActivity.EXTRA_HEADER_STRING_ID)) {
                // The title id, padding state and analytics page name are restored.
                headerStringId = savedInstanceState.getInt(InfoActivity.EXTRA_HEADER_STRING_ID);
            }
            withPadding = savedInstanceState.getBoolean(InfoActivity.EXTRA_WITH_PADDING);
            analyticsPageName = savedInstanceState.getInt(InfoActivity.EXTRA_ANALYTICS_PAGENAME, -1);
        }
        if (!withPadding) {
            // Zero the horizontal padding around the content.
            final FrameLayout frameLayout = findViewById(R.id.info_web_frame);
            // Top and bottom padding are kept. Only left and right are zeroed.
            frameLayout.setPadding(0, frameLayout.getPaddingTop(), 0, frameLayout.getPaddingBottom());
        }
        // default title
        setTitle(headerStringId);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Analytics session = ComponentResolver.getComponent(this).analytics();
        // This is the same fallback as getAnalyticsPageName, and it is tracked on every resume,
        // not just the first.
        final int pageName = analyticsPageName != -1 ? analyticsPageName : R.string.info_screen_page_name;
        session.trackPage(pageName);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The header id, padding state and analytics page name are saved. These must match the keys read back in onCreate.
        outState.putInt(InfoActivity.EXTRA_HEADER_STRING_ID, headerStringId);
        outState.putBoolean(InfoActivity.EXTRA_WITH_PADDING, withPadding);
        outState.putInt(InfoActivity.EXTRA_ANALYTICS_PAGENAME, analyticsPageName);
    }

}
