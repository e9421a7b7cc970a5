/*
 * Holds the basket screen's FragmentFactory, which only stores the biometrics supplier it is given
 * and leaves fragment creation to FragmentFactory's default behaviour.
 */
package app.core;

import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.functions.Function0;

/** Fragments of the basket approval screen (BasketListActivity.createFragmentFactory). */
public final class BasketFragments {
    public static final class Factory extends FragmentFactory {
        public final Function0<?> biometricsProvider;

        public Factory(Function0<?> biometricsProvider) {
            this.biometricsProvider = biometricsProvider;
        }
    }
}
