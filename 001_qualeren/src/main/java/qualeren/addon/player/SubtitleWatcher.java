/*
 * Hides the root layout just before the host's subtitle text changes. Once the player is prepared,
 * it calls onDisplayChanged(false) and shows the layout again afterwards. A change made before
 * prepare leaves the layout invisible until a later change.
 */
package qualeren.addon.player;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SubtitleWatcher implements TextWatcher {
    final VideoView videoView;

    SubtitleWatcher(VideoView videoView) {
        this.videoView = videoView;
    }
    public void afterTextChanged(Editable s){
        if (videoView.prepared) {
            videoView.onDisplayChanged(false);
            videoView.rootLayout.setVisibility(View.VISIBLE);
        }
    }
    public void beforeTextChanged(CharSequence s, int start, int count,int after){
        videoView.rootLayout.setVisibility(View.INVISIBLE);
    }
    public void onTextChanged(CharSequence s, int start, int before, int count){

    }
}
