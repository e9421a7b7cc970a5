/*
 * Shows one inbox message conversation in a fragment backed by MessageDetailViewModel, sending
 * user actions to its presenter and relaying view-state events to host callbacks. The host must
 * call configure and withArguments before the view is created, because onViewCreated reads the
 * injector and the lazy view model reads the arguments. onViewCreated wires the LiveData
 * observers, the action button and the recycler adapter. Each step that needs a WebView first
 * checks that an item layout can be inflated, and reports an error to the presenter if it cannot.
 */
package app.core

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.ConsumableObserver
import oneapp.inbox.R

internal class MessageDetailFragment : Fragment() {
    private var onCounterUpdateRequested: () -> Unit = { }
    private var onConversationMessageCountRetrieved: (Int) -> Unit = { }
    private var onMarkMessageToDeleteFromList: (InboxMessage) -> Unit = { }
    private var onNavigateBackToList: () -> Unit = { }
    private var onLinkClicked: (Uri) -> Unit = { }
    private var onMessageRemovedFromDeepLink: (String) -> Unit = { }
    private var onException: (BaseException) -> Unit = { }
    /**
     * Null popups are ignored. The presenter is notified only when no busy dialog exists yet, so
     * further popups while busyDialog is set do nothing.
     */
    private val onPopupTriggered = Observer<MessageDetailPopup?> {
        if (it == null) return@Observer
        if (busyDialog == null) {
            busyDialog = BusyDialogFragment.newInstance(appActivity)
            if (isWebViewAvailable(requireView() as ViewGroup)) {
                presenter.onPopupTriggered()
            }
        }
    }

    /**
     * Built on first access, so withArguments must already have run; a missing id throws
     * IllegalStateException. The third parameter is true only on a non-tablet without a deep link:
     * tablet=false and deepLink=false gives true, and either flag true gives false. If the factory
     * call returns null, the fragment's default factory is used.
     */
    private val viewModel: MessageDetailViewModel by lazy {
        val messageId = requireArguments().getString(MESSAGE_ID) ?: throw IllegalStateException("Required value was null.")
        val loadFromDeepLink = requireArguments().getBoolean(LOAD_FROM_DEEP_LINK)
        val params = MessageDetailViewModelParams(
            inboxInternalInjector,
            messageId,
            !(resources.isTablet() || loadFromDeepLink),
            loadFromDeepLink
        )
        val factory = MessageDetailViewModel.factory(params) ?: defaultViewModelProviderFactory
        ViewModelProvider(viewModelStore, factory).get(MessageDetailViewModel::class.java)
    }
    /**
     * These three share the view model above, so whichever is touched first triggers the argument
     * read.
     */
    private val presenter: MessageDetailPresenter by lazy { viewModel.presenter }
    private val viewState: MessageDetailViewState by lazy { viewModel.viewState }
    private val inboxDetailPopup: MutableLiveData<MessageDetailPopup?> by lazy { viewModel.popup }

    private val appActivity: FragmentActivity by lazy { requireActivity() }
    /**
     * Set only by configure; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var inboxInternalInjector: InboxInternalInjector
    private var busyDialog: Dialog? = null

    /**
     * Replaces the no-op default callbacks; these stored callbacks are what the observers below
     * invoke.
     */
    fun configure(
        inboxInternalInjector: InboxInternalInjector,
        onCounterUpdateRequested: () -> Unit,
        onConversationMessageCountRetrieved: (Int) -> Unit,
        onLinkClicked: (Uri) -> Unit,
        onMarkMessageToDeleteFromList: (InboxMessage) -> Unit,
        onNavigateBackToList: () -> Unit,
        onMessageRemovedFromDeepLink: (String) -> Unit,
        onException: (BaseException) -> Unit
    ) {
        this.inboxInternalInjector = inboxInternalInjector
        this.onConversationMessageCountRetrieved = onConversationMessageCountRetrieved
        this.onCounterUpdateRequested = onCounterUpdateRequested
        this.onLinkClicked = onLinkClicked
        this.onMarkMessageToDeleteFromList = onMarkMessageToDeleteFromList
        this.onNavigateBackToList = onNavigateBackToList
        this.onMessageRemovedFromDeepLink = onMessageRemovedFromDeepLink
        this.onException = onException
    }

    fun withArguments(
        messageId: String,
        loadFromDeepLink: Boolean = false
    ): MessageDetailFragment {
        // Replaces any existing arguments bundle and returns this so it can be chained after
        // construction.
        arguments = Bundle()
        arguments?.putString(MESSAGE_ID, messageId)
        arguments?.putBoolean(LOAD_FROM_DEEP_LINK, loadFromDeepLink)
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.inboxsdk_message_detail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inboxInternalInjector.messages.registerCounterUpdateFromExternalList(onCounterUpdateRequested)
        // Removing the same observer before observing keeps a single registration if onViewCreated
        // runs again on this fragment instance.
        inboxDetailPopup.removeObserver(onPopupTriggered)
        inboxDetailPopup.observe(this, onPopupTriggered)

        bind(viewModel)

        // Clicks are forwarded only when the WebView probe succeeds; otherwise the probe has
        // already reported the error.
        requireView().findViewById<ActionButton>(R.id.inboxsdk_sm_action_button).setOnClickListener {
            if (isWebViewAvailable(view as ViewGroup)) {
                presenter.onActionClicked()
            }
        }

        // Each view-state stream uses the same remove-then-observe pattern, bound to the
        // fragment's lifecycle.
        viewState.messageCount
            .removeObserver(onMessageCountObserver)
        viewState.messageCount
            .observe(this, onMessageCountObserver)

        viewState.linkClicked
            .removeObserver(onLinkClickedObserver)
        viewState.linkClicked
            .observe(this, onLinkClickedObserver)

        viewState.markToDelete
            .removeObserver(onMarkMessageToDeleteFromListObserver)
        viewState.markToDelete
            .observe(this, onMarkMessageToDeleteFromListObserver)

        viewState.navigateBack
            .removeObserver(onNavigateBackToListObserver)
        viewState.navigateBack
            .observe(this, onNavigateBackToListObserver)

        viewState.deepLinkRemoved
            .removeObserver(onDeepLinkedMessageRemovedObserver)
        viewState.deepLinkRemoved
            .observe(this, onDeepLinkedMessageRemovedObserver)

        viewState.exception
            .removeObserver(onExceptionObserver)
        viewState.exception
            .observe(this, onExceptionObserver)

        // The adapter is installed only when the probe succeeds. Item clicks go to
        // presenter.onMessageClicked, and links opened inside the web view go to
        // presenter.onLinkClicked.
        if (isWebViewAvailable(this.view as ViewGroup)) {
            val messageActionHandler = presenter::onLinkClicked
            val messageDetailCallback = presenter::onMessageClicked
            requireView().findViewById<RecyclerView>(R.id.inbox__message_detail_recycler_view).adapter = MessageDetailAdapter(
                messageDetailCallback,
                inboxInternalInjector.helpers.formatter,
                MessageDetailWebViewClient(messageActionHandler)
            )
        }
    }

    // Inflating the item layout fails when no WebView can be created
    private fun isWebViewAvailable(parent: ViewGroup): Boolean = runCatching {
        // Inflates into a throwaway FrameLayout without attaching it. Every call inflates again,
        // and every failure reports to the presenter again.
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.inboxsdk_message_detail_item, FrameLayout(parent.context), false)
    }.onFailure { error ->
        (BaseException().initCause(error) as BaseException).let {
            // The presenter first receives the wrapped cause, then is told the WebView is
            // unavailable.
            presenter.onError(it)
            presenter.onWebViewUnavailable()
        }
    }.isSuccess

    /**
     * Each of these observers forwards a view-state value to the matching host callback set in
     * configure.
     */
    private val onMarkMessageToDeleteFromListObserver =
        ConsumableObserver<InboxMessage> { onMarkMessageToDeleteFromList(it) }

    private val onLinkClickedObserver = ConsumableObserver<String> {
        // Uri.parse does not validate, so a malformed string still reaches the callback as a Uri.
        onLinkClicked(Uri.parse(it))
    }

    private val onNavigateBackToListObserver = ConsumableObserver<Unit> {
        onNavigateBackToList()
    }

    private val onDeepLinkedMessageRemovedObserver = ConsumableObserver<String> {
        onMessageRemovedFromDeepLink(it)
    }

    private val onExceptionObserver = object : Observer<BaseException?> {
        // The non-null assertion throws NullPointerException if a null exception value is emitted,
        // instead of calling onException.
        override fun onChanged(t: BaseException?) = onException(t!!)
    }

    private val onMessageCountObserver = object : Observer<Int> {
        // Same assertion here: a null count throws rather than reaching
        // onConversationMessageCountRetrieved.
        override fun onChanged(t: Int?) = onConversationMessageCountRetrieved(t!!)
    }

    companion object {
        /**
         * Bundle keys written by withArguments and read back when the lazy view model is built.
         */
        private const val MESSAGE_ID = "messageId"
        private const val LOAD_FROM_DEEP_LINK = "loadFromDeepLink"
    }
}
