package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State holder of the cancel-transaction dialog (CancelIDealTransactionDialogFragment): the dialog observes
 * `state`, CancelDialogActions posts to it.
 */
public final class ItemModel3 {
    public final MutableLiveData<CancelDialogState> state = new MutableLiveData<>();
}
