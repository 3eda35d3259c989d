/*
 * Connects AirContentyActivity's fields to the views of its layout and routes clicks on six of
 * those views to the activity's single onClick method, which receives the clicked view and must
 * tell them apart by id. The constructor finds each view under the given root and checks its type.
 * unbind nulls every field, detaches the six click listeners and refuses a second call. The
 * separate View fields keep the clickable views reachable after the activity's own fields are
 * cleared, so their listeners can still be removed.
 */
package com.IxroDex.hn.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.IxroDex.hn.R;

public class AirContentyActivity_ViewBinding implements Unbinder {
  private AirContentyActivity target;

  /**
   * Each of these six holds a view that got a click listener, and is kept only so that unbind can
   * detach it.
   */
  private View llyModeView;

  private View llySpeedView;

  private View llySaofengView;

  private View imgTempAddView;

  private View imgTurnOffView;

  private View imgTempLessView;

  public AirContentyActivity_ViewBinding(AirContentyActivity target) {
    // Searching from the decor view covers the whole window, so this form works only after the
    // activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  public AirContentyActivity_ViewBinding(final AirContentyActivity target, View source) {
    this.target = target;

    View view;
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.tvMoshi = Utils.findRequiredViewAsType(source, R.id.tv_moshi, "field 'tvMoshi'", TextView.class);
    target.imgSpeed = Utils.findRequiredViewAsType(source, R.id.img_Speed, "field 'imgSpeed'", ImageView.class);
    target.imgFengxiang = Utils.findRequiredViewAsType(source, R.id.img_fengxiang, "field 'imgFengxiang'", ImageView.class);
    target.imgSao = Utils.findRequiredViewAsType(source, R.id.img_sao, "field 'imgSao'", ImageView.class);
    // The lookup and the cast are split because the same view serves both a field and a click
    // listener; the description names both, so an error for a missing view reports each binding it
    // breaks.
    view = Utils.findRequiredView(source, R.id.lly_mode, "field 'llyMode' and method 'onClick'");
    target.llyMode = Utils.castView(view, R.id.lly_mode, "field 'llyMode'", LinearLayout.class);
    llyModeView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has finished
    // with the first, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_speed, "field 'llySpeed' and method 'onClick'");
    target.llySpeed = Utils.castView(view, R.id.lly_speed, "field 'llySpeed'", LinearLayout.class);
    llySpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_saofeng, "field 'llySaofeng' and method 'onClick'");
    target.llySaofeng = Utils.castView(view, R.id.lly_saofeng, "field 'llySaofeng'", LinearLayout.class);
    llySaofengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tempAdd, "field 'imgTempAdd' and method 'onClick'");
    target.imgTempAdd = Utils.castView(view, R.id.img_tempAdd, "field 'imgTempAdd'", ImageView.class);
    imgTempAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_turnOff, "field 'imgTurnOff' and method 'onClick'");
    target.imgTurnOff = Utils.castView(view, R.id.img_turnOff, "field 'imgTurnOff'", ImageView.class);
    imgTurnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tempLess, "field 'imgTempLess' and method 'onClick'");
    target.imgTempLess = Utils.castView(view, R.id.img_tempLess, "field 'imgTempLess'", ImageView.class);
    imgTempLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These last two are plain lookups with no listener, so unbind only nulls them.
    target.tvTempNum = Utils.findRequiredViewAsType(source, R.id.tv_tempNum, "field 'tvTempNum'", TextView.class);
    target.ibMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AirContentyActivity target = this.target;
    // The target reference doubles as a flag: once it is nulled, a second unbind fails fast
    // instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTitle = null;
    target.tvMoshi = null;
    target.imgSpeed = null;
    target.imgFengxiang = null;
    target.imgSao = null;
    target.llyMode = null;
    target.llySpeed = null;
    target.llySaofeng = null;
    target.imgTempAdd = null;
    target.imgTurnOff = null;
    target.imgTempLess = null;
    target.tvTempNum = null;
    target.ibMore = null;

    // Listeners are removed after the activity's fields are cleared; this still works because
    // these views are held here rather than read back from the activity.
    llyModeView.setOnClickListener(null);
    llyModeView = null;
    llySpeedView.setOnClickListener(null);
    llySpeedView = null;
    llySaofengView.setOnClickListener(null);
    llySaofengView = null;
    imgTempAddView.setOnClickListener(null);
    imgTempAddView = null;
    imgTurnOffView.setOnClickListener(null);
    imgTurnOffView = null;
    imgTempLessView.setOnClickListener(null);
    imgTempLessView = null;
  }
}
