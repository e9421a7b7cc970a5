package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;

/**
 * Warns that the session ends soon (shown by INGSecureActivity when the session check says so).
 * The user either stays logged in, which refreshes the session, or logs out. The screen that shows
 * it implements {@link Callback}.
 */
public final class SessionAboutToExpireWarningDialogFragment extends DialogFragment {

    public interface Callback {
        void doRefreshSession();

        void doOfflineLogout();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.session_about_to_expire_title)
                .setMessage(R.string.session_about_to_expire_message)
                .setPositiveButton(R.string.session_about_to_expire_stay, (dialog, which) -> {
                    Callback callback = getCallback();
                    if (callback != null) {
                        callback.doRefreshSession();
                    }
                })
                .setNegativeButton(R.string.session_about_to_expire_logout, (dialog, which) -> {
                    Callback callback = getCallback();
                    if (callback != null) {
                        callback.doOfflineLogout();
                    }
                })
                .create();
    }

    private Callback getCallback() {
        FragmentActivity activity = getActivity();
        return activity instanceof Callback ? (Callback) activity : null;
    }
}
