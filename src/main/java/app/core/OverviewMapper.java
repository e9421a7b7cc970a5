package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Reads the agreements out of an agreements-overview answer (used when a push message points at an
 * account: OverviewResponseHandler). A failed overview, or one without agreements, gives an empty list.
 */
public final class OverviewMapper {

    private OverviewMapper() {
    }

    public static List<Agreement> map(OverviewResponse response) {
        if (response instanceof OverviewResponse.OverviewSuccess) {
            List<Agreement> agreements = ((OverviewResponse.OverviewSuccess) response).agreements;
            if (agreements != null) {
                return agreements;
            }
        }
        return Collections.emptyList();
    }
}
