package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

/**
 * iDEAL error screen (oneapp.ideal.view.error): a title and a message string resource, as IDealTitleMapper
 * maps them from a failed call. Opened by StartIDealFragment (ShowCode) and OrderFragment (NavigateToError)
 * through Companion.map(title, message).
 */
public final class OrderErrorMapper extends Fragment {
    public static final Companion companion = new Companion();
    private static final String TITLE = "IDEAL_ERROR_TITLE";
    private static final String MESSAGE = "IDEAL_ERROR_MESSAGE";

    public static final class Companion {
        private Companion() {
        }

        public static OrderErrorMapper map(int title, int message) {
            OrderErrorMapper fragment = new OrderErrorMapper();
            Bundle bundle = new Bundle();
            bundle.putInt(TITLE, title);
            bundle.putInt(MESSAGE, message);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The plain title-and-message error layout (shared with the money transfer's ErrorFragment).
        return inflater.inflate(R.layout.fragment_money_transfer_error, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(R.id.money_transfer_error_title)).setText(arguments.getInt(TITLE));
        ((TextView) view.findViewById(R.id.money_transfer_error_message)).setText(arguments.getInt(MESSAGE));
    }
}
