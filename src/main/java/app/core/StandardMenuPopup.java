/*
 * Shows the items of a MenuBuilder as a single-level dropdown list anchored to a view, using one
 * MenuPopupWindow built in the constructor. show() captures the anchor, wires the dismiss, click,
 * key, layout and attach listeners, measures the content width once and then shows the list, with
 * an optional header row holding the menu title. The popup also registers itself as a presenter of
 * the menu, so menu closes and item changes reach onCloseMenu and updateMenuView. Choosing a
 * submenu hands off to a MenuPopupLauncher at the same offsets. Once dismissed, an instance stays
 * dismissed, and a later show() throws.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.MenuPopupWindow;
import androidx.appcompat.view.menu.SubMenuBuilder;

final class StandardMenuPopup extends MenuPopup implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, View.OnKeyListener {
    private static final int itemLayout;
    final MenuPopupWindow popup;
    ViewTreeObserver treeObserver;
    /**
     * Set from anchor only when show() runs, so a later setAnchorView changes anchor but not the
     * view the open popup is tied to.
     */
    View anchorView;
    /**
     * While the popup is showing and not modal, a layout pass dismisses it if the anchor is gone
     * or hidden, and otherwise calls show() again to move it with the anchor.
     */
    final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public final void onGlobalLayout() {
            if (StandardMenuPopup.this.isShowing() && !StandardMenuPopup.this.popup.isModal()) {
                View view = StandardMenuPopup.this.anchorView;
                if (view == null || !view.isShown()) {
                    StandardMenuPopup.this.dismiss();
                } else {
                    StandardMenuPopup.this.popup.show();
                }
            }
        }
    };
    private View anchor;
    private int measuredWidth;
    /**
     * When the anchor leaves its window, this unhooks the layout listener and then removes itself,
     * so it fires at most once per registration.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        public final void onViewAttachedToWindow(View view) {
        }

        public final void onViewDetachedFromWindow(View view) {
            ViewTreeObserver viewTreeObserver = StandardMenuPopup.this.treeObserver;
            if (viewTreeObserver != null) {
                // A ViewTreeObserver that is no longer alive cannot be changed, so the view's
                // current observer is fetched before the listener is removed.
                if (!viewTreeObserver.isAlive()) {
                    StandardMenuPopup.this.treeObserver = view.getViewTreeObserver();
                }
                StandardMenuPopup standardMenuPopup = StandardMenuPopup.this;
                standardMenuPopup.treeObserver.removeGlobalOnLayoutListener(standardMenuPopup.globalLayoutListener);
            }
            view.removeOnAttachStateChangeListener(this);
        }
    };
    private final MenuAdapter adapter;
    private PopupWindow.OnDismissListener dismissListener;
    private final Context context;
    /**
     * Caches measuredWidth between shows; updateMenuView clears it so the next show() measures
     * again.
     */
    private boolean hasMeasured;
    private final MenuBuilder menu;
    private int gravity = 0;
    private final boolean overflowOnly;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private MenuPresenter.Callback callback;
    private final int popupMaxWidth;
    /**
     * Set in onDismiss and never cleared, so isShowing stays false and show() throws from then on.
     */
    private boolean dismissed;
    private boolean showTitle;

    static {
        itemLayout = androidx.appcompat.R.layout.abc_popup_menu_item_layout;
    }

    public StandardMenuPopup(Context context, MenuBuilder menuBuilder, View view, int i, int i2, boolean z) {
        this.context = context;
        this.menu = menuBuilder;
        this.overflowOnly = z;
        this.adapter = new MenuAdapter(menuBuilder, LayoutInflater.from(context), z, itemLayout);
        this.popupStyleAttr = i;
        this.popupStyleRes = i2;
        Resources resources = context.getResources();
        // The width limit is the larger of half the screen and the dialog-width dimension; for
        // example, a 1080 px screen and a 580 px dimension give max(540, 580) = 580.
        this.popupMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_config_prefDialogWidth));
        this.anchor = view;
        this.popup = new MenuPopupWindow(context, null, i, i2);
        // Registering as a presenter is how onCloseMenu and updateMenuView get called for this
        // menu.
        menuBuilder.addMenuPresenter(this, context);
        initForMenu(context, menuBuilder);
        menuBuilder.onItemsChanged(true); // action items stale (the flag itself is package-private)
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchor = view;
    }

    @Override
    public final void setShowTitle(boolean z) {
        this.showTitle = z;
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closes of any other menu are ignored, and the callback hears only about this popup's own
        // menu.
        if (menuBuilder != this.menu) {
            return;
        }
        dismiss();
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.adapter.setForceShowIcon(z);
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.popup.setHorizontalOffset(i);
    }

    @Override
    public final void setGravity(int i) {
        this.gravity = i;
    }

    @Override
    public final void updateMenuView(boolean z) {
        // The item set may have changed, so the cached width is marked stale before the adapter
        // refreshes the rows.
        this.hasMeasured = false;
        BaseAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        if (subMenuBuilder.hasVisibleItems()) {
            // The submenu is anchored to anchorView, which is set only in show(), and it uses the
            // same style attribute and resource as this popup.
            MenuPopupLauncher menuPopupHelper = new MenuPopupLauncher(this.context, subMenuBuilder, this.anchorView, this.overflowOnly, this.popupStyleAttr, this.popupStyleRes);
            MenuPresenter.Callback callback = this.callback;
            menuPopupHelper.callback = callback;
            if (menuPopupHelper.popup != null) {
                menuPopupHelper.popup.setCallback(callback);
            }
            boolean forceShowIcon = MenuPopup.hasVisibleItemWithIcon(subMenuBuilder);
            menuPopupHelper.forceShowIcon = forceShowIcon;
            if (menuPopupHelper.popup != null) {
                menuPopupHelper.popup.setForceShowIcon(forceShowIcon);
            }
            // The outer dismiss listener moves to the submenu and is cleared here, so closing this
            // popup does not report a dismissal while the submenu is still open.
            menuPopupHelper.onDismissListener = this.dismissListener;
            this.dismissListener = null;
            this.menu.close(false);
            int horizontalOffset = this.popup.getHorizontalOffset();
            int verticalOffset = this.popup.getVerticalOffset();
            // Shift by the anchor width when the popup is aligned to the right edge
            if ((Gravity.getAbsoluteGravity(this.gravity, androidx.core.view.ViewCompat.getLayoutDirection(this.anchor)) & 7) == 5) {
                horizontalOffset += this.anchor.getWidth();
            }
            boolean z;
            // z records whether the submenu ended up on screen: it was already showing, it is
            // shown now, or there is no anchor to show it at.
            if (menuPopupHelper.popup != null && menuPopupHelper.popup.isShowing()) {
                z = true;
            } else if (menuPopupHelper.anchorView == null) {
                z = false;
            } else {
                menuPopupHelper.showAt(horizontalOffset, verticalOffset, true, true);
                z = true;
            }
            // The callback is told and true returned only when the submenu is shown; false leaves
            // the selection to the caller.
            if (z) {
                MenuPresenter.Callback callback2 = this.callback;
                if (callback2 != null) {
                    callback2.onOpenSubMenu(subMenuBuilder);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final ListView getListView() {
        return this.popup.getListView();
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.popup.setVerticalOffset(i);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
    }

    @Override
    public final void showMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void show() {
        boolean z = isShowing();
        // If the popup is already showing, the call does nothing; if it is not showing but was
        // dismissed or has no anchor, it throws.
        if (z || this.dismissed || this.anchor == null) {
            if (!z) {
                throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
            }
            return;
        }
        View view = this.anchor;
        this.anchorView = view;
        this.popup.setOnDismissListener((PopupWindow.OnDismissListener) this);
        this.popup.setOnItemClickListener((AdapterView.OnItemClickListener) this);
        this.popup.setModal(true);
        View view2 = this.anchorView;
        // The layout listener is added only when no observer is held, so repeated shows do not
        // register it twice.
        z = this.treeObserver == null;
        this.treeObserver = view2.getViewTreeObserver();
        if (z) {
            this.treeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
        }
        view2.addOnAttachStateChangeListener(this.attachListener);
        this.popup.setAnchorView(view2);
        this.popup.setDropDownGravity(this.gravity);
        if (!this.hasMeasured) {
            // Width is measured from the adapter's items and kept within popupMaxWidth, then
            // reused until updateMenuView clears hasMeasured.
            this.measuredWidth = MenuPopup.measureContentWidth(this.adapter, null, this.context, this.popupMaxWidth);
            this.hasMeasured = true;
        }
        this.popup.setContentWidth(this.measuredWidth);
        this.popup.setInputMethodMode(2);
        this.popup.setEpicenterBounds(super.bounds);
        // The first show creates the list view that getListView returns, so the key listener and
        // header can be attached; the later show applies the adapter.
        this.popup.show();
        ListView listView = this.popup.getListView();
        listView.setOnKeyListener(this);
        if (this.showTitle && this.menu.getHeaderTitle() != null) {
            View inflate = (FrameLayout) LayoutInflater.from(this.context).inflate(androidx.appcompat.R.layout.abc_popup_menu_header_item_layout, listView, false);
            // android.R.id.title
            TextView textView = (TextView) inflate.findViewById(16908310);
            if (textView != null) {
                textView.setText(this.menu.getHeaderTitle());
            }
            // The header is disabled and added as not selectable, so clicking it never counts as
            // choosing an item.
            inflate.setEnabled(false);
            // The header is added before setAdapter is called on the popup.
            listView.addHeaderView(inflate, null, false);
        }
        this.popup.setAdapter(this.adapter);
        this.popup.show();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final boolean isShowing() {
        // The dismissed flag overrides the window's own state, so a dismissed popup never reports
        // showing.
        return !this.dismissed && this.popup.isShowing();
    }

    @Override
    public final void onDismiss() {
        // Marking dismissed first keeps isShowing false while the menu closes and the listeners
        // are removed.
        this.dismissed = true;
        this.menu.close();
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            if (!viewTreeObserver.isAlive()) {
                // anchorView was set in show(), so after a real show it is not null here.
                this.treeObserver = this.anchorView.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // Removes the attach listener in case the anchor never left its window, which would have
        // made it remove itself.
        this.anchorView.removeOnAttachStateChangeListener(this.attachListener);
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Only the release of the menu key is consumed and dismisses the popup; every other key event
     * is passed on by returning false.
     */
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Menu key released
        if (keyEvent.getAction() != 1 || i != 82) {
            return false;
        }
        dismiss();
        return true;
    }
}
