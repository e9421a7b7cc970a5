/*
 * Produces a parsed result of type R for a money-transfer form. loadInBackground fetches the
 * supported challenge methods for the bundle from the items provider, then parses them together
 * with the transfer data. Both a success and an ApiException are wrapped in an Outcome, so the
 * caller reads a single object. Starting the loader always triggers a fresh load, and stopping it
 * cancels the load in progress.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class MoneyTransferLoader<R> extends AsyncLoaderBase {
    public final MoneyTransferData moneyTransferFormBundle;
    private final ChallengeItemsProvider itemsProvider;
    private final ResponseParser7<R> parser;
    private final Bundle bundle;

    public MoneyTransferLoader(Context context, MoneyTransferData moneyTransferFormBundle, ResponseParser7<R> parser, ChallengeItemsProvider provider, Bundle bundle) {
        super(context);
        this.moneyTransferFormBundle = moneyTransferFormBundle;
        this.parser = parser;
        itemsProvider = provider;
        this.bundle = bundle;
    }

    /**
     * Only ApiException is caught, so any other exception from getItems or parse propagates out of
     * loadInBackground.
     */
    private Outcome<R> loadResult() {
        try {
            List<SupportedChallengeMethod> list = itemsProvider.getItems(getContext(), bundle);
            return new Outcome<>(parser.parse(moneyTransferFormBundle, list));
        } catch (ApiException exception) {
            return new Outcome<>(exception);
        }
    }

    @Override
    public final Object loadInBackground() {
        return loadResult();
    }

    /**
     * Clears contentChanged and then goes through onReset, which calls forceLoad, so every start
     * begins a new load rather than reusing an earlier result.
     */
    @Override
    public final void onStartLoading() {
        super.onStartLoading();
        contentChanged = false;
        onReset();
    }

    @Override
    public final void onStopLoading() {
        super.onStopLoading();
        cancelLoad();
    }

    @Override
    public final void onReset() {
        super.onReset();
        forceLoad();
    }
}
