/*
 * Shows a title, a label and a value above the keypad inherited from AmountKeypadFragment, and
 * forwards each full input buffer to the host context, which must implement ResultCallback3 or
 * attachment fails. The title field must be set before onActivityCreated reads it, and setValues
 * needs the view to exist already.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import oneapp.ui.R;

/**
 * Keypad fragment that shows a title, a label and a value, and passes entered input on to its host.
 */
public class DetailFragment extends AmountKeypadFragment {

    private ResultCallback3 listener;
    public String title;



    public static DetailFragment create() {
        DetailFragment fragment = new DetailFragment();
        return fragment;
    }

    public final void setValues(String label, String value) {
        ((TextView) getView().findViewById(R.id.label)).setText(label);
        ((TextView) getView().findViewById(R.id.value)).setText(value);
        // Both TextViews are set even when null, but the spoken announcement, with label and value
        // joined by a period, is made only when both are present.
        if (label != null && value != null) {
            final AccessibilityAnnouncer accessibilityAnnouncer = new AccessibilityAnnouncer(getActivity());
            final StringBuilder builder = new StringBuilder();
            builder.append(label).append(".").append(value);
            accessibilityAnnouncer.announce(builder.toString(), null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView textView = getView().findViewById(R.id.title);
        textView.setText(title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ResultCallback3) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("");
        }
    }

    @Override
    public final void onBufferFull(AsciiBuffer buffer) {
        // Stored in the inherited digitBuffer before the host is called. The listener exists only
        // once onAttach has run.
        digitBuffer = buffer;
        listener.onResult(buffer);
    }
}
