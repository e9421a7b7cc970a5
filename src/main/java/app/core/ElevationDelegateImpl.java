/*
 * Implements the card view delegate by keeping corner radius, background color and max elevation
 * in a CardShadowDrawable installed as the host's background, while the current elevation lives on
 * the host's View. initialize has to run before any method that reads the drawable, because it is
 * what installs that background. Max elevation, compat padding and corner-overlap changes all go
 * through setMaxElevation, which refreshes the drawable and then recomputes padding from it.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ElevationDelegateImpl implements CardViewDelegate {
    /**
     * A ClassCastException follows if the host's background is anything other than the drawable
     * installed by initialize.
     */
    private CardShadowDrawable getShadowContent(OverlayHost overlayHost) {
        return (CardShadowDrawable) overlayHost.getBackground();
    }

    @Override
    public void setRadius(OverlayHost overlayHost, float f) {
        getShadowContent(overlayHost).setRadius(f);
    }

    /**
     * Reads the View itself, not the drawable, so it reflects setElevation and the elevation
     * passed to initialize.
     */
    @Override
    public float getElevation(OverlayHost overlayHost) {
        return overlayHost.getView().getElevation();
    }

    @Override
    public void initStatic() {
    }

    @Override
    public float getRadius(OverlayHost overlayHost) {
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

    /**
     * Re-applies the current max elevation unchanged so the drawable and padding are rebuilt with
     * the host's current flags.
     */
    @Override
    public void onCompatPaddingChanged(OverlayHost overlayHost) {
        setMaxElevation(overlayHost, getMaxElevation(overlayHost));
    }

    @Override
    public void setMaxElevation(OverlayHost overlayHost, float f) {
        // The drawable is updated before the padding is recomputed, because updatePadding reads
        // the max elevation back from it.
        getShadowContent(overlayHost).updateShadow(f, overlayHost.isEnabled(), overlayHost.isVisible());
        updatePadding(overlayHost);
    }

    /**
     * Twice the corner radius; a radius of 8 gives a minimum width of 16.
     */
    @Override
    public float getMinWidth(OverlayHost overlayHost) {
        return getRadius(overlayHost) * 2.0f;
    }

    @Override
    public void onPreventCornerOverlapChanged(OverlayHost overlayHost) {
        setMaxElevation(overlayHost, getMaxElevation(overlayHost));
    }

    @Override
    public void initialize(OverlayHost overlayHost, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        // The background must be set first, because setMaxElevation below reads it through
        // getShadowContent.
        overlayHost.setBackground(new CardShadowDrawable(colorStateList, f));
        View view = overlayHost.getView();
        view.setClipToOutline(true);
        view.setElevation(f2);
        setMaxElevation(overlayHost, f3);
    }

    /**
     * Changes only the View's elevation; unlike setMaxElevation, it leaves the drawable and
     * padding untouched.
     */
    @Override
    public void setElevation(OverlayHost overlayHost, float f) {
        overlayHost.getView().setElevation(f);
    }

    @Override
    public float getMaxElevation(OverlayHost overlayHost) {
        return getShadowContent(overlayHost).getMaxElevation();
    }

    @Override
    public float getMinHeight(OverlayHost overlayHost) {
        return getRadius(overlayHost) * 2.0f;
    }

    @Override
    public void updatePadding(OverlayHost overlayHost) {
        // A host whose isEnabled() is false gets zero padding on every side, whatever its radius
        // or elevation.
        if (!overlayHost.isEnabled()) {
            overlayHost.setPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(overlayHost);
        float radius = getRadius(overlayHost);
        // Padding is rounded up, so a computed 3.2 becomes 4 while 4.0 stays 4. Left and right
        // share one value, top and bottom another.
        int ceil = (int) Math.ceil(RoundRectDrawable.calculateHorizontalPadding(maxElevation, radius, overlayHost.isVisible()));
        int ceil2 = (int) Math.ceil(RoundRectDrawable.calculateVerticalPadding(maxElevation, radius, overlayHost.isVisible()));
        overlayHost.setPadding(ceil, ceil2, ceil, ceil2);
    }
}
