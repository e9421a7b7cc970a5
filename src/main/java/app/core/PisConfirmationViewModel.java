package app.core;

import android.os.CountDownTimer;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

/**
 * The view model of the payment-initiation (PIS) confirmation screen (oneapp.pis
 * ConfirmationViewModel; renamed because app.core.ConfirmationViewModel is iDEAL's). Once the
 * payment is confirmed the screen completes by itself after a short countdown, whose remaining
 * seconds the complete button shows. With touch exploration (TalkBack) on there is no countdown, so
 * the screen never moves on before it has been read out: both live data are then null and only a
 * tap on the button completes.
 */
public final class PisConfirmationViewModel extends ViewModel {
    /** Seconds before the screen completes by itself. */
    static final int COUNTDOWN_SECONDS = 10;

    private final MutableLiveData<String> transferButtonText;
    private final MutableLiveData<Unit> onCompleteClicked;
    private final CountDownTimer countDownTimer;

    public PisConfirmationViewModel(AccessibilityManager accessibilityManager) {
        if (accessibilityManager.isTouchExplorationEnabled()) {
            transferButtonText = null;
            onCompleteClicked = null;
            countDownTimer = null;
            return;
        }
        transferButtonText = new MutableLiveData<>(String.valueOf(COUNTDOWN_SECONDS));
        onCompleteClicked = new MutableLiveData<>();
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                transferButtonText.setValue(String.valueOf((millisUntilFinished + 999L) / 1000L));
            }

            @Override
            public void onFinish() {
                onCompleteClicked.setValue(Unit.INSTANCE);
            }
        };
        countDownTimer.start();
    }

    /** The remaining seconds, or null when there is no countdown. */
    public LiveData<String> getTransferButtonTextLiveData() {
        return transferButtonText;
    }

    /** Fires once when the countdown ends, or null when there is no countdown. */
    public LiveData<Unit> getOnCompleteClickedLiveData() {
        return onCompleteClicked;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    @Override
    protected void onCleared() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
