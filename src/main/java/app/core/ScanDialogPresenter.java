package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 4, 0},
        d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\t\u0010\bJ\r\u0010\n\u001a\u00020\u0004\u00a2\u0006\u0004\b\n\u0010\bJ\r\u0010\u000b\u001a\u00020\u0004\u00a2\u0006\u0004\b\u000b\u0010\bR\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000eR\u0016\u0010\u0010\u001a\u00020\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R\u001c\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0017"},
        d2 = {"Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanDialogPresenter;", "Lcom/brarerix/mvp2/MvpPresenter;", "Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanDialogState;", "scanState", "", "onScanStateChanged", "(Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanDialogState;)V", "start", "()V", "clear", "onFallbackClicked", "onCancel", "Lcom/brarerix/mobile/module/biometrics/Biometrics;", "biometrics", "Lcom/brarerix/mobile/module/biometrics/Biometrics;", "Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanView;", "view", "Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanView;", "Landroidx/lifecycle/Observer;", "observer", "Landroidx/lifecycle/Observer;", "<init>", "(Lcom/brarerix/mobile/module/biometrics/Biometrics;Lcom/brarerix/mobile/module/biometrics/internal/dialogs/scan/ScanView;)V", "Acme-Biometrics_release"}
)
public final class ScanDialogPresenter implements MvpPresenter {
    private final Observer<ScanDialogState> observer;
    final ScanView view;
    public final Biometrics biometrics;

    public ScanDialogPresenter(
            Biometrics biometrics,
            ScanView view
    ) {
        Intrinsics.checkNotNullParameter(biometrics, "biometrics");
        Intrinsics.checkNotNullParameter(view, "view");
        this.biometrics = biometrics;
        this.view = view;
        this.observer = new Observer() {
            @Override
            public final void onChanged(Object value) {
                ScanDialogState result = (ScanDialogState) value;
                if (result != null) {
                    ScanDialogPresenter presenter = ScanDialogPresenter.this;
                    if (result instanceof ScanDialogState.Scanning) {
                        ScanView scanView = presenter.view;
                        AuthEvent biometricsMode = ((ScanDialogState.Scanning) result).biometricsMode;
                        Intrinsics.checkNotNullParameter(biometricsMode, "biometricsMode");
                        scanView.scanning.setValue(Boolean.TRUE);
                        scanView.loading.setValue(Boolean.FALSE);
                        MessageWrapper iconField = scanView.iconStyle;
                        IconStyle.Default iconStyle = IconStyle.Default.INSTANCE;
                        // Each observable field only notifies its callbacks when the value really changes
                        if (iconStyle != iconField.value) {
                            iconField.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (iconField) {
                                callbacks = iconField.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(iconField, 0, null);
                            }
                        }

                        LoadingState2 fallbackState = scanView.fallbackVisible;
                        boolean withFallback = biometricsMode instanceof AuthEvent.WithFallback;
                        if (withFallback != fallbackState.value) {
                            fallbackState.value = withFallback;
                            ChangeCallbacks callbacks;
                            synchronized (fallbackState) {
                                callbacks = ((ObservableBase) fallbackState).callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(fallbackState, 0, null);
                            }
                        }

                        if (Intrinsics.areEqual(biometricsMode, AuthEvent.Standard.INSTANCE)) {
                            StringResource stringResource = scanView.title;
                            int idRes = com.brarerix.mobile.module.biometrics.R.string.scan_title;
                            if (idRes != stringResource.value) {
                                stringResource.value = idRes;
                                ChangeCallbacks callbacks;
                                synchronized (stringResource) {
                                    callbacks = ((ObservableBase) stringResource).callbacks;
                                }
                                if (callbacks != null) {
                                    callbacks.notifyCallbacks(stringResource, 0, null);
                                }
                            }

                            MessageWrapper message = scanView.message;
                            MessageText.Prompt textMessage = new MessageText.Prompt(com.brarerix.mobile.module.biometrics.R.string.scan_message);
                            if (textMessage != message.value) {
                                message.value = textMessage;
                                ChangeCallbacks callbacks;
                                synchronized (message) {
                                    callbacks = message.callbacks;
                                }
                                if (callbacks != null) {
                                    callbacks.notifyCallbacks(message, 0, null);
                                }
                            }
                            return;

                        } else {
                            if (!(biometricsMode instanceof AuthEvent.Custom)) {
                                if (withFallback) {
                                    StringResource stringResource1 = scanView.title;
                                    int idRes1 = com.brarerix.mobile.module.biometrics.R.string.scan_title_with_fallback;
                                    if (idRes1 != stringResource1.value) {
                                        stringResource1.value = idRes1;
                                        ChangeCallbacks callbacks;
                                        synchronized (stringResource1) {
                                            callbacks = ((ObservableBase) stringResource1).callbacks;
                                        }
                                        if (callbacks != null) {
                                            callbacks.notifyCallbacks(stringResource1, 0, null);
                                        }
                                    }

                                    MessageWrapper message1 = scanView.message;
                                    MessageText.Prompt textMessage1 = new MessageText.Prompt(com.brarerix.mobile.module.biometrics.R.string.scan_message_with_fallback);
                                    if (textMessage1 != message1.value) {
                                        message1.value = textMessage1;
                                        ChangeCallbacks callbacks;
                                        synchronized (message1) {
                                            callbacks = message1.callbacks;
                                        }
                                        if (callbacks != null) {
                                            callbacks.notifyCallbacks(message1, 0, null);
                                        }
                                    }
                                }

                                return;
                            }

                            StringResource stringResource2 = scanView.title;
                            int idRes2 = ((AuthEvent.Custom) biometricsMode).titleRes;
                            if (idRes2 != stringResource2.value) {
                                stringResource2.value = idRes2;
                                ChangeCallbacks callbacks;
                                synchronized (stringResource2) {
                                    callbacks = ((ObservableBase) stringResource2).callbacks;
                                }
                                if (callbacks != null) {
                                    callbacks.notifyCallbacks(stringResource2, 0, null);
                                }
                            }

                            MessageWrapper message2 = scanView.message;
                            MessageText.Prompt textMessage2 = new MessageText.Prompt(com.brarerix.mobile.module.biometrics.R.string.scan_message_with_fallback);
                            if (textMessage2 != message2.value) {
                                message2.value = textMessage2;
                                ChangeCallbacks callbacks;
                                synchronized (message2) {
                                    callbacks = message2.callbacks;
                                }
                                if (callbacks != null) {
                                    callbacks.notifyCallbacks(message2, 0, null);
                                }
                            }
                            return;
                        }

                    }

                    MessageWrapper message3;
                    if (result instanceof ScanDialogState.Blocked) {
                        ScanView scanView = presenter.view;
                        BlockedMode blockedMode1 = ((ScanDialogState.Blocked) result).blockedMode;
                        Intrinsics.checkNotNullParameter(blockedMode1, "blockedMode");
                        MutableLiveData scanningLiveData = scanView.scanning;
                        Boolean falseValue = Boolean.FALSE;
                        scanningLiveData.setValue(falseValue);
                        scanView.loading.setValue(falseValue);
                        MessageWrapper iconStyleMessageWrapper = scanView.iconStyle;
                        IconStyle.Error iconStyle = ((IconStyle.Error) null).INSTANCE;
                        if (iconStyle != iconStyleMessageWrapper.value) {
                            iconStyleMessageWrapper.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (iconStyleMessageWrapper) {
                                callbacks = iconStyleMessageWrapper.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(iconStyleMessageWrapper, 0, null);
                            }
                        }

                        StringResource title = scanView.title;
                        int titleRes = com.brarerix.mobile.module.biometrics.R.string.blocked_title;
                        if (titleRes != title.value) {
                            title.value = titleRes;
                            ChangeCallbacks callbacks;
                            synchronized (title) {
                                callbacks = ((ObservableBase) title).callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(title, 0, null);
                            }
                        }

                        // The generic mode shows the title text as its message
                        int contentMessageRes = titleRes;
                        if (Intrinsics.areEqual(blockedMode1, BlockedMode.Temporary.INSTANCE)) {
                            contentMessageRes = com.brarerix.mobile.module.biometrics.R.string.blocked_message_temporary;

                        } else if (Intrinsics.areEqual(blockedMode1, BlockedMode.Permanent.INSTANCE)) {
                            contentMessageRes = com.brarerix.mobile.module.biometrics.R.string.blocked_message_permanent;

                        } else if (Intrinsics.areEqual(blockedMode1, BlockedMode.NotEnrolled.INSTANCE)) {
                            contentMessageRes = com.brarerix.mobile.module.biometrics.R.string.blocked_message_not_enrolled;

                        } else if (Intrinsics.areEqual(blockedMode1, BlockedMode.NoHardware.INSTANCE)) {
                            contentMessageRes = com.brarerix.mobile.module.biometrics.R.string.blocked_message_no_hardware;

                        } else if (Intrinsics.areEqual(blockedMode1, BlockedMode.Lockout.INSTANCE)) {
                            contentMessageRes = com.brarerix.mobile.module.biometrics.R.string.blocked_message_temporary;

                        } else if (!Intrinsics.areEqual(blockedMode1, BlockedMode.Generic.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        message3 = scanView.message;
                        MessageText.Error textMessage3 = new MessageText.Error(contentMessageRes);
                        if (textMessage3 != message3.value) {
                            message3.value = textMessage3;
                            ChangeCallbacks callbacks;
                            synchronized (message3) {
                                callbacks = message3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(message3, 0, null);
                            }
                        }
                        return;
                    }

                    if (result instanceof ScanDialogState.Loading) {
                        ScanView scanView = presenter.view;
                        MessageWrapper messageIconStyle = scanView.iconStyle;
                        IconStyle.Default iconStyle = IconStyle.Default.INSTANCE;
                        if (iconStyle != messageIconStyle.value) {
                            messageIconStyle.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (messageIconStyle) {
                                callbacks = messageIconStyle.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(messageIconStyle, 0, null);
                            }
                        }

                        scanView.loading.setValue(Boolean.TRUE);
                        message3 = scanView.message;
                        MessageText.Status textMessage1 = new MessageText.Status(com.brarerix.mobile.module.biometrics.R.string.loading_message);
                        if (textMessage1 != message3.value) {
                            message3.value = textMessage1;
                            ChangeCallbacks callbacks;
                            synchronized (message3) {
                                callbacks = message3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(message3, 0, null);
                            }
                        }

                        return;
                    }

                    if (result instanceof ScanDialogState.Success) {
                        ScanView scanView = presenter.view;
                        MutableLiveData scanningLiveData = scanView.scanning;
                        Boolean falseValue = Boolean.FALSE;
                        scanningLiveData.setValue(falseValue);
                        scanView.loading.setValue(falseValue);
                        MessageWrapper messageIconStyle = scanView.iconStyle;
                        IconStyle.Success iconStyle = ((IconStyle.Success) null).INSTANCE;
                        if (iconStyle != messageIconStyle.value) {
                            messageIconStyle.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (messageIconStyle) {
                                callbacks = messageIconStyle.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(messageIconStyle, 0, null);
                            }
                        }

                        message3 = scanView.message;
                        MessageText.Status textMessage2 = new MessageText.Status(com.brarerix.mobile.module.biometrics.R.string.loading_message);
                        if (textMessage2 != message3.value) {
                            message3.value = textMessage2;
                            ChangeCallbacks callbacks;
                            synchronized (message3) {
                                callbacks = message3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(message3, 0, null);
                            }
                        }

                        return;
                    }

                    if (Intrinsics.areEqual(result, ScanDialogState.Failed.INSTANCE)) {
                        ScanView scanView = presenter.view;
                        MutableLiveData scanningLiveData = scanView.scanning;
                        Boolean falseValue = Boolean.FALSE;
                        scanningLiveData.setValue(falseValue);
                        scanView.loading.setValue(falseValue);
                        MessageWrapper iconStyleMessageWrapper1 = scanView.iconStyle;
                        IconStyle.Error iconStyle = ((IconStyle.Error) null).INSTANCE;
                        if (iconStyle != iconStyleMessageWrapper1.value) {
                            iconStyleMessageWrapper1.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (iconStyleMessageWrapper1) {
                                callbacks = iconStyleMessageWrapper1.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(iconStyleMessageWrapper1, 0, null);
                            }
                        }

                        message3 = scanView.message;
                        MessageText.Warning textMessage4 = new MessageText.Warning(com.brarerix.mobile.module.biometrics.R.string.failed_message);
                        if (textMessage4 != message3.value) {
                            message3.value = textMessage4;
                            ChangeCallbacks callbacks;
                            synchronized (message3) {
                                callbacks = message3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(message3, 0, null);
                            }
                        }
                        return;
                    }

                    if (Intrinsics.areEqual(result, ScanDialogState.Error.INSTANCE)) {
                        ScanView scanView = presenter.view;
                        MutableLiveData scanningLiveData = scanView.scanning;
                        Boolean falseValue = Boolean.FALSE;
                        scanningLiveData.setValue(falseValue);
                        scanView.loading.setValue(falseValue);
                        MessageWrapper iconStyleMessageWrapper2 = scanView.iconStyle;
                        IconStyle.Error iconStyle = ((IconStyle.Error) null).INSTANCE;
                        if (iconStyle != iconStyleMessageWrapper2.value) {
                            iconStyleMessageWrapper2.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (iconStyleMessageWrapper2) {
                                callbacks = iconStyleMessageWrapper2.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(iconStyleMessageWrapper2, 0, null);
                            }
                        }

                        message3 = scanView.message;
                        MessageText.Error textMessage5 = new MessageText.Error(com.brarerix.mobile.module.biometrics.R.string.error_message);
                        if (textMessage5 != message3.value) {
                            message3.value = textMessage5;
                            ChangeCallbacks callbacks;
                            synchronized (message3) {
                                callbacks = message3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(message3, 0, null);
                            }
                        }

                        return;
                    }

                    if (Intrinsics.areEqual(result, ScanDialogState.Cancelled.INSTANCE)) {
                        ScanView scanView = presenter.view;
                        MutableLiveData scanningLiveData = scanView.scanning;
                        Boolean falseValue = Boolean.FALSE;
                        scanningLiveData.setValue(falseValue);
                        scanView.loading.setValue(falseValue);
                        MessageWrapper iconStyleMessageWrapper3 = scanView.iconStyle;
                        IconStyle.Error iconStyle = ((IconStyle.Error) null).INSTANCE;
                        if (iconStyle != iconStyleMessageWrapper3.value) {
                            iconStyleMessageWrapper3.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (iconStyleMessageWrapper3) {
                                callbacks = iconStyleMessageWrapper3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(iconStyleMessageWrapper3, 0, null);
                            }
                        }

                        message3 = scanView.message;
                        MessageText.Warning textMessage6 = new MessageText.Warning(com.brarerix.mobile.module.biometrics.R.string.cancelled_message);
                        if (textMessage6 != message3.value) {
                            message3.value = textMessage6;
                            ChangeCallbacks callbacks;
                            synchronized (message3) {
                                callbacks = message3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(message3, 0, null);
                            }
                        }

                        return;
                    }

                    if (result instanceof ScanDialogState.Help) {
                        ScanView scanView = presenter.view;
                        CharSequence helpText = ((ScanDialogState.Help) result).helpText;
                        Intrinsics.checkNotNullParameter(helpText, "helpText");
                        MutableLiveData scanningLiveData = scanView.scanning;
                        Boolean falseValue = Boolean.FALSE;
                        scanningLiveData.setValue(falseValue);
                        scanView.loading.setValue(falseValue);
                        MessageWrapper iconStyleMessageWrapper4 = scanView.iconStyle;
                        IconStyle.Error iconStyle = ((IconStyle.Error) null).INSTANCE;
                        if (iconStyle != iconStyleMessageWrapper4.value) {
                            iconStyleMessageWrapper4.value = iconStyle;
                            ChangeCallbacks callbacks;
                            synchronized (iconStyleMessageWrapper4) {
                                callbacks = iconStyleMessageWrapper4.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(iconStyleMessageWrapper4, 0, null);
                            }
                        }

                        message3 = scanView.message;
                        MessageText.Help textMessage7 = new MessageText.Help(helpText);
                        if (textMessage7 != message3.value) {
                            message3.value = textMessage7;
                            ChangeCallbacks callbacks;
                            synchronized (message3) {
                                callbacks = message3.callbacks;
                            }
                            if (callbacks != null) {
                                callbacks.notifyCallbacks(message3, 0, null);
                            }
                        }
                    }
                }
            }
        };
    }


    @Override
    public final void start() {
        this.biometrics.scanState.observeForever(this.observer);
    }

    @Override
    public final void clear() {
        this.biometrics.scanState.removeObserver(this.observer);
    }
}
