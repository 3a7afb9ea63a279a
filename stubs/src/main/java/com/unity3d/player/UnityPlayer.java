// Stand-in for the Unity engine's UnityPlayer (Unity runtime): UnitySendMessage hands a message to a game object's
// method in the engine. With no engine here, each message is printed to System.out, so a run shows it.
package com.unity3d.player;

public class UnityPlayer {

    public static void UnitySendMessage(String obj, String method, String body) {
        System.out.println("UnitySendMessage " + obj + "." + method + " " + body);
    }
}
