package com.dramero.base.config;

import java.util.HashMap;

/**
 * description ：项目配置
 */
public interface Config {

    /**
     * 服务协议
     */
    String serviceLink();

    /**
     * 隐私条款
     */
    String privacyLink();

    /**
     * 用户信息说明
     */
    String personalInfoLink();

    /**
     * 版本号
     */
    String getVersion();

    /**
     * 获取操作系统
     */
    String getAppClient();

    /**
     * 获取渠道号
     */
    String getChannel();

    /**
     * 是否是黑屏版本
     */
    boolean isMeehBlack();

    /**
     * 是否展示广告角标
     */
    boolean isShowAdIcon();

    /**
     * 公司备案号
     */
    String filingNumber();

    /**
     * 备案号跳转链接
     */
    String filingLink();

    /**
     * 广告Sdk是否初始化了
     */
    boolean adIsInitialized();

    /**
     * 设置广告已初始化
     */
    void setIsInitialized();

    /**
     * 会员中心
     */
    String memberLink();

    /**
     * 是否是会员
     */
    boolean isMember();

    /**
     * 是否是去广告版本
     */
    boolean isADFree();

    /**
     * 微信应用ID
     */
    String getWXId();

    /**
     * 项目ID
     */
    String getProjectId();

    /**
     * token
     */
    String getToken();

    /**
     * 第三方SDK
     */
    String sdkLink();
    /**
     * 阿里一键登录key
     */
    String aliMobileOneClickLoginKey();

    /**
     * 请求前处理参数
     */
    HashMap<String, Object> beforeRequest(HashMap<String, Object> params, String interfaceType);

    /**
     * 请求公共参数
     */
    HashMap<String, Object> requestCommonParams(HashMap<String, Object> params);

    /**
     * 返回前处理
     */
    String beforeResponse(String content);

}
