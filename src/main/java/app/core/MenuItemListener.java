/*
 * Adapts a Kotlin function to the toolbar's menu-click listener, passing each clicked MenuItem to
 * it.
 */
package app.core;

import android.view.MenuItem;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class MenuItemListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
  private final kotlin.jvm.functions.Function1 handler;

  public MenuItemListener(kotlin.jvm.functions.Function1 handler) {
    super();
    this.handler = handler;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "");
    Object result = this.handler.invoke(item);
    // The function's result must be a non-null Boolean telling the toolbar whether the click was
    // handled; anything else throws here or at the cast.
    Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    return ((Boolean)result).booleanValue();
  }
}
