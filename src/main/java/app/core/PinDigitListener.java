package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/module/loginnl/common/util/DataBindersKt$setPinPadListeners$2",
        "Lcom/brarerix/mobile/tpa/ui/views/PinPadView$OnDigitClickListener;", "", "digit", "", "onDigitClick", "(I)V",
        "Example-Login_release"}, d1 = "\0\u0017\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007")
public final class PinDigitListener implements PinEntryView.OnDigitClickListener {

    final LoginViewModel viewModel;

    public PinDigitListener(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void onDigitClick(int i) {
        LoginViewModel loginViewModel = this.viewModel;
        char forDigit = Character.forDigit(i, 10);
        AsciiBuffer buffer = loginViewModel.pinData;
        boolean full = buffer.length == buffer.capacity;
        if (!full) {
            loginViewModel.pinData.append(forDigit);
            loginViewModel.pinLengthListener.onPinLengthChanged(loginViewModel.pinData.length);
        }
    }
}
