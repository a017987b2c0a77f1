package com.peltatec.wasttracker.ui.histroy;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eightbitlab.bottomnavigationbar.BottomNavigationBar;
import com.free.whatstat.statawa.R;

public final class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View titleRlView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", AppCompatTextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", AppCompatTextView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.history_bottom_bar, "field 'mBottomBar'", BottomNavigationBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.history_vp, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_rl, "method 'clickTitleClose'");
    titleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitleClose();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mStatusTv = null;
    target.mBottomBar = null;
    target.mViewPager = null;

    titleRlView.setOnClickListener(null);
    titleRlView = null;
  }
}
