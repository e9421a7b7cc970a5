package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/fragment/app/Fragment;", "Lkotlin/Function0;", "", "onPositiveButtonClick",
        "onNegativeButtonClick", "showNetworkErrorDialog",
        "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", "",
        "NETWORK_ERROR_DIALOG_TAG", "Ljava/lang/String;", "identification-common_release"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0003\u001a1\u0010\u0005\u001a\u00020\u0002*\u00020\u00002\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0010\b\u0002\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006\"\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\n")
public final class NetworkErrorDialogKt {
    private static final String NETWORK_ERROR_DIALOG_TAG = "__NETWORK_ERROR_DIALOG_TAG";

    public static final void showNetworkErrorDialog(Fragment fragment, Function0<Unit> onPositiveButtonClick, Function0<Unit> onNegativeButtonClick) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showNetworkErrorDialog");
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");

        @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class PositiveAction extends Lambda implements Function0 {
            PositiveAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                onPositiveButtonClick.invoke();
                return Unit.INSTANCE;
            }
        }

        @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class NegativeAction extends Lambda implements Function0 {
            NegativeAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Function0<Unit> callback = onNegativeButtonClick;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        new NetworkErrorDialog(new PositiveAction(), new NegativeAction())
                .show(fragment.getChildFragmentManager(), NETWORK_ERROR_DIALOG_TAG);
    }
}
