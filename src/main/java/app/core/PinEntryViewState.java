package app.core;

import androidx.databinding.BaseObservable;

/**
 * What the checkout PIN entry (PinEntryBinding over a PinEntryView) shows. Each setter notifies
 * the binding with its property id (BindingIds5), so only that part of the view is rebound;
 * the message body has no id of its own and rebinds everything.
 */
public class PinEntryViewState extends BaseObservable {
    public String messageBody;
    public int enteredDigits;
    public String errorTitle;
    public String errorBody;
    public boolean loading;
    public boolean showError;
    public boolean showKeyboard;
    public boolean showMessage;

    public final void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
        notifyChange();
    }

    public final void setEnteredDigits(int enteredDigits) {
        this.enteredDigits = enteredDigits;
        notifyPropertyChanged(BindingIds5.a);
    }

    public final void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
        notifyPropertyChanged(BindingIds5.b);
    }

    public final void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
        notifyPropertyChanged(BindingIds5.d);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BindingIds5.e);
    }

    public final void setShowError(boolean showError) {
        this.showError = showError;
        notifyPropertyChanged(BindingIds5.f);
    }

    public final void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
        notifyPropertyChanged(BindingIds5.g);
    }

    public final void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
        notifyPropertyChanged(BindingIds5.j);
    }
}
