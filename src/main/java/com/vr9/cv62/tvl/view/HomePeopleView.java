/*
 * Container that inflates fourteen HomePeopleItem tiles and keeps them in one list so they can be
 * addressed by character name. After binding, collectItems fills items in a fixed order.
 * hideTipsExcept hides every tile's tip except the named one, and reloadPerson makes matching
 * tiles reload their record from Realm. Both compare against each tile's getName, which comes from
 * its people_name attribute.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.R;

import java.util.ArrayList;
import java.util.List;

public class HomePeopleView extends RelativeLayout {
    @BindView(R.id.hpi_daixi)
    public HomePeopleItem hpi_daixi;
    @BindView(R.id.hpi_maisi)
    public HomePeopleItem hpi_maisi;
    @BindView(R.id.hpi_pipa)
    public HomePeopleItem hpi_pipa;
    @BindView(R.id.hpi_ruisi)
    public HomePeopleItem hpi_ruisi;
    @BindView(R.id.hpi_bozai)
    public HomePeopleItem hpi_bozai;
    @BindView(R.id.hpi_aqi)
    public HomePeopleItem hpi_aqi;
    @BindView(R.id.hpi_lilian)
    public HomePeopleItem hpi_lilian;
    @BindView(R.id.hpi_bobi)
    public HomePeopleItem hpi_bobi;
    @BindView(R.id.hpi_luosi)
    public HomePeopleItem hpi_luosi;
    @BindView(R.id.hpi_baobo)
    public HomePeopleItem hpi_baobo;
    @BindView(R.id.hpi_lili)
    public HomePeopleItem hpi_lili;
    @BindView(R.id.hpi_jiexika)
    public HomePeopleItem hpi_jiexika;
    @BindView(R.id.hpi_laien)
    public HomePeopleItem hpi_laien;
    @BindView(R.id.hpi_ken)
    public HomePeopleItem hpi_ken;

    public List<HomePeopleItem> items = new ArrayList<>();

    public HomePeopleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_people, this);
        ButterKnife.bind(this);
        // Must follow bind; before it the fields are null and the list would hold nulls.
        collectItems();
    }

    /**
     * For example, hideTipsExcept of a tile's name hides the other thirteen tips and leaves that
     * tile's tip as it is.
     */
    public void hideTipsExcept(String name) {
        if (items == null || items.size() == 0) {
            return;
        }
        for (HomePeopleItem item : items) {
            // A tile without people_name has a null name, and equals on it throws.
            if (!item.getName().equals(name)) {
                item.hideTips();
            }
        }
    }

    /**
     * Each tile whose name matches is reloaded, so duplicate names reload all of them; a name with
     * no match does nothing.
     */
    public void reloadPerson(String name) {
        if (items == null || items.size() == 0) {
            return;
        }
        for (HomePeopleItem item : items) {
            if (item.getName().equals(name)) {
                item.loadPeople(name);
            }
        }
    }

    /**
     * Adds in declaration order; calling it again appends duplicates.
     */
    public final void collectItems() {
        items.add(hpi_daixi);
        items.add(hpi_maisi);
        items.add(hpi_pipa);
        items.add(hpi_ruisi);
        items.add(hpi_bozai);
        items.add(hpi_aqi);
        items.add(hpi_lilian);
        items.add(hpi_bobi);
        items.add(hpi_luosi);
        items.add(hpi_baobo);
        items.add(hpi_lili);
        items.add(hpi_jiexika);
        items.add(hpi_laien);
        items.add(hpi_ken);
    }
}
