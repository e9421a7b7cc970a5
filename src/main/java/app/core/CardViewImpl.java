package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * CardViewDelegate under the short names RoundRectDrawableDelegate implements (AndroidX CardView's
 * CardViewImpl). Each CardViewDelegate method is answered by the short-named one with the same
 * role, so a RoundRectDrawableDelegate can be CardView's delegate.
 */
public interface CardViewImpl extends CardViewDelegate {
    /** the card's elevation (the shadow size) */
    float a(CardViewHost host);

    /** one-time setup of the drawing routine, before any card is made */
    void a();

    /** sets the corner radius */
    void a(CardViewHost host, float radius);

    /** the card's maximum elevation (the maximum shadow size) */
    float b(CardViewHost host);

    /** the minimum width the card needs for its corners and shadow */
    float c(CardViewHost host);

    /** sets the maximum elevation */
    void c(CardViewHost host, float maxElevation);

    /** sets up a new card: background drawable, radius, elevation and maximum elevation */
    void c(CardViewHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    /** the minimum height the card needs for its corners and shadow */
    float d(CardViewHost host);

    /** sets the background color */
    void d(CardViewHost host, ColorStateList color);

    /** the background color */
    ColorStateList e(CardViewHost host);

    /** sets the elevation */
    void e(CardViewHost host, float elevation);

    /** the card's compat-padding setting changed */
    void f(CardViewHost host);

    /** the card's prevent-corner-overlap setting changed */
    void h(CardViewHost host);

    /** the corner radius */
    float i(CardViewHost host);

    /** recomputes the card's minimum size and shadow padding */
    void j(CardViewHost host);

    @Override
    default float getRadius(OverlayHost host) {
        return i(host);
    }

    @Override
    default float getMinWidth(OverlayHost host) {
        return c(host);
    }

    @Override
    default float getMinHeight(OverlayHost host) {
        return d(host);
    }

    @Override
    default float getMaxElevation(OverlayHost host) {
        return b(host);
    }

    @Override
    default float getElevation(OverlayHost host) {
        return a(host);
    }

    @Override
    default void initialize(OverlayHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        c(host, context, backgroundColor, radius, elevation, maxElevation);
    }

    @Override
    default void updatePadding(OverlayHost host) {
        j(host);
    }

    @Override
    default void initStatic() {
        a();
    }

    @Override
    default void setMaxElevation(OverlayHost host, float maxElevation) {
        c(host, maxElevation);
    }

    @Override
    default void setElevation(OverlayHost host, float elevation) {
        e(host, elevation);
    }

    @Override
    default void setRadius(OverlayHost host, float radius) {
        a(host, radius);
    }

    @Override
    default void onCompatPaddingChanged(OverlayHost host) {
        f(host);
    }

    @Override
    default ColorStateList getBackgroundColor(OverlayHost host) {
        return e(host);
    }

    @Override
    default void setBackgroundColor(OverlayHost host, ColorStateList color) {
        d(host, color);
    }

    @Override
    default void onPreventCornerOverlapChanged(OverlayHost host) {
        h(host);
    }
}
