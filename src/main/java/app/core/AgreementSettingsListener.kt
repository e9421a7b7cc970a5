package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.brarerix.mobile.R

/**
 * The agreement settings page actions of AgreementSettingsPageActivity. Statements and closing an
 * account are handled on the bank's website (the private or the business pages, after
 * [isBusiness]); the interest info is a dialog. The tree has no in-app screens for editing the
 * alias, the cards of an agreement or look ahead, so those actions are null and the page hides
 * their entries.
 */
class AgreementSettingsListener(
    private val activity: Activity,
    private val isBusiness: Boolean
) : AgreementSettingsPageActions {

    override val editAgreement: ((Agreement) -> Unit)? = null

    override val interestInfo: ((Agreement) -> Unit)? = {
        AlertDialog.Builder(activity)
            .setTitle(R.string.agreement_settings_interest_info_title)
            .setMessage(R.string.agreement_settings_interest_info_text)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override val yourCards: ((Agreement) -> Unit)? = null

    override val lookAhead: ((Agreement) -> Unit)? = null

    override val downloadStatements: ((Agreement) -> Unit)? = {
        openWebsite(if (isBusiness) R.string.agreement_settings_download_statements_business_url else R.string.agreement_settings_download_statements_url)
    }

    override val closeAccount: ((Agreement) -> Unit)? = {
        openWebsite(if (isBusiness) R.string.agreement_settings_close_account_business_url else R.string.agreement_settings_close_account_url)
    }

    private fun openWebsite(url: Int) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))))
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: nothing to open.
        }
    }
}
