/*
 * Backs an ExpandableListView of user rows with up to five groups. Group positions 0 to 4 map to
 * five list-of-lists fields, and only the last inner list of each field supplies that group's
 * children. getChildView reads each ItemBean through getChild and shows the fan number, the
 * content with its creation time in parentheses, and a head image. Ids are all zero, and the
 * observer hooks keep nothing. requestRefresh hands work to an InfoSetRefreshHandler bound to this
 * adapter.
 */
package com.beldarex.twm.module.team.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.fan.GroupBean;
import com.beldarex.twm.bean.fan.ItemBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserHeadExpandableAdapter extends BaseExpandableListAdapter {

    Context context;
    int groupLayoutId;
    int childLayoutId;
    List<GroupBean> groups;

    /**
     * Group position 1 reads typeTwoItems, 2 reads typeThreeItems, 3 reads typeFourItems, 4 reads
     * typeFiveItems and 0 reads typeOneItems. Inside each, only the last inner list is used.
     */
    List<List> typeTwoItems;
    List<List> typeThreeItems;
    List<List> typeFourItems;
    List<List> typeFiveItems;
    List<List> typeOneItems;

    String state = "";

    public UserHeadExpandableAdapter(Context cxt, int groupLayoutId, int childLayoutId, List<GroupBean> groups,
                                     List<List> typeTwoItems, List<List> typeThreeItems, List<List> typeFourItems, List<List> typeFiveItems, List<List> typeOneItems, String state) {
        // Stores the application context rather than the one passed in, so the adapter holds no
        // reference to the caller's component.
        this.context = cxt.getApplicationContext();
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
        this.groups = groups;
        this.typeTwoItems = typeTwoItems;
        this.typeThreeItems = typeThreeItems;
        this.typeFourItems = typeFourItems;
        this.typeFiveItems = typeFiveItems;
        this.typeOneItems = typeOneItems;
        this.state = state;

    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Counts only the last inner list of the group's field. For example, if typeFourItems holds
     * lists of sizes 3 and 6, group 3 reports 6 children. An empty outer list reports 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<List> items = null;
        if (groupPosition == 0) {
            items = typeOneItems;
        } else if (groupPosition == 1) {
            items = typeTwoItems;
        } else if (groupPosition == 2) {
            items = typeThreeItems;
        } else if (groupPosition == 3) {
            items = typeFourItems;
        } else if (groupPosition == 4) {
            items = typeFiveItems;
        } else {
            // positions outside 0..4 report the position itself
            return groupPosition;
        }
        return items.isEmpty() ? 0 : items.get(items.size() - 1).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Indexes into the same last inner list that getChildrenCount measured, so it requires a
     * non-empty outer list for positions 0 to 4. With the sizes above, group 3 and childPosition 5
     * return the last element of the size-6 list.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<List> items = null;
        List<ItemBean> itemBeanList = null;
        if (groupPosition == 0) {
            items = typeOneItems;
            itemBeanList = items.get(items.size() - 1);
        } else if (groupPosition == 1) {
            items = typeTwoItems;
            itemBeanList = items.get(items.size() - 1);
        } else if (groupPosition == 2) {
            items = typeThreeItems;
            itemBeanList = items.get(items.size() - 1);
        } else if (groupPosition == 3) {
            items = typeFourItems;
            itemBeanList = items.get(items.size() - 1);
        } else if (groupPosition == 4) {
            items = typeFiveItems;
            itemBeanList = items.get(items.size() - 1);
        }

        return itemBeanList.get(childPosition);
    }

    /**
     * Every group and child id is 0, and hasStableIds reports false, so the list cannot tell rows
     * apart by id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView when one is supplied. iv_show appears while the group is expanded and
     * iv_close while it is collapsed, and both are set each time to overwrite recycled state.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(groupLayoutId,
                    parent, false);
        }
        final GroupBean groupBean = (GroupBean) getGroup(groupPosition);
        TextView viewTitle = (TextView) convertView
                .findViewById(R.id.view_title);
        ImageView iv_close = (ImageView) convertView.findViewById(R.id.iv_close);
        ImageView iv_show = (ImageView) convertView.findViewById(R.id.iv_show);

        viewTitle.setText(groupBean.getTitle());

        if (isExpanded) {
            iv_close.setVisibility(View.GONE);
            iv_show.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.VISIBLE);
            iv_show.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(childLayoutId,
                    parent, false);
        }
        final ItemBean itemBean = (ItemBean) getChild(groupPosition,
                childPosition);
        TextView contentView = (TextView) convertView
                .findViewById(R.id.view_content);
        TextView tvTime = (TextView) convertView
                .findViewById(R.id.tv_makerinfo_time);
        RoundedImageView imageView = (RoundedImageView) convertView
                .findViewById(R.id.iv_makerinfo_image);


        // The time field holds the fan number rather than a time in this adapter.
        tvTime.setText(itemBean.getFanNum());

        // Only content that is exactly empty hides the row. Null content stays visible and shows
        // the 未命名 fallback.
        if (!"".equals(itemBean.getContent())) {
            convertView.setVisibility(View.VISIBLE);
        } else {
            convertView.setVisibility(View.GONE);
        }

        // Non-empty content is shown with its creation time, for example content "A" and time "T"
        // give "A( T )". Empty or null content shows only the fallback, without the time.
        contentView.setText(TextUtils.isEmpty(itemBean.getContent()) ? "未命名" : itemBean
                .getContent() + "( " + itemBean.getCreate_time() + " )");
        String imgUrl = itemBean.getImgUrl();

        // An empty or null URL shows the default head drawable; otherwise the user-head loader
        // fills the rounded view.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(R.drawable.ic_head_default);
        } else {
            AppImageLoader.LoadImageUserHead(context, imgUrl, imageView);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * isEmpty is fixed at false, so the adapter never reports empty, even with zero groups.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Registration stores nothing, so observers passed in by the list are not kept by this
     * adapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    /**
     * The handler is created with this adapter; what a refresh does is decided inside
     * InfoSetRefreshHandler.
     */
    private Handler handler = new InfoSetRefreshHandler(this);

    /**
     * Sends a blank Message to that handler; neither argument is placed in the message.
     */
    public void requestRefresh(ExpandableListView expandableListView, int fatherPosition) {
        handler.sendMessage(new Message());
    }

}
