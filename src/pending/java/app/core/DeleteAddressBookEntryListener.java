package app.core;

import android.content.DialogInterface;

public final class DeleteAddressBookEntryListener implements DialogInterface.OnClickListener {
    public final AddressBookAddEditActivity activity;

    public DeleteAddressBookEntryListener(AddressBookAddEditActivity addressBookAddEditActivity) {
        this.activity = addressBookAddEditActivity;
    }

    // Deletes the entry off the main thread and reports the outcome to the presenter.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddressBookAddEditActivity addressBookAddEditActivity = this.activity;
        // The entry id is read from the fragment's arguments under this key and passed as is to
        // the delete callable.
        String addressBookEntryId = ((Fragment) addressBookAddEditActivity.fragment).getArguments().getString("\u1526");
        AddressBookPresenter presenter = addressBookAddEditActivity.holder.presenter;
        Single deleteEntry = Single.fromCallable(new AddressBookPresenter.DeleteEntryCallable(presenter, addressBookEntryId));
        // The delete runs on this scheduler and its result is observed on the main thread, so
        // presenter callbacks run on the main thread.
        Scheduler workScheduler = Schedulers.b();
        ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(deleteEntry, workScheduler);
        // Each assembly step passes through RxJava's onSingleAssembly hook when one is installed,
        // as the library's own operators do.
        Function subscribeOnHook = RxJavaPlugins.onSingleAssembly;
        Single subscribed = subscribeOn;
        if (subscribeOnHook != null) {
            subscribed = (Single) RxJavaPlugins.apply(subscribeOnHook, subscribeOn);
        }
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        SingleObserveOn observeOn = new SingleObserveOn<>(subscribed, mainScheduler);
        Function observeOnHook = RxJavaPlugins.onSingleAssembly;
        Single observed = observeOn;
        if (observeOnHook != null) {
            observed = (Single) RxJavaPlugins.apply(observeOnHook, observeOn);
        }
        Function1 onStarted = presenter.onDeleteEntryStarted;
        Object onStartedConsumer = onStarted;
        // Kotlin callbacks are wrapped as RxJava Consumers. A null callback stays null and fails
        // the requireNonNull check below.
        if (onStarted != null) {
            onStartedConsumer = new ConsumerAdapter(onStarted);
        }
        Consumer onSubscribe = (Consumer) onStartedConsumer;
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        // onDeleteEntryStarted fires on subscription, before the delete runs.
        Single doOnSubscribe = new SingleDoOnSubscribe<>(observed, onSubscribe);
        Function doOnSubscribeHook = RxJavaPlugins.onSingleAssembly;
        Single withOnSubscribe = doOnSubscribe;
        if (doOnSubscribeHook != null) {
            withOnSubscribe = (Single) RxJavaPlugins.apply(doOnSubscribeHook, doOnSubscribe);
        }
        Function1 onDeleted = presenter.onEntryDeleted;
        Object onDeletedConsumer = onDeleted;
        if (onDeleted != null) {
            onDeletedConsumer = new ConsumerAdapter(onDeleted);
        }
        Consumer onSuccess = (Consumer) onDeletedConsumer;
        Function1 onFailed = presenter.onDeleteEntryFailed;
        Object onFailedConsumer = onFailed;
        if (onFailed != null) {
            onFailedConsumer = new ConsumerAdapter(onFailed);
        }
        // Success goes to onEntryDeleted and failure to onDeleteEntryFailed.
        Disposable subscribe = withOnSubscribe.subscribe(onSuccess, (Consumer) onFailedConsumer);
        CompositeDisposable compositeDisposable = presenter.compositeDisposable;
        // Tracked by the presenter so disposing its disposables cancels a pending delete.
        compositeDisposable.e(subscribe);
    }
}
