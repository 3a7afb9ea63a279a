package com.jalvitia.redsparrowsa.hwgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (not a test: no surefire include matches it). Starts the launcher activity, makes the engine's calls in
 * -Dlaunch.calls, clicks the ids in -Dlaunch.click=a,b (android:x for a dialog's), prints the view tree and, with
 * -Dlaunch.png=FILE, writes the screen.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName(), act = System.getProperty("launch.activity", "");
        Intent intent = act.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(pkg)
            : new Intent().setClassName(pkg, act.startsWith(".") ? pkg + act : act);
        System.out.println("LAUNCH " + intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The engine's part: -Dlaunch.calls=Login,GetSku,Pay:<json>,CheckOrder,Logout calls the activity's static
        // methods with the object "GameManager" (Pay gets the json after the colon first). A comma splits calls only
        // where a call name follows it, so the json keeps its commas. The replies print through UnitySendMessage.
        String calls = System.getProperty("launch.calls", "");
        for (String call : calls.split(",(?=(Login|Logout|GetSku|CheckOrder|Pay)(:|,|$))")) {
            if (call.isEmpty()) continue;
            String[] nameArg = call.split(":", 2);
            System.out.println("CALL " + call);
            if (nameArg.length > 1) a.getClass().getMethod(nameArg[0], String.class, String.class, String.class)
                .invoke(null, nameArg[1], "GameManager", "");
            else a.getClass().getMethod(nameArg[0], String.class, String.class).invoke(null, "GameManager", "");
            ShadowLooper.idleMainLooper();
        }
        for (String name : System.getProperty("launch.click", "").split(",")) {
            if (name.isEmpty()) continue;
            // "android:button1" is a button of the dialog on top
            Dialog d = ShadowDialog.getLatestDialog();
            View v = name.startsWith("android:") ? (d == null ? null : d.findViewById(
                a.getResources().getIdentifier(name.substring(8), "id", "android")))
                : a.findViewById(a.getResources().getIdentifier(name, "id", pkg));
            System.out.println("CLICK " + name + " -> " + (v != null && v.performClick()));
            ShadowLooper.idleMainLooper();
        }
        show(a);
    }

    static void show(Activity a) throws Exception {
        View decor = a.getWindow().getDecorView();
        dump(decor, "");
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("DIALOG");
            dump(d.getWindow().getDecorView(), "  ");
        }
        String png = System.getProperty("launch.png", "");
        if (!png.isEmpty()) {
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("PNG " + png);
        }
    }

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); }
            catch (RuntimeException e) { id = " #0x" + Integer.toHexString(v.getId()); }
        }
        System.out.println(indent + v.getClass().getSimpleName() + id
            + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
            + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
            + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
