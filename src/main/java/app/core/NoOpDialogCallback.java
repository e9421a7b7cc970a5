/*
 * DialogCallback whose show ignores the activity and does nothing.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

public class NoOpDialogCallback implements DialogCallback {
    @Override
    public void show(FragmentActivity fragmentActivity) {
    }
}
