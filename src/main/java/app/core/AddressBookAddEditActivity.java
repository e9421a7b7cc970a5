package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Address-book editor: adds a new entry, or edits the one passed in. Callers start it for a
 * result; RESULT_OK means the address book changed. Its form holds the entry's name and account
 * number; an entry being edited is saved through UpdateEntryContinuation and can be deleted
 * (DeleteAddressBookEntryListener, after a confirmation), both in the backend's contact store.
 */
public class AddressBookAddEditActivity extends INGSecureActivity {
    static final String EXTRA_CONTACT = "EXTRA_CONTACT";

    /** The editor's form; its arguments carry the id of the entry being edited. */
    public androidx.fragment.app.Fragment fragment;
    /** Holds the presenter that deletes the entry (DeleteAddressBookEntryListener). */
    public AddressBookViewModel holder;

    private ContactStore contactStore;

    public static Intent createIntentForNew(Context context) {
        return new Intent(context, AddressBookAddEditActivity.class);
    }

    public static Intent createIntentForContact(Context context, Contact contact) {
        return createIntentForNew(context).putExtra(EXTRA_CONTACT, contact);
    }

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        final Contact contact = (Contact) getIntent().getSerializableExtra(EXTRA_CONTACT);
        contactStore = new BackendContactStore(ComponentResolver.getComponent(this).apiClient());
        holder = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AddressBookViewModel(new AddressBookPresenter(contactStore, disposable -> Unit.INSTANCE, entryId -> {
                    setResult(RESULT_OK);
                    finish();
                    return Unit.INSTANCE;
                }, error -> {
                    showError(error);
                    return Unit.INSTANCE;
                }));
            }
        }).get(AddressBookViewModel.class);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow);
        toolbar.setNavigationOnClickListener(new AddressBookAddEditClickListener(this));
        toolbar.getMenu().add(0, R.id.menu_save, 0, R.string.address_book_edit_save);
        if (contact != null) {
            toolbar.getMenu().add(0, R.id.address_book_delete, 1, R.string.address_book_edit_delete);
        }
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.address_book_delete) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.address_book_edit_delete_confirm, contact.nickname))
                        .setPositiveButton(R.string.address_book_edit_delete, new DeleteAddressBookEntryListener(this))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                save(contact);
            }
            return true;
        });
        content.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.address_book_edit_container);
        content.addView(container);
        setContentView(content);

        fragment = getSupportFragmentManager().findFragmentById(R.id.address_book_edit_container);
        if (fragment == null) {
            Bundle arguments = new Bundle();
            arguments.putSerializable(EXTRA_CONTACT, contact);
            arguments.putString("\u1526", contact != null ? contact.key : null);
            fragment = new EntryFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.address_book_edit_container, fragment).commitNow();
        }
    }

    /** An edited entry replaces the old one (same account number looked up); a new one is added. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void save(Contact contact) {
        final String name = ((EntryFragment) fragment).name.getText().toString();
        final String number = ((EntryFragment) fragment).number.getText().toString();
        if (contact == null) {
            holder.presenter.compositeDisposable.add(io.reactivex.Single.fromCallable(() -> contactStore.addContact(number, "", name))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(added -> saved(null), this::saved));
            return;
        }
        BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) new UpdateEntryContinuation(new AddressBookController(contactStore), contact.firstName, number, name, null))
                .invokeOnCompletion(error -> {
                    runOnUiThread(() -> saved(error));
                    return Unit.INSTANCE;
                });
    }

    private void saved(Throwable error) {
        if (error != null) {
            showError(error);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void showError(Throwable error) {
        new FallbackExceptionHandler().handleException(this, 0, new ChainedException(error));
    }

    /** Toolbar navigation click (AddressBookAddEditClickListener): leave the editor like the back key. */
    public final void _lambda$setupToolbar$0$AddressBookAddEditActivity(android.view.View view) {
        onBackPressed();
    }

    /** The editor's form: the entry's name and account number. */
    public static final class EntryFragment extends Fragment {
        EditText name;
        EditText number;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Contact contact = (Contact) requireArguments().getSerializable(EXTRA_CONTACT);
            LinearLayout form = new LinearLayout(requireContext());
            form.setOrientation(LinearLayout.VERTICAL);
            name = new EditText(requireContext());
            name.setText(contact != null ? contact.nickname : null);
            form.addView(name);
            number = new EditText(requireContext());
            number.setText(contact != null ? contact.firstName : null);
            form.addView(number);
            return form;
        }
    }
}
