/*
 * Screen with three controls that end either at the section fragment tagged "SectionTag" or in
 * dialogs. One button asks for confirmation and then calls onRetry(true) through RetryRunnable. A
 * second button calls onRetry(false) at once. A text view opens an information dialog with a
 * single positive button.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WarningFragment extends BaseFlowFragment {

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingFiscalResidentPage();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.C, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull final View view, @Nullable final Bundle savedInstanceState) {
        // findViewById returns null for an id missing from R.layout.C, and the listener calls
        // below would then throw.
        final Button button = (Button) view.findViewById(R.id.av);
        final Button button2 = (Button) view.findViewById(R.id.R);
        final TextView textView = (TextView) view.findViewById(R.id.N);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View clicked) {
                // Only the positive choice runs RetryRunnable; no negative action is set here.
                new ConfirmDialogBuilder().setMessage(getString(R.string.bO)).setPositiveText(getString(R.string.q)).setPositiveAction(new RetryRunnable(WarningFragment.this)).setNegativeText(getString(R.string.p)).show(getFragmentManager(), "dialogTag");
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View clicked) {
                // Unlike the confirm path through RetryRunnable, this path sends no analytics
                // event.
                final BaseFlowFragment baseFlowFragment = (BaseFlowFragment) Objects.<FragmentManager>requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                // If the section fragment is missing or is not a RetryListener, the click has no
                // effect.
                if (baseFlowFragment != null && baseFlowFragment instanceof RetryListener) {
                    ((RetryListener) baseFlowFragment).onRetry(false);
                }
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View clicked) {
                // No positive action is set, so this dialog only informs; it uses the same
                // "dialogTag" tag as the confirm dialog.
                new ConfirmDialogBuilder().setTitle(getString(R.string.bR)).setMessage(getString(R.string.bQ)).setPositiveText(getString(R.string.bS)).show(getFragmentManager(), "dialogTag");
            }
        });
    }

    /**
     * Implemented by the section fragment; confirmed is true after the dialog and false from the
     * direct button.
     */
    interface RetryListener {

        void onRetry(boolean confirmed);
    }
}
