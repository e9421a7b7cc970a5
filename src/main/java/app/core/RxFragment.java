package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * oneapp.mobilepayments base fragment of the MVP screens: inflates getLayoutRes(), and once the
 * view exists attaches itself as the view T of presenter(); on destroying the view the presenter
 * is detached and its subscriptions are disposed.
 */
public abstract class RxFragment<T, U extends RxPresenter2<T>> extends Fragment {

    public abstract U presenter();

    public abstract int getLayoutRes();

    public abstract void clearViews();

    public abstract View findView(int id);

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
        U presenter = presenter();
        presenter.onViewDetached();
        presenter.compositeDisposable.clear();
        presenter.view = null;
        super.onDestroyView();
    }
}
