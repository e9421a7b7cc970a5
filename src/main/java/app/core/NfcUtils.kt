package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import androidx.fragment.app.Fragment

/**
 * The NFC pieces the payment screens use: the adapter, card emulation (null without NFC) and the
 * app's HCE service, and the system dialog that makes that service the default for payments.
 */
class NfcUtils(
    val context: Context,
    val nfcAdapter: NfcAdapter?,
    val matrixClient: MatrixClient,
    val cardEmulation: CardEmulation?,
    configuration: MobilePaymentsConfiguration
) {
    val serviceComponent: ComponentName = ComponentName(context, configuration.hceApduService)

    val paymentService: ComponentName
        get() = serviceComponent

    fun setPreferredService(fragment: Fragment) {
        val intent = Intent(CardEmulation.ACTION_CHANGE_DEFAULT)
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT)
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, serviceComponent)
        fragment.startActivity(intent)
    }
}
