/*
 * Fetches the digitized cards when call() runs. It issues a GET to the formatted context root
 * followed by "/digitizedcards" and returns the body read as DigitizedCardsResponse. Each
 * invocation of call() makes a fresh request, and construction makes none.
 */
package app.core;

import java.util.concurrent.Callable;

import oneapp.mobilepayments.data.model.digitizedcards.DigitizedCardsResponse;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/digitizedcards/DigitizedCardsResponse;", "kotlin.jvm.PlatformType", "call", "()Loneapp/mobilepayments/data/model/digitizedcards/DigitizedCardsResponse;", "<anonymous>"}, d1 = "")
public final class DigitizedCardsCall<V> implements Callable {
    final RxRemoteRepository repository;

    public DigitizedCardsCall(RxRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        RemoteApiService remoteApi = RxRemoteRepository.getRemoteApi(this.repository);
        RestApi restApi = remoteApi.restApi;
        StringBuilder builder = new StringBuilder();
        builder.append(remoteApi.formattedContextRoot);
        // The class implements the raw Callable, so the typed response comes back as Object and
        // callers must cast it.
        builder.append("/digitizedcards");
        return restApi.get(builder.toString(), DigitizedCardsResponse.class);
    }
}
