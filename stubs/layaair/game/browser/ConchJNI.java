// Stand-in for the LayaAir engine's bridge into the game's JavaScript: there is no engine
// here, so the script that Java sends is only logged.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
