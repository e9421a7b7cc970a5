package com.brarerix.mobile.module.idin.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.core.HasIDinComponent;
import app.core.IDinAgeVerificationBinding;
import app.core.IDinPresenter;
import app.core.ViewState;

/**
 * iDIN age-verification screen; the host activity's IDinComponent fills its fields when it attaches.
 */
public final class IDinAgeVerificationFragment extends Fragment {
    public ViewState viewState;

    public IDinPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HasIDinComponent) requireActivity()).getIDinComponent().inject(this);
    }

    /** The result list (idin__fragment_age_verification): its binding shows the rows of viewState.data. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IDinAgeVerificationBinding binding = IDinAgeVerificationBinding.inflate(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setPresenter(presenter);
        binding.setViewState(viewState);
        return binding.getRoot();
    }
}
