/*
 * Lets the user choose a new PIN and type it again, then sends it to the services layer. Digits
 * are typed in a child DetailFragment that reports each full entry to onResult. In CHOOSE,
 * pinState checks the entry against the forbidden list and keeps it in confirmBuffer; in CONFIRM,
 * the second entry must match it. A match starts loader 0 to call updatePin, and on success the
 * profile is marked pinSet and HeadlessStatusFragment is shown with this fragment as listener,
 * leading to onFinished. A failed call, a mismatch or back in CONFIRM each return to CHOOSE with
 * cleared input.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;

public class PinEntryFragment extends BaseFlowFragment implements ResultCallback3, Listenable.Listener, HeadlessStatusFragment.FinishListener {
    /**
     * Child fragment holding the PIN title and digit dots; it is created or restored in
     * onViewCreated, so most methods assume that has run.
     */
    DetailFragment pinFragment;
    private final AsciiBuffer buffer = new AsciiBuffer();
    /**
     * Holds the first entry while pinState is CONFIRM; cleared on reset and on mismatch.
     */
    AsciiBuffer confirmBuffer = new AsciiBuffer();
    /**
     * Either CHOOSE or CONFIRM; starts at CHOOSE.
     */
    int pinState = 0;
    /**
     * Loaded in onCreate; each chosen entry is compared byte for byte against every element.
     */
    byte[][] forbiddenPins;

    private static final int CHOOSE = 0;
    private static final int CONFIRM = 1;

    /**
     * Returns the screen to its first state: the CHOOSE title, hidden dots, and all three buffers
     * filled with the fill byte at length zero. Called by back in CONFIRM and by the error dialog
     * after a failed update.
     */
    public final void resetInput() {
        pinState = CHOOSE;
        String title = getString(R.string.pin_choose_title);
        pinFragment.title = title;
        if (pinFragment.getView() != null) {
            ((TextView) pinFragment.getView().findViewById(oneapp.ui.R.id.pin_title)).setText(title);
        }
        // hide the entered-digit dots and clear the typed PIN
        for (ImageView dot : pinFragment.display.digitViews) {
            dot.setVisibility(View.INVISIBLE);
        }
        AsciiBuffer input = pinFragment.digitBuffer;
        // Overwrites the stored digits as well as zeroing the length, so the old bytes do not stay
        // in the array.
        Arrays.fill(input.bytes, (byte) 46);
        input.length = 0;
        Arrays.fill(buffer.bytes, (byte) 46);
        buffer.length = 0;
        Arrays.fill(confirmBuffer.bytes, (byte) 46);
        confirmBuffer.length = 0;
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public final boolean onModeSelected(ShapeMode shape, boolean proceed) {
        // Back or close during confirmation is consumed and restarts the choice instead of leaving
        // the screen; in CHOOSE the base class handles it.
        if (pinState == CONFIRM) {
            resetInput();
            return true;
        } else {
            return super.onModeSelected(shape, proceed);
        }
    }

    @Override
    public final void onFinished() {
        // Listener callback for the HeadlessStatusFragment shown from onData; navigation uses the
        // profile that onData marked with pinSet true.
        navigationListener.hideProgress();
        new ActivityNavigator(PinEntryFragment.this.getActivity(), this, AppComponent.instance.navigation().navigationFactory()).navigateToActivity(AppComponent.instance.modelSource().getUserProfile());
    }

    @Override
    public final void onResult(final AsciiBuffer enteredPin) {
        // Sets both message values to null before the new entry is judged.
        pinFragment.setValues(null, null);
        if (pinState == CHOOSE) {
            // The check runs 100 ms later on a Handler bound to the current thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // a PIN on the forbidden list is rejected
                    boolean validPin = true;
                    // Example: if the entry equals any forbidden element, validPin becomes false,
                    // the forbidden message shows and pinState stays CHOOSE.
                    for (byte[] pin : forbiddenPins) {
                        if (AsciiBuffer.bytesEqual(enteredPin.bytes, pin)) {
                            validPin = false;
                            break;
                        }
                    }

                    if (validPin) {
                        String title = getString(R.string.pin_confirm_title);
                        pinFragment.title = title;
                        if (pinFragment.getView() != null) {
                            ((TextView) pinFragment.getView().findViewById(oneapp.ui.R.id.pin_title)).setText(title);
                        }
                        pinState = CONFIRM;
                    } else {
                        pinFragment.setValues(
                                getString(R.string.pin_forbidden_title),
                                getString(R.string.pin_forbidden_message)
                        );
                    }

                    // Runs for valid and forbidden entries alike; either way the child's input is
                    // emptied for the next entry.
                    confirmBuffer = new AsciiBuffer(enteredPin);
                    for (ImageView dot : pinFragment.display.digitViews) {
                        dot.setVisibility(View.INVISIBLE);
                    }
                    AsciiBuffer input = pinFragment.digitBuffer;
                    Arrays.fill(input.bytes, (byte) 46);
                    input.length = 0;
                }
            }, 100);
        } else if (CONFIRM == pinState) {
            // Example: choosing 1234 and then typing 1234 again matches and starts the update;
            // typing 1243 instead takes the mismatch branch below.
            if (enteredPin.contentEquals(confirmBuffer)) {
                // The helper passes the activity to create, which shows progress and calls
                // updatePin with the entered PIN. Here onResult is the path that shows the error
                // dialog, and onData is the path that records the PIN as set.
                ActivityLoaderHelper<BaseModel> loadCallback = new ActivityLoaderHelper<BaseModel>(navigationListener, new ActivityLoaderHelper.FullCallback<BaseModel>() {
                    @Override public BaseModel create(Activity args) {
                        navigationListener.showProgress();
                        return AppComponent.instance.services().updatePin(args, enteredPin);
                    }

                    @Override public void onResult(BaseModel result) {
                        navigationListener.hideProgress();
                        // The dialog is not cancelable, and its negative action resets the input
                        // to CHOOSE.
                        new ConfirmDialogBuilder()
                                .setCancelable2(false)
                                .setTitle(getString(R.string.pin_error_dialog_title))
                                .setMessage(getString(R.string.pin_error_dialog_message))
                                .setPositiveText(getString(R.string.pin_error_dialog_positive))
                                .setNegativeAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        resetInput();
                                    }
                                })
                                .show(getFragmentManager(), "dialog");

                        getLoaderManager().destroyLoader(0);
                    }

                    @Override public void onData(BaseModel result) {
                        // Marks the shared profile so that onFinished navigates with the PIN
                        // recorded as set.
                        AppComponent.instance.modelSource().getUserProfile().onboarding.pinSet = true;
                        // The headless fragment is shown from a post to the main looper rather
                        // than directly inside this callback.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                HeadlessStatusFragment.show(getActivity(), PinEntryFragment.this, true);
                            }
                        });
                    }
                });
                /* start the loader */
                Objects.requireNonNull(getActivity());
                // Uses loader id 0 on the activity's loader manager, with a null bundle since no
                // arguments are passed.
                getActivity().getSupportLoaderManager().initLoader(0, null, loadCallback);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On a mismatch the first entry is discarded, and the user must choose
                        // again from scratch rather than just retype the confirmation.
                        Arrays.fill(confirmBuffer.bytes, (byte) 46);
                        confirmBuffer.length = 0;
                        pinState = CHOOSE;
                        String title = getString(R.string.pin_choose_title);
                        pinFragment.title = title;
                        if (pinFragment.getView() != null) {
                            ((TextView) pinFragment.getView().findViewById(oneapp.ui.R.id.pin_title)).setText(title);
                        }
                        pinFragment.setValues(getString(R.string.pin_mismatch_title), getString(R.string.pin_mismatch_message));
                        for (ImageView dot : pinFragment.display.digitViews) {
                            dot.setVisibility(View.INVISIBLE);
                        }
                        AsciiBuffer input = pinFragment.digitBuffer;
                        Arrays.fill(input.bytes, (byte) 46);
                        input.length = 0;
                        navigationListener.setMode(ShapeMode.CROSS);
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingChooseMobilePinPage();
        // Needs an attached activity; the list is loaded once per creation and used by every later
        // check.
        forbiddenPins = AppComponent.instance.pinRepository().loadForbiddenPins(getActivity().getApplication());
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_entry, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        int primaryColor = R.color.onboarding_secondary;
        Objects.requireNonNull(getActivity());
        final int color = ContextCompat.getColor(getActivity(), primaryColor);
        getActivity().getWindow().setStatusBarColor(color);
        // The child's view may not exist yet, so the three labels are recoloured only when it
        // does.
        if (pinFragment.getView() != null && getActivity() != null) {
            FontTextView colorString = (FontTextView) pinFragment.getView().findViewById(R.id.pin_label);
            FontTextView colorPin = (FontTextView) pinFragment.getView().findViewById(R.id.pin_value);
            FontTextView colorError = (FontTextView) pinFragment.getView().findViewById(R.id.pin_error);

            colorString.setTextColor(ContextCompat.getColor(getActivity(), R.color.pin_text_color));
            colorPin.setTextColor(ContextCompat.getColor(getActivity(), R.color.pin_text_color));
            colorError.setTextColor(ContextCompat.getColor(getActivity(), R.color.pin_text_color));
        }
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        // A fresh start creates the child; after recreation the fragment manager restores it, so
        // it is found by tag instead of being added twice.
        if (savedInstanceState == null) {
            pinFragment = DetailFragment.create();
            FragmentTransaction tx = getChildFragmentManager().beginTransaction();
            int containerId = R.id.fragment_container;
            if (containerId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            tx.replace(containerId, pinFragment, "pinChangeFragment");
            // commitNow adds the child at once, so pinFragment is in the manager before its title
            // is set below.
            tx.commitNow();
        } else {
            pinFragment = (DetailFragment) getChildFragmentManager().findFragmentByTag("pinChangeFragment");
        }
        String title = getString(R.string.pin_choose_title);
        // Setting the field as well covers a child whose view has not been created yet.
        pinFragment.title = title;
        if (pinFragment.getView() != null) {
            ((TextView) pinFragment.getView().findViewById(oneapp.ui.R.id.pin_title)).setText(title);
        }
        navigationListener.setMode(ShapeMode.CROSS);
    }
}
