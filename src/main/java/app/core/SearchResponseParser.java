package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/service/parser/SearchParser;", "", "Lcom/brarerix/mobile/module/http/Response;",
        "response", "Loneapp/search/service/model/SearchResponse;", "parseResponse",
        "(Lcom/brarerix/mobile/module/http/Response;)Loneapp/search/service/model/SearchResponse;", "transactions_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007")
/**
 * Reads the transactions search's answer (the search module's own SearchResponse model, a page of
 * transactions as the transactions list reads it; the tree's SearchResponse is the generic search's).
 */
public interface SearchResponseParser {
    TransactionsResponse parseResponse(Response response);
}
