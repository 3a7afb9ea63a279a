/*
 * Splits photo paths by whether their MediaItem has an id. Paths without one go straight into
 * skipped, and paths with one are checked one by one against the server by CheckPhotoCallback. A
 * single 10-second timeout covers the whole batch and fails it if it is still running. The running
 * flag makes checkPhotos ignore calls during a check, and makes only the first success, failure or
 * timeout reach the listener.
 */
package qualeren.addon.publish3;

import android.os.Handler;

import qualeren.addon.account.AccountManager;
import qualeren.addon.events.EventListener;
import qualeren.addon.json.JsonObject;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.toolkit.Uploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PhotoCheckTask {
	ArrayList skipped;
	ArrayList toCheck;
	int index = 0;
	boolean running = false;
	Uploader requester;
	private PublishCallback listener;
	private EventListener responseHandler;
	private Handler timeoutHandler;
	private Runnable timeoutRunnable;
		
	final void notifySuccess(ArrayList result){
		// Clearing running here means a later callback or the timeout can no longer report.
		if(running){
			running = false;
			if(listener != null) listener.onResult(true, result);
		}
	}
	final void notifyFailure(){
		if(running){
			running = false;
			if(listener != null) listener.onResult(false, null);
		}
	}
	
	public void setListener(PublishCallback listener){
		this.listener = listener;
	}
	public void checkPhotos(ArrayList photos){
		// A call made while a check runs is dropped, not queued.
		if(running) return;
		running = true;
		skipped = new ArrayList();
		toCheck = new ArrayList();
		Iterator it = photos.iterator();
		while(it.hasNext()){
			String path = (String)it.next();
			MediaItem photo = MediaItem.fileFor(path);
			if(photo.getId() == null){
				skipped.add(path);
			}else{
				toCheck.add(path);
			}
		}
		// If no photo has an id, success is reported at once without a request; an empty input
		// gives success with an empty list.
		if(toCheck.size() > 0){
			startChecking();
		}else{
			notifySuccess(skipped);
		}
	}
	private void startChecking(){
		index = 0;
		// The requester and its callback are created once and reused for every later check.
		if(requester == null){
			requester = new Uploader();
			responseHandler = new CheckPhotoCallback(this);
			requester.setListener(responseHandler);
		}
		requestCheck();
		// The pending timeout from an earlier batch is removed, so it cannot fail this batch.
		if(timeoutHandler != null) timeoutHandler.removeCallbacks(timeoutRunnable);
		timeoutHandler = new Handler();
		timeoutRunnable = new TimeoutRunnable(this);
		timeoutHandler.postDelayed(timeoutRunnable, 10000);
	}
	final void requestCheck(){
		MediaItem mi = MediaItem.fileFor((String)toCheck.get(index));
		Map map = new HashMap();

		map.put("action", "checkPhoto");
		map.put("bid", AccountManager.getInstance().getToken());
		map.put("type", "12");
		map.put("id", mi.getId());
		// The key is built from the same token and the same type "12" as the fields sent beside
		// it.
		map.put("key", 
			PublishKeyGenerator.buildKey(AccountManager.getInstance().getToken(), "12"));
		// All fields travel as one JSON string in the single metadata parameter.
		String vmeta = new JsonObject(map).toString();
		Map amap = new HashMap();
		amap.put("metadata", vmeta);
		requester.upload(null, "http://photo.example/bus/photo/enroll.php", amap);
	}
}
