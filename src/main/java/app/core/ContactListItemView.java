/*
 * Renders one row of an address book list, which shows either an account or a contact, and decides
 * whether the row opens a new group with a header. The adapter calls setAddressBookAdapterItem
 * with the row's entry and the entry before it. The method compares the two to set header and
 * separator visibility, then fills either the account card or the name and value texts. The flag
 * set through setSearchResult changes which header text contact rows get. Child views are looked
 * up once after inflation and reused on every bind.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarerix.mobile.INGApplication;

import com.brarerix.mobile.R;
import java.util.Locale;

public final class ContactListItemView extends FrameLayout {

	private View contentView;
	TextView nameText;
	TextView secondaryText;
	TextView valueText;
	private AgreementInfo accountCard;
	private View accountView;
	private View headerView;
	private TextView headerLabel;
	private View separator;
	/**
	 * When true, a contact row right after an account gets a fixed contacts header instead of an
	 * initial letter; it is read only while binding.
	 */
	private boolean searchResult = false;
	private final Context context;
	/**
	 * Adapter position of the last bound entry, overwritten on each bind.
	 */
	int position;

	public ContactListItemView(Context context) {
		this(context, (AttributeSet)null, 0);
	}

	public ContactListItemView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public ContactListItemView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		this.context = context;
		// Attaches the row layout to this view as its child, so the lookups in onFinishInflate
		// find its parts.
		LayoutInflater.from(context).inflate(R.layout.contact_list_item, this, true);
		// Inflating into this view does not trigger its own onFinishInflate, so it is called here
		// to bind the child views; when the view itself comes from XML it runs again and repeats
		// the same lookups.
		onFinishInflate();
	}

	/**
	 * Without explicit text, the label is the nickname's first character after stripDiacritics,
	 * upper-cased with English rules so the letter does not depend on the device locale; the
	 * nickname must be non-empty or substring throws.
	 */
	private void showHeader(Contact contact, boolean showHeader, String searchText) {
		if (showHeader) {
			headerView.setVisibility(View.VISIBLE);
			if (searchText == null) {
				searchText = Contact.stripDiacritics(contact.nickname.substring(0, 1)).toUpperCase(
						Locale.ENGLISH);
			}
			headerLabel.setText(searchText, TextView.BufferType.SPANNABLE);
			headerLabel.setVisibility(View.VISIBLE);
			return;
		}
		headerView.setVisibility(View.GONE);
	}

	@Override
	protected final void onFinishInflate() {
		super.onFinishInflate();
		contentView = findViewById(R.id.contact_list_item_content);
		nameText = (TextView)findViewById(R.id.contact_list_item_name);
		secondaryText = (TextView)findViewById(R.id.contact_list_item_secondary);
		valueText = (TextView)findViewById(R.id.contact_list_item_value);
		accountCard = (AgreementInfo)findViewById(R.id.contact_list_item_account_card);
		accountView = findViewById(R.id.contact_list_item_account);
		headerView = findViewById(R.id.contact_list_item_header);
		headerView.setOnClickListener(null);
		separator = findViewById(R.id.contact_list_item_separator);
		headerLabel = (TextView)findViewById(R.id.contact_list_item_header_label);
	}

	public final void setAddressBookAdapterItem(int position, ProductReference entry, boolean showStickyHeaders, ProductReference prevEntry) {
		this.position = position;
		boolean showHeaderForPositionZero;
		if (showStickyHeaders) {
			// A header is shown when the kind of entry, the account type or the initial letter changes
			if (prevEntry != null) {
				// An account right after an entry with no account starts a group, as does a
				// contact right after an entry with no contact; two accounts differ only by type.
				if (entry.primaryKey != null && prevEntry.primaryKey == null) {
					showHeaderForPositionZero = true;
				} else if (entry.secondaryKey != null && prevEntry.secondaryKey == null) {
					showHeaderForPositionZero = true;
				} else if (entry.primaryKey != null && prevEntry.primaryKey != null) {
					showHeaderForPositionZero = entry.primaryKey.type != prevEntry.primaryKey.type;
				} else if (entry.secondaryKey == null || prevEntry.secondaryKey == null) {
					showHeaderForPositionZero = true;
				} else {
					// Example: contacts "anna" then "bob" compare "A" with "B" and start a group;
					// "anna" then "alex" share "A", so no header.
					showHeaderForPositionZero = !Contact.stripDiacritics(
							entry.secondaryKey.nickname.substring(0, 1)).toUpperCase(Locale.ENGLISH).equals(
							Contact.stripDiacritics(prevEntry.secondaryKey.nickname.substring(0, 1)).toUpperCase(
									Locale.ENGLISH));
				}
				// The separator marks a boundary between groups; the first row gets none since
				// nothing is above it.
				separator.setVisibility(showHeaderForPositionZero ? View.VISIBLE : View.GONE);
			} else {
				separator.setVisibility(View.GONE);
				showHeaderForPositionZero = true;
			}


			if (showHeaderForPositionZero) {
				if (entry.primaryKey != null) {
					AccountType accountType = entry.primaryKey.type;

					Context context = getContext();
					// Paying and savings headers use different texts when hasSubscription reports
					// true.
					boolean isSubscribed = ((INGApplication)context.getApplicationContext()).subscriptionsService.hasSubscription();

					if (accountType != null) {
						headerView.setVisibility(View.VISIBLE);
						switch (accountType) {
							case PAYING_ACCOUNT :
								headerLabel.setText(isSubscribed ? R.string.address_book_header_paying_subscribed : R.string.address_book_header_paying);
								headerLabel.setVisibility(View.VISIBLE);
								break;
							case SAVINGS_ACCOUNT :
								headerLabel.setText(isSubscribed ? R.string.address_book_header_savings_subscribed : R.string.address_book_header_savings);
								headerLabel.setVisibility(View.VISIBLE);
								break;
							case CREDIT_CARD_ACCOUNT :
								headerLabel.setText("Creditcards");
								headerLabel.setVisibility(View.VISIBLE);
								break;
							case LOAN_ACCOUNT :
								headerLabel.setText(R.string.address_book_header_loans);
								headerLabel.setVisibility(View.VISIBLE);
								break;
							default :
								headerLabel.setText("");
								headerLabel.setVisibility(View.GONE);
						}
					}
				} else if (entry.secondaryKey != null) {
					// In search mode, a contact after an account gets the fixed contacts header; a
					// first row, or one after an entry with no account, is passed false and so
					// hides the header.
					if (searchResult) {
						if (prevEntry == null || prevEntry.primaryKey == null) {
							showHeader(entry.secondaryKey, false, null);
						} else {
							showHeader(entry.secondaryKey, showHeaderForPositionZero, getContext().getResources().getString(
									R.string.address_book_header_contacts));
						}
					} else {
						showHeader(entry.secondaryKey, showHeaderForPositionZero, null);
					}
				}
				// An empty click listener makes the header clickable, so taps on it are handled
				// there and do not reach the row.
				headerView.setOnClickListener(view -> { });
			} else {
				headerView.setVisibility(View.GONE);
			}
		}
		// Without sticky headers, the header and separator keep whatever visibility this reused
		// view had. An account entry shows the account card and hides the contact texts; a contact
		// does the reverse; an entry with neither key changes nothing.
		if (entry.primaryKey != null) {
			AgreementInfoKt.fillAgreementInfo(accountCard, entry.primaryKey, false);
			accountView.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
		} else if (entry.secondaryKey != null) {
			Contact contact = entry.secondaryKey;
			String secondaryNameText = contact.nickname;
			String contactLastName = contact.lastName;
			// The contact's firstName goes through AccountFormatter.groupDigits and is shown as
			// the value text.
			String maskedAccountNumber = AccountFormatter.groupDigits(contact.firstName);
			nameText.setText(secondaryNameText);
			valueText.setText(maskedAccountNumber);
			// The secondary line appears only for a non-empty lastName; null and empty both hide
			// it.
			if (TextUtils.isEmpty(contactLastName)) {
				secondaryText.setVisibility(View.GONE);
			} else {
				secondaryText.setVisibility(View.VISIBLE);
				secondaryText.setText(contactLastName);
			}
			accountView.setVisibility(View.GONE);
			contentView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Must be called before setAddressBookAdapterItem, which reads the flag while choosing
	 * headers.
	 */
	public final void setSearchResult(boolean searchResult) {
		this.searchResult = searchResult;
	}
}
