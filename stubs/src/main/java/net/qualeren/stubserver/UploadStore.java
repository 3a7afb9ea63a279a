package net.qualeren.stubserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the server stand-in (see StubServer): the photo server's enroll.php. It stores uploaded
 * files in a directory and lists them, hands out album ids and answers whether a photo id exists.
 */
public final class UploadStore {

	/**
	 * One stored upload.
	 */
	public static final class Upload {
		public final String id;
		public final String bid;
		public final String name;
		public final File file;
		public final String metadata;

		Upload(String id, String bid, String name, File file, String metadata) {
			this.id = id;
			this.bid = bid;
			this.name = name;
			this.file = file;
			this.metadata = metadata;
		}
	}

	private final File dir;
	private final List<Upload> uploads = new ArrayList<Upload>();
	private final Map<String, Integer> albums = new LinkedHashMap<String, Integer>();

	UploadStore(File dir) {
		this.dir = dir;
	}

	public synchronized List<Upload> getUploads() {
		return new ArrayList<Upload>(uploads);
	}

	/**
	 * A POST to enroll.php: "metadata" holds the JSON request, "file" the uploaded file.
	 */
	synchronized String enroll(Multipart form, String base) {
		String metadata = form.text("metadata");
		JSONObject request;
		try {
			request = new JSONObject(metadata == null ? "{}" : metadata);
		} catch (JSONException e) {
			return "{\"code\":2}";
		}
		String action = request.optString("action", "");
		String bid = request.optString("bid", "");
		if (action.equals("getAlbumInfo")) {
			Integer aid = albums.get(bid);
			if (aid == null) {
				aid = Integer.valueOf(albums.size() + 1);
				albums.put(bid, aid);
			}
			return "{\"photoAlbumInfo\":{\"aid\":" + aid + "}}";
		}
		if (action.equals("checkPhoto")) {
			return "{\"code\":" + (find(request.optString("id", "")) != null ? 0 : 1) + "}";
		}
		byte[] data = form.data.get("file");
		if (data == null) {
			return "{\"code\":1}";
		}
		String id = String.valueOf(uploads.size() + 1);
		String name = new File(form.fileNames.containsKey("file") ? form.fileNames.get("file") : "upload").getName();
		File folder = new File(dir, id);
		folder.mkdirs();
		File file = new File(folder, name);
		try {
			FileOutputStream out = new FileOutputStream(file);
			out.write(data);
			out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		uploads.add(new Upload(id, bid, name, file, metadata));
		return "{\"code\":0,\"photoUrl\":" + StubServer.quote(url(base, id, name)) + ",\"id\":" + StubServer.quote(id) + "}";
	}

	/**
	 * A POST to the video upload address: "metadata" holds the video's JSON (title, intro, appId,
	 * bid, key), "file" the archive. Answers the stored video's id and addresses.
	 */
	synchronized String video(Multipart form, String base) {
		String metadata = form.text("metadata");
		JSONObject request;
		try {
			request = new JSONObject(metadata == null ? "{}" : metadata);
		} catch (JSONException e) {
			return "{\"code\":2}";
		}
		byte[] data = form.data.get("file");
		if (data == null) {
			return "{\"code\":1}";
		}
		String id = String.valueOf(uploads.size() + 1);
		String name = new File(form.fileNames.containsKey("file") ? form.fileNames.get("file") : "upload.zip").getName();
		File folder = new File(dir, id);
		folder.mkdirs();
		File file = new File(folder, name);
		try {
			FileOutputStream out = new FileOutputStream(file);
			out.write(data);
			out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		uploads.add(new Upload(id, request.optString("bid", ""), name, file, metadata));
		return videoAnswer(base, id, name);
	}

	/**
	 * The sync post after a video upload: "metadata" is the URL-encoded JSON with the id the upload
	 * got. Answers the same addresses, or code 3 for an unknown id.
	 */
	synchronized String sync(Multipart form, String base) {
		String metadata = form.text("metadata");
		try {
			JSONObject request = new JSONObject(java.net.URLDecoder.decode(metadata == null ? "{}" : metadata, "UTF-8"));
			Upload u = find(request.optString("id", ""));
			return u == null ? "{\"code\":3}" : videoAnswer(base, u.id, u.name);
		} catch (JSONException e) {
			return "{\"code\":2}";
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String videoAnswer(String base, String id, String name) {
		String url = url(base, id, name);
		return "{\"code\":0,\"url\":" + StubServer.quote(base + "/v/" + id) + ",\"id\":" + StubServer.quote(id)
				+ ",\"mp4\":" + StubServer.quote(url) + ",\"pic\":" + StubServer.quote(base + "/v/" + id + "/pic") + "}";
	}

	/**
	 * GET /uploads: what was uploaded, oldest first.
	 */
	synchronized String list(String base) {
		StringBuilder b = new StringBuilder("{\"code\":0,\"uploads\":[");
		for (int i = 0; i < uploads.size(); i++) {
			Upload u = uploads.get(i);
			b.append(i == 0 ? "" : ",").append("{\"id\":").append(StubServer.quote(u.id))
					.append(",\"bid\":").append(StubServer.quote(u.bid))
					.append(",\"name\":").append(StubServer.quote(u.name))
					.append(",\"size\":").append(u.file.length())
					.append(",\"url\":").append(StubServer.quote(url(base, u.id, u.name))).append('}');
		}
		return b.append("]}").toString();
	}

	/**
	 * The stored file for "id/name", or null.
	 */
	synchronized File file(String idAndName) {
		int slash = idAndName.indexOf('/');
		Upload u = find(slash < 0 ? idAndName : idAndName.substring(0, slash));
		return u == null || (slash >= 0 && !u.name.equals(idAndName.substring(slash + 1))) ? null : u.file;
	}

	/**
	 * A web page (video pages, the game's video list): who is signed in (by the session cookie), the uploads as links.
	 */
	synchronized String page(String path, String user) {
		StringBuilder b = new StringBuilder("<html><head><title>" + path + "</title></head><body><p>"
				+ (user == null ? "\u672a\u767b\u5f55" : "\u5df2\u767b\u5f55\uff1a" + user) + "</p><ul>");
		for (Upload u : uploads) {
			b.append("<li><a href=\"/uploads/").append(u.id).append('/').append(u.name).append("\">").append(u.name).append("</a></li>");
		}
		return b.append("</ul></body></html>").toString();
	}

	private Upload find(String id) {
		for (Upload u : uploads) {
			if (u.id.equals(id)) return u;
		}
		return null;
	}

	private static String url(String base, String id, String name) {
		return base + "/uploads/" + id + "/" + name;
	}
}
