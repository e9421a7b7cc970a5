package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * Lets the user set when a money transfer is executed: the first execution date and how often it
 * repeats. Started for a result by MoneyTransferNavigator with the current schedule
 * (ARG_MONEY_TRANSFER_SCHEDULE) and the agreement's schedule endpoint (ARG_SCHEDULE_ENDPOINT); it
 * returns the chosen schedule under ARG_MONEY_TRANSFER_SCHEDULE.
 */
public final class ScheduleTransferActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final String ARG_MONEY_TRANSFER_SCHEDULE = "ARG_MONEY_TRANSFER_SCHEDULE";
    public static final String ARG_SCHEDULE_ENDPOINT = "ARG_SCHEDULE_ENDPOINT";

    private DatePicker startDatePicker;
    private Spinner frequencySpinner;
    private MoneyTransferSchedule schedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schedule = getIntent().getParcelableExtra(ARG_MONEY_TRANSFER_SCHEDULE);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        startDatePicker = new DatePicker(this);
        Calendar start = Calendar.getInstance();
        if (schedule != null && schedule.startDate != null) {
            start.setTime(schedule.startDate);
        }
        startDatePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        startDatePicker.setMinDate(System.currentTimeMillis() - 1000L);
        content.addView(startDatePicker);

        frequencySpinner = new Spinner(this);
        // Each frequency under its label, in the enum's order.
        String[] labels = new String[Frequency2.values().length];
        for (Frequency2 each : Frequency2.values()) {
            labels[each.ordinal()] = getString(FrequencyLabels.getFrequencyStringResId(each));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencySpinner.setAdapter(adapter);
        Frequency2 frequency = schedule != null && schedule.frequency != null ? schedule.frequency : Frequency2.ONCE;
        frequencySpinner.setSelection(frequency.ordinal());
        content.addView(frequencySpinner);

        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(view -> finishWithSchedule());
        content.addView(confirm);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
    }

    private void finishWithSchedule() {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(startDatePicker.getYear(), startDatePicker.getMonth(), startDatePicker.getDayOfMonth());
        Frequency2 frequency = Frequency2.values()[frequencySpinner.getSelectedItemPosition()];
        // A one-off transfer has no last execution date; a repeating one keeps the one it had.
        Date endDate = frequency == Frequency2.ONCE || schedule == null ? null : schedule.endDate;
        MoneyTransferSchedule chosen = new MoneyTransferSchedule(start.getTime(), endDate, frequency);
        setResult(RESULT_OK, new Intent().putExtra(ARG_MONEY_TRANSFER_SCHEDULE, chosen));
        finish();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
