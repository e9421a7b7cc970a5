package app.core

import androidx.recyclerview.widget.RecyclerView
import oneapp.inbox.R

/**
 * Shows the view model's message in the detail list: each loading state goes to the list's
 * MessageDetailAdapter (InboxBindingsKt.setMessageDetailDataSource); bound to the fragment's
 * lifecycle, after the fragment has set the adapter.
 */
internal fun MessageDetailFragment.bind(viewModel: MessageDetailViewModel) {
    viewModel.viewState.state.observe(this) { state ->
        val list = view?.findViewById<RecyclerView>(R.id.inbox__message_detail_recycler_view)
        if (state != null && list != null) {
            InboxBindingsKt.setMessageDetailDataSource(list, state)
        }
    }
}
