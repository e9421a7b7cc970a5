/*
 * Screen for the face-verification step, acting as the view for its presenter. onViewCreated
 * builds the presenter with an interactor, a navigator adapter and the shared poller factory, then
 * attaches itself, which starts either a token check or polling. onDestroyView detaches, so the
 * presenter stops polling and no longer calls back into the dead view. Both dialogs are
 * non-cancelable, so the user must press the positive button, which either retries the check or
 * leaves the flow.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.brarerix.mobile.R;

public class FaceVerificationFragment extends BaseFlowFragment implements
        FaceVerificationContracts.FaceVerificationView {

    private FaceVerificationContracts.FaceVerificationPresenter presenter;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Recolors the host window's status bar as soon as the fragment attaches; getActivity must
        // be non-null here.
        Objects.requireNonNull(getActivity()).getWindow()
                .setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.status_bar_background));
    }

    @Override
    public View onCreateView(final @Nonnull LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_face_verification, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super, so the poller stops and the view reference is cleared while
        // the view still exists.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // No navigation control is offered while verification runs.
        super.navigationListener.setMode(ShapeMode.NONE);
    }

    @Override
    public final void showCancelDialog() {
        // Non-cancelable, so the only way out is the positive button, which submits the stored
        // token again.
        new ConfirmDialogBuilder().setCancelable2(false)
                .setTitle(
                        getString(R.string.face_retry_dialog_title))
                .setMessage(getString(R.string.face_retry_dialog_message)).setPositiveText(
                        getString(R.string.face_retry_dialog_button)).setPositiveAction(new Runnable() {
            @Override
            public final void run() {
                presenter.retry();
            }
        }).show(getFragmentManager(), "dialogTag");
    }

    @Override
    public final void showRetryDialog() {
        // Non-cancelable; its button leaves the flow through the navigator's exit.
        new ConfirmDialogBuilder().setCancelable2(false)
                .setTitle(
                        getString(R.string.face_exit_dialog_title))
                .setMessage(getString(R.string.face_exit_dialog_message)).setPositiveText(
                        getString(R.string.face_exit_dialog_button)).setPositiveAction(new Runnable() {
            @Override
            public final void run() {
                presenter.navigateNext();
            }
        }).show(getFragmentManager(), "dialogTag");
    }

    @Override
    public final boolean onModeSelected(ShapeMode shapeMode, boolean primary) {
        // Consumes every navigation press, so nothing else reacts while this screen is shown.
        return true;
    }

    @Override
    public void onViewCreated(final View view,
            final Bundle bundle) {
        // A new presenter is built for each view creation. The host activity must be a FlowHost,
        // or the cast throws ClassCastException.
        presenter =
                new FaceVerificationPresenterImpl(
                        new FaceVerificationInteractorImpl((FlowHost) getActivity(), this,
                                AppComponent.instance.modelSource()),
                        new FaceNavigatorAdapter(
                                new ActivityNavigator(getActivity(), this,
                                        AppComponent.instance.navigation().navigationFactory()),
                                createPresenter()), StatusPollerFactory.getInstance());
        // Attaching starts the work, so it must follow construction of the presenter with all its
        // collaborators.
        presenter.attachView(this);
    }

}
