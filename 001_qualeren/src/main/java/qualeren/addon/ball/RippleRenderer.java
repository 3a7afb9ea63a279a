/*
 * Draws the owner BallSurfaceView's image as a texture over a 10 by 10 grid of cells, whose
 * corners come from the owner's 11 by 11 vertexPositions and texCoords, and animates that grid
 * toward a target point. All state lives on the owner: dirty gates drawing, and size drops by
 * delayMs on each drawn frame. Once size is below minSize, every vertex is pulled toward a point
 * built from left, top, scale, heightUnits and the rightAligned and flipped flags. When size
 * reaches zero, the owner's hide is called. onSurfaceChanged sets ready and, while dirty, calls
 * layoutBall.
 */
package qualeren.addon.ball;

import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class RippleRenderer implements GLSurfaceView.Renderer {
    final BallSurfaceView owner;

    RippleRenderer(final BallSurfaceView owner) {
        super();
        this.owner = owner;
    }

    public void onDrawFrame(final GL10 gl10) {
        // While dirty is false the buffers are only cleared, so the surface shows the clear color
        // set in onSurfaceCreated.
        if (!this.owner.dirty) {
            gl10.glClear(16640);
        } else {
            gl10.glClear(16640);
            gl10.glLoadIdentity();
            // Moves the grid 1.1 units along negative z, between the near plane at 1 and the far
            // plane at 10 set in onSurfaceChanged.
            gl10.glTranslatef(0.0f, 0.0f, -1.1f);
            gl10.glEnable(3553);
            // A fresh texture name is generated and filled from owner.image on each dirty frame,
            // so a changed bitmap shows on the next frame.
            final int[] textures = new int[1];
            gl10.glGenTextures(1, textures, 0);
            gl10.glBindTexture(3553, textures[0]);
            gl10.glTexParameterf(3553, 10241, 9729.0f);
            gl10.glTexParameterf(3553, 10240, 9729.0f);
            GLUtils.texImage2D(3553, 0, this.owner.image, 0);
            gl10.glEnableClientState(32884);
            gl10.glEnableClientState(32888);
            // Cells read corner indices i+1 and j+1, so both owner arrays need at least 11 entries
            // per axis. For cell (2,3) the corners are (2,3), (3,3), (2,4) and (3,4), in that
            // order for positions and texture coordinates alike.
            for (int i = 0; i < 10; ++i) {
                for (int j = 0; j < 10; ++j) {
                    final float[] st = new float[8];
                    final int[] vb = {
                            this.owner.vertexPositions[i][j][0], this.owner.vertexPositions[i][j][1],
                            this.owner.vertexPositions[i][j][2],
                            this.owner.vertexPositions[i + 1][j][0], this.owner.vertexPositions[i + 1][j][1],
                            this.owner.vertexPositions[i + 1][j][2],
                            this.owner.vertexPositions[i][j + 1][0], this.owner.vertexPositions[i][j + 1][1],
                            this.owner.vertexPositions[i][j + 1][2],
                            this.owner.vertexPositions[i + 1][j + 1][0],
                            this.owner.vertexPositions[i + 1][j + 1][1],
                            this.owner.vertexPositions[i + 1][j + 1][2]
                    };
                    st[0] = this.owner.texCoords[i][j][0];
                    st[1] = this.owner.texCoords[i][j][1];
                    st[2] = this.owner.texCoords[i + 1][j][0];
                    st[3] = this.owner.texCoords[i + 1][j][1];
                    st[4] = this.owner.texCoords[i][j + 1][0];
                    st[5] = this.owner.texCoords[i][j + 1][1];
                    st[6] = this.owner.texCoords[i + 1][j + 1][0];
                    st[7] = this.owner.texCoords[i + 1][j + 1][1];
                    // New buffers are built for every cell, 100 per frame for each array; texture
                    // coordinates go as float pairs and positions as int triples.
                    gl10.glTexCoordPointer(2, 5126, 0, this.owner.toFloatBuffer(st));
                    gl10.glVertexPointer(3, 5132, 0, this.owner.toIntBuffer(vb));
                    gl10.glDrawArrays(5, 0, 4);
                }
            }
            gl10.glDisableClientState(32888);
            gl10.glDisableClientState(32884);
            gl10.glDisable(3553);
            gl10.glFinish();
            // the texture is recreated from the bitmap on every frame
            gl10.glDeleteTextures(1, textures, 0);
            // size counts down once per drawn frame; for example, size 1000 with delayMs 20
            // reaches 0 after 50 frames and hides the ball.
            this.owner.size = (int) (this.owner.size - this.owner.delayMs);
            if (this.owner.size <= 0) {
                this.owner.hide();
            }
            else if (this.owner.size < this.owner.minSize) {
                // Vertices move only once size is below minSize; until then the grid is redrawn
                // unchanged.
                int left = this.owner.left;
                int top = this.owner.top;
                final float radiusSq = this.owner.radiusSq;
                // progress is the share of minSize left. With minSize 1000, size 950 gives 0.95
                // and the first target, 850 gives 0.85 and the second, and 800 or less keeps the
                // target at left and top.
                final float progress = this.owner.size / (float) this.owner.minSize;
                // Above 0.9 the target sits 50 scale units sideways, toward larger x when
                // rightAligned, and heightUnits plus 150 scale units vertically, toward smaller y
                // when flipped.
                if (progress > 0.9f) {
                    if (this.owner.rightAligned) {
                        left = this.owner.left + this.owner.scale * 50;
                    }
                    else {
                        left = this.owner.left - this.owner.scale * 50;
                    }
                    if (this.owner.flipped) {
                        top = (int) (this.owner.top - (this.owner.heightUnits + 30.0f + 120.0f) * this.owner.scale);
                    }
                    else {
                        top = (int) (this.owner.top + (this.owner.heightUnits + 30.0f + 120.0f) * this.owner.scale);
                    }
                }
                else if (progress > 0.8f) {
                    if (this.owner.rightAligned) {
                        left = this.owner.left - this.owner.scale * 80;
                    }
                    else {
                        left = this.owner.left + this.owner.scale * 80;
                    }
                    if (this.owner.flipped) {
                        top = (int) (this.owner.top - (this.owner.heightUnits + 30.0f) * this.owner.scale);
                    }
                    else {
                        top = (int) (this.owner.top + (this.owner.heightUnits + 30.0f) * this.owner.scale);
                    }
                }
                // pull every grid vertex towards the target point, stronger when closer
                for (int k = 0; k < 11; ++k) {
                    for (int l = 0; l < 11; ++l) {
                        final int vertexX = this.owner.vertexPositions[k][l][0];
                        final int vertexY = this.owner.vertexPositions[k][l][1];
                        // A vertex already on the target gets dx and dy of 0; with a positive
                        // radiusSq its strength is then infinite, step is clamped to delayMs and
                        // it stays put.
                        float dx;
                        if (vertexX != left) {
                            dx = (float) (left - vertexX);
                        }
                        else {
                            dx = 0.0f;
                        }
                        float dy;
                        if (vertexY != top) {
                            dy = (float) (top - vertexY);
                        }
                        else {
                            dy = 0.0f;
                        }
                        // step is size divided by strength, clamped to at least delayMs, and each
                        // vertex moves the fraction delayMs/step of its offset. With radiusSq
                        // 10000, size 500 and delayMs 20, a vertex 100 away gets step 500 and
                        // moves 4. One 10 away gets step 5, raised to 20, so it lands on the
                        // target.
                        final float strength = radiusSq / (dx * dx + dy * dy);
                        float step = this.owner.size / strength;
                        if (step < this.owner.delayMs) {
                            step = this.owner.delayMs;
                        }
                        // The int casts truncate toward zero, so moves under one unit are dropped;
                        // only x and y change, and z keeps its value.
                        this.owner.vertexPositions[k][l][0] = (int) (dx / step * this.owner.delayMs) + vertexX;
                        this.owner.vertexPositions[k][l][1] = (int) (dy / step * this.owner.delayMs) + vertexY;
                    }
                }
            }
        }
    }

    public void onSurfaceChanged(final GL10 gl10, final int width, final int height) {
        // layoutBall runs only while dirty, but ready is set on every surface change.
        if (this.owner.dirty) {
            this.owner.layoutBall(width, height);
        }
        this.owner.ready = true;
        // For example, a 1080 by 1920 surface gives an aspect of 0.5625, so the frustum spans
        // -0.5625 to 0.5625 across and -1 to 1 vertically.
        final float aspect = width / (float) height;
        gl10.glViewport(0, 0, width, height);
        gl10.glMatrixMode(5889);
        gl10.glLoadIdentity();
        gl10.glFrustumf(-aspect, aspect, -1.0f, 1.0f, 1.0f, 10.0f);
        gl10.glMatrixMode(5888);
        gl10.glLoadIdentity();
    }

    public void onSurfaceCreated(final GL10 gl10, final EGLConfig eglConfig) {
        // Runs once per created surface and sets a fully transparent clear color, a depth clear
        // value of 1 and the depth comparison used by later frames.
        gl10.glHint(3152, 4353);
        gl10.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl10.glShadeModel(7425);
        gl10.glClearDepthf(1.0f);
        gl10.glEnable(2929);
        gl10.glDepthFunc(515);
    }
}
