package app.core;

import app.core.beZ;
import app.core.bfg;
import app.core.bgO;
import app.core.bhq;
import app.core.bhs;
import app.core.go;

@beZ(c = {1, 4, 0}, d = {"Landroidx/fragment/app/Fragment;", "Lkotlin/Function0;", "", "onPositiveButtonClick",
        "onNegativeButtonClick", "showNetworkErrorDialog",
        "(Landroidx/fragment/app/Fragment;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", "",
        "NETWORK_ERROR_DIALOG_TAG", "Ljava/lang/String;", "identification-common_release"}, e = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0003\u001a1\u0010\u0005\u001a\u00020\u0002*\u00020\u00002\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0010\b\u0002\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006\"\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\n")
public final class NetworkErrorDialogKt {
    private static final String NETWORK_ERROR_DIALOG_TAG = "__NETWORK_ERROR_DIALOG_TAG";

    public static final void showNetworkErrorDialog(go fragment, bgO<bfg> onPositiveButtonClick, bgO<bfg> onNegativeButtonClick) {
        bhs.a(fragment, "$this$showNetworkErrorDialog");
        bhs.a(onPositiveButtonClick, "onPositiveButtonClick");

        @beZ(c = {1, 4, 0}, d = {"", "invoke", "()V", "<anonymous>"}, e = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class PositiveAction extends bhq implements bgO {
            PositiveAction() {
                super(0);
            }

            @Override
            public final Object u_() {
                onPositiveButtonClick.u_();
                return bfg.e;
            }
        }

        @beZ(c = {1, 4, 0}, d = {"", "invoke", "()V", "<anonymous>"}, e = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class NegativeAction extends bhq implements bgO {
            NegativeAction() {
                super(0);
            }

            @Override
            public final Object u_() {
                bgO<bfg> callback = onNegativeButtonClick;
                if (callback != null) {
                    callback.u_();
                }
                return bfg.e;
            }
        }

        new NetworkErrorDialog(new PositiveAction(), new NegativeAction())
                .show(fragment.getChildFragmentManager(), NETWORK_ERROR_DIALOG_TAG);
    }
}
