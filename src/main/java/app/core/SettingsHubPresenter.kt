/*
 * Runs the settings hub screen. On start it records a page view, sets whether the screen is
 * enabled from the business-subscription check, and then keeps the view state in step with the
 * repository's settings groups, narrowed by the current text filter. Every item that is emitted
 * gets a click handler that maps its title resource to an analytics event and a destination
 * screen. The search event is sent at most once between navigations, because navigate clears the
 * flag. start must be called before any collecting happens, and callers write filter directly.
 */
package app.core

import app.core.SettingsScreen.*
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.brarerix.mobile.R
import com.brarerix.mobile.R.string.*

internal class SettingsHubPresenter @JvmOverloads constructor(
    private val view: SettingsHubView,
    @JvmField val subscriptionsService: SubscriptionsService,
    private val settingsRepository: SettingsHubRepository,
    @JvmField val analytics: Analytics,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : CoroutinePresenter(dispatcher) {

    // Text typed by the caller. While it is null or shorter than two characters, the full group
    // list is shown.
    val filter = MutableStateFlow<String?>(null)
    // Lets the search analytics event fire once per visit. navigate sets it back to false.
    private var didTrackSearch = AtomicBoolean(false)

    override fun start() {
        analytics.trackPage(PageIds.PAGE)

        launch {
            // enabled is false for business subscribers. Any groups already in the state are kept
            // until the first collected emission.
            view.viewState.update {
                StateWrapper(!subscriptionsService.hasBusinessSubscription(), it.groups)
            }
            // combine emits again whenever either the repository list or the filter changes. For
            // example, with filter "a" (length 1) every group passes through unchanged. With "ab",
            // each group goes through filterGroup, and groups it returns null for are dropped.
            settingsRepository.settingsList.combine(filter) { allItems, filter ->
                if (filter == null || !IsValidFilter(filter)) {
                    allItems
                } else {
                    allItems.mapNotNull { SettingGroupFilterKt.filterGroup(it, filter) }
                }
            }.onEach {
                // This reads the filter's current value, so an emission caused by a list change
                // while a valid filter is set can also trigger the event. compareAndSet lets only
                // the first such emission through.
                if (IsValidFilter(filter.value)) {
                    if (didTrackSearch.compareAndSet(false, true)) {
                        analytics.trackEvent(Settingsettingssearch, PageIds.PAGE)
                    }
                }
            }.collect { filteredList ->
                val filteredItems = filteredList.flatMap { it.items }
                // Handlers are set again on every emission for the items it carries. Each lambda
                // captures that item's titleResId.
                filteredItems.forEach { item ->
                    item.onClick = { onItemClicked(item.titleResId) }
                }
                // enabled is carried over from the earlier update. A filtered result with no
                // groups becomes SettingGroups.Empty instead of an empty Groups.
                view.viewState.update {
                    StateWrapper(
                        it.enabled,
                        if (filteredList.isEmpty()) {
                            SettingGroups.Empty.INSTANCE
                        } else {
                            SettingGroups.Groups(filteredList)
                        }
                    )
                }
            }
        }
    }

    private fun onItemClicked(itemTitleResId: Int) {
        // A title resource that matches no branch does nothing on click. The tokenization branch
        // navigates without sending an analytics event.
        when (itemTitleResId) {
            R.string.settings_preferred_setting_title -> {
                analytics.trackEvent(
                    Settingspreferredcreditcard,
                    PageIds.PAGE
                )
                navigate(PREFERRED_OVERVIEW)
            }
            R.string.settings_daily_limit_setting_title -> {
                analytics.trackEvent(
                    Settingsdailylimit,
                    PageIds.PAGE
                )
                navigate(DAILY_LIMIT)
            }
            R.string.settings_title_privacy_mode -> {
                analytics.trackEvent(
                    Settingsprivacy,
                    PageIds.PAGE
                )
                navigate(PRIVACY_MODE)
            }
            R.string.settings_fingerprint_setting_title -> {
                analytics.trackEvent(
                    Settingsfingerprint,
                    PageIds.PAGE
                )
                navigate(FINGERPRINT)
            }
            R.string.settings_change_mpin_title -> {
                analytics.trackEvent(
                    Settingsconfigurempin,
                    PageIds.PAGE
                )
                navigate(CHANGE_MPIN)
            }
            R.string.settings_add_account -> {
                analytics.trackEvent(
                    Settingsaddaccount,
                    PageIds.PAGE
                )
                navigate(ADD_ACCOUNT)
            }
            R.string.tokenization_settings_title -> {
                navigate(TOKENIZATION)
            }
            R.string.settings_show_balance_before_login -> {
                analytics.trackEvent(
                    Settingssettingsshowbalancebeforelogin,
                    PageIds.PAGE
                )
                navigate(BALANCE_BEFORE_LOGIN)
            }
            R.string.settings_title_push_notifications -> {
                analytics.trackEvent(
                    Settingspushnotifications,
                    PageIds.PAGE
                )
                navigate(PUSH_NOTIFICATIONS)
            }
            R.string.settings_title_language -> {
                analytics.trackEvent(
                    Settingschangelanguage,
                    PageIds.PAGE
                )
                navigate(CHANGE_LANGUAGE)
            }
            R.string.settings_title_cards -> {
                analytics.trackEvent(
                    Settingsmanagecards,
                    PageIds.PAGE
                )
                navigate(YOUR_CARDS)
            }
            R.string.settings_privacy_settings_business -> {
                // The subscription is checked again at click time, and the result picks both the
                // event and the destination. Unlike the other branches, these two events are sent
                // without PageIds.PAGE.
                if (subscriptionsService.hasBusinessSubscription()) {
                    analytics.trackEvent(Settingsprivacysettingsbusiness)
                    navigate(PRIVACY_BUSINESS)
                } else {
                    analytics.trackEvent(Settingsprivacysettingspp)
                    navigate(PRIVACY)
                }
            }
            R.string.settings_hub_setting_title_linked_connections -> {
                analytics.trackEvent(
                    Settingslinkedconnections,
                    PageIds.PAGE
                )
                navigate(LINKED_CONNECTIONS)
            }
            R.string.settings_title_mobile_payments -> {
                analytics.trackEvent(
                    Settingsmanagemobilepayments,
                    PageIds.PAGE
                )
                navigate(MOBILE_PAYMENTS)
            }
            R.string.settings_hub_setting_title_invoices_and_receipts -> {
                analytics.trackEvent(
                    Settingsinvoicesandreceipts,
                    PageIds.PAGE
                )
                navigate(INVOICES_AND_RECEIPTS)
            }
            R.string.settings_title_insights -> {
                analytics.trackEvent(
                    Settingspfminsights,
                    PageIds.PAGE
                )
                navigate(INSIGHTS)
            }
            R.string.settings_title_forecasting -> {
                analytics.trackEvent(
                    Settingsconfigurelookahead,
                    PageIds.PAGE
                )
                navigate(LOOK_AHEAD)
            }
            R.string.settings_paycoiq_title -> {
                analytics.trackEvent(
                    Settingscontrolpayconiq,
                    PageIds.PAGE
                )
                navigate(PAYCONIQ)
            }
        }
    }

    // Leaving the hub allows the next search to be tracked again
    fun navigate(destination: SettingsScreen) {
        // The flag is cleared before the view navigates, so a search made after coming back is
        // tracked again.
        didTrackSearch.set(false)
        view.navigateTo(destination)
    }

    private object IsValidFilter : (String?) -> Boolean {
        /**
         * A filter counts as valid only when it is non-null and has two or more characters: null
         * and "a" give false, while "ab" gives true.
         */
        override fun invoke(filter: String?): Boolean = filter != null && filter.length >= 2
    }
}
