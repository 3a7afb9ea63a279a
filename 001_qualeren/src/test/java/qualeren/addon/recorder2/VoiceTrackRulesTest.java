/*
 * Exercises SegmentUtils' insert and resize on a plain list of MediaSegment objects and reads the
 * duration field each call leaves behind. The constructor's first argument is the segment's place
 * on the video and its fourth the duration that the calls change.
 */
package qualeren.addon.recorder2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import qualeren.addon.media3.MediaSegment;

/**
 * The voice track of the editor: a recording placed on the video cuts short the one it lands in,
 * and a segment grows only up to the next one, the video's end and its own recording's length.
 */
public class VoiceTrackRulesTest {

    private static ArrayList<MediaSegment> track(MediaSegment... segments) {
        ArrayList<MediaSegment> list = new ArrayList<MediaSegment>();
        for (MediaSegment s : segments) {
            list.add(s);
        }
        return list;
    }

    @Test public void aNewRecordingCutsTheOneItLandsIn() {
        // The new segment at 4000 lands inside first (1000 to 7000), so first is cut to 4000 −
        // 1000 = 3000 and added goes in after it at index 1.
        MediaSegment first = new MediaSegment(1000, 0, 6000, 6000, "a.wav");
        ArrayList<MediaSegment> list = track(first);
        MediaSegment added = new MediaSegment(4000, 0, 0, 0, "b.wav");
        SegmentUtils.insertSegment(60000, list, added);
        assertEquals(1, list.indexOf(added));
        assertEquals(3000, first.duration);
    }

    @Test public void growingStopsAtTheNextSegmentAndTheVideoEnd() {
        MediaSegment first = new MediaSegment(0, 0, 20000, 3000, "a.wav");
        MediaSegment second = new MediaSegment(5000, 0, 20000, 2000, "b.wav");
        ArrayList<MediaSegment> list = track(first, second);
        // first asks for 8000 but second starts at 5000, so it stops at 5000; second asks for 9000
        // from 5000 but the video ends at 10000, so it gets 5000.
        SegmentUtils.resizeSegment(10000, list, 0, 8000);
        assertEquals(5000, first.duration);
        SegmentUtils.resizeSegment(10000, list, 1, 9000);
        assertEquals(5000, second.duration);
    }

    @Test public void aSegmentNeverOutgrowsItsRecording() {
        MediaSegment voice = new MediaSegment(0, 500, 2000, 1000, "a.wav");
        ArrayList<MediaSegment> list = track(voice);
        // Neither a neighbour nor the video stops 5000 here; the limit is the third constructor
        // argument less the second, 2000 − 500 = 1500.
        SegmentUtils.resizeSegment(60000, list, 0, 5000);
        assertEquals(1500, voice.duration);
    }

    @Test public void shorteningKeepsAtLeast200Ms() {
        MediaSegment voice = new MediaSegment(0, 0, 2000, 1000, "a.wav");
        ArrayList<MediaSegment> list = track(voice);
        SegmentUtils.resizeSegment(60000, list, 0, 50);
        assertEquals(200, voice.duration);
    }
}
