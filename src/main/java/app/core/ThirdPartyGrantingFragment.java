/*
 * Hosts the third-party granting screen. It resolves an entry from the "thirdPartyProductUrl"
 * argument, builds a ThirdPartyGrantingViewModel from activity-scoped dependencies, and lazily
 * exposes that model's SelectorState and ConsentViewModel. onViewCreated fills the scope and
 * account lists, binds the layout, and subscribes to the activity-wide consent-finished trigger
 * and to dialog requests. A successful consent shows a linking state, fetches an auth code off the
 * UI thread, and starts a three-second timer whose end tells the presenter that linking time is
 * over; a rejection goes straight to the presenter. Dialog buttons either accept consent or finish
 * the activity task.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import oneapp.thirdpartygranting.R;

public final class ThirdPartyGrantingFragment extends Fragment {
    public static final Companion companion = new Companion();
    private final ConsumableObserver<Boolean> consentFinishedObserver;
    /**
     * Set once the linking timer is posted; onStop checks it to cancel the pending timer and run
     * it at once.
     */
    private boolean isLinkingRunnablePosted;
    public final Lazy presenter;

    /**
     * Cache for findCachedView, keyed by boxed view id; onDestroyView empties it so lookups never
     * return views from a destroyed hierarchy.
     */
    private HashMap viewsById;

    private final Observer<ConsentDialogRequest> showDialogObserver;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment; it
     * carries only the delayed linking timer.
     */
    private final Handler handler = new Handler();
    /**
     * First access needs an attached fragment and a valid entry argument, otherwise
     * requireActivity or getThirdPartyGrantingEntry throws IllegalStateException.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<ThirdPartyGrantingViewModel>() {
        @Override
        public ThirdPartyGrantingViewModel invoke() {
            FragmentActivity activity = ThirdPartyGrantingFragment.this.requireActivity();
            ThirdPartyGrantingFragment fragment = ThirdPartyGrantingFragment.this;
            ThirdPartyGrantingEntry entry = getThirdPartyGrantingEntry(fragment);
            // The dependencies come from a provider stored in the activity's ViewModelStore, so
            // every fragment in the activity shares them, while the entry is specific to this
            // fragment's arguments.
            ThirdPartyGrantingViewModelScope scope = new ThirdPartyGrantingViewModelScope(new ViewModelProvider(activity).get(ThirdPartyGrantingDependencies.DependenciesProvider.class).dependencies, entry);
            // A factory registered for this scope wins over the fragment's default one.
            ViewModelProvider.Factory factory = ThirdPartyGrantingViewModel.Factories.getInstance().factoryFor(scope);
            ViewModelProvider.Factory defaultViewModelProviderFactory = factory;
            if (factory == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // The model lives in the fragment's own ViewModelStore, so it outlasts configuration
            // changes but not the fragment.
            ViewModel model = new ViewModelProvider(fragment.getViewModelStore(), defaultViewModelProviderFactory).get(ThirdPartyGrantingViewModel.class);
            return (ThirdPartyGrantingViewModel) model;
        }
    });
    /**
     * Like presenter, this reads from the same view model, so whichever is touched first creates
     * the view model.
     */
    public final Lazy viewState = LazyKt.lazy(new Function0<SelectorState>() {
        @Override
        public SelectorState invoke() {
            return getViewModel(ThirdPartyGrantingFragment.this).selectorState;
        }
    });
    /**
     * Marks the linking time as over and lets the presenter finish if its other conditions also
     * hold. It runs from the handler after 3000 ms, or straight from onStop.
     */
    private final Runnable linkingTimeFinishedRunnable = new Runnable() {
        @Override
        public final void run() {
            ConsentViewModel presenter = getPresenter(ThirdPartyGrantingFragment.this);
            presenter.linkingTimeFinished = true;
            presenter.finishIfReady();
        }
    };

    public static final class Companion {
        private Companion() {
            super();
        }
    }

    /**
     * Shared no-op for the negative button; pressing it still dismisses the dialog, which reaches
     * DismissListener.
     */
    final static class NegativeClickListener implements DialogInterface.OnClickListener {
        public static final NegativeClickListener INSTANCE = new NegativeClickListener();

        private NegativeClickListener() {
            super();
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
        }
    }

    final static class PositiveClickListener implements DialogInterface.OnClickListener {
        final ThirdPartyGrantingFragment fragment;
        final boolean isSelectingAccounts;

        PositiveClickListener(ThirdPartyGrantingFragment fragment, boolean isSelectingAccounts) {
            super();
            this.fragment = fragment;
            this.isSelectingAccounts = isSelectingAccounts;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // For a cancel dialog raised during account selection, the positive button accepts
            // consent. Otherwise, for a cancel outside selection or for any error dialog, it
            // finishes this activity and those below it with the same affinity.
            if (this.isSelectingAccounts) {
                ThirdPartyGrantingFragment.getPresenter(this.fragment).acceptConsent();
            }
            else {
                this.fragment.requireActivity().finishAffinity();
            }
        }
    }

    public ThirdPartyGrantingFragment() {
        super();
        // Backed by the view model's consentViewModel, so it shares the view model's lifetime.
        this.presenter = LazyKt.lazy(new Function0<ConsentViewModel>() {
            @Override
            public ConsentViewModel invoke() {
                return getViewModel(ThirdPartyGrantingFragment.this).consentViewModel;
            }
        });
        this.consentFinishedObserver = new ConsumableObserver<Boolean>(new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean successfulConsent) {
                // Unboxing means a null trigger value would throw NullPointerException before
                // anything runs.
                boolean booleanValue = successfulConsent;
                ConsentViewModel presenter = getPresenter(ThirdPartyGrantingFragment.this);
                if (booleanValue) {
                    // Loading with the linking message stays shown while the auth code request is
                    // running.
                    presenter.selectorState.setState(new ConsentState.Loading(true), R.string.tpg__linking_message);
                    CompositeDisposable disposables = presenter.disposables;
                    ThirdPartyGrantingRepository repository = presenter.repository;
                    String referenceId = presenter.entry.referenceId;
                    // The request runs on the repository's IO scheduler and reports on its
                    // UI-thread scheduler. A code goes to AuthCodeConsumer and an error goes to
                    // the presenter's error display.
                    Single authCode = Single.create(new AuthCodeSubscriber(repository, referenceId))
                            .subscribeOn(repository.schedulers.getIo())
                            .observeOn(repository.schedulers.getUiThread());
                    Disposable disposable = authCode.subscribe(new ConsentViewModel.AuthCodeConsumer(presenter), new FunctionConsumer3(new ConsentViewModel.DisplayErrorReference(presenter)));
                    // Held in the presenter's CompositeDisposable, so disposing that container
                    // cancels the pending request.
                    disposables.add(disposable);
                }
                else {
                    ConsentViewModel.rejectConsent(presenter);
                }
                // The timer starts only on success, so finishIfReady cannot see the linking time
                // as over until 3000 ms after the request starts, unless onStop runs it early.
                if (booleanValue) {
                    setLinkingRunnablePosted(ThirdPartyGrantingFragment.this);
                    getHandler(ThirdPartyGrantingFragment.this).postDelayed(getLinkingTimeFinishedRunnable(ThirdPartyGrantingFragment.this), 3000L);
                }
                return Unit.INSTANCE;
            }
        });
        // DialogOptions shows the cancel message, with the positive action depending on
        // selectingAccounts. ErrorDialog shows the error message and always closes on positive.
        // Any other request, such as Dismissed, is ignored, so posting Dismissed never reopens a
        // dialog.
        this.showDialogObserver = new Observer<ConsentDialogRequest>() {
            @Override
            public final void onChanged(ConsentDialogRequest dialog) {
                Context context;
                if (dialog instanceof ConsentDialogRequest.DialogOptions) {
                    ThirdPartyGrantingFragment thirdPartyGrantingFragment = ThirdPartyGrantingFragment.this;
                    context = thirdPartyGrantingFragment.requireContext();
                    ThirdPartyGrantingFragment.showErrorDialog(thirdPartyGrantingFragment, context, R.string.tpg__cancel_message, ((ConsentDialogRequest.DialogOptions) dialog).selectingAccounts);
                }
                else if (dialog instanceof ConsentDialogRequest.ErrorDialog) {
                    ThirdPartyGrantingFragment thirdPartyGrantingFragment2 = ThirdPartyGrantingFragment.this;
                    context = thirdPartyGrantingFragment2.requireContext();
                    ThirdPartyGrantingFragment.showErrorDialog(thirdPartyGrantingFragment2, context, R.string.tpg__error_message, false);
                }
            }
        };
    }

    /**
     * Static accessors like this let the listeners and callbacks reach the fragment's lazy values.
     */
    public static final ConsentViewModel getPresenter(ThirdPartyGrantingFragment fragment) {
        return (ConsentViewModel)fragment.presenter.getValue();
    }

    // Looks views up once per view lifecycle and keeps them by id.
    private View findCachedView(int id) {
        // Returns null when the fragment has no view yet. A null result from findViewById is
        // stored but reads back as missing, so that lookup is retried on the next call.
        if (this.viewsById == null) {
            this.viewsById = new HashMap();
        }
        Object obj = this.viewsById.get(id);
        if (obj == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }
            obj = view.findViewById(id);
            this.viewsById.put(id, obj);
        }
        return (View)obj;
    }

    /**
     * Throws IllegalStateException when there is no arguments bundle, when the URL key is absent,
     * or when ScopeMapper cannot turn the URL into an entry.
     */
    public static final ThirdPartyGrantingEntry getThirdPartyGrantingEntry(ThirdPartyGrantingFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            String string1 = arguments.getString("thirdPartyProductUrl");
            ThirdPartyGrantingEntry mapToEntry = string1 != null ? ScopeMapper.toEntry(string1) : null;
            if (mapToEntry != null) {
                return mapToEntry;
            }
            throw new IllegalStateException("Invalid Third Party Product URL. In order to start the Granting Flow a valid URL must be provided");
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public static final ThirdPartyGrantingViewModel getViewModel(ThirdPartyGrantingFragment fragment) {
        return (ThirdPartyGrantingViewModel)fragment.viewModel.getValue();
    }

    public static final Runnable getLinkingTimeFinishedRunnable(ThirdPartyGrantingFragment fragment) {
        return fragment.linkingTimeFinishedRunnable;
    }

    public static final void showErrorDialog(ThirdPartyGrantingFragment fragment, Context context, int message, boolean selectingAccounts) {
        // Not cancelable, so the back key and outside touches cannot close it. Either button
        // dismisses it, and DismissListener then posts Dismissed.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.tpg__dialog_title).setMessage(message).setCancelable(false).setPositiveButton(R.string.tpg__dialog_positive_button, new PositiveClickListener(fragment, selectingAccounts)).setNegativeButton(R.string.tpg__dialog_negative_button, NegativeClickListener.INSTANCE).setOnDismissListener(new DismissListener(fragment));
        builder.create().show();
    }

    public static final Handler getHandler(ThirdPartyGrantingFragment fragment) {
        return fragment.handler;
    }

    public static final void setLinkingRunnablePosted(ThirdPartyGrantingFragment fragment) {
        fragment.isLinkingRunnablePosted = true;
    }

    public static final SelectorState getViewState(ThirdPartyGrantingFragment fragment) {
        return (SelectorState)fragment.viewState.getValue();
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.tpg__fragment_third_party_granting, container, false);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap viewsById = this.viewsById;
        if (viewsById != null) {
            viewsById.clear();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        // When the timer was posted, leaving the screen cancels the wait and reports linking time
        // finished at once. If it had already fired, the flag is set again and finishIfReady is
        // called once more.
        if (this.isLinkingRunnablePosted) {
            this.handler.removeCallbacks(this.linkingTimeFinishedRunnable);
            this.linkingTimeFinishedRunnable.run();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Theme theme;
        // Relies on getView being set, which holds once onCreateView has returned the inflated
        // layout.
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.tpg__scopes_recycler);
        recyclerView.setAdapter(new ScopesAdapter());
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching stacked list rows.
        DividerItemDecoration divider = new DividerItemDecoration(this.requireActivity(), 1);
        Resources resources = this.getResources();
        int div_res_id = R.drawable.tpg__divider;
        // A detached fragment has no context, so the drawable is then resolved without a theme.
        Context context = this.getContext();
        if (context != null) {
            theme = context.getTheme();
        } else {
            theme = null;
        }
        Drawable drawable = resources.getDrawable(div_res_id, theme);
        // Without the divider drawable, no list, binding or observer is set up, and
        // IllegalArgumentException is thrown.
        if (drawable != null) {
            divider.setDrawable(drawable);
            ((RecyclerView)this.findCachedView(R.id.tpg__accounts_recycler)).addItemDecoration(divider);
            RecyclerView recyclerView2 = (RecyclerView)this.findCachedView(R.id.tpg__accounts_recycler);
            // Each tap in the accounts list runs the presenter's account-selection handler through
            // AccountSelectedReference.
            recyclerView2.setAdapter(new AccountsAdapter(new AccountSelectedReference((ConsentViewModel)this.presenter.getValue())));
            // bind returns null for a layout without data binding; binding is then skipped, but
            // the observers below are still registered.
            ProgressBindingBase progressBase = ((ProgressBindingBase)DataBindingUtil.bind(view));
            if (progressBase != null) {
                progressBase.setViewState((SelectorState)this.viewState.getValue());
                progressBase.setViewModel((ConsentViewModel)this.presenter.getValue());
                // Needed so LiveData values used in the layout update the views while the fragment
                // is active.
                progressBase.setLifecycleOwner(this);
            }
            FragmentActivity activity = this.requireActivity();
            // The triggers provider is activity-scoped, so a consent result can be signalled from
            // outside this fragment.
            ThirdPartyGrantingTriggers.Provider triggersProvider = new ViewModelProvider(activity).get(ThirdPartyGrantingTriggers.Provider.class);
            LiveData ld = triggersProvider.thirdPartyGrantingTriggers.consentFinishedTrigger;
            ConsumableObserver<Boolean> observer = this.consentFinishedObserver;
            // Re-attach so a recreated view does not end up with two observers.
            ld.removeObserver(observer);
            ld.observe(this, observer);
            LiveData ld2 = ((SelectorState)this.viewState.getValue()).dialogRequests;
            Observer observer2 = this.showDialogObserver;
            // Same removal before observing as for the trigger, so a recreated view does not get a
            // second dialog observer.
            ld2.removeObserver(observer2);
            ld2.observe(this, observer2);
            return;
        }
        throw new IllegalArgumentException("Drawable cannot be null.");
    }
}
