package com.peltatec.wasttracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.whatstat.statawa.R;
import com.peltatec.wasttracker.ui.histroy.GuidePagerAdapter;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.HashMap;

public final class UserGuideFragment extends Fragment {
    private HashMap viewCache;
    /**
     * These fields are null until ButterKnife.bind in onCreateView fills them. Anything that uses
     * them must run after that.
     */
    @BindView(R.id.pageIndicatorView)
    public PageIndicatorView mPageIndicatorView;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    private final void setupViewPager() {
        // The pages are fragments nested inside this one, so their adapter uses the child fragment
        // manager.
        FragmentManager fragmentManager = this.getChildFragmentManager();

        GuidePagerAdapter mAdapter = new GuidePagerAdapter(fragmentManager);
        this.mViewPager.setAdapter(mAdapter);

        this.mPageIndicatorView.setAnimationType(AnimationType.WORM);
    }

    @OnClick(R.id.next_btn)
    public final void clickNextBtn() {
        int currentItem = this.mViewPager.getCurrentItem();
        // Moves forward only while currentItem is below getChildCount() - 1. Otherwise the tap
        // does nothing.
        if (currentItem < this.mViewPager.getChildCount() - 1) {
            this.mViewPager.setCurrentItem(this.mViewPager.getCurrentItem() + 1, true);
        }
    }

    @OnClick(R.id.previous_btn)
    public final void clickPreviousBtn() {
        int currentItem = this.mViewPager.getCurrentItem();
        // At the first page (index 0) the tap does nothing, so the index never goes negative.
        if (currentItem > 0) {
            this.mViewPager.setCurrentItem(this.mViewPager.getCurrentItem() - 1, true);
        }
    }

    @OnClick(R.id.title_close)
    public final void clickTitleClose() {
        // getActivity is null once the fragment is detached, so the back action is skipped then.
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound ViewPager and indicator already exist.
        this.setupViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_guide, container, false);
        // Binding has to happen before the view is returned, so the fields and click handlers are
        // ready.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
