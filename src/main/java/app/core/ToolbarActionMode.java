/*
 * Runs an AppCompat action mode on an ActionBarContextView. Title, subtitle and custom view go
 * straight to that view. The menu is a MenuBuilder whose events go back to the caller's
 * ActionMode.Callback. The constructor makes the menu with the view's context and sets this object
 * as its callback, so selected items reach onActionItemClicked. A menu mode change prepares the
 * menu again and opens the overflow, and finish tells the callback once.
 */
package app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    /**
     * Set by the first finish call so onDestroyActionMode runs at most once.
     */
    private boolean finished;
    private boolean titleOptional;
    private ActionBarContextView toolbar;
    private ActionMode.Callback callback;
    private MenuBuilder menu;
    private Context context;
    /**
     * Held weakly, so getCustomView returns null after a clear or once the view has been
     * collected.
     */
    private WeakReference<View> customView;

    @Override
    public void setCustomView(@Nullable View customView) {
        this.toolbar.setCustomView(customView);
        WeakReference<View> reference;
        if (customView != null) {
            reference = new WeakReference<>(customView);
        } else {
            reference = null;
        }
        this.customView = reference;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.toolbar.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.toolbar.setSubtitle(subtitle);
    }

    @Override
    public boolean isTitleOptional() {
        return this.toolbar.isTitleOptional();
    }

    @Override
    public CharSequence getTitle() {
        return this.toolbar.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.toolbar.getSubtitle();
    }

    @Nullable
    @Override
    public View getCustomView() {
        WeakReference<View> reference = this.customView;
        View view;
        if (reference != null) {
            view = reference.get();
        } else {
            view = null;
        }

        return view;
    }

    @Override
    public void setTitle(int resId) {
        // Resource ids are resolved with the constructor's context, while the menu and inflater
        // use the toolbar's context.
        String title = context.getString(resId);
        this.toolbar.setTitle((CharSequence) title);
    }

    @Override
    public void setSubtitle(int resId) {
        String subtitle = context.getString(resId);
        this.toolbar.setSubtitle((CharSequence) subtitle);
    }

    @Override
    public void setTitleOptionalHint(boolean optional) {
        // The base class keeps the hint, and the toolbar gets it too, since isTitleOptional reads
        // from the toolbar.
        super.setTitleOptionalHint(optional);
        this.toolbar.setTitleOptional(optional);
    }

    @NotNull
    @Override
    public MenuInflater getMenuInflater() {
        // Each call makes a new inflater bound to the toolbar's context.
        return (MenuInflater) (new SupportMenuInflater(((View) this.toolbar).getContext()));
    }

    @Override
    public boolean onMenuItemSelected(@NotNull MenuBuilder menuBuilder, @NotNull MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(@NotNull MenuBuilder menuBuilder) {
        // The callback prepares the same menu again before the overflow is shown.
        this.callback.onPrepareActionMode(this, (Menu) this.menu);
        this.toolbar.showOverflowMenu();
    }

    @NotNull
    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, (Menu) this.menu);
    }

    @Override
    public void finish() {
        // Event type 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, sent from the toolbar
        // before the callback is told.
        if (!this.finished) {
            this.finished = true;
            ((View) this.toolbar).sendAccessibilityEvent(32);
            this.callback.onDestroyActionMode(this);
        }
    }

    public ToolbarActionMode(@NotNull Context context, @NotNull ActionBarContextView toolbar, @NotNull ActionMode.Callback callback, boolean titleOptional) {
        this.context = context;
        this.toolbar = toolbar;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(((View) this.toolbar).getContext());
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, the default for items added to this menu.
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        menuBuilder.setCallback((MenuBuilder.Callback) this);
        this.titleOptional = titleOptional;
    }
}
