/*
 * Builds the Webtrekk TrackingParameter set for a tracked page: app version, customer-type label,
 * site id, customer id and active experiments. Each create() call reads the current session state,
 * subscription account type and experiments, so results follow those holders' latest values. The
 * version name is computed lazily on first create(), and the site string is read once when the
 * factory is constructed.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.webtrekk.webtrekksdk.TrackingParameter
import com.webtrekk.webtrekksdk.TrackingParameter.Parameter.ACTIVITY_NAME
import com.webtrekk.webtrekksdk.TrackingParameter.Parameter.CUSTOMER_ID
import com.webtrekk.webtrekksdk.TrackingParameter.Parameter.PAGE
import com.webtrekk.webtrekksdk.TrackingParameter.Parameter.SESSION
import com.brarerix.mobile.R

class PageParameterFactory(private val context: Context,
												   private var sessionManager: SessionStateHolder,
												   private var subscriptionsService: SubscriptionsService,
												   private var experimentsManager: ExperimentsManager
) {

	// first three dot-separated parts of the installed version name
	private val appVersionName by lazy {
		try {
			val pi = context.packageManager.getPackageInfo(context.packageName, 0)

			val vn: String = pi.versionName

			val numbers = Regex("\\.").split(vn).dropLastWhile { it.isEmpty() }.toTypedArray()

			// require throws IllegalArgumentException, which the catch below does not handle, so a
			// short version name propagates as is.
			require(numbers.size >= 3) { "versionName has wrong format" }

			numbers[0] + '.' + numbers[1] + '.' + numbers[2]
		} catch (e: PackageManager.NameNotFoundException) {
			throw IllegalStateException("version info not available", e)
		}
	}

	/**
	 * Only screen size categories above large, such as xlarge, select the tablet site string.
	 */
	private val webtrekkSite = context.getString(
			if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK > Configuration.SCREENLAYOUT_SIZE_LARGE)
				R.string.analytics_site_tablet
			else
				R.string.analytics_site
									)

	fun create(): TrackingParameter {

		// base for the tracked parameters set
		val p1 = TrackingParameter()

		// app version
		val p2 = p1.add(SESSION, "7", appVersionName)

		// Null when there is no state or no session token, which sends the choice below to the
		// non-combined branch.
		val customerType = sessionManager.state?.takeIf { it.sessionToken != null }?.customerType
		val customerTypeForRequest = subscriptionsService.getAccountType() ?: AccountType2.PRIVATE

		// user type field
		val cc =
				if (AccountType2.COMBINED === customerType) {
					// combined user type uses customer type for request
					if (customerTypeForRequest == AccountType2.BUSINESS)
						R.string.tracking_customer_type_combined_business
					else
						R.string.tracking_customer_type_combined_individual
				} else {
					// non-combined user types also use customer type for request
					when (customerTypeForRequest) {
						AccountType2.PRIVATE -> R.string.tracking_customer_type_individual
						AccountType2.BUSINESS -> R.string.tracking_customer_type_business
						AccountType2.COMBINED -> R.string.tracking_customer_type_combined
					}
				}

		val p3 = p2.add(PAGE, "3", context.getString(cc))
				.add(PAGE, "5", webtrekkSite)

		p3.add(ACTIVITY_NAME, "")

		val customerId = sessionManager.state?.customerId
		// Null or blank customer ids are left out of the parameters.
		if (customerId != null && !customerId.isBlank()) {
			p1.add(CUSTOMER_ID, customerId)
		}

		val experiments = experimentsManager.experiments.values.toList()
		val experimentsString = buildString {
			for ((alias, _, value, status) in experiments) {
				if (status === ExperimentStatus.Active) {
					// An active experiment with alias "A" and value "2" adds "EA:V2;"; inactive
					// ones add nothing.
					append('E').append(alias).append(":").append('V').append(value).append(";")
				}
			}
		}

		// The experiments value is an empty string when no experiment is active.
		return p1.add(PAGE, "7", experimentsString)
	}
}
