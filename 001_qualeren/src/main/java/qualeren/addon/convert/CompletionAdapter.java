/*
 * Turns runner completion into a result message: progress ticks are ignored, and each completion
 * posts message 900 to the owning VideoProcessor.
 */
package qualeren.addon.convert;

class CompletionAdapter  implements ProgressListener
{
	final VideoProcessor  owner;
	CompletionAdapter(VideoProcessor owner)
	{
		this.owner = owner;
	}
	@Override
	public void onProgress(int progress) {
	}
	@Override
	public void onComplete(FfmpegCommandRunner processor, Object result) {
		VideoProcessor.postResult(owner,MSG_RESULT,0,0,null);
	}

	private static final int  MSG_RESULT = 900;
}
