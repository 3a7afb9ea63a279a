package net.qualeren.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): the welfare points of each account (bid). Every
 * addPoint report earns one point on the day it arrives; user.php answers the total and what
 * the previous day earned. pointSwitch answers whether a game's welfare is open.
 */
public final class PointStore {
	private final Map<String, List<Long>> awards = new LinkedHashMap<String, List<Long>>();
	private final Map<String, Boolean> switches = new LinkedHashMap<String, Boolean>();

	/**
	 * pointSwitch/GAME: 1 while the game's welfare is open (every game is, until set off), else 0.
	 */
	synchronized String pointSwitch(String game) {
		return "{\"code\":0,\"data\":{\"pointSwitch\":" + (Boolean.FALSE.equals(switches.get(game)) ? 0 : 1) + "}}";
	}

	public synchronized void setSwitch(String game, boolean open) {
		switches.put(game, Boolean.valueOf(open));
	}

	/**
	 * action=addPoint: records one point for the account.
	 */
	synchronized String add(String bid, String way) {
		if (bid == null || bid.isEmpty() || way == null) {
			return "{\"code\":1}";
		}
		List<Long> days = awards.get(bid);
		if (days == null) {
			days = new ArrayList<Long>();
			awards.put(bid, days);
		}
		days.add(Long.valueOf(today()));
		return "{\"code\":0,\"data\":{\"point\":\"1\"}}";
	}

	/**
	 * user.php: the account's points and the previous day's income.
	 */
	synchronized String user(String bid) {
		if (bid == null || bid.isEmpty()) {
			return "{\"code\":1}";
		}
		return "{\"code\":0,\"user\":{\"point\":\"" + getPoints(bid) + "\",\"lastdayIncome\":\"" + count(bid, today() - 1) + "\"}}";
	}

	public synchronized int getPoints(String bid) {
		List<Long> days = awards.get(bid);
		return days == null ? 0 : days.size();
	}

	private int count(String bid, long day) {
		int n = 0;
		List<Long> days = awards.get(bid);
		if (days != null) {
			for (Long d : days) {
				if (d.longValue() == day) n++;
			}
		}
		return n;
	}

	private static long today() {
		return System.currentTimeMillis() / 86400000L;
	}
}
