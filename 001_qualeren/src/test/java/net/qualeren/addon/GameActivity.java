package net.qualeren.addon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The host's game screen, over which the add-on comes up (Launch and the host tests). */
public class GameActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText("game");
        setContentView(game);
    }
}
