/*
 * An action run against an activity, plus a self-typed base for builders.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

public interface DialogCallback {
    void show(FragmentActivity fragmentActivity);

    abstract class BaseBuilder<T extends BaseBuilder> {
    }
}
