package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/tpa/ui/views/PinPadView;",
        "Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginViewModel;", "loginViewModel", "", "setPinPadListeners",
        "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;Lcom/brarerix/mobile/module/loginnl/viewmodel/LoginViewModel;)V", "",
        "isLoading", "setLoadingWithDigits", "(Lcom/brarerix/mobile/tpa/ui/views/PinPadView;Z)V",
        "Landroid/widget/TextView;", "", "count", "setMessagesCount", "(Landroid/widget/TextView;I)V",
        "Landroid/view/View;", "shouldBeVisible", "setGoneUnless", "(Landroid/view/View;Z)V", "OVERFLOW_THRESHOLD", "I",
        "Example-Login_release"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u001a\u001b\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u001b\u0010\b\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0007\u001a\u00020\u0006H\u0001\u00a2\u0006\u0004\b\b\u0010\t\u001a\u001b\u0010\r\u001a\u00020\u0003*\u00020\n2\u0006\u0010\f\u001a\u00020\u000bH\u0001\u00a2\u0006\u0004\b\r\u0010\u000e\u001a\u001b\u0010\u0011\u001a\u00020\u0003*\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0006H\u0001\u00a2\u0006\u0004\b\u0011\u0010\u0012\"\u0016\u0010\u0013\u001a\u00020\u000b8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0015")
public final class DataBindersKt {
}
