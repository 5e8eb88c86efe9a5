/*
 * A Glide BitmapTransformation that draws the source through a bitmap shader into a same-size
 * pooled bitmap as a rounded rectangle, then repaints square patches at the flagged corners. One
 * key string of radius and the four flags drives equals, hashCode and the disk cache key, so Glide
 * keeps results for different settings apart.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of a bitmap with a radius in pixels. A corner whose flag is true stays
 * square, so all flags false round all four.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "app.transform.RoundedCornersTransform";
    private final int radius;
    private boolean leftTop;
    private boolean rightTop;
    private boolean leftBottom;
    private boolean rightBottom;

    public RoundedCornersTransform(Context context, int radius) {
        this.radius = radius;
    }

    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source's size; outWidth and outHeight are not applied here.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha must be on so the cut-away corners stay transparent in the ARGB_8888 result.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Source and result have the same size, so the shader lays the source pixels 1:1 onto the
        // canvas.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Squares drawn over the rounded corners that are to stay square.
        if (leftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (rightTop) {
            // With width 100 and radius 10 this repaints x 90 to 100, y 0 to 10 with the source
            // pixels, giving back a sharp corner.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // Example: radius 10 with only leftTop set gives the ID followed by 10truefalsefalsefalse.
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
