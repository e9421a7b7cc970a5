package app.core;

/**
 * oneapp.sso.Profile: a profile the user can log in to through SSO. The profile-select screens show
 * its name; LoginPresenter2.onContinue gets the chosen one.
 */
public final class Profile2 {
    public final String name;

    public Profile2(String name) {
        this.name = name;
    }
}
