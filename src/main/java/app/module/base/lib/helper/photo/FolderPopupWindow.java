/*
 * Builds a full-width popup holding a ListView whose inline adapter reads straight from the
 * folders list passed in, so it shows that list's contents at each redraw. The click listener may
 * be set any time after construction; show anchors the popup below a view, and a row click reports
 * the row's view and position before the popup closes.
 */
package app.module.base.lib.helper.photo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.utils.photoutil.MediaSelectorFolder;

import java.util.List;

/**
 * Drop-down list of the photo folders, each row with its name and number of files. A tap on a
 * row calls the listener and closes the popup.
 */
public class FolderPopupWindow {
    private final PopupWindow popupWindow;
    private OnFolderClickListener listener;

    public FolderPopupWindow(Activity activity, List<MediaSelectorFolder> folders) {
        // Inflated with no parent because the ListView itself becomes the popup's content view.
        ListView listView = (ListView) LayoutInflater.from(activity).inflate(R.layout.popup_folder, null);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Folders are null until the first load finishes.
                return folders == null ? 0 : folders.size();
            }

            @Override
            public Object getItem(int position) {
                return folders.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the ListView offers one and inflates a new
                // item_folder only otherwise.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(activity).inflate(R.layout.item_folder, parent, false);
                // The count column shows the size of the folder's images list, which holds videos
                // too when they were loaded.
                MediaSelectorFolder folder = folders.get(position);
                ((TextView) row.findViewById(R.id.tv_folder_name)).setText(folder.name);
                ((TextView) row.findViewById(R.id.tv_folder_count)).setText(String.valueOf(folder.images.size()));
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener set, a tap still closes the popup.
            if (listener != null) {
                listener.onItemClick(view, position);
            }
            dismiss();
        });
        // The last argument makes the popup focusable, so it takes key events such as back while
        // shown.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setOnFolderClickListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    public interface OnFolderClickListener {
        void onItemClick(@NonNull View view, int position);
    }
}
