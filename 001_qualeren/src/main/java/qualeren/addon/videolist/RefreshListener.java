/*
 * VideoItemView calls this each time bindData completes, with the row and the position from its
 * last bind.
 */
package qualeren.addon.videolist;

public interface RefreshListener {
	void onItemRefresh(VideoItemView itemView, int position);
}
