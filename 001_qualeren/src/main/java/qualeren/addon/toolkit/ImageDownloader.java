/*
 * Background thread that fetches one image for url and reports it to the loader's handler: what 1
 * with info holding url and bitmap, or what 0 with url alone. When useCache is set, it first tries
 * a cache file named by the MD5 hex of the url and still within the loader's age limit. Otherwise
 * it downloads into that file and decodes from disk, or decodes straight from the stream when
 * caching is off or the folder is unusable. cancel may be called from another thread; it closes
 * the live streams and sets a flag that stops any message.
 */
package qualeren.addon.toolkit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

class ImageDownloader extends Thread {

    /***
     * The loader that owns this download
     */
    final ImageTask loader;

    /**
     * volatile so that cancel, running on another thread, sees the connection and streams that run
     * is using.
     */
    private volatile HttpURLConnection connection;

    private volatile FileOutputStream output;

    private volatile InputStream input;

    /**
     * Checked before the work starts and again after the download; once it is set, run sends no
     * message.
     */
    private volatile boolean cancelled = false;

    ImageDownloader( ImageTask loader ) {
        super();
        this.loader = loader;
    }

    /**
     * url and cacheDir must be set before start, because run reads them without null checks.
     */
    public String url;

    String cacheDir;

    private Bitmap loadCached( String dir ) {
        if ( ImageTask.hasCachedFile( url, dir ) ) {
            // can find cached file
            String filePath = dir + "/" + Md5Util.md5Hex( url.getBytes() );
            File file = new File( filePath );

            long now = System.currentTimeMillis();
            long mTime = file.lastModified();

            // A negative timestamp means cached files never expire; otherwise the file must be
            // younger than timestamp milliseconds, e.g. with 60000 a file modified 30 s ago is
            // used and one 90 s old is fetched again.
            if (loader.timestamp < 0 || now - mTime < loader.timestamp) {
                return BitmapUtils.decodeFile( filePath );
            }
        }

        return null;
    }

    /**
     * Stop image downloading task
     */
    public void cancel() {
        cancelled = true;

        // Closing the streams and disconnecting makes a read blocked in run fail into its catch
        // block, where the cancelled flag then suppresses the failure message.
        if (output != null){
            try {
                output.close();
            }
            catch( IOException e ) {
                e.printStackTrace();
            }
        }

        if (input != null) {
            try{
                input.close();
            }
            catch( IOException e ) {
                e.printStackTrace();
            }
        }

        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public void run() {
        // Every downloader locks the same ImageTask.ZERO_CODE object, so their run bodies execute
        // one at a time rather than in parallel.
        synchronized (ImageTask.ZERO_CODE) {
            // A cancel that arrived while this thread waited for the lock skips the work entirely.
            if (cancelled) return;

            Message msg = new Message();
            ArrayList info = new ArrayList();
            // info starts with the url so the handler can match the result to its request; a
            // bitmap is appended only on success.
            info.add( url );

            if ( loader.useCache ) {
                // load cache - try load cache from input directory
                Bitmap bmp = loadCached( cacheDir );
                if ( bmp != null ) {
                    Log.v("Imageloader", "getcache");
                    info.add( bmp );
                    msg.obj = info;
                    msg.what = 1;           // SUCCESS
                    loader.handler.sendMessage( msg );
                    return;
                }

                // trim the cache directory to 10 MB
                long sum = 0;
                File f1 = new File( cacheDir );
                File[] cached = f1.listFiles();
                if ( cached != null ) {
                    for ( File f2 : cached ) {
                        long fsize = f2.length();
                        sum += fsize;
                        // Files are summed in listing order; once the running total passes
                        // 10485760 bytes, each further file is deleted and dropped from the sum,
                        // e.g. with files of 6, 3 and 4 MB the 4 MB one is removed.
                        if ( sum > 1024 * 1024 * 10 ) {
                            FileUtil.deleteRecursively( f2 );
                            sum -= fsize;
                        }
                    }
                }
            }

            try {
                connection = (HttpURLConnection)(new URL( qualeren.addon.util.HttpRequest.route( url ) )).openConnection();
                input = connection.getInputStream();
                String filePath = null;
                boolean save = false;     // save local
                Bitmap bm = null;

                if ( loader.useCache ) {
                    File dir = new File( cacheDir );
                    if ( !dir.exists() ) {
                        // mkdir creates only the last folder level; if the parent is missing,
                        // isDirectory fails below and the image is decoded straight from the
                        // stream.
                        dir.mkdir();
                    }

                    if ( dir.isDirectory() ) {
                        String dstName = Md5Util.md5Hex( url.getBytes() );
                        filePath = dir.getPath() + "/" + dstName;
                        File ftemp = new File( filePath );
                        // An entry that loadCached refused as too old is deleted so the fresh
                        // download replaces it.
                        if (ftemp.exists()) {
                            ftemp.delete();
                        }

                        save = true;
                    }
                }

                if ( save ) {
                    // save the download into the cache file
                    byte[] buffer = new byte[1024];
                    // The whole response is copied to the cache file in 1 KB chunks and decoded
                    // from disk afterwards, so the decode applies EXIF rotation and the bytes stay
                    // cached for later runs.
                    output = new FileOutputStream( filePath );
                    while (true) {
                        int readCount = input.read(buffer);
                        if (readCount == -1) {
                            break;
                        }
                        output.write(buffer, 0, readCount);
                    }

                    Log.v("Imageloader", "save cache");
                }
                else {
                    // directly download image to Bitmap
                    bm = BitmapFactory.decodeStream( input );
                }

                if (output != null) {
                    output.close();
                }

                input.close();
                connection.disconnect();

                if ( save && filePath != null) {
                    // A file that will not decode is deleted so it does not remain in the cache.
                    bm = BitmapUtils.decodeFile( filePath );

                    if ( bm == null ) {
                        File ftemp = new File( filePath );
                        if ( ftemp.exists() ) {
                            ftemp.delete();
                        }
                    }
                }

                // A cancel that came in while the image was fetched or decoded still suppresses
                // the result message.
                if (cancelled) return;

                if ( bm == null ) {
                    msg.obj = info;
                    msg.what = 0;               // FAIL
                    loader.handler.sendMessage( msg );
                }
                else {                         // SUCCESS
                    info.add( bm );
                    msg.obj = info;
                    msg.what = 1;
                    loader.handler.sendMessage( msg );
                }
            }
            catch(Exception e) {
                try { if (output != null) output.close(); } catch (IOException ignored) {}
                try { if (input != null) input.close(); } catch (IOException ignored) {}
                if (connection != null) connection.disconnect();
                // A non-null output means the cache file was opened, so the partial file at the
                // same MD5-named path is removed.
                if (output != null && loader.useCache) {
                    new File( new File( cacheDir ), Md5Util.md5Hex( url.getBytes() ) ).delete();
                }
                if (cancelled) return;
                msg.obj = info;
                msg.what = 0;
                loader.handler.sendMessage(msg);
            }
        }
    }
}
