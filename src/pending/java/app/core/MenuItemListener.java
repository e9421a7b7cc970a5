package app.core;

import android.view.MenuItem;

@KotlinMetadata(version = {1, 4, 0}, strings = {}, data = {})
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
