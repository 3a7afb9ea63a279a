/*
 * Builds a destination WAV by copying a source WAV byte for byte and, within chosen time ranges,
 * replacing or mixing its samples with ranges taken from other WAV files. configure must run
 * first, and succeeds once: it parses the source header and records both paths. Each addSink
 * parses the segment file's header, requires matching channels, sample rate and bit depth, clamps
 * and overlap-checks the range, and inserts the entry in order of target start. merge then makes
 * one forward pass through the source, copying gaps, handling each segment in order, copying the
 * tail, and deleting the destination if any step fails.
 */
package qualeren.addon.aw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WavMerger implements WavEditor {
    private String  sourcePath;
    private String  destPath;

    /**
     * Set by configure; checkEditRange and mixStreams read its duration and bit depth, and merge
     * its header and data sizes.
     */
    private WavFormat  sourceFormat;
    
    /**
     * Set only at the end of a successful configure; addSink and merge refuse to run until then.
     */
    private boolean configured = false;
    
    /**
     * Raw list of SinkEntry objects kept sorted by target start, which lets merge move through the
     * source stream only forward.
     */
    private List  sinkEntries = new ArrayList(); 
    
    // keeps the entries ordered by their begin position in the source
    private void insertSorted(SinkEntry sinkEntry) {
        // Inserts before the first entry whose target start is strictly greater, so an entry with
        // an equal start lands after existing ones. The list is changed only right before return,
        // so the iterator is never advanced after the modification; indexOf matches by identity
        // since SinkEntry keeps Object.equals.
        Iterator<SinkEntry>  iter = sinkEntries.iterator();
        
        while (iter.hasNext()) {
            SinkEntry it = iter.next();
            if (it.editInfo.getTargetBeginTS() > sinkEntry.editInfo.getTargetBeginTS()) {
                int index = sinkEntries.indexOf(it);
                sinkEntries.add(index, sinkEntry);
                return;
            }
        }
        
        sinkEntries.add(sinkEntry);
    }
    
    /**
     * All times are microseconds. The duration is clamped first to what remains of the segment
     * file after its local start, then to what remains of the source after the target start: a
     * 10,000,000 microsecond source with target start 9,500,000 and duration 1,000,000 is cut to
     * 500,000.
     */
    private boolean checkEditRange(AudioSegment sinkInfo, WavFormat sinkFormat) {
        int localBeginTS = sinkInfo.getLocalBeginTS();
        int targetBeginTS = sinkInfo.getTargetBeginTS();
        int editDuration = sinkInfo.getEditDuration();
        
        if (localBeginTS < 0 || targetBeginTS < 0) {
            System.err.println("localBeginTS(" + String.valueOf(localBeginTS) + ") or targetBeginTS(" + String.valueOf(targetBeginTS) + ") is invalid"); 
            return false;
        }
        
        if (editDuration <= 0) {
            System.err.println("editDuration(" + String.valueOf(editDuration) + ") is invalid");
            return false;
        }
        
        // A local start at or past the segment file's end leaves nothing to take, so the entry is
        // rejected instead of clamped to zero.
        if (sinkFormat.durationMicros <= localBeginTS) {
            System.err.println("the edit duration(beginTS:" + 
                               String.valueOf(localBeginTS) + ",EditDuration:" + String.valueOf(editDuration) +
                               ") exceed total duration( " +  String.valueOf(sinkFormat.durationMicros) + " ) of the sink wav(" + sinkInfo.getFilePath() + ")");
            return false;    
        }
        else if (sinkFormat.durationMicros <= (localBeginTS + editDuration) ) {
            editDuration = (int)(sinkFormat.durationMicros - localBeginTS);
        }
        
        if (sourceFormat.durationMicros <= targetBeginTS) {
            System.err.println("the edit duration(beginTS:" + 
                               String.valueOf(targetBeginTS) + " ,Duration:" + String.valueOf(editDuration) +
                               ") exceed total duration( " +  String.valueOf(sourceFormat.durationMicros) + " ) of the source wav(" + sourcePath + ")");
            return false;    
        }
        else if (sourceFormat.durationMicros <= (targetBeginTS + editDuration) ) {
            editDuration = (int)(sourceFormat.durationMicros - targetBeginTS);
        }
        
        // The end uses the clamped duration, and existing entries already hold their clamped
        // durations, so overlap is judged on the ranges merge will actually write.
        int targetEndTS = targetBeginTS + editDuration;
        
        Iterator<SinkEntry> iter = sinkEntries.iterator();
        
        while (iter.hasNext()) {
            SinkEntry itEntry = iter.next();
            int beginTS = itEntry.editInfo.getTargetBeginTS();
            int endTS = beginTS + itEntry.editInfo.getEditDuration();
            
            // Ranges are half-open, so one ending exactly where another begins is accepted; any
            // other intersection with an added entry rejects the new one.
            if (!((targetBeginTS >= endTS) || (targetEndTS <= beginTS)) ) {
                System.err.println("the edit region[" + String.valueOf(targetBeginTS) + "," +
                        String.valueOf(targetEndTS) + "] of File(" + sinkInfo.getFilePath() +
                        ") is overlapped with [" + String.valueOf(beginTS) + 
                        "," + String.valueOf(endTS) + "] of File(" + itEntry.editInfo.getFilePath() + ")");
                return false;
            }
        }
        
        // Reached only after every check passes; the clamped duration is written into the caller's
        // segment, and merge later reads that value.
        if (sinkInfo.getEditDuration() != editDuration) sinkInfo.setEditDuration(editDuration);
        
        return true; 
    }
    
    /**
     * addSink uses this so segment bytes can be copied into or mixed with source bytes frame for
     * frame.
     */
    private boolean isSameFormat(WavFormat fmt1, WavFormat fmt2) {
        boolean isSame = (fmt1.channels == fmt2.channels) && 
                         (fmt1.sampleRate == fmt2.sampleRate) &&
                         (fmt1.bitsPerSample == fmt2.bitsPerSample);
        
        if (!isSame) {
            System.out.println("audio info is not same.");
            return false;
        }
        
        return true;
    }
    
    // averages the samples of both inputs and writes the result
    private boolean mixStreams(InputStream stream1, InputStream stream2, OutputStream outStream, int size) {
        int readSize = 8192;
        int readSize1, readSize2;
        boolean success = true;
        
        byte[] buff1 = new byte[readSize];
        byte[] buff2 = new byte[readSize];
        
        int restSize = size;
        
        while (restSize > 0) {
            try {
                // Recomputed each pass so the last chunk asks for exactly the remaining bytes.
                if (restSize > readSize) readSize = 8192;
                else readSize = restSize;
                
                readSize1 = stream1.read(buff1, 0, readSize);
                readSize2 = stream2.read(buff2, 0, readSize);
                // A short read from either stream, including end of file, stops the mix and
                // reports failure; chunks already written stay in outStream.
                if (readSize != readSize1
                    || readSize != readSize2) {
                    System.err.println("readSize1: " + String.valueOf(readSize1) + " is different with readSize2: " + String.valueOf(readSize2));
                    success = false;
                    break;
                }
                
                if (sourceFormat.bitsPerSample == 16) {
                    
                    for (int index = 0; index < readSize; index += 2) {
                        // The high byte is shifted with its sign and the low byte masked unsigned,
                        // then scaled to [-1, 1). Inputs 4096 and 8192 give 0.125 and 0.25,
                        // averaging 0.1875, which becomes (short)(0.1875 * 32767) = 6143.
                        float value1 = (short)(((buff1[index + 1]  << 8) + (buff1[index] & 0xFF)))/32768.0f;
                        float value2 = (short)(((buff2[index + 1]  << 8) + (buff2[index] & 0xFF)))/32768.0f;
                        value1 = (float) ((value1 + value2) * 0.5);
                        
                        if (value1 > 1) value1 = 1;
                        if (value1 < -1) value1 = -1;
                        
                        // Scaling by 32767 keeps +1 inside the short range, mapping it to 32767
                        // and -1 to -32767.
                        short val = (short)(value1 * 32767);
                        
                        // The result goes back into buff1 in little-endian order, so buff1 doubles
                        // as the output buffer.
                        buff1[index + 1] = (byte)((val >>> 8) & 0xFF);
                        buff1[index] = (byte)(val);
                    }
                    
                }
                else {
                    
                    for (int index = 0; index < readSize; index++) {
                        // Here each byte is taken as an unsigned value centred on 128 and scaled by 128.
                        float value1 = ((buff1[index] & 0xFF) - 128)/128.0f;
                        float value2 = ((buff2[index] & 0xFF) - 128)/128.0f;
                        value1 = (float) ((value1 + value2) * 0.5);
                        if (value1 > 1) value1 = 1;
                        if (value1 < -1) value1 = -1;
                        
                        // Converts back to unsigned form: 0 maps to 128, -1 to 1 and +1 to 255.
                        buff1[index] = (byte)(value1 * 127 + 128);
                    }
                                        
                }
                
                outStream.write(buff1, 0, readSize);
                
                restSize -= readSize;
                
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
                break;
            }
        }
        
        return success;
    }
    
    /**
     * Copies exactly size bytes and returns false if the input ends early or an IOException
     * occurs. The first loop reads whole buffers while more than a buffer remains; the second asks
     * for only the remainder, so no byte past size is taken from inStream.
     */
    private boolean copyStream(InputStream inStream, OutputStream outStream, int size) {
        int readSize = 8192;
        boolean success = true;
        
        byte[] buff = new byte[readSize];
        
        try {
            int restSize = size;
            while (restSize > readSize) {
                int read = inStream.read(buff);
                if (read < 0) throw new IOException("unexpected end of stream");
                outStream.write(buff, 0, read);
                restSize -= read;
            }
            
            while (restSize > 0) {
                int read = inStream.read(buff, 0, restSize);
                if (read < 0) throw new IOException("unexpected end of stream");
                outStream.write(buff, 0, read);
                restSize -= read;
            }
            
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        
        return success;
    }
    
    /**
     * Returns true when a regular file existed at the path; merge ignores the result.
     */
    private boolean deleteFile(String fileName) {
        boolean deleted = false;
        File file = new File(fileName);
        
        if (file.isFile() && file.exists()) {
            file.delete();
            deleted = true;
        }
        
        return deleted;
    }
    
    @Override
    public boolean merge() {
        if (!configured) {
            System.err.println("have not configured");
            return false;
        }
        
        if ( sinkEntries.isEmpty() ) {
            System.err.println("have not added any sink wav file");
            return false;
        }
        
        boolean success = true;
        // Byte offset in the source file, header included, that inStream has consumed up to;
        // starting at 0 means the first gap copy carries the source header into the output
        // unchanged.
        int  streamPos = 0;
        
        InputStream inStream = null;
        OutputStream outStream = null;
                
        try {
            inStream = new FileInputStream(sourcePath);
            outStream = new FileOutputStream(destPath);
            
        } catch (Exception e) {
            System.err.println("catch exception when opening file");
            e.printStackTrace();
            // Only the input can be open here, since the output is opened after it.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ce) {
                    ce.printStackTrace();
                }
            }
            return false;
        }
        
        Iterator<SinkEntry> iter = sinkEntries.iterator();
        while (iter.hasNext()) {
            SinkEntry entry = iter.next();

            int beginTS = entry.editInfo.getLocalBeginTS();
            int targetBeginTS = entry.editInfo.getTargetBeginTS();
            int editDuration = entry.editInfo.getEditDuration();
            
            int byteRate = entry.format.byteRate;
            int headerSize = entry.format.headerSize;
            // Bytes per sample frame: 2 channels at 16 bits gives 2 * 16 / 8 = 4.
            int blockAlign = entry.format.channels * entry.format.bitsPerSample / 8;
            
            // byte positions are aligned to whole sample frames
            int editDataSize = (int)((float)editDuration/1000000 * byteRate) / blockAlign * blockAlign;
            // Microseconds become bytes through the byte rate, are rounded down to whole frames,
            // and are offset past the header: 500,000 at 176,400 bytes per second is 88,200 bytes,
            // a multiple of 4, so with a 44-byte header the segment starts at 88,244.
            int posBegin_local = ((int)((float)beginTS/1000000 * byteRate) / blockAlign * blockAlign) + headerSize;
            int posEnd_local = posBegin_local + editDataSize;
            // The same byte count is used on the source side, so each replaced or mixed region
            // keeps its length and the output matches the source's header plus data size.
            int posBegin_source = ((int)((float)targetBeginTS/1000000 * byteRate) / blockAlign * blockAlign) + sourceFormat.headerSize;
            int posEnd_source = posBegin_source + editDataSize;
            
            
            System.out.println("posBegin_sink = " + String.valueOf(posBegin_local));
            System.out.println("posEnd_sink = " + String.valueOf(posEnd_local));
            System.out.println("posBegin_source = " + String.valueOf(posBegin_source));
            System.out.println("posEnd_source = " + String.valueOf(posEnd_source));
            
            // Copies the source up to the segment's target start; the test skips the copy when a
            // segment begins exactly where the previous one ended.
            if(streamPos < posBegin_source) {
                success = copyStream(inStream, outStream, (posBegin_source-streamPos));
                if (!success) {
                    break;
                }
            }
            
            InputStream localStream = null;
            try {
                localStream = new FileInputStream(entry.editInfo.getFilePath());
                // Moves to the segment's start byte; the count includes the segment file's header.
                localStream.skip(posBegin_local);
                
            } catch (Exception e) {
                System.err.println("catch exception when opening file: " + entry.editInfo.getFilePath());
                e.printStackTrace();
                success = false;
                break;
            }
            
            // mode 1 replaces the source region, any other mode mixes both
            if (entry.editInfo.getEditMode() == 1) {
                // Segment bytes go to the output and the same count of source bytes is skipped,
                // which keeps inStream at posEnd_source.
                success = copyStream(localStream, outStream, (posEnd_local - posBegin_local));
                try {
                    inStream.skip(posEnd_local - posBegin_local);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else  {
                // Mixing reads the source bytes itself, so inStream advances without a separate
                // skip.
                success = mixStreams(inStream, localStream, outStream, (posEnd_local - posBegin_local));
            }
                
            try {
                localStream.close();
            } catch (Exception e) {
                System.err.println("catch exception when closing file: " + entry.editInfo.getFilePath());
                e.printStackTrace();
            }
            
            // The segment stream is already closed, so breaking here leaves only inStream and
            // outStream for the shared close below.
            if (!success) {
                break;
            }
            
            // Matches the bytes consumed from inStream so far, ready for the next gap copy.
            streamPos = posEnd_source;
        }
        
        if (success) {
            // Copies the rest of the source up to header plus data size; bytes after the data
            // chunk are not copied.
            if (streamPos < (sourceFormat.dataSize + sourceFormat.headerSize)) {
                success = copyStream(inStream, outStream, (sourceFormat.dataSize + sourceFormat.headerSize - streamPos));
            }
        }
        
        try {
            inStream.close();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // A failed merge removes the partly written destination file.
        if (!success) {
            deleteFile(destPath);
        }
        
        return success;
    }
    
    @Override
    public boolean addSink(AudioSegment newSinkInfo) {
        if (newSinkInfo == null) {
            System.err.println("input editInfo object is null.");
            return false;
        }
        
        if (!configured) {
            System.err.println("have not configured");
            return false;
        }

        byte[] header = WavFiles.readHeaderBytes(newSinkInfo.getFilePath());
        if (header == null) {
            System.err.println("can not read wav header from sink file: " + newSinkInfo.getFilePath());
            return false;
        }
        
        WavFormat  format = WavFiles.parseHeader(header);
        if (format == null) {
            System.err.println("can not parse wav header from sink file: " + newSinkInfo.getFilePath());
            return false;
        }
        
        if (!isSameFormat(sourceFormat, format)) {
            System.err.println("the audio info is dismatch with source audio info");
            return false;
        }
        
        
        if (!checkEditRange(newSinkInfo, format)) {
            System.err.println("the edit info is invalid");
            return false;
        }
                
        SinkEntry newEntry = new SinkEntry(this, newSinkInfo, format);
        insertSorted(newEntry);
        
        System.out.println("add sink file info successfully");

        return true;
    }
    
    @Override
    public boolean configure(String sourceWavFile, String destWavFile) {
        // The check only requires ".wav" somewhere in the name, not as its extension.
        if ( sourceWavFile == null || !sourceWavFile.contains(".wav") ) {
            System.err.println("input sourceWavFile(" + sourceWavFile + ") is invalid"); 
            return false;
        }
        
        if ( destWavFile == null || !destWavFile.contains(".wav") ) {
            System.err.println("input destWavFile(" + destWavFile + ") is invalid"); 
            return false;
        }
        
        if ( configured ) {
            System.err.println("already configured");
            return false;
        }
        
        byte[] header =  WavFiles.readHeaderBytes(sourceWavFile);
        if (header == null) {
            System.err.println("can not read wav header from file: " + sourceWavFile);
            return false;
        }
        
        sourceFormat = WavFiles.parseHeader(header);
        if (sourceFormat == null) {
            System.err.println("can not parse wav header from source file: " + sourceWavFile);
            return false;
        }
        
        sourcePath = new String(sourceWavFile);
        destPath = new String(destWavFile);
        
        // Set only after the header parses, so a failed configure leaves the merger unconfigured
        // and can be retried; after success, later calls are refused.
        configured = true;
        
        System.out.println("configure successfully.");
        return true;
    }
    
}
