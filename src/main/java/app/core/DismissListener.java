/*
 * Forwards the dismissal of any consent dialog to the fragment's SelectorState by posting
 * ConsentDialogRequest.Dismissed to its dialogRequests stream.
 */
package app.core;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

final class DismissListener implements OnDismissListener {
    final ThirdPartyGrantingFragment fragment;

    DismissListener(ThirdPartyGrantingFragment receiver) {
        super();
        this.fragment = receiver;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        SelectorState viewState = ThirdPartyGrantingFragment.getViewState(this.fragment);
        viewState.dialogRequests.postValue(ConsentDialogRequest.Dismissed.INSTANCE);
    }
}
