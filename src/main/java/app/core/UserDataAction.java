package app.core;

/** What a user data request does: read the user's data or update it. */
public enum UserDataAction {
    GET_USER_DATA,
    UPDATE_USER_DATA
}
