package app.core

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.brarerix.mobile.R
import oneapp.tokenization.data.model.LinkRelation

/**
 * First screen of the tokenization feature (TokenizationActivity's container): the merchants whose
 * tokens are connected to the customer's cards, as ConnectedTokensPresenter loads them, one row per
 * token showing the merchant's logo and name, with loading, empty and error states, and a button that opens
 * the merchants (showMerchants).
 */
internal class ConnectedTokensFragment(
    private val repository: TokenizationRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics,
    private val imageLoader: TokenizationImageLoader,
    private val showMerchants: () -> Unit
) : Fragment() {

    val viewStateContainer = ConnectedTokensViewStateContainer()

    private val presenter by lazy {
        ConnectedTokensPresenter(viewStateContainer, repository, dispatcherProvider, analytics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return columnOverProgress(context, R.id.tok__connected_tokens_loading,
            LinearLayout(context).apply {
                id = R.id.tok__connected_tokens_list
                orientation = LinearLayout.VERTICAL
            },
            TextView(context).apply {
                id = R.id.tok__connected_tokens_empty
                setText(R.string.tok__connected_tokens_empty)
            },
            TextView(context).apply {
                id = R.id.tok__connected_tokens_error
                setText(R.string.tok__connected_tokens_error)
            },
            Button(context).apply {
                id = R.id.tok__connected_tokens_merchants_button
                setText(R.string.tok__connected_tokens_merchants_button)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tok__connected_tokens_merchants_button).setOnClickListener { showMerchants() }
        viewStateContainer.stateStore.liveData.observe(viewLifecycleOwner, Observer(::render))
    }

    private fun render(state: ConnectedTokensViewState) {
        val view = requireView()
        view.findViewById<View>(R.id.tok__connected_tokens_loading).visibility =
            if (state is ConnectedTokensViewState.Loading) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tok__connected_tokens_empty).visibility =
            if (state is ConnectedTokensViewState.Empty) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tok__connected_tokens_error).visibility =
            if (state is ConnectedTokensViewState.Error) View.VISIBLE else View.GONE
        val list = view.findViewById<LinearLayout>(R.id.tok__connected_tokens_list)
        list.removeAllViews()
        if (state is ConnectedTokensViewState.Content) {
            val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
            for (token in state.states) {
                val logo = ImageView(requireContext())
                val image = token.imageLoadingState
                if (image is ImageLoadingState.Loaded) {
                    imageLoader.load(Base64.decode(image.imageData, Base64.DEFAULT), logo)
                }
                val row = LinearLayout(requireContext())
                row.addView(logo, size, size)
                row.addView(TextView(requireContext()).apply { text = token.connectedToken.merchant.name })
                token.connectedToken.links.firstOrNull { it.rel == LinkRelation.DELETE }?.let { delete ->
                    row.addView(Button(requireContext()).apply {
                        setText(R.string.tok__connected_tokens_remove)
                        setOnClickListener { presenter.removeToken(delete.href) }
                    })
                }
                list.addView(row)
            }
        }
    }

    override fun onDestroy() {
        presenter.clear()
        super.onDestroy()
    }
}

/** A tokenization page's view: its views in a column over a centred progress bar with the given id. */
internal fun columnOverProgress(context: Context, loadingId: Int, vararg views: View): View =
    FrameLayout(context).apply {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            views.forEach { addView(it) }
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(ProgressBar(context).apply { id = loadingId }, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
