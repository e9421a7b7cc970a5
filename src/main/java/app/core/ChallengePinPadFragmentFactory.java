package app.core;

import android.os.Bundle;
import kotlin.Metadata;
import androidx.fragment.app.Fragment;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/challenge/ChallengePinPadFragmentFactory;", "Lmodule/pinpad/PinPadFragmentFactory;", "", "messageResId", "Landroidx/fragment/app/Fragment;", "create", "(Ljava/lang/Integer;)Landroidx/fragment/app/Fragment;", "<init>", "()V", "ExampleBank-Mobile_productionRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001b\u0010\u0005\u001a\u00020\u00042\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class ChallengePinPadFragmentFactory implements PinPadFragmentFactory {
    public static final ChallengePinPadFragmentFactory INSTANCE = new ChallengePinPadFragmentFactory();

    private ChallengePinPadFragmentFactory() {
    }

    @Override
    public final Fragment create(Integer num) {
        Fragment fragment = new ChallengePinPadFragment();
        Bundle bundle = new Bundle();
        if (num != null) {
            bundle.putInt("ARGS_MESSAGE_BODY", num.intValue());
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
