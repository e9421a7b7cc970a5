/*
 * Declares the callbacks a PIN entry screen implements for a presenter: titles and messages for a
 * first and a second PIN entry, loading state, two error messages, and marking entered digit
 * tiles.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AbstractPinContract {
    public interface View2 {
        void hideLoadingIndicator();

        void showErrorMessagePinDoesNotMatch();

        void showErrorMessagePinIsNotSecure();

        void showLoadingIndicator();

        void showMessageForFirstPin();

        void showMessageForSecondPin();

        /**
         * Receives how many digit tiles to mark, plus a callback to run once the last digit has
         * been entered.
         */
        void showNumberOfPinTilesMarked(int numberOfPinTitleMarked, Function0<Unit> onLastDigitEntered);

        void showTitleForFirstPin();

        void showTitleForSecondPin();
    }
}
