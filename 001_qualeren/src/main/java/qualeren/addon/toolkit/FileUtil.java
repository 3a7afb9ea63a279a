package qualeren.addon.toolkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: small text files (the cache folders keep their links and ids in them), copy,
 * move and recursive delete.
 */
public final class FileUtil {

    /**
     * Deletes a file, or a folder with everything in it. A missing path is left alone.
     */
    public static void deleteRecursively( File file ) {
        if ( file == null || !file.exists() ) {
            return;
        }
        File[] children = file.listFiles();
        if ( children != null ) {
            for ( File child : children ) {
                deleteRecursively( child );
            }
        }
        file.delete();
    }

    /**
     * The whole file as UTF-8 text, or null when it cannot be read.
     */
    public static String readText( String path ) {
        InputStream in = null;
        try {
            in = new FileInputStream( path );
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy( in, out );
            return out.toString( "UTF-8" );
        }
        catch ( IOException e ) {
            return null;
        }
        finally {
            close( in );
        }
    }

    /**
     * Replaces the file's content with the text, in UTF-8.
     */
    public static void writeText( String path, String text ) {
        OutputStream out = null;
        try {
            out = new FileOutputStream( path );
            out.write( text.getBytes( "UTF-8" ) );
        }
        catch ( IOException e ) {
            e.printStackTrace();
        }
        finally {
            close( out );
        }
    }

    /**
     * Copies a file. An existing target is replaced only when overwrite is true; otherwise it is
     * kept and false is returned. Returns false also when the copy fails.
     */
    public static boolean copyFile( String src, String dst, boolean overwrite ) {
        if ( !overwrite && new File( dst ).exists() ) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream( src );
            out = new FileOutputStream( dst );
            copy( in, out );
            return true;
        }
        catch ( IOException e ) {
            e.printStackTrace();
            return false;
        }
        finally {
            close( in );
            close( out );
        }
    }

    /**
     * Moves (renames) a file or folder to the target path, which must not exist yet.
     */
    public static void move( File src, File dst ) throws IOException {
        if ( !src.renameTo( dst ) ) {
            throw new IOException( "cannot move " + src + " to " + dst );
        }
    }

    private static void copy( InputStream in, OutputStream out ) throws IOException {
        byte[] buf = new byte[4096];
        int n;
        while ( (n = in.read( buf )) != -1 ) {
            out.write( buf, 0, n );
        }
    }

    private static void close( java.io.Closeable c ) {
        if ( c != null ) {
            try {
                c.close();
            }
            catch ( IOException e ) {
                // nothing left to do
            }
        }
    }
}
