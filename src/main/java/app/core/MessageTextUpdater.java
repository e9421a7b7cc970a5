/*
 * Deferred callback that resolves an optional message string resource, sets it as the view's
 * message body, then updates the error title and body. applyState passes it to
 * PinEntryView.animateMessageChange when a state change has no error and none is currently
 * showing.
 */
package app.core;

import android.view.View;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "")
final class MessageTextUpdater extends Lambda implements Function0 {
    final /* synthetic */ PinEntryView view;
    final /* synthetic */ Integer messageBody;
    final /* synthetic */ Integer errorBody;
    final /* synthetic */ Integer errorTitle;

    MessageTextUpdater(PinEntryView view, Integer messageBody, Integer errorTitle, Integer errorBody) {
        super(0);
        this.view = view;
        this.messageBody = messageBody;
        this.errorTitle = errorTitle;
        this.errorBody = errorBody;
    }

    @Override
    public final Object invoke() {
        String message;
        Number number = this.messageBody;
        // A null resource id clears the message instead of looking up a string.
        if (number != null) {
            int intValue = number.intValue();
            message = ((View) this.view).getResources().getString(intValue);
        } else {
            message = null;
        }
        this.view.setMessageBody(message);
        // The error text is applied after the message, in the same order applyState uses when it
        // updates the texts immediately.
        PinPadAdaptersKt.updateErrorText(this.view, this.errorTitle, this.errorBody);
        return Unit.INSTANCE;
    }
}
