package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.R;

import java.util.List;

/**
 * The rows of the "show balance before login" settings: one paying account per row, with its name,
 * number and a switch. Flipping a switch sets the record's flagged field and tells the listener.
 * On extra-large screens the rows are drawn as one card (start and end edges, top edge on the first
 * row and bottom edge on the last, by EdgeDividerDecoration); elsewhere rows only get a line
 * between them.
 */
public final class BalanceSettingsAdapter extends RecyclerView.Adapter<BalanceSettingsAdapter.AccountViewHolder> {
    final Context context;
    final List<KeyedRecord> items;
    final Notifier notifier = new Notifier();
    RecyclerView recyclerView;
    private final BalanceSettingsListener listener;
    private final boolean isExtraLargeScreen;

    public BalanceSettingsAdapter(Context context, List<KeyedRecord> items, BalanceSettingsListener listener, boolean isExtraLargeScreen) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.isExtraLargeScreen = isExtraLargeScreen;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.balance_account_item, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        final KeyedRecord record = items.get(position);
        Account account = record.account;
        holder.name.setText(account != null ? account.getDisplayName() : null);
        holder.number.setText(account != null ? account.getMaskedNumber() : null);
        // The old listener is dropped first, so setting the state of a reused row is not taken for
        // a flip.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(record.flagged);
        holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                record.flagged = checked;
                listener.onAccountToggled(record);
            }
        });
        int flags = position < items.size() - 1 ? 0x20 : 0;
        if (isExtraLargeScreen) {
            flags |= 1 | 2;
            if (position == 0) {
                flags |= 4;
            }
            if (position == items.size() - 1) {
                flags |= 8;
            }
        }
        holder.edgeFlags = flags;
    }

    /** Redraws all rows after items was replaced; waits for a layout pass that is running. */
    final class Notifier {
        void update() {
            if (recyclerView != null && recyclerView.isComputingLayout()) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            } else {
                notifyDataSetChanged();
            }
        }
    }

    static final class AccountViewHolder extends RecyclerView.ViewHolder implements EdgeFlagsProvider {
        final TextView name;
        final TextView number;
        final CompoundButton toggle;
        int edgeFlags;

        AccountViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.balance_account_name);
            number = itemView.findViewById(R.id.balance_account_number);
            toggle = itemView.findViewById(R.id.balance_account_switch);
        }

        @Override
        public int getEdgeFlags() {
            return edgeFlags;
        }
    }
}
