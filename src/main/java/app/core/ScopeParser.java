package app.core;

import java.util.ArrayList;
import java.util.List;

/** Splits the OAuth scope parameter of a third-party granting request (space or + separated) into its scopes. */
public final class ScopeParser {
    private ScopeParser() {
    }

    public static List<String> parse(String scope) {
        List<String> scopes = new ArrayList<>();
        if (scope == null) {
            return scopes;
        }
        for (String part : scope.trim().split("[\\s+]+")) {
            if (!part.isEmpty()) {
                scopes.add(part);
            }
        }
        return scopes;
    }
}
