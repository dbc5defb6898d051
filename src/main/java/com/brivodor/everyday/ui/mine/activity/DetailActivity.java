/*
 * Shows one earthquake record passed in the intent under the key bean. Its text fields fill the
 * labels, its latitude and longitude centre the map and place a red marker, and its time string is
 * parsed to show how many days ago it happened. The map view has its own lifecycle, so the
 * activity forwards onCreate, onResume, onPause and onDestroy to it.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.brivodor.everyday.databinding.ActivityDetailBinding;
import com.brivodor.everyday.repository.bean.Data;
import com.garleria.quakewarning.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DetailActivity extends AdBaseActivity<BaseViewModel<?>, ActivityDetailBinding> {

    /**
     * Counts calendar days from the day of timestamp2 to today in the device's default time zone.
     * Both days are moved to midnight and the millisecond gap is divided by 86,400,000, dropping
     * any remainder. For example, a time two days ago at 23:00 and now at 08:00 become midnights
     * two days apart, giving 2. A time from earlier today gives 0, and a future day gives a
     * negative count.
     */
    public final int getDaysPassed(long timestamp2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timestamp2);

        // 将时分秒清零，以便只比较日期部分
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);

        long timeDiffMillis = calendar2.getTimeInMillis() - calendar1.getTimeInMillis();
        return (int) (timeDiffMillis / (24 * 60 * 60 * 1000));
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvNumber.setText("高德软件有限公司-" + mDataBinding.map.getMap().getTerrainApprovalNumber() + "-甲测资质11111093");
        Data bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            mDataBinding.map.getMap().getUiSettings().setZoomControlsEnabled(false);
            mDataBinding.textOne.setText(bean.getWeizhi());
            mDataBinding.textTwo.setText(bean.getLeve() + "级");
            mDataBinding.textThree.setText("地震深度：" + bean.getShendu() + "千米");
            // A null or empty distance shows a no-permission message instead of a distance.
            mDataBinding.textFour.setText(bean.getDistance() == null || bean.getDistance().isEmpty() ? "暂无权限" : "震中据您：" + bean.getDistance());
            mDataBinding.textFive.setText("经纬度：北纬" + bean.getWeidu() + "东经" + bean.getJingdu());
            mDataBinding.textSeven.setText("地震时间：" + bean.getAddtime());
            // The zoom is set first; the second update only moves the centre, so the zoom level of
            // 5 is kept.
            mDataBinding.map.getMap().moveCamera(CameraUpdateFactory.zoomTo(5));
            // weidu is used as latitude and jingdu as longitude; both must parse as decimal
            // numbers, or parseDouble throws NumberFormatException.
            mDataBinding.map.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(bean.getWeidu()), Double.parseDouble(bean.getJingdu()))));

            mDataBinding.map.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(bean.getWeidu()), Double.parseDouble(bean.getJingdu())))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red)));

            // 设置 SimpleDateFormat 对象，使用北京时区解析时间字符串
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); // 设置时区为北京时间
            // 将时间字符串解析为时间戳
            Date date = null;
            try {
                date = simpleDateFormat.parse(bean.getAddtime());
            } catch (ParseException e) {
                // An addtime that is not in the form yyyy-MM-dd HH:mm:ss ends the activity with
                // this RuntimeException.
                throw new RuntimeException(e);
            }

            // A count of 0 reads as today; any other count is shown as the number with a days-ago
            // suffix, so a future time shows a negative number.
            mDataBinding.textEight.setText(getDaysPassed(date == null ? 0 : date.getTime()) == 0 ? "今天" : getDaysPassed(date == null ? 0 : date.getTime()) + "天前");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the saved state passed on to create its map; the other lifecycle
        // overrides below forward their events to it in the same way.
        mDataBinding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDataBinding.map.onResume();
    }

    /**
     * 获取状态栏占位视图
     */
    @Override public View statusBarView() {
        return mDataBinding.vStatusBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initDataObserver() {

    }
}
