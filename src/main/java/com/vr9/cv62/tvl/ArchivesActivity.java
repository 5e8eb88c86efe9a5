/*
 * Pages through archive entries in a ViewPager2 filled by ArchivesAdapter, one page for each entry
 * of ArchivesAdapter.archiveIcons. A page-change callback writes the selected index to
 * currentPage. The next button reads that index to move forward one page with animation, and shows
 * a toast instead when the last page is already showing. The back button finishes the activity.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.adapter.ArchivesAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;

public class ArchivesActivity extends BaseActivity {
    @BindView(R.id.viewpager_2)
    public ViewPager2 viewpager_2;

    /**
     * Index of the selected page. onPageSelected keeps it up to date, and it starts at 0, the
     * first page.
     */
    public int currentPage = 0;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ArchivesActivity.class));

    }

    @Override
    public int getLayout() {
        return R.layout.activity_archives;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ArchivesAdapter adapter = new ArchivesAdapter();
        // The limit equals the number of entries, so pages stay alive off screen and are not
        // rebuilt while swiping.
        viewpager_2.setOffscreenPageLimit(ArchivesAdapter.archiveIcons.length);
        viewpager_2.setAdapter(adapter);
        viewpager_2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
            }
        });
        addClick(new int[]{R.id.iv_back,
                R.id.tv_next
        }, view -> {
            // Clicks that isFastClick reports as too quick are dropped before either button is
            // handled.
            if (isFastClick()) return;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_next:
                    // With 5 entries the last index is 4: at index 4 the toast is shown and the
                    // pager stays put, and from index 3 it moves to 4.
                    if (currentPage == ArchivesAdapter.archiveIcons.length - 1){
                        ToastUtils.showShort("已是最后一个档案！");
                        return;
                    }
                    viewpager_2.setCurrentItem(currentPage + 1, true);
                    break;
            }
        });
    }
}
