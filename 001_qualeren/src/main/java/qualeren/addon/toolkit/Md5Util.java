/*
 * Computes MD5 digests as 32-character lowercase hex strings. fileMd5 streams a file in 1 KB
 * chunks, pathMd5 wraps a path in a File for it, and md5Hex digests a byte array in memory.
 * Failures are printed and return null rather than throwing.
 */
package qualeren.addon.toolkit;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Utility for md5
 * */
public class Md5Util {

    /**
     * Get file MD5
     */
    public static String fileMd5( File file) {
        // Missing paths and directories return null before any digest work starts.
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;

        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream( file );
            while (( len = in.read( buffer, 0, 1024 )) != -1 ) {
                digest.update( buffer, 0, len );
            }
            in.close();
        }
        catch ( Exception e ) {
            e.printStackTrace();
            // The stream is also closed on the error path, and null is returned so a partial
            // digest is never formatted.
            if ( in != null ) {
                try { in.close(); } catch ( Exception ignored ) { }
            }
            return null;
        }

        // Signum 1 keeps the value non-negative. Padded to 32 digits, as md5Hex gives them.
        BigInteger bigInt = new BigInteger( 1, digest.digest() );
        return String.format( "%032x", bigInt );
    }

    /**
     * Get file MD5 from normal path
     */
    public static String pathMd5( String path ) {
        File file = new File( path );
        return fileMd5( file );
    }

    /**
     * MD5 digest of the given bytes as a lowercase hex string
     */
    public static String md5Hex(byte[] b){
        char hexDigits[] = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
        try {
            MessageDigest md=MessageDigest.getInstance("MD5");
            md.update(b);
            byte[] tmp=md.digest();
            char[] str=new char[16*2];
            int k=0;
            // Each of the 16 digest bytes becomes two hex characters, high nibble first, e.g. byte
            // 0x3A gives 3 then a; masking with 0xf after the shift keeps sign-extended negative
            // bytes inside the table.
            for(int i=0;i<16;i++){
                // 得到一个字节,转换成hex
                byte byte0=tmp[i];
                // >>> 无符号右移, & 取低四位
                str[k++]= hexDigits[byte0>>>4&0xf];
                // 取低4位
                str[k++]= hexDigits[byte0&0xf];
            }
            return new String(str);
        }
        catch ( Exception e ) {
            e.printStackTrace();
            return null;
        }
    }
}
