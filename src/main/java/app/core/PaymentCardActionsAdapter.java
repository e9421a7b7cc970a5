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
 * Rows of PaymentCardActionsView: one line per card action (activate, pay with your phone); a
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
        holder.title.setText(action.rel == ActionRel.MOBILE_PAYMENTS
                ? R.string.payment_card_action_mobile_payments
                : R.string.payment_card_action_activate);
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
