/*
 * Lets the user pick one photo from the device and returns its path to the rest of the app. On
 * creation, the grid is set up with an adapter over the shared photoList, and a worker thread asks
 * PhotoLoader for the photo folders. The loader callback stores the folders and fills photoList
 * from folder 0. Tapping the title opens a folder popup, and picking a folder there makes
 * showFolder rebuild photoList from that folder. Tapping a photo whose file still exists posts its
 * path as event code 5 and closes the screen.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.PhotoInfo;
import com.vr9.cv62.tvl.utils.photoutil.MediaSelectorFolder;

import app.module.base.lib.adapter.PhotoAdapter;
import app.module.base.lib.helper.photo.FolderPopupWindow;
import app.module.base.lib.helper.photo.FolderLoadCallback;
import app.module.base.lib.helper.photo.PhotoLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    ImageView iv_screen;

    @BindView(R.id.tv_get_title)
    TextView tv_get_title;

    @BindView(R.id.rc_all_photo)
    RecyclerView rc_all_photo;

    @BindView(R.id.tv_loading_tips)
    TextView tv_loading_tips;

    /**
     * The adapter is built over this exact list instance, so entries are added and cleared here
     * and then the adapter is notified, never swapped for a new list.
     */
    private ArrayList<PhotoInfo> photoList = new ArrayList<>();

    private PhotoAdapter adapter;
    /**
     * Created lazily by toggleFolderPopup and then kept for the life of the activity.
     */
    private FolderPopupWindow folderPopup;

    //所有照片目录
    private List<MediaSelectorFolder> folders;
    /**
     * Built at field initialization with this activity as its context, before initView runs.
     */
    private PhotoLoader photoLoader = new PhotoLoader(this);

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        initRecyclerView();
        bindClicks();
    }

    /**
     * The popup is built on the first tap after the folders have loaded and then reused. Earlier
     * taps do nothing; later ones only dismiss or re-show it.
     */
    private void toggleFolderPopup(View anchorView) {
        if (folders == null) {
            return;
        }
        if (folderPopup == null) {
            folderPopup = new FolderPopupWindow(this, folders);
            folderPopup.setOnFolderClickListener(new FolderPopupWindow.OnFolderClickListener() {
                @Override
                public void onItemClick(@NonNull View view, int position) {
                    // The popup position is used directly as an index into folders, which is the
                    // same list the popup was built from.
                    showFolder(position);
                }
            });
            folderPopup.show(anchorView);
        } else if (folderPopup.getPopupWindow().isShowing()) {
            folderPopup.dismiss();
        } else {
            folderPopup.show(anchorView);
        }
    }

    private void initRecyclerView() {
        adapter = new PhotoAdapter(ImageSelectActivity.this, photoList, new PhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(String path) {
                // The file may have been removed since the scan, so it is checked on tap; if it is
                // missing, a short toast appears and the screen stays open.
                if (!new File(path).exists()) {
                    ToastUtils.showShort("图片不存在！");
                    return;
                }
                // The chosen path goes out as event code 5 before the activity closes, so any
                // listener gets it even though this screen is finishing.
                postEventBus(5,path);
                finish();
            }
        });
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ImageSelectActivity.this, 3);
        rc_all_photo.setLayoutManager(gridLayoutManager);
        rc_all_photo.setAdapter(adapter);

        // Loading runs on a worker thread. PhotoLoader hands the folders back on the UI thread, so
        // the callback may change folders and photoList, which the adapter shares.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadPhotos();
            }
        }).start();

    }

    private void bindClicks() {
        addClick(new int[]{R.id.iv_close, R.id.tv_get_title}, v -> {
            // isFastClick lets rapid repeat taps on close or title be ignored.
            if (isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_close:
                    finish();
                    break;
                case R.id.tv_get_title:
                    toggleFolderPopup(v);
                    break;
            }
        });
    }

    private void showFolder(int position) {
        // Clearing first means the grid shows only the chosen folder, not the chosen folder added
        // to the previous one.
        photoList.clear();
        tv_get_title.setText(folders.get(position).name);

        // Position 0 is the all-photos entry.
        if (position == 0) { //点的全部
            for (int i = 0; i < folders.get(position).images.size(); i++) {
                PhotoInfo photoInfo = new PhotoInfo();

                photoInfo.setPath(folders.get(position).images.get(i).path);
                // Each entry starts with isSelect 0 and test false.
                photoInfo.setIsSelect(0);
                photoInfo.setTest(false);

                // Null paths and paths containing either listed substring are skipped; for
                // example, a folder of 10 images where 2 paths match yields 8 grid entries.
                if (folders.get(position).images.get(i).path != null && !folders.get(position).images.get(i).path.contains("jpush_uid") &&
                        !folders.get(position).images.get(i).path.contains("jpush")) {
                    photoList.add(photoInfo);
                }
            }

        } else {
            for (int i = 0; i < folders.get(position).images.size(); i++) {
                PhotoInfo photoInfo = new PhotoInfo();

                photoInfo.setPath(folders.get(position).images.get(i).path);
                photoInfo.setIsSelect(0);
                photoInfo.setTest(false);

                if (folders.get(position).images.get(i).path != null && !folders.get(position).images.get(i).path.contains("jpush_uid") &&
                        !folders.get(position).images.get(i).path.contains("jpush")) {
                    photoList.add(photoInfo);
                }
            }

        }
        // The whole list changed, so a full data-set refresh is used rather than item-level
        // notifications.
        adapter.notifyDataSetChanged();

    }


    /**
     * The first non-empty result becomes folders, and later results are appended to it. Photos
     * from folder 0 are added using the same filters as showFolder.
     */
    private void loadPhotos() {
        photoLoader.load(true, false, new FolderLoadCallback() {
            @Override
            public void onFoldersLoaded(List<MediaSelectorFolder> res) {
                if (res != null && res.size() > 0) {
                    // The first non-empty result is kept as the same list instance the loader
                    // passed in.
                    if (folders == null) {
                        folders = res;
                    } else {
                        folders.addAll(res);
                    }
                    for (int i = 0; i < folders.get(0).images.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();

                        photoInfo.setPath(folders.get(0).images.get(i).path);
                        photoInfo.setIsSelect(0);
                        photoInfo.setTest(false);

                        if (folders.get(0).images.get(i).path != null && !folders.get(0).images.get(i).path.contains("jpush_uid") &&
                                !folders.get(0).images.get(i).path.contains("jpush")) {
                            photoList.add(photoInfo);
                        }
                    }
                    // If every path was filtered out, the grid is not refreshed and the loading
                    // tip stays visible with its original text.
                    if (photoList.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                                tv_loading_tips.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view is null-checked here because this runs after a load that
                            // may finish once the screen's views are gone.
                            if (tv_loading_tips != null) {
                                tv_loading_tips.setText("当前相册没有照片，先去拍摄~");
                            }

                        }
                    });
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_image_select;
    }


    /**
     * Opens the picker with no extras; the result comes back only through the event posted on a
     * photo tap.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ImageSelectActivity.class);
        context.startActivity(intent);
    }
}
