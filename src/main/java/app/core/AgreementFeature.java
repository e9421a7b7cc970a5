package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/** The agreements feature's entry points for the screens that host its fragments. */
public final class AgreementFeature {

    private AgreementFeature() {
    }

    /**
     * Fragment factory of the screens that show agreement settings: it carries the agreement
     * dependencies for the fragments it creates and hands them to the accounts list; the fragments
     * are created by their no-argument constructors, also when the fragment manager restores them.
     */
    public static final class AgreementSettingsFragmentFactory extends FragmentFactory {
        public final AgreementDependencies dependencies;

        public AgreementSettingsFragmentFactory(AgreementDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Fragment instantiate(ClassLoader classLoader, String className) {
            Fragment fragment = super.instantiate(classLoader, className);
            if (fragment instanceof AgreementPreferencesListFragment) {
                AgreementPreferencesListFragment list = (AgreementPreferencesListFragment) fragment;
                list.repository = dependencies.repository;
                list.backendCommunication = dependencies.backendCommunication;
                list.setBusiness(dependencies.isBusiness);
            }
            return fragment;
        }
    }
}
