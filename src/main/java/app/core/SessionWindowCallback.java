/*
 * Wraps a dialog window's own callback, reporting key, touch-down and trackball events to the
 * activity's onUserInteraction before passing them on. Every call, with its arguments, goes to the
 * wrapped callback, and its result is returned unchanged, so the dialog behaves as it would
 * without the wrapper.
 */
package app.core;

import android.app.Activity;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Window callback of a dialog shown on a secure screen (set by SessionRefreshFragmentCallbacks):
 * touches and key presses in the dialog count as user interaction with the screen, as they do in
 * the screen's own window. Everything else goes to the dialog's own callback.
 */
public final class SessionWindowCallback implements Window.Callback {

    /**
     * The screen behind the dialog; only its onUserInteraction is called, never its own dispatch
     * methods.
     */
    private final Activity activity;
    /**
     * The dialog window's original callback, which still handles every event and callback.
     */
    private final Window.Callback delegate;

    public SessionWindowCallback(Activity activity, Window.Callback delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each key event counts, both the press and the release.
        activity.onUserInteraction();
        return delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Keyboard shortcuts are forwarded without counting as interaction.
        return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first finger down counts, so one gesture of down, moves and up reports once, as
        // the activity's own window does.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activity.onUserInteraction();
        }
        return delegate.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        // Trackball events count on every event, not only on the first one.
        activity.onUserInteraction();
        return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Generic motion, such as mouse hover or scroll, is forwarded without counting as
        // interaction.
        return delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * From here on each method only forwards, returning the delegate's result so menus, panels and
     * action modes still behave as the dialog sets them up.
     */
    @Override
    public View onCreatePanelView(int featureId) {
        return delegate.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        delegate.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return delegate.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        delegate.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        delegate.onActionModeFinished(mode);
    }

    /**
     * Window.Callback gives this method a default body; overriding it lets a delegate's own
     * shortcut list reach the system.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Also a default method of Window.Callback, overridden so that the dialog's own handling
        // of pointer capture runs too.
        delegate.onPointerCaptureChanged(hasCapture);
    }
}
