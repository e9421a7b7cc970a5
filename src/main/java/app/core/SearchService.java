package app.core;

import android.content.Context;

import java.net.URI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's presenter (com.brarerix.mobile.search.SearchPresenter, missing from the
 * first commit): a chosen result's address, resolved against the site's base address, opens the
 * app's own screen when the url mapper has one for it, else it goes to the view state to be
 * opened outside the app.
 */
public final class SearchService {
    private final SearchDataSource viewState;
    private final UrlMapper urlMapper;
    private final URI baseUri;

    public SearchService(SearchDataSource viewState, UrlMapper urlMapper, URI baseUri) {
        this.viewState = viewState;
        this.urlMapper = urlMapper;
        this.baseUri = baseUri;
    }

    public final void onResultSelected(Context context, String url) {
        String address = baseUri.resolve(url).toString();
        if (urlMapper.canHandle(address)) {
            Function1<Unit, Unit> handler = urlMapper.getHandler(context, address);
            handler.invoke(Unit.INSTANCE);
        } else {
            viewState.externalUrl.setValue(address);
        }
    }
}
