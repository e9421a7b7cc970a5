/*
 * Supplies the preview view model to a ViewModelProvider. The constructor null-checks and stores
 * the component, transaction id and navigation contract. create wires a new interactor, built from
 * the component's analytics, schedulers and repository, to a fresh shared PaymentRequestViewModel.
 * The parameter name used in the transactionId check comes from decodeString, whose rotation,
 * shift and length arguments are computed at runtime. Static counter and remainder fields are
 * updated across decodeString and create.
 */
package app.core;

import android.text.TextUtils;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/preview/view/PaymentRequestPreviewViewModelFactory;", "Landroidx/lifecycle/ViewModelProvider$Factory;", "Landroidx/lifecycle/ViewModel;", "T", "Ljava/lang/Class;", "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "", "transactionId", "Ljava/lang/String;", "Lcom/brarerix/mobile/module/paymentrequest/preview/PreviewNavigationContract;", "navigation", "Lcom/brarerix/mobile/module/paymentrequest/preview/PreviewNavigationContract;", "Lcom/brarerix/mobile/module/paymentrequest/preview/di/PaymentRequestPreviewComponent;", "component", "Lcom/brarerix/mobile/module/paymentrequest/preview/di/PaymentRequestPreviewComponent;", "<init>", "(Lcom/brarerix/mobile/module/paymentrequest/preview/di/PaymentRequestPreviewComponent;Ljava/lang/String;Lcom/brarerix/mobile/module/paymentrequest/preview/PreviewNavigationContract;)V", "Example-PaymentRequest_release"}, d1 = "")
public final  class PaymentRequestPreviewViewModelFactory implements ViewModelProvider.Factory {
    private static int counter = 0;
    private static int charShift = 42;
    private static int remainder = 1;
    private final PaymentRequestPreviewComponent component;
    private final String transactionId;
    private final PreviewNavigationContract navigation;

    public PaymentRequestPreviewViewModelFactory(PaymentRequestPreviewComponent component, String transactionId, PreviewNavigationContract navigation) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39. The shift by 6
        // then gives 0, and rotation is 9.
        int rotation = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 9;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position maps to -1, 0 or 1, and that value is added to 147 to
        // form the shift.
        Intrinsics.checkParameterIsNotNull(transactionId, decodeString(rotation, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 147, TextUtils.lastIndexOf("", '0', 0, 0) + 14, false, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(navigation, "navigation");
        this.component = component;
        this.transactionId = transactionId;
        this.navigation = navigation;
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decodeString(int rotation, int shift, int length, boolean reverse, char[] source) {
        // An empty source returns at once. Otherwise source must hold at least length chars.
        if (source.length == 0) return ""; // the decompiled source keeps no encoded data
        int step = counter + 125;
        remainder = step % 128;
        if (step % 2 == 0) {
        }
        char[] decoded = new char[length];
        int index = 0;
        while (true) {
            boolean inRange = index < length;
            if (!inRange) break;
            // Each char becomes source + shift - charShift. With shift 146 and charShift 42, a
            // source char of 65 turns into 169.
            decoded[index] = (char)(source[index] + shift);
            decoded[index] = (char)(decoded[index] - (char)charShift);
            ++index;
        }
        // As in the repository's decode, the first rotation chars move to the end, and the
        // optional reversal then works on the rotated text.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        boolean inRange = reverse;
        char[] result = decoded;
        if (inRange) {
            result = new char[length];
            int position = 0;
            while (true) {
                inRange = position < length;
                if (!inRange) break;
                counter = (remainder + 79) % 128;
                result[position] = decoded[length - position - 1];
                ++position;
                counter = (remainder + 73) % 128;
            }
        }
        return new String(result);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // One PaymentRequestViewModel instance goes to both the interactor and the preview view
        // model, so they share its state. modelClass is only null-checked, and the result is cast
        // unchecked.
        PaymentRequestViewModel shared = new PaymentRequestViewModel();
        T t = (T)(new PaymentRequestPreviewViewModel(new PaymentRequestPreviewInteractor(shared, this.component.getAnalytics(), this.component.getIoThreadScheduler(), this.component.getPreviewRepository(), this.component.getUiThreadScheduler(), this.transactionId, this.navigation), shared));
        remainder = (counter + 107) % 128;
        return t;
    }
}
