package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the proceed-enrollment screen's ViewModel from the fragment's arguments (the token
 * requestor, its token request URL, the chosen account, the merchant's session token in a pull
 * flow) with the app's tracker.
 */
class ProceedEnrollmentViewModelInitializer(
    private val fragment: Fragment,
    private val repository: TokenizationRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val arguments = fragment.requireArguments()
        return ProceedEnrollmentViewModel.Companion.newInstance(
            requireNotNull(arguments.getString(TOKEN_REQUESTOR_ID)),
            requireNotNull(arguments.getString(TOKEN_REQUEST_URL)),
            requireNotNull(arguments.getString(IBAN)),
            arguments.getString(MERCHANT_SESSION_TOKEN),
            arguments.getBoolean(IS_PULL_FLOW),
            repository,
            dispatcherProvider,
            ComponentResolver.getComponent(fragment).analytics()
        ) as T
    }

    companion object {
        const val TOKEN_REQUESTOR_ID = "TOKEN_REQUESTOR_ID"
        const val TOKEN_REQUEST_URL = "TOKEN_REQUEST_URL"
        const val IBAN = "IBAN"
        const val MERCHANT_SESSION_TOKEN = "MERCHANT_SESSION_TOKEN"
        const val IS_PULL_FLOW = "IS_PULL_FLOW"
    }
}

/** Shows the toolbar with the given id with this title and, if asked, a back arrow that goes back. */
fun Fragment.setupToolbar(toolbarId: Int, titleRes: Int, showBack: Boolean) {
    val toolbar = requireView().findViewById<androidx.appcompat.widget.Toolbar>(toolbarId) ?: return
    toolbar.setTitle(titleRes)
    if (showBack) {
        toolbar.navigationIcon = androidx.appcompat.graphics.drawable.DrawerArrowDrawable(requireContext()).apply { progress = 1f }
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }
}
