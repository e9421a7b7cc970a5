/*
 * Turns each Orange Club screen or user action into a single call on the injected Analytics
 * tracker: trackPage with one string resource, or trackEvent with one or two. Only
 * triggerLinkedTransactionEvent needs the Context, because it resolves its resources to text
 * itself so that the image count can be formatted in. The methods keep no state of their own and
 * can be called in any order.
 */
package app.core;

import android.content.Context;
import com.brarerix.mobile.module.orangeclub.R.OrangeclubStringRes;

public final class OrangeClubAnalyticsImpl implements OrangeClubAnalytics
{
    private final Analytics analytics;

    /**
     * Used only by triggerLinkedTransactionEvent, to resolve and format its two strings.
     */
    private final Context context;

    public OrangeClubAnalyticsImpl( final Analytics analytics, final Context context )
    {
        super();
        this.analytics = analytics;
        this.context = context;
    }

    @Override
    public final void triggerTransactionPageEvent()
    {
        this.analytics.trackPage( OrangeclubStringRes.i );
    }

    @Override
    public final void triggerTransactionSaveEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.h, OrangeclubStringRes.i );
    }

    @Override
    public final void triggerPreviewPageEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.T );
    }

    @Override
    public final void triggerPreviewSaveEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.j, OrangeclubStringRes.d );
    }

    @Override
    public final void triggerLinkedTransactionEvent( final int imageCount )
    {
        // The count fills the resource's format argument, so an imageCount of 3 puts 3 into the
        // text. This call therefore passes resolved Strings to trackEvent instead of resource ids.
        final String imageCountString = context.getString( OrangeclubStringRes.n, imageCount );
        // Resolved to text as well, so that both arguments of this trackEvent call are Strings.
        final String checkPhoto = context.getString( OrangeclubStringRes.d );
        this.analytics.trackEvent( imageCountString, checkPhoto );
    }

    @Override
    public final void triggerPreviewAddInfoEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.X );
    }

    @Override
    public final void triggerPreviewUploadCompleteEvent()
    {
        this.analytics.trackPage( OrangeclubStringRes.M );
    }

    @Override
    public final void triggerCroppingPageEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.f, OrangeclubStringRes.d );
    }

    @Override
    public final void triggerCroppingSaveEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.g, OrangeclubStringRes.d );
    }

    @Override
    public final void triggerAddFromScannerEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.w, OrangeclubStringRes.M );
    }

    @Override
    public final void triggerAddFromGalleryEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.v, OrangeclubStringRes.M );
    }

    @Override
    public final void triggerAddButtonEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.m, OrangeclubStringRes.d );
    }

    @Override
    public final void triggerDeleteButtonEvent()
    {
        // Records a page view, not an event, with resource J. The settings download and tour
        // events and the terms event pass the same J as their second argument.
        this.analytics.trackPage( OrangeclubStringRes.J );
    }

    @Override
    public final void triggerSettingsPageEvent()
    {
        // Resource d is also the second argument of the preview-save, cropping, add-button and
        // linked-transaction events, so changing it affects all of them.
        this.analytics.trackPage( OrangeclubStringRes.d );
    }

    @Override
    public final void triggerSettingsDownloadEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.u, OrangeclubStringRes.J );
    }

    @Override
    public final void triggerSettingsTourEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.x, OrangeclubStringRes.J );
    }

    @Override
    public final void triggerSettingsEmailEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.C, OrangeclubStringRes.Q );
    }

    @Override
    public final void triggerTermsPageEvent()
    {
        this.analytics.trackEvent( OrangeclubStringRes.D, OrangeclubStringRes.J );
    }

    @Override
    public final void triggerDeactivatePageEvent()
    {
        this.analytics.trackPage( OrangeclubStringRes.R );
    }

    @Override
    public final void triggerViewEmailPageEvent()
    {
        this.analytics.trackPage( OrangeclubStringRes.Q );
    }
}
