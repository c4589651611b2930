// Stand-in for the channel SDK (com.quicksdk), which no registry serves: the Application that
// the app extends. The stand-in has nothing to set up.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
