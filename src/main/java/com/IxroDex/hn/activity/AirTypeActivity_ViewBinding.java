/*
 * Looks up AirTypeActivity's back button, title and list by id and stores them in its fields, then
 * clears those fields again on unbind.
 */
package com.IxroDex.hn.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.IxroDex.hn.R;

public class AirTypeActivity_ViewBinding implements Unbinder {
  private AirTypeActivity target;

  public AirTypeActivity_ViewBinding(AirTypeActivity target) {
    // Searches the whole window's decor view, so it only finds the views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public AirTypeActivity_ViewBinding(AirTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibBack'", ImageButton.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.rclAirType = Utils.findRequiredViewAsType(source, R.id.rcl_airType, "field 'rclAirType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AirTypeActivity target = this.target;
    // target is nulled before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.setTitle = null;
    target.rclAirType = null;
  }
}
