/*
 * Verification screen that builds its presenter in onViewCreated, acts as that presenter's view,
 * and forwards events to it. Each presenter hook is tied to one event here. The error dialog's
 * retry calls onStart and the button calls onPause. A RESULT_OK return from capture calls onStop,
 * and onDestroyView calls onResume. Changing either side means keeping these pairings. The
 * presenter exists only after onViewCreated, so every path that uses it assumes the view was
 * created.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class VerificationFragment extends BaseFlowFragment implements VerificationContracts.VerificationView {

    /**
     * Created in onViewCreated; every method that calls the presenter depends on that having run
     * first.
     */
    private VerificationContracts.VerificationPresenter presenter;

    @Override
    public final void showLoading() {
        // Shows a dialog whose positive action opens the Google Play services page in the store.
        new ConfirmDialogBuilder().setTitle(getString(R.string.az)).setMessage(getString(R.string.aB)).setPositiveText(getString(R.string.ax)).setPositiveAction(new Runnable() {
            @Override
            public final void run() {
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms"));

                // 1073741824 is Intent.FLAG_ACTIVITY_NO_HISTORY, so the store activity is not kept
                // in the history stack after the user leaves it.
                intent.addFlags(1073741824);
                try {
                    Objects.requireNonNull(getActivity()).startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    Objects.requireNonNull(getActivity()).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.gms")));
                }
            }
        }).setNegativeText(getString(R.string.aA)).show(getFragmentManager(), "googlePlayDialogTag");
    }

    @Override
    public final void showError() {
        new ConfirmDialogBuilder().setTitle(getString(R.string.cD)).setMessage(getString(R.string.cC)).setPositiveText(getString(R.string.cy)).setPositiveAction(new Runnable() {
            @Override
            public final void run() {
                // Retry restarts the flow through presenter.onStart.
                presenter.onStart();
            }
        }).setNegativeText(getString(R.string.cF)).show(getFragmentManager(), "warningDialogTag");
    }

    @Override
    public final void startCapture(final BaseException request) {
        ActivityNavigator navigator = new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory());
        // 698 is the request code that onActivityResult checks.
        navigator.navigateForResult(request, 698);
    }

    @Override
    public final boolean isPlayServicesAvailable() {
        // 0 is ConnectionResult.SUCCESS; in mock mode the method reports true whatever the
        // services status.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == 0 || AppComponent.instance.isMockMode();
    }

    /**
     * Ignores mode and pressed and always returns true. The section lookup throws if the tagged
     * fragment is missing or is not a Listener.
     */
    @Override
    public final boolean onModeSelected(final ShapeMode mode, final boolean pressed) {
        // Back leaves the help screen through the section (VerificationFragment.Listener).
        ((Listener) Objects.requireNonNull((BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag"))).onFinish();
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other request code or result code is ignored.
        if (requestCode == 698 && resultCode == -1) {
            presenter.onStop();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity is available once super.onAttach has run; the status bar takes
        // R.color.c.
        Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.c));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingSelfieInfoPage();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a, container, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is notified before the view is torn down.
        presenter.onResume();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // navigationListener comes from BaseFlowFragment; CROSS is set again on every resume.
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public void onViewCreated(@Nonnull final View view, @Nullable final Bundle savedInstanceState) {
        // A new presenter is built for each view. It combines a section loader on the host
        // activity, which must be a FlowHost, with a navigator for this fragment.
        presenter = new VerificationPresenterImpl(new SectionLoaderPresenter((FlowHost) getActivity(), this, AppComponent.instance.modelSource()), new SectionNavigator(this, new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory())));
        presenter.attachView(this);
        ((Button) view.findViewById(R.id.s)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View clicked) {
                // The button maps to presenter.onPause.
                presenter.onPause();
            }
        });
    }

    public interface Listener {

        void onFinish();
    }
}
