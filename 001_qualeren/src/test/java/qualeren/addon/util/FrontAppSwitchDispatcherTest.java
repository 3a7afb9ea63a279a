/*
 * Checks that FrontAppSwitchDispatcher tells each added callback the class name of the activity
 * that comes to the front, once per change, and tells it nothing after stop.
 */
package qualeren.addon.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import net.qualeren.addon.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

@RunWith(AppTestRunner.class)
public class FrontAppSwitchDispatcherTest {

	public static class GameActivity extends Activity {
	}

	public static class OtherActivity extends Activity {
	}

	static class Names extends Callback {
		final List<Object> heard = new ArrayList<Object>();
		@Override
		public void onEvent(AbstractCallback event) {
			heard.add(event.getData());
		}
	}

	@After
	public void stop() {
		// stop is a static call on shared state, so it runs after every test to keep a started
		// dispatcher from carrying into the next one.
		FrontAppSwitchDispatcher.stop();
	}

	@Test
	public void reportsEachSwitchOfTheFrontActivityUntilStopped() {
		Names names = new Names();
		FrontAppSwitchDispatcher.getInstance().add(names);
		FrontAppSwitchDispatcher.start((Application) RuntimeEnvironment.getApplication());

		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		// Pausing and resuming GameActivity again brings no second report, because the expected
		// list holds it only once.
		game.pause();
		game.resume();
		ActivityController<OtherActivity> other = Robolectric.buildActivity(OtherActivity.class).setup();
		FrontAppSwitchDispatcher.stop();
		// After stop, GameActivity returning to the front is not reported.
		other.pause();
		game.resume();
		FrontAppSwitchDispatcher.getInstance().remove(names);

		assertEquals(List.of(GameActivity.class.getName(), OtherActivity.class.getName()), names.heard);
	}
}
