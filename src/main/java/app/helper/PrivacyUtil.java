/*
 * Wraps the ad library's review flag and server parameter, opens the system notification settings
 * for this app, formats day keys, scales bitmaps and reads the GPU's largest texture side. Each
 * texture probe sets up a throwaway EGL display, config, context and 1×1 pbuffer, makes them
 * current just long enough for one glGetIntegerv, then tears them down; a failure along the way
 * returns 0 rather than throwing. The other helpers are stateless one-call wrappers.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.provider.Settings;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.microedition.khronos.egl.EGL10;

/**
 * The ad switch and parameters, the notification settings screen, and image size helpers.
 */
public class PrivacyUtil {

    /**
     * True while the app is in review: then no ad runs and no notification chain starts.
     */
    public static boolean isInReview() {
        return BFYMethod.isReviewState();
    }

    /**
     * The ad parameters the server sent as "adJson".
     */
    public static String getAdInitParam() {
        return BFYConfig.getOtherParamsForKey("adJson", "");
    }

    public static void openNotificationSettings(Activity activity) {
        // The package extra tells the settings screen which app's notification settings to show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * The day of the time as yyyy-MM-dd, the key of the daily push counter.
     */
    public static String formatDate(long time) {
        // A new formatter per call uses the device's default locale and time zone, so the day key
        // changes at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Passing true smooths the result with bilinear filtering; width and height are in pixels.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * GL_MAX_TEXTURE_SIZE read in an OpenGL ES 2 context made through EGL14; 0 when it can't be
     * read.
     */
    public static int getMaxTextureSize() {
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // eglInitialize writes the EGL major version into version[0] and the minor into
            // version[1]; no display or a failed init returns 0 at once.
            if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
                return 0;
            }
            int[] size = new int[1];
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // Asks for a config that renders ES 2 into an off-screen pbuffer, because a GL query
            // needs a current context and this helper has no window.
            int[] attribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
            if (EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) && count[0] > 0) {
                EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                        new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
                // A 1×1 pbuffer is the smallest surface that lets the context become current.
                EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                        new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
                if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                    // size[0] stays 0 when no config matched or the context couldn't be made
                    // current, so those cases also return 0.
                    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
                    // Unbinds before the surface and context are destroyed below; eglTerminate
                    // then releases the display.
                    EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                }
                EGL14.eglDestroySurface(display, surface);
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
            return size[0];
        } catch (RuntimeException | LinkageError e) {
            // LinkageError also covers systems where the EGL14 classes can't be linked.
            return 0;
        }
    }

    /**
     * GL_MAX_TEXTURE_SIZE read in an OpenGL ES 1 context made through EGL10, for systems before
     * EGL14; 0 when it can't be read.
     */
    public static int getMaxTextureSizeLegacy() {
        try {
            EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
            javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
                return 0;
            }
            int[] size = new int[1];
            javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
            int[] count = new int[1];
            // No renderable type is requested and the context gets no attribute list, so it is the
            // default ES 1 context that GLES10 queries.
            int[] attribs = {EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_NONE};
            if (egl.eglChooseConfig(display, attribs, configs, 1, count) && count[0] > 0) {
                javax.microedition.khronos.egl.EGLContext context =
                        egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, null);
                javax.microedition.khronos.egl.EGLSurface surface = egl.eglCreatePbufferSurface(display, configs[0],
                        new int[]{EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE});
                if (egl.eglMakeCurrent(display, surface, surface, context)) {
                    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, size, 0);
                    egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                }
                egl.eglDestroySurface(display, surface);
                egl.eglDestroyContext(display, context);
            }
            egl.eglTerminate(display);
            return size[0];
        } catch (RuntimeException | LinkageError e) {
            return 0;
        }
    }
}
