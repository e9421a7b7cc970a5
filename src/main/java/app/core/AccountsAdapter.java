package app.core;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Lists the accounts that can be shared; a tap is passed to onAccountSelected (see AccountSelectedReference). */
public final class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountHolder> {
    private final Function1<Object, ?> onAccountSelected;
    private final List<Account5> accounts = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public AccountsAdapter(Function1 onAccountSelected) {
        this.onAccountSelected = onAccountSelected;
    }

    public final void submit(List<Account5> items) {
        accounts.clear();
        if (items != null) {
            accounts.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView text = new CheckedTextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AccountHolder(text);
    }

    @Override
    public void onBindViewHolder(AccountHolder holder, int position) {
        final Account5 account = accounts.get(position);
        holder.text.setText(account.name);
        holder.text.setChecked(account.selected.get());
        holder.text.setOnClickListener(v -> {
            onAccountSelected.invoke(account);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    static final class AccountHolder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        AccountHolder(CheckedTextView text) {
            super(text);
            this.text = text;
        }
    }
}
