package sdk.utils.gamecall;

/**
 * Handed by the game side to JUGameSDK's jobs and to DialogUpdate. None of them reports back
 * through it, and JSBridge hands in null.
 */
public interface JUGameSDKCallback {
}
