/*
 * Shows a read-only summary of the personal limit passed in the arguments. When showAccount is set
 * and a limit is present, the account card shows the account name, the grouped account number and
 * the limit amount. The card is disabled in that case and the notice text is aligned to the top.
 * Otherwise the card is hidden and the notice is centered.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerix.mobile.R;

import androidx.fragment.app.Fragment;

public class PersonalLimitFragment extends Fragment {
    public static PersonalLimitFragment newInstance(PersonalLimit personalLimit, boolean showAccount) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_PERSONAL_LIMIT", personalLimit);
        args.putBoolean("ARG_SHOW_ACCOUNT", showAccount);

        PersonalLimitFragment fragment = new PersonalLimitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("InlinedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_limit, container, false);
        AgreementInfo accountCard = (AgreementInfo) view.findViewById(R.id.public_key_exchange);
        TextView notice = (TextView) view.findViewById(R.id.v_label);
        // Arguments must be set, as newInstance does, though the limit inside may still be null
        // and then takes the hidden branch.
        PersonalLimit limit = getArguments().getParcelable("ARG_PERSONAL_LIMIT");
        if (getArguments().getBoolean("ARG_SHOW_ACCOUNT") && limit != null) {
            accountCard.setTextLine1(limit.accountName);
            accountCard.setTextLine4(AccountFormatter.groupDigits(limit.accountNumber));
            accountCard.setAmountAndCurrency(limit.amount, CurrencyFormats.defaultCurrency, true);
            accountCard.setEnabled(false);
            accountCard.setVisibility(View.VISIBLE);
            //noinspection ResourceType
            notice.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else {
            accountCard.setVisibility(View.GONE);
            //noinspection ResourceType
            notice.setGravity(Gravity.CENTER);
        }
        return view;
    }
}
