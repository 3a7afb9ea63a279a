package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * The share screen was left for the game (payload 0).
 */
class BackToGameEvent extends Event {
	BackToGameEvent(EventSource source) {
		super(source, Integer.valueOf(0));
	}
}
