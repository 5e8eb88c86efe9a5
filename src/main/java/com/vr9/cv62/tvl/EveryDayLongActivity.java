/*
 * Displays one drawable resource at the aspect ratio given by the width, height and src intent
 * extras, with a back button that closes the screen. When the image is more than five times as
 * tall as it is wide and Android is older than O, it decodes the bitmap itself and scales it down
 * to the device's largest texture size. In every other case it hands the resource straight to the
 * ImageView.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.helper.PrivacyUtil;

@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        if (getIntent() != null) {
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int src = getIntent().getIntExtra("src", 0);
            showImage(width, height, src);
        }
    }

    public final void showImage(int width, int height, int src) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        // The ratio is written as width:height, for example 1080:6000, and the constraint layout
        // sizes iv_src from it.
        params.dimensionRatio = width + ":" + height;

        // This is integer division: 1080 by 6000 gives 5 and takes the plain path, while 1080 by
        // 6500 gives 6 and, below O, the manual path.
        if (height / width > 5 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //加载原生图片，手动缩放
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), src);
            //获得当前硬件可加载的最大图片尺寸
            int maxSize = getMaxBitmapSize();
            Bitmap bitmap = originalBitmap;
            //当图片的高度大于最大可加载高度时缩放图片至合适大小
            if (originalBitmap.getHeight() > maxSize) {
                // The width shrinks by the same factor to keep the shape: a 1000 by 10000 bitmap
                // with maxSize 4096 becomes 409 by 4096. Multiplying before dividing keeps the
                // width from truncating to 0.
                bitmap = PrivacyUtil.scaleBitmap(originalBitmap, originalBitmap.getWidth() * maxSize / originalBitmap.getHeight(), maxSize);
            }
            iv_src.setImageBitmap(bitmap);
        } else {
            iv_src.setImageResource(src);
        }
        // The params object was changed in place, and setting it back is what applies the new
        // ratio.
        iv_src.setLayoutParams(params);
    }

    /**
     * 获得当前手机可加载图片的最大尺寸，取不到时为 4096
     */
    public final int getMaxBitmapSize() {
        // API 24 and up use getMaxTextureSize and older versions use the legacy query.
        int maxSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            maxSize = PrivacyUtil.getMaxTextureSize();
        } else {
            maxSize = PrivacyUtil.getMaxTextureSizeLegacy();
        }
        maxSize = maxSize == 0 ? 4096 : maxSize;
        return maxSize;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
