/*
 * Callback that reports which operation a view had picked, for which account.
 */
package app.core;

import android.view.View;

public interface OperationListener {
    void onOperationSelected(View paramView, Account account, ActionType operation);
}
