/*
 * Holds the state of one biometric prompt session and relays its authentication events to
 * observers through LiveData fields. The nested AuthCallback receives success, failure, error and
 * help events and posts each into a MutableLiveData on the view model, which it reaches through a
 * weak reference so the callback does not keep the view model alive. Success and failure are
 * dropped unless isActive is set, and errors are also dropped once isCanceled is set. Because the
 * shared postValue helper picks the right call for the current thread, every setter and callback
 * can be used from any thread.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BiometricViewModel extends ViewModel {
    /**
     * The LiveData fields stay null until their first value is set, because each setter and
     * callback creates its holder on demand, so code reading them must handle null before the
     * first event.
     */
    MutableLiveData<BiometricPrompt.AuthenticationResult> authenticationResult;
    MutableLiveData<CharSequence> helpMessage;
    MutableLiveData<BiometricErrorData> errorInfo;
    AuthenticationCallbackProvider callbackHandler;
    int authState = 0;
    public BiometricPrompt.AuthenticationCallback authenticationCallback;
    public BiometricPrompt.CryptoObject cryptoObject;
    MutableLiveData<CharSequence> negativeButtonText;
    CancellationCompat dialogController;
    public Executor executor;
    MutableLiveData<Boolean> authFailed;
    MutableLiveData<Integer> messageResourceId;
    public boolean isActive;
    int authenticatorType;
    boolean isCanceled;
    public boolean isConfirmationRequired;
    boolean isHandlingError;
    MutableLiveData<Boolean> showingDialog;
    boolean allowUserCancel = true;
    MutableLiveData<Boolean> showPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence title;
    boolean isInProgress;

    public BiometricViewModel() {
        this.authenticatorType = 0;
    }

    // Sets the value directly on the main thread, posts it otherwise
    static <T> void postValue(MutableLiveData<T> mutableLiveData, T t) {
        // setValue may only be called on the main thread and updates observers at once, while
        // LiveData.postValue hands the value to the main thread later and may merge several quick
        // posts into the last one.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mutableLiveData.setValue(t);
            return;
        }
        mutableLiveData.postValue(t);
    }

    /**
     * Like the other two setters, this creates the holder on first use and publishes through
     * postValue, so it can be called from a background callback thread.
     */
    final void setMessageResourceId(int i) {
        if (this.messageResourceId == null) {
            this.messageResourceId = new MutableLiveData<>();
        }
        postValue(this.messageResourceId, Integer.valueOf(i));
    }

    final void setShowingDialog(boolean z) {
        if (this.showingDialog == null) {
            this.showingDialog = new MutableLiveData<>();
        }
        postValue(this.showingDialog, Boolean.valueOf(z));
    }

    final void setNegativeButtonText(CharSequence charSequence) {
        if (this.negativeButtonText == null) {
            this.negativeButtonText = new MutableLiveData<>();
        }
        postValue(this.negativeButtonText, charSequence);
    }

    static final class AuthCallback extends AuthenticationCallbackProvider.Listener {
        private final WeakReference<BiometricViewModel> viewModelRef;

        AuthCallback(BiometricViewModel biometricViewModel) {
            this.viewModelRef = new WeakReference<>(biometricViewModel);
        }

        @Override
        final void onFailure() {
            // Each failed attempt posts TRUE again, and LiveData notifies observers even when the
            // value is unchanged, so repeated failures each reach observers.
            if (this.viewModelRef.get() != null && this.viewModelRef.get().isActive) {
                BiometricViewModel biometricViewModel = this.viewModelRef.get();
                if (biometricViewModel.authFailed == null) {
                    biometricViewModel.authFailed = new MutableLiveData<>();
                }
                postValue(biometricViewModel.authFailed, Boolean.TRUE);
            }
        }

        @Override
        final void onError(int i, CharSequence charSequence) {
            // An error that arrives after isCanceled was set is ignored; the code and message are
            // wrapped in one BiometricErrorData so observers receive them together.
            if (this.viewModelRef.get() != null && !this.viewModelRef.get().isCanceled && this.viewModelRef.get().isActive) {
                BiometricViewModel biometricViewModel = this.viewModelRef.get();
                BiometricErrorData errorData = new BiometricErrorData(i, charSequence);
                if (biometricViewModel.errorInfo == null) {
                    biometricViewModel.errorInfo = new MutableLiveData<>();
                }
                postValue(biometricViewModel.errorInfo, errorData);
            }
        }

        @Override
        final void onHelp(CharSequence charSequence) {
            // Unlike the other events, help messages are forwarded whatever the values of isActive
            // and isCanceled.
            if (this.viewModelRef.get() != null) {
                BiometricViewModel biometricViewModel = this.viewModelRef.get();
                if (biometricViewModel.helpMessage == null) {
                    biometricViewModel.helpMessage = new MutableLiveData<>();
                }
                postValue(biometricViewModel.helpMessage, charSequence);
            }
        }

        @Override
        final void onSuccess(BiometricPrompt.AuthenticationResult result) {
            if (this.viewModelRef.get() != null && this.viewModelRef.get().isActive) {
                BiometricPrompt.AuthenticationResult outcome = result;
                // The result is rebuilt only when its type is -1, and the rebuilt result keeps the
                // crypto object from the original result.
                if (result.getAuthenticationType() == -1) {
                    BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
                    BiometricViewModel biometricViewModel = this.viewModelRef.get();
                    BiometricPrompt.PromptInfo info = biometricViewModel.promptInfo;
                    int authenticators;
                    if (info != null) {
                        // The flags come from the prompt settings together with the view model's
                        // own cryptoObject, not the one carried by the result.
                        authenticators = BiometricUtils.toAuthenticatorFlags(info, biometricViewModel.cryptoObject);
                    } else {
                        authenticators = 0;
                    }
                    // Unknown result type is inferred as biometric when only biometrics were allowed
                    int type = -1;
                    // For example, flags 0x00FF have a nonzero low part and a clear 0x8000 bit, so
                    // type becomes 2; flags 0x80FF keep type at -1, as does 0 when promptInfo is
                    // null.
                    if ((authenticators & 0x7fff) != 0 && (authenticators & 0x8000) == 0) {
                        type = 2;
                    }
                    outcome = AuthenticationResultFactory.create(crypto, type);
                }
                BiometricViewModel biometricViewModel = this.viewModelRef.get();
                if (biometricViewModel.authenticationResult == null) {
                    biometricViewModel.authenticationResult = new MutableLiveData<>();
                }
                postValue(biometricViewModel.authenticationResult, outcome);
            }
        }
    }

    /**
     * Every task runs later on the main thread because it is posted to a Handler on the main
     * looper, even when execute is called from the main thread itself.
     */
    static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }

    static final class NegativeButtonListener implements DialogInterface.OnClickListener {
        private final WeakReference<BiometricViewModel> viewModelRef;

        NegativeButtonListener(BiometricViewModel biometricViewModel) {
            this.viewModelRef = new WeakReference<>(biometricViewModel);
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            // The click only sets the showingDialog flag to true and dismisses nothing itself;
            // once the view model has been collected, it does nothing.
            if (this.viewModelRef.get() != null) {
                this.viewModelRef.get().setShowingDialog(true);
            }
        }
    }
}
