package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Shared state of the payment-request preview screen (created by PaymentRequestPreviewViewModelFactory
 * and handed to both the interactor that loads the shared request and the preview view model):
 * the preview layout's binding (PaymentRequestDetailBinding) shows progress, error or content per
 * state. Starts loading.
 */
public final class PaymentRequestViewModel {
    private final MutableLiveData<PreviewState> mutableState = new MutableLiveData<>(PreviewState.Loading.INSTANCE);
    public final LiveData<PreviewState> state = mutableState;

    public void showLoading() {
        mutableState.postValue(PreviewState.Loading.INSTANCE);
    }

    public void showContent() {
        mutableState.postValue(PreviewState.Loaded.INSTANCE);
    }

    public void showError(Throwable cause) {
        mutableState.postValue(new PreviewState.Failed(cause));
    }

    public abstract static class PreviewState {
        private PreviewState() {
        }

        public static final class Loading extends PreviewState {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
            }
        }

        public static final class Loaded extends PreviewState {
            public static final Loaded INSTANCE = new Loaded();

            private Loaded() {
            }
        }

        public static final class Failed extends PreviewState {
            public final Throwable cause;

            public Failed(Throwable cause) {
                this.cause = cause;
            }
        }
    }
}
