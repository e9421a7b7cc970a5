/*
 * Shows a limit change that is still pending: its process date, whether it waits or applies now,
 * and the previous limit's account, amount and end date. newInstance packs every value into the
 * argument bundle under the constant keys; onActivityCreated reads them back and fills the views
 * that onCreateView inflated. Optional rows are switched between VISIBLE and GONE depending on
 * which values are present. Dates and the amount travel as Serializable values, the waiting time
 * as an int.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerix.mobile.R;
import java.math.BigDecimal;
import java.util.Date;
import androidx.fragment.app.Fragment;

public class PendingLimitFragment extends Fragment
{
	private static final String	ARG_PROCESS_DATE			= "argProcessDate";
	private static final String	ARG_WAITING_TIME			= "argWaitingTime";
	private static final String	ARG_WAITING_TIME_MESSAGE	= "argWaitingTimeMessage";
	private static final String	ARG_LIMIT					= "argLimit";
	private static final String	ARG_END_DATE				= "argEndDate";
	private static final String	ARG_END_DATE_MESSAGE		= "argEndDateMessage";
	private static final String	ARG_ACCOUNT_NAME			= "argAccountName";
	private static final String	ARG_ACCOUNT_IBAN			= "argAccountIban";
	
	public static PendingLimitFragment newInstance(final Date processDate, final int waitingTime, final String waitingTimeMessage,
			final BigDecimal limit, final Date previousLimitEndDate, final String endDateMessage, final String accountIban, final String accountName)
	{
		final PendingLimitFragment pendingLimitFragment = new PendingLimitFragment();
		final Bundle args = new Bundle();
		args.putSerializable(PendingLimitFragment.ARG_PROCESS_DATE, processDate);
		args.putInt(PendingLimitFragment.ARG_WAITING_TIME, waitingTime);
		args.putString(PendingLimitFragment.ARG_WAITING_TIME_MESSAGE, waitingTimeMessage);
		args.putSerializable(PendingLimitFragment.ARG_LIMIT, limit);
		args.putSerializable(PendingLimitFragment.ARG_END_DATE, previousLimitEndDate);
		args.putString(PendingLimitFragment.ARG_END_DATE_MESSAGE, endDateMessage);
		args.putString(PendingLimitFragment.ARG_ACCOUNT_NAME, accountName);
		args.putString(PendingLimitFragment.ARG_ACCOUNT_IBAN, accountIban);
		
		pendingLimitFragment.setArguments(args);
		return pendingLimitFragment;
	}
	
	/**
	 * Applies one visibility to several views by id; an id not found under the root throws
	 * IllegalArgumentException, so the layout must hold every id passed. It reads getView, so call
	 * it only once the view exists.
	 */
	private void setViewsVisibility(final int visibility, final int... arrayOfIds)
	{
		final View rootView = getView();
		for (int i = 0; i < arrayOfIds.length; ++i)
		{
			if (rootView.findViewById(arrayOfIds[i]) != null)
			{
				rootView.findViewById(arrayOfIds[i]).setVisibility(visibility);
			}
			else
			{
				throw new IllegalArgumentException("Can't find the View object");
			}
		}
	}
	
	@Override
	public void onActivityCreated(final Bundle bundle)
	{
		super.onActivityCreated(bundle);
		final Bundle arguments = getArguments();
		// The root is the layout onCreateView returned, which is in place by the time
		// onActivityCreated runs.
		final View root = getView();
		
		final TextView pendingTimeTextView = root.findViewById(R.id.pending_limit_time);
		final TextView processDateTextView = root.findViewById(R.id.date_value);
		final TextView endDateTextView = root.findViewById(R.id.pending_limit_end_date);
		final TextView endDateMessageTextView = root.findViewById(R.id.pending_limit_end_date_message);
		
		// process limit date
		final IsoDateFormat isoDateFormat = IsoDateFormat.getInstance();
		// The process date uses the shared ISO pattern, locale and zone, the same format as the
		// end date below.
		final String pro = IsoDateFormat.formatDate((Date) arguments.getSerializable(PendingLimitFragment.ARG_PROCESS_DATE), IsoDateFormat.defaultPattern,
				isoDateFormat.locale, IsoDateFormat.defaultZone);
		processDateTextView.setText(pro);
		
		// waiting time limit
		final int waitingTime = arguments.getInt(PendingLimitFragment.ARG_WAITING_TIME);
		// A positive waiting time shows the waiting text and the process-time row with the
		// supplied message; zero or less means the change applies now and that row is hidden. For
		// example, 2 shows the message and 0 hides it; the number itself is never displayed.
		if (waitingTime > 0)
		{
			pendingTimeTextView.setText(R.string.limit_pending_waiting);
			final TextView processTimeLabelTextView = root.findViewById(R.id.pending_limit_process_time_label);
			processTimeLabelTextView.setText(R.string.limit_pending_waiting_label);
			final TextView processTimeTextView = root.findViewById(R.id.pending_limit_process_time);
			processTimeTextView.setText(arguments.getString(PendingLimitFragment.ARG_WAITING_TIME_MESSAGE));
			setViewsVisibility(View.VISIBLE, R.id.pending_limit_process_time_label, R.id.pending_limit_process_time);
			
		}
		else
		{
			pendingTimeTextView.setText(R.string.limit_pending_now);
			setViewsVisibility(View.GONE, R.id.pending_limit_process_time_label, R.id.pending_limit_process_time);
		}
		
		// previous limit
		if ((arguments.getString(PendingLimitFragment.ARG_ACCOUNT_IBAN) != null) && (arguments.getString(PendingLimitFragment.ARG_ACCOUNT_NAME) != null))
		{
			final TextView previousLimitAccountIbanTextView = root.findViewById(R.id.pending_limit_iban);
			final TextView previousLimitAccountNameTextView = root.findViewById(R.id.pending_limit_account_name);
			previousLimitAccountIbanTextView.setText(arguments.getString(PendingLimitFragment.ARG_ACCOUNT_IBAN));
			previousLimitAccountNameTextView.setText(arguments.getString(PendingLimitFragment.ARG_ACCOUNT_NAME));
			setViewsVisibility(View.VISIBLE, R.id.pending_limit_iban, R.id.pending_limit_account_name);
		}
		else
		{
			setViewsVisibility(View.GONE, R.id.pending_limit_iban, R.id.pending_limit_account_name);
		}
		
		// previous limit label
		final TextView previousLimitLabelTextView = root.findViewById(R.id.pending_limit_previous_label);
		previousLimitLabelTextView.setText(R.string.limit_pending_previous_label);
		
		// amount
		final AmountView previousLimitAmountTextView = root.findViewById(oneapp.transactions.R.id.pending_limit_amount);
		// The previous limit amount is shown without decimals.
		previousLimitAmountTextView.setShowDecimals(false);
		previousLimitAmountTextView.setAmount((BigDecimal) arguments.getSerializable(PendingLimitFragment.ARG_LIMIT));
		
		// end date
		final Date previousDate = (Date) arguments.getSerializable(PendingLimitFragment.ARG_END_DATE);
		// A null end date means the previous limit has no end, so a fixed text is shown and the
		// end-date message is hidden; otherwise the formatted date and its message are shown.
		if (previousDate == null)
		{
			endDateTextView.setText(R.string.limit_edit_no_end_date);
			endDateMessageTextView.setVisibility(View.GONE);
		}
		else
		{
			final IsoDateFormat isoDateFormat1 = IsoDateFormat.getInstance();
			final String dateString = IsoDateFormat.formatDate(previousDate, IsoDateFormat.defaultPattern, isoDateFormat1.locale, IsoDateFormat.defaultZone);
			endDateTextView.setText(dateString);
			
			// end date message
			endDateMessageTextView.setText(arguments.getString(PendingLimitFragment.ARG_END_DATE_MESSAGE));
			endDateMessageTextView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle)
	{
		return inflater.inflate(R.layout.pending_limit_fragment, container, false);
	}
}
