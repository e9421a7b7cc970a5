/*
 * Shows an email address passed in at creation and lets the user submit it through a presenter.
 * The address goes from newInstance into the fragment arguments, and onViewCreated reads it back,
 * displays it and hands it to the button's click handler. A fresh presenter comes from the hosting
 * activity on each start and is detached on stop, so the host must implement
 * EmailPresenterProvider.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerix.mobile.module.orangeclub.R;

import androidx.fragment.app.Fragment;

public class EmailFragment extends Fragment implements EmailContract.View2 {

    private EmailContract.Presenter presenter;

    public static EmailFragment newInstance(String emailAddress) {
        Bundle args = new Bundle();
        args.putString("EMAIL_ADDRESS", emailAddress);

        EmailFragment fragment = new EmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle(int titleRes) {
        // The activity is null while the fragment is not attached, and then the title is simply
        // not set.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(titleRes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast throws ClassCastException if the host activity does not implement the provider
        // interface.
        presenter = ((EmailPresenterProvider) getActivity()).createEmailPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String emailAddress = getArguments().getString("EMAIL_ADDRESS");
        TextView addressField = (TextView) view.findViewById(R.id.email_address);
        addressField.setText(emailAddress);

        view.findViewById(R.id.email_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitEmail(emailAddress);
            }
        });
    }
}
