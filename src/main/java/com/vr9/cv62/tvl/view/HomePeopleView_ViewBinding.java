/*
 * ButterKnife binding for HomePeopleView that finds all fourteen HomePeopleItem children in the
 * inflated source by id and stores them in the target's fields. unbind nulls each field and drops
 * the target. Its constructor runs inside ButterKnife.bind, before collectItems copies these
 * fields into the list, so the fields must be set by then.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomePeopleView_ViewBinding implements Unbinder {
  public HomePeopleView target;

  @UiThread
  public HomePeopleView_ViewBinding(HomePeopleView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or its view is not a HomePeopleItem; the quoted
    // field name appears in that error, so one bad id stops the whole binding.
    target.hpi_daixi = Utils.findRequiredViewAsType(source, R.id.hpi_daixi, "field 'hpi_daixi'", HomePeopleItem.class);
    target.hpi_maisi = Utils.findRequiredViewAsType(source, R.id.hpi_maisi, "field 'hpi_maisi'", HomePeopleItem.class);
    target.hpi_pipa = Utils.findRequiredViewAsType(source, R.id.hpi_pipa, "field 'hpi_pipa'", HomePeopleItem.class);
    target.hpi_ruisi = Utils.findRequiredViewAsType(source, R.id.hpi_ruisi, "field 'hpi_ruisi'", HomePeopleItem.class);
    target.hpi_bozai = Utils.findRequiredViewAsType(source, R.id.hpi_bozai, "field 'hpi_bozai'", HomePeopleItem.class);
    target.hpi_aqi = Utils.findRequiredViewAsType(source, R.id.hpi_aqi, "field 'hpi_aqi'", HomePeopleItem.class);
    target.hpi_lilian = Utils.findRequiredViewAsType(source, R.id.hpi_lilian, "field 'hpi_lilian'", HomePeopleItem.class);
    target.hpi_bobi = Utils.findRequiredViewAsType(source, R.id.hpi_bobi, "field 'hpi_bobi'", HomePeopleItem.class);
    target.hpi_luosi = Utils.findRequiredViewAsType(source, R.id.hpi_luosi, "field 'hpi_luosi'", HomePeopleItem.class);
    target.hpi_baobo = Utils.findRequiredViewAsType(source, R.id.hpi_baobo, "field 'hpi_baobo'", HomePeopleItem.class);
    target.hpi_lili = Utils.findRequiredViewAsType(source, R.id.hpi_lili, "field 'hpi_lili'", HomePeopleItem.class);
    target.hpi_jiexika = Utils.findRequiredViewAsType(source, R.id.hpi_jiexika, "field 'hpi_jiexika'", HomePeopleItem.class);
    target.hpi_laien = Utils.findRequiredViewAsType(source, R.id.hpi_laien, "field 'hpi_laien'", HomePeopleItem.class);
    target.hpi_ken = Utils.findRequiredViewAsType(source, R.id.hpi_ken, "field 'hpi_ken'", HomePeopleItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches it.
    HomePeopleView target = this.target;
    // A second call throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the items list keeps its references to the tiles.
    target.hpi_daixi = null;
    target.hpi_maisi = null;
    target.hpi_pipa = null;
    target.hpi_ruisi = null;
    target.hpi_bozai = null;
    target.hpi_aqi = null;
    target.hpi_lilian = null;
    target.hpi_bobi = null;
    target.hpi_luosi = null;
    target.hpi_baobo = null;
    target.hpi_lili = null;
    target.hpi_jiexika = null;
    target.hpi_laien = null;
    target.hpi_ken = null;
  }
}
