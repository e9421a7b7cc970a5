package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarerix.mobile.R

/**
 * The tokenization page that a token requestor's link opens (TOKEN_REQUESTOR_ID, TOKEN_REQUEST_URL):
 * the customer's accounts that AccountSelectionViewModel loads for the requestor, one button each;
 * a tokenizable account's button goes on with AccountSelectionNavEvent.TermsAndConditions.
 */
internal class AccountSelectionFragment(
    private val repository: TokenizationRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val onNavEvent: (AccountSelectionNavEvent) -> Unit
) : Fragment() {

    val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewStateContainer = AccountSelectionViewStateContainer()
                return AccountSelectionViewModel(AccountSelectionPresenter(viewStateContainer, repository, dispatcherProvider,
                    requireNotNull(requireArguments().getString(ProceedEnrollmentViewModelInitializer.TOKEN_REQUESTOR_ID))),
                    viewStateContainer) as T
            }
        }).get(AccountSelectionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return columnOverProgress(context, R.id.tok__account_selection_loading,
            LinearLayout(context).apply {
                id = R.id.tok__account_selection_list
                orientation = LinearLayout.VERTICAL
            },
            TextView(context).apply {
                id = R.id.tok__account_selection_error
                setText(R.string.tok__account_selection_error)
                visibility = View.GONE
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.view.loadStates.observe(viewLifecycleOwner, Observer { render(it.first, it.second) })
    }

    private fun render(accounts: AccountsLoadState, merchant: MerchantLoadState) {
        val view = requireView()
        view.findViewById<View>(R.id.tok__account_selection_loading).visibility = View.GONE
        view.findViewById<View>(R.id.tok__account_selection_error).visibility =
            if (accounts is AccountsLoadState.NotLoaded) View.VISIBLE else View.GONE
        val list = view.findViewById<LinearLayout>(R.id.tok__account_selection_list)
        list.removeAllViews()
        if (accounts is AccountsLoadState.Loaded) {
            val merchantName = (merchant as? MerchantLoadState.Loaded)?.merchant?.name ?: ""
            for (account in accounts.accounts) {
                list.addView(Button(requireContext()).apply {
                    text = account.heading
                    isEnabled = account.tokenizationAllowed
                    setOnClickListener {
                        onNavEvent(AccountSelectionNavEvent.TermsAndConditions(
                            requireNotNull(requireArguments().getString(ProceedEnrollmentViewModelInitializer.TOKEN_REQUESTOR_ID)),
                            requireNotNull(requireArguments().getString(ProceedEnrollmentViewModelInitializer.TOKEN_REQUEST_URL)),
                            account.iban, merchantName))
                    }
                })
            }
        }
    }
}
