package com.brarerix.mobile.changepersonaldetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

import app.core.ChangePersonalDetailsState;
import app.core.ComponentResolver;
import app.core.PersonalDetailsItems;
import app.core.PersonalInfo;
import app.core.SsoRedirectLauncherKt;
import com.brarerix.mobile.R;
import kotlin.jvm.functions.Function0;

/**
 * The change-personal-details screen (missing from the first commit): injected by
 * ChangePersonalDetailsComponent, it keeps its view and presenter in a PersonalDetailsItems view
 * model, shows the view's state (progress while loading, the name, or the error) and follows its
 * navigation to the redirect.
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
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ProgressBar progress = new ProgressBar(this);
        content.addView(progress);
        TextView text = new TextView(this);
        content.addView(text);
        setContentView(content);
        items.view.state.observe(this, state -> {
            progress.setVisibility(state instanceof ChangePersonalDetailsState.Loading ? View.VISIBLE : View.GONE);
            if (state instanceof ChangePersonalDetailsState.Data) {
                PersonalInfo info = ((ChangePersonalDetailsState.Data) state).info;
                text.setText(info.firstName + " " + info.lastName);
            } else {
                text.setText(state instanceof ChangePersonalDetailsState.Error ? getString(R.string.generic_error_title) : null);
            }
        });
        items.view.navigation.observe(this, event -> {
            if (event.consumed.compareAndSet(false, true)) {
                SsoRedirectLauncherKt.showSsoRedirectFragment(getSupportFragmentManager(), event.content.target, new Bundle(),
                        getString(event.content.analyticsID));
            }
        });
        if (items.view.state.getValue() == null) {
            items.presenter.load();
        }
    }
}
