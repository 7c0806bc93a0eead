// Stand-in for the Facebook SDK's LoginManager (Facebook sign-in is a service not rebuilt): a
// sign-in completes at once, without network, with an account of the stand-in's own and a newly
// made token carrying the requested permissions.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    private static final String ACCOUNT_ID = "100000000000001";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public LoginResult logIn(Collection<String> permissions) {
        AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(), ACCOUNT_ID, permissions);
        AccessToken.setCurrentAccessToken(accessToken);
        return new LoginResult(accessToken);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
