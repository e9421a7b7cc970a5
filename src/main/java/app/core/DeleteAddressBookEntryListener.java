/*
 * Dialog button listener that starts deleting an address book entry through the presenter of the
 * given AddressBookAddEditActivity. The entry id comes from the fragment's arguments, the deletion
 * runs as an RxJava Single, and the presenter's three Kotlin callbacks receive the start, the
 * success and the failure.
 */
package app.core;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import androidx.fragment.app.Fragment;

public final class DeleteAddressBookEntryListener implements DialogInterface.OnClickListener {
    public final AddressBookAddEditActivity activity;

    public DeleteAddressBookEntryListener(AddressBookAddEditActivity addressBookAddEditActivity) {
        this.activity = addressBookAddEditActivity;
    }

    // Deletes the entry off the main thread and reports the outcome to the presenter.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddressBookAddEditActivity addressBookAddEditActivity = this.activity;
        // The id is read under a fixed argument key; a missing key yields null, and that null is
        // passed on to DeleteEntryCallable.
        String addressBookEntryId = addressBookAddEditActivity.fragment.getArguments().getString("\u1526");
        AddressBookPresenter presenter = addressBookAddEditActivity.holder.presenter;
        Single deleteEntry = Single.fromCallable(new AddressBookPresenter.DeleteEntryCallable(presenter, addressBookEntryId));
        Scheduler workScheduler = Schedulers.io();
        // subscribeOn runs the callable on the io scheduler, and observeOn then moves the success
        // and error callbacks onto the Android main thread.
        Single subscribed = deleteEntry.subscribeOn(workScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainScheduler);
        Function1 onStarted = presenter.onDeleteEntryStarted;
        Object onStartedConsumer = onStarted;
        // Each Kotlin Function1 is wrapped in ConsumerWrapper to fit RxJava's Consumer type, while
        // a null function stays null through the cast.
        if (onStarted != null) {
            onStartedConsumer = new ConsumerWrapper(onStarted);
        }
        Consumer onSubscribe = (Consumer) onStartedConsumer;
        // doOnSubscribe fires onDeleteEntryStarted as soon as subscribe is called, before the
        // callable runs.
        Single withOnSubscribe = observed.doOnSubscribe(onSubscribe);
        Function1 onDeleted = presenter.onEntryDeleted;
        Object onDeletedConsumer = onDeleted;
        if (onDeleted != null) {
            onDeletedConsumer = new ConsumerWrapper(onDeleted);
        }
        Consumer onSuccess = (Consumer) onDeletedConsumer;
        Function1 onFailed = presenter.onDeleteEntryFailed;
        Object onFailedConsumer = onFailed;
        if (onFailed != null) {
            onFailedConsumer = new ConsumerWrapper(onFailed);
        }
        Disposable subscribe = withOnSubscribe.subscribe(onSuccess, (Consumer) onFailedConsumer);
        CompositeDisposable compositeDisposable = presenter.compositeDisposable;
        // Adding the Disposable to the presenter's CompositeDisposable lets the presenter cancel a
        // pending delete together with its other subscriptions.
        compositeDisposable.add(subscribe);
    }
}
