// Stand-in for Facebook Login's FacebookCallback (com.facebook.android:facebook-login is not served;
// facebook-core is used as it is): the result callback of a sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
