/*
 * Keeps one process-wide navigation helper that registers itself with AMapNavi as a navigation
 * listener. On creation it copies the "horusAssets" asset tree into the app's files directory and
 * builds an AMapNaviCoreEyrieManager on that copy. It registers the manager with ResourceRegistry
 * and fills the static imageNames map, from resource id to lowercased image name, with the
 * manager's JSON. Lane-info show and hide events are forwarded to whichever view is currently
 * attached. getInstance and release share the AMapNavi.class lock, and release tears down the
 * view, the native manager and imageNames.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.util.SparseArray;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.view.AbstractNaviView;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONObject;

public final class NaviCoreManager extends SimpleNaviListener {
   public static SparseArray<String> imageNames = new SparseArray<>();
   /**
    * Only the Context passed to the first getInstance call is used, and later calls get the same
    * object until release clears it.
    */
   private static volatile NaviCoreManager instance = null;
   private com.amap.api.col._3nsl.he view;
   private AMapNaviCoreEyrieManager eyrieManager;

   private NaviCoreManager(Context context) {
      // Any failure in setup is printed and swallowed, so eyrieManager may stay null. destroy
      // checks for that.
      try {
         AMapNavi.getInstance(context).addAMapNaviListener(this);
         this.copyAssets(context, "horusAssets", "/horusAssets");
         String filesPath = context.getFilesDir().getAbsolutePath();
         String separator = File.separator;
         // This resolves to the same directory that copyAssets wrote into, filesDir/horusAssets/.
         String assetsPath = filesPath + separator + "horusAssets" + separator;
         this.eyrieManager = new AMapNaviCoreEyrieManager(assetsPath);
         ResourceRegistry.getInstance().register(this.eyrieManager);
         JSONObject imageJson = new JSONObject(this.eyrieManager.getResourceIdImageJson());
         Iterator<String> keys = imageJson.keys();

         while (keys.hasNext()) {
            String key = keys.next();
            // Every key must parse as an int. The first non-numeric key throws into the catch
            // below, and the map is left partly filled.
            imageNames.put(Integer.parseInt(key), imageJson.getString(key).toLowerCase());
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public static NaviCoreManager getInstance(Context context) {
      // This locks on every call, not just the first, so creation and release can never
      // interleave.
      synchronized (AMapNavi.class) {
         if (instance == null) {
            instance = new NaviCoreManager(context);
         }
      }
      return instance;
   }

   // Copies an asset directory tree (or a single asset file) into the app's files directory.
   private void copyAssets(Context context, String assetPath, String targetPath) {
      try {
         String[] names = context.getAssets().list(assetPath);
         int length = names.length;
         int index = 0;
         // A non-empty listing means a directory, and each child is copied recursively. An empty
         // listing is treated as a single file to open.
         if (length > 0) {
            File dir = new File(context.getFilesDir(), targetPath);
            if (!dir.exists()) {
               dir.mkdirs();
            }
            int count = names.length;
            for (; index < count; index++) {
               String name = names[index];
               // For the root ("" path), the child name is used alone so the asset path does not
               // start with a separator.
               if (!assetPath.equals("")) {
                  String separator = File.separator;
                  this.copyAssets(context, assetPath + separator + name, targetPath + separator + name);
               } else {
                  this.copyAssets(context, name, targetPath + File.separator + name);
               }
            }
            return;
         }
         // Parent directories already exist because the recursion created them before descending.
         // The file is overwritten in 1024-byte chunks.
         File file = new File(context.getFilesDir(), targetPath);
         InputStream input = context.getAssets().open(assetPath);
         FileOutputStream output = new FileOutputStream(file);
         byte[] buffer = new byte[1024];
         while (true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }
            output.write(buffer, 0, read);
         }
         output.flush();
         input.close();
         output.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void release() {
      synchronized (AMapNavi.class) {
         if (instance != null) {
            // Instance-level cleanup runs before the reference is cleared, under the same lock as
            // creation.
            instance.destroy();
            instance = null;
         }
      }
   }

   private void destroy() {
      com.amap.api.col._3nsl.he current = this.view;
      if (current != null) {
         // The attached view is released the same way setView releases a view it replaces.
         current.b();
      }

      AMapNaviCoreEyrieManager manager = this.eyrieManager;
      if (manager != null) {
         manager.nativeDestroy();
      }

      // imageNames is static, so clearing it affects every reader, and it is refilled only when a
      // new instance is created.
      imageNames.clear();
   }

   public final void clearView() {
      // Drops the reference without releasing the view, unlike setView and destroy.
      this.view = null;
   }

   @Override
   public final void hideLaneInfo() {
      // The base listener handles the event first, and the attached view is updated only if one is
      // present.
      super.hideLaneInfo();
      AbstractNaviView current = this.view;
      if (current != null) {
         current.hideLaneInfo();
      }

   }

   public final void setView(com.amap.api.col._3nsl.he newView) {
      com.amap.api.col._3nsl.he previous = this.view;
      // The old view is released before the new one is stored, so at most one view stays attached.
      if (previous != null) {
         previous.b();
      }

      this.view = newView;
   }

   @Override
   public final void showLaneInfo(AMapLaneInfo info) {
      // The base listener runs first, and then the lane info goes to the attached view if there is
      // one.
      super.showLaneInfo(info);
      AbstractNaviView current = this.view;
      if (current != null) {
         current.showLaneInfo(info);
      }

   }
}
