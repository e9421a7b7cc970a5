/*
 * Binds the account-selector screen to a ConsentState and ConsentViewModel and handles its two
 * buttons. setState sets bit 1, setViewModel bit 2, and bit 4 marks the full pass that installs
 * click listeners and initializes views; executeBindings consumes the bits under the lock. Clicks
 * arrive through ClickHandler with id 1 (closeButton) or 2 (secondaryButton). Id 2 sends a dialog
 * request through the view model's selector state. Id 1 navigates and, when accounts are loaded,
 * submits the selected ones through an RxJava Single whose subscription goes into the view model's
 * CompositeDisposable.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import oneapp.thirdpartygranting.R;
import app.core.ConsentViewModel.ConsentNavigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class ConsentScreenBinding extends ConsentScreenBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private long dirtyFlags;

    static {
        // Views that have ids but no tagged slot are mapped to slots 10 to 14 so they can be
        // handed to the base constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.selector_content, 10);
        viewsWithIds.put(R.id.selector_logo, 11);
        viewsWithIds.put(R.id.selector_title, 12);
        viewsWithIds.put(R.id.selector_divider, 13);
        viewsWithIds.put(R.id.selector_progress, 14);
    }

    public ConsentScreenBinding(DataBindingComponent component, View root) {
        // The count 15 must cover the highest slot used, 14.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includedLayouts, viewsWithIds));
    }

    private ConsentScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters, not slot order; several
        // parameters share a type, so a swapped slot would still compile.
        super(component, root, (RecyclerView) bindings[5], (LabelView) bindings[12], (LinearLayout) bindings[10], (ImageView) bindings[11], (ActionButton) bindings[9], (ActionButton) bindings[8], (ApprovalLayoutBinding) bindings[14], (TextView) bindings[7], (ToolbarBinding3) bindings[0], (TextView) bindings[6], (TextView) bindings[2], (RecyclerView) bindings[3], (View) bindings[13], (TextView) bindings[4], (LabelView) bindings[1]);
        // Overwritten with bit 4 a few lines below.
        this.dirtyFlags = -1;
        this.buttonView.setTag(null);
        this.secondaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.subtitleView.setTag(null);
        this.toolbarLayout.setTag(null);
        this.messageView.setTag(null);
        this.footerView.setTag(null);
        this.footerButton.setTag(null);
        this.footerTextView.setTag(null);
        this.helpView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 choose the branch taken in onViewClick.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        synchronized (this) {
            // Only bit 4 is set; because 4 & 5 is nonzero, the first pass binds the
            // state-dependent views as well as installing listeners.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override // app.core.ClickHandler.ClickCallback
    public final void onViewClick(int sourceId) {
        // Ids other than 1 and 2 are ignored, and each branch does nothing while no view model is
        // set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ConsentViewModel model = this.viewModel;
                boolean z = false;
                if (model != null) {
                    z = true;
                }
                if (z) {
                    SelectorState selectorState = model.selectorState;
                    // The dialog request carries the option true and is sent through the selector
                    // state's dialogRequests.
                    ConsentDialogRequest.DialogOptions dialogOptions = new ConsentDialogRequest.DialogOptions(true);
                    Intrinsics.checkParameterIsNotNull(dialogOptions, "dialog");
                    selectorState.dialogRequests.send(dialogOptions);
                    return;
                }
                return;
            }
            return;
        }
        ConsentViewModel model2 = this.viewModel;
        ConsentState state = this.state;
        boolean z2 = false;
        if (model2 != null) {
            z2 = true;
        }
        if (z2) {
            // A null state fails this check and throws before any navigation happens.
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Navigation runs for every non-null state; the account submission below follows only
            // when the state is ConsentLoaded.
            ConsentNavigator navigator = model2.navigator;
            navigator.router.navigate(R.string.consent_continue, navigator.arguments);
            if (!(state instanceof ConsentState.ConsentLoaded)) {
                return;
            }
            // Keeps only accounts whose selected flag is set, in iteration order; an empty result
            // is still submitted.
            Iterable<Account5> iterable = ((ConsentState.ConsentLoaded) state).info.accountSelection.accounts;
            Collection arrayList = new ArrayList();
            for (Object element : iterable) {
                if (((Account5) element).selected.get()) {
                    arrayList.add(element);
                }
            }
            List accounts = (List) arrayList;
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            // The submitted language is the default locale's language code.
            String lang = locale.getLanguage();
            CompositeDisposable compositeDisposable = model2.disposables;
            ThirdPartyGrantingRepository repository = model2.repository;
            String str = model2.entry.referenceId;
            byte b = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int i = TextUtils.indexOf("", "", 0) - 92;
            short s = (short) ExpandableListView.getPackedPositionType(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Intrinsics.checkExpressionValueIsNotNull(lang, ThirdPartyGrantingRepository.decodeString(null, null, new byte[0], 127 + b + s).intern());
            // The reference id comes from the view model's entry and must be non-null, otherwise
            // this throws.
            Intrinsics.checkParameterIsNotNull(str, "referenceId");
            int packedPositionType = ExpandableListView.getPackedPositionType(0);
            Intrinsics.checkParameterIsNotNull(lang, ThirdPartyGrantingRepository.decodeString(null, null, new byte[0], packedPositionType + 127).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Intrinsics.checkParameterIsNotNull(accounts, ThirdPartyGrantingRepository.decodeString(null, null, new byte[0], 128 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1)).intern());
            // Single.create defers the work in InitConsentSubscriber until subscription; it runs
            // on the repository's background scheduler and delivers its result on the UI-thread
            // scheduler.
            Single single = Single.create(new InitConsentSubscriber(repository, str, lang, accounts)).subscribeOn(repository.schedulers.background()).observeOn(repository.schedulers.uiThread());
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<ConsentBas…veOn(schedulers.uiThread)");
            // InitSource runs when subscribe is called, SuccessHandler receives the result and
            // ErrorHandler receives failures through FunctionConsumer3; all three get the same
            // view model.
            Disposable subscribe = single.doOnSubscribe(new ConsentInitHandlers.InitSource(model2)).subscribe(new ConsentInitHandlers.SuccessHandler(model2), new FunctionConsumer3(new ConsentInitHandlers.ErrorHandler(model2)));
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "repository.initConsent(t…isplayError\n            )");
            Intrinsics.checkParameterIsNotNull(compositeDisposable, "$receiver");
            Intrinsics.checkParameterIsNotNull(subscribe, "disposable");
            // The view model's CompositeDisposable owns the subscription, so disposing that
            // container cancels a request still in flight.
            compositeDisposable.add(subscribe);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (BR.state == variableId) {
            this.setState((ConsentState) value);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ConsentViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentState state = this.state;
        boolean isConsent = false;
        // Mask 5 is bit 1 (new state) or bit 4 (full pass); a view-model-only change (bit 2) binds
        // nothing, since no view reads the view model and clicks read it directly.
        if (Long.compare(flags & 5, 0) != 0) {
            isConsent = state instanceof ConsentState.ConsentLoaded;
        }
        if (Long.compare(flags & 5, 0) != 0) {
            BindingAdapters2.bindContent(this.buttonView, state);
            BindingAdapters2.bindLabel(this.closeButton, state);
            BindingAdapters2.bindAction(this.subtitleView, state);
            // Passes true only when the state is ConsentLoaded; null or any other state passes
            // false.
            BindingAdapters2.setVisible(this.toolbarLayout, isConsent);
            BindingAdapters2.bindMessage(this.messageView, state);
            BindingAdapters2.bindFooter(this.footerView, state);
            BindingAdapters2.bindDetails(this.footerButton, state);
            BindingAdapters2.bindFooterText(this.footerTextView, state);
            BindingAdapters2.bindMessage(this.helpView, state);
        }
        // Bit 4 is set only by the constructor and invalidateAll, so listeners are attached and
        // initView runs once per full pass, not on each state change.
        if ((4 & flags) != 0) {
            this.secondaryButton.setOnClickListener(this.secondClickListener);
            this.closeButton.setOnClickListener(this.firstClickListener);
            BindingAdapters2.initView(this.footerView);
            BindingAdapters2.initView(this.footerTextView);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int id, int field) {
        // No observable local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override // app.core.ConsentScreenBindingBase
    public final void setState(ConsentState state) {
        this.state = state;
        synchronized (this) {
            // Bit 1 matches mask 5, so the next pass rebinds every state-dependent view.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override // app.core.ConsentScreenBindingBase
    public final void setViewModel(ConsentViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 2 matches neither mask 5 nor bit 4, so a view-model-only change leads to a
            // rebind pass that updates no view.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no contained bindings, so only this binding's own bits count.
            boolean hasBindings = this.dirtyFlags != 0;
            if (hasBindings) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4 alone, which also matches mask 5, so both the setup and the state
            // branches run.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }
}
