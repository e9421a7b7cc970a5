package app.core

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.Callable

/**
 * Presenter of the address-book editor (AddressBookAddEditActivity.holder): deletes the edited
 * entry from the contact store (DeleteAddressBookEntryListener) and reports the delete's start,
 * success (with the entry's id) and failure to the editor. clear() cancels a running delete.
 */
class AddressBookPresenter(
    private val contactStore: ContactStore,
    @JvmField val onDeleteEntryStarted: (Disposable) -> Unit,
    @JvmField val onEntryDeleted: (String) -> Unit,
    @JvmField val onDeleteEntryFailed: (Throwable) -> Unit
) {
    @JvmField
    val compositeDisposable = CompositeDisposable()

    fun clear() {
        compositeDisposable.clear()
    }

    /** Removes the entry with this id; gives the id back once it is gone. */
    class DeleteEntryCallable(private val presenter: AddressBookPresenter, private val entryId: String) : Callable<String> {
        override fun call(): String {
            presenter.contactStore.removeContact(entryId)
            return entryId
        }
    }
}
