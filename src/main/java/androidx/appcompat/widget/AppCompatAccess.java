// Project accessor (not a library class): the app keeps its own copies of AppCompat's widget
// helpers in app.core, and they need AppCompat members that are package-private. This class sits
// in AppCompat's package so it can reach them, and only forwards the calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

public final class AppCompatAccess {
    private AppCompatAccess() {
    }

    /** ResourceManagerInternal.getDrawable(context, resId, failIfNotKnown). */
    public static Drawable getDrawable(ResourceManagerInternal manager, Context context, int resId, boolean failIfNotKnown) {
        return manager.getDrawable(context, resId, failIfNotKnown);
    }

    /** ResourceManagerInternal.getTintList(context, resId). */
    public static ColorStateList getTintList(ResourceManagerInternal manager, Context context, int resId) {
        return manager.getTintList(context, resId);
    }

    /** ResourceManagerInternal.tintDrawable(drawable, tint, state). */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        ResourceManagerInternal.tintDrawable(drawable, tint, state);
    }

    /** DrawableUtils.fixDrawable(drawable): works around platform drawable bugs before use. */
    public static void fixDrawable(Drawable drawable) {
        DrawableUtils.fixDrawable(drawable);
    }

    /** AppCompatHintHelper.onCreateInputConnection(connection, outAttrs, view). */
    public static InputConnection onCreateInputConnection(InputConnection connection, EditorInfo outAttrs, View view) {
        return AppCompatHintHelper.onCreateInputConnection(connection, outAttrs, view);
    }

    /** Public face of AppCompat's package-private AppCompatTextHelper. */
    public static final class TextHelper {
        private final AppCompatTextHelper helper;

        public TextHelper(TextView view) {
            this.helper = new AppCompatTextHelper(view);
        }

        public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
            helper.loadFromAttributes(attrs, defStyleAttr);
        }

        /** Re-applies the compound drawable tints. */
        public void applyTints() {
            helper.applyCompoundDrawablesTints();
        }

        public void onSetTextAppearance(Context context, int resId) {
            helper.onSetTextAppearance(context, resId);
        }
    }

    /** Public face of AppCompat's package-private AppCompatSeekBarHelper (tick marks of a SeekBar). */
    public static final class SeekBarHelper {
        private final AppCompatSeekBarHelper helper;

        public SeekBarHelper(android.widget.SeekBar view) {
            this.helper = new AppCompatSeekBarHelper(view);
        }

        public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
            helper.loadFromAttributes(attrs, defStyleAttr);
        }

        public void drawableStateChanged() {
            helper.drawableStateChanged();
        }

        public void jumpDrawablesToCurrentState() {
            helper.jumpDrawablesToCurrentState();
        }

        /** Draws the tick marks over the bar. */
        public void drawTickMarks(android.graphics.Canvas canvas) {
            helper.drawTickMarks(canvas);
        }
    }

    /**
     * Public face of AppCompat's package-private ActionMenuPresenter (the action bar's menu
     * presenter), for the app's action-bar container copy (app.core.AnimatedContainer).
     */
    public static final class ActionMenuPresenterFace {
        final ActionMenuPresenter presenter;

        public ActionMenuPresenterFace(Context context) {
            this.presenter = new ActionMenuPresenter(context);
        }

        /** whether the overflow menu is open */
        public boolean isOverflowMenuShowing() {
            return this.presenter.isOverflowMenuShowing();
        }

        /** new max action buttons for the configuration (unless set), menu laid out again */
        public void onConfigurationChanged(android.content.res.Configuration newConfig) {
            this.presenter.onConfigurationChanged(newConfig);
        }
    }
}
