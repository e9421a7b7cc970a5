package app.core;

@Metadata(c = {1, 4, 2}, d = {"", "invoke", "()V", "<anonymous>"}, e = "")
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
        PinPadAdaptersKt.updateErrorText(this.view, this.errorTitle, this.errorBody);
        return Unit.INSTANCE;
    }
}
