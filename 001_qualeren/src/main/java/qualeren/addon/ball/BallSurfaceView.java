/*
 * Shows a bitmap on a translucent OpenGL surface drawn above other views, rendered by a
 * RippleRenderer built with this view. configure stores the image, its size in units and an anchor
 * point. Once ready is set, configure calls layoutBall, which turns those values into a scale,
 * scaled integer vertex positions and texture coordinates for an 11 by 11 mesh, and a squared
 * radius. toFloatBuffer and toIntBuffer pack arrays into direct buffers, and hide clears dirty and
 * posts message 0 to a StopHandler.
 */
package qualeren.addon.ball;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;

import qualeren.addon.util.DensityUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class BallSurfaceView extends GLSurfaceView {

    private int baseScale = 271;
    private int originY;
    private int ballX;
    private int ballY;
    private int baseSize = 1000;
    private RippleRenderer renderer;
    private int originX;
    private Handler uiHandler = new StopHandler(this);
    private float widthUnits = 1.0F;
    float heightUnits = 1.0F;
    long delayMs = 10L;
    int left;
    int top;
    int size = 1000;
    int minSize = 1000;
    float radiusSq;
    int[][][] vertexPositions;
    float[][][] texCoords;
    int scale = baseScale;
    boolean rightAligned = false;
    boolean flipped = false;
    Bitmap image;
    boolean dirty = false;
    boolean ready = false;
    BallStopListener stopListener;

    public BallSurfaceView(Context c)
    {
        this(c, null);
    }

    public BallSurfaceView(Context c, AttributeSet a)
    {
        super(c, a);

        // Integer arithmetic scales by 240 over the screen density, so at 480 dpi 271 becomes
        // 65040 / 480 = 135.
        baseScale = (baseScale * 240 / DensityUtil.getDensityDpi(c));

        // This sets RGBA 8888 with a 16-bit depth buffer and no stencil. GLSurfaceView requires
        // the config chooser before setRenderer, and the translucent format with on-top z-order
        // lets the surface blend over what lies beneath.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);

        renderer = new RippleRenderer(this);
        setRenderer(renderer);
    }

    final void layoutBall(int w, int h)
    {
        // Landscape keeps baseScale; otherwise it shrinks by width over height, so 135 on a 1080
        // by 1920 view gives 135 * 1080 / 1920 = 75.
        scale = (w > h ? baseScale : (int)((float)(baseScale * w) / h));

        // The anchor is measured from the view centre in scaled units, with y negated so that up
        // is positive.
        left = ((originX - (w >> 1)) * scale);
        top = (scale * ((h >> 1) - originY));

        float widthUnits = this.widthUnits;
        float heightUnits = this.heightUnits;
        flipped = false;

        // Within heightUnits + 30 of the top there is no room above the anchor, so the image goes
        // below it.
        if (originY < heightUnits + 30.0F)
        {
            flipped = true;
        }

        // The image either starts 50 units right of the anchor or ends 50 units left of it.
        if (rightAligned)
        {
            ballX = (left + 50 * scale);
        }
        else {
            ballX = (int)(left - (50.0F + widthUnits) * scale);
        }
        if (flipped)
        {
            ballY = (int)(top - (30.0F + heightUnits) * scale);
        }
        else
        {
            ballY = (top + 30 * scale);
        }

        float halfWidth = (float)(50.0F + widthUnits) * scale;
        float halfHeight = (float)(heightUnits + 30.0F) * scale;

        // This is the squared diagonal from the anchor to the image's far corner, gaps included.
        radiusSq = (halfWidth * halfWidth + halfHeight * halfHeight);

        // Each step is a tenth of the scaled extent, so 200 units at scale 75 gives 1500.
        int stepY = (int)(heightUnits * scale / 10.0F);
        int stepX = (int)(widthUnits * scale / 10.0F);

        int numRows = (int)10.0F + 1;
        int numCols = (int)10.0F + 1;

        // 11 x 11 mesh: texture coordinates and vertex positions of the image quad
        texCoords = new float[numRows][numCols][2];
        vertexPositions = new int[numRows][numCols][3];

        for (int row = 0; row < numRows; row++)
        {
            for (int col = 0; col < numCols; col++)
            {
                // Row walks along x and column along y; v falls from 1 to 0 as the column, and so
                // y, rises.
                texCoords[row][col][0] = (row * 0.1F);
                texCoords[row][col][1] = (1.0F - col * 0.1F);

                vertexPositions[row][col][0] = (ballX + stepX * row);
                vertexPositions[row][col][1] = (ballY + stepY * col);
                vertexPositions[row][col][2] = 0;
            }
        }
    }

    public Buffer toFloatBuffer(float[] array) {
        // Each value takes 4 bytes, in native order; the position is rewound to 0 so reading
        // starts at the first element.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(array.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer result = byteBuffer.asFloatBuffer();
        result.put(array);
        ((Buffer) result).position(0);
        return result;
    }

    public Buffer toIntBuffer(int[] array) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(array.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        IntBuffer result = byteBuffer.asIntBuffer();
        result.put(array);
        ((Buffer) result).position(0);
        return result;
    }

    public void hide()
    {
        dirty = false;

        uiHandler.sendEmptyMessage(0);
    }

    public void configure(Bitmap image, float widthUnits, float heightUnits, int x, int y, int s, boolean flip)
    {
        rightAligned = flip;

        size = s;
        baseSize = s;
        this.widthUnits = widthUnits;
        this.heightUnits = heightUnits;

        originX = x;
        originY = y;
        this.image = image;
        // minSize sits 100 below the given size, so 1000 gives 900.
        minSize = (s - 100);
        dirty = true;

        // Before ready is set the layout waits; after that the mesh is rebuilt at once from the
        // current view size.
        if (ready) {
            layoutBall(getWidth(), getHeight());
        }
    }

    public void setOnStopListener(BallStopListener l)
    {
        stopListener = l;
    }
}
