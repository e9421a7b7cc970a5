/*
 * Reduces lists of Insight objects to what a screen shows. Three filters keep one insight type,
 * order it by rank and keep only the best-ranked entries. One filter removes links whose rel is
 * not a known event, and showXAsDismissButton decides from the links whether the close control
 * dismisses. The agreement-overview filter keeps one insight per account category through
 * isShowCategorySupported and filterFirstOfCategoryType.
 */
package app.core

import java.util.Locale

/**
 * sortedBy is stable, so among equal ranks the earliest input wins, and the result holds zero or
 * one insight.
 */
fun applyHighlightedOverviewInsightFilter(insights: List<Insight>): List<Insight>
{
    val filteredInsights = insights.filter {
        it.type == "HIGHLIGHTED_OVERVIEW"
        }
        .sortedBy {
            it.rank
        }

    return if (filteredInsights.isNotEmpty()) {
        listOf(filteredInsights.first())
    }
    else {
        emptyList()
    }
}

/**
 * Matches OverviewGroupType (agreements2 AccountType) constant names exactly and case-sensitively. A null category never matches.
 */
private fun isShowCategorySupported(category: String?) : Boolean
{
    return OverviewGroupType.values().any { it.name == category }
}

/**
 * Works like the highlighted filter but for "ENTICEMENT": the lowest rank wins, and ties keep
 * input order.
 */
fun applyEnticementFilter(insights: List<Insight>): List<Insight>
{
    val filteredInsights = insights.filter {
        it.type == "ENTICEMENT"
    }
        .sortedBy {
            it.rank
        }

    return if (filteredInsights.isNotEmpty()) {
        listOf(filteredInsights.first())
    }
    else {
        emptyList()
    }
}

/**
 * Returns the first insight, in input order, whose dynamic map has showCategory equal to
 * categoryType, or an empty list. A showCategory that is not a String makes the cast throw.
 */
private fun filterFirstOfCategoryType(insights: List<Insight>, categoryType: String) : List<Insight>
{
    val filteredByCategoryType = mutableListOf<Insight>()

    for (insight in insights)
    {
        val dynamic = insight.dynamic

        val showCategory =
            if (dynamic != null)
                dynamic["showCategory"] as String?
            else
                null

        if (showCategory == categoryType)
        {
            filteredByCategoryType.add(insight)
        }
    }

    return if (filteredByCategoryType.isNotEmpty()) {
        listOf(filteredByCategoryType.first())
    }
    else {
        emptyList()
    }
}

/**
 * Keeps every insight but rebuilds it with only DISMISS, SNOOZE, ACCEPT, SHOW and READ_MORE links.
 * Null links stay null through the safe call.
 */
fun applyKnownInsightLinkTypesFilter(insights: List<Insight>): List<Insight>
{
    if (insights.isNotEmpty()) {
        return insights.map { insight ->
            Insight.withLinks(insight, insight.links?.filter {
                when (InsightEvent.InsightLinkTypeLookup.lookup(it.rel)) {
                    InsightEvent.DISMISS, InsightEvent.SNOOZE, InsightEvent.ACCEPT, InsightEvent.SHOW, InsightEvent.READ_MORE -> true
                    else -> false
                }

            })
        }
    }
    else {
        return emptyList()
    }
}

fun applyAgreementOverviewInsightFilter(insights: List<Insight>): List<Insight>
{
    val filteredInsights = insights.filter {
        if (it.type == "AGREEMENT_OVERVIEW")
        {
            val dynamic = it.dynamic

            val showCategory =
                if (dynamic != null)
                    dynamic["showCategory"] as String?
                else
                    null

            isShowCategorySupported(showCategory)
        }
        else
            false
    }
        .sortedBy {
            it.rank
        }

    return if (filteredInsights.isNotEmpty()) {
        // The order of concatenation sets the output order by category, not by rank. For example,
        // a LOAN at rank 1 and a CURRENT at rank 5 come out CURRENT first. A category that passes
        // isShowCategorySupported but is not one of these nine strings is dropped.
        filterFirstOfCategoryType(filteredInsights, "CURRENT") +
        filterFirstOfCategoryType(filteredInsights, "SAVINGS") +
        filterFirstOfCategoryType(filteredInsights, "LOAN") +
        filterFirstOfCategoryType(filteredInsights, "CARD") +
        filterFirstOfCategoryType(filteredInsights, "MORTGAGE") +
        filterFirstOfCategoryType(filteredInsights, "INVESTMENT") +
        filterFirstOfCategoryType(filteredInsights, "INVESTMENT_MONEY_ACCOUNT") +
        filterFirstOfCategoryType(filteredInsights, "INSURANCE") +
        filterFirstOfCategoryType(filteredInsights, "LOYALTY")
    }
    else {
        emptyList()
    }
}

fun showXAsDismissButton(insight: Insight) : Boolean
{
    // True when links is null, empty, or every rel equals the lowercase name of ACCEPT. Any other
    // rel makes it false.
    return insight.links?.all { it.rel == InsightEvent.ACCEPT.name.toLowerCase(Locale.getDefault()) } != false
}

