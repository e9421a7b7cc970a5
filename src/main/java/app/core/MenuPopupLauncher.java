/*
 * Builds and shows a popup for a MenuBuilder anchored to a view, choosing OverflowPopup when the
 * screen's smaller side reaches the cascading-menu minimum width and StandardMenuPopup otherwise.
 * The created popup is cached in popup and reused by later shows until its dismissal runs
 * handleDismiss, which clears the cache and forwards to onDismissListener. anchorView, callback,
 * forceShowIcon and gravity are read when a popup is created, so changing them affects only the
 * next popup built. showAt optionally offsets the popup relative to the anchor and records a
 * touch-sized bounds rectangle around that point.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.GravityCompat;

public class MenuPopupLauncher
{
  private final Context context;
  public View anchorView;
  private final MenuBuilder menu;
  private final boolean overflowOnly;
  private final int defStyleAttr;
  private final int defStyleRes;
  public boolean forceShowIcon;
  public MenuPresenter.Callback callback;
  public MenuPopup popup;
  /**
   * 8388611 is Gravity.START; alignRight switches it to Gravity.END.
   */
  private int gravity = 8388611;
  
  private final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener()
  {
    @Override
    public final void onDismiss()
    {
      handleDismiss();
    }
  };
  PopupWindow.OnDismissListener onDismissListener;
  
  public MenuPopupLauncher(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int defStyleAttr)
  {
    this(context, menu, anchorView, overflowOnly, defStyleAttr, 0);
  }
  
  public MenuPopupLauncher(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int defStyleAttr, int defStyleRes)
  {
    this.context = context;
    this.menu = menu;
    this.anchorView = anchorView;
    this.overflowOnly = overflowOnly;
    this.defStyleAttr = defStyleAttr;
    this.defStyleRes = defStyleRes;
  }
  
  public final boolean tryShow()
  {
    ListViewContract current = popup;
    // Shows at zero offsets when no popup is cached or its list is not empty; false is returned
    // only when a show was due but anchorView is null.
    if ((current == null) || (!current.isListEmpty()))
    {
      if (anchorView == null) {
        return false;
      }
      showAt(0, 0, false, false);
    }
    return true;
  }
  
  public final void dismiss()
  {
    ListViewContract current = popup;
    if ((current != null) && (current.isListEmpty())) {
      popup.showLoader();
    }
  }
  
  public final MenuPopup createPopup()
  {
    Display display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
    Point size = new Point();
    // getRealSize exists from API 17 and includes system decorations; older versions fall back to
    // getSize.
    if (Build.VERSION.SDK_INT >= 17)
    {
      display.getRealSize(size);
    }
    else
    {
      display.getSize(size);
    }
    // Screens whose smaller side reaches the dimension get the overflow variant.
    boolean wideScreen = false;
    if (Math.min(size.x, size.y) >= context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_cascading_menus_min_smallest_width)) {
      wideScreen = true;
    }
    MenuPopup created;
    if (wideScreen) {
      created = new OverflowPopup(context, anchorView, defStyleAttr, defStyleRes, overflowOnly);
    } else {
      created = new StandardMenuPopup(context, menu, anchorView, defStyleAttr, defStyleRes, overflowOnly);
    }
    created.showMenu(menu);
    // The internal listener is installed so that dismissal clears the cached popup through
    // handleDismiss before the external listener runs.
    created.setOnDismissListener(internalDismissListener);
    created.setAnchorView(anchorView);
    ((MenuPresenter)created).setCallback(callback);
    created.setForceShowIcon(forceShowIcon);
    created.setGravity(gravity);
    return created;
  }
  
  public final void alignRight()
  {
    gravity = 8388613;
  }
  
  public void handleDismiss()
  {
    // Clearing the cache makes the next showAt build a fresh popup from the current settings.
    popup = null;
    final PopupWindow.OnDismissListener localOnDismissListener = onDismissListener;
    if (localOnDismissListener != null) {
      localOnDismissListener.onDismiss();
    }
  }
  
  final void showAt(int x, int y, boolean useOffsets, boolean popupFlag)
  {
    if (popup == null) {
      popup = createPopup();
    }
    MenuPopup current = popup;
    current.setShowTitle(popupFlag);
    if (useOffsets)
    {
      int offsetX;
      // Horizontal gravity resolved to right: shift left by the anchor width.
      if ((GravityCompat.getAbsoluteGravity(gravity, androidx.core.view.ViewCompat.getLayoutDirection(anchorView)) & 0x7) == 5) {
        // For example, x = 300 with a 120 px wide anchor gives offsetX = 180.
        offsetX = x - anchorView.getWidth();
      } else {
        offsetX = x;
      }
      current.setHorizontalOffset(offsetX);
      current.setVerticalOffset(y);
      // Half of a 48dp square centred on the offset point.
      int halfSize = (int)(context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
      // With density 2.0 the half size is 48 px, so an offset point at (180, 200) gives bounds
      // (132, 152, 228, 248).
      current.bounds = new Rect(offsetX - halfSize, y - halfSize, offsetX + halfSize, y + halfSize);
    }
    current.show();
  }
}
