/*
 * An abstract fragment that hosts a PIN pad. onCreateView inflates a data binding and wires it to
 * the presenter and view state of a lazily created PinPadViewModel. onViewCreated shows an
 * optional start message and observes that view model on the view lifecycle: each entered PIN goes
 * to the subclass's onPinEntered, and each shake event goes to ViewStateObserver. The public show,
 * hide and reset methods delegate to the presenter or to the presenter's view. bindingOf depends
 * on onCreateView having stored the binding first.
 */
package app.core;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/pinpad/PinPadFragment;", "Landroidx/fragment/app/Fragment;",
        "Lkotlin/Function1;", "Loneapp/pin/MobilePinBuilder;", "", "cb", "setOnPinEnteredListener",
        "(Lkotlin/jvm/functions/Function1;)V", "Lkotlin/Function0;", "setPinMaskShakeEventListener",
        "(Lkotlin/jvm/functions/Function0;)V", "", "messageResId", "withArguments",
        "(Ljava/lang/Integer;)Lcom/brarerix/mobile/pinpad/PinPadFragment;", "pin", "onPinEntered",
        "(Loneapp/pin/MobilePinBuilder;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;",
        "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "onPause", "()V", "", "title", "body",
        "showError", "(Ljava/lang/String;Ljava/lang/String;)V", "showWrongPinError", "message", "showMessage",
        "(Ljava/lang/String;)V", "showLoading", "hideLoading", "resetPin",
        "Lcom/brarerix/mobile/pinpad/internal/PinPadViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel",
        "()Lcom/brarerix/mobile/pinpad/internal/PinPadViewModel;", "viewModel",
        "Lcom/brarerix/mobile/databinding/FragmentPinpadBinding;", "binding",
        "Lcom/brarerix/mobile/databinding/FragmentPinpadBinding;", "<init>", "SampleApp_productionRelease"}, d1 = "")
public abstract class PinPadFragment extends Fragment {
    // This may be null; clearCache then leaves it alone.
    private HashMap _$_findViewCache;
    // Set in onCreateView. Until then bindingOf throws UninitializedPropertyAccessException, so
    // ShakeEventAction and ViewPostRunnable may only run after view creation.
    private FragmentPinpadBinding binding;
    // Builds the view model on the first getValue call, which needs the fragment to be attached so
    // that getViewModelStore succeeds. LazyKt.lazy synchronizes that first call.
    public final Lazy viewModel$delegate;

    // Mixed into every character that decodeString produces, together with seedInt and seedChar.
    private static long seedLong = -9149157472793511213L;
    private static int seedInt = 0;
  
    private static char seedChar;
    
    // Counters that the methods update in turn
    private static int offset = 1;
    private static int cursor;

    // No view model is created here. The initializer only runs on the first access to
    // viewModel$delegate.
    public PinPadFragment() {
        @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/pinpad/internal/PinPadViewModel;", "invoke",
                "()Lcom/brarerix/mobile/pinpad/internal/PinPadViewModel;", "<anonymous>"}, d1 = "")
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = PinPadFragment.this;
                PinPadViewModelFactory factory = new PinPadViewModelFactory();
                // ViewModelProvider returns the PinPadViewModel already held in this fragment's
                // store, if there is one, and only otherwise asks the factory to build one.
                ViewModel viewModel = new ViewModelProvider(fragment.getViewModelStore(), factory).get(PinPadViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(\n \u2026   }\n).get(T::class.java)");
                return (PinPadViewModel) viewModel;
            }
        }
        ViewModelInitializer initializer = new ViewModelInitializer();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.viewModel$delegate = LazyKt.lazy(initializer);
    }

    // Decodes a string by xor-ing the char codes with the shuffled key arrays and the seeds
    private static String decodeString(int parityHint, char[] keyA, char seeda,
            char[] keyB, char[] charCodes) {
        // The early return happens before any other array is read, so with an empty keyA the other
        // arrays can have any length.
        if (keyA.length == 0) return ""; // the decompiled source keeps no encoded data
        offset = (cursor + 1) % 128;
        int len = charCodes.length;
        StringBuilder sb = new StringBuilder(len);
        // Shuffling mutates these arrays, and cloning keeps the caller's key arrays unchanged.
        // lfsrA needs at least four elements for the (i + 3) % 4 index, and lfsrB needs at least
        // three for the write to index 2.
        char[] lfsrA = keyA.clone();
        char[] lfsrB = keyB.clone();
        lfsrA[0] ^= seeda;
        lfsrB[2] += parityHint;

        // The key state advances before each character, so the output at position i depends on
        // every earlier shuffle step as well as on the input at i.
        for (int i = 0; i<len; i++) {
            cursor = (offset + 117) % 128;
            CharShuffle.shuffleStep(lfsrA, lfsrB, i);
            // The cast to char keeps only the low 16 bits of the long xor result.
            sb.append((char)(charCodes[i]
                    ^ lfsrA[(i + 3) % 4]
                    ^ seedLong
                    ^ seedInt
                    ^ seedChar));
        }
        return sb.toString();
    }

    // The static accessor through which the shake classes reach a fragment's binding. It throws
    // while the binding is still unset.
    public static final FragmentPinpadBinding bindingOf(PinPadFragment fragment) {
        cursor = (offset + 61) % 128;
        FragmentPinpadBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            offset = (cursor + 53) % 128;
        }

        int next = offset + 25;
        cursor = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return binding;
    }

    // Does nothing when the view cache was never created.
    public void clearCache() {
        offset = (cursor + 101) % 128;
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            offset = (cursor + 61) % 128;
            cache.clear();
        }

    }

    // Receives each PIN that reaches the listener registered in onViewCreated. LiveData delivers
    // these only while the view lifecycle is at least started.
    public abstract void onPinEntered(AsciiBuffer pin);

    // Clears the stored PIN and sets the mask to zero digits before showing the mismatch error, so
    // the error appears next to an empty mask.
    public final void resetPin() {
        cursor = (offset + 43) % 128;
        PinPadPresenter presenter = ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter;
        presenter.setClearPinState();
        presenter.view.setEnteredDigits(0);
        presenter.view.showMismatchError();
        offset = (cursor + 9) % 128;
    }

    // Writes straight to the presenter's view without going through the presenter.
    public final void showMessage(String message) {
        offset = (cursor + 93) % 128;
        Intrinsics.checkParameterIsNotNull(message, "message");
        ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter.view.showMessage(message);
        cursor = (offset + 47) % 128;
    }

    // Unlike showMessage, this routes through presenter.onError, so the presenter decides how the
    // title and body are shown.
    public final void showError(String title, String body) {
        offset = (cursor + 45) % 128;
        Intrinsics.checkParameterIsNotNull(title, decodeString(Gravity.getAbsoluteGravity(0, 0)+1616735670, new char[]{}, (char)(View.getDefaultSize(0, 0)+43456), new char[]{}, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(body, "body");
        ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter.onError(title, body);
        int next = cursor + 61;
        offset = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    // Clears the stored PIN and sets the mask to zero digits, like resetPin but without an error
    // message.
    public final void refreshPinMask() {
        int next = offset + 107;
        cursor = next % 128;
        if (next % 2 != 0) {
            PinPadPresenter presenter = ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter;
            presenter.setClearPinState();
            presenter.view.setEnteredDigits(0);
        } else {
            PinPadPresenter presenter = ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter;
            presenter.setClearPinState();
            presenter.view.setEnteredDigits(0);
        }
        int after = cursor + 99;
        offset = after % 128;
        if (after % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public final void hideLoading() {
        cursor = (offset + 25) % 128;
        ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter.view.hideLoading();
        int next = cursor + 107;
        offset = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        FragmentPinpadBinding pinpadBinding = FragmentPinpadBinding.inflate(this.getLayoutInflater());
        // Ties LiveData updates in the binding to the view lifecycle rather than to the fragment's
        // lifecycle.
        pinpadBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        // The presenter and the view state come from the same view model, so the view model may be
        // created at this point.
        pinpadBinding.setPresenter(((PinPadViewModel) this.viewModel$delegate.getValue()).presenter);
        pinpadBinding.setPinState(((PinPadViewModel) this.viewModel$delegate.getValue()).view);
        Intrinsics.checkExpressionValueIsNotNull(pinpadBinding, "FragmentPinpadBinding.in\u2026 viewModel.view\n        }");
        this.binding = pinpadBinding;
        pinpadBinding = this.binding;
        if (pinpadBinding == null) {
            int next = offset + 47;
            cursor = next % 128;
            if (next % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                int length = ((Object[]) null).length;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            offset = (cursor + 5) % 128;
        }

        View root = pinpadBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        int next = cursor + 65;
        offset = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        cursor = (offset + 13) % 128;
        super.onDestroyView();
        // Empties the cached view lookups after the superclass has torn the view down. The binding
        // field keeps its old value until the next onCreateView.
        this.clearCache();
        int next = cursor + 63;
        offset = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PinPadPresenter presenter = ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter;
        // pinData is read directly from the presenter, and its length and capacity decide whether
        // it is reset below.
        AsciiBuffer pin = presenter.pinData;
        // The pin state is cleared unless the pin is empty or at its capacity
        boolean shouldReset;
        if (!PinPadPresenter.isPinEmpty(pin)) {
            if (pin.length == pin.capacity) {
                offset = (cursor + 97) % 128;
                shouldReset = false;
            } else {
                offset = (cursor + 55) % 128;
                shouldReset = true;
            }
        } else {
            shouldReset = false;
        }

        // With a capacity of 4: 2 digits entered means the PIN is cleared, while 0 or 4 digits
        // means it is kept as it is.
        if (shouldReset) {
            presenter.setClearPinState();
            presenter.view.setEnteredDigits(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Runs only on a fresh start, so after a state restore the start message is not shown
        // again.
        if (savedInstanceState == null) {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                offset = (cursor + 77) % 128;
                int messageResId = arguments.getInt("ARGS_MESSAGE_BODY");
                // getInt returns 0 for a missing key, so 0 means no message resource was given.
                if (messageResId != 0) {
                    PinPadPresenter presenter = ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter;
                    // getString resolves the id here and throws Resources.NotFoundException if it
                    // is not a string resource.
                    String message = this.getString(messageResId);
                    presenter.view.showMessage(message);
                }
            }
        }

        // Adapts each LiveData value to onPinEntered. It is registered with the view lifecycle
        // owner, so it is removed with each view and added again on every onViewCreated.
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pin/MobilePinBuilder;", "it", "", "invoke",
                "(Loneapp/pin/MobilePinBuilder;)V", "",
                "<anonymous>"}, d1 = "")
        final class PinEnteredListener extends Lambda implements Function1 {
            public PinEnteredListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                AsciiBuffer it = (AsciiBuffer) value;
                Intrinsics.checkParameterIsNotNull(it, "");
                PinPadFragment.this.onPinEntered(it);
                return Unit.INSTANCE;
            }
        }
        ((PinPadViewModel) this.viewModel$delegate.getValue()).view.pinEntered.observe(this.getViewLifecycleOwner(), new ConsumableObserver(new PinEnteredListener()));
        ((PinPadViewModel) this.viewModel$delegate.getValue()).view.state.observe(this.getViewLifecycleOwner(), new ViewStateObserver<>(this, this));
        int next = offset + 85;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }
}
