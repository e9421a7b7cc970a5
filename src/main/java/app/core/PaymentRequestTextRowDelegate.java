package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-line text row of the payment request detail lists (payment_request__text_row): subclasses
 * give the text of their item.
 */
public abstract class PaymentRequestTextRowDelegate<T> extends AdapterDelegateImpl<T> {
    protected PaymentRequestTextRowDelegate(Class<T> itemClass) {
        super(itemClass);
    }

    protected abstract CharSequence textFor(Context context, T item);

    @Override
    public final int getLayout() {
        return com.brarerix.mobile.R.layout.payment_request__text_row;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AdapterViewHolder<T>(inflate(parent), this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        TextView text = holder.itemView.findViewById(com.brarerix.mobile.R.id.payment_request__row_text);
        text.setText(textFor(holder.itemView.getContext(), (T) item));
    }
}
