/*
 * Supplies the supported challenge methods for a context and an argument bundle.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public interface ChallengeItemsProvider {
    List<SupportedChallengeMethod> getItems(Context context, Bundle bundle);
}
