package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oneapp.cardmanagement.R;
import oneapp.cardmanagement.data.model.geoprofile.GeoProfile;
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;

/**
 * Rows of PaymentCardSettingsView, one per debit card setting. The geo profile status row shows
 * the state of geoProfileStatusViewModel (loading, the active region, or hidden after an error);
 * a tap on a loaded row goes to settingsListener, errors to show go to onUnknownErrorCaught.
 */
public final class PaymentCardSettingsAdapter extends RecyclerView.Adapter<PaymentCardSettingsAdapter.ViewHolder> {
    public List<? extends PaymentCardSetting> settings;
    public GeoProfileStatusViewModel geoProfileStatusViewModel;
    public PaymentCardSettingsListener settingsListener;
    public Function1<? super Exception, Unit> onUnknownErrorCaught;

    public PaymentCardSettingsAdapter(List<? extends PaymentCardSetting> settings) {
        this.settings = settings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_card_setting_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.unbind();
        holder.title.setText(R.string.payment_card_setting_geo_profile);
        final GeoProfileStatusViewModel viewModel = geoProfileStatusViewModel;
        if (!(settings.get(position) instanceof PaymentCardSetting.GeoProfileStatus) || viewModel == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        final GeoProfileStatusViewStateContainer container = viewModel.view;
        holder.stateObserver = new Observer<GeoProfileStatusViewState>() {
            @Override
            public void onChanged(GeoProfileStatusViewState state) {
                render(holder, state);
            }
        };
        holder.exceptionObserver = new Observer<Consumable<Exception>>() {
            @Override
            public void onChanged(Consumable<Exception> event) {
                Function1<? super Exception, Unit> onError = onUnknownErrorCaught;
                if (event != null && onError != null && event.consumed.compareAndSet(false, true)) {
                    onError.invoke(event.content);
                }
            }
        };
        holder.container = container;
        container.viewState.observeForever(holder.stateObserver);
        container.exceptionEvent.observeForever(holder.exceptionObserver);
    }

    private void render(ViewHolder holder, GeoProfileStatusViewState state) {
        if (state instanceof GeoProfileStatusViewState.Loaded) {
            final GeoProfileResponse response = ((GeoProfileStatusViewState.Loaded) state).geoProfileResponse;
            holder.itemView.setVisibility(View.VISIBLE);
            holder.status.setText(response.activeProfile.region == GeoProfile.Region.WORLD
                    ? R.string.payment_card_setting_geo_profile_world
                    : R.string.payment_card_setting_geo_profile_europe);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentCardSettingsListener listener = settingsListener;
                    if (listener != null) {
                        listener.onGeoProfileClicked(response);
                    }
                }
            });
        } else if (state instanceof GeoProfileStatusViewState.Hidden) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.status.setText(R.string.payment_card_setting_loading);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        holder.unbind();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        GeoProfileStatusViewStateContainer container;
        Observer<GeoProfileStatusViewState> stateObserver;
        Observer<Consumable<Exception>> exceptionObserver;

        ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.payment_card_setting_title);
            this.status = itemView.findViewById(R.id.payment_card_setting_status);
        }

        /** Stops following the previous row's state. */
        void unbind() {
            if (container != null) {
                if (stateObserver != null) {
                    container.viewState.removeObserver(stateObserver);
                }
                if (exceptionObserver != null) {
                    container.exceptionEvent.removeObserver(exceptionObserver);
                }
            }
            container = null;
            stateObserver = null;
            exceptionObserver = null;
        }
    }
}
