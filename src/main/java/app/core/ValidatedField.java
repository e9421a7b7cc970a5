package app.core;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

import com.brarerix.mobile.R;

/**
 * The schedule field of a money transfer form: empty for an immediate transfer, else the planned
 * execution (picked through the host activity), which the field then reads. Each change goes to the
 * listeners (the transfer screen switches its confirm label).
 */
public class ValidatedField extends MoneyTransferComponent2 implements FieldSelectable {
    public static final FieldKey<ValidatedField> KEY = new FieldKey<>("SCHEDULE", ValidatedField.class);

    public final Value value = new Value();
    public final List<FormStateListener> listeners = new ArrayList<>();

    public ValidatedField(View view, TextView labelTextView, MoneyTransferSchedule schedule) {
        super(KEY, view, labelTextView, null, Orientation.MIDDLE);
        this.value.schedule = schedule;
    }

    public final void setSchedule(MoneyTransferSchedule schedule) {
        this.value.schedule = schedule;
        if (labelTextView != null) {
            Context context = labelTextView.getContext();
            labelTextView.setText(schedule == null ? context.getString(R.string.transfer_schedule) : context.getString(R.string.transfer_schedule_chosen,
                    context.getString(FrequencyLabels.getFrequencyStringResId(schedule.frequency)), DateFormat.getDateFormat(context).format(schedule.startDate)));
        }
        for (FormStateListener listener : new ArrayList<>(listeners)) {
            listener.onScheduleChanged(schedule);
        }
    }

    @Override
    public void setListener(final Listener listener) {
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectableClicked(ValidatedField.this);
            }
        });
    }

    /** The field's value: the schedule, null for an immediate transfer. */
    public static final class Value {
        public MoneyTransferSchedule schedule;
    }
}
