package com.drabevik.identification.orchestrator.internal.backend.model;

import app.core.UserData;
import app.core.UserInfo;

/**
 * The identification orchestrator's user data as the backend holds it for an identification
 * request: personal details, identity document, home address and the extra address information.
 * Not the login user (app.core.User); callers in app.core import this class by name.
 * The screens edit a copy (copy()) and send it back when it differs from the original.
 */
public final class User {
    public final UserData.PersonalDetails personalDetails;
    public final UserData.Document document;
    public final UserData.Address address;
    public final UserInfo addressInfo;

    public User(UserData.PersonalDetails personalDetails, UserData.Document document, UserData.Address address, UserInfo addressInfo) {
        this.personalDetails = personalDetails;
        this.document = document;
        this.address = address;
        this.addressInfo = addressInfo;
    }

    /** A deep copy: editing its fields leaves this user as it is. */
    public User copy() {
        return new User(personalDetails.copy(), document.copy(), address.copy(), addressInfo.copy());
    }
}
