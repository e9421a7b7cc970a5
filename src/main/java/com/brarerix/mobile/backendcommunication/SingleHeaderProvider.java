/*
 * Supplies request headers as a one-entry map holding the current Accept-Language header, which is
 * fetched again on each call.
 */
package com.brarerix.mobile.backendcommunication;

import java.util.Collections;
import java.util.Map;

import app.core.AcceptLanguageHeaders;
import app.core.Header;
import app.core.RequestHeaderProvider;
import kotlin.jvm.internal.Intrinsics;

public final class SingleHeaderProvider implements RequestHeaderProvider {
    /**
     * Package-private, so only code in this package, such as BaseBackendModule, can create it.
     */
    SingleHeaderProvider() {}

    @Override
    public final Map<String, String> getHeaders() {
        Header header = AcceptLanguageHeaders.getAcceptLanguageHeader();
        Intrinsics.checkNotNullParameter(header, "$this$component1");
        String name = header.name;
        Intrinsics.checkNotNullParameter(header, "$this$component2");
        // The singleton map cannot be changed, so callers must copy it before they add headers.
        Map map = Collections.singletonMap(name, header.value);
        Intrinsics.checkNotNullExpressionValue(map, "Collections.singletonMap(name, value)");
        return map;
    }
}
