package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern

/**
 * Converts account agreements into [Account] model objects used by
 * feature flows.
 */
class AccountManager(val client: Repository) {
    /**
     * Entries are keyed by weak references to activities. An entry whose activity has been
     * garbage-collected stays in the map until reloadActivityDetails removes it.
     */
    val accountsByActivity: MutableMap<WeakReference<Activity>, Account> = HashMap()
    /**
     * True from the moment startLoading requests a fetch until that fetch's callback runs. It
     * keeps a second request from being sent while one is pending.
     */
    private var loading = false
    /**
     * Compiled the first time toAccount meets a nine-character commercial id, then reused for
     * every later call.
     */
    private var numberPattern: Pattern? = null

    /**
     * Returns an empty list when the finder yields null. Agreements rejected by toAccount are
     * dropped from the result.
     */
    fun getAccounts(): List<Account> =
        AgreementFinder.findAll(client)?.let { toAccounts(it) } ?: emptyList()

    /**
     * Returns null for a null agreement or an excluded type. Otherwise it builds the common
     * Account fields, adds type-specific data, resolves a parent account through the reference
     * agreement, and derives features from the agreement links. An unknown type string still gives
     * an Account, with a null type.
     */
    fun toAccount(agreement: Agreement?): Account? {
        if (agreement == null || EXCLUDED_TYPES.any { it == agreement.type }) return null

        val balance = agreement.balance
        val commercialId = agreement.commercialId
        val type = when (agreement.type) {
            "INVESTMENT" -> AccountType.SECURITIES_ACCOUNT
            "SAVINGS" -> AccountType.SAVINGS_ACCOUNT
            "CURRENT" -> AccountType.PAYING_ACCOUNT
            "LOAN" -> AccountType.LOAN_ACCOUNT
            "CARD" -> AccountType.CREDIT_CARD_ACCOUNT
            else -> null
        }
        // When no account id is present, the number comes from the agreement id. It is everything
        // after the first '-', so "NL-12345" gives "12345". An id without '-' is used whole.
        var accountNumber = agreement.accountId
        val id = agreement.id
        if (accountNumber == null) {
            val offset = id.indexOf('-')
            accountNumber = if (offset >= 0) id.substring(offset + 1) else id
        }
        // For IBAN commercial ids the code is the account number. Otherwise it is the commercial
        // id value, reformatted when it matches the pattern.
        val code = if (commercialId.type == CommercialIdType.IBAN) {
            accountNumber
        } else {
            // Nine-character codes such as "A123" + "45678" are shown as "A 123-45678"
            val value = commercialId.value
            // Only values of exactly nine characters are tried. "B12345678" becomes "B 123-45678".
            // "123456789" is kept unchanged because the pattern needs a leading capital letter.
            if (value != null && value.length == 9) {
                val pattern = numberPattern
                    ?: Pattern.compile("([A-Z])([0-9]{3})([0-9]{5})").also { numberPattern = it }
                val matcher = pattern.matcher(value)
                if (matcher.matches()) {
                    String.format("%s %s-%s", matcher.group(1), matcher.group(2), matcher.group(3))
                } else {
                    value
                }
            } else {
                value
            }
        }
        // For loans, holder and product are swapped: holder takes the product name and product
        // takes the holder name. Holder falls back to an empty string when the chosen name is
        // null, but stays null when the type is unknown.
        val holder = type?.let {
            when (it) {
                AccountType.LOAN_ACCOUNT -> agreement.productName
                else -> agreement.holderName
            } ?: ""
        }
        val product = type?.let {
            when (it) {
                AccountType.LOAN_ACCOUNT -> agreement.holderName
                else -> agreement.productName
            }
        }
        // A sub type starting with "NL_" loses those three characters, so "NL_GOLD" gives "GOLD".
        // Otherwise card accounts use the icon id and all others get null. The prefix check runs
        // first, so a card whose sub type starts with "NL_" uses the stripped sub type.
        val rawSubType = agreement.subType
        val subType = when {
            rawSubType != null && rawSubType.startsWith("NL_") -> rawSubType.substring(3)
            type === AccountType.CREDIT_CARD_ACCOUNT -> agreement.iconId
            else -> null
        }
        // Without a balance, the account gets the default currency and a value of zero.
        val currency = if (balance != null) balance.currency else CurrencyFormats.defaultCurrency
        val value = if (balance != null) balance.value else BigDecimal.ZERO
        // The ninth argument is the inverse of isVisible. The last argument carries the commercial
        // id value only when its type is IBAN.
        val account = Account(
            type,
            code,
            accountNumber,
            holder,
            product,
            subType,
            currency,
            value,
            !agreement.isVisible,
            agreement.displayAlias,
            if (commercialId.type == CommercialIdType.IBAN) commercialId.value else null
        )

        // Enrichment branches on the raw type string. Each branch casts to the subclass matching
        // that string; an agreement of another subclass would make the cast throw
        // ClassCastException.
        when (agreement.type) {
            "SAVINGS" -> {
                val savingsAgreement = agreement as SavingsAgreement
                // A null iconAllowed counts as false. The same flag sets both enabled and locked.
                val visible = savingsAgreement.iconAllowed ?: false
                account.enabled = visible
                val icon = agreement.iconId
                if (icon != null) {
                    // Drops the first four characters of the icon id, so the id must have at least
                    // four characters or substring throws.
                    account.setLabel(icon.substring(4))
                }
                val target = savingsAgreement.target
                account.locked = visible
                val targetAmount = target?.targetAmount
                if (targetAmount != null) {
                    // The target amount is stored in hundredths as a whole number, so 12.34
                    // becomes 1234. setScale(0) has no rounding mode, so a value with more than
                    // two decimals, such as 1.005, throws ArithmeticException. A null value
                    // becomes zero.
                    account.limit = targetAmount.value?.scaleByPowerOfTen(2)?.setScale(0)
                        ?: BigDecimal.ZERO
                }
            }

            "CARD" -> {
                val cardAgreement = agreement as CardAgreement
                // A code with exactly three '-'-separated parts is cut to its middle part, so
                // "A-1234-B" gives "1234". Trailing empty parts are dropped first, so "A-1234-B-"
                // gives the same result. Other codes stay unchanged.
                account.code = account.code?.let { code ->
                    val split = code.split("-").dropLastWhile { it.isEmpty() }
                    if (split.size == 3) split[1] else code
                }

                // Each card figure is copied into the AccountBalances object only when its source
                // amount is present.
                val balances = AccountBalances()
                balances.date = Money.formatDate(cardAgreement.lastStatementDate?.let { Date(it.getTime()) })
                cardAgreement.creditLimit?.let { balances.amount = it.value }
                cardAgreement.availableCreditAmount?.let { balances.balance = it.value }
                cardAgreement.previousPeriodAmount?.let { balances.availableBalance = it.value }
                cardAgreement.unbilledAmount?.let { balances.minimumAmount = it.value }
                cardAgreement.reservation?.let { balances.creditLimit = it.value }
                balance?.let { balances.currency = it.currency.currencyCode }
                account.holder = balances
                account.isDetached = true
            }

            "CURRENT" -> {
                // Current accounts get every Flag value, replacing any flags already present.
                val flags = Flag.values()
                account.flags.clear()
                for (flag in flags) {
                    account.flags.add(flag)
                }
            }

            "LOAN" -> {
                // Active and blocked come from the loan status. addAmount skips absent balances,
                // so the amount list holds at most three entries, in the order available balance,
                // credit limit, principal.
                val loanAgreement = agreement as LoanAgreement
                val details = AccountDetails()
                details.currency = account.code
                details.name = loanAgreement.commercialId.value
                details.isActive = loanAgreement.status == LoanStatus.ACTIVE
                details.iban = loanAgreement.closedDate
                loanAgreement.interest?.let {
                    details.alias = it.percentage.toString()
                }
                details.isBlocked = loanAgreement.status == LoanStatus.BLOCKED
                loanAgreement.referenceAgreement?.let {
                    details.setBic(it.number)
                }
                details.setAccountType(loanAgreement.holderName)
                details.setStatusInfo(loanAgreement.remainingTerms)
                details.setOwner(LoanType.fromString(loanAgreement.subType))
                val amounts: MutableList<AmountEntry> = ArrayList()
                addAmount(amounts, AmountType.AVAIL_BAL, loanAgreement.availableBalance)
                addAmount(amounts, AmountType.CREDIT_LIMIT, loanAgreement.creditLimit)
                addAmount(amounts, AmountType.PRINCIPAL, loanAgreement.balance)
                details.amounts = amounts
                // setAccountActions later reads this session to add features to loan accounts.
                account.attachSession(details)
            }

            "INVESTMENT" -> {
                // Builds the profile from the account fields set above; setAccountActions later
                // fills in its features.
                applyDetails(account, agreement)
            }
        }

        // The parent comes from a recursive toAccount call on the referenced agreement, which may
        // follow its own reference in turn. The parent is null when no matching agreement is
        // found.
        agreement.referenceAgreement?.let { account.setParent(toAccount(findAccountByReference(it))) }
        // Must run after the type-specific branch, because setAccountActions writes into the
        // session or profile attached there.
        applyLinkActions(agreement, account)
        return account
    }

    /**
     * Removes only entries whose activity reference has been cleared.
     */
    fun reloadActivityDetails() {
        val iterator = accountsByActivity.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().key.get() == null) iterator.remove()
        }
    }

    /**
     * Returns null for a null account, or when no agreement's account id equals the account code.
     * A match yields a name-based UUID built from the agreement id followed by its type string, so
     * the same agreement always maps to the same UUID.
     */
    fun getAccountUuid(account: Account?): UUID? {
        account ?: return null
        return AgreementFinder.findAll(client)
            ?.firstOrNull { account.code == it.accountId }
            ?.let {
                val value = "${it.id}${it.type}"
                val bytes = value.toByteArray()
                UUID.nameUUIDFromBytes(bytes)
            }
    }

    fun getAccountById(id: String?): Agreement? =
        if (id != null) AgreementFinder.findAll(client)?.firstOrNull { id == it.accountId } else null

    /** The paying side of the money transfer form for [account]. */
    fun resolveAccount(account: Account): MoneyTransferBundleData? = TransferIntentFactory.mapAccount(account)

    /**
     * Agreements for which toAccount returns null are left out, so the result may be shorter than
     * the input.
     */
    fun toAccounts(agreements: List<Agreement>): List<Account> =
        agreements.mapNotNull { toAccount(it) }

    /**
     * Returns false without fetching when agreements are already present and no load is pending.
     * Otherwise it returns true and starts a fetch unless one is already pending. The callback
     * clears loading, creates the shared SessionStateHolder if missing, and sends a local
     * broadcast only when the session state is active.
     */
    fun startLoading(context: Context): Boolean {
        // The application context is captured for the callback instead of the passed context.
        val applicationContext = context.applicationContext
        val agreements = AgreementFinder.findAll(client)
        if (!loading && agreements != null && agreements.isNotEmpty()) return false
        // While a fetch is pending, no other is requested and true is returned.
        if (loading) return true
        loading = true
        AgreementFinder.getSingle(client) {
            loading = false
            val holder: SessionStateHolder =
                SessionStateHolder.instance ?: SessionStateHolder().also {
                    SessionStateHolder.instance = it
                }
            if (holder.state.isActive()) {
                val broadcast = Intent()
                broadcast.action = "com.brarerix.mobile.AccountLocalServiceFinished"
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcast)
            }
        }
        return true
    }

    /**
     * Returns false only when the overview is a success whose messages include a payload whose
     * failed product type equals type. A non-success response, null messages, no matching payload
     * or a BackendException all give true.
     */
    fun hasFailedImages(type: String?): Boolean {
        return try {
            val overview: OverviewResponse? = client.getSingle()
            val successResponse = overview as? OverviewResponse.OverviewSuccess
            if (successResponse == null) {
                true
            } else {
                val messages = successResponse.messages ?: return true
                for (message in messages) {
                    val payload = message.payload
                    if (payload != null && type == PayloadFieldsKt.getFailedProductType(payload)) return false
                }
                true
            }
        } catch (backendException: BackendException) {
            true
        }
    }

    /**
     * Finds the first agreement whose account id equals the reference id, or whose account id is a
     * suffix of the reference number. For example, number "REF-0012345" matches account id
     * "12345".
     */
    private fun findAccountByReference(reference: ReferenceAgreement?): Agreement? {
        if (reference == null) return null
        val referenceId = reference.id
        val referenceNumber = reference.number
        val accounts = AgreementFinder.findAll(client) ?: return null
        return accounts.firstOrNull {
            val accountId = it.accountId
            (accountId != null && referenceId != null && accountId == referenceId) ||
                (referenceNumber != null && accountId != null && referenceNumber.endsWith(accountId))
        }
    }

    companion object {
        /**
         * Agreement types for which toAccount returns null.
         */
        private val EXCLUDED_TYPES = arrayOf("INSURANCE", "MORTGAGE", "LOYALTY")
        /**
         * Each recognised link relation adds one feature, and unrecognised relations add nothing.
         * Card accounts always get VIEW_TRX as well, which can duplicate one added from a
         * TRANSACTIONS link. Loan and securities accounts also get the features copied into their
         * session or profile.
         */
        private fun applyLinkActions(agreement: Agreement?, account: Account) {
            agreement ?: return
            val features: MutableList<AccountFeature> = ArrayList()
            for (link in agreement.links ?: emptyList()) {
                var feature: AccountFeature? = null
                when (AgreementOperationType.fromString(link.rel)) {
                    AgreementOperationType.TRANSACTIONS -> feature = AccountFeature.safeValueOf(AccountFeature.VIEW_TRX.toString())
                    AgreementOperationType.TRANSFER -> feature =
                        AccountFeature.safeValueOf(AccountFeature.TRANSFER_MONEY.toString())

                    AgreementOperationType.WITHDRAW -> feature =
                        AccountFeature.safeValueOf(AccountFeature.WITHDRAW_MONEY.toString())

                    AgreementOperationType.DEPOSIT -> feature =
                        AccountFeature.safeValueOf(AccountFeature.DEPOSIT_MONEY.toString())

                    AgreementOperationType.PORTFOLIO -> feature =
                        AccountFeature.safeValueOf(AccountFeature.VIEW_PORTFOLIO.toString())

                    AgreementOperationType.REDEEM -> feature =
                        AccountFeature.safeValueOf(AccountFeature.REDEEM.toString())

                    AgreementOperationType.EDITABLE -> feature =
                        AccountFeature.safeValueOf(AccountFeature.EDIT_ALIAS.toString())

                    else -> {
                    }
                }
                feature?.let { features.add(it) }
            }

            if (account.type === AccountType.CREDIT_CARD_ACCOUNT) features.add(
                AccountFeature.VIEW_TRX
            )
            val featuresArray: Array<AccountFeature> = features.toTypedArray()
            account.setFeatures(*featuresArray)
            if (account.type === AccountType.LOAN_ACCOUNT || account.type === AccountType.SECURITIES_ACCOUNT) {
                setAccountActions(account, featuresArray)
            }
        }

        /**
         * Converts to hundredths like the savings target, so 5.5 becomes 550. A balance with a
         * null value adds a zero entry, and a null balance adds no entry.
         */
        private fun addAmount(
            entries: MutableList<AmountEntry>,
            amountType: AmountType,
            amount: Balance?
        ) {
            if (amount != null) {
                entries.add(
                    AmountEntry(
                        amountType,
                        amount.value?.scaleByPowerOfTen(2)?.setScale(0) ?: BigDecimal.ZERO
                    )
                )
            }
        }

        /**
         * The name prefers the display alias over the holder name. Investment-app availability
         * depends on whether the agreement has that operation. The amount text is set only when
         * the account has a balance, using its plain string without an exponent.
         */
        private fun applyDetails(account: Account, agreement: Agreement) {
            val profile = Profile()
            profile.code = account.code
            profile.accountNumber = account.number
            profile.productName = agreement.productName
            profile.setName(agreement.displayAlias ?: agreement.holderName)
            profile.setInvestmentAppAvailable(
                agreement.findOperation(AgreementOperationType.GO_TO_INVESTMENT_APP.operation) != null
            )
            account.balance?.let {
                profile.amount =
                    AmountText(it.toPlainString(), account.currency.toString())
            }
            account.setProfile(profile)
        }

        /**
         * For a loan with a session, replaces the session features with the non-null ones given
         * and reattaches the session. Otherwise, for a securities account with a profile, it does
         * the same to the profile. Any other case changes nothing.
         */
        private fun setAccountActions(account: Account, features: Array<out AccountFeature?>?) {
            val loan = account.type === AccountType.LOAN_ACCOUNT
            val details = account.session
            if (loan && details != null) {
                details.features.clear()
                if (features != null) {
                    for (feature in features) {
                        if (feature == null) continue
                        details.features.add(feature)
                    }
                }
                account.attachSession(details)
                return
            }
            val profile = account.profile
            if (account.type === AccountType.SECURITIES_ACCOUNT && profile != null) {
                profile.features.clear()
                if (features != null) {
                    for (feature in features) {
                        if (feature == null) continue
                        profile.features.add(feature)
                    }
                }
                account.setProfile(profile)
            }
        }
    }
}
