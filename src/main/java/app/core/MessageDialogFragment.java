/*
 * Shows a message dialog with a single OK button. withMessage stores an icon resource id under
 * "ahr" and the text under "ams" in the fragment arguments. bindContent later reads both back to
 * fill the dialog_message layout, so the keys in the two methods must stay identical.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.brarerix.mobile.R;

public class MessageDialogFragment extends ButtonDialogFragment {
    public MessageDialogFragment() {
        super(R.layout.dialog_message);
    }

    public static MessageDialogFragment withMessage(int i, String str) {
        Bundle bundle = new Bundle();
        bundle.putInt("ahr", i);
        bundle.putString("ams", str);
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setArguments(bundle);
        return messageDialogFragment;
    }

    @Override // app.core.ButtonDialogFragment
    public final void bindContent(View view, Bundle bundle) {
        ((TextView) view.findViewById(R.id.dialog_message_textview)).setText(getArguments().getString("ams"));
        setSingleButton(oneapp.ui.R.string.xui_common_ok);
        setIconFromResource('\ue94d', getArguments().getInt("ahr"));
    }
}
