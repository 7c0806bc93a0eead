// Stand-in for the Facebook SDK's CallbackManager (Facebook sign-in is a service not rebuilt).
// The stand-in LoginButton completes its sign-in in place, so no activity result is ever meant
// for it.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
