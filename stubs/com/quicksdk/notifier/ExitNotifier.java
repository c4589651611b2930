// Stand-in for the channel SDK (com.quicksdk), which no registry serves: told when the SDK exits.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();
}
