package app.core;

import androidx.lifecycle.ViewModel;

/** Keeps the native signing state (SigningState) of SigningActivity across configuration changes. */
public final class SigningViewModel extends ViewModel {
    public final SigningState state = new SigningState();
}
