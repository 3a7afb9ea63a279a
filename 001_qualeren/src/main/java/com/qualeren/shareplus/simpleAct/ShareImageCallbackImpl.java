/*
 * Completes a WeChat image-and-text share once the share image has loaded, falling back to a
 * default drawable and cropping the video thumbnail to a square sized from the image.
 */
package com.qualeren.shareplus.simpleAct;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import net.qualeren.addon.R;

import qualeren.addon.share.ShareImageCallback;
import qualeren.addon.share.WeChatShare;
import qualeren.addon.toolkit.BitmapUtils;

class ShareImageCallbackImpl implements ShareImageCallback
{
	final ShareActivity activity;
	final String title;

	ShareImageCallbackImpl(ShareActivity activity, String title)
	{
		this.activity = activity;
		this.title = title;
	}
	
	public void onImageLoaded(String url, Bitmap image)
	{
		// 判断图片有无，无则设置为默认
		if (image == null)	{
			image = BitmapUtils.decodeResourceRotated(activity.getResources(), R.drawable.share_default, 0.0F);
		}
		Bitmap bmp = activity.videoData.getThumbnail();
		if(bmp != null){
			// 以较短边为缩略图边长，默认图也取不到时用缩略图自身
			Bitmap sizeSource = image != null ? image : bmp;
			// The shorter side wins: a 640x480 image gives size 480, so the thumbnail is
			// center-cropped to 480x480 and the original bitmap is recycled by
			// OPTIONS_RECYCLE_INPUT.
			int size = sizeSource.getHeight() > sizeSource.getWidth() ? sizeSource.getWidth() : sizeSource.getHeight();
			bmp = ThumbnailUtils.extractThumbnail(bmp, size, size,
					ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		}
		// A false return means the share did not start, so loading is hidden; on success
		// wechatShareState becomes 1 and loading stays shown here.
		if (!WeChatShare.getInstance().shareImageAndText(activity, title, activity.getShareDescription(), bmp, image))
			activity.hideLoading();
		else
			activity.wechatShareState = 1;
	}
}
