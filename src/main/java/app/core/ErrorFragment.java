package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

/**
 * Error screen of a failed money transfer: shows the title and message of its ErrorBundle
 * (ConfirmationFlowNavigator.showResult puts it in the flow container).
 */
public final class ErrorFragment extends Fragment {
    private static final String ARG_ERROR_BUNDLE = "arg_error_bundle";

    public static ErrorFragment newInstance(ErrorBundle errorBundle) {
        ErrorFragment fragment = new ErrorFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ERROR_BUNDLE, errorBundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_money_transfer_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ErrorBundle errorBundle = getArguments() != null ? getArguments().getParcelable(ARG_ERROR_BUNDLE) : null;
        if (errorBundle != null) {
            ((TextView) view.findViewById(R.id.money_transfer_error_title)).setText(errorBundle.title);
            ((TextView) view.findViewById(R.id.money_transfer_error_message)).setText(errorBundle.message);
        }
    }
}
