/*
 * Manual-entry screen that leads back to NfcReadFragment and never forward. It reuses the base
 * manual-input screen but relabels the submit button. On click the button stores the entered MRZ
 * data, records success and returns to the read fragment. Four tracking hooks are wrapped so that
 * an NFC-specific started or finished event (succeeded, canceled or paused) is sent before the
 * base class's own tracking runs.
 */
package app.core;

import android.view.View;
import android.widget.Button;

import com.pelmelin.core.events.NFCManualInputFinished;
import com.pelmelin.core.events.NFCManualInputStarted;
import com.pelmelin.core.fragments.BaseManualInputFragment;
import com.pelmelin.nfc.R;
import androidx.fragment.app.Fragment;

/**
 * NFC manual input fragment.
 */
public class NfcManualInputFragment extends BaseManualInputFragment {

    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        return NfcReadFragment.class;
    }

    @Override
    public Class<? extends Fragment> getNextFragmentClass() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "nfc_manual_input";
    }

    @Override
    public void initViews(View rootView, int layoutId) {
        // The base setup runs first so the submit button already exists. setOnClickListener below
        // then replaces any click listener the base gave it.
        super.initViews(rootView, layoutId);

        // Change the button text and action
        Button button = rootView.findViewById(R.id.submit_button);
        button.setText(R.string.nfc_manual_input_confirm);
        // The MRZ data is stored and success is tracked before backTo leaves this screen.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store the given mrz data
                storeMRZData();
                // Track success
                trackFragmentSucceededEvent();
                // Go back to the nfc read fragment
                backTo(getBackFragmentClass());
            }
        });
    }

    @Override
    public void trackFragmentButtonSucceededEvent() {
        // The NFC event comes first, then the base class's tracking for the same outcome.
        trackEvent(new NFCManualInputFinished("succeeded"));
        super.trackFragmentButtonSucceededEvent();
    }

    @Override
    public void trackFragmentCanceledEvent() {
        trackEvent(new NFCManualInputFinished("canceled"));
        super.trackFragmentCanceledEvent();
    }

    @Override
    public void trackFragmentPausedEvent() {
        trackEvent(new NFCManualInputFinished("paused"));
        super.trackFragmentPausedEvent();
    }

    @Override
    public void trackFragmentStartedEvent() {
        trackEvent(new NFCManualInputStarted());
        super.trackFragmentStartedEvent();
    }
}
