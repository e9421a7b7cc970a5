package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

/**
 * Methods that go through getShadowContent cast the host background to CardShadowDrawable. The
 * initialize method must therefore run first, or the cast throws ClassCastException.
 */
class ElevationDelegateImpl implements CardViewDelegate {
    private CardShadowDrawable getShadowContent(OverlayHost overlayHost) {
        return (CardShadowDrawable) overlayHost.getBackground();
    }

    @Override
    public void setRadius(OverlayHost overlayHost, float f) {
        getShadowContent(overlayHost).setRadius(f);
    }

    @Override
    public float getRadius(OverlayHost overlayHost) {
        return overlayHost.getView().getElevation();
    }

    @Override
    public void reset() {
    }

    @Override
    public float getCornerInset(OverlayHost overlayHost) {
        return getShadowContent(overlayHost).getCornerRadius();
    }

    @Override
    public void setBackgroundColor(OverlayHost overlayHost, ColorStateList colorStateList) {
        getShadowContent(overlayHost).setBackgroundColor(colorStateList);
    }

    @Override
    public ColorStateList getBackgroundColor(OverlayHost overlayHost) {
        return getShadowContent(overlayHost).getBackgroundColor();
    }

    @Override
    public void updatePadding(OverlayHost overlayHost) {
        // Reapplies the drawable's current max elevation, which also recomputes the padding.
        setElevation2(overlayHost, getMaxElevation(overlayHost));
    }

    @Override
    public void setElevation2(OverlayHost overlayHost, float f) {
        // The drawable is updated before the padding is recomputed, because refreshElevation reads
        // the max elevation back from it.
        getShadowContent(overlayHost).updateShadow(f, overlayHost.isEnabled(), overlayHost.isVisible());
        refreshElevation(overlayHost);
    }

    @Override
    public float getElevation2(OverlayHost overlayHost) {
        // Returns twice the corner radius, so a radius of 8 gives 16.
        return getCornerInset(overlayHost) * 2.0f;
    }

    @Override
    public void updateShadowPadding(OverlayHost overlayHost) {
        setElevation2(overlayHost, getMaxElevation(overlayHost));
    }

    @Override
    public void initialize(OverlayHost overlayHost, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        // The background must be set first, because setElevation2 below reads it through
        // getShadowContent.
        overlayHost.setBackground(new CardShadowDrawable(colorStateList, f));
        View view = overlayHost.getView();
        view.setClipToOutline(true);
        view.setElevation(f2);
        setElevation2(overlayHost, f3);
    }

    @Override
    public void setMaxElevation(OverlayHost overlayHost, float f) {
        overlayHost.getView().setElevation(f);
    }

    @Override
    public float getMaxElevation(OverlayHost overlayHost) {
        return getShadowContent(overlayHost).getMaxElevation();
    }

    @Override
    public float getInset(OverlayHost overlayHost) {
        return getCornerInset(overlayHost) * 2.0f;
    }

    @Override
    public void refreshElevation(OverlayHost overlayHost) {
        // A disabled host gets zero padding on all sides and skips the computation.
        if (!overlayHost.isEnabled()) {
            overlayHost.setPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(overlayHost);
        float cornerInset = getCornerInset(overlayHost);
        // Paddings are rounded up to whole pixels, so 3.2 becomes 4. Horizontal padding goes on
        // the left and right, vertical padding on the top and bottom.
        int ceil = (int) Math.ceil(RoundRectDrawable.calculateHorizontalPadding(maxElevation, cornerInset, overlayHost.isVisible()));
        int ceil2 = (int) Math.ceil(RoundRectDrawable.calculateVerticalPadding(maxElevation, cornerInset, overlayHost.isVisible()));
        overlayHost.setPadding(ceil, ceil2, ceil, ceil2);
    }
}
