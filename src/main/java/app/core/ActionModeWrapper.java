/*
 * Abstract contract for a contextual action mode. Subclasses supply the title, subtitle, custom
 * view, menu and inflater. A Callback gets create, prepare, item-click and destroy events, and
 * each event passes this wrapper back.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeWrapper {
    /**
     * Only records the last value given to setVisible; nothing in this class reads it.
     */
    boolean visible;
    /**
     * Free slot for an arbitrary object; this class neither sets nor reads it.
     */
    Object tag;

    public abstract void finish();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleRes(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleRes(int i);

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Defaults to false; subclasses may override it to report that the title can be omitted.
     */
    public boolean isTitleOptional() {
        return false;
    }

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public interface Callback {
        boolean onActionItemClicked(ActionModeWrapper actionModeWrapper, MenuItem menuItem);

        boolean onCreate(ActionModeWrapper actionModeWrapper, Menu menu);

        void onDestroy(ActionModeWrapper actionModeWrapper);

        boolean onPrepare(ActionModeWrapper actionModeWrapper, Menu menu);
    }
}
