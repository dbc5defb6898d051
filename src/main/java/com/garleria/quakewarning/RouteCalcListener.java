/*
 * Receives the navigation engine's independent route results and turns them into AMap navigation
 * objects. Each result reaches the AMapNaviIndependentRouteListener on the handler from
 * MainThread2. Drive and travel successes convert each engine route into a NaviPath and deliver
 * them as one AMapNaviPathGroup. Errors become an AMapCalcRouteResult with a remapped error code.
 * Every outcome that gets delivered also uploads a "navi" statistics record through PacketBuilder
 * and LogUploader.
 */
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.core.network.f;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.CalcRouteInfo;
import com.autonavi.ae.guide.ServerErrorInfo;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;
import com.autonavi.amap.navicore.IndependentRouteObserver;

import org.json.JSONObject;

public final class RouteCalcListener implements IndependentRouteObserver {
   private Context context;
   private AMapNaviIndependentRouteListener listener;

   public RouteCalcListener(Context context, AMapNaviIndependentRouteListener listener) {
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final void onNewDriveRouteSuccess(Route[] routes, long requestId) {
      // A null or empty result is dropped: no callback is posted and nothing is logged.
      if (routes != null && routes.length != 0) {
         final NaviPath[] paths = new NaviPath[routes.length];

         for (int index = 0; index < routes.length; ++index) {
            paths[index] = new NaviPath();
            // Drive routes pass their position in the array to the converter, but travel routes
            // below do not.
            RouteConverter.convert(routes[index], paths[index], index);
         }

         MainThread2.getHandler().post(new Runnable() {
            @Override
            public final void run() {
               // The listener is read when the runnable runs, not when it is posted, so a listener
               // that is null by then receives nothing.
               if (RouteCalcListener.this.listener != null) {
                  RouteCalcListener.this.listener.onIndependentCalculateSuccess(new AMapNaviPathGroup(paths, requestId));
               }

            }
         });

         // A failure while building or uploading the record is only printed, and the result was
         // already posted.
         try {
            JSONObject record = new JSONObject();
            record.put("amap_navi_calculation", "1");
            record.put("amap_navi_type", "0");
            record.put("amap_navi_calculation_type", "1");
            PacketBuilder packet = new PacketBuilder(this.context, "navi", "", "");
            packet.setBody(record.toString());
            LogUploader.uploadRecord(packet, this.context);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public final void onNewRouteError(CalcRouteInfo info) {
      ServerErrorInfo errorInfo = info.errorInfo;
      int errorCode;
      if (errorInfo.isRestServerError) {
         // For REST server errors, the numeric infoCode goes through f.a. A non-numeric infoCode
         // throws here, before any callback is posted.
         errorCode = f.a(Integer.parseInt(errorInfo.infoCode));
      } else {
         errorCode = info.state;
         // Only two engine states are renumbered, and each is tested against its original value:
         // 13 becomes 19, and 19 becomes 20. Every other state passes through unchanged.
         if (errorCode == 13) {
            errorCode = 19;
         } else if (errorCode == 19) {
            errorCode = 20;
         }
      }

      final AMapCalcRouteResult result = new AMapCalcRouteResult();
      result.setCalcRouteType(com.amap.api.col._3nsl.NaviUiUtil.toCalcRouteType(info.type));
      result.setErrorCode(errorCode);
      result.setErrorDescription(info.stateText);
      StringBuilder detail = new StringBuilder("原始算路类型为：");
      detail.append(info.type);
      detail.append("");
      detail.append(info.errorCode);
      detail.append(" 开平错误码为：");
      detail.append(info.state);
      // The server's infoCode is added to the detail text only for REST server errors.
      detail.append(info.errorInfo.isRestServerError ? "" + info.errorInfo.infoCode : "");
      result.setErrorDetail(detail.toString());
      MainThread2.getHandler().post(new Runnable() {
         @Override
         public final void run() {
            if (RouteCalcListener.this.listener != null) {
               RouteCalcListener.this.listener.onIndependentCalculateFail(result);
            }

         }
      });

      try {
         int failType;
         if (info.errorInfo.isRestServerError) {
            // Example: engine state 13 is mapped to code 19, so failType is 1. A code of 5 gives
            // 3. Any REST error gives 2, whatever its code.
            failType = 2;
         } else if (19 != errorCode && 2 != errorCode) {
            failType = 3;
         } else {
            failType = 1;
         }

         int mode = info.mode;
         String naviType;
         // This mode-to-type mapping (2→"2", 3→"1", 4→"3", else "0") matches the route-type
         // mapping used for travel successes.
         if (mode == 2) {
            naviType = "2";
         } else if (mode == 3) {
            naviType = "1";
         } else if (mode == 4) {
            naviType = "3";
         } else {
            naviType = "0";
         }

         JSONObject record = new JSONObject();
         record.put("amap_navi_calculation", "0");
         record.put("amap_navi_type", naviType);
         record.put("amap_navi_calculation_fail_type", String.valueOf(failType));
         // The uploaded fail code is the remapped errorCode, not the raw engine state.
         record.put("amap_navi_calculation_fail_code", String.valueOf(errorCode));
         record.put("amap_navi_calculation_type", String.valueOf(info.type));
         PacketBuilder packet = new PacketBuilder(this.context, "navi", "", "");
         packet.setBody(record.toString());
         LogUploader.uploadRecord(packet, this.context);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onNewTravelRouteSuccess(TravelRoute[] routes, long requestId) {
      if (routes != null && routes.length != 0) {
         final NaviPath[] paths = new NaviPath[routes.length];
         // This stays 0 unless the first route's type is 2, 3 or 4.
         int naviType = 0;

         for (int index = 0; index < routes.length; ++index) {
            paths[index] = new NaviPath();
            RouteConverter.convertTravel(routes[index], paths[index]);
         }

         MainThread2.getHandler().post(new Runnable() {
            @Override
            public final void run() {
               if (RouteCalcListener.this.listener != null) {
                  RouteCalcListener.this.listener.onIndependentCalculateSuccess(new AMapNaviPathGroup(paths, requestId));
               }

            }
         });

         try {
            // Only the first route's type decides the logged navi type, even when the array holds
            // several routes.
            if (routes[0].getRouteType() == 3) {
               naviType = 1;
            } else if (routes[0].getRouteType() == 2) {
               naviType = 2;
            } else if (routes[0].getRouteType() == 4) {
               naviType = 3;
            }

            JSONObject record = new JSONObject();
            record.put("amap_navi_calculation", "1");
            record.put("amap_navi_type", String.valueOf(naviType));
            record.put("amap_navi_calculation_type", "1");
            PacketBuilder packet = new PacketBuilder(this.context, "navi", "", "");
            packet.setBody(record.toString());
            LogUploader.uploadRecord(packet, this.context);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
