package app.core;

final class SendTokenAction implements Action2 {
    final String token;

    SendTokenAction(String token) {
        this.token = token;
    }

    @Override
    public final void run() {
        AppContext instance = AppContext.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "ServiceFactory.getInstance()");
        new PushTokenApi(ComponentResolver.getComponent(instance.application).getPushTokenApi()).sendTokenToServer(this.token);
    }
}
