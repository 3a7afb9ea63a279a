/*
 * Checks how CallbackHost's dispatch copes with re-entry, using small recorders: a Callback
 * subclass that logs each event's data in order, and a bare AbstractCallback subclass that only
 * carries an owner and a value. Each test adds callbacks, dispatches events, and compares what
 * each callback heard.
 */
package qualeren.addon.callback;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A CallbackHost lets its callbacks add and remove callbacks, themselves included, while it
 * dispatches: the running dispatch reaches exactly the callbacks it started with.
 */
public class CallbackHostTest {

	/**
	 * Exists only to make events: the owner and value given to the constructor are what getOwner
	 * and getData return in these tests.
	 */
	static class Value extends AbstractCallback {
		Value(CallbackOwner owner, Object value) {
			super(owner, value);
		}
	}

	static class Recorder extends Callback {
		final List<Object> heard = new ArrayList<Object>();
		@Override
		public void onEvent(AbstractCallback event) {
			heard.add(event.getData());
		}
	}

	@Test
	public void aCallbackThatRemovesItselfMidDispatchHearsNoMoreAndTheOthersStillHear() {
		final CallbackHost host = new CallbackHost();
		final Recorder late = new Recorder();
		Recorder once = new Recorder() {
			@Override
			public void onEvent(AbstractCallback event) {
				super.onEvent(event);
				host.remove(this);
				host.add(late);
			}
		};
		Recorder after = new Recorder();
		host.add(once);
		host.add(after);

		// Dispatch 1 reaches once and after; once then swaps itself for late, so dispatch 2
		// reaches after and late only.
		host.dispatch(new Value(host, 1));
		host.dispatch(new Value(host, 2));

		assertEquals(List.of(1), once.heard);
		assertEquals(List.of(1, 2), after.heard);
		assertEquals(List.of(2), late.heard);
	}

	@Test
	public void aCallbackThatDispatchesAgainLeavesTheOuterDispatchWhole() {
		final CallbackHost host = new CallbackHost();
		final Recorder late = new Recorder();
		Recorder first = new Recorder() {
			@Override
			public void onEvent(AbstractCallback event) {
				super.onEvent(event);
				if (heard.size() == 1) {
					host.add(late);
					host.dispatch(new Value(host, 2));
				}
			}
		};
		Recorder after = new Recorder();
		host.add(first);
		host.add(after);

		host.dispatch(new Value(host, 1));
		host.dispatch(new Value(host, 3));

		assertEquals(List.of(1, 2, 3), first.heard);
		// after hears 2 before 1 because the nested dispatch finishes before the outer one reaches
		// after; late, added during the outer dispatch, hears neither 1 nor 2, only 3.
		assertEquals(List.of(2, 1, 3), after.heard);
		assertEquals(List.of(3), late.heard);
	}

	@Test
	public void anIntAdapterHearsTheValueAndItsOwner() {
		final CallbackHost host = new CallbackHost();
		final List<Integer> results = new ArrayList<Integer>();
		// Going by the assertion below, onResult receives the dispatched Value's data as an int.
		host.add(new IntCallbackB() {
			@Override
			public void onResult(int value) {
				results.add(value);
			}
		});
		Value value = new Value(host, 8193);

		host.dispatch(value);

		assertEquals(List.of(8193), results);
		assertEquals(host, value.getOwner());
	}
}
