/*
 * Feeds an ExpandableListView with offline-map provinces. Each group is a province with at least
 * one downloaded city, and its children are those downloaded cities. The adapter keeps every
 * province it was given in allProvinces and the filtered list in visibleProvinces. The expanded
 * array runs parallel to visibleProvinces: the expand and collapse callbacks set it, and
 * getGroupView reads it to pick the arrow. refresh appends provinces that gained downloads and
 * removeEmptyProvinces drops those that lost them. Both keep the flags aligned and notify the
 * list, and a click on a child row goes to the OfflineCityListener.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * It acts as its own expand and collapse listener, so the flags only update once it is registered
 * on the list view for those callbacks.
 */
public final class OfflineMapAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
   private Context context;
   private OfflineMapManager offlineMapManager;
   private OfflineCityListener listener;
   /**
    * Holds a copy of the constructor's list; refresh rescans it for provinces that gained
    * downloads.
    */
   private List<OfflineMapProvince> allProvinces = new ArrayList();
   /**
    * Group positions index into this list, and expanded must always have the same length.
    */
   List<OfflineMapProvince> visibleProvinces = new ArrayList();
   /**
    * Holds one flag per visible group, at the same index as its province.
    */
   private boolean[] expanded;
   /**
    * Holds the most recently created child view; it is overwritten each time a new row is
    * inflated.
    */
   private OfflineCityView childView;

   public OfflineMapAdapter(Context context, OfflineCityListener listener, OfflineMapManager offlineMapManager, List<OfflineMapProvince> provinces) {
      this.context = context;
      this.listener = listener;
      this.offlineMapManager = offlineMapManager;
      // A null or empty list leaves both lists empty and expanded at length zero.
      if (provinces != null && provinces.size() > 0) {
         this.allProvinces.clear();
         this.allProvinces.addAll(provinces);
         Iterator iterator = this.allProvinces.iterator();

         while(iterator.hasNext()) {
            OfflineMapProvince province = (OfflineMapProvince)iterator.next();
            // Only provinces with downloads become groups: of three provinces where only the
            // second has a downloaded city, one group appears.
            if (province != null && province.getDownloadedCityList().size() > 0) {
               this.visibleProvinces.add(province);
            }
         }
      }

      this.expanded = new boolean[this.visibleProvinces.size()];
   }

   public final void refresh() {
      Iterator iterator = this.allProvinces.iterator();

      while(iterator.hasNext()) {
         OfflineMapProvince province = (OfflineMapProvince)iterator.next();
         // The contains check keeps a province from being added twice when refresh runs
         // repeatedly.
         if (province.getDownloadedCityList().size() > 0 && !this.visibleProvinces.contains(province)) {
            this.visibleProvinces.add(province);
         }
      }

      // New provinces are only appended, so the earlier groups keep their positions and flags.
      boolean[] previous = this.expanded;
      this.expanded = new boolean[this.visibleProvinces.size()];
      // Only previous.length flags are copied: growing from 3 to 5 groups keeps flags 0 to 2, and
      // groups 3 and 4 start collapsed (false).
      System.arraycopy(previous, 0, this.expanded, 0, previous.length);
      this.notifyDataSetChanged();
   }

   public final void removeEmptyProvinces() {
      // Any exception is printed and swallowed, and notifyDataSetChanged is then skipped.
      try {
         // Walking backwards means a removal never shifts an entry still to be visited. The
         // expanded flags are removed alongside, so the remaining groups keep theirs.
         List<Boolean> flags = new ArrayList();
         for (boolean flag : this.expanded) {
            flags.add(flag);
         }
         for(int index = this.visibleProvinces.size(); index > 0; --index) {
            OfflineMapProvince province;
            if ((province = (OfflineMapProvince)this.visibleProvinces.get(index - 1)).getDownloadedCityList().size() == 0) {
               this.visibleProvinces.remove(province);
               // remove(int) removes by position here, not by value, because index - 1 is an int.
               flags.remove(index - 1);
            }
         }

         // For example, [A expanded, B empty, C collapsed] becomes groups [A, C] with flags [true,
         // false].
         this.expanded = new boolean[this.visibleProvinces.size()];
         for (int index = 0; index < this.expanded.length; ++index) {
            this.expanded[index] = flags.get(index);
         }
         this.notifyDataSetChanged();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final Object getChild(int groupPosition, int childPosition) {
      OfflineMapProvince province;
      // Indexes the province's downloaded cities, the same list that getChildrenCount sizes.
      return (province = (OfflineMapProvince)this.visibleProvinces.get(groupPosition)).getDownloadedCityList().get(childPosition);
   }

   @Override
   public final long getChildId(int groupPosition, int childPosition) {
      // IDs are plain positions, consistent with hasStableIds returning false.
      return (long)childPosition;
   }

   @Override
   public final android.view.View getChildView(int groupPosition, int childPosition, boolean isLastChild, android.view.View convertView, ViewGroup parent) {
      ChildViewHolder holder;
      // A recycled row carries its holder as tag, so its OfflineCityView is reused and only
      // rebound.
      if (convertView != null) {
         holder = (ChildViewHolder)convertView.getTag();
      } else {
         holder = new ChildViewHolder();
         this.childView = new OfflineCityView(this.context, this.offlineMapManager);
         this.childView.setStyle(2);
         convertView = this.childView.getRootView();
         holder.cityView = this.childView;
         convertView.setTag(holder);
      }

      OfflineMapProvince province = (OfflineMapProvince)this.visibleProvinces.get(groupPosition);
      // A child position past the current downloaded list leaves the view as it was, without
      // rebinding it or its click listener.
      if (childPosition < province.getDownloadedCityList().size()) {
         OfflineMapCity city = (OfflineMapCity)province.getDownloadedCityList().get(childPosition);
         holder.cityView.setCity(city);
         // A fresh listener is set on every bind, so a recycled row reports the city it now shows.
         convertView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view) {
               OfflineMapAdapter.this.listener.onCityClick(city);
            }
         });
      }

      return convertView;
   }

   @Override
   public final int getChildrenCount(int groupPosition) {
      return ((OfflineMapProvince)this.visibleProvinces.get(groupPosition)).getDownloadedCityList().size();
   }

   @Override
   public final Object getGroup(int groupPosition) {
      // Returns the province name, not the province object.
      return ((OfflineMapProvince)this.visibleProvinces.get(groupPosition)).getProvinceName();
   }

   @Override
   public final int getGroupCount() {
      return this.visibleProvinces.size();
   }

   @Override
   public final long getGroupId(int groupPosition) {
      return (long)groupPosition;
   }

   @Override
   public final android.view.View getGroupView(int groupPosition, boolean isExpanded, android.view.View convertView, ViewGroup parent) {
      if (convertView == null) {
         convertView = (RelativeLayout)ViewUtil.createGroupLayout(this.context, R.attr.SpinKit_Color);
      }

      TextView nameView = (TextView)convertView.findViewById(R.drawable.abc_btn_radio_material_anim);
      ImageView arrowView = (ImageView)convertView.findViewById(R.drawable.abc_btn_radio_to_on_mtrl_000);
      nameView.setText(((OfflineMapProvince)this.visibleProvinces.get(groupPosition)).getProvinceName());
      // The arrow follows the stored flag rather than the isExpanded argument, so it relies on the
      // expand and collapse callbacks having run.
      if (this.expanded[groupPosition]) {
         arrowView.setImageDrawable(ViewUtil.getResources().getDrawable(R.animator.fragment_fade_enter));
      } else {
         arrowView.setImageDrawable(ViewUtil.getResources().getDrawable(R.animator.fragment_fade_exit));
      }

      return convertView;
   }

   @Override
   public final boolean hasStableIds() {
      return false;
   }

   @Override
   public final boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }

   @Override
   public final void onGroupCollapse(int groupPosition) {
      // groupPosition indexes expanded, which lines up with visibleProvinces.
      this.expanded[groupPosition] = false;
   }

   @Override
   public final void onGroupExpand(int groupPosition) {
      this.expanded[groupPosition] = true;
   }

   /**
    * Stored as the row's tag so getChildView can find the city view of a recycled row.
    */
   public final class ChildViewHolder {
      public OfflineCityView cityView;
   }
}
