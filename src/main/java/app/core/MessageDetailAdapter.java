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
    /** Tapping the row hands its message here. */
    private kotlin.jvm.functions.Function1<? super InboxMessage, kotlin.Unit> onMessageClicked = message -> kotlin.Unit.INSTANCE;
    /** Formats the row's sent date (null: the binding's own format). */
    private java.text.DateFormat formatter;
    /** Handles the links and resources of the row's web view (null: the default client). */
    private android.webkit.WebViewClient webViewClient;

    public MessageDetailAdapter() {
    }

    public MessageDetailAdapter(kotlin.jvm.functions.Function1<? super InboxMessage, kotlin.Unit> onMessageClicked, java.text.DateFormat formatter, MessageDetailWebViewClient webViewClient) {
        this.onMessageClicked = onMessageClicked;
        this.formatter = formatter;
        this.webViewClient = webViewClient;
    }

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
        if (webViewClient != null) {
            holder.binding.webView.setWebViewClient(webViewClient);
        }
        if (formatter != null && details != null && details.sentDate != null) {
            holder.binding.sentDateText.setText(formatter.format(details.sentDate));
        }
        final InboxMessage shown = message;
        holder.itemView.setOnClickListener(view -> {
            if (shown != null) {
                onMessageClicked.invoke(shown);
            }
        });
    }

    static final class DetailViewHolder extends RecyclerView.ViewHolder {
        final DetailsBinding3 binding;

        DetailViewHolder(DetailsBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
