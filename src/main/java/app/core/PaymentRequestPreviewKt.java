/*
 * Builds the payment request preview view model for a fragment through a ViewModelProvider keyed
 * to that fragment, after null-checking all four arguments. The decodeChars helper produces the
 * parameter name used in the transactionId check. Both methods step the shared static counter and
 * remainder fields. Their parity picks a branch in decodeChars and decides, at the end, whether
 * the model is returned or an ArithmeticException is thrown.
 */
package app.core;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/preview/view/PaymentRequestPreviewFragment;", "fragment", "Lcom/brarerix/mobile/module/paymentrequest/preview/di/PaymentRequestPreviewComponent;", "component", "", "transactionId", "Lcom/brarerix/mobile/module/paymentrequest/preview/PreviewNavigationContract;", "navigation", "Lcom/brarerix/mobile/module/paymentrequest/preview/view/PaymentRequestPreviewViewModel;", "obtainPaymentRequestPreviewViewModel", "(Lcom/brarerix/mobile/module/paymentrequest/preview/view/PaymentRequestPreviewFragment;Lcom/brarerix/mobile/module/paymentrequest/preview/di/PaymentRequestPreviewComponent;Ljava/lang/String;Lcom/brarerix/mobile/module/paymentrequest/preview/PreviewNavigationContract;)Lcom/brarerix/mobile/module/paymentrequest/preview/view/PaymentRequestPreviewViewModel;", "Example-PaymentRequest_release"}, d1 = "")
public final  class PaymentRequestPreviewKt {
    private static int remainder = 0;
    private static long xorKey = -4873465743103915556L;
    private static int counter = 1;

    // Decodes the characters with the given key and the shared xor key.
    private static String decodeChars(char[] chars, int key) {
        remainder = (counter + 61) % 128;
        char[] decoded = new char[chars.length];
        int index = 0;

        while(true) {
            if (!(index < chars.length)) {
                break;
            }

            int step = counter + 11;
            remainder = step % 128;
            // When counter + 11 is even, each character is mixed with its index times key and with
            // xorKey, and the index advances by one. With counter at 1 the step is 12, so this
            // branch runs.
            if (step % 2 == 0) {
                long value = chars[index] ^ index * key;
                decoded[index] = (char)(int)(value ^ xorKey);
                ++index;
            } else {
                long value = chars[index] & index >> key;
                decoded[index] = (char)(int)(value & xorKey);
                index += 18;
            }
        }

        return new String(decoded);
    }

    public static final PaymentRequestPreviewViewModel obtainPaymentRequestPreviewViewModel(PaymentRequestPreviewFragment fragment, PaymentRequestPreviewComponent component, String transactionId, PreviewNavigationContract navigation) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(transactionId, decodeChars(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 24593).intern());
        Intrinsics.checkParameterIsNotNull(navigation, "navigation");
        // The provider returns the model already held in this fragment's scope. If there is none,
        // it uses the factory to build one with the component, transactionId and navigation.
        ViewModel model = (new ViewModelProvider(fragment,
                new PaymentRequestPreviewViewModelFactory(component,
                        transactionId, navigation)))
                .get(PaymentRequestPreviewViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(\n     \u2026iewViewModel::class.java)");
        PaymentRequestPreviewViewModel viewModel = (PaymentRequestPreviewViewModel)model;
        // remainder always has the parity of counter + 1, so an odd counter gives an odd step.
        // From counter 1, remainder is 62 and step is 149, so counter becomes 21 and the view
        // model is returned.
        int step = remainder + 87;
        counter = step % 128;
        // Fails when the shared counter state comes out even.
        boolean even = step % 2 == 0;
        if (even) {
            throw new ArithmeticException("divide by zero");
        } else {
            return viewModel;
        }
    }
}
