/*
 * Pushes PIN setup state onto a PinEntryView: loading flag, keyboard visibility, digit count, and
 * the message body, error title and error body given as string resource ids. setState substitutes
 * defaults chosen by a bitmask and calls applyState. applyState either writes the texts at once,
 * plays the error animation, or defers text changes into ErrorTextUpdater or MessageTextUpdater
 * for an animation to run. updateErrorText is the shared step that writes both error strings and
 * switches between the error and message blocks.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Lcom/brarerix/mobile/tpa/ui/views/PinPadView;", "view", "Loneapp/nl/enrollment/registration/features/setpin/SetPinPresenter;", "presenter", "", "setPinPadListeners", "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;Loneapp/nl/enrollment/registration/features/setpin/SetPinPresenter;)V", "Loneapp/nl/enrollment/registration/features/setpin/SetPinViewState;", "viewState", "setPinPadState", "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;Loneapp/nl/enrollment/registration/features/setpin/SetPinViewState;)V", "", "loading", "", "enteredDigits", "messageBody", "errorTitle", "errorBody", "stateChange", "setState", "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;ZILjava/lang/Integer;Ljava/lang/Integer;Ljava/lang/Integer;Z)V", "updateTextBeforeAnimation", "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;Ljava/lang/Integer;)V", "updateTextAfterAnimation", "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;Ljava/lang/Integer;Ljava/lang/Integer;)V", "updateText", "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;Ljava/lang/Integer;Ljava/lang/Integer;Ljava/lang/Integer;)V", "stateChangeToError", "stateChangeFromError", "stateChangeToNextMessage", "registration_release"}, d1 = "")
public final class PinPadAdaptersKt {
    // Picks one of four paths. If the message, error title and error body views are all empty, the
    // texts are set directly. Otherwise the texts change only when stateChange is true: a new
    // error plays the error animation, leaving a showing error animates back to the message, and
    // any other change animates a message swap.
    private static void applyState(PinEntryView pinEntryView, boolean loading, int enteredDigits, Integer messageBody, Integer errorTitle, Integer errorBody, boolean stateChange) {
        boolean allTextEmpty;
        String message;
        Intrinsics.checkNotNullParameter(pinEntryView, "$this$setState");
        TextView messageView = (TextView) pinEntryView.contentView.findCachedView(com.brarerix.mobile.tpa.widget.pin.R.id.tvMessage);
        Intrinsics.checkNotNullExpressionValue(messageView, "tvMessage");
        CharSequence text = messageView.getText();
        boolean messageEmpty = false;
        // Null and zero-length text both count as empty.
        if (text == null || text.length() == 0) {
            messageEmpty = true;
        }
        allTextEmpty = false;
        // The error views are read only when the message is empty, so allTextEmpty ends true only
        // if all three views are empty.
        if (messageEmpty) {
            TextView errorTitleView = (TextView) pinEntryView.contentView.findCachedView(com.brarerix.mobile.tpa.widget.pin.R.id.tvErrorTitle);
            Intrinsics.checkNotNullExpressionValue(errorTitleView, "tvErrorTitle");
            CharSequence titleText = errorTitleView.getText();
            if (titleText == null || titleText.length() == 0) {
                TextView errorBodyView = (TextView) pinEntryView.contentView.findCachedView(com.brarerix.mobile.tpa.widget.pin.R.id.tvErrorBody);
                Intrinsics.checkNotNullExpressionValue(errorBodyView, "tvErrorBody");
                CharSequence bodyText = errorBodyView.getText();
                allTextEmpty = bodyText == null || bodyText.length() == 0;
            }
        }
        // Read before any setter runs, so it reflects the error visibility of the previous state.
        boolean showingError = pinEntryView.isShowingError();
        // An error counts as present only when both the title and body ids are given; one of them
        // alone is not enough.
        boolean hasError = errorTitle != null && errorBody != null;
        // Loading, keyboard and digit count are applied on every path, including when the texts
        // are left untouched.
        pinEntryView.setLoading(loading);
        pinEntryView.setShowKeyboard(!loading);
        pinEntryView.setEnteredDigits(enteredDigits);
        // With nothing on screen there is no old text to animate from, so the texts are applied
        // immediately.
        if (allTextEmpty) {
            message = null;
            if (messageBody != null) {
                int intValue = messageBody.intValue();
                message = ((View) pinEntryView).getResources().getString(intValue);
            }
            pinEntryView.setMessageBody(message);
            updateErrorText(pinEntryView, errorTitle, errorBody);
            return;
        } else if (stateChange) {
            if (hasError) {
                // The error animation is started first, then the message and error strings are
                // set.
                PinEntryView.playErrorAnimation(pinEntryView);
                String errorMessage = null;
                if (messageBody != null) {
                    int intValue = messageBody.intValue();
                    errorMessage = ((View) pinEntryView).getResources().getString(intValue);
                }
                pinEntryView.setMessageBody(errorMessage);
                updateErrorText(pinEntryView, errorTitle, errorBody);
                return;
            } else if (showingError) {
                String nextMessage = null;
                if (messageBody != null) {
                    int intValue = messageBody.intValue();
                    nextMessage = ((View) pinEntryView).getResources().getString(intValue);
                }
                pinEntryView.setMessageBody(nextMessage);
                PinPadAnimations.animateToMessage(pinEntryView.contentView, new ErrorTextUpdater(pinEntryView, errorTitle, errorBody));
                return;
            } else {
                // The text swap is deferred into MessageTextUpdater. The animation is started only
                // if none is running, so a running animation is not restarted.
                PinEntryView.animateMessageChange(pinEntryView, new MessageTextUpdater(pinEntryView, messageBody, errorTitle, errorBody));
                if (!pinEntryView.animating) {
                    PinEntryView.startAnimation(pinEntryView);
                }
                return;
            }
        } else {
            // Without stateChange, non-empty texts are kept even if the new ids differ.
            return;
        }
    }

    // Each null id clears its text. The error block is shown only when both ids are non-null, and
    // the message is then shown exactly when the view reports no error showing after setShowError.
    static final void updateErrorText(PinEntryView pinEntryView, Integer errorTitle, Integer errorBody) {
        boolean showError;
        String title = null;
        if (errorTitle != null) {
            int intValue = errorTitle.intValue();
            title = ((View) pinEntryView).getResources().getString(intValue);
        }
        pinEntryView.setErrorTitle(title);
        String body = null;
        if (errorBody != null) {
            int intValue = errorBody.intValue();
            body = ((View) pinEntryView).getResources().getString(intValue);
        }
        pinEntryView.setErrorBody(body);
        if (errorTitle != null && errorBody != null) {
            showError = true;
        } else {
            showError = false;
        }
        pinEntryView.setShowError(showError);
        pinEntryView.setShowMessage(!pinEntryView.isShowingError());
    }

    // Default-argument entry point: each set bit in defaults replaces one argument with its
    // default. Bit 1 sets loading false, 2 sets digits 0, 4 sets messageBody null, 8 sets
    // errorTitle null, 16 sets errorBody null and 32 sets stateChange false. For example, defaults
    // 36 (4 + 32) keeps loading, digits and both error ids, clears the message and applies no
    // state change.
    public static void setState(PinEntryView pinEntryView, boolean loading, int enteredDigits, Integer messageBody, Integer errorTitle, Integer errorBody, boolean stateChange, int defaults) {
        boolean loadingValue;
        if ((defaults & 1) != 0) {
            loadingValue = false;
        } else {
            loadingValue = loading;
        }
        int digits = enteredDigits;
        if ((defaults & 2) != 0) {
            digits = 0;
        }
        // bodyValue starts null and takes errorBody only when bit 16 is clear.
        Integer bodyValue = null;
        if ((defaults & 4) != 0) {
            messageBody = null;
        }
        Integer titleValue = (defaults & 8) != 0 ? null : errorTitle;
        if ((defaults & 16) == 0) {
            bodyValue = errorBody;
        }
        boolean change = false;
        if ((defaults & 32) == 0) {
            change = stateChange;
        }
        applyState(pinEntryView, loadingValue, digits, messageBody, titleValue, bodyValue, change);
    }
}
