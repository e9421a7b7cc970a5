package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarerix.mobile.R

/**
 * The tokenization feature's merchants (opened from the connected tokens page): the merchants
 * MerchantListViewModel loads, one row each, with loading, empty and error states.
 */
internal class MerchantListFragment(
    private val repository: TokenizationRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics
) : Fragment() {

    val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MerchantListViewModel.Companion.newInstance(repository, dispatcherProvider, analytics) as T
        }).get(MerchantListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return columnOverProgress(context, R.id.tok__merchant_list_loading,
            LinearLayout(context).apply {
                id = R.id.tok__merchant_list
                orientation = LinearLayout.VERTICAL
            },
            TextView(context).apply {
                id = R.id.tok__merchant_list_empty
                setText(R.string.tok__merchant_list_empty)
            },
            TextView(context).apply {
                id = R.id.tok__merchant_list_error
                setText(R.string.tok__merchant_list_error)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.view.stateStore.liveData.observe(viewLifecycleOwner, Observer(::render))
    }

    private fun render(state: MerchantListViewState) {
        val view = requireView()
        view.findViewById<View>(R.id.tok__merchant_list_loading).visibility =
            if (state is MerchantListViewState.Loading) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tok__merchant_list_empty).visibility =
            if (state is MerchantListViewState.Empty) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tok__merchant_list_error).visibility =
            if (state is MerchantListViewState.Error) View.VISIBLE else View.GONE
        val list = view.findViewById<LinearLayout>(R.id.tok__merchant_list)
        list.removeAllViews()
        if (state is MerchantListViewState.Content) {
            val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
            for (merchant in state.merchants) {
                list.addView(ImageView(requireContext()), size, size)
                list.addView(TextView(requireContext()).apply { text = merchant.name })
            }
        }
    }
}
