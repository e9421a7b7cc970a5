/*
 * A rounded card that inflates a layout holding a RecyclerView and shows payment card actions
 * through one adapter created in the constructor. The constructor gives the list a linear layout,
 * the divider decoration and that adapter, starting from an empty list. setPaymentCardActions
 * later swaps the adapter's list, requests a refresh and stores the click listener. Child views
 * are fetched through a per-instance id cache.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import oneapp.cardmanagement.R;
import oneapp.cardmanagement.data.model.action.Action;

public final class PaymentCardActionsView extends MaterialCardView {
    private final PaymentCardActionsAdapter adapter;
    private HashMap viewCache;

    public PaymentCardActionsView(Context context) {
        this(context, null, 0, 6);
    }

    public PaymentCardActionsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    /**
     * Bit 2 of defaultsMask drops the attribute set, and bit 4 substitutes the material card style
     * attribute. The one-argument constructor passes 6, so both apply; the two-argument
     * constructor passes 4, so only the style applies.
     */
    private PaymentCardActionsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? R.attr.materialCardViewStyle : defStyleAttr);
    }

    public PaymentCardActionsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        PaymentCardActionsAdapter paymentCardActionsAdapter = new PaymentCardActionsAdapter(EmptyList.INSTANCE);
        this.adapter = paymentCardActionsAdapter;
        // Inflation must come before the findCachedView calls, because the list view exists only
        // once the layout is attached to this card.
        FrameLayout.inflate(context, R.layout.payment_card_actions_view, this);
        ((CardView) this).setRadius(getResources().getDimension(R.dimen.payment_card_corner_radius));
        ((CardView) this).setContentPadding(0, 0, 0, 0);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.wm__payment_card_actions_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "wm__payment_card_actions_list");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) findCachedView(R.id.wm__payment_card_actions_list)).addItemDecoration(new HorizontalLineItemDecoration());
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.wm__payment_card_actions_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "wm__payment_card_actions_list");
        recyclerView2.setAdapter(paymentCardActionsAdapter);
    }

    /**
     * Caches findViewById results by id. A null result is stored too, but it is treated as a miss,
     * so the id is looked up again on the next call.
     */
    private View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public final void setPaymentCardActions(List<? extends Action> actions, Function1<? super Action, Unit> actionClickListener) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(actionClickListener, "actionClickListener");
        PaymentCardActionsAdapter paymentCardActionsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(actions, "<set-?>");
        // The adapter keeps the caller's list reference, and the full refresh on the next line is
        // needed because the whole list is replaced.
        paymentCardActionsAdapter.actions = actions;
        this.adapter.notifyDataSetChanged();
        this.adapter.actionClickListener = actionClickListener;
    }
}
