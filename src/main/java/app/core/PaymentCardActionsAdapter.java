package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oneapp.cardmanagement.R;
import oneapp.cardmanagement.data.model.action.Action;

/**
 * Rows of PaymentCardActionsView: one line per card action, labelled with what it does; a
 * tap hands the action to actionClickListener.
 */
public final class PaymentCardActionsAdapter extends RecyclerView.Adapter<PaymentCardActionsAdapter.ViewHolder> {
    public List<? extends Action> actions;
    public Function1<? super Action, Unit> actionClickListener;

    public PaymentCardActionsAdapter(List<? extends Action> actions) {
        this.actions = actions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_card_action_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Action action = actions.get(position);
        holder.title.setText(label(action.rel));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Function1<? super Action, Unit> listener = actionClickListener;
                if (listener != null) {
                    listener.invoke(action);
                }
            }
        });
    }

    /** The row's label: what the action does. */
    private static int label(ActionRel rel) {
        switch (rel == null ? ActionRel.ACTIVATE : rel) {
            case MOBILE_PAYMENTS: return R.string.payment_card_action_mobile_payments;
            case BLOCK: return R.string.payment_card_action_block;
            case UNBLOCK: return R.string.payment_card_action_unblock;
            case REPLACE: return R.string.payment_card_action_replace;
            case REISSUE_PIN: return R.string.payment_card_action_reissue_pin;
            case LIMITS: return R.string.payment_card_action_limits;
            default: return R.string.payment_card_action_activate;
        }
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.payment_card_action_title);
        }
    }
}
