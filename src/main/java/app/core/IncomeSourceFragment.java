/*
 * Lists income sources in a RecyclerView and forwards adapter events (clear, help and pick) to an
 * IncomeSourcePresenter. A pick is confirmed through a non-cancelable Yes/No dialog, and Yes
 * reports back to the presenter. The listener handed to the presenter passes a chosen source on to
 * the fragment tagged "SectionTag", which must implement IncomeSourceCallback. The recycler view
 * and presenter are set in onViewCreated, and the presenter is detached in onDestroyView.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class IncomeSourceFragment extends BaseFlowFragment implements IncomeSourceContract.View {
    /**
     * Package-visible and set in onViewCreated, so adapter callbacks and dialog actions need the
     * view to have been created first.
     */
    IncomeSourceContract.Presenter presenter;
    private RecyclerView recyclerView;

    @Override
    public final void showSourceHelpDialog() {
        new ConfirmDialogBuilder()
                .setTitle(getString(R.string.vip_onboarding_income_source_help_title))
                .setMessage(getString(R.string.vip_onboarding_income_source_help_content))
                .setPositiveText(getString(R.string.vip_onboarding_income_source_help_back))
                .show(getFragmentManager(), "dialogTag");
    }

    @Override
    public final void showSources(@Nonnull IncomeSourceItem[] sources) {
        // Each call builds a new adapter, which replaces any earlier adapter and its items.
        final IncomeSourceAdapter adapter = new IncomeSourceAdapter(sources, new IncomeSourceAdapter.Listener() {
            @Override
            public final void onClearClicked() {
                presenter.onClearClicked();
            }

            @Override
            public final void onHelpClicked() {
                presenter.onHelpClicked();
            }

            @Override
            public final void onSourceSelected(IncomeSourceItem source) {
                presenter.onSourceSelected(source);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void clearSources() {
        // Only asks the current adapter to rebind its rows; no new items are set. It needs an
        // adapter already set by showSources, because getAdapter() returns null otherwise.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void showSourceConfirmation(@Nonnull IncomeSourceItem source) {
        // Not cancelable, so the dialog closes only through Yes or No. The message embeds the
        // chosen source's label string.
        new ConfirmDialogBuilder()
                .setCancelable2(false)
                .setMessage(getString(R.string.vip_onboarding_income_source_confirmation_title, getString(source.labelRes)))
                .setPositiveText(getString(R.string.ox_yes))
                .setPositiveAction(() -> {
                    presenter.onSourceConfirmed();
                })
                .setNegativeText(getString(R.string.ox_no))
                .show(getFragmentManager(), "dialogTag");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingSourceOfIncomePage();
    }

    @Override
    public final View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_income_source, container, false);
    }

    @Override
    public final void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.income_sources);
        this.recyclerView = recyclerView;
        // Declares that adapter changes never alter the list's own size, so RecyclerView can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The decoration draws dividers only for IncomeSourceAdapter rows. Its theme divider is
        // replaced on the next line with R.drawable.divider, and requireNonNull throws if that
        // drawable cannot be loaded.
        final ProfileDividerDecoration profileDividerDecoration = new ProfileDividerDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        profileDividerDecoration.divider = Objects.requireNonNull(ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider));
        recyclerView.addItemDecoration(profileDividerDecoration);
        // The listener looks up the "SectionTag" fragment on every selection rather than once, so
        // it reaches whichever fragment holds that tag at that moment. A missing manager or
        // fragment throws NullPointerException.
        presenter = new IncomeSourcePresenter(new IncomeSourceContract.Listener() {
            @Override
            public final void onIncomeSourceSelected(@Nonnull IncomeSourceItem source) {
                ((IncomeSourceCallback) Objects.requireNonNull((BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag"))).onIncomeSourceSelected(source);
            }
        });
        // Attached last, once the list and its decoration are ready, so any view call made on
        // attach finds them in place.
        presenter.attachView(this);
    }

    /**
     * Must be implemented by the "SectionTag" fragment that receives the chosen source.
     */
    public interface IncomeSourceCallback {
        void onIncomeSourceSelected(@Nonnull IncomeSourceItem source);
    }
}
