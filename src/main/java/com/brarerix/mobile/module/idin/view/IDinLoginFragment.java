package com.brarerix.mobile.module.idin.view;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.HasIDinComponent;
import app.core.IDinPresenter;
import app.core.ViewState;

/**
 * iDIN login screen; the host activity's IDinComponent fills its fields when it attaches.
 */
public final class IDinLoginFragment extends Fragment {
    public ViewState viewState;

    public IDinPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HasIDinComponent) requireActivity()).getIDinComponent().inject(this);
    }
}
