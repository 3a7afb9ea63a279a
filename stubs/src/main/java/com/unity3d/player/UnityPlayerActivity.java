// Stand-in for the Unity engine's player activity (com.unity3d.player.UnityPlayerActivity from the Unity runtime),
// the Activity a Unity game's activity extends. The engine's player view is not here: a plain Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
