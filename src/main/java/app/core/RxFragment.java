package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * oneapp.mobilepayments base fragment of the MVP screens: inflates getLayoutRes(), and once the
 * view exists attaches itself as the view T of presenter(); on destroying the view the presenter
 * is detached and its subscriptions are disposed.
 */
public abstract class RxFragment<T, U extends RxPresenter2<T>> extends Fragment {

    public abstract U presenter();

    public abstract int getLayoutRes();

    /** Drops views a subclass cached; nothing is cached here. */
    public void clearViews() {
    }

    /** The view with this id in the fragment's view. */
    public View findView(int id) {
        return requireView().findViewById(id);
    }

    private Dialog loadingDialog;

    /**
     * Shows a progress dialog over the screen until hideLoading; cancelling it (back) calls
     * onLoadingCancelled.
     */
    public void showLoading(Function0<Unit> onLoadingCancelled) {
        hideLoading();
        ProgressBar progressBar = new ProgressBar(requireContext());
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(progressBar);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> onLoadingCancelled.invoke());
        dialog.show();
        loadingDialog = dialog;
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.setOnCancelListener(null);
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Sets the title of the hosting activity's toolbar. */
    public void setToolbarTitle(int titleRes) {
        requireActivity().setTitle(titleRes);
    }

    public final U getPresenter() {
        return presenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachPresenter(view);
    }

    @SuppressWarnings("unchecked")
    public void attachPresenter(View rootView) {
        U presenter = presenter();
        presenter.view = (T) this;
        presenter.onViewAttached();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        U presenter = presenter();
        presenter.onViewDetached();
        presenter.compositeDisposable.clear();
        presenter.view = null;
        super.onDestroyView();
    }
}
