// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): lays out
// the map engine's resource directories under the app's files directory. The real one also unpacks the
// SDK's bundled map resources, which do not exist here, so the config content is empty.
package com.autonavi.base.amap.mapcore;

import android.content.Context;

import com.autonavi.base.ae.gmap.GLMapEngine;

import java.io.File;

public class AeUtil {
    public static GLMapEngine.InitParam initResource(Context context) {
        File root = new File(context.getFilesDir(), "amap");
        File data = new File(root, "data");
        File cross = new File(root, "p3dcross");
        data.mkdirs();
        cross.mkdirs();
        GLMapEngine.InitParam param = new GLMapEngine.InitParam();
        param.mRootPath = root.getAbsolutePath() + File.separator;
        param.mConfigContent = "";
        param.mOfflineDataPath = data.getAbsolutePath() + File.separator;
        param.mP3dCrossPath = cross.getAbsolutePath() + File.separator;
        return param;
    }
}
