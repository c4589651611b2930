// Stand-in for the LayaAir game engine: it takes the game URL and gives a plain view that
// shows it; nothing is fetched or rendered.
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class GameEngine {
    private final TextView view;
    private String gameUrl;

    public GameEngine(Context context) {
        view = new TextView(context);
    }

    public void game_plugin_set_option(String key, String value) {
        if ("gameUrl".equals(key)) {
            gameUrl = value;
        }
    }

    public void game_plugin_init(int threadMode) {
        Log.i("GameEngine", "load " + gameUrl);
        view.setText(gameUrl);
    }

    public View game_plugin_get_view() {
        return view;
    }
}
