/*
 * Keypad fragment built on KeypadFragment that shows its label field as the title and hands each
 * full input buffer to a host Activity implementing ResultCallback3, attached through the Activity
 * form of onAttach.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import oneapp.ui.R;

/**
 * Keypad fragment that shows a label and passes entered input on to its host activity.
 */
@Deprecated
public class LegacyDetailFragment extends KeypadFragment {

    private ResultCallback3 listener;
    private String label;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView textView = getView().findViewById(R.id.title);
        textView.setText(label);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (ResultCallback3) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("");
        }
    }

    @Override
    public final void onBufferFull(AsciiBuffer buffer) {
        // The buffer goes to setBuffer before the host is told of it.
        setBuffer(buffer);
        listener.onResult(buffer);
    }
}
