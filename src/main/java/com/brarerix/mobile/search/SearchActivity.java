package com.brarerix.mobile.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.search.di.SearchModule;

import app.core.ComponentResolver;
import app.core.SearchFlowFragment;
import app.core.SearchFlowFragmentFactory;
import app.core.SearchItem;
import app.core.UrlMapper;
import kotlin.jvm.functions.Function0;

/**
 * The search screen (missing from the first commit): injected by SearchComponent before its
 * fragments are restored, it builds the search flow's fragments through searchFragmentFactory and
 * opens outside the app the results that the app has no screen for.
 */
public final class SearchActivity extends INGSecureActivity {
    public Function0<SearchItem> viewModelFactory;

    public UrlMapper searchUrlMapper;

    public SearchFlowFragmentFactory searchFragmentFactory;

    @Override
    protected FragmentFactory createFragmentFactory(Bundle savedInstanceState) {
        ComponentResolver.getComponent(this).getSearchComponentBuilder()
                .setSearchModule(new SearchModule())
                .buildSearch()
                .injectSearchActivity(this);
        return searchFragmentFactory;
    }

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        SearchItem viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModelFactory.invoke();
            }
        }).get(SearchItem.class);
        viewModel.viewState.externalUrl.observe(this,
                url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        setContentView(R.layout.search_activity);
        searchFragmentFactory.navigation.resultSelected.observe(this, selected -> {
            if (selected.consumed.compareAndSet(false, true)) {
                viewModel.presenter.onResultSelected(this, selected.content.displayUrl);
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.search_container, SearchFlowFragment.class, null).commit();
        }
    }
}
