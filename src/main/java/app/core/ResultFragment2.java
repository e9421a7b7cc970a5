/*
 * Screen asking the user to confirm the original names, with analytics sent on creation and on
 * each answer. onViewCreated finds the fragment tagged SectionTag, which must be a
 * BaseFlowFragment implementing FormContract.Refreshable. It builds a ResultPresenter from that
 * fragment, a DataLoader2 and the shared profile, and setCallback at once pushes the display text
 * back through onSubmitText. Yes submits through the presenter, No asks it to go back, and
 * onSubmit shows a confirmation dialog after a successful load.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import androidx.core.content.ContextCompat;

public class ResultFragment2 extends BaseFlowFragment implements FormContract.FormCallbacks {
    private FormContract.FormView presenter;
    private TextView statusText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once with NullPointerException when the fragment is not attached to an
        // activity.
        Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.c));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingSpecialCharactersPage();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.H, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaching clears the presenter's callback, so a load that finishes after the view is
        // gone does not call onSubmit on this fragment.
        this.presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        statusText = view.findViewById(R.id.ad);
        Button confirmButton = (Button) view.findViewById(R.id.ah);
        Button rejectButton = (Button) view.findViewById(R.id.ag);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppComponent.instance.analytics().trackOnboardingSpecialCharactersYesEvent();
                presenter.submit();
            }
        });
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppComponent.instance.analytics().trackOnboardingSpecialCharactersNoEvent();
                presenter.goBack();
            }
        });
        // If no SectionTag fragment exists this throws NullPointerException, and a fragment
        // without Refreshable fails the cast with ClassCastException.
        BaseFlowFragment section = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
        Objects.requireNonNull(section);
        FormContract.Refreshable refreshable = (FormContract.Refreshable) section;
        presenter = new ResultPresenter(new DataLoader2(navigationListener, AppComponent.instance.modelSource()), refreshable, AppComponent.instance.modelSource().getUserProfile());
        // setCallback must come after statusText is assigned, because it calls onSubmitText
        // straight away.
        presenter.setCallback(this);
    }

    @Override
    public final void onSubmit() {
        // The dialog has only a title, a message and a positive text, with no action attached.
        DialogSpec builder = new ConfirmDialogBuilder().setTitle(getString(R.string.ah)).setMessage(getString(R.string.Y)).setPositiveText(getString(R.string.ae));
        builder.show(getFragmentManager(), "dialog");
    }

    @Override
    public final void onSubmitText(String name) {
        statusText.setText(name);
    }
}
