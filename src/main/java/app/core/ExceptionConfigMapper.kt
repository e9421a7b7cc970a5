/*
 * Translates an integer error code into an ExceptionConfig that tells the error UI how to present
 * and handle the error: which popup icon to show, which controller class backs one button or the
 * left and right buttons, or which handler class takes over, plus the server-supplied values to
 * fill in and fixed string params. getExceptionConfigForErrorCode resolves the code to an
 * ErrorCode2 constant and picks a branch, and each branch delegates to oneButtonType,
 * twoButtonType or handlerType. Those helpers fill the remaining ExceptionConfig fields with their
 * defaults. Several map keys and values are produced at call time by the companion's decode, which
 * reads and updates counters held in the companion object, so every call, from any instance,
 * passes through that shared state.
 */
package app.core

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.brarerix.mobile.exception.controller.OpenUrlController
import javax.inject.Inject
import app.core.DismissAction as DismissController
import app.core.ActivityFinishAction as FinishActivityController
import app.core.RestartAppAction as RestartAppController
import app.core.ExitAction as ExitController
import app.core.ClearAccountsAction as ClearAccountsController
import app.core.CustomerTypeAction as CustomerTypeController
import app.core.RefreshDataAction as RefreshDataController
import app.core.CloseFragmentAction as CloseFragmentController
import app.core.AmountAction as ChangeAmountController
import app.core.DialogShowAction as ShowDialogController
import app.core.FingerprintExceptionHandler as FingerprintErrorHandler
import app.core.ExceptionViewHandler as InvalidPinHandler
import app.core.ActivityIntentLauncher as TransactionsHandler
import app.core.DialogDismissBackAction as OrderRejectedController
import app.core.ExceptionDialogDismisser as OrdersFailedController

class ExceptionConfigMapper @Inject constructor() {

    /**
     * Keys that several branches share are produced once up front, and the when expression then
     * returns exactly one config. The when has no else branch, so it must cover every ErrorCode2
     * constant; adding a constant to ErrorCode2 stops this from compiling until a branch is
     * written for it.
     */
    fun getExceptionConfigForErrorCode(errorCode: Int): ExceptionConfig {
        // Keys and values below are stored encoded and decoded on each call
        val length = PointF.length(0.0f, 0.0f)
        val urlKey = decode(null, null, byteArrayOf(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127).intern()
        // getOffsetBefore on an empty text at offset 0 returns 0, so paramValue is decoded with
        // offset 127 - 0 = 127.
        val offsetBefore = TextUtils.getOffsetBefore("", 0)
        val paramValue = decode(null, null, byteArrayOf(), 127 - offsetBefore).intern()
        // indexOf finds no '0' in an empty text and returns -1, so amountKey is decoded with
        // offset -1 + 128 = 127.
        val charIndex = TextUtils.indexOf("", '0', 0)
        val amountKey = decode(null, null, byteArrayOf(), charIndex + 128).intern()
        // A packed position of 0 holds group 0, so statusKey is decoded with offset 0 + 127 = 127.
        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
        val statusKey = decode(null, null, byteArrayOf(), packedPositionGroup + 127).intern()
        // ErrorCode2.fromCode turns the raw integer into the constant that the branches switch on;
        // the same errorCode is still passed to the builders as the config's code.
        val exceptionConfig = when (ErrorCode2.fromCode(errorCode)) {
            // The default handling uses a single button backed by DismissAction (imported as
            // DismissController), with no server params or extra params.
            ErrorCode2.DEFAULT_ERROR_RESPONSE_HANDING -> oneButtonType(
                    errorCode,
                    DismissController::class.java
            )

            // Same single-button shape as the default, but the button is backed by
            // ActivityFinishAction instead of the dismiss action.
            ErrorCode2.DEFAULT_ERROR_RESPONSE_HANDING_WITH_ACTIVITY -> oneButtonType(
                    errorCode,
                    FinishActivityController::class.java
            )

            // Two buttons: the left one dismisses and the right one uses OpenUrlController, which
            // receives a string-resource reference under urlKey.
            ErrorCode2.FOUR_QUESTION_SCREEN_SECOND -> twoButtonType(
                    errorCode,
                    controllerLeft = DismissController::class.java,
                    controllerRight = OpenUrlController::class.java,
                    params = mapOf(urlKey to "@string/2131892309")
            )

            // Both codes share one branch. The button restarts the app, and the params carry
            // "dismissable" set to "false" along with the decoded key mapped to paramValue. If two
            // keys given to mapOf were equal, the later pair would replace the earlier one.
            ErrorCode2.DEVICE_ID_MISMATCH,
            ErrorCode2.INVALID_AUTH_LEVEL_OR_UNKNOWN_PROFILE -> {
                // Only the top 16 bits of the scroll delay feed the offset, because the value is
                // shifted right by 16 before being subtracted from 127.
                val scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay()
                oneButtonType(
                        errorCode,
                        RestartAppController::class.java,
                        params = mapOf(
                                decode(null, null, byteArrayOf(), 127 - (scrollDefaultDelay shr 16)).intern() to paramValue,
                                "dismissable" to "false"
                        )
                )
            }

            // A wrong login PIN is routed to a handler rather than to buttons. The one server
            // param is typed SUBSTITUTE, and both text-view id params start out empty.
            ErrorCode2.PIN_IS_NOT_CORRECT_LOGIN -> {
                // getCapsMode is called with an empty text and no requested modes; its result is
                // subtracted from 127 to give the offset for the key below.
                val capsMode = TextUtils.getCapsMode("", 0, 0)
                handlerType(
                        errorCode,
                        InvalidPinHandler::class.java,
                        serverParams = mapOf(
                                decode(null, null, byteArrayOf(), 127 - capsMode).intern() to ServerParamType.SUBSTITUTE
                        ),
                        params = mapOf("textViewId" to "", "textViewId2" to "")
                )
            }

            // This branch mixes both param kinds: serverParams tells the config which server
            // values to substitute, while params holds fixed strings, including the
            // non-dismissable flag.
            ErrorCode2.MAXIMUM_NUMBER_OF_LOGIN_PIN_EXCEEDED -> {
                val maxKeyCode = KeyEvent.getMaxKeyCode()
                // maxKeyCode shr 16 keeps only the bits above 16 of the highest key code, and that
                // result is added to 127.
                val serverParams = mapOf(
                        decode(null, null, byteArrayOf(), (maxKeyCode shr 16) + 127).intern() to ServerParamType.SUBSTITUTE
                )
                // normalizeMetaState(0) has no modifier bits to normalize and returns 0, so the
                // offset is 127.
                val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                // serverParams is passed by position because oneButtonType takes serverParams
                // third and params fourth.
                oneButtonType(
                        errorCode,
                        RestartAppController::class.java,
                        serverParams,
                        mapOf(
                                decode(null, null, byteArrayOf(), normalizeMetaState + 127).intern() to paramValue,
                                "dismissable" to "false"
                        )
                )
            }

            // Same two-button layout and the same string reference as the earlier URL branch, but
            // the left button uses ExitAction instead of dismiss.
            ErrorCode2.NO_MING_CHANNEL_AGREEMENT_FOUND -> twoButtonType(
                    errorCode,
                    controllerLeft = ExitController::class.java,
                    controllerRight = OpenUrlController::class.java,
                    params = mapOf(urlKey to "@string/2131892309")
            )

            // This is the only branch that passes a fixed code, 900, to the builder instead of the
            // incoming errorCode, so the resulting config reports 900 whatever code was asked for.
            ErrorCode2.FINGERPRINT_SECURITY_ATTRIBUTES_EXPIRED ->
                oneButtonType(
                        900,
                        FingerprintExpiredController::class.java
                )

            // Each fingerprint-state branch uses the same handler, FingerprintExceptionHandler,
            // and passes it a StatusCode2 code under statusKey to tell the states apart.
            ErrorCode2.FINGERPRINT_IS_INACTIVE ->
                handlerType(
                        errorCode,
                        FingerprintErrorHandler::class.java,
                        params = mapOf(statusKey to StatusCode2.DISABLED.code,
                                "textViewId" to "",
                                "textViewId2" to "")
                )

            // The blocked state passes the BLOCKED status; the rest of the config is identical to
            // the inactive branch.
            ErrorCode2.FINGERPRINT_IS_BLOCKED ->
                handlerType(
                        errorCode,
                        FingerprintErrorHandler::class.java,
                        params = mapOf(statusKey to StatusCode2.BLOCKED.code,
                                "textViewId" to "",
                                "textViewId2" to "")
                )

            ErrorCode2.FINGERPRINT_IS_LOCKED ->
                handlerType(
                        errorCode,
                        FingerprintErrorHandler::class.java,
                        params = mapOf(statusKey to StatusCode2.LOCKED.code,
                                "textViewId" to "",
                                "textViewId2" to "")
                )

            // The turned-off state is the only fingerprint branch whose params carry just the
            // status, with no text-view id entries.
            ErrorCode2.FINGERPRINT_IS_TURNED_OFF ->
                handlerType(
                        errorCode,
                        FingerprintErrorHandler::class.java,
                        params = mapOf(statusKey to StatusCode2.OFF.code)
                )

            // A fingerprint mismatch is reported with the LOCKED status, the same status as the
            // locked branch below, so the handler cannot tell these two codes apart by status.
            ErrorCode2.FINGERPRINT_IS_NOT_MATCH ->
                handlerType(
                        errorCode,
                        FingerprintErrorHandler::class.java,
                        params = mapOf(statusKey to StatusCode2.LOCKED.code,
                                "textViewId" to "",
                                "textViewId2" to "")
                )

            // The right button uses AmountAction. The "amountType" param names which server param
            // holds the limit, here "minimalAmountInCents", and both listed server values are
            // typed AMOUNT_CENTS.
            ErrorCode2.WITHDRAWAL_FROM_CONT_LOAN_AMOUNT_LESS_THAN_MIN ->
                twoButtonType(
                        errorCode,
                        controllerLeft = DismissController::class.java,
                        controllerRight = ChangeAmountController::class.java,
                        serverParams = mapOf(
                                "minimalAmountInCents" to ServerParamType.AMOUNT_CENTS,
                                amountKey to ServerParamType.AMOUNT_CENTS
                        ),
                        params = mapOf("amountType" to "minimalAmountInCents")
                )

            // Mirror of the minimum case: "amountType" points the amount action at
            // "availableBalanceInCents" instead.
            ErrorCode2.WITHDRAWAL_FROM_CONT_LOAN_AMOUNT_MORE_THAN_MAX ->
                twoButtonType(
                        errorCode,
                        controllerLeft = DismissController::class.java,
                        controllerRight = ChangeAmountController::class.java,
                        serverParams = mapOf(
                                "availableBalanceInCents" to ServerParamType.AMOUNT_CENTS,
                                amountKey to ServerParamType.AMOUNT_CENTS
                        ),
                        params = mapOf("amountType" to "availableBalanceInCents")
                )

            // A plain denial hands control to ActivityIntentLauncher (imported as
            // TransactionsHandler) with no params at all.
            ErrorCode2.TRANSACTION_DENIED ->
                handlerType(
                        errorCode,
                        TransactionsHandler::class.java
                )

            // Same handler as the plain denial, plus two server amounts in cents for the daily
            // limit and the amount remaining.
            ErrorCode2.TRANSACTION_DENIED_DAILY_LIMIT_REACHED -> handlerType(
                    errorCode,
                    TransactionsHandler::class.java,
                    serverParams = mapOf("dailyLimitAmount" to ServerParamType.AMOUNT_CENTS,
                            "remainingDailyLimit" to ServerParamType.AMOUNT_CENTS)
            )

            // The map here is passed by position as the third argument, so it binds to
            // serverParams and not to params.
            ErrorCode2.TRANSACTION_DENIED_DAILY_LIMIT_REACHED_CLOSE_DIALOG -> oneButtonType(
                    errorCode,
                    DismissController::class.java,
                    mapOf("dailyLimitAmount" to ServerParamType.AMOUNT_CENTS,
                            "remainingDailyLimit" to ServerParamType.AMOUNT_CENTS)
            )

            // The server param in this branch is typed ACCEPTIGIRO; the right button closes the
            // current fragment through CloseFragmentAction.
            ErrorCode2.TRANSACTION_DENIED_PAYMENT_REFERENCE_CHECK_FAILED -> {
                // touchSlop is shifted right by 8 before being added to 127, so only its bits
                // above 8 change the offset.
                val touchSlop = ViewConfiguration.getTouchSlop()
                twoButtonType(
                        errorCode,
                        controllerLeft = DismissController::class.java,
                        controllerRight = CloseFragmentController::class.java,
                        serverParams = mapOf(
                                decode(null, null, byteArrayOf(), (touchSlop shr 8) + 127).intern() to ServerParamType.ACCEPTIGIRO
                        )
                )
            }

            // Two codes share the basic single dismiss button with no params.
            ErrorCode2.TRANSACTION_DENIED_GENERAL,
            ErrorCode2.TRANSACTION_DENIED_REFUND_NOT_POSSIBLE
            -> oneButtonType(
                    errorCode,
                    DismissController::class.java
            )

            // Uses the same PIN handler as the login case, but without any server params.
            ErrorCode2.SPECIFIC_PIN_IS_NOT_CORRECT -> handlerType(
                    errorCode,
                    InvalidPinHandler::class.java,
                    params = mapOf(
                            "textViewId" to "",
                            "textViewId2" to "")
            )

            // Same restart-and-not-dismissable shape as the login PIN limit branch, built from
            // different offset inputs.
            ErrorCode2.ERROR_CODE_MAXIMUM_NUMBER_OF_PAYMENT_PIN_EXCEEDED -> {
                val maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize()
                // Shifting the drawing cache size right by 24 keeps only its top byte for the
                // offset.
                val serverParams = mapOf(
                        decode(null, null, byteArrayOf(), (maximumDrawingCacheSize shr 24) + 127).intern() to ServerParamType.SUBSTITUTE
                )
                // Searching an empty text for an empty string at index 0 gives 0, so the offset is
                // 127.
                val textIndex = TextUtils.indexOf("", "", 0)
                oneButtonType(
                        errorCode,
                        RestartAppController::class.java,
                        serverParams,
                        mapOf(
                                decode(null, null, byteArrayOf(), 127 - textIndex).intern() to paramValue,
                                "dismissable" to "false"
                        )
                )
            }

            // The four deposit and withdrawal limit branches each list their own named amount
            // together with amountKey, both typed AMOUNT_CENTS, on a single dismiss button.
            ErrorCode2.DEPOSIT_AMOUNT_LOWER_THAN_MINIMUM ->
                oneButtonType(
                        errorCode,
                        DismissController::class.java,
                        serverParams = mapOf(
                                "minDepositInCents" to ServerParamType.AMOUNT_CENTS,
                                amountKey to ServerParamType.AMOUNT_CENTS
                        )
                )

            // Same as the minimum-deposit branch, keyed on "maxDepositInCents".
            ErrorCode2.DEPOSIT_AMOUNT_HIGHER_THAN_MINIMUM ->
                oneButtonType(
                        errorCode,
                        DismissController::class.java,
                        serverParams = mapOf(
                                "maxDepositInCents" to ServerParamType.AMOUNT_CENTS,
                                amountKey to ServerParamType.AMOUNT_CENTS
                        )
                )

            // Same shape, keyed on "minWithdrawalInCents".
            ErrorCode2.WITHDRAWAL_FAILED_TOO_LOW_FOR_PRODUCT ->
                oneButtonType(
                        errorCode,
                        DismissController::class.java,
                        serverParams = mapOf(
                                "minWithdrawalInCents" to ServerParamType.AMOUNT_CENTS,
                                amountKey to ServerParamType.AMOUNT_CENTS
                        )
                )

            // Same shape, keyed on "maxWithdrawalInCents".
            ErrorCode2.WITHDRAWAL_FAILED_HIGH_FOR_PRODUCT ->
                oneButtonType(
                        errorCode,
                        DismissController::class.java,
                        serverParams = mapOf(
                                "maxWithdrawalInCents" to ServerParamType.AMOUNT_CENTS,
                                amountKey to ServerParamType.AMOUNT_CENTS
                        )
                )

            // ClearAccountsAction receives paramValue under "clearAccounts".
            ErrorCode2.LOADING_CREDIT_CARD_DETAILS_FAILED -> oneButtonType(
                    errorCode,
                    ClearAccountsController::class.java,
                    params = mapOf("clearAccounts" to paramValue)
            )

            // The left button clears accounts with the same flag, and the right button opens the
            // string reference given under urlKey.
            ErrorCode2.LOADING_CREDIT_CARD_DETAILS_FAILED_TEMPORARILY -> twoButtonType(
                    errorCode,
                    controllerLeft = ClearAccountsController::class.java,
                    controllerRight = OpenUrlController::class.java,
                    params = mapOf("clearAccounts" to paramValue, urlKey to "@string/2131892308")
            )

            // Unlike the temporary-failure branch, no "clearAccounts" param is passed here, so the
            // clear-accounts action runs without that value.
            ErrorCode2.LOADING_CREDIT_CARD_DETAILS_FAILED_NON_DEFINED -> twoButtonType(
                    errorCode,
                    controllerLeft = ClearAccountsController::class.java,
                    controllerRight = OpenUrlController::class.java,
                    params = mapOf(urlKey to "@string/2131892308")
            )

            // A single button backed by DialogDismissBackAction, with no params.
            ErrorCode2.ORDER_REJECTED_INSUFFICIENT_FUNDS ->
                oneButtonType(
                        errorCode,
                        OrderRejectedController::class.java
                )

            // Same two-button dismiss-or-open-URL layout as the other URL branches, with its own
            // string reference.
            ErrorCode2.NO_MING_CHANNEL_AGREEMENT_FOUND_501 -> twoButtonType(
                    errorCode,
                    controllerLeft = DismissController::class.java,
                    controllerRight = OpenUrlController::class.java,
                    params = mapOf(urlKey to "@string/2131892315")
            )

            // Same layout again, pointing at another string reference.
            ErrorCode2.LOGGED_ON_WRONG_TYPE -> twoButtonType(
                    errorCode,
                    controllerLeft = DismissController::class.java,
                    controllerRight = OpenUrlController::class.java,
                    params = mapOf(urlKey to "@string/2131892316")
            )

            // One server amount in cents, the transaction limit, shown with a dismiss button.
            ErrorCode2.TRANSACTION_LIMIT_REACHED_FOR_TRANSFERRING_MONEY -> oneButtonType(
                    errorCode,
                    DismissController::class.java,
                    serverParams = mapOf("transactionLimitInCents" to ServerParamType.AMOUNT_CENTS)
            )

            // Identical in content to the specific-PIN branch: the PIN handler with empty
            // text-view ids.
            ErrorCode2.PIN_DOES_NOT_MATCH -> handlerType(
                    errorCode,
                    InvalidPinHandler::class.java,
                    params = mapOf(
                            "textViewId" to "",
                            "textViewId2" to ""
                    )
            )

            // A blocked app version hands control entirely to AppVersionBlockedHandler, with no
            // buttons and no params.
            ErrorCode2.APP_VERSION_BLOCKED -> handlerType(
                    errorCode,
                    AppVersionBlockedHandler::class.java
            )

            // Here both the URL key and its value are decoded at call time, instead of using a
            // string reference.
            ErrorCode2.APP_VERSION_IS_TOO_LOW -> {
                // resolveOpacity returns its first argument when both are equal, so (0, 0) gives 0
                // and the value is decoded with offset 127.
                val resolveOpacity = Drawable.resolveOpacity(0, 0)
                twoButtonType(
                        errorCode,
                        controllerLeft = DismissController::class.java,
                        controllerRight = OpenUrlController::class.java,
                        params = mapOf(
                                urlKey to decode(null, null, byteArrayOf(), resolveOpacity + 127).intern()
                        )
                )
            }

            // The exit button goes with a URL button, and the params add a decoded key mapped to
            // paramValue.
            ErrorCode2.SAVING_BE_UNAVAILABLE -> {
                val keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout()
                twoButtonType(
                        errorCode,
                        controllerLeft = ExitController::class.java,
                        controllerRight = OpenUrlController::class.java,
                        params = mapOf(
                                decode(null, null, byteArrayOf(), 127 - (keyRepeatTimeout shr 16)).intern() to paramValue,
                                urlKey to "@string/2131892313"
                        )
                )
            }

            // currentThreadTimeMillis is never below 0, so the three-way test yields 1 and the
            // offset is 1 + 126 = 127.
            ErrorCode2.TIME_LIMIT_LOGIN -> {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                oneButtonType(
                        errorCode,
                        ExitController::class.java,
                        params = mapOf(
                                decode(null, null, byteArrayOf(),
                                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 126)
                                        .intern() to paramValue
                        )
                )
            }

            // getDeadChar(0, 0) is subtracted from 127 to give the offset for the param key.
            ErrorCode2.MAINTENANCE_BACKEND_UNAVAILABLE -> {
                val deadChar = KeyEvent.getDeadChar(0, 0)
                twoButtonType(
                        errorCode,
                        controllerLeft = ExitController::class.java,
                        controllerRight = OpenUrlController::class.java,
                        params = mapOf(
                                decode(null, null, byteArrayOf(), 127 - deadChar).intern() to paramValue,
                                urlKey to "@string/2131892311"
                        )
                )
            }

            // The transactions handler receives an empty "messageIcon" and the name of
            // AccountTab.TRANSACTIONS as a param value.
            ErrorCode2.TRANSACTION_MAYBE_NOT_PROCESSED -> handlerType(
                errorCode,
                TransactionsHandler::class.java,
                params = mapOf(
                    "messageIcon" to "",
                    "" to AccountTab.TRANSACTIONS.name
                )
            )

            ErrorCode2.PIN_CHANGE_SUCCESSFUL -> oneButtonType(
                    errorCode,
                    GoToSettingsController::class.java,
                    popupIcon = '\ue972'
            )

            // Same settings button as the successful case, but with the default icon.
            ErrorCode2.PIN_CHANGE_MIGHT_BE_SUCCESSFUL ->
                oneButtonType(
                        errorCode,
                        GoToSettingsController::class.java
                )

            // A single exit button with no params.
            ErrorCode2.STORE_PRODUCT_TERMS_MIGHT_BE_SUCCESSFUL ->
               oneButtonType(
                       errorCode,
                       ExitController::class.java
               )

            // CustomerTypeAction receives an empty "customerType" param.
            ErrorCode2.FINISH_REGISTRATION_ADD_PRIVATE_ACCOUNTS -> oneButtonType(
                    errorCode,
                    CustomerTypeController::class.java,
                    params = mapOf("customerType" to "")
            )

            // Same configuration as the previous branch, under a separate code.
            ErrorCode2.FINISH_REGISTRATION_ADD_PRIVATE_AGREEMENTS -> oneButtonType(
                    errorCode,
                    CustomerTypeController::class.java,
                    params = mapOf("customerType" to "")
            )

            // Neither button is a dismiss: the left one refreshes data and the right one opens
            // TermsDialogController.
            ErrorCode2.TERMS_AND_CONDITIONS_CHANGED -> twoButtonType(
                    errorCode,
                    controllerLeft = RefreshDataController::class.java,
                    controllerRight = TermsDialogController::class.java
            )

            // A single button backed by ExceptionDialogDismisser.
            ErrorCode2.ORDERS_FAILED -> oneButtonType(
                    errorCode,
                    OrdersFailedController::class.java
            )

            // The right button shows another dialog through DialogShowAction instead of opening a
            // URL.
            ErrorCode2.LOCAL_EXCEPTION -> twoButtonType(
                    errorCode,
                    controllerLeft = DismissController::class.java,
                    controllerRight = ShowDialogController::class.java
            )
        }
        // The when result is returned unchanged; no branch returns null and none falls through.
        return exceptionConfig
    }

    private fun oneButtonType(
            errorCode: Int,
            controller: Class<out ExceptionUiController>,
            serverParams: Map<String, ServerParamType> = mapOf(),
            params: Map<String, String> = mapOf(),
            popupIcon: Char = '\ue978'
    ): ExceptionConfig {
        // The controller is passed by position as the third argument, the slot that twoButtonType
        // fills with its own nullable controller.
        return ExceptionConfig(
            errorCode,
            popupIcon,
            controller,
            serverParams = serverParams,
            params = params
        )
    }

    /**
     * The single-controller argument defaults to null and no branch sets it; the buttons come only
     * from controllerLeft and controllerRight.
     */
    private fun twoButtonType(
            errorCode: Int,
            controller: Class<out ExceptionUiController>? = null,
            controllerLeft: Class<out ExceptionUiController>? = null,
            controllerRight: Class<out ExceptionUiController>? = null,
            serverParams: Map<String, ServerParamType> = mapOf(),
            params: Map<String, String> = mapOf()
    ): ExceptionConfig {
        return ExceptionConfig(
            errorCode,
            '\ue978',
            controller,
            controllerLeft = controllerLeft,
            controllerRight = controllerRight,
            serverParams = serverParams,
            params = params
        )
    }

    /**
     * Places a handler class in ExceptionConfig's fourth argument. No branch passes a controller,
     * so handler configs carry a null controller.
     */
    private fun handlerType(
        errorCode: Int,
        handler: Class<out ExceptionControlHandler>? = null,
        controller: Class<out ExceptionUiController>? = null,
        serverParams: Map<String, ServerParamType> = mapOf(),
        params: Map<String, String> = mapOf()
    ): ExceptionConfig {
        // handler goes in by position right after controller, so the order of the arguments
        // matters here.
        return ExceptionConfig(
            errorCode,
            '\ue978',
            controller,
            handler,
            serverParams = serverParams,
            params = params
        )
    }

    /**
     * Holds the decode table and counters shared by every instance and every call.
     */
    companion object {
        /**
         * Chooses the byte-array path in decode; nothing in this class assigns it.
         */
        private var useByteInput = true
        /**
         * Subtracted from every looked-up table character to give the output character.
         */
        private var charShift = 88
        /**
         * Counter that decode rewrites on the char-array path; its value carries over from one
         * call to the next.
         */
        private var roundCounter = 0
        /**
         * Lookup table indexed by each input entry adjusted by the offset; it starts out empty.
         */
        private var alphabet = charArrayOf()
        /**
         * When the byte path is off, this chooses between the char-array path (true) and the
         * int-array path (false).
         */
        private var useCharInput = true
        /**
         * Starts at 1 and is reassigned from roundCounter at the top of each decode call.
         */
        private var stepCounter = 1

        // Reads the input back to front and maps each entry through the alphabet table
        private fun decode(ints: IntArray?, chars: CharArray?, bytes: ByteArray?, offset: Int): String {
            // Every call first sets stepCounter to (roundCounter + 9) mod 128, so later steps see
            // the counter left by the previous call.
            stepCounter = (roundCounter + 9) % 128
            val table = alphabet
            val shift = charShift
            // Only one of the three arrays is read, chosen by the flags, and the !! on that array
            // throws a NullPointerException if it is null.
            if (useByteInput) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    stepCounter = (roundCounter + 71) % 128
                    // Walks the input back to front: with three bytes, output position 0 reads
                    // bytes[2]. The value plus the offset selects a table entry, and charShift is
                    // subtracted from that entry.
                    result[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(result)
            }
            // The int path subtracts the offset instead of adding it, but otherwise reads back to
            // front like the byte path.
            if (!useCharInput) {
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[ints[length - 1 - index] - offset] - shift
                }
                return String(result)
            }
            // Only this char path writes roundCounter, so its outcome depends on the calls made
            // before it.
            roundCounter = (stepCounter + 97) % 128
            val length = chars!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[chars[length - 1 - index].code - offset] - shift
            }
            val decoded = String(result)
            val step = stepCounter + 91
            roundCounter = step % 128
            // If stepCounter + 91 is odd this path throws ArithmeticException instead of returning
            // the decoded string; for example, a stepCounter of 9 gives 100, which is even, so the
            // string is returned.
            if (step % 2 != 0) {
                throw ArithmeticException("divide by zero")
            }
            return decoded
        }
    }

}
