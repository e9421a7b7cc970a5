/*
 * Backs a money-transfer form by turning clipboard IBAN checks and prepare calls into one-shot
 * Consumable events on LiveData. When configured, creation reads the clipboard in the background
 * if the initial bundle carries no usable IBAN, and posts a dialog event. Confirming the dialog
 * posts the IBAN for the field, and cancelling it reports the result back to the extractor.
 * PrepareCoroutine sends the form data to the service and publishes either the response or a
 * BaseException.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoneyTransferFormViewModel(
    private val configuration: MoneyTransferFormConfiguration,
    private val initialBundle: MoneyTransferFormBundle,
    private val endPoint: String,
    val dataPreparer: DataPreparer,
    private val service: MoneyTransferPrepareService,
    val tracking: FormTracking?,
    val clipboardIbanExtractor: ClipboardIbanExtractor
) : ViewModel() {

    /**
     * Each event is wrapped in Consumable so observers can handle it once.
     */
    val fillIbanInField = MutableLiveData<Consumable<String>>()
    val informAppOnSendButtonClicked = MutableLiveData<Consumable<MoneyTransferData>>()
    val prepareSuccessful = MutableLiveData<Consumable<MoneyTransferPrepareResponse>>()
    val prepareFailed = MutableLiveData<Consumable<BaseException>>()
    val showIbanClipboardDialog = MutableLiveData<Consumable<ClipboardIbanExtractor.Result>>()


    init {
        // check on clipboard if IBAN is included
        if (configuration.showPasteIbanDialog) {
            // A null destination, number or value falls to the run branch and a blank value is
            // checked too, so only a non-blank bundle IBAN skips the clipboard.
            initialBundle.destination?.number?.value?.let{bundleIban->
                // only if no IBAN is provided in initialBundle
                if(bundleIban.isBlank()){
                    // The read runs on Dispatchers.Default, so the result is delivered with
                    // postValue.
                    viewModelScope.launch(Dispatchers.Default) {
                        clipboardIbanExtractor.getDataAsIban()?.let { extractedIban->
                           showIbanClipboardDialog.postValue(Consumable(extractedIban))
                        }
                    }
                }
            } ?: run {
                // initialBundle.bundleData is empty / no IBAN is provided --> check Clipboard
                viewModelScope.launch(Dispatchers.Default) {
                    clipboardIbanExtractor.getDataAsIban()?.let { extractedIban->
                        showIbanClipboardDialog.postValue(Consumable(extractedIban))
                    }
                }
            }
        }
    }

    fun onIbanDialogConfirmed(clipboardIban: ClipboardIbanExtractor.Result){
        fillIbanInField.postValue(Consumable(clipboardIban.value))
    }

    fun onIbanDialogCanceled(clipboardIban: ClipboardIbanExtractor.Result){
        // Only the extractor is told; no field event is posted.
        clipboardIbanExtractor.setIbanIsNotValid(clipboardIban)
    }

    /**
     * Helper Class for Coroutine calls
     */
    class PrepareCoroutine(
        private val viewModel: MoneyTransferFormViewModel,
        private val moneyTransferData: MoneyTransferData
    ) {
        /**
         * LiveData values are assigned directly here, so this must run on the main thread.
         */
        suspend fun run(){
            try {
                val apiResponse = viewModel.service.prepare(viewModel.endPoint, moneyTransferData)
                viewModel.prepareSuccessful.value = Consumable(apiResponse)
            } catch (px: BaseException) {
                viewModel.onPrepareFailed(px)
            } catch(e: Exception){
                // Other exceptions are wrapped so prepareFailed always carries a BaseException.
                viewModel.onPrepareFailed(ChainedException(e))
            }
        }
    }

    private fun onPrepareFailed(exception: BaseException) {
        prepareFailed.value = Consumable(exception)
    }

    companion object

}
