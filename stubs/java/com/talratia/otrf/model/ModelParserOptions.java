// Stand-in for the Talratia OTRF SDK's resource-table parser options (com.talratia.otrf.model), not
// in the tree and not served by any registry.
package com.talratia.otrf.model;

public final class ModelParserOptions {
    /** Whether bag (style, array, plurals ...) entries are decoded; otherwise they are skipped. */
    public boolean decodeBags = true;
}
