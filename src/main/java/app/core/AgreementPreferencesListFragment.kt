/*
 * Shows agreement preferences as a list the user can reorder by dragging and rename through a
 * dialog, then stores the edited list. When the activity is created, a main-thread coroutine
 * awaits the repository overview and builds the view model, the adapter over its wrapper list, and
 * an ItemTouchHelper. Renames and drags both change adapter.items in place. saveChanges reads
 * viewModel.agreementPreferenceList and hands it to the repository and to
 * StoreAgreementPreferences, which reports back to this fragment through onPossibleFailure.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oneapp.agreements2.R
import java.util.Collections
import java.util.HashMap
import kotlin.coroutines.Continuation
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder

class AgreementPreferencesListFragment : Fragment(),
    OnEditAgreementPreferenceListener,
    StoreAgreementPreferences.Callback,
    OnStartDragListener {

    /**
     * Assigned only inside LoadPreferencesCoroutine, so calling saveChanges before the load
     * completes throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AgreementPreferenceViewModel
    private lateinit var recyclerViewAdapter: AgreementPreferenceRecyclerViewAdapter

    /**
     * onStartDrag depends on this being built during the load, because MoveCallback turns off
     * long-press dragging.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * These public lateinit fields must be set from outside before onActivityCreated runs, because
     * the load coroutine reads repository at once.
     */
    lateinit var backendCommunication: BackendCommunication
    var isBusiness: Boolean = false
    lateinit var analytics: AgreementPreferencesAnalytics
    lateinit var repository: Repository

    companion object

    private var fieldsMap: HashMap<Any, Any?>? = null

    /**
     * Runs ShowContextRunnable on the UI thread whatever thread the callback arrives on; with a
     * null context, or no attached activity, nothing is shown.
     */
    override fun onPossibleFailure(context: Context?) {
        if (context != null) {
            activity?.runOnUiThread(ShowContextRunnable(context))
        }
    }

    @SuppressLint("InflateParams")
    override fun onEditAliasTapped(currentDisplayName: String, position: Int) {
        val builder = AlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        // The dialog has no parent view group to inflate into, which is why InflateParams is
        // suppressed above.
        val customAlertDialogView = LayoutInflater.from(activity).inflate(
            R.layout.dialog_edit_account_name,
            null,
            false,
        )
        val titleField: TextInputLayout = customAlertDialogView.findViewById(R.id.account_name_hint)
        titleField.hint = getString(R.string.account_name_hint)

        val amountView: EditText = customAlertDialogView.findViewById(R.id.account_name)
        amountView.setText(currentDisplayName)

        val dialog = builder
            .setView(customAlertDialogView)
            .setTitle(R.string.edit_account_name_title)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                saveAndDismiss(position, amountView.text)
            }
            .setNegativeButton(android.R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        dialog.show()
    }

    private fun saveAndDismiss(position: Int, accountText: CharSequence?) {
        // TextUtils.isEmpty is true for null and for zero length, and then the alias is kept. Text
        // of only spaces passes this check and trims to an empty alias.
        if (TextUtils.isEmpty(accountText)) return
        val newAlias = accountText.toString().trim()
        val adapter = recyclerViewAdapter
        // Rejects a negative position such as -1 with IllegalArgumentException before the list is
        // indexed.
        require(position >= 0)
        adapter.items[position].preference.displayAlias = newAlias
        // Rebinds only the edited row, so the new alias appears without refreshing the whole list.
        adapter.notifyItemChanged(position)
    }

    /**
     * Invoked through the adapter, which receives this fragment as its OnStartDragListener.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Stores the list through the repository first, then sends it through
     * StoreAgreementPreferences under the "agreementpreferences" key. requireContext throws if the
     * fragment is already detached.
     */
    suspend fun saveChanges() {
        val data = viewModel.agreementPreferenceList
        repository.storeAgreementPreferences(data)
        val context = requireContext()
        val storeAgreementPreferences = StoreAgreementPreferences(
            "agreementpreferences",
            data,
            context,
            this,
            backendCommunication,
        )
        storeAgreementPreferences.store()
    }

    fun saveAndFinish() {
        // launch returns at once, so finish() is called before saveChanges has run. This scope is
        // not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.Main).launch { saveChanges() }
        activity?.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view already exists at this point, and the load needs it because it calls
        // requireView.
        CoroutineScope(Dispatchers.Main).launch(block = LoadPreferencesCoroutine(this, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fieldsMap?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing attachToRoot false lets the container supply layout params while the fragment
        // manager adds the view.
        val root = inflater.inflate(R.layout.fragment_agreement_preferences_list, container, false)
        return root
    }

    /** The fragment's own load: lists the preferences of the repository's agreements for editing and reordering. */
    private class LoadPreferencesCoroutine(
        private val fragment: AgreementPreferencesListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // await suspends the coroutine without blocking the main thread while the overview
            // loads.
            fragment.viewModel = AgreementPreferenceViewModel(getAgreementList(fragment.repository.overview().await()))
            @Suppress("UNCHECKED_CAST")
            val items = fragment.viewModel.wrapperList.value as MutableList<AgreementPreferenceWrapper>
            fragment.recyclerViewAdapter = AgreementPreferenceRecyclerViewAdapter(items, fragment, fragment)
            fragment.itemTouchHelper = ItemTouchHelper(MoveCallback(fragment.recyclerViewAdapter))
            val list: RecyclerView = fragment.requireView().findViewById(R.id.agreement_preferences_list)
            list.layoutManager = LinearLayoutManager(fragment.requireContext())
            list.adapter = fragment.recyclerViewAdapter
            fragment.itemTouchHelper.attachToRecyclerView(list)
        }
    }

    /** Moves a dragged row in the adapter's items (the order that is saved). */
    private class MoveCallback(private val adapter: AgreementPreferenceRecyclerViewAdapter) :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * Dragging starts only through onStartDrag.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // onMove fires once for each row crossed. Dragging row 0 down to row 2 swaps (0,1) and
            // then (1,2), moving the item one step at a time.
            Collections.swap(adapter.items, viewHolder.adapterPosition, target.adapterPosition)
            adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        /**
         * The swipe directions are 0, so ItemTouchHelper never calls this.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

}
