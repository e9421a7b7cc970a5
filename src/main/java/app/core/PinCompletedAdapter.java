package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/module/loginnl/common/util/DataBindersKt$setPinPadListeners$3",
        "Lcom/brarerix/mobile/tpa/ui/views/PinCompletedListener;", "", "onPinCompleted", "()V", "Example-Login_release"}, d1 = "\0\u0011\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005")
public final class PinCompletedAdapter implements PinCompletedListener {

    final LoginViewModel viewModel;

    public PinCompletedAdapter(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void onPinCompleted() {
        LoginViewModel loginViewModel = this.viewModel;
        AsciiBuffer buffer = loginViewModel.pinData;
        boolean full = buffer.length == buffer.capacity;
        // submit only once all digits are entered
        if (full) {
            loginViewModel.submitPin();
        }
    }
}
