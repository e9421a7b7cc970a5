package com.brarerix.mobile.changepersonaldetails;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

import app.core.ComponentResolver;
import app.core.PersonalDetailsItems;
import kotlin.jvm.functions.Function0;

/**
 * The change-personal-details screen (missing from the first commit): injected by
 * ChangePersonalDetailsComponent, it keeps its view and presenter in a PersonalDetailsItems view
 * model.
 */
public final class ChangePersonalDetailsActivity extends INGSecureActivity {
    public Function0<PersonalDetailsItems> viewModelProvider;

    private PersonalDetailsItems items;

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        ComponentResolver.getComponent(this).getChangePersonalDetailsComponentBuilder()
                .setChangePersonalDetailsModule(new ChangePersonalDetailsModule())
                .buildChangePersonalDetails()
                .injectChangePersonalDetailsActivity(this);
        items = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModelProvider.invoke();
            }
        }).get(PersonalDetailsItems.class);
    }
}
