/*
 * Restyles the home fragment's title bar as the list scrolls, based on where the banner sits on
 * screen, and shows the return-to-top text once the list is past its first item. Every view it
 * touches is a field of the owning HomeFragment, so those views must already be bound when
 * scrolling starts.
 */
package com.beldarex.twm.module.main;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.beldarex.twm.R;

class HomeScrollListener extends RecyclerView.OnScrollListener {

    /** 持有外部类引用 */
    final HomeFragment owner;

    HomeScrollListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels; only y is
        // used below.
        int[] location = new int[2];
        owner.banner.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        Log.e("y", y + "");
        Log.e("head", owner.shopListAdapter.getHeaderLayout().getHeight() + "");
        // When y is exactly 0, the title bar keeps whatever style it last had.
        if (y != 0) {
            // Example: with screenWidth 1080 and a title 150 tall, the bar stays transparent while
            // y + 540 - 20 >= 150, that is while y >= -370; once the banner moves further up, the
            // white style is applied.
            if ((y + owner.screenWidth / 2 - 20) >= owner.titleLayout.getHeight()) {
                owner.titleLayout.setBackgroundResource(R.color.transparent);
                owner.titleDivider.setVisibility(View.GONE);
                owner.locationText.setTextColor(owner.getResources().getColor(R.color.white));
                owner.locationIcon.setBackgroundResource(R.mipmap.location_white);
                owner.moreIcon.setBackgroundResource(R.mipmap.ic_home_add_white);
                owner.searchText.setBackgroundResource(R.drawable.shape_fff10);
            } else {
                owner.titleLayout.setBackgroundResource(R.color.white);
                owner.titleDivider.setVisibility(View.VISIBLE);
                owner.locationText.setTextColor(owner.getResources().getColor(R.color.black333));
                owner.locationIcon.setBackgroundResource(R.mipmap.location_black);
                owner.moreIcon.setBackgroundResource(R.mipmap.ic_home_add_black);
                owner.searchText.setBackgroundResource(R.drawable.shape_f6f5f8);
            }
        }
        //获取可视的最后一个view
        int lastItemPosition = owner.layoutManager.findLastVisibleItemPosition();
        // findLastVisibleItemPosition returns -1 for an empty list, which also hides the text.
        if (lastItemPosition >= 1) {
            owner.returnTopText.setVisibility(View.VISIBLE);
        } else {
            owner.returnTopText.setVisibility(View.INVISIBLE);
        }
    }
}
