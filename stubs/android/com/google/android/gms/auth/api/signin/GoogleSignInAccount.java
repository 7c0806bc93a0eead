// Stand-in for Google Sign-In's GoogleSignInAccount (sign-in is a service not rebuilt): the
// account that the stand-in SignInActivity returns.
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

public class GoogleSignInAccount implements Serializable {

    private final String id;
    private final String email;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String id, String email, String givenName, String familyName) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    /** No ID token is issued: the options have no way to ask for one. */
    public String getIdToken() {
        return null;
    }

    /** Null unless the options asked for the e-mail. */
    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDisplayName() {
        return givenName + " " + familyName;
    }
}
