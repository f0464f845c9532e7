package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.constants.ApiUrls;
import com.cydanor.server.BackendRule;
import com.cydanor.server.PartyBackend;
import com.cydanor.server.ShopBackend;
import com.lzy.okgo.OkGo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/** Jobs 1 and 2: the shop home lists the goods on sale under the headlines, and the search finds goods by name. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void shopHomeListsTheGoodsOnSale() throws Exception {
        ShopScreens.goodsOnSale();
        PartyBackend.addHeadline("新品上架");
        // Opened from a live room as GiftPoolActivity (the main tab's GiftPoolFragment shows the same list).
        GiftPoolActivity home = Robolectric.buildActivity(GiftPoolActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rv);
        Screens.waitUntil(() -> grid.getAdapter().getItemCount() >= 2);
        List<String> titles = ShopScreens.rowTexts(grid, R.id.tv_title);
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("龙井茶", "白瓷杯")));
        // The headline marquee shows the operator's headlines.
        ViewGroup headlines = home.findViewById(R.id.marqueeView);
        Screens.waitUntil(() -> headlines.getChildCount() == 1);
        assertEquals("新品上架", ((TextView) headlines.getChildAt(0)).getText().toString());
    }

    @Test
    public void searchFindsGoodsByName() throws Exception {
        String category = ShopBackend.addCategory("文具", "0");
        ShopBackend.addGoods("m3", "文具店", category, "钢笔墨水", "蓝色", "8.00", 5);
        ShopBackend.addGoods("m3", "文具店", category, "铅笔", "HB", "1.00", 5);
        // The search box of the shop home opens the goods list this way.
        Intent intent = new Intent().putExtra("from_where", "2").putExtra("pid", "").putExtra("pname", "");
        SortContentActivity search = Robolectric.buildActivity(SortContentActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rv);
        // The list first shows every goods, then the search narrows it.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() >= 2);

        ((EditText) search.findViewById(R.id.search_et)).setText("墨水");

        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("钢笔墨水"), ShopScreens.rowTexts(list, R.id.tv_title));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyPicture() throws Exception {
        Intent intent = new Intent().putExtra("from_where", "2").putExtra("pid", "").putExtra("pname", "");
        SortContentActivity search = Robolectric.buildActivity(SortContentActivity.class, intent).setup().get();

        ((EditText) search.findViewById(R.id.search_et)).setText("没有这种商品");

        Screens.waitUntil(() -> search.findViewById(R.id.iv_show).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** A shop's load-more that fails for want of network is asked again from the same place, so no goods are skipped. */
    @Test
    public void aFailedLoadMoreInAShopSkipsNoGoods() throws Exception {
        String category = ShopBackend.addCategory("零食", "0");
        for (int i = 1; i <= 12; i++) ShopBackend.addGoods("m5", "零食铺", category, "饼干" + i, "一包", "5.00", 5);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("merchants_id", "m5")).setup().get();
        RecyclerView grid = shop.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        String url = ApiUrls.singleMerchantListUrl;
        // Nothing listens on port 1: this load-more fails as with no network.
        ApiUrls.singleMerchantListUrl = "http://127.0.0.1:1/api/goods/singleMerchantList";
        try {
            shop.refreshLayout.autoLoadMore();
            Screens.waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            ApiUrls.singleMerchantListUrl = url;
        }
        shop.refreshLayout.autoLoadMore();
        Screens.waitUntil(() -> grid.getAdapter().getItemCount() == 12);
    }
}
