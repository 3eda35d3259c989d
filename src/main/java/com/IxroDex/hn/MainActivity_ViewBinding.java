/*
 * Connects MainActivity's view fields to the views in its layout and sends clicks on fifteen of
 * those views to the activity's single onClick method. The constructor looks up each view by id
 * under a root view, casts it to the field's widget type and stores it on the target. For each
 * clickable view it also keeps the uncast View in a field of its own, so that unbind can later
 * detach the listener. unbind may run only once after construction: it clears every field it set,
 * removes every listener it attached and drops the target, and a second call throws.
 */
package com.IxroDex.hn;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses null here as its marker for bindings
   * already cleared.
   */
  private MainActivity target;

  /**
   * Uncast references to each view that gets a click listener. They are kept apart from the
   * target's typed fields because unbind nulls those first and still needs these to remove the
   * listeners.
   */
  private View llyHomeView;
  private View llyVideoView;
  private View ibMoreView;
  private View llyTouVideoView;
  private View llyTouPictureView;
  private View llyTouMusicView;
  private View imgToupingView;
  private View imgYoukuView;
  private View imgAiqiyiView;
  private View imgMangGuoView;
  private View imgSouHuView;
  private View imgBilibiliView;
  private View imgXiguaView;
  private View imgAddAirView;
  private View llyYkView;

  /**
   * Searches the activity window's decor view, so it must run after setContentView has attached
   * the layout; otherwise the first required lookup throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: if an id is absent under source or has
   * the wrong widget type, the Utils call throws with the quoted field name in its message, so a
   * failed binding never leaves a field silently null.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable binding: the plain View is fetched into it, cast for the target's
    // field, then saved uncast for unbind.
    View view;
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The message names both the field and onClick, so a missing id reports which listener binding
    // failed.
    view = Utils.findRequiredView(source, R.id.lly_home, "field 'llyHome' and method 'onClick'");
    // castView throws if the view found under lly_home is not a LinearLayout.
    target.llyHome = Utils.castView(view, R.id.lly_home, "field 'llyHome'", LinearLayout.class);
    llyHomeView = view;
    // Until the main thread re-enables it, DebouncingOnClickListener drops further clicks on any
    // debounced view, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each clickable view forwards here, so MainActivity.onClick must tell them apart by the
        // id of v.
        target.onClick(v);
      }
    });
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_video, "field 'llyVideo' and method 'onClick'");
    target.llyVideo = Utils.castView(view, R.id.lly_video, "field 'llyVideo'", LinearLayout.class);
    llyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This one is cast to ImageButton rather than LinearLayout or ImageView; changing its widget
    // in the layout must change this class too.
    view = Utils.findRequiredView(source, R.id.ib_more, "field 'ibMore' and method 'onClick'");
    target.ibMore = Utils.castView(view, R.id.ib_more, "field 'ibMore'", ImageButton.class);
    ibMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_touVideo, "field 'llyTouVideo' and method 'onClick'");
    target.llyTouVideo = Utils.castView(view, R.id.lly_touVideo, "field 'llyTouVideo'", LinearLayout.class);
    llyTouVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_touPicture, "field 'llyTouPicture' and method 'onClick'");
    target.llyTouPicture = Utils.castView(view, R.id.lly_touPicture, "field 'llyTouPicture'", LinearLayout.class);
    llyTouPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_touMusic, "field 'llyTouMusic' and method 'onClick'");
    target.llyTouMusic = Utils.castView(view, R.id.lly_touMusic, "field 'llyTouMusic'", LinearLayout.class);
    llyTouMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_touping, "field 'imgTouping' and method 'onClick'");
    target.imgTouping = Utils.castView(view, R.id.img_touping, "field 'imgTouping'", ImageView.class);
    imgToupingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a listener use findRequiredViewAsType, which looks up and casts in one call
    // and keeps no uncast reference because nothing needs detaching later.
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_youku, "field 'imgYouku' and method 'onClick'");
    target.imgYouku = Utils.castView(view, R.id.img_youku, "field 'imgYouku'", ImageView.class);
    imgYoukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_aiqiyi, "field 'imgAiqiyi' and method 'onClick'");
    target.imgAiqiyi = Utils.castView(view, R.id.img_aiqiyi, "field 'imgAiqiyi'", ImageView.class);
    imgAiqiyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mangGuo, "field 'imgMangGuo' and method 'onClick'");
    target.imgMangGuo = Utils.castView(view, R.id.img_mangGuo, "field 'imgMangGuo'", ImageView.class);
    imgMangGuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_souHu, "field 'imgSouHu' and method 'onClick'");
    target.imgSouHu = Utils.castView(view, R.id.img_souHu, "field 'imgSouHu'", ImageView.class);
    imgSouHuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bilibili, "field 'imgBilibili' and method 'onClick'");
    target.imgBilibili = Utils.castView(view, R.id.img_bilibili, "field 'imgBilibili'", ImageView.class);
    imgBilibiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field imgXigua is bound to id img_xigua. Renaming either side must keep this pairing, or the
    // lookup throws at startup.
    view = Utils.findRequiredView(source, R.id.img_xigua, "field 'imgXigua' and method 'onClick'");
    target.imgXigua = Utils.castView(view, R.id.img_xigua, "field 'imgXigua'", ImageView.class);
    imgXiguaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llyRight = Utils.findRequiredViewAsType(source, R.id.lly_right, "field 'llyRight'", LinearLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.llyLeft = Utils.findRequiredViewAsType(source, R.id.lly_left, "field 'llyLeft'", LinearLayout.class);
    target.tvThisIp = Utils.findRequiredViewAsType(source, R.id.tv_thisIp, "field 'tvThisIp'", TextView.class);
    target.scrollViewHome = Utils.findRequiredViewAsType(source, R.id.scrollView_home, "field 'scrollViewHome'", ScrollView.class);
    // The list view is bound as an androidx RecyclerView, so the layout must use that class and
    // not the older support one.
    target.rclAirType = Utils.findRequiredViewAsType(source, R.id.rcl_airType, "field 'rclAirType'", RecyclerView.class);
    // Bound after the plain layout fields, but it still gets the same debounced forward to
    // onClick.
    view = Utils.findRequiredView(source, R.id.img_addAir, "field 'imgAddAir' and method 'onClick'");
    target.imgAddAir = Utils.castView(view, R.id.img_addAir, "field 'imgAddAir'", ImageView.class);
    imgAddAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgYk = Utils.findRequiredViewAsType(source, R.id.img_yk, "field 'imgYk'", ImageView.class);
    target.tvYk = Utils.findRequiredViewAsType(source, R.id.tv_yk, "field 'tvYk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_yk, "field 'llyYk' and method 'onClick'");
    target.llyYk = Utils.castView(view, R.id.lly_yk, "field 'llyYk'", LinearLayout.class);
    llyYkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlCenter is the last binding and has no listener, so it only needs clearing in unbind.
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's hold on every view bound above, one clear per field the constructor
    // set.
    target.imgHome = null;
    target.tvHome = null;
    target.llyHome = null;
    target.imgVideo = null;
    target.tvVideo = null;
    target.llyVideo = null;
    target.ibMore = null;
    target.llyTouVideo = null;
    target.llyTouPicture = null;
    target.llyTouMusic = null;
    target.imgTouping = null;
    target.setTitle = null;
    target.titleLayout = null;
    target.imgYouku = null;
    target.imgAiqiyi = null;
    target.imgMangGuo = null;
    target.imgSouHu = null;
    target.imgBilibili = null;
    target.imgXigua = null;
    target.llyRight = null;
    target.llyBottom = null;
    target.llyLeft = null;
    target.tvThisIp = null;
    target.scrollViewHome = null;
    target.rclAirType = null;
    target.imgAddAir = null;
    target.imgYk = null;
    target.tvYk = null;
    target.llyYk = null;
    target.rlCenter = null;

    // Each anonymous listener captures target, so it is detached before its view reference is
    // dropped; otherwise a view would keep the activity reachable.
    llyHomeView.setOnClickListener(null);
    llyHomeView = null;
    llyVideoView.setOnClickListener(null);
    llyVideoView = null;
    ibMoreView.setOnClickListener(null);
    ibMoreView = null;
    llyTouVideoView.setOnClickListener(null);
    llyTouVideoView = null;
    llyTouPictureView.setOnClickListener(null);
    llyTouPictureView = null;
    llyTouMusicView.setOnClickListener(null);
    llyTouMusicView = null;
    imgToupingView.setOnClickListener(null);
    imgToupingView = null;
    imgYoukuView.setOnClickListener(null);
    imgYoukuView = null;
    imgAiqiyiView.setOnClickListener(null);
    imgAiqiyiView = null;
    imgMangGuoView.setOnClickListener(null);
    imgMangGuoView = null;
    imgSouHuView.setOnClickListener(null);
    imgSouHuView = null;
    imgBilibiliView.setOnClickListener(null);
    imgBilibiliView = null;
    imgXiguaView.setOnClickListener(null);
    imgXiguaView = null;
    imgAddAirView.setOnClickListener(null);
    imgAddAirView = null;
    llyYkView.setOnClickListener(null);
    llyYkView = null;
  }
}
