package app.core

import java.util.Currency

/**
 * Header row of a group in the agreements overview (GroupHeaderDelegate): the group's title (a
 * string resource) and, when all its balances share it, the currency they are in.
 */
data class GroupHeader(@JvmField val title: Int, @JvmField val currency: Currency?)
