/*
 * Connects AirRequestActivity's twelve view fields to its layout and routes clicks on six of them
 * to the activity's shared onClick: both yes buttons, both no buttons and the two test images.
 * Each lookup checks the view's type under the given root and throws, naming the field, when a
 * view is missing or mismatched. unbind clears all fields, detaches the six listeners and throws
 * on a second call.
 */
package com.IxroDex.hn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.IxroDex.hn.R;

public class AirRequestActivity_ViewBinding implements Unbinder {
  private AirRequestActivity target;

  /**
   * These six keep the clickable views so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View btnNoView;

  private View btnYesView;

  private View btnNo1View;

  private View btnYes1View;

  private View imgKaiGuanView;

  private View imgMoshiTestView;

  public AirRequestActivity_ViewBinding(AirRequestActivity target) {
    // Using the decor view as the root means the activity must call setContentView first, as its
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AirRequestActivity_ViewBinding(final AirRequestActivity target, View source) {
    this.target = target;

    View view;
    // The field ibBack is bound to the id ib_more, so the layout's back button must carry that id.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibBack'", ImageButton.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    // findRequiredView and castView are split so that one view can be stored in both the activity
    // field and btnNoView before its listener is set.
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onClick'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    // Debouncing drops repeat clicks that arrive before the main thread has finished with the
    // first, so a double tap on a "no" button posts one event rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onClick'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Container layouts carry no listener and are only looked up, so that the activity can switch
    // their visibility.
    target.llyKaiguan = Utils.findRequiredViewAsType(source, R.id.lly_kaiguan, "field 'llyKaiguan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_no1, "field 'btnNo1' and method 'onClick'");
    target.btnNo1 = Utils.castView(view, R.id.btn_no1, "field 'btnNo1'", Button.class);
    btnNo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes1, "field 'btnYes1' and method 'onClick'");
    target.btnYes1 = Utils.castView(view, R.id.btn_yes1, "field 'btnYes1'", Button.class);
    btnYes1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llyMoshiTest = Utils.findRequiredViewAsType(source, R.id.lly_moshiTest, "field 'llyMoshiTest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgKaiGuan, "field 'imgKaiGuan' and method 'onClick'");
    target.imgKaiGuan = Utils.castView(view, R.id.imgKaiGuan, "field 'imgKaiGuan'", ImageView.class);
    imgKaiGuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_moshiTest, "field 'imgMoshiTest' and method 'onClick'");
    target.imgMoshiTest = Utils.castView(view, R.id.img_moshiTest, "field 'imgMoshiTest'", ImageView.class);
    imgMoshiTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The activity only ever sets these two panels to VISIBLE, after a send completes without an
    // exception.
    target.llyChangeKaiguan = Utils.findRequiredViewAsType(source, R.id.lly_ChangeKaiguan, "field 'llyChangeKaiguan'", LinearLayout.class);
    target.llyChangeMoshi = Utils.findRequiredViewAsType(source, R.id.lly_ChangeMoshi, "field 'llyChangeMoshi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirRequestActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.btnNo = null;
    target.btnYes = null;
    target.llyKaiguan = null;
    target.btnNo1 = null;
    target.btnYes1 = null;
    target.llyMoshiTest = null;
    target.imgKaiGuan = null;
    target.imgMoshiTest = null;
    target.llyChangeKaiguan = null;
    target.llyChangeMoshi = null;

    // Each listener is cleared before its reference is dropped, so the views stop calling into an
    // activity that has been unbound.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNo1View.setOnClickListener(null);
    btnNo1View = null;
    btnYes1View.setOnClickListener(null);
    btnYes1View = null;
    imgKaiGuanView.setOnClickListener(null);
    imgKaiGuanView = null;
    imgMoshiTestView.setOnClickListener(null);
    imgMoshiTestView = null;
  }
}
