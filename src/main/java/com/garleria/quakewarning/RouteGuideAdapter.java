/*
 * Adapts a list of route guide groups to an expandable list, with each group as a parent row and
 * its segments as child rows. Row views are inflated once and reused through holder objects stored
 * in the view tag. Icon types from groups and segments map to drawable resources through
 * getIconResId. Groups with icon types -1 and -2 show fixed before and after texts instead of
 * length, traffic-light count and expand arrow. Any exception during binding is printed and the
 * view is returned as it stands.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.AMapNaviRouteGuideSegment;

import java.util.List;

public final class RouteGuideAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Indexed directly by every getter with no null checks, so the list and each group's segment
     * list must be non-null.
     */
    private List<AMapNaviRouteGuideGroup> groups;
    /**
     * Sixteen entries, one per icon type 0 to 15; entries 9 and 15 hold the same resource.
     */
    private int[] iconResIds = {R.animator.fragment_close_exit, R.animator.fragment_close_exit, R.animator.linear_indeterminate_line2_head_interpolator, R.animator.linear_indeterminate_line2_tail_interpolator, R.animator.mtrl_btn_state_list_anim, R.animator.mtrl_btn_unelevated_state_list_anim, R.animator.mtrl_card_state_list_anim, R.animator.mtrl_chip_state_list_anim, R.animator.mtrl_extended_fab_change_size_collapse_motion_spec, R.animator.mtrl_extended_fab_change_size_expand_motion_spec, R.animator.fragment_fade_exit, R.animator.fragment_open_enter, R.animator.fragment_open_exit, R.animator.linear_indeterminate_line1_head_interpolator, R.animator.linear_indeterminate_line1_tail_interpolator, R.animator.mtrl_extended_fab_change_size_expand_motion_spec};

    public RouteGuideAdapter(Context context, List<AMapNaviRouteGuideGroup> list) {
        this.context = context;
        this.groups = list;
    }

    /**
     * Types above 15 use entry 9; type 3 uses entry 3; negative types go to getSpecialIconResId.
     * For example, type 20 gives iconResIds[9] and type -1 gives the special resource for -1.
     */
    private int getIconResId(int iconType) {
        try {
            if (iconType > 15) {
                return this.iconResIds[9];
            }
            if (iconType < 0) {
                return getSpecialIconResId(iconType);
            }
            return this.iconResIds[iconType];
        } catch (Exception e) {
            e.printStackTrace();
            return R.animator.fragment_close_exit;
        }
    }

    /**
     * Only -1 and -2 have their own resources; any other negative type falls back to the default.
     */
    private static int getSpecialIconResId(int iconType) {
        if (iconType == -1) {
            return R.animator.mtrl_extended_fab_show_motion_spec;
        }
        if (iconType == -2) {
            return R.animator.mtrl_extended_fab_hide_motion_spec;
        }
        return R.animator.fragment_close_exit;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Out-of-range positions throw IndexOutOfBoundsException from the list.
        return this.groups.get(groupPosition).getSegments().get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        try {
            ChildViewHolder childViewHolder;
            if (view == null) {
                view = ViewInflater.inflate(this.context, R.attr.actionButtonStyle, null);
                childViewHolder = new ChildViewHolder();
                childViewHolder.childIcon = (ImageView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_iv_childIcon);
                childViewHolder.childDetail = (TextView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_childDetail);
                childViewHolder.childLine = view.findViewById(com.amap.api.navi.R.id.navi_sdk_line);
                view.setTag(childViewHolder);
            } else {
                // The tag is set only where the view is inflated here, so recycled views must come
                // from this method.
                childViewHolder = (ChildViewHolder) view.getTag();
            }
            AMapNaviRouteGuideSegment aMapNaviRouteGuideSegment = this.groups.get(groupPosition).getSegments().get(childPosition);
            if (aMapNaviRouteGuideSegment != null) {
                childViewHolder.childIcon.setBackgroundResource(getIconResId(aMapNaviRouteGuideSegment.getStepIconType()));
                childViewHolder.childDetail.setText(aMapNaviRouteGuideSegment.getDescription());
            }
            // The divider shows only under the last child.
            childViewHolder.childLine.setVisibility((isLastChild) ? View.VISIBLE : View.GONE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Each group's segment count is its number of child rows.
        return this.groups.get(groupPosition).getSegments().size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        try {
            GroupViewHolder groupViewHolder;
            if (view == null) {
                view = ViewInflater.inflate(this.context, R.attr.actionDropDownStyle, null);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.groupIcon = (ImageView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_iv_groupIcon);
                groupViewHolder.beforeText = (TextView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_before);
                groupViewHolder.nameText = (TextView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_groupName);
                groupViewHolder.afterText = (TextView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_after);
                groupViewHolder.detailText = (TextView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_groupDetail);
                groupViewHolder.actionIcon = (ImageView) view.findViewById(com.amap.api.navi.R.id.navi_sdk_iv_action);
                groupViewHolder.line = view.findViewById(com.amap.api.navi.R.id.navi_sdk_line);
                view.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) view.getTag();
            }
            // A null group leaves the recycled row's earlier contents unchanged.
            AMapNaviRouteGuideGroup aMapNaviRouteGuideGroup = this.groups.get(groupPosition);
            if (aMapNaviRouteGuideGroup != null) {
                int groupIconType = aMapNaviRouteGuideGroup.getGroupIconType();
                groupViewHolder.groupIcon.setBackgroundResource(getIconResId(groupIconType));
                groupViewHolder.nameText.setText(aMapNaviRouteGuideGroup.getGroupName());
                // Icon types -1 and -2 mark groups shown without length and traffic light details.
                if (!(groupIconType == -1 || groupIconType == -2)) {
                    groupViewHolder.beforeText.setVisibility(View.GONE);
                    groupViewHolder.afterText.setVisibility(View.GONE);
                    groupViewHolder.detailText.setVisibility(View.VISIBLE);
                    // The detail shows the formatted length, a space, and then the traffic-light
                    // label with its count only when the count is above zero, for example 红绿灯3个
                    // for three lights. With zero lights the text ends in the trailing space.
                    StringBuilder sb = new StringBuilder();
                    sb.append(com.amap.api.col._3nsl.NaviUiUtil.formatDistance(aMapNaviRouteGuideGroup.getGroupLen()));
                    sb.append(" ");
                    if (aMapNaviRouteGuideGroup.getTrafficLightsCount() > 0) {
                        sb.append("红绿灯");
                        sb.append(aMapNaviRouteGuideGroup.getTrafficLightsCount());
                        sb.append("个");
                    }
                    groupViewHolder.detailText.setText(sb.toString());
                    groupViewHolder.actionIcon.setVisibility(View.VISIBLE);
                    // An expanded group shows the up arrow and hides its separator line; a
                    // collapsed group shows the down arrow and the line.
                    if (isExpanded) {
                        groupViewHolder.actionIcon.setBackgroundResource(com.amap.api.navi.R.drawable.amap_navi_up);
                        groupViewHolder.line.setVisibility(View.GONE);
                    } else {
                        groupViewHolder.actionIcon.setBackgroundResource(com.amap.api.navi.R.drawable.amap_navi_down);
                        groupViewHolder.line.setVisibility(View.VISIBLE);
                    }
                } else {
                    groupViewHolder.detailText.setVisibility(View.GONE);
                    groupViewHolder.actionIcon.setVisibility(View.GONE);
                    groupViewHolder.line.setVisibility(View.VISIBLE);
                    groupViewHolder.beforeText.setVisibility(View.VISIBLE);
                    // Type -1 shows both the before and after texts, while type -2 shows only the
                    // before text.
                    if (groupIconType == -1) {
                        groupViewHolder.beforeText.setText(this.context.getResources().getString(R.id.CTRL));
                        groupViewHolder.afterText.setVisibility(View.VISIBLE);
                        groupViewHolder.afterText.setText(this.context.getResources().getString(R.id.DoubleBounce));
                    } else {
                        groupViewHolder.afterText.setVisibility(View.GONE);
                        groupViewHolder.beforeText.setText(this.context.getResources().getString(R.id.FUNCTION));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        // Positions shift when the list changes, so ids are not stable.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows display information only and cannot be selected.
        return false;
    }

    /**
     * Caches the child row's view lookups so findViewById runs only when the row is inflated.
     */
    static final class ChildViewHolder {
        ImageView childIcon;
        TextView childDetail;
        View childLine;
    }

    /**
     * Caches the group row's view lookups for reuse across bindings.
     */
    static final class GroupViewHolder {
        ImageView groupIcon;
        TextView beforeText;
        TextView nameText;
        TextView afterText;
        TextView detailText;
        ImageView actionIcon;
        View line;
    }
}
