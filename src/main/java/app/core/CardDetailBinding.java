/*
 * Binds a CardModel and a CardDetail to the card layout. Setters mark dirty bits and request a
 * rebind, and executeBindings later applies only the parts whose bits are set. Observer callbacks
 * routed through onFieldChange mark bits when the observed CardDetail or its issue-date LiveData
 * changes. Clicks on the header and title go through IndexedClickListener to onItemClick, which
 * either launches the save job or posts an issue-date event, and the toolbar's navigation click
 * posts a navigate-up event. After construction, every dirty-bit update happens under the
 * binding's own lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabevik.identification.orchestrator.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.textfield.TextInputLayout;

public final class CardDetailBinding extends CardBinding implements IndexedClickListener.Listener {
    /**
     * Maps the two views that carry no binding expression to slots 4 and 5 of the six-element
     * array filled by mapBindings, so the constructor can pick them up.
     */
    private static final SparseIntArray idMap;
    private static ViewDataBinding.IncludedLayouts includes;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener detailsClickListener;

    // Bits: 1 issue date, 2 detail, 4 model, 8 initial bind.
    private long dirtyFlags;

    private OpenDetailAction cachedAction;

    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.cardIcon, 4);
        idMap.put(R.id.cardBody, 5);
    }

    public CardDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the six views into an array indexed by binding slot; the private
        // constructor then casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, idMap));
    }

    private CardDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ActionButton) objArr[3], (ImageView) objArr[4], (TextInputLayout) objArr[5], (NavigationToolbar) objArr[1], (AmountView) objArr[2]);
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        this.toolbar.setTag(null);
        this.title.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 are passed back to onItemClick, which uses them to tell a title click
        // from a header click.
        this.clickListener = new IndexedClickListener(this, 1);
        this.detailsClickListener = new IndexedClickListener(this, 2);
        // Only the initial-bind bit is set, and 8 falls inside every mask tested in
        // executeBindings, so the first pass sets the listeners, the text and the toolbar action
        // together.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Called for local slot 0, the issue-date LiveData; any change sets bit 1 so the title text is
     * rebound.
     */
    private boolean onChangeHeader(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Called for local slot 1, the CardDetail object; only whole-object notifications are handled,
     * and they set bit 2.
     */
    private boolean onChangeDetail(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                CardModel cardModel = this.model;
                if (cardModel != null) {
                    z = true;
                }
                if (z) {
                    DateValidation.Input.Params params = new DateValidation.Input.Params(cardModel.issueDate);
                    Intrinsics.checkNotNullParameter(params, "params");
                    IssueDateJobs.SaveIssueDate saveIssueDate = new IssueDateJobs.SaveIssueDate(cardModel, params, null);
                    BuildersKt.launch(cardModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveIssueDate);
                }
            }
            return;
        }
        CardModel cardModel2 = this.model;
        if (cardModel2 != null) {
            z = true;
        }
        if (z) {
            CardDetail cardDetail = cardModel2.detail;
            String issueDate = cardModel2.issueDate;
            Intrinsics.checkNotNullParameter(issueDate, "issueDate");
            CardDetail.Events.IssueDateChanged issueDateChanged = new CardDetail.Events.IssueDateChanged(issueDate);
            cardDetail.events.post(new Consumable<>(issueDateChanged));
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BR.viewModel == i) {
            setModel((CardModel) obj);
        } else if (BR.detail == i) {
            setDetail((CardDetail) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the bits together under the lock means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardModel cardModel = this.model;
        CardDetail cardDetail = this.detail;
        // 12 is model (4) plus initial bind (8); for example, a setModel call leaves 4, and 4 & 12
        // is nonzero, so the toolbar action is refreshed.
        boolean modelChanged = (j & 12) != 0;
        OpenDetailAction openDetailAction;
        if (modelChanged && cardModel != null) {
            // One OpenDetailAction is kept and pointed at the current model, rather than a new one
            // being allocated on each pass.
            openDetailAction = this.cachedAction;
            if (openDetailAction == null) {
                openDetailAction = new OpenDetailAction();
                this.cachedAction = openDetailAction;
            }
            openDetailAction.model = cardModel;
        } else {
            openDetailAction = null;
        }
        // 11 covers issue date (1), detail (2) and initial bind (8). A setDetail call alone leaves
        // 2, so the text is refreshed, while 2 & 12 is zero and the toolbar listener is left as it
        // is.
        boolean issueDateChanged = (j & 11) != 0;
        String issueDate = null;
        if (issueDateChanged) {
            LiveData issueDateData;
            if (cardDetail != null) {
                issueDateData = cardDetail.issueDate;
            } else {
                issueDateData = null;
            }
            // Re-registering slot 0 moves observation to the current detail's LiveData; with a
            // null detail the slot is cleared and the title text becomes null.
            updateLiveDataRegistration(0, issueDateData);
            if (issueDateData != null) {
                issueDate = (String) issueDateData.getValue();
            }
        }
        // Click listeners are attached only on the initial bind or after invalidateAll, since they
        // never change.
        if ((j & 8) != 0) {
            this.header.setOnClickListener(this.detailsClickListener);
            this.title.setOnClickListener(this.clickListener);
        }
        if (modelChanged) {
            NavigationToolbar toolbar = this.toolbar;
            Intrinsics.checkNotNullParameter(toolbar, "$this$onNavigateUp");
            Intrinsics.checkNotNullParameter(openDetailAction, "action");
            toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(openDetailAction));
        }
        if (issueDateChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, issueDate);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        if (i == 0) {
            return onChangeHeader(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeDetail(i2);
    }

    @Override
    public final void setDetail(CardDetail cardDetail) {
        // Registering before setting the dirty bit lets later notifications from the new detail
        // reach onChangeDetail. The model is not registered, so only setModel marks it dirty.
        updateRegistration(1, cardDetail);
        this.detail = cardDetail;
        synchronized (this) {
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public final void setModel(CardModel cardModel) {
        this.model = cardModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning 8 instead of OR-ing it in drops the other bits, which is enough because 8
        // alone satisfies every mask.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Toolbar navigation action that posts NavigateUp to the model's detail events;
     * executeBindings assigns its model before the listener is installed.
     */
    public static final class OpenDetailAction implements Function0 {
        CardModel model;

        @Override
        public final Object invoke() {
            CardDetail detail = model.detail;
            CardDetail.Events.NavigateUp event = CardDetail.Events.NavigateUp.INSTANCE;
            detail.events.post(new Consumable<>(event));
            return null;
        }
    }
}
