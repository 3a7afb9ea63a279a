/*
 * Event for a draft whose title was just rewritten; updateTitle posts it, keyed by an ItemInfo for
 * the draft's directory.
 */
package qualeren.addon.media3;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;
import com.qualeren.shareplus.kit.store.ItemInfo;

class TitleUpdateTask extends Event
{
    final Draft project;
    
    TitleUpdateTask(final Draft draft, final EventSource source, final ItemInfo storeKey) {
        super(source, storeKey);
        project = draft;
    }
}
