/*
 * Shows a fixed set of fifteen archive icons in a RecyclerView, one per row. The item count is the
 * length of the static icon table, and each bound row sets its image from the table entry at its
 * position. Rows are inflated from item_archives, and their image view is filled in through
 * ButterKnife.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.R;

public class ArchivesAdapter extends RecyclerView.Adapter<ArchivesAdapter.ViewHolder> {
    /**
     * Static and shared, so an edit affects every adapter instance, and its length alone sets the
     * row count.
     */
    public static int[] archiveIcons = {
            R.mipmap.ic_archives_1,
            R.mipmap.ic_archives_2,
            R.mipmap.ic_archives_3,
            R.mipmap.ic_archives_4,
            R.mipmap.ic_archives_5,
            R.mipmap.ic_archives_6,
            R.mipmap.ic_archives_7,
            R.mipmap.ic_archives_8,
            R.mipmap.ic_archives_9,
            R.mipmap.ic_archives_10,
            R.mipmap.ic_archives_11,
            R.mipmap.ic_archives_12,
            R.mipmap.ic_archives_13,
            R.mipmap.ic_archives_14,
            R.mipmap.ic_archives_15,

    };


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes the table directly: position 0 shows ic_archives_1 and position 14
        // shows ic_archives_15.
        holder.iv_information.setImageResource(archiveIcons[position]);
    }

    @Override
    public int getItemCount() {
        return archiveIcons.length;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_archives, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_information)
        public ImageView iv_information;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
