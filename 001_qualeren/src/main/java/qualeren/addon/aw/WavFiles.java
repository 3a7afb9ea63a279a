/*
 * Reads the leading bytes of a WAV file and decodes format fields from them. readHeaderBytes first
 * reads 20 bytes to check the RIFF and WAVE markers and get the fmt chunk length. It then reopens
 * the file and returns that chunk plus the 8-byte data chunk header as one array. parseHeader
 * reads fixed little-endian offsets within such an array, takes its last four bytes as the data
 * size, and derives duration and header size into a new WavFormat. Both methods signal failure by
 * returning null and log to the standard streams.
 */
package qualeren.addon.aw;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WavFiles {
    /**
     * Expects the layout readHeaderBytes produces, with fmt fields at offsets 22 to 33 and the
     * data size in the final four bytes; an array too short for those offsets makes
     * ByteBuffer.wrap throw.
     */
    public static WavFormat parseHeader(byte[] header) {
        short val = 0;
        int tmp = 0;
        
        if (header == null) {
            System.err.println("input headerBytes is null");
            return null;
        }
        WavFormat format = new WavFormat();
        
        // Each field gets its own view set to little-endian because WAV stores integers least
        // significant byte first, while a ByteBuffer defaults to big-endian.
        ByteBuffer bb11 = ByteBuffer.wrap(header, 22, 2);
        bb11.order(ByteOrder.LITTLE_ENDIAN);
        val = bb11.getShort();
        format.channels = val;
        
        ByteBuffer bb14 = ByteBuffer.wrap(header, 24, 4);
        bb14.order(ByteOrder.LITTLE_ENDIAN);
        tmp = bb14.getInt();
        format.sampleRate = tmp;
        
        ByteBuffer bb18 = ByteBuffer.wrap(header, 28, 4);
        bb18.order(ByteOrder.LITTLE_ENDIAN);
        tmp = bb18.getInt();
        format.byteRate = tmp;
        
        ByteBuffer bb22 = ByteBuffer.wrap(header, 32, 2);
        bb22.order(ByteOrder.LITTLE_ENDIAN);
        val = bb22.getShort();
        // The two bytes at offset 32 hold bytes per sample frame, so bits per sample is that value
        // divided by channels times 8: a 4-byte frame with 2 channels gives 4 / 2 * 8 = 16.
        format.bitsPerSample = val/format.channels*8;
        
        // the data chunk size is the last field of the header
        ByteBuffer bb38 = ByteBuffer.wrap(header, header.length -4, 4);
        bb38.order(ByteOrder.LITTLE_ENDIAN);
        tmp = bb38.getInt();
        format.dataSize = tmp;
        
        // Duration in microseconds is data bytes over bytes per second, done in double so the
        // multiply cannot overflow int: 1,764,000 bytes at 176,400 bytes per second gives
        // 10,000,000.
        format.durationMicros = (long)(((double)format.dataSize*1000000.)/((double)format.byteRate));
        // merge uses this as the byte offset where sample data starts; for a 16-byte fmt chunk it
        // is 20 + 16 + 8 = 44.
        format.headerSize = header.length;
        
        System.out.println("channels = " + String.valueOf(format.channels));
        System.out.println("sampleRate = " + String.valueOf(format.sampleRate));
        System.out.println("bytePerSec = " + String.valueOf(format.byteRate));
        System.out.println("bits = " + String.valueOf(format.bitsPerSample));
        System.out.println("audioSize = " + String.valueOf(format.dataSize));
        System.out.println("totalDuration = " + String.valueOf(format.durationMicros));
        System.out.println("headerSize = " + String.valueOf(format.headerSize));

        return format;
    }

    /**
     * Returns null for a null or empty name, a file without the RIFF and WAVE markers, a fmt
     * length that cannot fit in the file, any exception while reading, or a short second read.
     */
    public static byte[] readHeaderBytes(String wavFileName) {
        if (wavFileName == null || wavFileName.isEmpty()) {
            System.err.println("input wavFileName is invalid");
            return null;
        }

        InputStream  inputStream = null;
        // Twenty bytes reach exactly through the fmt chunk's length field at offset 16.
        final int readWavHeaderSize = 20;
        int xx = 0;
        boolean isWAVfile = false;
        
        try {
            inputStream = new FileInputStream(wavFileName);
            byte[] headerBytes = new byte[readWavHeaderSize];
            // A single read may return fewer bytes than asked; anything short of 20 is treated as
            // not a WAV file.
            xx = inputStream.read(headerBytes);
            
            // "RIFF" ... "WAVE", followed by the size of the fmt chunk
            if (xx == readWavHeaderSize 
                && headerBytes[0] == 0x52 && headerBytes[1] == 0x49 && headerBytes[2] == 0x46 && headerBytes[3] == 0x46
                && headerBytes[8] == 0x57 && headerBytes[9] == 0x41 && headerBytes[10] == 0x56 && headerBytes[11] == 0x45) {
                isWAVfile = true;
                
                // From here xx changes meaning from a byte count to the fmt chunk length.
                ByteBuffer bb_lenFmt = ByteBuffer.wrap(headerBytes, 16, 4);
                bb_lenFmt.order(ByteOrder.LITTLE_ENDIAN);
                xx = bb_lenFmt.getInt();

            }
            else {
                xx = 0;
            }       
            
        } catch (Exception e) {
            System.err.println("catch exception when reading file error");
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }  
        
        if (!isWAVfile) {
            return null;
        }

        // Rejects negative lengths and lengths whose header would run past the end of the file;
        // the long operand makes the sum long, so a huge length cannot overflow int before the
        // comparison.
        if (xx < 0 || (long) readWavHeaderSize + xx + 8 > new File(wavFileName).length()) {
            System.err.println("invalid fmt chunk length: " + String.valueOf(xx));
            return null;
        }
        
        // RIFF header, fmt chunk and the 8 bytes of the data chunk header
        byte[] headerBytes = new byte[readWavHeaderSize + xx + 8];
        // bytes becomes null on a short read, so callers never receive a partly filled header.
        byte[] bytes = headerBytes;

        try {
            // The file is opened again so this read starts at offset 0 and the returned array
            // includes the 20 bytes already checked.
            inputStream = new FileInputStream(wavFileName);
            xx = inputStream.read(headerBytes);
            if (xx != headerBytes.length) {
                bytes = null;
            }
        } catch (Exception e) {
            System.err.println("catch exception when reading file error");
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
        
        return bytes;
   }
}
