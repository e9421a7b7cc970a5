/*
 * Collects a name in a text field and submits it through an OnboardingPresenter, which loads
 * through DataLoader2 and answers with showNameError or showServerError, each shown as a dialog.
 * Load failures go instead to the "SectionTag" fragment as its ErrorCallbacks. The presenter is
 * built in onViewCreated and detached in onDestroyView, so results that arrive after the view is
 * gone are dropped. The submit button's visibility follows the name validator, and the toolbar
 * close opens the close-flow dialog.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import androidx.core.content.ContextCompat;

public class OnboardingFragment2 extends BaseFlowFragment implements OnboardingContract.NavigationCallbacks
{
    OnboardingContract.Presenter presenter;
    GlyphEditText inputField;

    /**
     * Both dialogs share the title and positive text, differ only in the message, and use the same
     * tag "dialog".
     */
    @Override
    public final void showNameError() {
        new ConfirmDialogBuilder().setTitle(this.getString(R.string.ah)).setMessage(this.getString(R.string.Y)).setPositiveText(this.getString(R.string.ae)).show(this.getFragmentManager(), "dialog");
    }

    @Override
    public final void showServerError() {
        new ConfirmDialogBuilder().setTitle(this.getString(R.string.ah)).setMessage(this.getString(R.string.bH)).setPositiveText(this.getString(R.string.ae)).show(this.getFragmentManager(), "dialog");
    }

    /**
     * Returns true for any mode, consuming the selection, and asks whether to close the flow.
     */
    @Override
    public final boolean onModeSelected(final ShapeMode shapeMode, final boolean b) {
        this.showCloseFlowDialog();
        return true;
    }

    @Override
    public void onAttach(@Nonnull final Context context) {
        super.onAttach(context);
        // requireNonNull throws if the fragment has no activity at this point.
        Objects.requireNonNull(this.getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(this.getActivity(), R.color.c));
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        AppComponent.instance.analytics().trackOnboardingAlmostTherePage();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        return layoutInflater.inflate(R.layout.u, viewGroup, false);
    }

    /**
     * Relies on onViewCreated having built the presenter. Detach clears its listener, so a late
     * load result is not shown here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // inputField is null before onViewCreated has run, and then the keyboard is not shown.
        final GlyphEditText inputField = this.inputField;
        if (inputField != null && inputField.getContext() != null) {
            KeyboardHelper.showKeyboard(inputField.getContext(), (View)inputField);
        }
    }

    @Override
    public void onViewCreated(@Nonnull final View view, @Nullable final Bundle bundle) {
        this.inputField = (GlyphEditText)view.findViewById(R.id.Y);
        final Button button = (Button)view.findViewById(R.id.s);
        // attach skips the filter if an equal one is already set on the field.
        InputFilterAttachKt.attach(new NameInputFilter(), this.inputField);
        // On each text change, ValidatedButtonVisibility checks the text with
        // NameValidator.NotBlank to decide the button's visibility.
        this.inputField.addTextChangedListener(new ValidatedButtonVisibility(button, true, new NameValidator.NotBlank(this)));
        this.inputField.setRightGlyph(R.string.g, R.color.a, R.dimen.a);
        this.inputField.setButtonClickListener(new GlyphEditText.ClearTextAction());
        button.setOnClickListener(new SubmitClickListener(this));
        // navigationListener is the FlowHost whose activity provides the LoaderManager used by the
        // load.
        final DataLoader2 dataLoader2 = new DataLoader2(super.navigationListener, AppComponent.instance.modelSource());
        // The tagged section fragment must implement OnboardingContract.ErrorCallbacks, or the
        // cast on the next line throws.
        final BaseFlowFragment section = Objects.requireNonNull((BaseFlowFragment)Objects.requireNonNull(this.getFragmentManager()).findFragmentByTag("SectionTag"));
        this.presenter = new OnboardingPresenter(dataLoader2, (OnboardingContract.ErrorCallbacks)section, AppComponent.instance.modelSource().getUserProfile());
        // Without a listener, loaded results would be ignored by the presenter.
        this.presenter.setListener(this);
    }
}
