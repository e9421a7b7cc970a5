/*
 * Fills an AgreementInfo's display fields from an Account, and does nothing when the account is
 * null. It clears the text lines and icon, optionally sets the balance, then picks the first two
 * lines and the icon by account type. Last, it writes the masked account number to the fourth
 * line, with a type-specific prefix.
 */
@file:JvmName("AgreementInfoKt")

package app.core

import android.annotation.SuppressLint
import android.text.TextUtils
import com.brarerix.mobile.R

@SuppressLint("PrivateResource")
fun AgreementInfo.fillAgreementInfo(account: Account?, showBalance: Boolean) {
	if (account == null) {
		return
	}
	// Clearing first keeps values from an earlier call from surviving when the current account
	// type leaves a line or the icon unset.
	textLine1 = null
	textLine2 = null
	textLine3 = null
	textLine4 = null
	icon = null
	if (showBalance) {
		setAmountAndCurrency(account.balance, account.currency, false)
	}
	val prefix = when (account.type) {
		AccountType.PAYING_ACCOUNT,
		AccountType.SECURITIES_ACCOUNT -> {
			textLine1 = account.displayName
			""
		}
		AccountType.SAVINGS_ACCOUNT -> {
			textLine1 = account.displayName
			if (!TextUtils.isEmpty(account.nickname)) {
				textLine2 = account.nickname
			}
			val label = account.label
			// A null or empty label leaves the icon null; label "X" gives createIcon("SAV-X").
			val isPlaceholderIcon = label == null || label.length == 0
			if (!isPlaceholderIcon) {
				icon = CategoryIconsKt.createIcon("SAV-" + account.label, context)
			}
			""
		}
		AccountType.CREDIT_CARD_ACCOUNT -> {
			textLine1 = account.displayName
			textLine2 = account.nickname
			// 1 for CRD-070 cards, 2 for CRD-071 cards, 0 otherwise
			val cardVariant = if ("CRD-070".equals(account.branch)) {
				1
			} else if ("CRD-071".equals(account.branch)) {
				2
			} else {
				0
			}
			// Only the CRD-071 branch gets the alternative drawable; CRD-070 and every other
			// branch share the standard credit card one.
			if (cardVariant != 2) {
				icon = resources.getDrawable(oneapp.agreements2.R.drawable.ic_credit_card)
			} else {
				icon = resources.getDrawable(oneapp.agreements2.R.drawable.ic_credit_card_alternative)
			}
			resources.getString(R.string.cc_kaartnr)
		}
		AccountType.LOAN_ACCOUNT -> {
			textLine1 = account.displayName
			textLine2 = account.resolveDefaultName()
			""
		}
		else -> ""
	}
	// Types that return "" show only the masked number; credit cards put the card-number string in
	// front of it.
	textLine4 = prefix + account.maskedNumber
}
