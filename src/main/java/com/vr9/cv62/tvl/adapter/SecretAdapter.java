/*
 * Lists PeopleData entries in a RecyclerView, showing each entry's date and opening a detail
 * dialog when the row's time area or reel image is tapped. The list is held by reference and
 * replaced as a whole through setDataAndRemove, which also posts the removal and a full refresh.
 * Both tap targets use the same guard: they ignore a tap when the holder's current position lies
 * outside the list or when BaseActivity reports a fast repeat click.
 */
package com.vr9.cv62.tvl.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.PeopleData;

import app.helper.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class SecretAdapter extends RecyclerView.Adapter<SecretAdapter.ViewHolder> {
    public List<PeopleData> people = new ArrayList<>();
    public Context context;

    public SecretAdapter(Context context, List<PeopleData> people) {
        this.context = context;
        // Keeps the caller's list object itself, so the caller's later changes show up after the
        // next notify call.
        this.people = people;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_secret, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PeopleData data = people.get(position);
        holder.tv_time.setText(data.getDate());

        // The dialog needs an Activity, so context must be one or this cast fails. It receives the
        // entry captured at bind time together with the holder's current position.
        holder.iv_reel.setOnClickListener(v -> {
            // getAdapterPosition is negative while the row is being removed or not yet laid out,
            // so a tap at that moment is dropped.
            if (holder.getAdapterPosition() < 0 || holder.getAdapterPosition() >= people.size()) {
                return;
            }
            if (BaseActivity.isFastClick()) {
                return;
            }
            DialogHelper.showSecretDetailDialog((Activity) context, data.getConfidentialPerson(), holder.getAdapterPosition(), data.getCreate_date());
        });

        holder.rtl_time.setOnClickListener(v -> {
            if (holder.getAdapterPosition() < 0 || holder.getAdapterPosition() >= people.size()) {
                return;
            }
            if (BaseActivity.isFastClick()) {
                return;
            }
            DialogHelper.showSecretDetailDialog((Activity) context, data.getConfidentialPerson(), holder.getAdapterPosition(), data.getCreate_date());
        });
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    /**
     * 移除项
     *
     * @param secretRealmResults 秘闻结果集
     * @param adapterPosition    移除项
     */
    public void setDataAndRemove(List<PeopleData> secretRealmResults, int adapterPosition) {
        this.people = secretRealmResults;
        // The removal notice is followed by a full refresh, so every remaining row rebinds and its
        // listeners capture the entry now at that position.
        notifyItemRemoved(adapterPosition);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.iv_reel)
        public ImageView iv_reel;
        @BindView(R.id.rtl_time)
        public RelativeLayout rtl_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
