package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.R;

/** The orders toolbar's menu: the settings item opens the orders settings. */
public final class OrdersMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    private final OrdersHostFragment fragment;

    public OrdersMenuItemClickListener(OrdersHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            OrdersHostFragment.postSettingsSelected(fragment);
            return true;
        }
        return false;
    }
}
