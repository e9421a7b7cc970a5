package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.google.gson.GsonBuilder;

import java.util.Date;

import kotlin.Unit;
import oneapp.backend.net.DateFormatTypeAdapter;

/**
 * The sub-categories of one spending category (oneapp.categorization.subcategories.SubCategoryActivity),
 * started by CategorizationFragment for a result with EXTRA_CATEGORY_SELECTED: shows
 * SubCategoriesOverviewFragment for that category on the categorisation backend; a tapped sub-category row
 * opens SubCategoryDetailsFragment on top (back returns to the overview). Up leaves the screen;
 * once a category was changed here the result is RESULT_OK, so the categories are reloaded.
 */
public final class SubCategoryActivity extends INGSecureActivity {
    public static final String EXTRA_CATEGORY_SELECTED = "EXTRA_CATEGORY_SELECTED";
    public static final Constants Constants = new Constants();

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        // Configured when it attaches, so an overview the fragment manager restores is configured too.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
                if (fragment instanceof SubCategoriesOverviewFragment) {
                    ((SubCategoriesOverviewFragment) fragment).configure(SubCategoryActivity.this, categorizationService(), new CategorizationAnalytics());
                } else if (fragment instanceof SubCategoryDetailsFragment) {
                    ((SubCategoryDetailsFragment) fragment).configure(SubCategoryActivity.this, categorizationService(),
                            new DummyInvoiceService(), new TransactionListContainerAnalytics(), new TransactionIconFactory(),
                            new TransactionsServiceImpl(ComponentResolver.getComponent(SubCategoryActivity.this).getHttpClient(),
                                    new TransactionsParserImpl(ComponentResolver.getComponent(SubCategoryActivity.this).getGson())));
                }
            }
        }, false);
        CategorizationTriggers triggers = new ViewModelProvider(this).get(CategorizationTriggers.TriggersViewModel.class).triggers;
        triggers.getEvents().observe(this, new ConsumableObserver<CategorizationEvents>(event -> {
            if (event instanceof CategorizationEvents.UpClicked) {
                finish();
            } else if (event instanceof CategorizationEvents.SubCategorySelected) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SubCategoryDetailsFragment.Companion.withArguments(
                                ((CategorizationEvents.SubCategorySelected) event).categorySelected))
                        .addToBackStack(null)
                        .commit();
            }
            return Unit.INSTANCE;
        }));
        triggers.categoryChangeActions.observe(this, new ConsumableObserver<ChangeCategoryAction>(change -> {
            setResult(RESULT_OK);
            return Unit.INSTANCE;
        }));
        setContentView(R.layout.activity_base);
        if (savedInstanceState == null) {
            CategorySelected categorySelected = getIntent().getParcelableExtra(EXTRA_CATEGORY_SELECTED);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new SubCategoriesOverviewFragment().withArguments(categorySelected))
                    .commit();
        }
    }

    /** The categorisation backend calls, on the app's HTTP client. */
    private CategorizationService categorizationService() {
        BackendCommunication backend = ComponentResolver.getComponent(this).getHttpClient();
        return new CategorizationServiceImpl(backend, new CategorizationParserImpl(
                new GsonBuilder().registerTypeAdapter(Date.class, new DateFormatTypeAdapter()).create()));
    }

    public static final class Constants {
        private Constants() {
        }
    }
}
