package app.core;

import java.util.List;

/** Answer of the generic search's GraphQL "fulltext" query: data.fulltext.items. */
public final class SearchResponse {
    public final Data data;

    public SearchResponse(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final Fulltext fulltext;

        public Data(Fulltext fulltext) {
            this.fulltext = fulltext;
        }
    }

    public static final class Fulltext {
        public final List<SearchResultItem> items;

        public Fulltext(List<SearchResultItem> items) {
            this.items = items;
        }
    }
}
