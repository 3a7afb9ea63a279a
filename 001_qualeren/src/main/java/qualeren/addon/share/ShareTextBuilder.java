package qualeren.addon.share;

import android.text.TextUtils;

import qualeren.addon.account.RecordController;
import qualeren.addon.media3.Draft;
import qualeren.addon.record.ShareInfo;

/**
 * 打包分享的文字内容。
 */
public class ShareTextBuilder {

	public String buildShareText(Draft draft) {
		String text;

		// 专门应对分享大赛活动
		if (RecordController.getMainInstance().getLevel() == 6831) {
			// For this level the fixed text is used and the draft title is ignored.
			text = "我在参加#捕鱼达人3#分享视频送金币大赛，有MX4手机、超值礼包拿！求转发我的参赛视频：";
		} else {
			// The summary is followed directly by the draft title. Nothing is added when the title
			// is empty.
			String title = draft.readTitle();
			text = ShareContentProvider.getInstance().randomSummary()
					+ (TextUtils.isEmpty(title) ? "" : title);
		}
		return text;
	}

	public String buildShareText(ShareInfo info) {
		return buildShareText(info.getDraft());
	}

	/**
	 * The text the share screen starts with: the recording's description, else a summary of the
	 * share texts with its title.
	 */
	public String buildDefaultContent(ShareInfo info) {
		String description = info.getDescription();
		return TextUtils.isEmpty(description) ? buildShareText(info) : description;
	}
}
