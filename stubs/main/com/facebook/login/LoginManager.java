// Stand-in for Facebook Login's LoginManager (com.facebook.android:facebook-login is not served):
// only the members the app calls. There is no Facebook sign-in here: a sign-in ends at once as
// cancelled, and logOut has no session to end.
package com.facebook.login;

import androidx.fragment.app.Fragment;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        if (callback != null) callback.onCancel();
    }

    public void logOut() {}
}
