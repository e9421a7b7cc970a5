/*
 * Builds the settings hub as an ordered list of titled groups and publishes it through a state
 * flow, then rewrites status strings on some items when preferences arrive. The constructor
 * decides, once, which items exist in each group, using the card and mobile-payment features and
 * the capability flags. `updateStatuses` later works only on that fixed item set. It starts from
 * the current list and replaces matching items by their title resource id. It then writes the
 * finished list back in one assignment.
 */
package app.core

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import com.brarerix.mobile.R

/**
 * Holds the only mutable copy of the settings list; the set of items is fixed at construction, so
 * capability values that change afterwards do not add or remove items.
 */
class SettingsHubRepository(
    private val resources: Resources,
    private val cardManagementFeature: CardManagementFeature,
    private val mobilePaymentsFeature: MobilePaymentsFeature,
    private val capabilities: SettingsHubCapabilities
) {

    /**
     * A SupervisorJob keeps one failed status update from cancelling the scope for later calls,
     * and Dispatchers.Default runs the list rebuilding off the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Written in the init block and in updateStatuses. Each write replaces the whole list rather
     * than mutating it.
     */
    private val settingsListState: MutableStateFlow<List<SettingGroup>>
    val settingsList: Flow<List<SettingGroup>>

    init {
        // Groups are appended in a fixed order: payments, general, account, integrations,
        // subscription. A group whose items are all gated off is still added, with an empty item
        // list.
        val settingsGroups = mutableListOf<SettingGroup>()

        // PAYMENTS SETTINGS GROUP
        mutableListOf<SettingItem>()
            .apply {
                // Card Management
                if (!cardManagementFeature.featureToggle.isDisabled()) {
                    // Cards show unless the card feature's toggle reports disabled, so an enabled
                    // or unset toggle both include it.
                    add(generateSettingItem(resources, R.string.settings_title_cards, R.drawable.ic_dkf_card_notfilled_round_24))
                }
                // Mobile Payments
                val showMobilePayments =
                    MobilePaymentsModule.isSupported(mobilePaymentsFeature.context) && !mobilePaymentsFeature.subscriptionsService.isDisabled()

                // Both checks must pass: the device must support the mobile payments module and
                // the subscriptions service must not be disabled.
                if (showMobilePayments) {
                    add(generateSettingItem(resources, R.string.settings_title_mobile_payments, R.drawable.ic_dkf_mobile_payment_round_24))
                }
                // Invoices and receipts: Orange Club, for a business customer whom the club admits
                if (capabilities.orangeClub.value) {
                    add(generateSettingItem(resources, R.string.settings_hub_setting_title_invoices_and_receipts, R.drawable.ic_dkf_receipt_round_24))
                }
                // Reload Preferences
                add(generateSettingItem(resources, R.string.settings_title_reload_preferences, R.drawable.ic_dkf_receipt_round_24))
            }
            .let { groupItems -> settingsGroups += SettingGroup(resources.getString(R.string.settings_category_payments), groupItems) }

        // GENERAL SETTINGS GROUP
        mutableListOf<SettingItem>()
            .apply {
                // Accounts
                if (capabilities.accounts.value) {
                    // The status of this item is filled in later by updateStatuses, which uses the
                    // same accounts capability check.
                    add(generateSettingItem(resources, R.string.settings_title_accounts, R.drawable.ic_dkf_bank_24))
                }
                // Push Notifications
                add(
                    generateSettingItem(
                        resources,
                        R.string.settings_title_push_notifications,
                        R.drawable.ic_dkf_notification_24,
                        resources.getString(R.string.settings_value_setting_enabled)
                    )
                )
                // Language
                add(generateSettingItem(resources, R.string.settings_title_language, R.drawable.ic_dkf_language_24))
                // Theme
                add(generateSettingItem(resources, R.string.settings_title_theme, R.drawable.ic_dkf_palette_24))
                // Custom Budgets
                if (capabilities.customBudgets.value) {
                    // The "not set up" text is only the initial info value; updateStatuses changes
                    // the item through the same title id when this capability is on.
                    add(
                        generateSettingItem(
                            resources,
                            R.string.settings_title_custom_budgets,
                            R.drawable.ic_dkf_budget_24,
                            resources.getString(R.string.settings_value_not_set_up)
                        )
                    )
                }
                // Privacy Mode
                if (capabilities.privacyMode.value) {
                    add(
                        generateSettingItem(
                            resources,
                            R.string.settings_title_privacy_mode,
                            R.drawable.ic_dkf_privacy_24
                        )
                    )
                }
                // Forecasting
                if (capabilities.forecasting.value) {
                    add(
                        generateSettingItem(
                            resources,
                            R.string.settings_title_forecasting,
                            R.drawable.ic_dkf_crystal_ball_24
                        )
                    )
                }
                // Savings Tag
                if (capabilities.savingsTags) {
                    // Unlike the other capability checks, `savingsTags` is read as a plain
                    // Boolean, not through `.value`.
                    add(
                        generateSettingItem(
                            resources,
                            R.string.settings_title_saving_tags,
                            R.drawable.ic_dkf_savings_tag_24
                        )
                    )
                }
                // Insights
                if (capabilities.insights.value) {
                    add(
                        generateSettingItem(
                            resources,
                            R.string.settings_title_insights,
                            R.drawable.ic_dkf_insights_24
                        )
                    )
                }
            }
            .let { groupItems -> settingsGroups += SettingGroup(resources.getString(R.string.settings_category_general), groupItems) }

        // ACCOUNT SETTINGS GROUP
        mutableListOf<SettingItem>()
            .apply {
                // The same FullAccess check gates the biometrics status update. Without this item,
                // that update finds nothing to match.
                if (capabilities.accessLevel is SettingsHubCapabilities.CapabilityLevel.FullAccess) {
                    add(generateSettingItem(resources, R.string.settings_title_account_settings, R.drawable.ic_dkf_person_24))
                }
                // Always present, so the account group is never empty.
                add(generateSettingItem(resources, R.string.settings_title_more_information, R.drawable.ic_dkf_info_24))
            }
            .let { groupItems -> settingsGroups += SettingGroup(resources.getString(R.string.settings_category_account), groupItems) }

        // INTEGRATIONS SETTINGS CATEGORY
        mutableListOf<SettingItem>()
            .apply {
                // Both integration entries are unconditional; only the assistant entry depends on
                // a capability.
                add(generateSettingItem(resources, R.string.settings_title_summarize_messages, R.drawable.ic_dkf_spinning_sync_24))
                add(generateSettingItem(resources, R.string.settings_title_connect_external_provider, R.drawable.ic_dkf_spinning_sync_24))
                if (capabilities.aiAssistant.value) {
                    add(generateSettingItem(resources, R.string.settings_title_ai_assistant, R.drawable.ic_dkf_assistant_24))
                }
            }
            .let { groupItems -> settingsGroups += SettingGroup(resources.getString(R.string.settings_category_integrations), groupItems) }

        // Subscription group
        listOf(generateSettingItem(resources, R.string.settings_title_subscription, R.drawable.ic_dkf_verified_24))
            .let { groupItems -> settingsGroups += SettingGroup(resources.getString(R.string.settings_category_subscription), groupItems) }

        // The initial list goes out before any preferences are applied, so collectors first see
        // items without the status strings set by updateStatuses.
        settingsListState = MutableStateFlow(settingsGroups)
        // The same state object is exposed through the read-only Flow type, so outside code can
        // collect it but not assign it.
        settingsList = settingsListState
    }

    /**
     * Each call launches its own coroutine. Each one reads the list when it starts and replaces
     * the whole list when it ends.
     */
    fun updateStatuses(preferences: SettingsHubPreferences) {
        coroutineScope.launch {
            // Language: a blank or missing preference falls back to the device language
            val language = preferences.languageTag?.let { if (it.isBlank()) Locale.getDefault().language else it }
                ?: Locale.getDefault().language
            // Only the exact value "nl" selects Dutch, and anything else selects English. For
            // example, a null preference on a device whose default language is "nl" gives Dutch,
            // while the tag "en" gives English.
            val languageStatus = if (language == "nl") {
                R.string.theme_theme_value_dutch_language
            } else {
                R.string.theme_theme_value_english_language
            }
            // Every later step chains on the result of the previous one, so all updates from this
            // call add up in one list.
            var settingsGroups = settingsListState.value.settingsListWithItemUpdated(R.string.settings_title_language, languageStatus)

            // Accounts
            if (capabilities.accounts.value) {
                // Skipped when the capability is off, which matches the init block, where the item
                // is never created in that case.
                settingsGroups = settingsGroups.settingsListWithItemUpdated(
                    R.string.settings_title_accounts,
                    if (preferences.pushNotifications.value) R.string.settings_value_accounts_enabled else R.string.settings_value_accounts_disabled
                )
            }

            // Forecasting
            if (capabilities.forecasting.value) {
                settingsGroups = settingsGroups.settingsListWithItemUpdated(
                    R.string.settings_title_forecasting,
                    if (preferences.forecasting.value) R.string.settings_value_forecasting_enabled else R.string.settings_value_forecasting_disabled
                )
            }

            // Biometrics
            if (capabilities.accessLevel is SettingsHubCapabilities.CapabilityLevel.FullAccess) {
                // Unavailable, and Available with a false value, both map to the same "connected"
                // string. Only Available with a true value shows an auth mode.
                val biometricsStatus = when (val state = preferences.biometricsState) {
                    is BiometricsState.Unavailable -> R.string.settings_value_my_nederlandse_zorgbank_status_connected
                    is BiometricsState.Unsupported -> R.string.settings_value_my_nederlandse_zorgbank_status_unsupported
                    is BiometricsState.Available -> if (state.value) {
                        // PASSKEY and PIN get their own strings, and every other mode falls to the
                        // biometrics string.
                        when (state.type) {
                            AuthMode.PASSKEY -> R.string.settings_value_auth_mode_passkey
                            AuthMode.PIN -> R.string.settings_value_auth_mode_pin
                            else -> R.string.settings_value_auth_mode_biometrics
                        }
                    } else {
                        R.string.settings_value_my_nederlandse_zorgbank_status_connected
                    }
                }
                // Targets the account-settings item, which exists only under FullAccess, the same
                // condition as this block.
                settingsGroups = settingsGroups.settingsListWithItemUpdated(R.string.settings_title_account_settings, biometricsStatus)
            }

            // Custom Budgets
            if (capabilities.customBudgets.value) {
                // Active or inactive replaces whatever status the item had before, including the
                // "not set up" text from construction.
                settingsGroups = settingsGroups.settingsListWithItemUpdated(
                    R.string.settings_title_custom_budgets,
                    if (preferences.customBudgets.value) R.string.settings_value_custom_budgets_active else R.string.settings_value_custom_budgets_inactive
                )
            }

            // Insights
            if (capabilities.insights.value) {
                settingsGroups = settingsGroups.settingsListWithItemUpdated(
                    R.string.settings_title_insights,
                    if (preferences.insights.value) R.string.settings_value_insights_enabled else R.string.settings_value_insights_disabled
                )
            }

            // Privacy Mode
            if (capabilities.privacyMode.value) {
                settingsGroups = settingsGroups.settingsListWithItemUpdated(
                    R.string.settings_title_privacy_mode,
                    if (preferences.privacyMode.value) R.string.settings_value_privacy_mode_enabled else R.string.settings_value_privacy_mode_disabled
                )
            }

            // A single assignment, so collectors get one emission with all of this call's changes
            // together, not one per item.
            settingsListState.value = settingsGroups
        }
    }

    /**
     * Maps every group through `transformMatching`, keyed by `resId`, the item's title resource
     * id. The resolved string from the second id goes to `withTitle`. Groups keep their order, and
     * the receiver list is not changed.
     */
    private fun List<SettingGroup>.settingsListWithItemUpdated(
        @StringRes resId: Int,
        @StringRes titleResId: Int
    ) = this.map { it.transformMatching(resId) { item -> item.withTitle(resources.getString(titleResId)) } }

    /**
     * Stores both the title id and its resolved text. The id is what `settingsListWithItemUpdated`
     * matches on later, so two items made from the same title id would both be updated.
     */
    private fun generateSettingItem(
        resources: Resources,
        @StringRes titleResId: Int,
        @DrawableRes iconResId: Int,
        info: String? = null,
        disabledMessage: String? = null
    ) =
        SettingItem(
            settingsMessageResId = titleResId,
            title = resources.getString(titleResId),
            iconResId = iconResId,
            info = info,
            disabledMessage = disabledMessage,
            itemSearchMatchingStrings = mutableListOf(resources.getString(titleResId)).apply {
                // Search strings always start with the title, then add info and the disabled
                // message only when non-null. For example, the push-notifications item gets two
                // strings: its title and the "enabled" text.
                info?.let { add(info) }
                disabledMessage?.let { add(disabledMessage) }
            }
        )
}
