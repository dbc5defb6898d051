package com.brivodor.everyday.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.brivodor.everyday.ui.mine.adapter.PlaceAdapter;
import com.garleria.quakewarning.R;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 11: the shelter search PlaceActivity makes (type 200400, 5 km, 7 results) listed by PlaceAdapter, nearest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShelterListTest {
    @Test
    public void nearestSheltersWithinFiveKilometresFirst() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PoiSearchV2.Query query = new PoiSearchV2.Query("", "200400", "028");
        query.setPageSize(7);
        PoiSearchV2 search = new PoiSearchV2(activity, query);
        search.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(30.6574, 104.066), 5000));
        AtomicReference<PoiResultV2> found = new AtomicReference<>();
        search.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
            @Override public void onPoiSearched(PoiResultV2 result, int code) { found.set(result); }
            @Override public void onPoiItemSearched(com.amap.api.services.core.PoiItemV2 item, int code) {}
        });
        search.searchPOIAsyn();
        shadowOf(Looper.getMainLooper()).idle();

        PlaceAdapter adapter = new PlaceAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setList(found.get().getPois());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals(7, list.getChildCount());
        assertEquals("天府广场应急避难场所", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("成都市锦江区人民南路一段86号", ((TextView) list.getChildAt(0).findViewById(R.id.address)).getText().toString());
        assertEquals("成都市体育中心应急避难场所", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        for (int i = 1; i < adapter.getData().size(); i++) {
            assertTrue(adapter.getData().get(i - 1).getDistance() <= adapter.getData().get(i).getDistance());
        }
    }
}
