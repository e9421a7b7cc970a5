/*
 * Lists personal limit accounts from a Parcelable list in the arguments and reports taps to the
 * host activity through OnAccountSelectedListener. The selected account comes from saved state
 * first, otherwise from the arguments, and onSaveInstanceState keeps it across recreation. When
 * the triangle indicator flag is set, the selected row is marked activated, and both the click
 * handler and the adapter's getView move that mark, so only the one tracked view holds it. Each
 * row shows the account name, the grouped account number, the limit amount and a line for a
 * pending or next limit.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarerix.mobile.R;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.ListFragment;

public class LimitAccountListFragment extends ListFragment
{
	/**
	 * Key under which newInstance stores the limits list and onActivityCreated reads it back; both
	 * sides must use this constant.
	 */
	private static final String ARG_LIMITS = "";
	private static final String	ARG_SELECTED_LIMIT_ACCOUNT = "argSelectedLimitAccount";
	private static final String ARG_USE_TRIANGLE_INDICATOR	= "argUseTriangleIndicator";
	private OnAccountSelectedListener	listener;
	private LimitAccountAdapter			adapter;
	/**
	 * Compared by equals against each row's account in getView to decide which row is activated.
	 */
	private PersonalLimit				selectedAccount;
	/**
	 * The row view that holds the activation mark, tracked so it can be deactivated when another
	 * row takes the mark.
	 */
	private View						selectedView;
	private boolean						useTriangleIndicator = false;

	/**
	 * Use the {@link app.core.LimitAccountListFragment#newInstance} factory method to create
	 * instances of this fragment.
	 */
	public LimitAccountListFragment()
	{
	}

	@Override
	public void onAttach(final Activity activity)
	{
		super.onAttach(activity);
		try
		{
			listener = (OnAccountSelectedListener) activity;
		}
		catch (final ClassCastException e)
		{
			// The ClassCastException is rethrown unchanged, so an activity without the listener
			// fails at attach.
			throw e;
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		final Bundle args = getArguments();
		// Reads the arguments without a null check, so the fragment must be created through
		// newInstance, which always sets them.
		useTriangleIndicator = args.getBoolean(LimitAccountListFragment.ARG_USE_TRIANGLE_INDICATOR, false);
		final ArrayList<PersonalLimit> accounts = args.getParcelableArrayList(LimitAccountListFragment.ARG_LIMITS);

		// Saved state takes priority over the arguments, so a selection made after creation
		// survives recreation.
		selectedAccount = savedInstanceState != null ? (PersonalLimit) savedInstanceState.get(LimitAccountListFragment.ARG_SELECTED_LIMIT_ACCOUNT) : (PersonalLimit) args
				.getParcelable(LimitAccountListFragment.ARG_SELECTED_LIMIT_ACCOUNT);

		// The adapter is built once per instance and reused if the view is created again while the
		// instance is kept.
		if (adapter == null)
		{
			if (accounts != null)
			{
				// With a list present, the content is shown and the progress indicator hidden;
				// with no list the adapter starts empty and both views keep their layout
				// visibility.
				adapter = new LimitAccountAdapter(getActivity(), accounts);

				final View root = getView();
				if (root != null)
				{
					root.findViewById(R.id.limit_account_list_content).setVisibility(View.VISIBLE);
					root.findViewById(R.id.limit_account_list_progress).setVisibility(View.GONE);
				}
			}
			else
			{
				adapter = new LimitAccountAdapter(getActivity());
			}
		}
		setListAdapter(adapter);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.limit_account_list, container, false);
	}

	@Override
	public final void onListItemClick(final ListView l, final View v, final int position, final long id)
	{
		super.onListItemClick(l, v, position, id);
		selectedAccount = (PersonalLimit) getListView().getItemAtPosition(position);

		// The listener is told of the selection before the activation mark moves.
		listener.onAccountSelected(selectedAccount);
		if (useTriangleIndicator)
		{
			// Only the last activated view is tracked, so this clears at most one row.
			if (selectedView != null)
			{
				selectedView.setActivated(false);
			}
			v.setActivated(true);
			selectedView = v;
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		outState.putParcelable(LimitAccountListFragment.ARG_SELECTED_LIMIT_ACCOUNT, selectedAccount);

		super.onSaveInstanceState(outState);
	}

	public static LimitAccountListFragment newInstance(final List<PersonalLimit> limits)
	{
		final Bundle args = new Bundle();
		if (limits != null)
		{
			// Copied into an ArrayList because Bundle stores Parcelable lists only as ArrayList;
			// with null limits nothing is stored and the adapter starts empty.
			args.putParcelableArrayList(LimitAccountListFragment.ARG_LIMITS, new ArrayList<PersonalLimit>(limits));
		}
		final LimitAccountListFragment fragment = new LimitAccountListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public interface OnAccountSelectedListener
	{
		void onAccountSelected(PersonalLimit account);
	}

	public final class LimitAccountAdapter extends ArrayAdapter<PersonalLimit>
	{

		public LimitAccountAdapter(final Context context)
		{
			super(context, R.layout.limit_account_item_text);
		}

		public LimitAccountAdapter(final Context context, final List<PersonalLimit> objects)
		{
			super(context, R.layout.limit_account_item_text, objects);
		}

		@Override
		public final View getView(final int position, final View convertView, final ViewGroup parent)
		{
			View view = convertView;

			// Reuses convertView when given; otherwise it inflates the row layout, not the layout
			// passed to the super constructor.
			if (view == null)
			{
				final LayoutInflater inflater = LayoutInflater.from(getContext());
				view = inflater.inflate(R.layout.limit_account_row, parent, false);
			}

			final PersonalLimit account = getItem(position);
			final AgreementInfo accountCard = view.findViewById(R.id.limit_account_card);
			accountCard.setTextLine1(account.accountName);
			accountCard.setTextLine4(AccountFormatter.groupDigits(account.accountNumber));
			final AmountView amountView4 = view.findViewById(oneapp.transactions.R.id.limit_account_amount);
			final TextView lowerTextView = view.findViewById(R.id.limit_account_next_limit);
			bindLimit(LimitAccountListFragment.this.getActivity(), account, amountView4, lowerTextView);

			// Views are recycled, so a reused view may still be activated from an earlier row; the
			// else branch clears it when the indicator is used.
			if (account.equals(selectedAccount))
			{
				if (useTriangleIndicator)
				{
					if (selectedView != null)
					{
						selectedView.setActivated(false);
					}
					view.setActivated(true);
					selectedView = view;
				}
			}
			else if (useTriangleIndicator)
			{
				view.setActivated(false);
			}

			return view;
		}
	}

	/**
	 * Fills a row's amount and lower line; a null limit leaves both views untouched, and each null
	 * view is skipped.
	 */
	private static void bindLimit(final Context context, final PersonalLimit limit, final AmountView amountView4, final TextView bottomTextView)
	{
		if (limit != null)
		{
			if (amountView4 != null)
			{
				amountView4.setVisibility(View.VISIBLE);
				amountView4.setAmountAndCurrency(limit.amount, CurrencyFormats.defaultCurrency);
				// A highlighted limit gets the highlighted amount colour; others get the normal
				// one.
				if (!limit.highlighted)
				{
					amountView4.setTextColor(ContextCompat.getColor(context, R.color.limit_account_amount_normal));
				}
				else
				{
					amountView4.setTextColor(ContextCompat.getColor(context, R.color.limit_account_amount_highlighted));
				}
			}
			if (bottomTextView != null)
			{
				final BigDecimal pendingLimit = limit.pendingLimit;
				final Date nextExpiry = limit.endDate;
				// A pending limit takes priority over the next-limit line: a limit with a
				// pendingLimit of 500 and an endDate shows only the pending text. With neither,
				// the lower line is hidden.
				if (pendingLimit != null)
				{
					final String formattedAmount = CurrencyFormats.getCurrencyFormat(CurrencyFormats.defaultCurrency, false).format(pendingLimit);
					bottomTextView.setText(context.getString(R.string.limit_account_pending_limit, formattedAmount));
					bottomTextView.setVisibility(View.VISIBLE);
				}
				else if (nextExpiry != null)
				{
					// amount is null but we have expiry date
					final IsoDateFormat isoDateFormat = IsoDateFormat.getInstance();
					final String formattedDate = IsoDateFormat.formatDate(nextExpiry, IsoDateFormat.defaultPattern, isoDateFormat.locale, IsoDateFormat.defaultZone);
					final String formattedAmount = CurrencyFormats.getCurrencyFormat(CurrencyFormats.defaultCurrency, false).format(limit.nextAmount);
					bottomTextView.setText(context.getString(R.string.limit_account_next_limit, formattedDate, formattedAmount));
					bottomTextView.setVisibility(View.VISIBLE);
				}
				else
				{
					bottomTextView.setVisibility(View.GONE);
				}
			}
		}
	}
}
