/*
 * Translucent GL surface, drawn on top of the window, that renders a bitmap through SparkRenderer
 * at a position relative to an anchor point. start stores the bitmap, anchor, crop size, target
 * size and side. Once the surface size is known, updateLayout turns these into an 11×11 grid of
 * texture and vertex coordinates, in scaled units measured from the view centre. floatsToBuffer
 * and intsToBuffer wrap arrays as native-order direct buffers for GL. stopAnimation clears running
 * and sends an empty message to the CallbackHandler.
 */
package qualeren.addon.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import qualeren.addon.util.DensityUtil;

public class FlyingBitmapView extends GLSurfaceView {

	long frameInterval = 10L;

	private SparkRenderer renderer;

	private int anchorX;

	private int anchorY;

	private Handler handler;

	public FlyingBitmapView(Context context) {
		this(context, null);

	}

	float[][][] texCoords;
	int[][][] vertexCoords;

	public FlyingBitmapView(Context context, AttributeSet attri) {
		super(context, attri);
		handler = new CallbackHandler(this);
		// Rescales 271 by 240/densityDpi using integer math. At 480 dpi, 65040/480 gives 135.
		baseScale = baseScale * 240 / DensityUtil.getDensityDpi(context);
		// 8 bits per RGBA channel, a 16-bit depth buffer and no stencil. With the translucent
		// format and top Z order, the GL content is composited over the window with transparency.
		setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
		setZOrderOnTop(true);
		renderer = new SparkRenderer(this);

		setRenderer(renderer);

	}

	int originX;
	int originY;
	private int baseScale = 271;
	int scale = baseScale;
	private int posX;
	private int posY;
	boolean rightSide = false;
	boolean clipTop = false;
	float radiusSq;

	final void updateLayout(int width, int height) {
		if (width > height) {
			scale = baseScale;
		} else {
			// In portrait the scale shrinks by width/height. For example, 135*1080/1920 truncates
			// to 75.
			scale = (int) ((float) (baseScale * width) / height);
		}
		// The anchor's offset from the view centre, multiplied by scale. The y term is reversed,
		// so larger values mean higher on screen.
		originX = (this.anchorX - (width >> 1)) * scale;
		originY = ((height >> 1) - this.anchorY) * scale;

		float cropOffsetX = this.offsetX;
		float cropOffsetY = this.offsetY;
		clipTop = false;

		// clipTop is set when the anchor lies within cropOffsetY+30 of the top.
		if (anchorY < cropOffsetY + 30) {
			clipTop = true;
		}

		if (rightSide) {

			posX = originX + 50 * scale;
		} else {
			// On the left, the grid starts cropOffsetX+50 units left of the origin. Because the
			// grid is about cropOffsetX wide, its right edge ends 50 units left of the anchor.
			posX = (int) (originX - (cropOffsetX + 50) * scale);
		}
		if (clipTop) {

			float predictWidth = (50 + cropOffsetX) * scale;
			float predictHeight = (30 + cropOffsetY) * scale;

			posY = (int) (originY - (cropOffsetY + 30) * scale);
			// The squared diagonal of (50+offsetX, 30+offsetY) in scaled units. Both branches
			// compute the same value.
			radiusSq = predictWidth * predictWidth + predictHeight * predictHeight;
		} else {

			posY = originY + 30 * scale;
			float predictWidth = (50 + cropOffsetX) * scale;
			float predictHeight = (30 + cropOffsetY) * scale;
			radiusSq = predictWidth * predictWidth + predictHeight * predictHeight;
		}

		// A tenth of the crop size, truncated, so ten steps span the crop.
		int stepY = (int) (cropOffsetY * scale / 10f);
		int stepX = (int) (cropOffsetX * scale / 10f);
		texCoords = new float[11][11][2];
		vertexCoords = new int[11][11][3];
		// 11 x 11 grid of texture and vertex coordinates
		for (int i = 0; i < 11; i++) {

			for (int j = 0; j < 11; j++) {

				texCoords[i][j][0] = i * 0.1f;
				// u rises 0→1 with i, while v falls 1→0 as j rises.
				texCoords[i][j][1] = 1f - j * 0.1f;
				vertexCoords[i][j][0] = posX + stepX * i;
				vertexCoords[i][j][1] = posY + stepY * j;
				vertexCoords[i][j][2] = 0;
			}

		}
	}

	public Buffer floatsToBuffer(float[] array) {
		// 4 bytes per element in native byte order. The position is reset to 0 so readers start at
		// the first element.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(array.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
		floatBuffer.put(array);
		floatBuffer.position(0);
		return (floatBuffer);
	}

	public Buffer intsToBuffer(int[] array) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(array.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		IntBuffer intBuffer = byteBuffer.asIntBuffer();
		intBuffer.put(array);
		intBuffer.position(0);
		return (intBuffer);
	}

	private int targetLimit = 1000;
	int targetSize = 1000;
	int shrinkTarget = 1000;


	public void stopAnimation() {
		running = false;
		handler.sendEmptyMessage(0);
	}

	private float offsetX = 1f;
	float offsetY = offsetX;



	public void start(Bitmap bitmap, float offsetX, float offsetY, int anchorX, int anchorY, int targetSize, boolean isRight) {
		rightSide = isRight;
		targetLimit = targetSize;
		this.targetSize = targetLimit;
		this.offsetX = offsetX;
		this.offsetY=offsetY;
		this.anchorX = anchorX;
		this.anchorY = anchorY;

		this.bitmap = bitmap;

		// Set 100 below the target, for example 500 → 400.
		shrinkTarget = (int) targetSize - 100;
		running = true;
		// If the surface has not been measured yet, the grid is not built here.
		if (sizeKnown) {
			updateLayout(getWidth(), getHeight());
		}

	}

	Bitmap bitmap;

	boolean running = false;
	boolean sizeKnown = false;

	Notifier stopListener;

	public void setOnStopListener(Notifier runnable) {
		stopListener = runnable;
	}
}
