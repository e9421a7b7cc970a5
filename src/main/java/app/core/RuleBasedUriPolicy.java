package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A UriPolicy that allows a URI when one of its rules matches it. */
public class RuleBasedUriPolicy implements UriPolicy {
    private final List<UriRule> rules;

    public RuleBasedUriPolicy(Collection<UriRule> rules) {
        this.rules = new ArrayList<>(rules);
    }

    @Override
    public boolean isAllowed(String uri) {
        if (uri == null) {
            return false;
        }
        Uri parsed = Uri.parse(uri);
        for (UriRule rule : rules) {
            if (rule.matches(parsed)) {
                return true;
            }
        }
        return false;
    }
}
