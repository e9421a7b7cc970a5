package com.brarerix.mobile.profile.appactivation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ActivationDialogMenuInjector;
import app.core.ComponentResolver;

/**
 * Menu of the app-activation options; ActivationMenuComponent fills its injector, which adds
 * the menu's entries.
 */
public final class ActivationMenuDialog extends DialogFragment {
    public ActivationDialogMenuInjector activationDialogMenuInjector;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ComponentResolver.getComponent(this).getActivationMenuComponentBuilder().buildActivationMenu().injectActivationMenuDialog(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout menuEntries = new LinearLayout(requireContext());
        menuEntries.setOrientation(LinearLayout.VERTICAL);
        activationDialogMenuInjector.inject(menuEntries);
        return new AlertDialog.Builder(requireContext()).setView(menuEntries).create();
    }
}
