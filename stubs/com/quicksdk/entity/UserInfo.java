// Stand-in for the channel SDK (com.quicksdk), which no registry serves: a signed-in user's token.
package com.quicksdk.entity;

public class UserInfo {
    private final String token;

    public UserInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
