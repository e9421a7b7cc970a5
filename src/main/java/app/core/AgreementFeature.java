package app.core;

import androidx.fragment.app.FragmentFactory;

/** The agreements feature's entry points for the screens that host its fragments. */
public final class AgreementFeature {

    private AgreementFeature() {
    }

    /**
     * Fragment factory of the screens that show agreement settings: it carries the agreement
     * dependencies for the fragments it creates; the fragments are created by their no-argument
     * constructors (FragmentFactory's default), also when the fragment manager restores them.
     */
    public static final class AgreementSettingsFragmentFactory extends FragmentFactory {
        public final AgreementDependencies dependencies;

        public AgreementSettingsFragmentFactory(AgreementDependencies dependencies) {
            this.dependencies = dependencies;
        }
    }
}
