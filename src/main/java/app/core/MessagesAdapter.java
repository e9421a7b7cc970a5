package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The inbox's message list (MessageListFragment; InboxBindingsKt.setMessagesDataSource submits the
 * paged messages, setLoadingPage switches the loading row): one MessageItemBinding row
 * (inbox__message_item_view) per InboxMessage and, while a next page loads ({@link #refreshing}),
 * a progress row after the messages. A tapped message row hands its id to onAnnounceRequested (the
 * list's message-selected function: InboxFragment opens the message); the loading row is announced
 * through it too.
 */
public final class MessagesAdapter extends PagedListAdapter<InboxMessage, RecyclerView.ViewHolder> {
    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_LOADING = 1;

    private static final DiffUtil.ItemCallback<InboxMessage> DIFF = new DiffUtil.ItemCallback<InboxMessage>() {
        @Override
        public boolean areItemsTheSame(InboxMessage oldItem, InboxMessage newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(InboxMessage oldItem, InboxMessage newItem) {
            return oldItem.isRead == newItem.isRead
                    && java.util.Objects.equals(oldItem.title, newItem.title)
                    && java.util.Objects.equals(oldItem.sentFrom, newItem.sentFrom)
                    && java.util.Objects.equals(oldItem.sentDate, newItem.sentDate);
        }
    };

    private final Function1<? super String, Unit> onAnnounceRequested;
    /** True while a next page of messages loads: a progress row follows the messages. */
    public boolean refreshing;

    public MessagesAdapter(Function1<? super String, Unit> onAnnounceRequested) {
        super(DIFF);
        this.onAnnounceRequested = onAnnounceRequested;
    }

    /** The number of message rows (the loading row, when shown, sits at this position). */
    public final int getMessageCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (refreshing ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return refreshing && position == getMessageCount() ? TYPE_LOADING : TYPE_MESSAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            ProgressBar progress = new ProgressBar(parent.getContext());
            progress.setIndeterminate(true);
            progress.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(progress) {
            };
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(com.brarerix.mobile.R.layout.inbox__message_item_view, parent, false);
        return new MessageViewHolder(new MessageItemBinding(DataBindingUtil.getDefaultComponent(), row));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageViewHolder) {
            InboxMessage message = getItem(position);
            MessageItemBinding binding = ((MessageViewHolder) holder).binding;
            binding.setCardViewModel(message);
            binding.executePendingBindings();
            // A tapped message is opened (the list hands its id on).
            holder.itemView.setOnClickListener(row -> {
                if (onAnnounceRequested != null && message != null) {
                    onAnnounceRequested.invoke(message.id);
                }
            });
        } else if (onAnnounceRequested != null) {
            onAnnounceRequested.invoke(holder.itemView.getContext().getString(com.brarerix.mobile.R.string.inboxscreen_loading_bar_title));
        }
    }

    static final class MessageViewHolder extends RecyclerView.ViewHolder {
        final MessageItemBinding binding;

        MessageViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
