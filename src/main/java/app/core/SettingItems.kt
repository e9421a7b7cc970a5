@file:JvmName("SettingItems")

package app.core

/*
 * Kotlin-side helpers for the settings hub rows: SettingsHubRepository builds a SettingItem with
 * named arguments (which Java constructors don't take) and updates one row's status text by id.
 */

/** Builds a row; the title resource id is also the row's id. */
fun SettingItem(
    settingsMessageResId: Int,
    title: String,
    iconResId: Int,
    info: String? = null,
    disabledMessage: String? = null,
    itemSearchMatchingStrings: List<String>
): SettingItem {
    val item = SettingItem(settingsMessageResId, title, iconResId, info, itemSearchMatchingStrings)
    item.disabledMessage = disabledMessage
    return item
}

/** The same row showing [text] as its status (info) line; a search also matches the new text. */
fun SettingItem.withTitle(text: String): SettingItem {
    val item = SettingItem(titleResId, title, iconResId, text, listOf(title, text))
    item.disabledMessage = disabledMessage
    return item
}

/** This group with the row whose id is [id] replaced by [transform] of it. */
fun SettingGroup.transformMatching(id: Int, transform: (SettingItem) -> SettingItem): SettingGroup =
    SettingGroupTransforms.updateItem(this, id, transform)
