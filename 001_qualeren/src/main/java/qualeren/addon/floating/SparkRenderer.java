/*
 * OpenGL ES 1.x renderer that draws the owning FlyingBitmapView's bitmap as an 11 by 11 grid of
 * vertices forming 10 by 10 textured quads. Frame by frame it pulls the vertices toward a target
 * point so the image collapses. Geometry, texture coordinates, counters and the running flag all
 * live on the owner, and this class reads and updates them. Each frame subtracts frameDelayMs from
 * targetSize, and once that reaches zero or less the owner's stopAnimation ends the effect.
 */
package qualeren.addon.floating;

import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class SparkRenderer implements GLSurfaceView.Renderer {
    final FlyingBitmapView owner;

    SparkRenderer(FlyingBitmapView owner) {
        this.owner = owner;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // While not running, each frame only clears to the all-zero clear colour set in
        // onSurfaceCreated and draws nothing.
        if (!this.owner.running) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            return;
        }
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        // Moves the grid 1.1 units into the scene, just past the near plane at 1.0 set in
        // onSurfaceChanged.
        gl.glTranslatef(0.0f, 0.0f, -1.1f);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        int[] textures = new int[1];
        // The texture is created, filled from the bitmap and deleted within the same frame, so no
        // texture survives between frames.
        gl.glGenTextures(1, textures, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, this.owner.bitmap, 0);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // Draw the bitmap as a 10x10 grid of textured quads
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                float[] texCoordQuad = new float[8];
                // Corners go in triangle-strip order: (i,j), (i+1,j), (i,j+1), (i+1,j+1). For that
                // reason the owner's arrays need 11 entries per axis for 10 quads.
                int[] vertexQuad = {this.owner.vertexCoords[i][j][0], this.owner.vertexCoords[i][j][1], this.owner.vertexCoords[i][j][2], this.owner.vertexCoords[i + 1][j][0], this.owner.vertexCoords[i + 1][j][1], this.owner.vertexCoords[i + 1][j][2],
                        this.owner.vertexCoords[i][j + 1][0], this.owner.vertexCoords[i][j + 1][1], this.owner.vertexCoords[i][j + 1][2], this.owner.vertexCoords[i + 1][j + 1][0], this.owner.vertexCoords[i + 1][j + 1][1], this.owner.vertexCoords[i + 1][j + 1][2]};
                texCoordQuad[0] = this.owner.texCoords[i][j][0];
                texCoordQuad[1] = this.owner.texCoords[i][j][1];
                texCoordQuad[2] = this.owner.texCoords[i + 1][j][0];
                texCoordQuad[3] = this.owner.texCoords[i + 1][j][1];
                texCoordQuad[4] = this.owner.texCoords[i][j + 1][0];
                texCoordQuad[5] = this.owner.texCoords[i][j + 1][1];
                texCoordQuad[6] = this.owner.texCoords[i + 1][j + 1][0];
                texCoordQuad[7] = this.owner.texCoords[i + 1][j + 1][1];
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.owner.floatsToBuffer(texCoordQuad));
                // Vertices are GL_FIXED 16.16 values, so an int of 65536 means 1.0 in GL units.
                gl.glVertexPointer(3, GL10.GL_FIXED, 0, this.owner.intsToBuffer(vertexQuad));
                gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
            }
        }
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDeleteTextures(1, textures, 0);
        gl.glFinish();
        // targetSize works as a countdown. For example, 500 with frameDelayMs 20 reaches 0 on the
        // 25th frame and stops there.
        this.owner.targetSize = (int) (this.owner.targetSize - this.owner.frameDelayMs);
        if (this.owner.targetSize <= 0) {
            this.owner.stopAnimation();
            return;
        }
        // Vertices move only once the countdown falls below shrinkTarget; until then the bitmap is
        // drawn still.
        if (this.owner.targetSize < this.owner.shrinkTarget) {
            int targetX = this.owner.originX;
            int targetY = this.owner.originY;
            float radiusSq = this.owner.radiusSq;
            // The share of the shrink phase left picks the target. Above 0.9 it is 50*scale
            // outward on X and (150+offsetY)*scale on Y. Between 0.8 and 0.9 it is 80*scale the
            // other way on X and (30+offsetY)*scale on Y. At 0.8 or below it is the origin.
            // Example: shrinkTarget 400 and targetSize 380 give 0.95.
            float radiusRatio = ((float) this.owner.targetSize) / ((float) this.owner.shrinkTarget);
            if (radiusRatio > 0.9f) {
                targetX = this.owner.rightSide ? this.owner.originX + (this.owner.scale * 50) : this.owner.originX - (this.owner.scale * 50);
                targetY = this.owner.clipTop ? ((int) (((float) this.owner.originY) - ((30.0f + this.owner.offsetY + 120.0f) * ((float) this.owner.scale)))) : ((int) (((float) this.owner.originY) + ((30.0f + this.owner.offsetY + 120.0f) * ((float) this.owner.scale))));
            } else if (radiusRatio > 0.8f) {
                targetX = this.owner.rightSide ? this.owner.originX - (this.owner.scale * 80) : this.owner.originX + (this.owner.scale * 80);
                targetY = this.owner.clipTop ? ((int) (((float) this.owner.originY) - ((this.owner.offsetY + 30.0f) * ((float) this.owner.scale)))) : ((int) (((float) this.owner.originY) + ((this.owner.offsetY + 30.0f) * ((float) this.owner.scale))));
            }
            // Pull every grid vertex toward the target point
            for (int k = 0; k < 11; k++) {
                for (int m = 0; m < 11; m++) {
                    int currentX = this.owner.vertexCoords[k][m][0];
                    int currentY = this.owner.vertexCoords[k][m][1];
                    // With a positive radiusSq, a vertex exactly on the target divides by zero and
                    // gets an infinite speed. adjustedSpeed then becomes 0 and is raised to
                    // frameDelayMs, so the vertex moves 0.
                    float dx = currentX != targetX ? targetX - currentX : 0.0f;
                    float dy = currentY != targetY ? targetY - currentY : 0.0f;
                    float speed = radiusSq / ((dx * dx) + (dy * dy));
                    // adjustedSpeed equals targetSize times distance squared over radiusSq, and
                    // each frame covers frameDelayMs/adjustedSpeed of the gap. Example: dx 1000,
                    // dy 0, radiusSq 1e6, targetSize 200 and frameDelayMs 20 give a speed of 1,
                    // adjustedSpeed 200 and a step of 100.
                    float adjustedSpeed = ((float) this.owner.targetSize) / speed;
                    // The floor at frameDelayMs limits a step to at most the remaining gap, so a
                    // vertex never passes the target.
                    if (adjustedSpeed < this.owner.frameDelayMs) {
                        adjustedSpeed = this.owner.frameDelayMs;
                    }
                    this.owner.vertexCoords[k][m][0] = currentX + ((int) ((dx / adjustedSpeed) * this.owner.frameDelayMs));
                    this.owner.vertexCoords[k][m][1] = currentY + ((int) ((dy / adjustedSpeed) * this.owner.frameDelayMs));
                }
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The owner's layout is recomputed only when the surface changes during an animation;
        // sizeKnown is set in either case.
        if (this.owner.running) {
            this.owner.updateLayout(width, height);
        }
        this.owner.sizeKnown = true;
        // Width over height widens the frustum so pixels stay square; for example, 1080x1920 gives
        // 0.5625.
        float ratio = ((float) width) / ((float) height);
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glFrustumf(-ratio, ratio, -1.0f, 1.0f, 1.0f, 10.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearDepthf(1.0f);
        // With depth testing and LEQUAL, fragments at equal depth still draw, so the coplanar
        // quads of the grid all show.
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
    }
}
