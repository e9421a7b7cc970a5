/*
 * Loads a card's geo profile from the backend, decides whether a profile the user picked needs
 * submitting, and submits it. loadGeoProfile creates or reuses the shared geoProfileLoadingState
 * and posts Loading, then Loaded or Error to it. submitGeoProfile fetches the profile again to
 * check reasonChangeNotAllowed, posts the new profile as JSON, and on success writes a locally
 * built response into that same shared LiveData. Observers only see that update if loadGeoProfile
 * ran first. Backend calls run on the io dispatcher, while LiveData values are set back on the
 * main dispatcher.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oneapp.cardmanagement.data.model.geoprofile.GeoProfile
import oneapp.cardmanagement.data.model.geoprofile.GeoProfile.Region.EUROPE
import oneapp.cardmanagement.data.model.geoprofile.GeoProfile.Region.WORLD
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse
import app.core.JsonRequestBodyHelper.jsonRequestBody

class GeoProfileSettingsPresenter(
    private val cardsBackendService: CardsBackendService,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutinePresenter(dispatcherProvider.main()) {

    /**
     * Stays null until the first loadGeoProfile call. After that, submitGeoProfile also writes its
     * success result here.
     */
    private var geoProfileLoadingState: MutableLiveData<GeoProfileLoadingState>? = null

    companion object {

        // A world profile that does not start yet becomes the upcoming profile, with Europe active until then.
        private fun generateNewGeoProfileResponse(
            newGeoProfile: GeoProfile,
            currentGeoProfileResponse: GeoProfileResponse,
        ) = if (newGeoProfile.region == EUROPE ||
            DateUtils.isOnOrBefore(
                Calendar.getInstance(),
                newGeoProfile.startDate?.let { DateUtils.parseDate(it) }
            )) {

            // A Europe profile, or a world profile that passes the date check, becomes active and
            // clears any pending future profile.
            currentGeoProfileResponse.copy(activeProfile = newGeoProfile, futureProfile = null)
        } else {
            currentGeoProfileResponse.copy(
                activeProfile = GeoProfile(region = EUROPE),
                futureProfile = newGeoProfile
            )
        }

        /**
         * Needs a WORLD region and a non-null startDate. The date is then checked against the
         * current Calendar instant through DateUtils.isOnOrBefore.
         */
        private fun GeoProfile.isWorldStartingToday(): Boolean =
            if (region == WORLD && startDate != null && startDate.let { DateUtils.parseDate(it) }
                    .let { DateUtils.isOnOrBefore(Calendar.getInstance(), it) }) {
                true
            } else {
                false
            }


        /**
         * True only for an active WORLD profile whose non-null start date is not after the current
         * instant.
         */
        private fun GeoProfileResponse.isCurrentlyWorld(): Boolean =
            when {
                activeProfile.region == WORLD && activeProfile.startDate != null -> {
                    !activeProfile.startDate.isAfterToday()
                }
                else -> {
                    false
                }
            }

        /**
         * Both end dates must be non-null, so two missing end dates do not count as the same.
         */
        private fun hasSameEndDateWith(
            currentGeoProfile: GeoProfile,
            newGeoProfile: GeoProfile,
        ) = currentGeoProfile.endDate != null && newGeoProfile.endDate != null && currentGeoProfile.endDate == newGeoProfile.endDate

        /**
         * All four dates must be present and equal. They are compared as strings, so the same day
         * written differently does not match.
         */
        private fun GeoProfile.isSamePeriodWith(geoProfile: GeoProfile): Boolean =
            startDate != null && endDate != null && geoProfile.startDate != null && geoProfile.endDate != null &&
                    startDate == geoProfile.startDate && endDate == geoProfile.endDate

        /**
         * A null receiver gives false. The parsed date is compared with the current moment, not
         * with the start of today.
         */
        private fun String?.isAfterToday(): Boolean =
            this?.let { DateUtils.parseDate(it) }?.after(Calendar.getInstance()) ?: false

    }

    fun loadGeoProfile(
        href: String,
        generateNewLiveData: Boolean = false,
    ): LiveData<GeoProfileLoadingState> {
        val isFirstTimeCalled = geoProfileLoadingState == null
        // Passing generateNewLiveData replaces the shared instance. Observers of the old one then
        // stop getting later loads and submit updates.
        val liveData = if (generateNewLiveData || isFirstTimeCalled) MutableLiveData<GeoProfileLoadingState>().also {
            geoProfileLoadingState = it
        } else
            geoProfileLoadingState!!

        // Any exception from the fetch reaches handleError and is published as Error instead of
        // Loaded.
        launch(
            block = {
                logVerbose()
                liveData.value = GeoProfileLoadingState.Loading
                val response = withContext(dispatcherProvider.io()) {
                    cardsBackendService.fetchGeoProfile(href)
                }
                logVerbose()
                liveData.value = GeoProfileLoadingState.Loaded(response)
            },
            handleError = { throwable ->
                logVerbose()
                liveData.value = GeoProfileLoadingState.Error(throwable)
            }
        )
        return liveData
    }

    /**
     * Checks with the backend whether the geo profile is allowed to be changed.
     * This is done to ensure that the check uses an up to date profile,
     * then it submits the new geo profile to the backend and updates the loaded geo profile state.
     */
    fun submitGeoProfile(
        getGeoProfileLink: String,
        postGeoProfileLink: String,
        newGeoProfile: GeoProfile,
        currentGeoProfileResponse: GeoProfileResponse,
    ): LiveData<GeoProfileSubmitState> {
        // Each submit gets its own LiveData, unlike loadGeoProfile, which reuses the shared one.
        val mutableLiveData = MutableLiveData<GeoProfileSubmitState>()
        launch(
            block = {
                logVerbose()
                val newGeoProfileResponse =
                    generateNewGeoProfileResponse(newGeoProfile, currentGeoProfileResponse)

                mutableLiveData.value = GeoProfileSubmitState.Loading
                withContext(dispatcherProvider.io()) {
                    // The fetched profile is used only for the permission check. The published
                    // result comes from the caller's currentGeoProfileResponse via
                    // generateNewGeoProfileResponse.
                    val profileResponse = cardsBackendService.fetchGeoProfile(getGeoProfileLink)
                    if (profileResponse.reasonChangeNotAllowed != null) {
                        // error throws IllegalStateException, which skips the POST and ends in
                        // handleError as GeoProfileSubmitState.Error.
                        error("Cannot change geo profile due to reason: ${profileResponse.reasonChangeNotAllowed}")
                    }

                    // appendIfMissing makes sure the POST URL ends with a slash.
                    val request = cardsBackendService.requestFactory
                        .newRequestBuilder(
                            appendIfMissing(postGeoProfileLink, "/"),
                            HttpMethod.POST
                        ).apply {
                            val adapter = cardsBackendService.moshi
                                .adapter(GeoProfile::class.java)
                            // The profile is serialized with the backend service's Moshi adapter
                            // and sent as a JSON body.
                            val body = adapter.toJson(newGeoProfile)
                            this.body = jsonRequestBody(body)
                        }.build()

                    // The response is not read. Success is assumed when no exception is thrown,
                    // and a failure goes to handleError.
                    cardsBackendService.sendRequest(request)
                }
                logVerbose()
                mutableLiveData.value = GeoProfileSubmitState.Success
                geoProfileLoadingState?.value =
                    GeoProfileLoadingState.Loaded(newGeoProfileResponse, true)
            },
            handleError = { throwable ->
                logVerbose()
                mutableLiveData.value = GeoProfileSubmitState.Error(throwable)
            }
        )
        return mutableLiveData
    }

    /**
     * Returns false when the chosen profile matches what is already in place. For example, an
     * active EUROPE profile with no future profile plus a new EUROPE profile gives europeToEurope
     * true, so the method returns false.
     */
    fun shouldSubmitNewGeoProfile(
        newProfile: GeoProfile,
        currentProfile: GeoProfileResponse,
    ): Boolean {
        val europeToEurope =
            currentProfile.activeProfile.region == EUROPE && currentProfile.futureProfile == null &&
                    newProfile.region == EUROPE
        val isCurrentlyWorld = currentProfile.isCurrentlyWorld() &&
                newProfile.isWorldStartingToday() &&
                hasSameEndDateWith(currentProfile.activeProfile, newProfile)

        val upcomingWorld =
            hasUpcomingWorldForSamePeriodWith(currentProfile, newProfile)
        return !(europeToEurope || isCurrentlyWorld || upcomingWorld)
    }

    /**
     * requireNotNull is only reached after the futureProfile region check has passed, because &&
     * short-circuits. futureProfile is therefore non-null at that point.
     */
    private fun hasUpcomingWorldForSamePeriodWith(
        currentGeoProfileResponse: GeoProfileResponse,
        newGeoProfile: GeoProfile,
    ) = currentGeoProfileResponse.activeProfile.region == EUROPE && currentGeoProfileResponse.futureProfile?.region == WORLD &&
            currentGeoProfileResponse.futureProfile?.startDate.isAfterToday() && newGeoProfile.region == WORLD &&
            newGeoProfile.startDate.isAfterToday() &&
            newGeoProfile.isSamePeriodWith(requireNotNull(currentGeoProfileResponse.futureProfile))


    /**
     * Nothing runs on start; loading begins only when loadGeoProfile is called.
     */
    override fun start() {
    }
}
