/*
 * Binds a list of Account objects to list rows, each drawn by an AccountItemView that is reused
 * when the list hands one back.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public final class AccountAdapter extends ArrayAdapter<Account> {
    public AccountAdapter(Context context, List<Account> accounts) {
        // Passes 0 as the layout resource because getView builds its own row views and never asks
        // the base class to inflate one.
        super(context, 0, accounts);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Account account = getItem(position);
        AccountItemView accountItemView;
        // A recycled row of any other view type is dropped and a fresh AccountItemView is created
        // in its place.
        if (convertView instanceof AccountItemView) {
            accountItemView = (AccountItemView) convertView;
            accountItemView.setAccount(account);
        } else {
            accountItemView = new AccountItemView(getContext());
            accountItemView.setAccount(account);
        }
        return accountItemView;
    }
}
