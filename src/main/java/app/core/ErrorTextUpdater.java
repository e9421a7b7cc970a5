/*
 * Deferred callback that writes the error title and body to a PIN entry view through
 * updateErrorText when run; applyState passes it to PinPadAnimations.animateToMessage when it
 * moves away from a showing error.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "")
final class ErrorTextUpdater extends Lambda implements Function0 {
    final /* synthetic */ PinEntryView view;
    final /* synthetic */ Integer errorBody;
    final /* synthetic */ Integer errorTitle;

    ErrorTextUpdater(PinEntryView view, Integer errorTitle, Integer errorBody) {
        super(0);
        this.view = view;
        this.errorTitle = errorTitle;
        this.errorBody = errorBody;
    }

    @Override
    public final Object invoke() {
        // Null ids clear their text, and the error block is shown only if both ids are non-null.
        PinPadAdaptersKt.updateErrorText(this.view, this.errorTitle, this.errorBody);
        return Unit.INSTANCE;
    }
}
