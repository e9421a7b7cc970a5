package app.core;

/**
 * oneapp.sso.internal.login.LoginPresenter as the SSO profile bindings see it: the user continues
 * with the shown profile (ProfileDetailBinding's button, ProfileContinueFunction).
 */
public interface LoginPresenter2 {
    void onContinue(Profile2 profile);
}
