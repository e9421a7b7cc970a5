package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import oneapp.agreements2.R;

/**
 * A priority message of the agreements overview: the title its payload carries and its call to
 * action (the fragment's listener); each bound message is reported as shown.
 */
public final class PriorityMessageDelegate extends AdapterDelegateImpl<PriorityMessage> {
    private final Function1<PriorityMessage, Unit> shown;

    public PriorityMessageDelegate(Function1<PriorityMessage, Unit> shown) {
        super(PriorityMessage.class);
        this.shown = shown;
    }

    @Override
    public int getLayout() {
        return R.layout.agreements2__priority_message;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AdapterViewHolder<PriorityMessage>(inflate(parent), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        PriorityMessage message = (PriorityMessage) item;
        JsonElement title = message.payload != null ? message.payload.payloadData.get("title") : null;
        ((TextView) holder.itemView.findViewById(R.id.agreements2__priority_message_title))
                .setText(title != null && title.isJsonPrimitive() ? title.getAsString() : null);
        shown.invoke(message);
    }
}
