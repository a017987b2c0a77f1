package com.peltatec.wasttracker;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.whatstat.statawa.R;
import com.rd.PageIndicatorView;

public final class UserGuideFragment_ViewBinding implements Unbinder {
  private UserGuideFragment target;

  private View previousBtnView;

  private View nextBtnView;

  private View titleCloseView;

  /**
   * Each find call throws if its view is missing, so every id listed here must exist in source.
   */
  public UserGuideFragment_ViewBinding(final UserGuideFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.previous_btn, "method 'clickPreviousBtn'");
    previousBtnView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // move two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreviousBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'clickNextBtn'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNextBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_close, "method 'clickTitleClose'");
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitleClose();
      }
    });
  }

  @Override
  public void unbind() {
    UserGuideFragment target = this.target;
    // A second unbind throws. target is cleared first, so later calls fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageIndicatorView = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
  }
}
