/*
 * Builds the grouped lists an account overview screen shows. addItem files agreement and insight
 * items under their group type and starts each list with a header. addInsightData sends each
 * insight to the insight list, the enticement list or a group list. addTotalBalance appends a
 * summed balance row to one group. The caller owns the map of group lists, and these methods
 * change it in place. Each list is expected to hold its GroupHeader at index 0, so addTotalBalance
 * relies on addItem having built the list first.
 */
package app.core

import java.math.BigDecimal

/**
 * The configuration decides which header variant each group gets and which groups may show a total
 * row.
 */
class OverviewDataComposer(private val overviewUIConfiguration: OverviewUIConfiguration) {

    /**
     * Sums every AgreementItem balance in the list, counting a missing balance as zero, and
     * appends a TotalBalance in the header's currency. Nothing is appended when the header has no
     * currency, when the configuration hides totals for this group, or when the list has two or
     * fewer entries.
     */
    fun addTotalBalance(accounts: MutableList<Any?>, groupType: OverviewGroupType) {
        @Suppress("MagicNumber")
        val accountsWithBalance = accounts.filterIsInstance<AgreementItem>()
        val balances = accountsWithBalance.map<AgreementItem, BigDecimal> {
            val balance = it.agreement.balance
            balance?.value ?: BigDecimal.ZERO
        }

        //If the header has no currency we don't add any totalBalance
        val header = accounts[0] as GroupHeader
        val currency = header.currency ?: return

        // The size check counts the header too, so a header with one account gives size 2 and no
        // total row.
        if (accounts.size > 2 && overviewUIConfiguration.totalBalanceConfiguration.showsTotalBalance(groupType)) {
            val totalBalance = balances.fold(BigDecimal.ZERO) { acc: BigDecimal, i: BigDecimal -> acc.add(i) }
            accounts.add(TotalBalance(totalBalance, currency))
        }
    }

    /**
     * Appends the item to its group's list, creating the list and a header when the list is empty.
     * A null group type drops the item. For an AgreementItem, the group is also checked for mixed
     * currencies.
     */
    @Suppress("ComplexMethod")
    fun addItem(accountsCategorisedByType: MutableMap<OverviewGroupType, MutableList<Any?>>, groupType: OverviewGroupType?, item: Any?) {
        if (groupType == null) return
        if (accountsCategorisedByType[groupType] == null) {
            accountsCategorisedByType[groupType] = mutableListOf()
        }

        //Adding a header if it is not existing:
        if (accountsCategorisedByType[groupType]?.isEmpty() != false) {
            accountsCategorisedByType[groupType]?.add(buildHeaderItem(groupType, true))
        }

        accountsCategorisedByType[groupType]?.add(item)

        //Unify Group header
        if (item is AgreementItem) {
            // target counts the AgreementItems that have any balance, and targetPrimary counts
            // those whose balance currency code equals the decoded code.
            val target = accountsCategorisedByType[groupType]
                ?.filter { it is AgreementItem && it.agreement.balance != null }
                ?.size
            val targetPrimary = accountsCategorisedByType[groupType]
                ?.filter { it is AgreementItem && it.agreement.balance?.currency?.currencyCode == decodeString(intArrayOf(), byteArrayOf(), true).intern() }
                ?.size

            // Example: three agreements with balances, two of them in the matching currency, give
            // 3 against 2. The header is then rebuilt with hasCurrency false and every
            // balance-carrying AgreementItem is rewrapped with the flag true. This repeats for
            // each later AgreementItem.
            if (target != targetPrimary) {
                // Finds the first GroupHeader by equality, so the replacement header takes its
                // position at the top.
                val oldHeaderIndex = accountsCategorisedByType[groupType]?.indexOfFirst {
                    @Suppress("MagicNumber")
                    it == (accountsCategorisedByType[groupType]?.filterIsInstance<GroupHeader>()?.let { it1 -> it1.firstOrNull() })
                }

                if (oldHeaderIndex != null) {
                    accountsCategorisedByType[groupType]?.set(oldHeaderIndex, buildHeaderItem(groupType, false))
                }
                // The filter builds a separate list, so replacing elements inside forEach does not
                // disturb the iteration. indexOf matches by equality, so equal duplicates all
                // resolve to the first position.
                accountsCategorisedByType[groupType]?.filter {
                    it is AgreementItem && (it.agreement.balance != null)
                }?.forEach {
                    val index = accountsCategorisedByType[groupType]?.indexOf(it)

                    if (index != null) {
                        accountsCategorisedByType[groupType]?.set(index, AgreementItem((it as AgreementItem).agreement, true))
                    }
                }
            }
        }
    }

    /**
     * The header configuration picks the title for this group and currency state. A Currency built
     * from the decoded code is attached only when the configuration asks to show it, and a null
     * currency later makes addTotalBalance skip the total.
     */
    private fun buildHeaderItem(groupType: OverviewGroupType, hasCurrency: Boolean): GroupHeader {
        val headerConfiguration = overviewUIConfiguration.headerConfiguration.getHeader(groupType, hasCurrency)
        val titleType = headerConfiguration.titleType
        val hasValue = headerConfiguration.showCurrency

        val currency = if (hasValue)
            java.util.Currency.getInstance(decodeString(intArrayOf(), byteArrayOf(), true).intern())
        else
            null

        val headerItem = GroupHeader(
            titleType,
            currency
        )
        return headerItem
    }

    fun addInsightData(
        overviewData: OverviewResponse.OverviewSuccess, insightItems: MutableList<Any?>,
        accountsCategorisedByType: MutableMap<OverviewGroupType, MutableList<Any?>>,
        enticementItems: MutableList<Any?>
    ) {
        // A null insights list adds nothing, and unrecognised type strings are ignored.
        @Suppress("MagicNumber")
        overviewData.insights?.forEach { insight ->
            when (insight.type) {
                "HIGHLIGHTED_OVERVIEW" -> {
                    insightItems.add(HighlightedInsight(insight))
                }
                "AGREEMENT_OVERVIEW" -> {
                    // A missing or blank category skips the insight. A name matching no group type
                    // gives null, which addItem ignores.
                    val categoryType = insight.dynamic?.get("showCategory") as String?
                    if (categoryType != null && !categoryType.isBlank()) {
                        addItem(
                            accountsCategorisedByType, overviewGroupTypeOrNull(categoryType),
                            AgreementInsight(insight)
                        )
                    }
                }
                "ENTICEMENT" -> {
                    enticementItems.add(EnticementItem(insight))
                }
                else -> {
                    //Do nothing
                }
            }

        }
    }

    /**
     * Compares against enum constant names exactly, with case significant.
     */
    private fun overviewGroupTypeOrNull(type: String?) = OverviewGroupType.values().find { it.name == type }

    companion object {

        private val encodedChars = charArrayOf()

        /**
         * Stores, on each savings agreement that has a reference agreement and commercial id type
         * COMMCOMMS, the display alias of the agreement whose accountId equals the reference
         * number, or its holder name when there is no alias. The agreements are changed in place
         * and the same list is returned. When several agreements match, the last one in the list
         * wins.
         */
        @JvmStatic
        fun processSavingsCounterAccounts(agreements: List<Agreement>): List<Agreement> {
            val mainAgreementsWithCommInterest = agreements
                .filter { it.referenceAgreement != null && it.type == "SAVINGS" && it.commercialId.type == CommercialIdType.COMMCOMMS }

            for (ag in agreements) {
                for (savingsCounterAgreement in mainAgreementsWithCommInterest) {
                    val referenceAgreementNr = savingsCounterAgreement.referenceAgreement?.number
                    if (referenceAgreementNr != null && ag.accountId != null &&
                        referenceAgreementNr == ag.accountId) {
                        savingsCounterAgreement.referenceAgreementProductNumber = ag.displayAlias ?: ag.holderName
                    }
                }
            }
            return agreements
        }

        /**
         * Applies the rounded-bottom helper to each group list that exists, in enum order, then to
         * the four other lists.
         */
        @JvmStatic
        fun addRoundedCornerBottomsIfNeeded(
            accountsCategorisedByType: MutableMap<OverviewGroupType, MutableList<Any?>>,
            insightItems: MutableList<Any?>, enticementItems: MutableList<Any?>, pushItems: MutableList<Any?>,
            insightPlaceHolderItems: MutableList<Any?>
        ) {
            OverviewGroupType.values().forEach {
                val accs = accountsCategorisedByType[it]
                if (accs != null) RoundedCornerHelpersKt.addRoundedCornerBottomIfNeeded(accs)
            }

            RoundedCornerHelpersKt.addRoundedCornerBottomIfNeeded(insightItems)
            RoundedCornerHelpersKt.addRoundedCornerBottomIfNeeded(enticementItems)
            RoundedCornerHelpersKt.addRoundedCornerBottomIfNeeded(pushItems)
            RoundedCornerHelpersKt.addRoundedCornerBottomIfNeeded(insightPlaceHolderItems)
        }

        // Rebuilds a string from encodedChars: unscrambles the chars, rotates them,
        // optionally reverses them and shifts them back by an offset.
        private fun decodeString(ints: IntArray, source: ByteArray?, reverse: Boolean): String {
            // ints must hold start index, length, offset and rotation in that order.
            val startIndex = ints[0]
            val length = ints[1]
            val offset = ints[2]
            val rotation = ints[3]
            val encoded = CharArray(length)
            System.arraycopy(encodedChars, startIndex, encoded, 0, length)
            var input = encoded
            // With a source mask, each char is rebuilt as twice the encoded value, plus the mask
            // bit, minus the previous output char.
            if (source != null) {
                input = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    input[i] = if (source[i].toInt() == 1) {
                        ((encoded[i].toInt() shl 1) + 1 - previous).toChar()
                    } else {
                        ((encoded[i].toInt() shl 1) - previous).toChar()
                    }
                    previous = input[i].toInt()
                }
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2,
            // copy[2..4] moves to positions 0..2 and copy[0..1] moves to positions 3..4.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(input, 0, copy, 0, length)
                System.arraycopy(copy, 0, input, length - rotation, rotation)
                System.arraycopy(copy, rotation, input, 0, length - rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = input[length - i - 1]
                }
                input = reversed
            }
            // The offset is subtracted from every char only after rotation and reversal.
            if (offset > 0) {
                for (i in 0 until length) {
                    input[i] = (input[i].toInt() - offset).toChar()
                }
            }
            val resultString = String(input)

            return resultString
        }
    }
}
