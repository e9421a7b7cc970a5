package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The opened inbox message's detail list (InboxBindingsKt.setMessageDetailDataSource sets
 * {@link #message} and calls {@link #loadMessage(String)} when the message has loaded): one
 * DetailsBinding3 row (inbox__message_detail_item_view) with the message's sender, subject and
 * sent date. The message body is not part of InboxMessage, so the row's web view stays empty.
 */
public final class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.DetailViewHolder> {
    /** The message the list shows (null until one loaded). */
    public InboxMessage message;
    private MessageDetails details;

    /** Shows the message with this id when it is the adapter's message; another id clears the list. */
    public final void loadMessage(String id) {
        InboxMessage current = this.message;
        if (current != null && current.id.equals(id)) {
            details = new MessageDetails(current.sentFrom, current.title, current.sentDate, "");
        } else {
            details = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : 1;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(com.brarerix.mobile.R.layout.inbox__message_detail_item_view, parent, false);
        return new DetailViewHolder(new DetailsBinding3(DataBindingUtil.getDefaultComponent(), row));
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        holder.binding.setDetailsViewModel(details);
        holder.binding.executePendingBindings();
    }

    static final class DetailViewHolder extends RecyclerView.ViewHolder {
        final DetailsBinding3 binding;

        DetailViewHolder(DetailsBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
