// Stand-in for the channel SDK (com.quicksdk), which no registry serves: the sign-in result.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String message, String trace);
}
