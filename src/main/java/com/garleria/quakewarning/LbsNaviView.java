/*
 * Builds and drives the on-screen navigation interface around an AMap navigation map. It inflates
 * a layout into a caller-supplied ViewGroup, wraps either an he or an ii map view, and keeps
 * panels, buttons, popups and map padding consistent with orientation, the intersection-image
 * state and the navigation type. The host may first call setViewOptions, which switches to custom
 * mode, and then calls onCreate2; after that it forwards lifecycle calls through onResume2,
 * onPause2 and onDestroy2 and feeds data through updateNaviInfo, updateNotAvoidInfo,
 * updateServiceAreas and updateParallelRoadStatus. Most layout work is funnelled through
 * applyLayoutMode, whose helpers all read the shared flags isLandscape, crossImageShown, naviType
 * and isCustomView and the map show mode. All button clicks arrive in onClick, and a main-looper
 * Handler runs the broadcast popup countdown and the 10-second auto-hide of the exit panel.
 */
package com.garleria.quakewarning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.col._3nsl.he;
import com.amap.api.col._3nsl.ii;
import com.amap.api.col._3nsl.SdkUtil;
import com.amap.api.col._3nsl.NaviUiUtil;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviMarkerOptions;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.MyNaviViewListener;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviToViaInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.AbstractNaviView;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NaviInfoLayout_L;
import com.amap.api.navi.view.NaviInfoLayout_P;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeTextView;
import com.amap.api.navi.view.nightmode.NightModeView;
import com.amap.api.navi.view.statusbar.NavigationStatusBarView;
import com.amap.api.navi.view.statusbar.TimeChangeBroadcastReceiver;
import com.autonavi.ae.maps.CoreMapViewPadding;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The class implements the click, long-click, navi-view, view-change and time-change callbacks
 * itself, so every listener it registers points back to this one instance. It is final and is not
 * a View: it only places a root layout inside the parent it is given.
 */
@SuppressLint("NewApi")
public final class LbsNaviView implements View.OnClickListener, View.OnLongClickListener, MyNaviViewListener,
        AbstractNaviView.OnViewChangeListener, TimeChangeBroadcastReceiver.OnTimeChangeCallBack {

    /**
     * These four statics are only starting values: initDimensions overwrites all of them, from
     * NaviUiUtil.dipToPx results and a resource dimension. Because they are static, every instance
     * reads whatever the most recently created instance wrote, and updateMapPadding, showPopup,
     * updatePopupLayout and applyLayoutMode read them directly.
     */
    public static int sideWidth = 540; // 横屏侧边信息面板宽度（像素）
    /**
     * cardHeight becomes the landscape info panel height whenever the intersection image is shown;
     * see applyLayoutMode.
     */
    public static int cardHeight = 220; // 横屏显示路口放大图时信息面板高度（像素）
    public static int topBarHeight = 342; // 竖屏顶部导航信息面板高度（像素）
    public static int portraitHeight = 120; // 竖屏显示路口放大图时信息面板高度（像素）

    /* 竖屏信息面板宽度 */
    public static int portPanelWidth;

    /* 屏幕高度的十分之四，用于路口放大图显示时的偏移 */
    public static int halfScreenHeight = 500;

    /**
     * Holds the root layout inflated in onCreate2 and added to parentView; nearly every
     * findViewById in findViews goes through it, and popups are anchored to it.
     */
    private View rootView;
    private RelativeLayout naviContainer;
    private LinearLayout forbiddenLayout; // 禁行提示容器
    private TextView forbiddenText; // 禁行原因文字
    private NightModeTextView forbiddenLabel; // 禁行距离标签
    private TrafficProgressBar trafficBar; // 实时路况进度条
    private NightModeImageView refreshButton; // 导航刷新按钮
    private TextView speedText; // 车速数字
    /**
     * Unlike the other views, this one is looked up through parentView rather than rootView. It is
     * handed to naviView with the built-in flag true.
     */
    private ZoomInIntersectionView zoomIntersectionView;
    private TextView keepOnCaption; // 竖屏继续导航按钮
    private LinearLayout remainingInfoLayout; // 竖屏剩余距离信息容器
    private LinearLayout expectInfoLayout; // 竖屏预计到达信息容器
    private LinearLayout zoomLayout; // 缩放按钮布局容器
    private NightModeLinearLayout infoLayout; // 底部导航信息面板
    private NightModeLinearLayout infoLayoutSim; // 模拟导航底部面板
    private RelativeLayout footerLandContainer; // 横屏底部容器
    private RelativeLayout exitLayout; // 确认退出布局
    private LinearLayout bottomLayout; // 底部主布局
    private TextView speedModeText; // 模拟导航速度档位文字
    private NightModeImageView previewButton; // 全览按钮
    private NightModeImageView tmcButton; // 实时路况开关按钮
    private TrafficButtonView trafficButtonView;
    private RelativeLayout roadNameContainer; // 道路名称容器
    private NightModeTextView remainingDistanceText; // 竖屏剩余距离数字
    private NightModeTextView remainingTimeText; // 竖屏剩余时间文字
    private NightModeTextView roadNameText; // 当前道路名称
    private NightModeTextView expectDateText; // 竖屏预计到达时间
    private NightModeTextView trafficLightCountText; // 竖屏红绿灯数量文字
    private NightModeTextView exitPortButton; // 竖屏退出导航按钮
    private NightModeTextView settingsPortButton; // 竖屏设置按钮
    private NightModeTextView exitLandButton; // 横屏退出导航按钮
    private NightModeTextView settingsLandButton; // 横屏设置按钮
    private NightModeTextView continueButton; // 模拟导航继续按钮
    private NightModeTextView exitSimButton; // 模拟导航退出按钮
    private NightModeTextView exitNaviText; // 退出确认对话框-退出导航
    private NightModeTextView cancelNaviText; // 退出确认对话框-取消
    private NightModeImageView trafficLightIcon; // 竖屏红绿灯图标
    private NightModeLinearLayout alertLayout; // 警告提示容器
    private RelativeLayout topLayer; // 顶层容器（播报模式弹出层）
    private NightModeLinearLayout broadcastBtnGroup; // 播报模式按钮组
    private NightModeImageView broadcastButton; // 播报模式入口按钮
    private NightModeImageView silenceButton; // 静音播报按钮
    private NightModeImageView conciseButton; // 简洁播报按钮
    private NightModeImageView detailButton; // 详细播报按钮
    private NightModeView broadcastDivider1; // 播报模式分隔符1
    private NightModeView broadcastDivider2; // 播报模式分隔符2
    private FrameLayout switchesContainer; // 主辅路/高架切换按钮容器
    private NightModeImageView roadSwitchButton; // 辅路/主路切换按钮
    private NightModeImageView elevateSwitchButton; // 高架切换按钮
    private FrameLayout timeAndKmLayout; // 时间与公里信息（用于承载自定义视图）
    private FrameLayout customBottomLayout; // 自定义底部区域容器
    private FrameLayout middleLayout; // 中部视图区域容器
    private FrameLayout serviceLayout; // 第二个服务区信息区域容器
    private FrameLayout serviceMoreLayout; // 第一个服务区信息区域容器
    LinearLayout serviceIconLayout; // 第二个服务区图标容器
    LinearLayout serviceFrontLayout; // 第二个服务区背景区域
    LinearLayout serviceFrontInner; // 第二个服务区内部背景区域
    TextView serviceNameText; // 第二个服务区距离文字
    LinearLayout serviceMoreIconLayout; // 第一个服务区图标容器
    LinearLayout serviceMoreLayout2; // 第一个服务区背景区域
    LinearLayout serviceMoreInner; // 第一个服务区内部背景区域
    TextView serviceNameMoreText; // 第一个服务区名称文字
    LinearLayout serviceContainerLayout; // 第一个服务区信息容器（距离名称区）
    TextView serviceDistanceText; // 第一个服务区距离文字
    /**
     * The eight drawables below are loaded once in findViews and reused by updateServiceAreas.
     * Type 1 entries use the blue pair and the fee icon; other types use the plain pair on the
     * first card and the light pair on the second, with the rest icon.
     */
    Drawable cornerBlueDrawable; // 收费站圆角背景
    Drawable cornerSmallBlueDrawable; // 收费站小圆角背景
    Drawable cornerDrawable; // 第一个服务区圆角背景
    Drawable cornerSmallDrawable; // 第一个服务区小圆角背景
    Drawable cornerLightDrawable; // 第二个服务区圆角背景
    Drawable cornerSmallLightDrawable; // 第二个服务区小圆角背景
    Drawable restIconDrawable; // 服务区休息区图标
    Drawable serviceFeeDrawable; // 收费站图标
    private NaviInfoLayout_L landInfoLayout; // 横屏信息布局
    private NaviInfoLayout_P portInfoLayout; // 竖屏信息布局
    private NavigationStatusBarView statusBarView; // 状态栏视图
    private NightModeImageView zoomOutButton; // 地图缩小按钮
    private NightModeImageView zoomInButton; // 地图放大按钮
    private RelativeLayout drivewayContainer; // 车道信息容器

    /* 车道信息 */
    private DriveWayView drivewayView;
    /**
     * The second DriveWayView and DirectionView slots hold views supplied by the host through
     * setDriveWayView and setDirectionView; those are registered with naviView with the flag
     * false, while the built-in ones use true.
     */
    private DriveWayView drivewayView2;
    private DirectionView directionView;
    private DirectionView directionView2;
    private NextTurnTipView nextTurnTipView;

    /**
     * Set in onCreate2, either from the argument or, when that is null, from NaviUiUtil.findActivity
     * applied to the context. closeNavi only acts when it is an AmapRouteActivity.
     */
    private Activity activity;
    /* 总控 */
    private AbstractNaviView naviView;
    /**
     * Obtained from naviView.getMap() in onCreate2 after findViews, so methods that touch aMap
     * (setTrafficEnabled, updateLogoMargins, isTrafficEnabled) need onCreate2 to have run.
     */
    private AMap aMap;
    /**
     * Holds the AMapNavi singleton for this context; it is used for parallel-road switching,
     * emulator speed, pause and resume, rerouting and voice start and stop.
     */
    private AMapNavi naviEngine;
    /**
     * Created in onCreate2 with this instance as its second argument, and released in onDestroy2.
     */
    private NaviVoiceListener helper;
    /**
     * Holds the strategy read in initDimensions. When the broadcast popup is dismissed, the
     * strategy is read again and the route is recalculated only if it differs from this value.
     */
    private int strategy; // 导航策略
    /**
     * Holds the wall-clock time of the last recalculateRoute request. It starts at 0, so the first
     * refresh tap always recalculates; later taps within 6000 ms only show a toast.
     */
    private long lastRecalcTime; // 上次重算路线时间戳
    /**
     * Stays null when the last update carried no valid avoid information; updateForbiddenLayout
     * hides the forbidden tip whenever this is null.
     */
    private AMapNotAvoidInfo notAvoidInfo; // 限行避让信息
    /**
     * Set by addTimeKmView. While true it hides the road name, makes updateTimeKmVisibility manage
     * timeAndKmLayout, and makes onDestroy2 clear that container.
     */
    private boolean isCustomBottomShown; // 是否添加了自定义时间里程视图
    /* 弹窗引用 */
    private ForbiddenTipPopup routeNotifyPopup; // 路况通知弹窗
    /**
     * Created in onCreate2 after findViews. The handler's countdown dismisses it, and its dismiss
     * listener restores the window and may trigger a reroute.
     */
    private BroadcastPopup broadcastPopup; // 播报设置弹窗
    private SuggestPathPopup suggestPopup; // 换路建议弹窗
    /* 回调监听器 */
    private AMapNaviViewListener naviViewListener;
    private OverviewButtonView overviewButton;
    /**
     * Created before findViews runs, because findViews passes it to NaviUiUtil.bindPreviewButton. closeNavi
     * and hideExitPanel remove its pending messages.
     */
    private NaviMessageHandler messageHandler; // 消息处理器
    private TimeChangeBroadcastReceiver timeChangeReceiver; // 时间变化广播接收器
    /**
     * Both arrays have six slots, indexed by bit position in a service area's detail mask: petrol,
     * catering, toilet, repair, shopping and hotel in that order, as filled in findViews.
     */
    ImageView[] serviceIcons = new ImageView[6];
    ImageView[] serviceMoreIcons = new ImageView[6];
    /* 屏幕尺寸 */
    private int screenWidth = 480;
    /**
     * Screen size defaults to 480 by 800 until updateScreenMetrics reads the real display metrics.
     */
    private int screenHeight = 800;
    /* 导航视图尺寸 */
    private int viewHeight = 0;
    /**
     * The view size stays 0 until onNaviViewLoaded. onLayoutChanged compares these values with
     * naviView's current size and relayouts only when either differs.
     */
    private int viewWidth = 0;
    /* 锁车时地图中心点的相对位置 */
    private double mapCenterX = 0.5;
    /**
     * The lock centre is expressed as fractions of the view, 0.5 being the middle.
     * updatePreviewVisibility2 recomputes both values and sends them to naviView, and
     * getMapCenterX and getMapCenterY expose them.
     */
    private double mapCenterY = 0.75;

    /* 导航视图配置选项 */
    private AMapNaviViewOptions viewOptions = null;
    /* 屏幕方向 */
    private boolean isLandscape = false;
    /* 导航类型：1 实时导航，2 模拟导航 */
    int naviType = 1;

    /* 主辅路与高架状态之和，0 表示无可切换道路 */
    private int parallelRoadFlag = 0;

    /* 模拟导航运行标识：为 true 时点击将暂停 */
    private boolean isNaviPaused = true;

    /* 是否显示路口放大图 */
    private boolean crossImageShown = false;

    /* 模拟导航速度级别：1低速 2中速 3高速 */
    private int emulatorSpeedLevel = 2;

    /* 自定义视图模式标识 */
    private boolean isCustomView = false;

    /* 路况光柱布局位置 */
    private int tmcLeft = -1;
    /**
     * All four TMC bounds start at -1, which means unset. The explicit layout is used only when
     * all four are at least 0 and the view is custom; otherwise layoutTMC positions the bar.
     */
    private int tmcTop = -1;
    private int tmcRight = -1;
    private int tmcBottom = -1;

    /**
     * Sent back to the route screen as "route_id" in the bundle built by closeNavi.
     */
    public int routeId = 12; // 路线ID标识
    /**
     * Controls whether handler message 1 reschedules itself: showPopup sets it true, and message
     * 2, sent on popup dismiss, sets it false.
     */
    private boolean isHandlingTimer = true; // 计时器处理标志
    /* 速度分段条 */
    private boolean isSpeedSegmentShown = false; // 是否显示速度分段条
    /**
     * Holds the segment height truncated to int. updateServiceMargins adds 6 to it before passing
     * it to NaviUiUtil.dipToPx for the forbidden tip's top margin.
     */
    private int speedSegmentValue = 0; // 速度分段条高度

    /* Marker管理 */
    private Map<AMapNaviMarkerOptions, Marker> markerMap = new HashMap<>();

    /* 导航数据缓存 */
    InnerNaviInfo currentNaviInfo = null;

    /* 缩放动画，时长在 initDimensions 中设置 */
    private ScaleAnimation enterAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F); // 进入动画
    /**
     * Each animation scales only on X, with pivots relative to the view itself.
     * Enter and slide grow from the left edge or right edge respectively, while leave shrinks
     * toward the right edge and hide toward the left edge. showExitPanel pairs leave with enter;
     * hideExitPanel pairs hide with show.
     */
    private ScaleAnimation leaveAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F); // 离开动画
    private ScaleAnimation hideAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F); // 隐藏动画
    private ScaleAnimation showAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F); // 显示动画
    private ScaleAnimation slideAnimation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F); // 滑动动画

    /**
     * 播报弹窗监听器，处理用户设置变更
     */
    private final BroadcastPopup.BroadcastListener popupListener = new BroadcastPopup.BroadcastListener() {
        @Override
        public final void onMapStyleChanged(MapStyle mapStyle) {
            // Each handler in this listener applies the change locally first and then forwards it
            // to the page callback when one is set. Exceptions are printed, not rethrown, so a
            // failing external callback cannot break the popup.
            try {
                LbsNaviView.this.applyMapStyle(mapStyle);
                INaviInfoCallback infoCallback = AmapNaviPage.getInstance().getCallback();
                if (infoCallback != null) {
                    infoCallback.onDayAndNightModeChanged(mapStyle.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onNaviDirectionChanged(int direction) {
            try {
                // The direction value is passed as is, so setNaviMode's mapping applies: outside
                // custom mode 1 stays 1, 2 becomes naviView mode 0, and any other value changes
                // nothing but the padding.
                LbsNaviView.this.setNaviMode(direction);
                INaviInfoCallback infoCallback = AmapNaviPage.getInstance().getCallback();
                if (infoCallback != null) {
                    infoCallback.onNaviDirectionChanged(direction);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onBroadcastModeChanged(int mode) {
            try {
                INaviInfoCallback infoCallback = AmapNaviPage.getInstance().getCallback();
                if (infoCallback != null) {
                    infoCallback.onBroadcastModeChanged(mode);
                    // Mode 3 is the silent mode (see onBroadcastModeClick), so the callback is
                    // also told to stop speaking. No local button state changes here, because
                    // onBroadcastModeClick already updated the buttons.
                    if (3 == mode) {
                        infoCallback.onStopSpeaking();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onScaleAutoChanged(boolean isAuto) {
            try {
                // Writes the flag into viewOptions and asks naviView to re-read it, through
                // setAutoZoom.
                LbsNaviView.this.setAutoZoom(isAuto);
                INaviInfoCallback infoCallback = AmapNaviPage.getInstance().getCallback();
                if (infoCallback != null) {
                    infoCallback.onScaleAutoChanged(isAuto);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onSilentChanged(boolean enabled) {
            // The flag is forwarded only when naviView is an he instance. The preview button is
            // then re-evaluated, because updatePreviewVisibility also hides it based on that he
            // state.
            if (LbsNaviView.this.naviView instanceof he) {
                ((he) LbsNaviView.this.naviView).g(enabled);
            }

            LbsNaviView.this.updatePreviewVisibility();
        }
    };
    private ViewGroup parentView;
    private Context context;
    private Resources resources;

    /**
     * The constructor only stores the parent, its context and the resources from ViewInflater; no
     * views exist until onCreate2, so every other method except setViewOptions depends on
     * onCreate2 having run.
     */
    public LbsNaviView(ViewGroup viewGroup) {
        this.parentView = viewGroup;
        this.context = viewGroup.getContext();
        this.resources = ViewInflater.getResources(this.context);
    }

    /*
     * 弹窗布局更新，在模式/方向切换时重新定位
     */
    private void updatePopupLayout() {
        // Re-places only the popups that are currently showing, so an orientation or intersection
        // change moves them without opening any that were closed.
        try {
            if (this.routeNotifyPopup != null && this.routeNotifyPopup.isShowing()) {
                showPopupWindow(this.routeNotifyPopup);
            }

            if (this.suggestPopup != null && this.suggestPopup.isShowing()) {
                showPopupWindow(this.suggestPopup);
            }

            if (this.broadcastPopup != null && this.broadcastPopup.isShowing()) {
                // In landscape the broadcast popup starts just right of the side panel and fills
                // the remaining width; in portrait it spans the full width and stops above the top
                // info panel.
                if (isLandscape) {
                    this.broadcastPopup.update(sideWidth + NaviUiUtil.dipToPx(context, 5), 0,
                            screenWidth - sideWidth - NaviUiUtil.dipToPx(context, 5),
                            screenHeight - NaviUiUtil.dipToPx(context, 22));
                } else {
                    this.broadcastPopup.update(0, 0, screenWidth,
                            screenHeight - topBarHeight - NaviUiUtil.dipToPx(context, 50));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 配置导航视图的各项显示选项
     */
    private void applyNaviOptions() {
        // A fresh RouteOverlayOptions replaces any earlier one on each call. Custom textures for
        // traffic states, the passed route, start, end and car are set only when the map view is
        // an ii; otherwise the defaults stay.
        this.viewOptions.setRouteOverlayOptions(new RouteOverlayOptions());
        if (this.naviView instanceof ii) {
            RouteOverlayOptions options = this.viewOptions.getRouteOverlayOptions();
            options.setSmoothTraffic(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_custtexture_green)); // 路况良好
            options.setUnknownTraffic(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_custtexture)); // 路况未知
            options.setSlowTraffic(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_custtexture_slow)); // 路况缓行
            options.setJamTraffic(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_custtexture_bad)); // 路况拥堵
            options.setVeryJamTraffic(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_custtexture_grayred)); // 路况严重拥堵
            options.setPassRoute(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_pass_custtexture)); // 已走过的路线
            this.viewOptions.setStartPointBitmap(ViewInflater.createStartPointBitmap()); // 起点图标
            this.viewOptions.setEndPointBitmap(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_end_point)); // 终点图标
            this.viewOptions.setCarBitmap(
                    BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_navi_car)); // 车辆位置图标
        }

        // Preferences are read with defaults: auto zoom on, day-night mode AUTO, broadcast mode 2
        // and direction mode 2. These same values are then reported to the page callback below.
        boolean autoZoom = NaviSettings.getBoolPrefWithDefault(context, "SCALE_AUTO_CHANGE", true);
        this.viewOptions.setAutoChangeZoom(autoZoom);
        boolean showCrossImage = AmapNaviPage.getInstance().isShowCrossImage();
        this.viewOptions.setRealCrossDisplayShow(showCrossImage);
        this.viewOptions.setModeCrossDisplayShow(showCrossImage);
        this.viewOptions.setEyrieCrossDisplay(showCrossImage);
        this.viewOptions.setTrafficLine(AmapNaviPage.getInstance().isTrafficEnable());
        // Auto lock is always enabled, and the red leader line is added only when the host has not
        // supplied its own options.
        this.viewOptions.setAutoLockCar(true);
        if (!isCustomView) {
            this.viewOptions.setLeaderLineEnabled(Color.RED);
        }

        // The stored integer is converted back through MapStyle.getEnum. applyMapStyle later
        // changes only the view options, not this preference.
        int dayNightMode = NaviSettings.getIntPref(context, "DAY_NIGHT_MODE", MapStyle.AUTO.getValue());
        MapStyle mapStyle = MapStyle.getEnum(dayNightMode);
        this.viewOptions.setMapStyle(mapStyle, null);
        this.viewOptions.setAfterRouteAutoGray(true);
        this.viewOptions.setTilt(35);
        this.viewOptions.setDrawBackUpOverlay(AmapNaviPage.getInstance().isDrawBackUpOverlay());
        this.naviView.setViewOptions(this.viewOptions);
        this.naviView.showArrowOnRoute(false);
        // The value 3 matches the silent mode used by updateBroadcastButtons and
        // onBroadcastModeClick, so a muted session shows the silent button selected whatever
        // broadcast preference is stored.
        int muteMode = 3;
        int broadcastMode;
        // AmapRouteActivity.isMuteMode is set from the SCALE_MUTA_CHANGE preference in onCreate2
        // just before applyNaviOptions runs, so it is current here.
        if (AmapRouteActivity.isMuteMode) {
            broadcastMode = muteMode;
        } else {
            broadcastMode = NaviSettings.getIntPref(context, "SCALE_BROADCAST_CHANGE", 2);
        }

        this.updateBroadcastButtons(broadcastMode);
        int directionMode = NaviSettings.getIntPref(context, "CAR_DIRECTION_MODE", 2);
        this.setNaviMode(directionMode);
        // Each callback call has its own try block, so one throwing does not stop the others from
        // being reported.
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
            try {
                callback.onScaleAutoChanged(autoZoom);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                callback.onDayAndNightModeChanged(dayNightMode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                callback.onNaviDirectionChanged(directionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // When muted, broadcastMode already equals muteMode, so the callback receives the
                // same value that was used to select the buttons above.
                callback.onBroadcastModeChanged(!AmapRouteActivity.isMuteMode ? broadcastMode : muteMode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (AmapRouteActivity.isMuteMode) {
                    callback.onStopSpeaking();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 初始化尺寸参数与策略
     */
    private void initDimensions() {
        // initDimensions runs in onCreate2 before findViews. It overwrites the static panel sizes
        // and sets the animation durations, which the field initialisers left at their defaults.
        this.strategy = NaviStrategyResolver.resolveNaviStrategy(this.context);
        sideWidth = NaviUiUtil.dipToPx(this.context, 180);
        cardHeight = NaviUiUtil.dipToPx(this.context, 74);
        // topBarHeight comes from a resource dimension rather than from NaviUiUtil.dipToPx, so it
        // follows the resource's unit conversion.
        topBarHeight = (int) this.resources
                .getDimension(R.dimen.navi_lbs_top_info_height);
        portraitHeight = NaviUiUtil.dipToPx(this.context, 40);
        // All five animations run for 300 ms.
        this.enterAnimation.setDuration(300L);
        this.leaveAnimation.setDuration(300L);
        this.hideAnimation.setDuration(300L);
        this.showAnimation.setDuration(300L);
        this.slideAnimation.setDuration(300L);
    }

    /**
     * 根据当前方向刷新布局
     */
    @SuppressLint({"NewApi", "ResourceType"})
    private void refreshLayoutForOrientation() {
        // Called from onLayoutChanged when the navi view's size changes. It refreshes orientation
        // and metrics, bottom padding, the status bar, the TMC bar and he padding, and then runs
        // the full layout pass.
        int bottomPadding;
        // In custom mode the orientation is re-read from naviView and the popup and padding are
        // refreshed, as in onConfigurationChanged2. In default mode only the screen metrics are
        // refreshed here, and onLayoutChanged updates isLandscape afterwards.
        if (this.isCustomView) {
            try {
                this.isLandscape = this.naviView.isOrientationLandscape();
                this.naviView.setIsLandscapeScreen(this.isLandscape);
                if (this.broadcastPopup != null) {
                    this.broadcastPopup.setLandscape(this.isLandscape);
                }

                this.updateScreenMetrics();
                this.updateMapPadding();
                if (this.isLandscape) {
                    this.updateServiceAreas(null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            this.updateScreenMetrics();
        }

        // The bottom padding is read from one of two resource dimensions depending on orientation.
        // The same value is also subtracted from the view height passed to he below.
        bottomPadding = (int) this.resources.getDimension(this.isLandscape
                ? R.dimen.navi_lbs_bottom_padding_land
                : R.dimen.navi_lbs_bottom_padding_port);
        this.bottomLayout.setPadding(this.bottomLayout.getPaddingLeft(), this.bottomLayout.getPaddingTop(),
                this.bottomLayout.getPaddingRight(), bottomPadding);
        if (!this.isCustomView) {
            // The status bar exists only outside custom mode; see findViews.
            this.statusBarView.layoutView(this.context, NaviUiUtil.getStatusBarHeight(this.context));
        }

        // For example, after setTmcRouteLayout(10, 20, 30, 400) in custom mode those bounds are
        // reapplied; with any value still -1 the automatic layoutTMC is used with the current view
        // size.
        if (this.isCustomView && this.tmcLeft >= 0 && this.tmcTop >= 0 && this.tmcRight >= 0 && this.tmcBottom >= 0) {
            this.naviView.setTMCRouteLayout(this.tmcLeft, this.tmcTop, this.tmcRight, this.tmcBottom);
        } else {
            this.naviView.layoutTMC(this.isLandscape, this.viewWidth, this.viewHeight);
        }

        // Only an he view receives the padding object carrying the view size, and c with the width
        // minus 15 and the height minus the bottom padding.
        if (this.naviView instanceof he) {
            CoreMapViewPadding padding = new CoreMapViewPadding();
            padding.screenWidth = this.viewWidth;
            padding.screenHeight = this.viewHeight;
            ((he) this.naviView).a(padding);
            ((he) this.naviView).c(this.viewWidth - 15, this.viewHeight - bottomPadding);
        }

        // The time-and-km block and the popups are placed first; applyLayoutMode then sets the
        // panel sizes, margins and lock centre that depend on crossImageShown.
        this.updateTimeAndKmLayout();
        this.updatePopupLayout();
        this.applyLayoutMode();
        if (this.isCustomView) {
            this.updateLogoMargins();
            this.updateLandInfoLayout();
        }

    }

    /**
     * 更新信息面板可见性
     */
    private void updateInfoLayoutVisibility() {
        // The footer and info panels are decided in three cases: an intersection image hides
        // everything; custom mode with the layout hidden hides everything; otherwise portrait
        // shows one info panel and landscape shows the footer.
        RelativeLayout footer;
        int footerVisibility;
        // An intersection image takes priority over every other state, so the panels stay hidden
        // even while the exit panel is closed.
        if (this.crossImageShown) {
            this.infoLayout.setVisibility(View.GONE);
            this.infoLayoutSim.setVisibility(View.GONE);
            footer = this.footerLandContainer;
            footerVisibility = View.GONE;
        } else if (this.isCustomView && !this.viewOptions.isLayoutVisible()) {
            this.infoLayout.setVisibility(View.GONE);
            this.infoLayoutSim.setVisibility(View.GONE);
            footer = this.footerLandContainer;
            footerVisibility = View.GONE;
        } else {
            // For example, in portrait with real navigation (naviType 1) and the exit panel
            // closed, infoLayout is visible and infoLayoutSim is hidden; with naviType 2 the two
            // swap. Both are hidden while the exit panel shows.
            this.infoLayout.setVisibility(!this.isLandscape && !this.exitLayout.isShown()
                    && this.naviType != 2 ? View.VISIBLE : View.GONE);
            this.infoLayoutSim.setVisibility(!this.isLandscape && !this.exitLayout.isShown()
                    && this.naviType == 2 ? View.VISIBLE : View.GONE);
            footer = this.footerLandContainer;
            footerVisibility = View.GONE;
            if (this.isLandscape) {
                footerVisibility = View.VISIBLE;
            }
        }

        footer.setVisibility(footerVisibility);
    }

    /**
     * 更新道路名称容器的边距
     */
    private void updateRoadNameMargins() {
        // In landscape, the road name container is shifted right by the share of the screen that
        // the off-centre lock point adds. With a screen width of 2000 and mapCenterX 0.65 the
        // margin is 2000 × 0.3 = 600; with 0.75 it is 1000, half the screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.roadNameContainer
                .getLayoutParams();
        if (this.isLandscape) {
            // In portrait the left margin is reset to 0, and the bottom margin shrinks while the
            // intersection image takes the lower area.
            layoutParams.leftMargin = (int) (this.screenWidth * (this.mapCenterX * 2.0D - 1.0D));
            layoutParams.bottomMargin = NaviUiUtil.dipToPx(this.context, 10);
        } else {
            if (this.crossImageShown) {
                layoutParams.bottomMargin = NaviUiUtil.dipToPx(this.context, 10);
            } else {
                layoutParams.bottomMargin = NaviUiUtil.dipToPx(this.context, 64);
            }

            layoutParams.leftMargin = 0;
        }

        this.roadNameContainer.setLayoutParams(layoutParams);
    }

    /**
     * 更新车道信息容器的边距
     */
    private void updateForbiddenMargins() {
        // Positions the driveway container, despite the method name: in landscape it uses the same
        // left shift as the road name; in portrait its top margin depends on whether the
        // intersection image is shown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.drivewayContainer
                .getLayoutParams();
        if (this.isLandscape) {
            layoutParams.topMargin = NaviUiUtil.dipToPx(this.context, 20);
            layoutParams.leftMargin = (int) (this.screenWidth * (this.mapCenterX * 2.0D - 1.0D));
        } else {
            if (this.crossImageShown) {
                // The portrait top margin with an intersection image is measured from the image's
                // height, four tenths of the screen. For example, with a screenHeight of 1920 it
                // is dipToPx(41) + 768 − dipToPx(51).
                layoutParams.topMargin = NaviUiUtil.dipToPx(this.context, 41) + this.screenHeight / 10 * 4
                        - NaviUiUtil.dipToPx(this.context, 51);
            } else {
                layoutParams.topMargin = NaviUiUtil.dipToPx(this.context, 140);
            }

            layoutParams.leftMargin = 0;
        }

        this.drivewayContainer.setLayoutParams(layoutParams);
    }

    /**
     * 更新屏幕尺寸变量
     */
    private void updateScreenMetrics() {
        // Reads the default display's metrics through the window service, so the sizes are those
        // of the whole display, not of naviView; viewWidth and viewHeight hold the view's own
        // size.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // Integer division happens before the multiplication, so 1920 gives 192 × 4 = 768, and
        // 1915 gives 191 × 4 = 764. This static is the offset used for the intersection image in
        // portrait map padding.
        halfScreenHeight = this.screenHeight / 10 * 4;
    }

    /**
     * 绑定所有视图监听器（OnClickListener）
     */
    private void initListeners() {
        // Must run after findViews. If a lookup returned null, the first call on it throws, the
        // catch reports it, and the listeners after it stay unbound.
        try {
            this.keepOnCaption.setOnClickListener(this);
            this.settingsPortButton.setOnClickListener(this);
            this.settingsLandButton.setOnClickListener(this);
            this.exitPortButton.setOnClickListener(this);
            this.exitLandButton.setOnClickListener(this);
            this.exitSimButton.setOnClickListener(this);
            this.continueButton.setOnClickListener(this);
            this.roadSwitchButton.setOnClickListener(this);
            this.elevateSwitchButton.setOnClickListener(this);
            this.refreshButton.setOnClickListener(this);
            this.exitNaviText.setOnClickListener(this);
            this.cancelNaviText.setOnClickListener(this);
            this.speedModeText.setOnClickListener(this);
            this.tmcButton.setOnClickListener(this);
            this.previewButton.setOnClickListener(this);
            this.broadcastButton.setOnClickListener(this);
            this.silenceButton.setOnClickListener(this);
            this.conciseButton.setOnClickListener(this);
            this.detailButton.setOnClickListener(this);
            this.zoomOutButton.setOnClickListener(this);
            this.zoomInButton.setOnClickListener(this);
            this.landInfoLayout.getContinueButton().setOnClickListener(this);
            this.landInfoLayout.getSimSpeedButton().setOnClickListener(this);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "initListener()");
        }
    }

    /**
     * 初始化所有View组件引用
     */
    @SuppressLint("ClickableViewAccessibility")
    private void findViews() {
        // Everything here depends on rootView and naviView already existing, and on
        // messageHandler, which is passed to NaviUiUtil.bindPreviewButton below. A failure partway through
        // leaves the later fields null.
        try {
            this.switchesContainer = (FrameLayout) this.rootView
                    .findViewById(R.id.navigation_road_switches_container);
            this.roadSwitchButton = (NightModeImageView) this.rootView
                    .findViewById(R.id.navigation_road_switches);
            this.elevateSwitchButton = (NightModeImageView) this.rootView
                    .findViewById(R.id.navigation_elevate_switches);
            this.landInfoLayout = (NaviInfoLayout_L) this.rootView.findViewById(R.id.navi_sdk_lbs_navi_expand_land);
            this.portInfoLayout = (NaviInfoLayout_P) this.rootView.findViewById(R.id.navi_sdk_lbs_navi_expand_port);

            // Both info panels start with the GPS strength read from AMapNaviCoreManager at
            // creation; later changes arrive through updateGpsStatus.
            GpsStatus status = GpsStatus.of(AMapNaviCoreManager.getCurrentGpsStrength());
            landInfoLayout.updateGpsStatus(status);
            portInfoLayout.updateGpsStatus(status);

            this.speedText = (TextView) this.rootView.findViewById(R.id.navi_sdk_lbs_navi_speed);
            this.forbiddenLayout = (LinearLayout) this.rootView.findViewById(R.id.navi_sdk_lbs_navi_forbidden);
            this.forbiddenText = (TextView) this.rootView.findViewById(R.id.navi_sdk_lbs_navi_text_forbidden);
            this.forbiddenLabel = (NightModeTextView) this.rootView
                    .findViewById(R.id.navi_sdk_lbs_navi_text_forbidden_label);
            this.trafficBar = (TrafficProgressBar) this.rootView.findViewById(R.id.navi_sdk_lbs_navi_traffic_bar);
            this.refreshButton = (NightModeImageView) this.rootView.findViewById(R.id.btn_port_navi_refresh);
            // This is the only view found through parentView instead of the inflated root.
            this.zoomIntersectionView = (ZoomInIntersectionView) this.parentView
                    .findViewById(R.id.navi_sdk_enlarge_road_layout);
            this.exitLayout = (RelativeLayout) this.rootView.findViewById(R.id.exit_layout);
            this.alertLayout = (NightModeLinearLayout) this.rootView.findViewById(R.id.navi_alert_layout);
            this.drivewayContainer = (RelativeLayout) this.rootView.findViewById(R.id.navi_sdk_lbs_driveway_container);
            this.drivewayView = (DriveWayView) this.rootView.findViewById(R.id.navi_sdk_driveway);
            this.remainingDistanceText = (NightModeTextView) this.rootView
                    .findViewById(R.id.remaining_distance_portrait);
            this.remainingTimeText = (NightModeTextView) this.rootView.findViewById(R.id.remaining_time_portrait);
            this.expectDateText = (NightModeTextView) this.rootView.findViewById(R.id.expect_date_portrait);
            this.trafficLightCountText = (NightModeTextView) this.rootView
                    .findViewById(R.id.traffic_light_count_portrait);
            this.trafficLightIcon = (NightModeImageView) this.rootView.findViewById(R.id.traffic_light);
            this.keepOnCaption = (TextView) this.rootView.findViewById(R.id.keep_on_navigation_caption_portrait);
            this.remainingInfoLayout = (LinearLayout) this.rootView.findViewById(R.id.remaining_info_portrait);
            this.expectInfoLayout = (LinearLayout) this.rootView.findViewById(R.id.expect_info_portrait);
            this.middleLayout = (FrameLayout) this.rootView.findViewById(R.id.lbs_navi_middle);
            this.settingsPortButton = (NightModeTextView) this.rootView
                    .findViewById(R.id.navigation_settings_portrait);
            this.settingsLandButton = (NightModeTextView) this.rootView
                    .findViewById(R.id.navigation_settings_land);
            this.exitPortButton = (NightModeTextView) this.rootView
                    .findViewById(R.id.exit_navigation_portrait);
            this.exitLandButton = (NightModeTextView) this.rootView
                    .findViewById(R.id.exit_navigation_land);
            this.exitSimButton = (NightModeTextView) this.rootView
                    .findViewById(R.id.exit_navigation_sim);
            this.continueButton = (NightModeTextView) this.rootView
                    .findViewById(R.id.autonavi_continue_navi);
            this.exitNaviText = (NightModeTextView) this.rootView.findViewById(R.id.exit_navi_tv);
            this.cancelNaviText = (NightModeTextView) this.rootView.findViewById(R.id.cancel_navi_tv);
            this.speedModeText = (TextView) this.rootView.findViewById(R.id.autonavi_speed_mode);
            this.tmcButton = (NightModeImageView) this.rootView.findViewById(R.id.navi_sdk_lbs_navi_route_tmc);
            this.previewButton = (NightModeImageView) this.rootView.findViewById(R.id.navigation_preview);
            this.directionView = (DirectionView) this.rootView.findViewById(R.id.navi_sdk_directionView);
            // The preview button is passed to NaviUiUtil.bindPreviewButton together with the handler and
            // this instance, after the button has been found and before the rest of the views are
            // looked up.
            NaviUiUtil.bindPreviewButton(this.messageHandler, this.previewButton, this);
            this.broadcastButton = (NightModeImageView) this.rootView.findViewById(R.id.navi_sdk_lbs_broadcast);
            this.topLayer = (RelativeLayout) this.rootView.findViewById(R.id.top_layer);
            // The top layer is shown only while the broadcast button group is open. A touch inside
            // the group returns false, so the group's own buttons still receive it; a touch
            // elsewhere closes the group and consumes the event.
            this.topLayer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    // 点击播报按钮组以外的区域时收起按钮组
                    if (LbsNaviView.isTouchInside(LbsNaviView.this.broadcastBtnGroup, (int) event.getRawX(),
                            (int) event.getRawY())) {
                        return false;
                    }
                    LbsNaviView.this.hideBroadcastGroup();
                    return true;
                }
            });
            this.broadcastBtnGroup = (NightModeLinearLayout) this.rootView.findViewById(R.id.broadcast_btn_group);
            this.silenceButton = (NightModeImageView) this.rootView.findViewById(R.id.navi_lbs_silence);
            this.conciseButton = (NightModeImageView) this.rootView.findViewById(R.id.navi_lbs_concise);
            this.detailButton = (NightModeImageView) this.rootView.findViewById(R.id.navi_lbs_detail);
            this.broadcastDivider1 = (NightModeView) this.rootView.findViewById(R.id.broadcast_divider_1);
            this.broadcastDivider2 = (NightModeView) this.rootView.findViewById(R.id.broadcast_divider_2);
            this.zoomLayout = (LinearLayout) this.rootView.findViewById(R.id.navigation_zoom_layout);
            this.zoomOutButton = (NightModeImageView) this.rootView.findViewById(R.id.navigation_zoom_out);
            this.zoomInButton = (NightModeImageView) this.rootView.findViewById(R.id.navigation_zoom_in);
            this.timeAndKmLayout = (FrameLayout) this.rootView.findViewById(R.id.lbs_navi_time_and_km);
            this.customBottomLayout = (FrameLayout) this.rootView
                    .findViewById(R.id.lbs_navi_custom_bottom_view);
            this.roadNameContainer = (RelativeLayout) this.rootView
                    .findViewById(R.id.navi_sdk_lbs_road_name_container);
            this.roadNameText = (NightModeTextView) this.rootView.findViewById(R.id.navi_sdk_lbs_road_name);
            this.infoLayout = (NightModeLinearLayout) this.rootView.findViewById(R.id.navigation_info_layout);
            this.infoLayoutSim = (NightModeLinearLayout) this.rootView.findViewById(R.id.navigation_info_layout_sim);
            this.footerLandContainer = (RelativeLayout) this.rootView
                    .findViewById(R.id.navigation_footer_land_container);
            this.bottomLayout = (LinearLayout) this.rootView.findViewById(R.id.bottom_layout);
            // In custom mode statusBarView is never assigned and stays null, which is why
            // refreshMuteState, onBroadcastModeClick, onMapTypeChanged and onDestroy2 check it
            // before use.
            if (!this.isCustomView) {
                this.statusBarView = (NavigationStatusBarView) this.rootView
                        .findViewById(R.id.status_bar_container);
                this.statusBarView.onCreate();
            }

            this.portInfoLayout.setSecondActionVisible(AmapNaviPage.getInstance().isSecondActionVisible());
            this.roadNameText.setPadding(NaviUiUtil.dipToPx(this.context, 15), this.roadNameText.getPaddingTop(),
                    NaviUiUtil.dipToPx(this.context, 15), this.roadNameText.getPaddingBottom());
            // The built-in views are registered with naviView with the flag true; the
            // host-supplied replacements set later through setDriveWayView and similar methods use
            // false.
            this.naviView.setZoomInIntersectionView(this.zoomIntersectionView, true);
            this.naviView.setTrafficProgressBar(this.trafficBar, true);
            this.naviView.setDriveWayView(this.drivewayView, true);
            this.naviView.setDirectionView(this.directionView, true);
            this.naviView.setNaviSpeedView(this.speedText);
            this.serviceLayout = (FrameLayout) this.rootView.findViewById(R.id.navigation_service_ly);
            this.serviceFrontLayout = (LinearLayout) this.serviceLayout.findViewById(R.id.rest_front_info);
            this.serviceFrontInner = (LinearLayout) this.serviceLayout.findViewById(R.id.rest_front_info_inner);
            this.serviceIconLayout = (LinearLayout) this.serviceLayout.findViewById(R.id.service_ly_icon);
            // The icon order fixes the meaning of each bit in the service detail mask that
            // updateServiceAreas tests: bit 0 petrol through bit 5 hotel.
            this.serviceIcons[0] = (ImageView) this.serviceIconLayout
                    .findViewById(R.id.service_area_navi_icon_petrol);
            this.serviceIcons[1] = (ImageView) this.serviceIconLayout
                    .findViewById(R.id.service_area_navi_icon_catering);
            this.serviceIcons[2] = (ImageView) this.serviceIconLayout
                    .findViewById(R.id.service_area_navi_icon_toilet);
            this.serviceIcons[3] = (ImageView) this.serviceIconLayout
                    .findViewById(R.id.service_area_navi_icon_repair);
            this.serviceIcons[4] = (ImageView) this.serviceIconLayout
                    .findViewById(R.id.service_area_navi_icon_shopping);
            this.serviceIcons[5] = (ImageView) this.serviceIconLayout
                    .findViewById(R.id.service_area_navi_icon_hotel);
            this.serviceNameText = (TextView) this.serviceLayout.findViewById(R.id.service_name);
            this.serviceMoreLayout = (FrameLayout) this.rootView.findViewById(R.id.navigation_service_more_ly);
            this.serviceMoreLayout2 = (LinearLayout) this.serviceMoreLayout
                    .findViewById(R.id.rest_front_info_more);
            this.serviceMoreInner = (LinearLayout) this.serviceMoreLayout
                    .findViewById(R.id.rest_front_info_inner_more);
            this.serviceContainerLayout = (LinearLayout) this.serviceMoreLayout
                    .findViewById(R.id.service_container);
            this.serviceMoreIconLayout = (LinearLayout) this.serviceMoreLayout
                    .findViewById(R.id.service_more_ly_icon);
            this.serviceMoreIcons[0] = (ImageView) this.serviceMoreIconLayout
                    .findViewById(R.id.service_area_navi_icon_petrol_more);
            this.serviceMoreIcons[1] = (ImageView) this.serviceMoreIconLayout
                    .findViewById(R.id.service_area_navi_icon_catering_more);
            this.serviceMoreIcons[2] = (ImageView) this.serviceMoreIconLayout
                    .findViewById(R.id.service_area_navi_icon_toilet_more);
            this.serviceMoreIcons[3] = (ImageView) this.serviceMoreIconLayout
                    .findViewById(R.id.service_area_navi_icon_repair_more);
            this.serviceMoreIcons[4] = (ImageView) this.serviceMoreIconLayout
                    .findViewById(R.id.service_area_navi_icon_shopping_more);
            this.serviceMoreIcons[5] = (ImageView) this.serviceMoreIconLayout
                    .findViewById(R.id.service_area_navi_icon_hotel_more);
            this.serviceNameMoreText = (TextView) this.serviceMoreLayout.findViewById(R.id.service_name_more);
            this.serviceDistanceText = (TextView) this.serviceMoreLayout.findViewById(R.id.service_distance);
            // These drawables are fetched once, so updateServiceAreas only swaps references and
            // never reloads resources while navigating.
            this.cornerBlueDrawable = ViewInflater.getResources(this.context)
                    .getDrawable(R.drawable.autonavi_corner_blue);
            this.cornerSmallBlueDrawable = ViewInflater.getResources(this.context)
                    .getDrawable(R.drawable.autonavi_corner_small_blue);
            this.cornerDrawable = ViewInflater.getResources(this.context).getDrawable(R.drawable.autonavi_corner);
            this.cornerSmallDrawable = ViewInflater.getResources(this.context)
                    .getDrawable(R.drawable.autonavi_corner_small);
            this.cornerLightDrawable = ViewInflater.getResources(this.context)
                    .getDrawable(R.drawable.autonavi_corner_light);
            this.cornerSmallLightDrawable = ViewInflater.getResources(this.context)
                    .getDrawable(R.drawable.autonavi_corner_small_light);
            this.restIconDrawable = ViewInflater.getResources(this.context).getDrawable(R.drawable.navi_icon_rest);
            this.serviceFeeDrawable = ViewInflater.getResources(this.context)
                    .getDrawable(R.drawable.ic_navi_service_fee);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "findView()");
        }
    }

    /**
     * 更新地图 padding 区域
     */
    private void updateMapPadding() {
        // The padding is chosen in this order: the custom rectangle from the route overlay options
        // when in show mode 2, then a landscape rectangle clearing the side panel, then a portrait
        // rectangle clearing the top panel.
        Rect padding;
        RouteOverlayOptions options = this.viewOptions.getRouteOverlayOptions();
        // The route overlay's rectangle is used only in overview (show mode 2), so following mode
        // always uses the computed padding.
        if (options != null && options.getRect() != null && this.naviView.getMapShowMode() == 2) {
            padding = options.getRect();
        } else if (this.isLandscape) {
            padding = new Rect(sideWidth + NaviUiUtil.dipToPx(this.context, 68),
                    NaviUiUtil.dipToPx(this.context, 58),
                    NaviUiUtil.dipToPx(this.context, 40), NaviUiUtil.dipToPx(this.context, 65));
        } else {
            // In portrait, an intersection image pushes the top padding down by halfScreenHeight.
            // For example, with halfScreenHeight 768 the top becomes topBarHeight + dipToPx(68) + 768.
            int crossOffset = this.crossImageShown ? halfScreenHeight : 0;
            padding = new Rect(NaviUiUtil.dipToPx(this.context, 65),
                    topBarHeight + NaviUiUtil.dipToPx(this.context, 68) + crossOffset,
                    NaviUiUtil.dipToPx(this.context, 65), NaviUiUtil.dipToPx(this.context, 120));
        }

        this.naviView.setMapViewPadding(padding, this.viewWidth, this.viewHeight);
    }

    /**
     * 关闭导航并返回路线选择
     */
    private void closeNavi() {
        // All pending handler messages are dropped first, so the broadcast countdown and the
        // exit-panel auto-hide cannot run after the close has started.
        this.messageHandler.removeCallbacksAndMessages(null);
        Bundle bundle = new Bundle();
        // The bundle carries "from" set to 2 and the routeId. It is delivered only when the
        // activity is an AmapRouteActivity; otherwise nothing is closed.
        bundle.putInt("from", 2);
        bundle.putInt("route_id", this.routeId);
        if (this.activity instanceof AmapRouteActivity) {
            ((AmapRouteActivity) this.activity).closeScr(bundle);
        }
    }

    /**
     * 显示播报设置弹窗
     */
    private void showPopup() {
        // Sizes and places the broadcast popup for the current orientation, dims the activity
        // window, registers a dismiss handler, and starts the once-per-second countdown through
        // handler message 1.
        try {
            if (this.isLandscape) {
                this.broadcastPopup.setHeight(this.screenHeight - NaviUiUtil.dipToPx(this.context, 22));
                this.broadcastPopup.setWidth(this.screenWidth - sideWidth - NaviUiUtil.dipToPx(this.context, 5));
                this.broadcastPopup.showAtLocation(this.parentView, Gravity.BOTTOM,
                        sideWidth + NaviUiUtil.dipToPx(this.context, 5), 0);
            } else {
                this.broadcastPopup.setHeight(this.screenHeight - topBarHeight - NaviUiUtil.dipToPx(this.context, 50));
                this.broadcastPopup.setWidth(this.screenWidth);
                this.broadcastPopup.showAtLocation(this.parentView, Gravity.BOTTOM, 0, 0);
            }

            // The window alpha is lowered to 0.7 while the popup is open; the same attributes
            // object is captured so onDismiss can restore it to 1.0.
            final WindowManager.LayoutParams windowAttributes = this.activity.getWindow().getAttributes();
            windowAttributes.alpha = 0.7F;
            this.activity.getWindow().setAttributes(windowAttributes);
            // On dismiss, message 2 stops the countdown, the window is restored and the mute state
            // redrawn. The navi strategy is then re-read, because the popup may have changed it.
            this.broadcastPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    try {
                        LbsNaviView.this.messageHandler.sendEmptyMessage(2);
                        windowAttributes.alpha = 1.0F;
                        LbsNaviView.this.activity.getWindow().setAttributes(windowAttributes);
                        LbsNaviView.this.refreshMuteState();
                        int strategy = NaviStrategyResolver
                                .resolveNaviStrategy(LbsNaviView.this.activity.getApplicationContext());
                        // An unchanged strategy ends the handler here. A changed one is logged,
                        // stored, used for a reroute and reported to the page callback, in that
                        // order.
                        if (strategy == LbsNaviView.this.strategy) {
                            return;
                        }

                        NaviLog.record("composite", "strategy:" + strategy);
                        LbsNaviView.this.strategy = strategy;
                        LbsNaviView.this.recalculateRoute(strategy);
                        INaviInfoCallback infoCallback = AmapNaviPage.getInstance().getCallback();
                        if (infoCallback != null) {
                            infoCallback.onStrategyChanged(strategy);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            });
            // The timer flag must be true before message 1 is sent, or the handler would run the
            // countdown only once.
            this.isHandlingTimer = true;
            this.messageHandler.sendEmptyMessage(1);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 刷新静音状态显示
     */
    private void refreshMuteState() {
        // Mute takes priority: while AmapRouteActivity.isMuteMode is set the silent button shows
        // whatever the stored broadcast preference is.
        this.updateBroadcastButtons(AmapRouteActivity.isMuteMode ? 3 :
                NaviSettings.getIntPref(context, "SCALE_BROADCAST_CHANGE", 2));
        if (this.statusBarView != null && this.statusBarView.getVolumeView() != null) {
            this.statusBarView.getVolumeView().updateMuteMode();
        }

    }

    /**
     * 显示播报模式按钮组
     */
    private void showBroadcastGroup() {
        // Opening the group hides the single broadcast button and shows the top layer, which
        // captures touches outside the group (see findViews).
        this.broadcastButton.setVisibility(View.GONE);
        this.broadcastBtnGroup.setVisibility(View.VISIBLE);
        this.broadcastBtnGroup.startAnimation(this.slideAnimation);
        this.topLayer.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏播报模式按钮组
     */
    private void hideBroadcastGroup() {
        // On closing, the single broadcast button comes back only in show mode 3; in any other
        // mode it stays hidden.
        this.broadcastButton.setVisibility(this.naviView.getMapShowMode() != 3 ? View.GONE : View.VISIBLE);
        this.broadcastBtnGroup.setVisibility(View.GONE);
        this.topLayer.setVisibility(View.GONE);
    }

    /**
     * 重算路线或提示最优路线
     */
    private void recalculateOrToast() {
        // For example, if the last recalculation was at t, a tap at t + 4000 ms only shows a
        // toast, while a tap at t + 7000 ms recalculates with the current strategy.
        if (System.currentTimeMillis() - this.lastRecalcTime > 6000L) {
            this.recalculateRoute(this.strategy);
        } else {
            ToastUtil.show(this.activity, "当前为最优路线");
        }

    }

    /**
     * 切换实时路况显示
     */
    private void toggleTraffic() {
        // The new value is read from the map itself rather than from the button state, so the map
        // and the button cannot drift apart.
        this.setTrafficEnabled(!this.aMap.isTrafficEnabled());
    }

    /**
     * 更新道路名称显示状态
     */
    private void updateRoadNameVisibility() {
        // The road name is hidden when the custom layout is hidden, the text is empty or equals
        // the unnamed-road string, navigation is not real (naviType other than 1), a custom
        // time-km view is present, or the map is in show mode 3.
        if (this.isCustomView && !this.viewOptions.isLayoutVisible() || TextUtils.isEmpty(this.roadNameText
                .getText().toString()) || "无名道路".equals(this.roadNameText.getText().toString())
                || this.naviType != 1 || this.isCustomBottomShown
                || this.naviView.getMapShowMode() == 3) {
            this.roadNameText.setVisibility(View.GONE);
        } else {
            this.roadNameText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 刷新底部控件状态
     */
    private void refreshBottomControls() {
        // Resets the bottom area for the current navigation type. It is used at creation and again
        // from onNaviStart, after naviType has been updated.
        this.keepOnCaption.setVisibility(View.GONE);
        this.remainingInfoLayout.setVisibility(View.VISIBLE);
        this.expectInfoLayout.setVisibility(View.VISIBLE);
        this.settingsLandButton.setText(this.naviType == 2 ? "暂停" : "设置");
        this.refreshButton.setVisibility(this.naviView.getMapShowMode() == 3
                && this.naviType == 1 ? View.VISIBLE : View.GONE);
        this.naviView.setSpeedViewVisibility(
                this.naviView.getMapShowMode() != 3 && this.naviType == 1 ? View.VISIBLE : View.GONE);
        this.landInfoLayout.updateEmulatorInfo(this.emulatorSpeedLevel);
        this.landInfoLayout.updateLandContinueLayout(this.naviView.getMapShowMode() != 3, this.naviType);
        this.landInfoLayout.setGPSViewVisible(2 != this.naviType);
        this.portInfoLayout.setGPSViewVisible(2 != this.naviType);
        this.updateRoadNameVisibility();
        this.updateInfoLayoutVisibility();
    }

    /**
     * 应用布局模式（横屏侧栏/竖屏顶部）
     */
    private void applyLayoutMode() {
        // Both info panels collapse whenever the intersection image is shown. In custom mode
        // orientation is re-read from naviView first, because the host's view size, not the
        // display, decides orientation there.
        this.landInfoLayout.expandNaviInfo(!this.crossImageShown);
        this.portInfoLayout.expandNaviInfo(!this.crossImageShown);
        // In default mode isLandscape is left as set by onNaviViewLoaded,
        // refreshLayoutForOrientation or onConfigurationChanged2.
        if (this.isCustomView) {
            this.isLandscape = this.naviView.isOrientationLandscape();
        }

        if (this.crossImageShown) {
            this.switchesContainer.setVisibility(View.GONE);
            RelativeLayout.LayoutParams crossParams;
            if (this.isLandscape) {
                crossParams = (RelativeLayout.LayoutParams) this.landInfoLayout.getLayoutParams();
                // With the intersection image in landscape, the side panel becomes a card half the
                // screen wide and cardHeight tall, leaving the other half for the image.
                crossParams.width = this.screenWidth / 2;
                crossParams.height = cardHeight;
                this.landInfoLayout.setVisibility(View.VISIBLE);
                this.landInfoLayout.setLayoutParams(crossParams);
                this.portInfoLayout.setVisibility(View.GONE);
                // This records a layout error when the landscape branch runs while the screen
                // metrics report a portrait shape; layout continues anyway.
                if (this.screenHeight > this.screenWidth) {
                    NaviLog.record("layoutErr", "onCrossOrOrientationChange err");
                }
            } else {
                crossParams = (RelativeLayout.LayoutParams) this.portInfoLayout.getLayoutParams();
                crossParams.height = portraitHeight;
                this.portInfoLayout.setVisibility(View.VISIBLE);
                this.portInfoLayout.setLayoutParams(crossParams);
                this.landInfoLayout.setVisibility(View.GONE);
            }
        } else {
            this.switchesContainer.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams normalParams;
            if (this.isLandscape) {
                normalParams = (RelativeLayout.LayoutParams) this.landInfoLayout.getLayoutParams();
                // Without the intersection image, the landscape panel fills the height (−1, match
                // parent) at the sideWidth width.
                normalParams.height = -1;
                normalParams.width = sideWidth;
                this.landInfoLayout.setLayoutParams(normalParams);
                this.landInfoLayout.setVisibility(View.VISIBLE);
                this.portInfoLayout.setVisibility(View.GONE);
            } else {
                normalParams = (RelativeLayout.LayoutParams) this.portInfoLayout.getLayoutParams();
                normalParams.height = topBarHeight;
                this.portInfoLayout.setVisibility(View.VISIBLE);
                this.portInfoLayout.setLayoutParams(normalParams);
                this.landInfoLayout.setVisibility(View.GONE);
            }
        }

        if (this.isCustomView) {
            this.updateLandInfoLayout();
            this.updatePortInfoLayout();
        }

        // The lock centre is updated first, because updateForbiddenMargins and
        // updateRoadNameMargins read the new mapCenterX.
        this.updatePreviewVisibility2();
        this.updateForbiddenMargins();
        this.updateInfoLayoutVisibility();
        this.updateRoadNameMargins();
        this.updateTimeKmVisibility();
        this.updateMiddleView();
        this.updateForbiddenLayout();
        this.updatePreviewVisibility();
        this.updateLogoMargins();
        // The speed view is laid out with the screen size and the cross state, and requestLayout
        // then applies all the changed layout params in one pass.
        this.naviView.layoutSpeed(this.crossImageShown, this.isLandscape, this.screenWidth, this.screenHeight);
        this.parentView.requestLayout();
    }

    /**
     * 更新锁车时地图中心点位置
     */
    private void updatePreviewVisibility2() {
        // This method computes the lock centre, despite its name. In custom mode a positive value
        // from viewOptions wins; otherwise landscape uses 0.75 with the intersection image and
        // 0.65 without, and portrait uses 0.5.
        if (this.isCustomView && this.viewOptions.getMapCenter_X() > 0.0D) {
            this.mapCenterX = this.viewOptions.getMapCenter_X();
        } else if (this.isLandscape) {
            if (this.crossImageShown) {
                this.mapCenterX = 0.75D;
            } else {
                this.mapCenterX = 0.65D;
            }
        } else {
            this.mapCenterX = 0.5D;
        }

        if (this.isCustomView && this.viewOptions.getMapCenter_Y() > 0.0D) {
            this.mapCenterY = this.viewOptions.getMapCenter_Y();
        } else if (this.naviView.getNaviMode() == 0) {
            this.mapCenterY = 0.75D;
        } else if (this.crossImageShown && !this.isLandscape) {
            this.mapCenterY = 0.7D;
        } else {
            this.mapCenterY = 0.5D;
        }

        this.naviView.setCustomizedLockCenter(this.mapCenterX, this.mapCenterY);
    }

    /**
     * 更新 Logo 边距
     */
    private void updateLogoMargins() {
        // The map logo is kept clear of the panels. For example, in landscape without switches the
        // left margin is sideWidth + dipToPx(12); in the custom mode with the layout hidden it falls
        // back to small fixed margins.
        int bottomMargin;
        int leftMargin;
        if (this.isCustomView && !this.viewOptions.isLayoutVisible()) {
            bottomMargin = NaviUiUtil.dipToPx(this.context, 12);
            leftMargin = NaviUiUtil.dipToPx(this.context, 5);
        } else {
            if (this.crossImageShown) {
                if (!this.isLandscape) {
                    bottomMargin = NaviUiUtil.dipToPx(this.context, 10);
                    leftMargin = NaviUiUtil.dipToPx(this.context, 5);
                } else {
                    bottomMargin = NaviUiUtil.dipToPx(this.context, 12);
                    leftMargin = this.screenWidth / 2 + NaviUiUtil.dipToPx(this.context, 12);
                }
            } else if (!this.isLandscape) {
                if (this.parallelRoadFlag == 0) {
                    bottomMargin = NaviUiUtil.dipToPx(this.context, 80);
                    leftMargin = NaviUiUtil.dipToPx(this.context, 5);
                } else {
                    bottomMargin = NaviUiUtil.dipToPx(this.context, 80);
                    // The elevate switch is hidden with INVISIBLE rather than GONE, so it
                    // keeps its width in the layout, and that width moves the logo past the switch
                    // column whenever parallelRoadFlag is nonzero.
                    int switchWidth = this.elevateSwitchButton.getWidth();
                    leftMargin = NaviUiUtil.dipToPx(this.context, 5) + switchWidth;
                }
            } else {
                if (this.parallelRoadFlag == 0) {
                    bottomMargin = NaviUiUtil.dipToPx(this.context, 72);
                    leftMargin = sideWidth + NaviUiUtil.dipToPx(this.context, 12);
                } else {
                    bottomMargin = NaviUiUtil.dipToPx(this.context, 72);
                    leftMargin = sideWidth + this.elevateSwitchButton.getWidth()
                            + NaviUiUtil.dipToPx(this.context, 12);
                }
            }
        }

        this.aMap.getUiSettings().setLogoBottomMargin(bottomMargin);
        this.aMap.getUiSettings().setLogoLeftMargin(leftMargin);
    }

    /**
     * 更新时间与公里数布局位置
     */
    private void updateTimeAndKmLayout() {
        // The time-and-km block is placed relative to the switch buttons and the info panel, then
        // every visibility that depends on it is refreshed.
        RelativeLayout.LayoutParams layoutParams;
        if (this.isLandscape) {
            // This step is skipped while the measured widths are still 0, which is the case before
            // the first layout pass. For example, in landscape the left margin is dipToPx(20) +
            // sideWidth + twice the switch width.
            if (this.elevateSwitchButton.getWidth() != 0 && sideWidth != 0) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = NaviUiUtil.dipToPx(this.context, 20) + sideWidth
                        + this.elevateSwitchButton.getWidth() * 2;
                layoutParams.bottomMargin = NaviUiUtil.dipToPx(this.context, 2);
                layoutParams.rightMargin = NaviUiUtil.dipToPx(this.context, 10) + this.elevateSwitchButton.getWidth();
                layoutParams.height = this.elevateSwitchButton.getHeight();
                layoutParams.addRule(2, R.id.iv);
                this.timeAndKmLayout.setLayoutParams(layoutParams);
            }
        } else if (this.elevateSwitchButton.getWidth() != 0 && this.infoLayout.getHeight() != 0) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = NaviUiUtil.dipToPx(this.context, 10) + this.elevateSwitchButton.getWidth();
            layoutParams.rightMargin = NaviUiUtil.dipToPx(this.context, 10) + this.elevateSwitchButton.getWidth();
            layoutParams.bottomMargin = NaviUiUtil.dipToPx(this.context, 5) + this.infoLayout.getHeight();
            layoutParams.height = this.elevateSwitchButton.getHeight();
            layoutParams.addRule(14);
            layoutParams.addRule(2, R.id.iv);
            this.timeAndKmLayout.setLayoutParams(layoutParams);
        }

        this.updateTimeKmVisibility();
        this.updateMiddleView();
        this.updateCustomBottomVisibility();
        this.updateRoadNameVisibility();
    }

    /**
     * 显示弹窗或更新其位置
     *
     * @param popup 弹窗（路况通知/换路建议）
     */
    private void showPopupWindow(PopupWindow popup) {
        // Both the route notify and the suggest popups go through here, so they share one
        // placement rule: bottom-aligned (gravity 80), to the right of the side panel or of the
        // intersection image in landscape, and full width in portrait.
        if (popup != null) {
            // The bottom offset starts at 20 and grows by the custom bottom view's height, so the
            // popup sits above any host-supplied bottom view.
            int bottomOffset = 20;
            if (this.customBottomLayout != null) {
                bottomOffset += this.customBottomLayout.getHeight();
            }

            // A showing popup is only moved; a height of −1 tells PopupWindow.update to keep the
            // current height.
            if (popup.isShowing()) {
                if (this.isLandscape) {
                    if (this.crossImageShown) {
                        popup.update(this.screenWidth / 2, bottomOffset, this.screenWidth / 2, -1);
                    } else {
                        popup.update(sideWidth, bottomOffset, this.screenWidth - sideWidth, -1);
                    }
                } else {
                    popup.update(0, bottomOffset, this.screenWidth, -1);
                }
            } else if (this.isLandscape) {
                if (this.crossImageShown) {
                    popup.setWidth(this.screenWidth / 2);
                    popup.showAtLocation(this.rootView, Gravity.BOTTOM, this.screenWidth / 2, bottomOffset);
                } else {
                    popup.setWidth(this.screenWidth - sideWidth);
                    popup.showAtLocation(this.rootView, Gravity.BOTTOM, sideWidth, bottomOffset);
                }
            } else {
                popup.setWidth(this.screenWidth);
                popup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, bottomOffset);
            }

        }
    }

    /**
     * 应用地图样式（日间/夜间/自动）
     *
     * @param mapStyle 地图样式
     */
    private void applyMapStyle(MapStyle mapStyle) {
        // The style is written into viewOptions and naviView re-reads it; the stored preference is
        // left unchanged.
        this.viewOptions.setMapStyle(mapStyle, null);
        this.naviView.updateDayNightMode();
    }

    /**
     * 更新时间与公里数布局可见性
     */
    private void updateTimeKmVisibility() {
        // Only a host-added time-km view is managed here; it is hidden while the intersection
        // image is shown.
        if (this.isCustomBottomShown) {
            this.timeAndKmLayout.setVisibility(!this.crossImageShown ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 更新中部视图区域可见性
     */
    private void updateMiddleView() {
        // The middle area is managed only once addOverlayView has given it a child, and it is
        // shown only in portrait without the intersection image.
        if (this.middleLayout.getChildCount() > 0) {
            this.middleLayout.setVisibility(!this.isLandscape && !this.crossImageShown ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 更新底部自定义视图区域可见性
     */
    private void updateCustomBottomVisibility() {
        // The custom bottom area is hidden in landscape and shown in portrait, once a view has
        // been added to it.
        if (this.customBottomLayout.getChildCount() > 0) {
            this.customBottomLayout.setVisibility(!this.isLandscape ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 切换预览模式（全览/跟随）
     */
    private void togglePreview() {
        // Overview (2) switches to follow (1); any other mode, including 3, switches to overview.
        // In custom mode the host listener is told about the click.
        try {
            if (this.naviView.getMapShowMode() == 2) {
                this.naviView.updateMapShowMode(1);
            } else {
                this.naviView.updateMapShowMode(2);
            }

            if (this.isCustomView && this.naviViewListener != null) {
                this.naviViewListener.onScanViewButtonClick();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏退出导航面板
     */
    private void hideExitPanel() {
        // The pending auto-hide (message 3) is removed so it does not run again after a manual
        // close. The info panel returns in portrait, where it was hidden by showExitPanel; in
        // custom mode landscape the footer is restored through updateInfoLayoutVisibility.
        this.messageHandler.removeMessages(3);
        this.exitLayout.setVisibility(View.GONE);
        this.exitLayout.startAnimation(this.hideAnimation);
        if (!this.isLandscape) {
            this.infoLayout.setVisibility(View.VISIBLE);
            this.infoLayout.startAnimation(this.showAnimation);
        } else if (this.isCustomView) {
            this.updateInfoLayoutVisibility();
        }

    }

    /**
     * 显示退出导航面板，10 秒后自动隐藏
     */
    private void showExitPanel() {
        // In custom mode the sim panel and landscape footer are hidden as well. The exit panel
        // then replaces the info panel with paired animations.
        if (this.isCustomView) {
            this.infoLayout.setVisibility(View.GONE);
            this.infoLayoutSim.setVisibility(View.GONE);
            this.footerLandContainer.setVisibility(View.GONE);
        }

        this.infoLayout.setVisibility(View.GONE);
        this.infoLayout.startAnimation(this.leaveAnimation);
        this.exitLayout.setVisibility(View.VISIBLE);
        this.exitLayout.startAnimation(this.enterAnimation);
        // Message 3 hides the panel after 10000 ms unless hideExitPanel removes it first.
        this.messageHandler.sendEmptyMessageDelayed(3, 10000L);
    }

    /**
     * 切换模拟导航速度（低速→中速→高速→低速循环）
     */
    private void cycleEmulatorSpeed() {
        // The speed cycles 1→2→3→1, setting 80, 120 and then 40 on the engine. The level starts at
        // 2, so the first tap selects 120 with the high-speed label; a level outside 1–3 changes
        // nothing but the panel refresh.
        switch (this.emulatorSpeedLevel) {
            case 1:
                this.naviEngine.setEmulatorNaviSpeed(80);
                this.emulatorSpeedLevel = 2;
                this.speedModeText.setText("中速");
                break;
            case 2:
                this.naviEngine.setEmulatorNaviSpeed(120);
                this.emulatorSpeedLevel = 3;
                this.speedModeText.setText("高速");
                break;
            case 3:
                this.naviEngine.setEmulatorNaviSpeed(40);
                this.emulatorSpeedLevel = 1;
                this.speedModeText.setText("低速");
        }

        this.landInfoLayout.updateEmulatorInfo(this.emulatorSpeedLevel);
    }

    /**
     * 模拟导航时切换暂停/继续，其他情况打开设置
     */
    private void toggleNaviPause() {
        // In emulator mode isNaviPaused is true while the route is running, so a tap pauses and
        // relabels both buttons to start, and the next tap resumes. In real navigation the tap
        // opens settings instead: the popup in default mode, the host listener in custom mode.
        if (this.naviType == 2) {
            if (this.isNaviPaused) {
                this.settingsLandButton.setText("开始");
                this.continueButton.setText("开始");
                this.naviEngine.pauseNavi();
                this.isNaviPaused = false;
            } else {
                this.continueButton.setText("暂停");
                this.settingsLandButton.setText("暂停");
                this.naviEngine.resumeNavi();
                this.isNaviPaused = true;
            }
        } else {
            if (!this.isCustomView) {
                this.showPopup();
            }

            if (this.isCustomView && this.naviViewListener != null) {
                this.naviViewListener.onNaviSetting();
            }
        }

    }

    /**
     * 更新禁行提示的边距
     */
    private void updateServiceMargins() {
        // Sets the forbidden tip's margins, despite the method name. In portrait with the
        // intersection image it is pushed below the image: the eyrie rectangle's bottom if
        // configured, otherwise four tenths of the screen height minus dipToPx(1).
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.forbiddenLayout
                .getLayoutParams();
        int marginTopOffset = 0;

        // For example, with no eyrie rectangle and a screenHeight of 2000, the offset is 800 −
        // dipToPx(1), added to the base top margin.
        if (this.crossImageShown && !this.isLandscape) {
            Rect eyrieCrossVertical = this.viewOptions.getEyrieCrossVertical();
            // 获取路口放大图底部位置，如果未配置则根据屏幕比例计算
            int crossBottom = (eyrieCrossVertical != null) ? eyrieCrossVertical.bottom
                    : (int) (this.screenHeight * 0.4D) - NaviUiUtil.dipToPx(this.context, 1);
            marginTopOffset += crossBottom;
        }

        // When the speed segment bar is shown, its height is added to the 6 before calling dipToPx, so
        // the tip clears the bar.
        if (this.isSpeedSegmentShown) {
            layoutParams.topMargin = NaviUiUtil.dipToPx(this.context, this.speedSegmentValue + 6) + marginTopOffset;
        } else {
            layoutParams.topMargin = NaviUiUtil.dipToPx(this.context, 6) + marginTopOffset;
        }
        layoutParams.leftMargin = NaviUiUtil.dipToPx(this.context, 18);
        this.forbiddenLayout.setLayoutParams(layoutParams);
    }

    /**
     * 更新禁行提示布局可见性
     */
    private void updateForbiddenLayout() {
        // The forbidden tip shows only when all of these hold: the mode is not 3, no intersection
        // image is shown, the car has not arrived, and valid avoid information exists.
        if (this.naviView.getMapShowMode() == 3 || this.crossImageShown
                || this.naviView.isArrivedEnd() || this.notAvoidInfo == null) {
            this.forbiddenLayout.setVisibility(View.GONE);
        } else {
            this.forbiddenLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 更新预览按钮可见性
     */
    private void updatePreviewVisibility() {
        // The preview button is hidden whenever an he view reports f() true, and the host's
        // overview button is hidden with it in custom mode. Otherwise custom mode also requires
        // the layout and the route list button to be enabled, and both modes hide the button in
        // show mode 3.
        if (this.previewButton != null) {
            if (this.naviView instanceof he && ((he) this.naviView).f()) {
                this.previewButton.setVisibility(View.GONE);
                if (this.isCustomView && this.overviewButton != null) {
                    this.overviewButton.setVisibility(View.GONE);
                }
            } else if (this.isCustomView) {
                this.previewButton.setVisibility(this.viewOptions.isLayoutVisible()
                        && this.viewOptions.isRouteListButtonShow()
                        && this.naviView.getMapShowMode() != 3 ? View.VISIBLE : View.GONE);
            } else {
                this.previewButton.setVisibility(this.naviView.getMapShowMode() != 3 ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * 更新罗盘可见性
     */
    private void updateCompassVisibility() {
        // Applies only in custom mode, where the compass follows the option flag but is always
        // hidden under the intersection image.
        if (!this.isCustomView) {
            return;
        }

        if (this.directionView != null) {
            this.directionView.setVisibility(this.viewOptions.isCompassEnabled() && !this.crossImageShown ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 更新路况按钮可见性
     */
    private void updateTrafficLightVisibility() {
        // Custom mode only: the traffic button appears in show mode 3 only when the traffic layer
        // and the layout are both enabled.
        if (!this.isCustomView) {
            return;
        }

        if (this.tmcButton != null) {
            this.tmcButton.setVisibility(this.viewOptions.isTrafficLayerEnabled()
                    && this.naviView.getMapShowMode() == 3 && this.viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 更新横竖屏信息面板可见性
     */
    private void updateLandInfoLayout() {
        // Orientation comes from naviView; the landscape panel shows only when the layout is
        // visible and the view is landscape, and the portrait panel shows only when the layout is
        // visible and the view is portrait.
        boolean orientationLandscape = this.naviView.isOrientationLandscape();
        this.landInfoLayout.setVisibility(this.viewOptions.isLayoutVisible() && orientationLandscape ? View.VISIBLE : View.GONE);
        this.portInfoLayout.setVisibility(!this.viewOptions.isLayoutVisible() || orientationLandscape ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新主辅路切换按钮容器可见性
     */
    private void updatePortInfoLayout() {
        // Custom mode only: the parallel-road switches follow the layout flag and are hidden under
        // the intersection image.
        if (!this.isCustomView) {
            return;
        }

        if (this.switchesContainer != null) {
            this.switchesContainer.setVisibility(this.viewOptions.isLayoutVisible() && !this.crossImageShown ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 更新下下条信息可见性
     */
    private void updateNextRoadInfo() {
        // The next-road option is applied globally through AMapNaviCoreManager as well as on the
        // portrait panel.
        if (!this.isCustomView) {
            return;
        }

        AMapNaviCoreManager.setOpenNextRoadInfo(this.viewOptions.isSecondActionVisible());
        if (this.portInfoLayout != null) {
            this.portInfoLayout.setSecondActionVisible(this.viewOptions.isSecondActionVisible());
        }

    }

    /**
     * 显示蓝牙连接、静音或音量过低提示
     */
    private void showBluetoothToast() {
        // At most one toast is shown, with this priority: a connected Bluetooth audio device, then
        // the mute preference, then a stream volume below one third of its maximum.
        boolean isMute = NaviSettings.getBoolPrefWithDefault(context, "SCALE_MUTA_CHANGE", false);
        View toastView = ViewInflater.inflate(context,
                R.layout.toast_view, null);
        TextView toastText = (TextView) toastView.findViewById(R.id.toast_text);
        ImageView toastImage = (ImageView) toastView.findViewById(R.id.toast_image);
        boolean bluetoothConnected = false;

        try {
            // Bluetooth is checked only when SdkUtil.hasPermission returns true for either
            // permission name; otherwise bluetoothConnected stays false and the mute and volume
            // checks run.
            if (SdkUtil.hasPermission(this.context, "android.permission.BLUETOOTH")
                    || SdkUtil.hasPermission(this.context, "android.permission.BLUETOOTH_CONNECT")) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null && adapter.isEnabled()) {
                    // These are the BluetoothProfile constants for A2DP (2), HEADSET (1) and
                    // HEALTH (3), and 2 is STATE_CONNECTED, so any connected profile counts.
                    int a2dpState = adapter.getProfileConnectionState(2);
                    int headsetState = adapter.getProfileConnectionState(1);
                    int healthState = adapter.getProfileConnectionState(3);
                    bluetoothConnected = a2dpState == 2 || headsetState == 2 || healthState == 2;
                }

                if (bluetoothConnected) {
                    StringBuilder builder = new StringBuilder("已连接蓝牙");
                    // BluetoothDevice.isConnected is not public API, so it is reached by
                    // reflection. Names of connected bonded devices are joined with the separator,
                    // and the trailing separator is removed before the toast is shown.
                    for (BluetoothDevice device : adapter.getBondedDevices()) {
                        Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected",
                                (Class<?>[]) null);
                        isConnectedMethod.setAccessible(true);
                        if ((Boolean) isConnectedMethod.invoke(device, (Object[]) null)
                                && !TextUtils.isEmpty(device.getName())) {
                            builder.append(device.getName());
                            builder.append("、");
                        }
                    }

                    // 去掉末尾多余的分隔符
                    StringBuilder message = builder.toString().contains("、")
                            ? new StringBuilder(builder.substring(0, builder.length() - 1)) : builder;
                    // All three toasts reuse the one inflated view, set only the text and icon,
                    // and use Toast.LENGTH_SHORT.
                    Toast toast = new Toast(this.context);
                    toastText.setText(message);
                    toastImage.setImageResource(R.drawable.toast_icon_bluetooth);
                    toast.setView(toastView);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An exception in the Bluetooth block leaves bluetoothConnected false, so the code falls
        // through to the mute and volume checks.
        if (!bluetoothConnected) {
            if (isMute) {
                Toast toast = new Toast(this.context);
                toastText.setText("当前导航处于静音模式");
                toastImage.setImageResource(R.drawable.toast_icon_voice_silence);
                toast.setView(toastView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            } else {
                AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
                // For example, with a maximum of 15, a volume of 4 gives
                // 12 < 15 and shows the low-volume toast, while 5 gives 15, which is not less, and
                // shows nothing.
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 3 < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                    Toast toast = new Toast(this.context);
                    toastText.setText("音量过低，请调高");
                    toastImage.setImageResource(R.drawable.toast_icon_voice_low);
                    toast.setView(toastView);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }

    }

    /**
     * Returns the first via-point entry, or null when the info, its array, or the array's contents
     * are missing.
     */
    private static AMapNaviToViaInfo getFirstViaInfo(NaviInfo info) {
        return info != null && info.getToViaInfo() != null && info.getToViaInfo().length > 0
                ? info.getToViaInfo()[0] : null;
    }

    /**
     * This is synchronized because it runs both from updateNaviInfo and from onUpdate. When the
     * ETA mode is 1 and a via point exists, the arrival text is hidden rather than computed;
     * otherwise three pieces derived from the remaining path time are joined, skipping a null
     * middle piece.
     */
    private synchronized void updateEtaText(InnerNaviInfo info) {
        if (info == null) {
            return;
        }
        try {
            AMapNaviToViaInfo firstViaInfo = getFirstViaInfo(info);
            // ETA mode 1 with a via point defers to the via figures shown in updateRemainingInfo,
            // so the destination arrival time would not match them.
            if (AMapNavi.getInstance(this.context).getNaviSetting().getEtaShowMode() == 1 && firstViaInfo != null) {
                this.expectDateText.setVisibility(View.GONE);
                return;
            }
            boolean is24HourFormat = DateFormat.is24HourFormat(this.context);
            StringBuffer sb = new StringBuffer();
            sb.append(NaviUiUtil.arrivalDayText(info.getPathRetainTime()));
            String str = NaviUiUtil.amPmText(is24HourFormat, info.getPathRetainTime());
            if (str != null) {
                sb.append(str);
            }
            sb.append(NaviUiUtil.arrivalTimeText(info.getPathRetainTime(), is24HourFormat));
            this.expectDateText.setVisibility(View.VISIBLE);
            this.expectDateText.setText(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断触摸坐标是否在指定视图的边界内。
     *
     * @param v 要检查的视图对象
     * @param x 触摸点的X坐标
     * @param y 触摸点的Y坐标
     * @return 如果触摸点在视图边界内返回true，否则返回false
     */
    private static boolean isTouchInside(View v, int x, int y) {
        // Compares raw screen coordinates against the view's on-screen position plus its measured
        // size, with edges inclusive; a null view never contains the point.
        if (v == null) {
            return false;
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getMeasuredWidth();
            int bottom = top + v.getMeasuredHeight();
            return y >= top && y <= bottom && x >= left && x <= right;
        }
    }

    /**
     * Renders remaining distance, time and traffic-light count, taking them from the first via
     * point when the ETA mode is 1 and one exists, and from the whole route otherwise.
     */
    private void updateRemainingInfo(NaviInfo info) {
        try {
            AMapNaviToViaInfo firstViaInfo = getFirstViaInfo(info);
            int pathRetainTime;
            int pathRetainDistance;
            int routeRemainLightCount;
            // Using the via figures keeps this panel consistent with updateEtaText, which hides
            // the destination ETA in the same case.
            if (AMapNavi.getInstance(this.context).getNaviSetting().getEtaShowMode() == 1 && firstViaInfo != null) {
                pathRetainTime = firstViaInfo.getTime();
                pathRetainDistance = firstViaInfo.getDistance();
                routeRemainLightCount = firstViaInfo.getTrafficlightNum();
            } else {
                pathRetainTime = info.getPathRetainTime();
                pathRetainDistance = info.getPathRetainDistance();
                routeRemainLightCount = info.getRouteRemainLightCount();
            }
            String timeText = NaviUiUtil.formatRemainTime(pathRetainTime);
            // 文字较长时缩小字号
            int textLength = timeText.length() + String.valueOf(pathRetainDistance).length();
            int sizeReduction;
            // The two text sizes shrink as the combined text grows. For example, a time text of 8
            // characters and distance "12345" total 13, so there is no reduction; 9 + 5 = 14
            // reduces by 2, and 15 or more reduces by 4, giving sizes 19 and 11.
            if (textLength >= 15) {
                sizeReduction = 4;
            } else if (textLength > 13) {
                sizeReduction = 2;
            } else {
                sizeReduction = 0;
            }

            if (this.remainingDistanceText != null) {
                SpannableStringBuilder remainingDistance = NaviUiUtil.distanceSpan(pathRetainDistance,
                        23 - sizeReduction, 15 - sizeReduction);
                this.remainingDistanceText.setText(remainingDistance);
            }

            if (this.remainingTimeText != null) {
                SpannableStringBuilder remainingTime = NaviUiUtil.timeSpan(timeText, 23 - sizeReduction,
                        15 - sizeReduction);
                this.remainingTimeText.setText(remainingTime);
            }

            if (this.trafficLightCountText != null) {
                // Lights are shown only when at least one remains and the remaining distance is
                // under 100000; otherwise both the icon and the count are hidden.
                if (routeRemainLightCount > 0 && pathRetainDistance < 100000) {
                    this.trafficLightCountText.setVisibility(View.VISIBLE);
                    this.trafficLightIcon.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = this.trafficLightIcon.getLayoutParams();
                    int textSize = 23 - sizeReduction;
                    // The square icon follows the text size. For example, with a size reduction of
                    // 2 it becomes dipToPx(23 − 2 − 5) = dipToPx(16) on each side.
                    layoutParams.width = layoutParams.height = NaviUiUtil.dipToPx(this.context, textSize - 5);
                    this.trafficLightIcon.setLayoutParams(layoutParams);
                    this.trafficLightCountText.setText(
                            NaviUiUtil.sizedSpan(String.valueOf(routeRemainLightCount), textSize, "", 0));
                } else {
                    this.trafficLightCountText.setVisibility(View.GONE);
                    this.trafficLightIcon.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAutoZoom(boolean isAuto) {
        this.viewOptions.setAutoChangeZoom(isAuto);
        this.naviView.updateAutoChangeZoom();
    }

    /**
     * Any id other than silence or concise maps to mode 2, so the detail button also lands here.
     * The popup's mode is updated too, so the two controls agree.
     */
    private void onBroadcastModeClick(int viewId) {
        this.hideBroadcastGroup();
        int mode;
        if (R.id.navi_lbs_silence == viewId) {
            mode = 3;
        } else if (R.id.navi_lbs_concise == viewId) {
            mode = 1;
        } else {
            mode = 2;
        }

        if (this.broadcastPopup != null) {
            this.broadcastPopup.setBroadcastMode(mode);
        }

        this.updateBroadcastButtons(mode);
        if (this.statusBarView != null && this.statusBarView.getVolumeView() != null) {
            this.statusBarView.getVolumeView().updateMuteMode();
        }

        NaviLog.record("composite", "broadcast:" + mode);
    }

    /**
     * The parameter is a broadcast mode (1 concise, 2 detail, 3 silent), not a route strategy. Any
     * other value clears all three selections and leaves the entry icon as it was.
     */
    private void updateBroadcastButtons(int strategy) {
        this.silenceButton.setSelected(strategy == 3);
        this.detailButton.setSelected(strategy == 2);
        this.conciseButton.setSelected(strategy == 1);
        if (strategy == 3) {
            this.broadcastButton.setDayNightModeImageResource(
                    R.drawable.btn_broadcast_silence_selected, R.drawable.btn_broadcast_silence_selected);
        } else if (strategy == 2) {
            this.broadcastButton.setDayNightModeImageResource(
                    R.drawable.btn_broadcast_detail_day, R.drawable.btn_broadcast_detail_night);
        } else if (strategy == 1) {
            this.broadcastButton.setDayNightModeImageResource(
                    R.drawable.btn_broadcast_concise_day, R.drawable.btn_broadcast_concise_night);
        }

    }

    /**
     * 执行路线重算操作。已到达目的地时只做提示，
     * 否则按指定策略重新计算路线并记录时间
     */
    private void recalculateRoute(int strategy) {
        // After arrival only a toast is shown. Otherwise the action is logged, NaviUiUtil.prepareActivity
        // is called when the network type is 0, and the reroute request is made.
        try {
            if (this.naviView.isArrivedEnd()) {
                ToastUtil.show(this.context, "已到达目的地");
                return;
            }

            NaviLog.record("composite", "action:recalculate");
            // The network check does not stop the request: reCalculateRoute runs whatever the
            // network type.
            if (NetworkState.getInstance(this.activity.getApplicationContext()).getType() == 0) {
                NaviUiUtil.prepareActivity(this.activity);
            }

            // The timestamp is taken after the request, so recalculateOrToast's 6-second window
            // starts when the request was made; a thrown exception leaves the old time in place.
            this.naviEngine.reCalculateRoute(strategy);
            this.lastRecalcTime = System.currentTimeMillis();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final boolean isOverviewMode() {
        return this.naviView.getMapShowMode() == 2;
    }

    public final boolean isCustomView() {
        return this.isCustomView;
    }

    /**
     * Only exact zoom values disable a button: 20 disables zoom in and 3 disables zoom out. Any
     * other level re-enables both.
     */
    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        if (zoom == 20.0F) {
            this.zoomInButton.setEnabled(false);
        } else if (zoom == 3.0F) {
            this.zoomOutButton.setEnabled(false);
        } else {
            this.zoomInButton.setEnabled(true);
            this.zoomOutButton.setEnabled(true);
        }

    }

    /**
     * Every button registered in initListeners is dispatched here by view id; each branch returns
     * after handling, and exceptions are printed and reported.
     */
    @Override
    public final void onClick(View view) {
        try {
            int id = view.getId();
            if (R.id.navigation_road_switches == id) {
                if (this.naviView.isArrivedEnd()) {
                    ToastUtil.show(this.context, "已到达目的地");
                    return;
                }

                // Argument 1 is used for the parallel-road button and 2 for the elevated-road
                // button; both are refused after arrival.
                this.naviEngine.switchParallelRoad(1);
                return;
            }

            if (R.id.navigation_elevate_switches == id) {
                if (this.naviView.isArrivedEnd()) {
                    ToastUtil.show(this.context, "已到达目的地");
                    return;
                }

                this.naviEngine.switchParallelRoad(2);
                return;
            }

            if (R.id.keep_on_navigation_caption_portrait == id
                    || R.id.navi_sdk_lbs_naviinfo_land_navi_continue == id) {
                this.naviView.updateMapShowMode(1);
                return;
            }

            if (R.id.navigation_settings_portrait == id
                    || R.id.navigation_settings_land == id
                    || R.id.autonavi_continue_navi == id) {
                this.toggleNaviPause();
                return;
            }

            if (R.id.exit_navigation_portrait == id || R.id.exit_navigation_land == id
                    || R.id.exit_navigation_sim == id) {
                // In custom mode, a host listener that returns true from onNaviBackClick has
                // handled the back action, so the exit panel is skipped; without a listener the
                // panel always shows.
                if (this.isCustomView) {
                    boolean showExit = this.naviViewListener != null
                            ? !this.naviViewListener.onNaviBackClick() : true;
                    if (showExit) {
                        this.showExitPanel();
                    }

                    return;
                }

                // Outside emulator mode, and when the page allows the exit dialog, the button
                // toggles the confirm panel; otherwise navigation closes at once.
                if (this.naviType != 2 && AmapNaviPage.getInstance().showExitNaviDialog()) {
                    if (this.exitLayout.getVisibility() == View.VISIBLE) {
                        this.hideExitPanel();
                    } else {
                        this.showExitPanel();
                    }

                    return;
                }

                // Emulator navigation, or a page that disables the dialog, leads here and closes
                // without confirmation.
                this.closeNavi();
                return;
            }

            if (R.id.btn_port_navi_refresh == id) {
                this.recalculateOrToast();
                return;
            }

            if (R.id.autonavi_speed_mode == id
                    || R.id.sim_speed == id) {
                this.cycleEmulatorSpeed();
                return;
            }

            // Confirming exit closes navigation, and in custom mode also notifies the host
            // listener.
            if (R.id.exit_navi_tv == id) {
                this.closeNavi();
                if (this.isCustomView && this.naviViewListener != null) {
                    this.naviViewListener.onNaviCancel();
                }

                return;
            }

            if (R.id.cancel_navi_tv == id) {
                this.hideExitPanel();
                return;
            }

            if (R.id.navigation_zoom_out == id) {
                this.naviView.zoomOut();
                return;
            }

            if (R.id.navigation_zoom_in == id) {
                this.naviView.zoomIn();
                return;
            }

            if (R.id.navigation_preview == id) {
                this.togglePreview();
            } else {
                if (R.id.navi_sdk_lbs_navi_route_tmc == id) {
                    this.toggleTraffic();
                    return;
                }

                if (R.id.navi_sdk_lbs_broadcast == id) {
                    this.showBroadcastGroup();
                    return;
                }

                if (R.id.navi_lbs_silence != id && R.id.navi_lbs_concise != id && R.id.navi_lbs_detail != id) {
                    return;
                }

                this.onBroadcastModeClick(id);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onClick(View v)");
        }

    }

    /**
     * A long press on the preview button sets the static flag NaviUiUtil.previewLongPressed and consumes the
     * event; long presses on any other view are not handled.
     */
    @Override
    public final boolean onLongClick(View view) {
        if (this.previewButton == view) {
            NaviUiUtil.previewLongPressed = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Map type 6 is treated as night and every other type as day. Each night-aware view is
     * switched if it exists, and the raw type is passed on to the page callback at the end.
     */
    @Override
    public final void onMapTypeChanged(int mapType) {
        boolean isNight = mapType == 6;

        if (this.statusBarView != null) {
            this.statusBarView.processNightMode(isNight);
        }

        if (this.tmcButton != null) {
            this.tmcButton.processNightMode(isNight);
        }

        NightModeImageView imageView = this.broadcastButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        NightModeTextView textView = this.settingsPortButton;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.exitPortButton;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.remainingDistanceText;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.trafficLightCountText;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        imageView = this.trafficLightIcon;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        textView = this.remainingTimeText;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.exitLandButton;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.settingsLandButton;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.continueButton;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.exitSimButton;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.exitNaviText;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.cancelNaviText;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        textView = this.roadNameText;
        if (textView != null) {
            textView.processNightMode(isNight);
            // After the night-mode switch the road name gets back the same dipToPx(15) horizontal
            // padding that findViews set.
            this.roadNameText.setPadding(NaviUiUtil.dipToPx(this.context, 15),
                    this.roadNameText.getPaddingTop(), NaviUiUtil.dipToPx(this.context, 15),
                    this.roadNameText.getPaddingBottom());
        }

        if (this.broadcastPopup != null) {
            this.broadcastPopup.processNightMode(isNight);
        }

        imageView = this.zoomInButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        imageView = this.zoomOutButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        imageView = this.refreshButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        imageView = this.previewButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        NightModeLinearLayout linearLayout = this.alertLayout;
        if (linearLayout != null) {
            linearLayout.processNightMode(isNight);
        }

        linearLayout = this.infoLayout;
        if (linearLayout != null) {
            linearLayout.processNightMode(isNight);
        }

        linearLayout = this.infoLayoutSim;
        if (linearLayout != null) {
            linearLayout.processNightMode(isNight);
        }

        imageView = this.roadSwitchButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        imageView = this.elevateSwitchButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        textView = this.forbiddenLabel;
        if (textView != null) {
            textView.processNightMode(isNight);
        }

        linearLayout = this.broadcastBtnGroup;
        if (linearLayout != null) {
            linearLayout.processNightMode(isNight);
        }

        imageView = this.conciseButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        imageView = this.detailButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        imageView = this.silenceButton;
        if (imageView != null) {
            imageView.processNightMode(isNight);
        }

        NightModeView dividerView = this.broadcastDivider1;
        if (dividerView != null) {
            dividerView.processNightMode(isNight);
        }

        dividerView = this.broadcastDivider2;
        if (dividerView != null) {
            dividerView.processNightMode(isNight);
        }

        // The callback receives the original mapType, not the boolean derived above.
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
            callback.onMapTypeChanged(mapType);
        }

    }

    @Override
    public final void onNaviMapMode(int pathNaviMode) {
        this.updatePreviewVisibility2();
    }

    /**
     * This is the first point where naviView's size is known. The size, the portrait panel width
     * and the orientation are stored, then metrics, padding and the intersection view layout are
     * refreshed. Outside custom mode NaviUiUtil.refreshActivity is called with the activity first.
     */
    @Override
    public final void onNaviViewLoaded() {
        if (!this.isCustomView) {
            NaviUiUtil.refreshActivity(this.activity);
        }

        this.viewHeight = this.naviView.getHeight();
        this.viewWidth = this.naviView.getWidth();
        portPanelWidth = this.portInfoLayout.getWidth();
        boolean isLandScreen = this.naviView.isOrientationLandscape();
        this.isLandscape = isLandScreen;
        if (this.broadcastPopup != null) {
            this.broadcastPopup.setLandscape(isLandScreen);
        }

        this.updateScreenMetrics();
        this.updateMapPadding();
        this.naviView.layoutIntersectionView(this.isLandscape, this.screenWidth, this.screenHeight);
    }

    /**
     * Show mode 3 reveals the manual controls (zoom, refresh, traffic, broadcast, continue
     * caption) and hides the remaining-info rows; any other mode reverses this and closes the
     * broadcast group.
     */
    @Override
    public final void onNaviViewShowMode(int mode) {
        try {
            this.previewButton.setSelected(mode == 2);
            this.landInfoLayout.updateLandContinueLayout(mode != 3, this.naviType);
            this.zoomLayout.setVisibility(mode == 3 && this.viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
            this.refreshButton.setVisibility(mode == 3 && this.naviType == 1 ? View.VISIBLE : View.GONE);
            this.naviView.setSpeedViewVisibility(mode != 3 && this.naviType == 1 ? View.VISIBLE : View.GONE);
            this.tmcButton.setVisibility(mode == 3 && this.viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
            if (!this.isCustomView) {
                this.broadcastButton.setVisibility(mode != 3 ? View.GONE : View.VISIBLE);
            }

            this.keepOnCaption.setVisibility(mode != 3 ? View.GONE : View.VISIBLE);
            this.remainingInfoLayout.setVisibility(mode != 3 ? View.VISIBLE : View.GONE);
            this.expectInfoLayout.setVisibility(mode != 3 ? View.VISIBLE : View.GONE);
            if (mode != 3) {
                this.hideBroadcastGroup();
            }

            this.updatePreviewVisibility();
            this.updateRoadNameVisibility();
            this.updateForbiddenLayout();
            this.updateNextRoadInfo();
            this.aMap.getUiSettings().setScaleControlsEnabled(mode == 3);
            // Service area cards are cleared in any mode other than 1, because
            // updateServiceAreas(null) always hides both.
            if (mode != 1) {
                this.updateServiceAreas(null);
            }

            if (this.isCustomView && this.overviewButton != null) {
                this.overviewButton.setChecked(this.naviView.getMapShowMode() == 2);
            }

            if (mode == 2) {
                this.updateMapPadding();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "setCarLock(boolean isLock, boolean autoRestore)");
        }

    }

    /**
     * Re-renders the arrival text from the last info stored by updateNaviInfo; before the first
     * update currentNaviInfo is null and updateEtaText returns at once.
     */
    @Override
    public final void onUpdate() {
        this.updateEtaText(this.currentNaviInfo);
    }

    /**
     * The state change and every layout step run on the UI thread in this order: flag, layout
     * pass, compass, GPS icons, service cards and map padding, so the padding sees the final panel
     * sizes.
     */
    @Override
    public final void showOrHideCrossImage(final boolean show) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                LbsNaviView.this.crossImageShown = show;
                LbsNaviView.this.applyLayoutMode();
                LbsNaviView.this.updateCompassVisibility();
                LbsNaviView.this.landInfoLayout.setGPSViewVisible(
                        2 != LbsNaviView.this.naviType && !LbsNaviView.this.crossImageShown);
                LbsNaviView.this.portInfoLayout.setGPSViewVisible(
                        2 != LbsNaviView.this.naviType && !LbsNaviView.this.crossImageShown);
                if (LbsNaviView.this.crossImageShown) {
                    LbsNaviView.this.updateServiceAreas(null);
                }

                LbsNaviView.this.updateMapPadding();
            }
        });

    }

    /**
     * Acts only when the shown state changes; the new height is stored, and the forbidden tip's
     * margins are recomputed on the UI thread only if the tip is currently shown.
     */
    @Override
    public final void speedViewShowOrHideIntervalSegment(boolean shown, float height) {
        if (this.isSpeedSegmentShown != shown) {
            this.isSpeedSegmentShown = shown;
            this.speedSegmentValue = (int) height;
            if (this.forbiddenLayout.isShown()) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        LbsNaviView.this.updateServiceMargins();
                    }
                });
            }
        }

    }

    public final AMapNaviViewOptions getViewOptions() {
        return this.viewOptions;
    }

    /**
     * In custom mode the value passes straight to naviView. Otherwise 1 maps to 1 and 2 maps to 0,
     * other values are ignored, and the map padding is refreshed in every case.
     */
    public final void setNaviMode(int mode) {
        if (this.isCustomView) {
            this.naviView.setNaviMode(mode);
        } else if (mode == 1) {
            this.naviView.setNaviMode(1);
        } else if (mode == 2) {
            this.naviView.setNaviMode(0);
        }

        this.updateMapPadding();
    }

    /**
     * The bounds are stored even outside custom mode or when negative, so
     * refreshLayoutForOrientation can apply them later; they are applied immediately only in
     * custom mode with all four at least 0.
     */
    public final void setTmcRouteLayout(int left, int top, int right, int bottom) {
        this.tmcLeft = left;
        this.tmcTop = top;
        this.tmcRight = right;
        this.tmcBottom = bottom;
        if (this.isCustomView && left >= 0 && top >= 0 && right >= 0 && bottom >= 0) {
            this.naviView.setTMCRouteLayout(left, top, right, bottom);
        }

    }

    public final void setTmcRouteColor(int color1, int color2, int color3, int color4, int color5, int color6) {
        this.naviView.setTMCRouteColor(color1, color2, color3, color4, color5, color6);
    }

    /**
     * A new path id of 0, or one equal to the old id, is ignored. The popup is created on first
     * use, and any route-notify popup is dismissed so only one tip is visible.
     */
    public final void onSuggestChangePath(long newPathId, long oldPathId, int savedTime, String description) {
        if (newPathId != 0L && newPathId != oldPathId) {
            try {
                String tip = "新路线大约节省" + NaviUiUtil.formatSavedTime(savedTime);
                if (this.suggestPopup == null) {
                    this.suggestPopup = new SuggestPathPopup(this.context);
                    this.suggestPopup.setAnimationStyle(
                            R.style.navi_lbs_popup_anim);
                }

                this.suggestPopup.showTip(description, tip, newPathId);
                this.showPopupWindow(this.suggestPopup);
                if (this.routeNotifyPopup != null) {
                    this.routeNotifyPopup.dismiss();
                }

                NaviLog.record("composite", "action:suggestChangePath");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The set-up order matters: the root is inflated, the map view is created and registered, then
     * dimensions, views and listeners are set up, aMap is fetched, voice is set, the popup is
     * built, and finally controls and view options are applied.
     */
    public final void onCreate2(Activity activity, Bundle bundle) {
        try {
            if (activity != null) {
                this.activity = activity;
            } else {
                // With no activity argument, the activity is obtained through NaviUiUtil.findActivity
                // from the stored context.
                this.activity = NaviUiUtil.findActivity(this.context);
            }

            if (!this.isCustomView) {
                NaviUiUtil.prepareActivity(this.activity);
            }

            // Default options are created only when setViewOptions was not called earlier; in that
            // case isCustomView also stays false.
            if (this.viewOptions == null) {
                this.viewOptions = new AMapNaviViewOptions();
            }

            this.naviEngine = AMapNavi.getInstance(this.context);
            this.naviType = this.naviEngine.getNaviType();
            this.rootView = ViewInflater.inflate(this.context,
                    R.layout.amap_navi_lbs_navi_view, null);
            this.parentView.addView(this.rootView);
            // An he view is used only when the stored eyrie preference (default true) is on and
            // the page engine type is 0; otherwise an ii view is built from the context.
            boolean eyrieEnabled = PreferenceStore.getBoolValue(this.context, "eyrie_view_able", true);
            boolean defaultEngine = AmapNaviPage.getInstance().getEngineType() == 0;

            // The he view is built from the application context and told whether the custom view
            // model applies, so setViewOptions must come before this call to take effect.
            if (eyrieEnabled && defaultEngine) {
                this.naviView = new he(this.activity.getApplicationContext());
                ((he) this.naviView).setNaviViewModel(this.isCustomView);
            } else {
                this.naviView = new ii(this.context);
            }

            this.naviContainer = (RelativeLayout) this.rootView.findViewById(R.id.navi_sdk_navi_container);
            this.naviContainer.addView(this.naviView, 0);
            this.naviView.onCreate(bundle);
            this.naviView.addAMapNaviViewListener(this);
            this.naviView.setNaviViewChangeListener(this);
            this.helper = new NaviVoiceListener(this.context, this);
            // The handler is created before findViews, which passes it on; the broadcast popup
            // below is created only after the views exist.
            this.messageHandler = new NaviMessageHandler(this);
            this.initDimensions();
            this.findViews();
            this.initListeners();
            this.aMap = this.naviView.getMap();
            this.aMap.getUiSettings().setZoomControlsEnabled(false);
            this.aMap.getUiSettings().setGestureScaleByMapCenter(true);
            this.aMap.getUiSettings().setScaleControlsEnabled(false);
            this.setTrafficEnabled(AmapNaviPage.getInstance().isTrafficEnable());
            // The mute flag is static and shared with AmapRouteActivity. It is read from the
            // preference here, and when built-in voice is used the engine starts or stops speaking
            // to match.
            AmapRouteActivity.isMuteMode = NaviSettings.getBoolPrefWithDefault(this.context,
                    "SCALE_MUTA_CHANGE", false);
            if (this.naviEngine.getIsUseInnerVoice()) {
                if (AmapRouteActivity.isMuteMode) {
                    this.naviEngine.stopSpeak();
                } else {
                    this.naviEngine.startSpeak();
                }
            }

            this.broadcastPopup = new BroadcastPopup(this.context, true);
            this.broadcastPopup.setListener(this.popupListener);
            // refreshBottomControls and applyNaviOptions both touch views and the popup, so they
            // must follow findViews and the popup creation.
            this.refreshBottomControls();
            this.applyNaviOptions();
            // A usage record marking this view type and whether the eyrie view is enabled is sent
            // through LogUploader.
            PacketBuilder packet = new PacketBuilder(this.context, "navi", "10.0.700", "O011");
            JSONObject body = new JSONObject();
            body.put("amap_navi_viewType", "2");
            body.put("amap_navi_eyrie", eyrieEnabled ? "1" : "0");
            packet.setBody(body.toString());
            LogUploader.uploadRecord(packet, this.context);
            // Registered for time-change callbacks; onDestroy2 removes the registration.
            this.timeChangeReceiver = TimeChangeBroadcastReceiver.getInstance();
            this.timeChangeReceiver.addOnTimeChangeCallBack(this.context, this);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onCreate(Bundle bundle)");
        }
    }

    public final void onSaveInstanceState2(Bundle bundle) {
        try {
            this.naviView.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onSaveInstanceState(android.os.Bundle paramBundle)");
        }

    }

    /**
     * A non-null view is added filling the container, and the flag is set. A null view, or a
     * container not yet found, clears the flag without removing views added earlier.
     */
    public final void addTimeKmView(View view) {
        try {
            if (view != null && this.timeAndKmLayout != null) {
                this.isCustomBottomShown = true;
                this.timeAndKmLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                this.isCustomBottomShown = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        this.naviView.setOnCameraChangeListener(listener);
    }

    /**
     * 设置地图加载完成监听器，转发到内部导航视图。
     *
     * @param listener 地图加载完成监听器
     */
    public final void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        this.naviView.setOnMapLoadedListener(listener);
    }

    /**
     * 设置地图触摸监听器，转发到内部导航视图。
     *
     * @param listener 地图触摸监听器
     */
    public final void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        this.naviView.setOnMapTouchListener(listener);
    }

    /**
     * 设置标记点击监听器，转发到内部导航视图。
     *
     * @param listener 标记点击监听器
     */
    public final void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        this.naviView.setOnMarkerClickListener(listener);
    }

    /**
     * 设置折线点击监听器，转发到内部导航视图。
     *
     * @param listener 折线点击监听器
     */
    public final void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
        this.naviView.setOnPolylineClickListener(listener);
    }

    /**
     * 在地图上添加导航标记。
     *
     * @param markerOptions 自定义标记选项
     */
    public final void addMarker(AMapNaviMarkerOptions markerOptions) {
        // The created Marker is kept under its options object, so updateMarker and removeMarker
        // need that same options instance; null options are ignored, and failures such as a
        // missing position are printed.
        if (markerOptions != null) {
            try {
                Marker marker = this.aMap.addMarker((new MarkerOptions()).position(
                        new LatLng(markerOptions.getPosition().getLatitude(), markerOptions.getPosition().getLongitude()))
                        .icon(markerOptions.getBitmapDescriptor()).zIndex(markerOptions.getzIndex()).title(markerOptions.getTitle()));
                // A second add with an equal options key replaces the map entry while the earlier
                // Marker stays on the map.
                this.markerMap.put(markerOptions, marker);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加导航视图监听器。
     *
     * @param listener AMap 导航视图监听器
     */
    public final void setNaviViewListener(AMapNaviViewListener listener) {
        // The listener is added to naviView and also kept for the custom-mode callbacks in
        // onClick, togglePreview and toggleNaviPause; a null listener changes nothing.
        if (listener != null) {
            this.naviView.addAMapNaviViewListener(listener);
            this.naviViewListener = listener;
        }
    }

    /**
     * 设置自定义导航视图配置选项。
     *
     * @param options 导航视图配置
     */
    public final void setViewOptions(AMapNaviViewOptions options) {
        // This switches the instance into custom mode. To affect findViews, the he view model and
        // the default-options check, it must be called before onCreate2; afterwards,
        // applyViewOptions pushes options to naviView.
        this.viewOptions = options;
        this.isCustomView = true;
    }

    /**
     * 更新平行道路状态（辅道/高架）。
     *
     * @param status 平行道路状态
     */
    public final void updateParallelRoadStatus(AMapNaviParallelRoadStatus status) {
        // Emulator navigation always hides both switches. Otherwise the flag is the sum of the
        // parallel and elevated states, and 0 hides both; a state of 1 selects its button, 2
        // deselects it, and the logo margins are recomputed in every non-emulator case.
        if (status != null) {
            try {
                if (this.naviType == 2) {
                    this.roadSwitchButton.setVisibility(View.GONE);
                    // The elevate switch uses INVISIBLE, not GONE, so it keeps its space;
                    // updateLogoMargins and updateTimeAndKmLayout read its width.
                    this.elevateSwitchButton.setVisibility(View.INVISIBLE);
                    return;
                }

                // A nonzero sum also clears the service area cards, since updateServiceAreas shows
                // them only when parallelRoadFlag is 0.
                this.parallelRoadFlag = status.getmParallelRoadStatusFlag() + status.getmElevatedRoadStatusFlag();
                if (this.parallelRoadFlag == 0) {
                    this.roadSwitchButton.setVisibility(View.GONE);
                    this.elevateSwitchButton.setVisibility(View.INVISIBLE);
                } else {
                    this.updateServiceAreas(null);
                    if (status.getmParallelRoadStatusFlag() != 0) {
                        this.roadSwitchButton.setVisibility(View.VISIBLE);
                        if (status.getmParallelRoadStatusFlag() == 1) {
                            this.roadSwitchButton.setSelected(true);
                        }

                        if (status.getmParallelRoadStatusFlag() == 2) {
                            this.roadSwitchButton.setSelected(false);
                        }
                    } else {
                        this.roadSwitchButton.setVisibility(View.GONE);
                    }

                    if (status.getmElevatedRoadStatusFlag() != 0) {
                        this.elevateSwitchButton.setVisibility(View.VISIBLE);
                        if (status.getmElevatedRoadStatusFlag() == 1) {
                            this.elevateSwitchButton.setSelected(true);
                        }

                        if (status.getmElevatedRoadStatusFlag() == 2) {
                            this.elevateSwitchButton.setSelected(false);
                        }
                    } else {
                        this.elevateSwitchButton.setVisibility(View.INVISIBLE);
                    }
                }

                this.updateLogoMargins();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 更新速度显示。
     *
     * @param location 导航位置信息
     */
    public final void updateSpeed(AMapNaviLocation location) {
        // A location of type 1 shows "--". Otherwise the speed is cast to int, which truncates, so
        // 59.9 displays as "59".
        try {
            if (1 == location.getLocationType()) {
                naviView.setSpeed("--");
            } else {
                naviView.setSpeed(String.valueOf((int) location.getSpeed()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示路况通知弹窗。
     *
     * @param data 路况通知数据
     */
    public final void showRouteNotify(AMapNaviRouteNotifyData data) {
        // The popup is created once and reused. New data replaces the old content, and any suggest
        // popup is dismissed so the two do not overlap.
        if (this.routeNotifyPopup == null) {
            this.routeNotifyPopup = new ForbiddenTipPopup(this.context);
            this.routeNotifyPopup.setAnimationStyle(
                    R.style.navi_lbs_popup_anim);
        }

        this.routeNotifyPopup.updateNotify(data);
        this.showPopupWindow(this.routeNotifyPopup);
        if (this.suggestPopup != null) {
            this.suggestPopup.dismiss();
        }

    }

    /**
     * 更新导航信息（UI 布局）。
     *
     * @param info 内部导航信息
     */
    public final void updateNaviInfo(InnerNaviInfo info) {
        // The info is cached for onUpdate, then the remaining-info rows, both panels, the road
        // name and the arrival text are refreshed. In custom mode the next-turn view gets the
        // bitmap when one is provided and the icon type otherwise; null input is ignored.
        if (info != null) {
            try {
                this.currentNaviInfo = info;
                this.updateRemainingInfo(info);
                this.landInfoLayout.updateNaviInfo(info);
                this.portInfoLayout.updateNaviInfo(info);
                this.roadNameText.setText(info.getCurrentRoadName());
                this.updateRoadNameVisibility();
                this.updateEtaText(info);
                if (this.isCustomView && this.nextTurnTipView != null) {
                    if (info.getIconBitmap() != null) {
                        this.nextTurnTipView.setIconBitmap(info.getIconBitmap());
                    } else {
                        this.nextTurnTipView.setIconType(info.getIconType());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 更新禁行避让信息。
     *
     * @param info 导航信息（含禁行信息）
     */
    public final void updateNotAvoidInfo(NaviInfo info) {
        // Only valid avoid information is kept; anything else clears the field, so the tip
        // disappears at the updateForbiddenLayout call below. An empty limit text leaves the
        // previous reason text in place.
        try {
            if (info != null && info.getNotAvoidInfo() != null && info.getNotAvoidInfo().isValid()) {
                this.notAvoidInfo = info.getNotAvoidInfo();
                String limitText = AMapNotAvoidInfo.getLimitText(this.notAvoidInfo.type);
                if (!TextUtils.isEmpty(limitText)) {
                    this.forbiddenText.setText(limitText);
                }

                // The distance label is shown only for a positive distance to the car; a distance
                // of 0 or less hides it.
                if (this.notAvoidInfo.distToCar > 0) {
                    this.forbiddenLabel.setVisibility(View.VISIBLE);
                    this.forbiddenLabel.setText(NaviUiUtil.formatDistance(this.notAvoidInfo.distToCar));
                } else {
                    this.forbiddenLabel.setVisibility(View.GONE);
                }
            } else {
                this.notAvoidInfo = null;
            }

            this.updateForbiddenLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置方向指示视图。
     *
     * @param view 方向视图
     */
    public final void setDirectionView(DirectionView view) {
        // Host-supplied views are registered with naviView with the flag false, unlike the
        // built-in ones from findViews; null arguments are ignored throughout these setters.
        if (view != null) {
            this.directionView2 = view;
            this.naviView.setDirectionView(view, false);
        }
    }

    /**
     * 设置车道指示视图。
     *
     * @param view 车道视图
     */
    public final void setDriveWayView(DriveWayView view) {
        if (view != null) {
            this.drivewayView2 = view;
            this.naviView.setDriveWayView(view, false);
        }
    }

    /**
     * 设置下一转向提示视图。
     *
     * @param view 转向提示视图
     */
    public final void setNextTurnTipView(NextTurnTipView view) {
        if (view != null) {
            this.nextTurnTipView = view;
        }
    }

    /**
     * 设置全览按钮视图。
     *
     * @param buttonView 全览按钮
     */
    public final void setOverviewButtonView(OverviewButtonView buttonView) {
        if (buttonView != null) {
            this.overviewButton = buttonView;
            this.naviView.setOverviewButtonView(buttonView, false);
        }
    }

    /**
     * 设置交通按钮视图。
     *
     * @param trafficButton 交通按钮
     */
    public final void setTrafficButtonView(TrafficButtonView trafficButton) {
        if (trafficButton != null) {
            this.trafficButtonView = trafficButton;
            this.naviView.setTrafficButtonView(trafficButton, false);
        }
    }

    /**
     * 设置交通进度条视图。
     *
     * @param progressBar 交通进度条
     */
    public final void setTrafficProgressBar(TrafficProgressBar progressBar) {
        if (progressBar != null) {
            this.naviView.setTrafficProgressBar(progressBar, false);
        }
    }

    /**
     * 设置缩放按钮视图。
     *
     * @param buttonView 缩放按钮
     */
    public final void setZoomButtonView(ZoomButtonView buttonView) {
        if (buttonView != null) {
            this.naviView.setZoomButtonView(buttonView, false);
        }
    }

    /**
     * 设置是否显示实时路况。
     *
     * @param enabled 是否启用
     */
    public final void setTrafficEnabled(boolean enabled) {
        // Needs aMap, so this works only after onCreate2. The traffic button's selected state is
        // kept equal to the map's traffic setting.
        this.aMap.setTrafficEnabled(enabled);
        if (this.tmcButton != null) {
            this.tmcButton.setSelected(enabled);
        }
    }

    /**
     * 设置路线上各标记的可见性，转发到内部导航视图。
     */
    public final void setRouteMarkerVisible(boolean startVisible, boolean endVisible, boolean viaVisible,
                                            boolean startCarTag, boolean endHouseTag) {
        this.naviView.setRouteMarkerVisible(startVisible, endVisible, viaVisible, startCarTag, endHouseTag);
    }

    /**
     * 更新服务区信息布局。
     *
     * @param infos 服务区信息数组
     */
    public final void updateServiceAreas(AMapServiceAreaInfo[] infos) {
        // The cards appear only when all of these hold: a non-empty array, no parallel-road
        // switches, portrait, service details enabled, show mode 1 and no intersection image. Any
        // failing condition, including a null array, hides both cards.
        try {
            if (infos != null && infos.length != 0 && this.parallelRoadFlag == 0 && !this.isLandscape
                    && AMapNavi.getInstance(this.context).getServiceAreaDetailsEnable()
                    && this.naviView.getMapShowMode() == 1 && !this.crossImageShown) {
                if (infos.length > 0) {
                    this.serviceLayout.setVisibility(View.GONE);
                    this.serviceMoreLayout.setVisibility(View.VISIBLE);
                    AMapServiceAreaInfo firstInfo = infos[0];
                    if (firstInfo == null || TextUtils.isEmpty(firstInfo.getName()) || firstInfo.getRemainDist() <= 0) {
                        this.serviceMoreLayout.setVisibility(View.GONE);
                    }

                    String name = firstInfo.getName();
                    // A name that is exactly the toll-station or service-area word is kept;
                    // otherwise those words are removed, so a name ending in the service-area word
                    // keeps only its prefix.
                    if (!name.equals("收费站") && !name.equals("服务区")) {
                        name = name.replace("收费站", "").replace("服务区", "");
                    }

                    Drawable background;
                    Drawable innerBackground;
                    Drawable icon;
                    // Type 1 uses the blue backgrounds and the fee icon; other types use the plain
                    // pair and the rest icon. The icon is drawn beside the name only when the
                    // detail mask is 0.
                    if (firstInfo.getType() == 1) {
                        background = this.cornerBlueDrawable;
                        innerBackground = this.cornerSmallBlueDrawable;
                        icon = this.serviceFeeDrawable;
                    } else {
                        background = this.cornerDrawable;
                        innerBackground = this.cornerSmallDrawable;
                        icon = this.restIconDrawable;
                    }

                    this.serviceMoreLayout2.setBackground(background);
                    this.serviceMoreInner.setBackground(innerBackground);
                    if (firstInfo.getDetail() > 0) {
                        this.serviceMoreIconLayout.setVisibility(View.VISIBLE);
                        int detail = firstInfo.getDetail();
                        int shownCount = 0;
                        // Each of the six bits maps to one icon, and at most three set bits are
                        // shown. For example, detail 45 (binary 101101) sets bits 0, 2, 3 and 5,
                        // so icons 0, 2 and 3 show, and icon 5 is hidden as the fourth.
                        for (int index = 0; index < 6; index++) {
                            boolean hasService = (detail >> index & 1) == 1;
                            if (hasService) {
                                shownCount++;
                            }

                            // 最多显示三个服务图标
                            this.serviceMoreIcons[index].setVisibility(shownCount <= 3 && hasService ? View.VISIBLE : View.GONE);
                        }

                        this.serviceNameMoreText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                                null);
                        // The name is pushed down by dipToPx(5) so it sits below the icon row.
                        this.serviceNameMoreText.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                        LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) this.serviceNameMoreText
                                .getLayoutParams();
                        nameLayoutParams.setMargins(nameLayoutParams.leftMargin, NaviUiUtil.dipToPx(this.context, 5),
                                nameLayoutParams.rightMargin, nameLayoutParams.bottomMargin);
                        this.serviceNameMoreText.setLayoutParams(nameLayoutParams);
                        this.serviceDistanceText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) this.serviceContainerLayout
                                .getLayoutParams();
                        // This top margin of 4 is in raw pixels and is not passed through dipToPx,
                        // unlike the margins around it.
                        containerLayoutParams.setMargins(0, 4, 0, 0);
                        this.serviceContainerLayout.setLayoutParams(containerLayoutParams);
                        FrameLayout.LayoutParams serviceLayoutParams = (FrameLayout.LayoutParams) this.serviceLayout
                                .getLayoutParams();
                        serviceLayoutParams.setMargins(serviceLayoutParams.leftMargin, serviceLayoutParams.topMargin,
                                serviceLayoutParams.rightMargin, NaviUiUtil.dipToPx(this.context, 78));
                        this.serviceLayout.setLayoutParams(serviceLayoutParams);
                    } else {
                        this.serviceMoreIconLayout.setVisibility(View.GONE);
                        this.serviceNameMoreText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null,
                                null);
                        this.serviceNameMoreText.setGravity(Gravity.TOP | Gravity.RIGHT);
                        LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) this.serviceNameMoreText
                                .getLayoutParams();
                        nameLayoutParams.setMargins(nameLayoutParams.leftMargin, 0, nameLayoutParams.rightMargin,
                                nameLayoutParams.bottomMargin);
                        this.serviceNameMoreText.setLayoutParams(nameLayoutParams);
                        this.serviceDistanceText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) this.serviceContainerLayout
                                .getLayoutParams();
                        containerLayoutParams.setMargins(0, 0, 0, 0);
                        this.serviceContainerLayout.setLayoutParams(containerLayoutParams);
                        FrameLayout.LayoutParams serviceLayoutParams = (FrameLayout.LayoutParams) this.serviceLayout
                                .getLayoutParams();
                        serviceLayoutParams.setMargins(serviceLayoutParams.leftMargin, serviceLayoutParams.topMargin,
                                serviceLayoutParams.rightMargin, NaviUiUtil.dipToPx(this.context, 53));
                        this.serviceLayout.setLayoutParams(serviceLayoutParams);
                    }

                    this.serviceNameMoreText.setText(name);
                    SpannableStringBuilder distanceText = NaviUiUtil.distanceSpan(firstInfo.getRemainDist(), 20, 12);
                    this.serviceDistanceText.setText(distanceText);
                }

                // The second entry fills the other card; it is styled with the light pair instead
                // of the plain one, and its text holds the distance, not the name.
                if (infos.length >= 2) {
                    this.serviceLayout.setVisibility(View.VISIBLE);
                    AMapServiceAreaInfo secondInfo = infos[1];
                    if (secondInfo == null || TextUtils.isEmpty(secondInfo.getName())
                            || secondInfo.getRemainDist() <= 0) {
                        this.serviceLayout.setVisibility(View.GONE);
                    }

                    Drawable background;
                    Drawable innerBackground;
                    Drawable icon;
                    if (secondInfo.getType() == 1) {
                        background = this.cornerBlueDrawable;
                        innerBackground = this.cornerSmallBlueDrawable;
                        icon = this.serviceFeeDrawable;
                    } else {
                        background = this.cornerLightDrawable;
                        innerBackground = this.cornerSmallLightDrawable;
                        icon = this.restIconDrawable;
                    }

                    this.serviceFrontLayout.setBackground(background);
                    this.serviceFrontInner.setBackground(innerBackground);
                    int detail = secondInfo.getDetail();
                    if (detail > 0) {
                        int shownCount = 0;
                        for (int index = 0; index < 6; index++) {
                            boolean hasService = (detail >> index & 1) == 1;
                            if (hasService) {
                                shownCount++;
                            }

                            // 最多显示三个服务图标
                            this.serviceIcons[index].setVisibility(shownCount <= 3 && hasService ? View.VISIBLE : View.GONE);
                        }

                        this.serviceIconLayout.setVisibility(View.VISIBLE);
                        this.serviceNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        this.serviceNameText.setGravity(Gravity.RIGHT);
                    } else {
                        this.serviceIconLayout.setVisibility(View.GONE);
                        this.serviceNameText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null,
                                null);
                        this.serviceNameText.setGravity(Gravity.TOP | Gravity.RIGHT);
                    }

                    SpannableStringBuilder distanceText = NaviUiUtil.distanceSpan(secondInfo.getRemainDist(), 20, 12);
                    this.serviceNameText.setText(distanceText);
                }
            } else {
                this.serviceMoreLayout.setVisibility(View.GONE);
                this.serviceLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置自定义覆盖物数据。
     *
     * @param data 覆盖物数据
     * @return 是否设置成功
     */
    public final boolean setCommonOverlayData(String data) {
        // Overlay data is accepted only in custom mode; in default mode false is returned and
        // naviView is not called.
        return this.isCustomView ? this.naviView.setCommonOverlayData(data) : false;
    }

    /**
     * 重置地图显示模式为跟随模式。
     */
    public final void resetMapShowMode() {
        if (!this.isCustomView) {
            this.naviView.updateMapShowMode(1);
        }
    }

    /**
     * 导航开始时的处理。
     *
     * @param naviMode 导航类型
     */
    public final void onNaviStart(int naviMode) {
        // The navigation type is updated before refreshBottomControls reads it. Default mode also
        // returns to follow mode, and the Bluetooth, mute or volume toast is shown last.
        try {
            this.naviType = naviMode;
            this.naviView.onNaviStart();
            if (!this.isCustomView) {
                this.naviView.updateMapShowMode(1);
            }

            this.refreshBottomControls();
            this.showBluetoothToast();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 向中部区域添加自定义视图。
     *
     * @param overlayView 自定义视图
     */
    public final void addOverlayView(View overlayView) {
        // Views are added with wrap-content size; their visibility is then governed by
        // updateMiddleView and applyViewOptions.
        if (overlayView != null && this.middleLayout != null) {
            this.middleLayout.addView(overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * 更新已有标记的样式（位置、Z 轴顺序、图片）。
     *
     * @param markerOptions 新的标记选项
     */
    public final void updateMarker(AMapNaviMarkerOptions markerOptions) {
        // Only a marker added through addMarker with the same options instance is found. A null
        // position or icon leaves that property unchanged.
        if (markerOptions != null) {
            Marker marker = this.markerMap.get(markerOptions);
            if (marker != null) {
                if (markerOptions.getPosition() != null) {
                    marker.setPosition(new LatLng(markerOptions.getPosition().getLatitude(),
                            markerOptions.getPosition().getLongitude()));
                }

                // A zIndex of exactly 0 is treated as unset, so an update cannot move a marker
                // back to zIndex 0.
                if (markerOptions.getzIndex() != 0.0F) {
                    marker.setZIndex(markerOptions.getzIndex());
                }

                if (markerOptions.getBitmapDescriptor() != null) {
                    marker.setIcon(markerOptions.getBitmapDescriptor());
                }

            }
        }
    }

    /**
     * 更新视图选项。
     *
     * @param options 选项设置
     */
    public final void applyViewOptions(AMapNaviViewOptions options) {
        // The options are applied to naviView and the shared custom-mode visibilities refreshed.
        // Lock centre, padding, screen brightness, cross filtering, the settings buttons and the
        // panel visibilities follow only in custom mode.
        if (options != null) {
            this.viewOptions = options;
            this.naviView.setViewOptions(options);
            this.updateTrafficLightVisibility();
            this.updateNextRoadInfo();
            this.updatePreviewVisibility();
            this.updatePortInfoLayout();
            this.updateCompassVisibility();

            try {
                if (this.isCustomView) {
                    this.updatePreviewVisibility2();
                    this.updateMapPadding();
                    AMapNavi.getInstance(this.context).getNaviSetting()
                            .setScreenAlwaysBright(this.viewOptions.isScreenAlwaysBright());
                    AMapNavi.getInstance(this.context).getNaviSetting()
                            .SetFilterShowCrossMessageStatus(this.viewOptions.isEyrieCrossDisplay());
                    // 设置菜单
                    boolean isSettingMenu = this.viewOptions.isSettingMenuEnabled();
                    this.settingsPortButton.setVisibility(isSettingMenu ? View.VISIBLE : View.GONE);
                    // The landscape settings button stays visible in emulator mode even with the
                    // menu disabled, because there it acts as the pause control.
                    this.settingsLandButton.setVisibility(!isSettingMenu
                            && AMapNavi.getInstance(this.context).getNaviType() != 2 ? View.GONE : View.VISIBLE);
                    if (!this.viewOptions.isLayoutVisible()) {
                        this.zoomLayout.setVisibility(View.GONE);
                    }

                    this.middleLayout.setVisibility(!this.viewOptions.isLayoutVisible() ? View.GONE : View.VISIBLE);
                    this.updateLandInfoLayout();
                    this.updateInfoLayoutVisibility();
                    this.updateLogoMargins();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 设置是否显示车辆覆盖物。
     *
     * @param visible 是否显示车辆覆盖物
     */
    public final void setCarOverlayVisible(boolean visible) {
        this.naviView.setCarOverlayVisible(visible);
    }

    /**
     * 配置变化时的处理。
     */
    public final void onConfigurationChanged2() {
        // Orientation is taken from naviView and pushed to it and to the popup, then metrics and
        // padding are refreshed. In landscape the service cards are cleared, since they are
        // portrait only.
        try {
            this.isLandscape = this.naviView.isOrientationLandscape();
            this.naviView.setIsLandscapeScreen(this.isLandscape);
            if (this.broadcastPopup != null) {
                this.broadcastPopup.setLandscape(this.isLandscape);
            }

            this.updateScreenMetrics();
            this.updateMapPadding();
            if (this.isLandscape) {
                this.updateServiceAreas(null);
            }

            // A landscape flag combined with portrait-shaped metrics is logged as a layout error,
            // without changing anything.
            if (this.isLandscape && this.screenHeight > this.screenWidth) {
                NaviLog.record("layoutErr", "onConfigurationChanged err");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onConfigurationChanged(Configuration newConfig)");
        }

    }

    /**
     * 更新 GPS 状态显示。
     *
     * @param gpsStrength GPS 信号强度
     */
    public final void updateGpsStatus(int gpsStrength) {
        GpsStatus status = GpsStatus.of(gpsStrength);
        this.landInfoLayout.updateGpsStatus(status);
        this.portInfoLayout.updateGpsStatus(status);
    }

    /**
     * 设置自定义底部视图。
     *
     * @param view 底部视图
     */
    public final void setCustomBottomView(View view) {
        // Views without LayoutParams are ignored. The container is given the view's height at full
        // width, and the view is added with that same height.
        try {
            if (view != null && view.getLayoutParams() != null && this.customBottomLayout != null) {
                this.customBottomLayout.setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height));
                this.customBottomLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 移除标记。
     *
     * @param markerOptions 要移除的标记选项
     */
    public final void removeMarker(AMapNaviMarkerOptions markerOptions) {
        // The marker is removed from the map and destroyed, and its entry leaves markerMap.
        if (markerOptions != null) {
            Marker marker = this.markerMap.remove(markerOptions);
            if (marker != null) {
                marker.remove();
                marker.destroy();
            }
        }
    }

    /**
     * 设置是否显示红绿灯。
     *
     * @param visible 是否显示
     */
    public final void setTrafficLightsVisible(boolean visible) {
        this.naviView.setTrafficLightsVisible(visible);
    }

    /**
     * 导航视图恢复。
     */
    public final void onResume2() {
        try {
            this.naviView.onResume();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onResume()");
        }

    }

    /**
     * 锁定地图缩放级别。
     *
     * @param zoomLevel 缩放级别
     */
    public final void setLockZoom(int zoomLevel) {
        this.naviView.setLockZoom(zoomLevel);
    }

    /**
     * 设置是否显示拥堵信息。
     *
     * @param show 是否显示
     */
    public final void setShowDriveCongestion(boolean show) {
        this.naviView.setShowDriveCongestion(show);
    }

    /**
     * 导航视图暂停。
     */
    public final void onPause2() {
        try {
            this.naviView.onPause();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onPause()");
        }

    }

    /**
     * 锁定地图倾斜角度。
     *
     * @param angle 倾斜角
     */
    public final void setLockTilt(int angle) {
        this.naviView.setLockTilt(angle);
    }

    /**
     * 设置是否显示红绿灯视图。
     *
     * @param show 是否显示
     */
    public final void setShowTrafficLightView(boolean show) {
        this.naviView.setShowTrafficLightView(show);
    }

    /**
     * 导航销毁时的处理。
     */
    public final void onDestroy2() {
        // Teardown order: the receiver is unregistered, the custom views are cleared, the popups,
        // voice helper and status bar are released, the parent is emptied, the markers are
        // removed, speech is stopped, and naviView is destroyed last.
        try {
            if (!this.isCustomView) {
                NaviUiUtil.refreshActivity(this.activity);
            }

            if (this.timeChangeReceiver != null) {
                this.timeChangeReceiver.removeOnTimeChangeCallBack(this.context, this);
            }

            if (this.isCustomBottomShown) {
                this.timeAndKmLayout.removeAllViews();
            }

            if (this.routeNotifyPopup != null) {
                this.routeNotifyPopup.destroy();
                this.routeNotifyPopup = null;
            }

            if (this.suggestPopup != null) {
                this.suggestPopup.dismiss();
                this.suggestPopup = null;
            }

            // The popup is dismissed first: its dismiss listener posts message 2, which the
            // removal below then drops with the rest.
            if (this.broadcastPopup != null) {
                this.broadcastPopup.dismiss();
            }

            if (this.messageHandler != null) {
                this.messageHandler.removeCallbacksAndMessages(null);
            }

            if (this.helper != null) {
                this.helper.release();
            }

            if (this.statusBarView != null) {
                this.statusBarView.onDestroy();
            }

            if (this.parentView != null) {
                this.parentView.removeAllViews();
            }

            if (this.markerMap != null) {
                // removeMarker takes each entry out of markerMap, so the loop walks a copy of the
                // keys; clear runs afterwards.
                for (AMapNaviMarkerOptions options : new java.util.ArrayList<>(this.markerMap.keySet())) {
                    this.removeMarker(options);
                }
                this.markerMap.clear();
            }

            // Built-in voice is stopped only in default mode; the page callback is told to stop
            // speaking in both modes.
            if (!this.isCustomView && this.naviEngine.getIsUseInnerVoice()) {
                this.naviEngine.stopSpeak();
            }

            try {
                INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
                if (callback != null) {
                    callback.onStopSpeaking();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // naviView is destroyed after everything that might still call into it has been
            // released.
            this.naviView.onDestroy();

        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onDestroy()");
        }

    }

    /**
     * 更新地图显示模式。
     *
     * @param mode 地图显示模式
     */
    public final void setAutoZoomCustom(int mode) {
        // This changes the map show mode, despite the method name; 1 is follow and 2 is overview,
        // as in setFollowMode and setOverviewMode.
        this.naviView.updateMapShowMode(mode);
    }

    /**
     * In custom mode only, this calls NaviUiUtil.refreshActivity with the activity, the same call that
     * onNaviViewLoaded and onDestroy2 make in default mode.
     */
    public final void syncAutoViewRoute() {
        if (this.isCustomView) {
            NaviUiUtil.refreshActivity(this.activity);
        }
    }

    public final void syncAutoViewSuggest() {
        if (this.isCustomView) {
            NaviUiUtil.refreshActivity(this.activity);
        }
    }

    /**
     * 退出导航。
     */
    public final void onExitClick() {
        this.closeNavi();
    }

    /**
     * 返回路况是否打开。
     *
     * @return 路况是否开启
     */
    public final boolean isTrafficEnabled() {
        return this.aMap.isTrafficEnabled();
    }

    /**
     * 到达目的地时隐藏导航控件。
     */
    public final void showArrivedEnd() {
        // These views are hidden outright, without animation; the forbidden tip is re-evaluated
        // after naviView has recorded the arrival, so isArrivedEnd is already true.
        this.keepOnCaption.setVisibility(View.GONE);
        this.tmcButton.setVisibility(View.GONE);
        this.broadcastButton.setVisibility(View.GONE);
        this.roadNameText.setVisibility(View.GONE);
        this.remainingInfoLayout.setVisibility(View.GONE);
        this.expectInfoLayout.setVisibility(View.GONE);
        this.naviView.onArrivedEnd();
        this.updateForbiddenLayout();
    }

    /**
     * 返回导航视图是否处于横屏模式。
     *
     * @return 是否横屏
     */
    public final boolean isLandscape() {
        return this.isLandscape;
    }

    /**
     * 导航视图尺寸变化时更新布局。
     */
    public final void onLayoutChanged() {
        try {
            // Nothing happens unless naviView's size differs from the stored size, which avoids
            // repeating the full layout pass on every layout callback.
            if (this.viewHeight != this.naviView.getHeight() || this.viewWidth != this.naviView.getWidth()) {
                this.viewHeight = this.naviView.getHeight();
                this.viewWidth = this.naviView.getWidth();
                this.refreshLayoutForOrientation();
                this.updatePreviewVisibility2();
                this.updateMapPadding();
                // In default mode the intersection view is laid out against the display size; in
                // custom mode it uses naviView's own size.
                if (!this.isCustomView) {
                    this.isLandscape = this.naviView.isOrientationLandscape();
                    this.updateScreenMetrics();
                    this.naviView.layoutIntersectionView(this.isLandscape, this.screenWidth, this.screenHeight);
                } else {
                    this.naviView.layoutIntersectionView(this.isLandscape, this.viewWidth, this.viewHeight);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "LbsNaviView", "onLayout(boolean changed, int left, int top, int right, int bottom)");
        }

    }

    /**
     * 触发可见的退出按钮并关闭弹窗。
     */
    public final void dismissPopups() {
        // Clicking each visible exit button runs the same onClick branch a user tap would, so the
        // result is a confirm panel or an immediate close depending on the mode; the visible
        // popups are then dismissed.
        if (this.exitPortButton != null && this.exitPortButton.isShown()) {
            this.exitPortButton.performClick();
        }

        if (this.exitLandButton != null && this.exitLandButton.isShown()) {
            this.exitLandButton.performClick();
        }

        if (this.exitSimButton != null && this.exitSimButton.isShown()) {
            this.exitSimButton.performClick();
        }

        if (this.routeNotifyPopup != null && this.routeNotifyPopup.isShowing()) {
            this.routeNotifyPopup.dismiss();
        }

        if (this.suggestPopup != null && this.suggestPopup.isShowing()) {
            this.suggestPopup.dismiss();
        }

    }

    /**
     * 返回地图中心点的X坐标。
     *
     * @return 地图中心点X坐标
     */
    public final double getMapCenterX() {
        return this.mapCenterX;
    }

    /**
     * 返回地图中心点的Y坐标。
     *
     * @return 地图中心点Y坐标
     */
    public final double getMapCenterY() {
        return this.mapCenterY;
    }

    /**
     * 返回地图当前锁定级别
     */
    public final int getLockZoom() {
        return this.naviView.getLockZoom();
    }

    /**
     * 返回锁定的地图角度
     */
    public final int getLockTilt() {
        return this.naviView.getLockTilt();
    }

    /**
     * 返回导航过程中视角模式
     */
    public final int getNaviMode() {
        return this.naviView.getNaviMode();
    }

    /**
     * 返回是否自动缩放地图
     */
    public final boolean isAutoChangeZoom() {
        return this.viewOptions.isAutoChangeZoom();
    }

    /**
     * 返回导航视图的地图
     */
    public final AMap getAMap() {
        return this.aMap;
    }

    /**
     * 切换到全览模式。
     */
    public final void setOverviewMode() {
        this.naviView.updateMapShowMode(2);
    }

    /**
     * 设置导航跟随模式。
     */
    public final void setFollowMode() {
        this.naviView.updateMapShowMode(1);
    }

    /**
     * 返回是否显示了路口图像
     *
     * @return 是否显示了路口图像
     */
    public final boolean isShowCrossImage2() {
        return this.crossImageShown;
    }

    /**
     * 放大地图
     */
    public final void zoomIn() {
        this.naviView.zoomIn();
    }

    /**
     * 缩小地图
     */
    public final void zoomOut() {
        this.naviView.zoomOut();
    }

    /**
     * These listener methods are intentionally empty; returning false from onNaviBackClick reports
     * that this instance did not handle the back action.
     */
    @Override
    public final void onLockMap(boolean locked) {

    }

    @Override
    public final boolean onNaviBackClick() {
        return false;
    }

    @Override
    public final void onNaviCancel() {

    }

    @Override
    public final void onNaviSetting() {

    }

    @Override
    public final void onNaviTurnClick() {

    }

    @Override
    public final void onNextRoadClick() {

    }

    @Override
    public final void onScanViewButtonClick() {

    }

    /**
     * 导航消息处理器，负责播报弹窗倒计时与退出面板自动隐藏
     */
    private static final class NaviMessageHandler extends Handler {
        /**
         * The view is held through a WeakReference, so delayed messages do not keep the instance
         * from being collected; once it is gone, messages are dropped.
         */
        private WeakReference<LbsNaviView> viewRef;

        /**
         * Bound to the main looper, so messages run on the UI thread wherever they were sent from.
         */
        NaviMessageHandler(LbsNaviView view) {
            super(Looper.getMainLooper());
            this.viewRef = new WeakReference<>(view);
        }

        /**
         * Message 1 ticks the popup countdown, message 2 resets it and stops the ticking, and
         * message 3 hides the exit panel.
         */
        @Override
        public final void handleMessage(Message message) {
            try {
                LbsNaviView view = this.viewRef.get();
                if (view == null) {
                    return;
                }

                switch (message.what) {
                    // When the countdown reaches 0, all pending messages are removed and the popup
                    // is dismissed; its dismiss listener then sends message 2.
                    case 1:
                        BroadcastPopup.refreshCountdown();
                        if (BroadcastPopup.getCountdown() == 0) {
                            this.removeCallbacksAndMessages(null);
                            view.broadcastPopup.dismiss();
                        }

                        // The tick repeats every 1000 ms only while isHandlingTimer is true, so a
                        // dismiss that clears the flag ends the loop.
                        if (view.isHandlingTimer) {
                            this.sendEmptyMessageDelayed(1, 1000L);
                        }
                        break;
                    // Resets the countdown for the next time the popup opens and stops the tick
                    // loop.
                    case 2:
                        BroadcastPopup.resetCountdown();
                        view.isHandlingTimer = false;
                        this.removeMessages(1);
                        break;
                    // Fires 10 seconds after showExitPanel unless hideExitPanel has already
                    // removed it.
                    case 3:
                        view.hideExitPanel();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
