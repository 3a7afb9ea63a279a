/*
 * Runs one upload on a background thread. It builds a POST to the routed url with one string part
 * per params entry, plus a file part when filePath is set, sends it with any given cookies and
 * posts the outcome to the uploader's handler. The client and request are published on the
 * uploader so Uploader.cancel can abort them from another thread. The finally block shuts both
 * down and clears those fields only if they still point at this thread's objects. info carries url
 * and filePath, then the result or error text at index 2.
 */
package qualeren.addon.toolkit;

import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import qualeren.addon.part.FilePart;
import qualeren.addon.part.StringPart;

/**
 * Sends one multipart POST and reports to the Uploader's handler: what 3 for progress, then 1 with
 * the result or 0 with the error text (HTTP status 400 and above counts as an error).
 */
class UploadThread extends Thread {
	final Uploader uploader;

	public String url;

	public String filePath;

	public List cookies;

	/**
	 * Must be non-null even for a file upload, because its entries are always added as parts.
	 */
	public Map params;

	UploadThread( Uploader uploader ) {
		super();
		this.uploader = uploader;
	}

	@Override
	public void run() {
		Message msg = new Message();
		ArrayList info = new ArrayList();
		info.add( url );
		info.add( filePath );
		DefaultHttpClient client = null;
		HttpPost post = null;
		try {
			uploader.client = client = new DefaultHttpClient();
			uploader.post = post = new HttpPost( qualeren.addon.util.HttpRequest.route( url ) );
			uploader.post.addHeader( "charset", "UTF-8" );
			File file = null;
			ProgressEntity mpEntity = null;

			if ( filePath != null ) {
				file = new File( filePath );
				float totalSize = file.length();
				mpEntity = new ProgressEntity( uploader, new FileProgressListener( this, totalSize, info ));
			}
			else {
				// Without a file, the progress base is the byte length of the map's toString text,
				// used as an estimate of the form size.
				float totalSize = params.toString().getBytes().length;
				mpEntity = new ProgressEntity( uploader, new FormProgressListener( this, totalSize, info ));
			}

			Set set = params.entrySet();
			Iterator it = set.iterator();

			while (it.hasNext()) {
				Entry entry = (Entry)it.next();

				Log.i( "uploader.post.key", (String)entry.getKey());
				Log.i( "uploader.post.value", (String)entry.getValue());

				mpEntity.addPart((String)entry.getKey(), new StringPart((String)entry.getValue()));
			}

			if (filePath != null) {
				mpEntity.addPart("file", new FilePart( file, "application/octet-stream" ));
			}

			uploader.post.setEntity( mpEntity );

			if ( cookies != null ) {
				// Cookies from an earlier session are loaded into this client before the request
				// is executed.
				CookieUtil.loadCookies( uploader.client, cookies );
			}

			HttpResponse resp = uploader.client.execute( uploader.post );
			HttpEntity entity = resp.getEntity();
			// An error status (400 and above) is a failure, reported with what 0.
			if ( resp.getStatusLine().getStatusCode() >= 400 ) {
				throw new IOException( resp.getStatusLine().toString() );
			}

			// SUCCESS
			{
				String result = entity != null ? EntityUtils.toString( entity, "utf-8" ) : "";
				System.out.println("--uploader-:result:" + result);

				// When the body holds an object containing "code", the result is narrowed to that
				// match. The greedy .* runs from the first { to the last } on one line, and each
				// later find overwrites the previous match, so the last matching line wins; with
				// no match the body is kept whole.
				String regEx="\\{.*\"code\":.*\\}";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(result);
                while(m.find()){
                    result = m.group();
                }

				// The client's cookies after the response are stored so that getCookies can hand
				// them to a later upload.
				uploader.cookies = uploader.client.getCookieStore().getCookies();
				uploader.progress = 100;// report 100% once the upload is done
				Message progressMsg = new Message();
				progressMsg.obj = info;
				progressMsg.what = 3;
				// The 100% progress message is queued before the success message on the same
				// handler, so listeners see progress complete first.
				uploader.handler.sendMessage( progressMsg );
				// The result goes at index 2, where UploadHandler reads the response.
				info.add( result );
				msg.obj = info;
				msg.what = 1;
				uploader.handler.sendMessage( msg );
				Log.i("uploader.sucess", "sucess");
			}
		} catch ( Exception e ) {
			// The error text also sits at index 2, so a failure fills the response with it.
			info.add( e.toString() );
			msg.obj = info;
			msg.what = 0;
			uploader.handler.sendMessage( msg );
			System.out.println("--uploader-:err:" + e.toString());
		} finally {
			if ( post != null ) {
				// Cleanup runs on every path; the uploader fields are nulled only if they still
				// refer to these objects, so a request from a newer upload is left alone.
				post.abort();
				if ( uploader.post == post ) {
					uploader.post = null;
				}
			}

			if ( client != null ) {
				client.getConnectionManager().shutdown();
				if ( uploader.client == client ) {
					uploader.client = null;
				}
			}
		}
	}
}
