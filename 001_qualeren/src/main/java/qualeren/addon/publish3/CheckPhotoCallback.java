/*
 * Advances PhotoCheckTask through toCheck one request at a time, because the next requestCheck is
 * only sent from here. A parsed response with code 0 clears that photo's id and moves its path to
 * skipped. Any parsed code moves to the next index or reports success with skipped. A failure
 * event or an unparseable response reports failure.
 */
package qualeren.addon.publish3;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.toolkit.Uploader;

class CheckPhotoCallback extends EventListener{
	final PhotoCheckTask publisher;
	
	CheckPhotoCallback(PhotoCheckTask publisher){
		this.publisher = publisher;
	}
	@Override
	public void onEvent(Event e){
		if((Integer)e.getPayload() == 0){
			publisher.notifyFailure();
		}else if((Integer)e.getPayload() == 1){
			Uploader requester = (Uploader)e.getSender();
			String resp = requester.getResponse();
			try{
				JsonObject data = new JsonObject(resp);
				int code = data.getInt("code");
				if(code == 0){
					MediaItem mi = MediaItem.fileFor((String)publisher.toCheck.get(publisher.index));
					mi.setId(null);
					publisher.skipped.add(publisher.toCheck.get(publisher.index));
				}
				// Index advances for every parsed code, so a nonzero code just leaves that photo
				// out of skipped.
				publisher.index++;
				if(publisher.index >= publisher.toCheck.size()){
					publisher.notifySuccess(publisher.skipped);
				}else{
					publisher.requestCheck();
				}
			}catch(JsonException e2){
				publisher.notifyFailure();
			}
		}
	}
}
