package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the third-party product URL that starts a granting flow: the grant reference is the last path
 * segment, the requested scope a query parameter.
 */
public final class ScopeMapper {
    static final String PARAM_SCOPE = "scope";

    private ScopeMapper() {
    }

    /** The query parameters of the URL (first value of each name). */
    public static Map<String, String> parseUrl(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if (value != null && !params.containsKey(name)) {
                params.put(name, value);
            }
        }
        return params;
    }

    /** The non-empty pieces of path between separators. */
    public static List<String> splitPath(String path, String separator) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split(java.util.regex.Pattern.quote(separator))) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    /** Parameters are valid when a non-blank scope is present. */
    public static boolean isValid(Map<String, String> params) {
        if (params == null) {
            return false;
        }
        String scope = params.get(PARAM_SCOPE);
        return scope != null && !scope.trim().isEmpty();
    }

    /** The entry of the URL, or null when its path or parameters are not those of a granting flow. */
    public static ThirdPartyGrantingEntry toEntry(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return null;
        }
        List<String> segments = splitPath(path, "/");
        Map<String, String> params = parseUrl(url);
        if (segments.size() < 2 || !isValid(params)) {
            return null;
        }
        return new ThirdPartyGrantingEntry(segments.get(segments.size() - 1), params.get(PARAM_SCOPE),
                new ThirdPartyGrantingParams(params.get("response_type"), params.get("client_id"),
                        params.get("redirect_uri"), params.get(PARAM_SCOPE), params.get("state")));
    }
}
