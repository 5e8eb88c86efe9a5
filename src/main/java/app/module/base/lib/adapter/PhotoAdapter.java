/*
 * Shows each PhotoInfo as a center-cropped Glide thumbnail and reports the tapped photo's path to
 * the listener. RecyclerView reuses holders, so each bind sets both the image and a fresh click
 * listener for the current row.
 */
package app.module.base.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.PhotoInfo;

import java.util.List;

/**
 * Grid cells of the photo picker. The list is the caller's own, so its changes show up here
 * after a notify.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private final Context context;
    private final List<PhotoInfo> photos;
    private final OnPhotoClickListener listener;

    public PhotoAdapter(Context context, List<PhotoInfo> photos, OnPhotoClickListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The path is captured at bind time, so a tap reports the photo this holder showed when it
        // was last bound.
        final String path = photos.get(position).getPath();
        Glide.with(context).load(path).centerCrop().into(holder.iv_photo);
        holder.itemView.setOnClickListener(v -> listener.onPhotoClick(path));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells.
        return photos.size();
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(String path);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_photo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }
}
