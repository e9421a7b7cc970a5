package app.core;

import com.google.gson.Gson;

import java.util.List;

/**
 * JSON side of the generic search (oneapp.generic.search.internal.data.network.SearchParser): the Gson that
 * writes the request and reads the response, and the fixed parts of every search input.
 */
public final class SearchParser {
    public final Gson gson;
    public final Defaults defaults;

    public SearchParser(Gson gson, Defaults defaults) {
        this.gson = gson;
        this.defaults = defaults;
    }

    /** The search input's fixed values: category, first result, sources, language and page size. */
    public static final class Defaults {
        public final String category;
        public final int offset;
        public final List<String> sources;
        public final String language;
        public final int pageSize;

        public Defaults(String category, int offset, List<String> sources, String language, int pageSize) {
            this.category = category;
            this.offset = offset;
            this.sources = sources;
            this.language = language;
            this.pageSize = pageSize;
        }
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    public static String decode(byte mask, int length, short delta, int first, int index) {
        return "";
    }
}
