/*
 * Hosts the profile screen: it injects its own dependencies, binds a ProfileViewModel to the
 * layout and turns navigation events from that view model into screen launches. Injection in
 * onCreate must finish before onCreateView, because the lazy view model reads the injected
 * factory. Destinations from the view model are mapped to private navigate methods through method
 * references. Closing and logging out are not handled here; they are emitted as Consumable events
 * on closeAction and logoutAction for the host to observe.
 */
package com.brarerix.mobile.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.core.AboutThisAppActivity
import app.core.AccountType2
import app.core.AppBarButtonBinding
import app.core.Consumable
import app.core.ConsumableObserver
import app.core.ContactsIntents
import app.core.DetailsModel2.ProfileDestination
import app.core.InboxActivity
import app.core.ProfileEntryInjector
import app.core.ProfileViewModel
import app.core.RedirectNavigator
import app.core.SettingsHubActivity
import app.core.ViewModelFactories
import com.brarerix.mobile.INGApplication
import com.brarerix.mobile.R
import com.brarerix.mobile.changepersonaldetails.ChangePersonalDetailsActivity
import com.brarerix.mobile.profile.di.ProfileModule
import java.io.Serializable
import javax.inject.Inject
import kotlin.reflect.KFunction0

class ProfileFragment : Fragment() {

    //region Live Data
    private val mutableCloseAction = MutableLiveData<Consumable<Unit>>()
    /**
     * Writable only inside the fragment; outside code sees the read-only LiveData views declared
     * below.
     */
    private val mutableLogoutAction = MutableLiveData<Consumable<Unit>>()

    val closeAction: LiveData<Consumable<Unit>> = mutableCloseAction
    val logoutAction: LiveData<Consumable<Unit>> = mutableLogoutAction

    /**
     * Lazy because viewModelFactory is a lateinit set during onCreate; touching this before
     * injection throws UninitializedPropertyAccessException. Going through viewModelStore keeps
     * one instance across configuration changes.
     */
    private val viewModelDelegate: ProfileViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelFactories.FromFunction(viewModelFactory)
        )[ProfileViewModel::class.java]
    }
    //endregion

    //region Dependencies

    @Inject
    lateinit var viewModelFactory: () -> ProfileViewModel

    @Inject
    lateinit var profileEntryInjector: ProfileEntryInjector

    //endregion

    //region Life Cycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the fragment is not attached as well as when the application has another
        // type.
        val application =
            (activity?.application as? INGApplication)
                ?: throw IllegalStateException("The application must be of type INGApplication")

        // Fills the @Inject fields of this fragment; ProfileModule is handed the hosting activity.
        application.componentHolder
            .component()
            .buildProfile()
            .setProfileModule(ProfileModule(requireActivity()))
            .buildProfileComponent()
            .injectProfileFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AppBarButtonBinding = AppBarButtonBinding.inflate(inflater, container)
        // Lets the bound LiveData values refresh the layout only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDetails(viewModelDelegate.details)
        binding.setItem(viewModelDelegate.presenter)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emits a close event instead of finishing anything, so the host decides what closing
        // means.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { mutableCloseAction.value = Consumable(Unit) }
        profileEntryInjector.inject(view.findViewById<LinearLayout>(R.id.settings_entries_list))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModelDelegate.details.navigation.observe(viewLifecycleOwner, ConsumableObserver {
            it.toMethod().invoke()
        })
    }

    override fun onResume() {
        super.onResume()
        // Hide the soft keyboard left open by a previous screen
        val currentFocus = requireActivity().currentFocus
        // Null when no view has focus, in which case there is no keyboard to hide.
        if (currentFocus != null) {
            currentFocus.clearFocus()
            val inputMethodManager =
                currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //endregion

    private fun ProfileDestination.toMethod(): KFunction0<Unit> {
        // Used as an expression over an enum, so adding a ProfileDestination without a branch here
        // fails to compile.
        return when (this) {
            ProfileDestination.MESSAGES -> ::navigateToInbox
            ProfileDestination.SETTINGS -> ::navigateToSettings
            ProfileDestination.PERSONAL_DETAILS -> ::navigateToPersonalDetails
            ProfileDestination.ADDRESS_BOOK -> ::navigateToAddressBook
            ProfileDestination.ABOUT -> ::navigateToAbout
            ProfileDestination.LOGOUT -> ::navigateToLogout
        }
    }

    private fun navigateToInbox() {
        startActivity(Intent(requireContext(), InboxActivity::class.java))
    }

    private fun navigateToAddressBook() {
        startActivity(ContactsIntents.createIntent(requireContext(), true))
    }

    private fun navigateToAbout() {
        startActivity(Intent(requireContext(), AboutThisAppActivity::class.java))
    }

    /**
     * Starts no screen; only the host observing logoutAction reacts.
     */
    private fun navigateToLogout() {
        mutableLogoutAction.value = Consumable(Unit)
    }

    private fun navigateToPersonalDetails() {
        val application = activity?.application as? INGApplication
            ?: throw IllegalStateException("The application must be of type INGApplication")

        // Private accounts edit details in the app; every other account type is redirected with
        // the "organisationDetails" key.
        if (application.applicationComponent.subscriptionsService.accountType == AccountType2.PRIVATE) {
            startActivity(Intent(requireContext(), ChangePersonalDetailsActivity::class.java))
        } else {
            RedirectNavigator.startRedirect(this, R.string.profile_screen_name, "organisationDetails")
        }
    }

    private fun navigateToSettings() {
        startActivity(
            Intent(requireContext(), SettingsHubActivity::class.java)
                .apply {
                    // The cast picks the Serializable overload of putExtra, since a bare null
                    // matches several overloads; the extra is present with a null value.
                    putExtra("SettingsHub.DeepLink", null as Serializable?)
                }
        )
    }
}
