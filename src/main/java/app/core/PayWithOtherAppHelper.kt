/*
 * Builds a view intent for a link that is offered only to other installed apps, never to this one.
 * With one candidate app it returns that app's intent directly. With several, it wraps the first
 * in a chooser and passes the rest as initial intents. With none, it returns null.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brarerix.mobile.module.paymentrequest.R

object PayWithOtherAppHelper {

    @JvmStatic
    fun getIntent(context: Context, link: Uri): Intent? {
        // check if there is anything other than this app that can handle this link (browser is ok)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = link
        val packageManager = context.packageManager
        val possibleIntents = packageManager.queryIntentActivities(intent, 0)
        val filteredPossibleIntents =
            possibleIntents.filter { context.packageName != it.activityInfo.packageName }
        val intentList = ArrayList(filteredPossibleIntents.map { info ->
            Intent(intent).apply {
                // Pinning each copy to a single package makes the chooser list exactly the
                // filtered apps.
                `package` = info.activityInfo.packageName
            }
        })
        if (intentList.size == 1) {
            return intentList[0]
        } else if (intentList.size > 1) {
            return Intent.createChooser(
                intentList[0],
                context.resources.getString(R.string.payment_request__pay_with_other_app)
            ).putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.drop(1).toTypedArray())
        } else {
            return null
        }
    }


}
