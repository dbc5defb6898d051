// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): the
// engine's start-up configuration.
package com.autonavi.ae.route;

public class InitConfig {
    public String rootPath, configFilePath, configFileContent, dataFilePath, p3dCrossPath;
    public String deviceID, userCode, password, userBatch, naviPath, cachePath, resPath, appKey;
    public String sdkVersion, motorUserCode, motorPassword, model, systemVersion, brand, horusAssetsPath;
}
