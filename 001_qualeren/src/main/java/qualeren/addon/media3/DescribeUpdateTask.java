/*
 * Event for a draft whose describe.xml was just rewritten; updateDescribe posts it, keyed by an
 * ItemInfo for the draft's directory.
 */
package qualeren.addon.media3;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;
import com.qualeren.shareplus.kit.store.ItemInfo;

class DescribeUpdateTask extends Event
{
    final Draft project;
    
    DescribeUpdateTask(final Draft draft, final EventSource source, final ItemInfo storeKey) {
        super(source, storeKey);
        project = draft;
    }
}
