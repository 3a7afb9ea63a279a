/*
 * Writes the given files and folders into one zip archive, each stored under its path relative to
 * its own parent folder. It recurses into folders and stores empty folders as entries ending in a
 * separator. A static cancelled flag is reset at the start of zip and set by cancel; it stops the
 * loops between files and between buffers, and the archive is still finished and closed.
 */
package qualeren.addon.toolkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

 /**
  * Zipping utilities
  */
public final class ZipUtil {
	/**
	 * Static, so cancel affects whichever zip call is running, and concurrent zip calls share the
	 * same flag.
	 */
	private static boolean cancelled = false;

	/**
	 * cancel zip operation
	 */
	public static void cancel() {
		cancelled = true;
	}

	private static void addToZip( final String dir, final String path, ZipOutputStream out ) throws IOException	{
        if ( out == null )
            return;

        // dir ends in a separator, so dir + path rebuilds the full path while path alone names the
        // entry, e.g. /sdcard/a/ with b/c.txt gives the entry b/c.txt.
        File f1 = new File( dir + path );
        if ( !f1.exists() ) {
        	return;
        }

        if ( f1.isFile() ) {
	    	ZipEntry zipentry = new ZipEntry(path);
	    	FileInputStream in = new FileInputStream( f1 );
	    	try {
	    	out.putNextEntry( zipentry );
	    	byte buf[] = new byte[4096];
	    	int readed;

	    	while ( (readed = in.read(buf)) != -1 ) {
	    		// A cancel in the middle of a file leaves a truncated entry, which is still
	    		// closed.
	    		if (cancelled) break;
	    		out.write( buf, 0, readed );
			}

	    	out.closeEntry();
	    	} finally {
	    		in.close();
	    	}
        }
        else {
        	String dirs[] = f1.list();
        	// A folder with no children gets its own entry so that it still appears in the
        	// archive.
        	if ( dirs.length <= 0 ) {
        		// empty path
        		ZipEntry zipentry = new ZipEntry( path + File.separator );
        		out.putNextEntry( zipentry );
        		out.closeEntry();
        	}

        	for ( int i = 0; i < dirs.length; i++ ) {
				if (cancelled) {
					break;
				}

        		addToZip( dir, path + File.separator + dirs[i], out );
        	}
        }
	}

	/**
	 * @param 	files 			list of files and folders to be zipped
	 * @param 	zipFileName		output directory and file name
	 * @throws IOException
	 */
	public static void zip( ArrayList files, String zipFileName ) throws IOException {
		// Reset here so that a cancel from an earlier run does not stop this one.
		cancelled = false;
		ZipOutputStream out = new ZipOutputStream( new FileOutputStream( zipFileName ));
		try {

		for ( int i = 0; i < files.size(); i++ ) {
			if (cancelled) {
				break;
			}

			File f = new File( (String) files.get(i) );
			// Each top-level item is named relative to its own parent, so items from different
			// folders all land at the archive root.
			addToZip( f.getParent() + File.separator, f.getName(), out );
		}

		out.finish();
		} finally {
			out.close();
		}
	}

    @Override
    public void finalize() {
    	
    }
}
