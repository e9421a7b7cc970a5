package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import oneapp.agreements2.R;
import oneapp.agreements2.model.entrypoints.EntryPoint;

/** An entry point tile of the agreements overview: its title; the fragment's listener opens it. */
public final class EntryPointDelegate extends AdapterDelegateImpl<EntryPoint> {
    public EntryPointDelegate() {
        super(EntryPoint.class);
    }

    @Override
    public int getLayout() {
        return R.layout.agreements2__entry_point;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(inflate(parent), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ((ViewHolder) holder).bind((EntryPoint) item);
    }

    static final class ViewHolder extends AdapterViewHolder<EntryPoint> {
        ViewHolder(View view, EntryPointDelegate delegate) {
            super(view, delegate);
        }

        @Override
        public void bind(EntryPoint item) {
            ((TextView) itemView.findViewById(R.id.agreements2__entry_point_title)).setText(item.title);
        }
    }
}
