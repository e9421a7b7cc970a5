package app.core;

import android.view.MenuItem;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class MenuItemListener implements MenuBar.OnMenuItemClickListener {
  private final UnaryFunction handler;

  public MenuItemListener(UnaryFunction handler) {
    super();
    this.handler = handler;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    Checks.checkParameter(item, "");
    Object result = this.handler.invoke(item);
    Checks.checkValue(result, "invoke(...)");
    return ((Boolean)result).booleanValue();
  }
}
