/*
 * Runs the system ping command once against a host and returns its standard output joined into one
 * string without line breaks. pingUrl extracts the host from a URL first. An empty host gives an
 * empty string, and so does a malformed URL through ping(null). Failures are logged and return
 * whatever output was read before them.
 */
package qualeren.addon.toolkit;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

/***
 * Util for ping
 * */
public class Pinger {

    /***
     * Ping a URL
     */
    public String pingUrl( String Url ) {
        try {
            String hostName = (new URL( Url )).getHost();
            return ping( hostName );
        }
        catch ( MalformedURLException e ) {
            e.printStackTrace();
            return ping ( null );
        }
    }

    /**
     * Ping a address
     */
    public String ping( String address ) {

        if ( TextUtils.isEmpty( address ) ) {
            return "";
        }

        // -c 1 sends a single packet and -w 1 sets a one-second deadline, which keeps the blocking
        // wait below short.
        String[] ping = { "ping", "-c", "1", "-w", "1", address };
        Runtime r = Runtime.getRuntime();
        Process p = null;
        String str = "";

        try {
            p = r.exec(ping);
            BufferedInputStream in = new BufferedInputStream(p.getInputStream());
            BufferedReader inBr = new BufferedReader(new InputStreamReader(in));
            String tmpStr = "";

            while ((tmpStr = inBr.readLine()) != null) {
                str += tmpStr;
                // waitFor blocks until the process exits and runs once per line read; an exit code
                // of 1 only logs an error, and the output is still returned.
                if (p.waitFor() != 0 && p.exitValue() == 1) {
                    // p.exitValue()==0表示正常结束，1：非正常结束
                    Log.e("PingCMD", "命令执行失败!");
                }
            }

            inBr.close();
            in.close();

            return str;
        }
        catch (Exception ex) {
            Log.e("PingCMD", ex.toString());
        }
        finally {
            // Closing the three process streams and destroying the process runs on every path,
            // including the normal return of the output.
            if (p != null) {
                try {
                    p.getInputStream().close();
                    p.getOutputStream().close();
                    p.getErrorStream().close();
                }
                catch (Exception ignored) {
                }
                p.destroy();
            }
        }

        return str;
    }
}
