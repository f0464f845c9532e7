/*
 * Builds and sends the app's server calls through OkGo, with one static method per endpoint. Each
 * method reads the session token from UserSession, collects its arguments as string fields, tags
 * the request and passes the caller's ResultCallback to an endpoint-specific OkGo callback
 * wrapper. GET methods send the token and all fields as query parameters. POST methods append the
 * token to the URL, and many also repeat it as a form field. List arguments are flattened into
 * indexed field names such as ids[0], ids[1].
 */
package com.cydanor.ui.network;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.FinanceTypeBean;
import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiRequests {
    /**
     * Receives the outcome of one request: raw response text on success or an error text on
     * failure; both parameters are annotated nullable, so implementations must handle null.
     */
    public interface ResultCallback {
        void onSuccess(@Nullable String resultJson);
        void onError(@Nullable String errorMessage);
    }

    /**
     * The tag is handed to OkGo so that every request carrying it can be cancelled together
     * through OkGo's cancel-by-tag call.
     */
    public static void getFinanceIndex(String tag, ResultCallback callback) {
        String url = ApiUrls.financeIndexUrl;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        // Fields are collected in the map after the request is built; they only reach the request
        // when request.params(params) runs, just before execute.
        params.put("token", UserSession.getToken());
        request.params(params).execute(new FinanceIndexCallback(callback));
    }

    /**
     * The id travels next to the token as a GET query field, so the whole call is visible in the
     * URL.
     */
    public static void delPartyGoods(String tag, String id, ResultCallback callback) {
        String url = ApiUrls.delPartyGoodsUrl;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("id", id);
        request.params(params).execute(new DelPartyGoodsCallback(callback));
    }

    public static void getMerchantsIndex(String tag, ResultCallback callback) {
        String url = ApiUrls.merchantsIndexUrl;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        request.params(params).execute(new MerchantsIndexCallback(callback));
    }

    /**
     * Like getMerchantsIndex but against the V11 URL with an extra date field, sent exactly as the
     * caller formatted it.
     */
    public static void getMerchantsIndexV11(String tag, String date, ResultCallback callback) {
        String url = ApiUrls.merchantsIndexV11Url;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("date", date);
        request.params(params).execute(new MerchantsIndexV11Callback(callback));
    }

    /**
     * Chains build, params and execute in one expression; the request it sends matches the
     * local-variable style used elsewhere.
     */
    public static void tokenQuery(String tag, ResultCallback callback) {
        String url = ApiUrls.tokenQueryUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        OkGo.<String>get(url).tag(tag).params(params).execute(new TokenQueryCallback(callback));
    }

    public static void getProfitIndex(String tag, String date, String type, ResultCallback callback) {
        // The token is glued on with '?' by plain string concatenation, so it becomes the URL's
        // query string while date and type go in the POST form body.
        String url = ApiUrls.profitIndexUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("date", date);
        params.put("type", type);
        request.params(params).execute(new ProfitIndexCallback(callback));
    }

    /**
     * The int page is turned into text for the form, e.g. 2 becomes "2"; the token rides only in
     * the URL here.
     */
    public static void getMachineIndex(String tag, int page, ResultCallback callback) {
        String url = ApiUrls.machineIndexUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("page", String.valueOf(page));
        request.params(params).execute(new MachineIndexCallback(callback));
    }

    /**
     * This endpoint names the page field curr and fixes the page size at 20, so page 3 is sent as
     * curr=3&limit=20; other list calls use a field named page instead.
     */
    public static void getGoodsListIndex(String tag, int page, ResultCallback callback) {
        String url = ApiUrls.goodsListIndexUrl;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("curr", String.valueOf(page));
        params.put("limit", "20");
        request.params(params).execute(new GoodsListIndexCallback(callback));
    }

    public static void getMerchantInfo(String tag, ResultCallback callback) {
        String url = ApiUrls.merchantInfoUrl;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        request.params(params).execute(new MerchantInfoCallback(callback));
    }

    /**
     * Both type and order_no are passed through unchanged as query fields together with the token.
     */
    public static void getOrderDetails(String tag, String type, String orderNo, ResultCallback callback) {
        String url = ApiUrls.orderDetailsUrl;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("type", type);
        params.put("order_no", orderNo);
        request.params(params).execute(new OrderDetailsCallback(callback));
    }

    /**
     * The token is sent twice, once in the URL and once in the form body; the avatar and shop_img
     * values are plain strings, not files.
     */
    public static void updateMerchantInfo(String tag, String shopName, String telephone, String avatar, String shopImg, ResultCallback callback) {
        String url = ApiUrls.merchantInfoUpdateUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("shop_name", shopName);
        params.put("telephone", telephone);
        params.put("avatar", avatar);
        params.put("shop_img", shopImg);
        params.put("token", UserSession.getToken());
        request.params(params).execute(new MerchantInfoUpdateCallback(callback));
    }

    /**
     * A parameterless category listing: only the token is sent, as a GET query field.
     */
    public static void getCategoryIndex(String tag, ResultCallback callback) {
        String url = ApiUrls.categoryIndexUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        OkGo.<String>get(url).tag(tag).params(params).execute(new CategoryIndexCallback(callback));
    }

    /**
     * Posts pid and child_id with the token both in the URL and in the body.
     */
    public static void getGoodsCategoryChild(String tag, String pid, String childId, ResultCallback callback) {
        String url = ApiUrls.goodsCategoryChildUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("pid", pid);
        params.put("child_id", childId);
        OkGo.<String>post(url).tag(tag).params(params).execute(new GoodsCategoryChildCallback(callback));
    }

    /**
     * Same shape as getGoodsCategoryChild but with only pid besides the token.
     */
    public static void getCategoryChild(String tag, String pid, ResultCallback callback) {
        String url = ApiUrls.categoryChildUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("token", UserSession.getToken());
        OkGo.<String>post(url).tag(tag).params(params).execute(new CategoryChildCallback(callback));
    }

    /**
     * Uses a page field named page rather than curr, with no limit field.
     */
    public static void getPartyApplyList(String tag, int page, ResultCallback callback) {
        String url = ApiUrls.partyApplyListUrl;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("page", String.valueOf(page));
        request.params(params).execute(new PartyApplyListCallback(callback));
    }

    /**
     * Sends five applicant fields plus the token; business_name uses snake case, so the
     * server-side names differ from these parameter names.
     */
    public static void partyApplyMachine(String tag, String type, String address, String mobile, String name, String businessName, ResultCallback callback) {
        String url = ApiUrls.partyApplyMachineUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("type", type);
        params.put("address", address);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("business_name", businessName);
        params.put("token", UserSession.getToken());
        request.params(params).execute(new PartyApplyMachineCallback(callback));
    }

    /**
     * Unlike the other list methods, the ids are added straight onto the request rather than
     * through the map.
     */
    public static void partyDate(String tag, List<String> ids, ResultCallback callback) {
        String url = ApiUrls.partyDateUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        for (int i = 0; i < ids.size(); i++) {
            // For ["7","9"] this produces ids[0]=7 and ids[1]=9; an empty list adds no id fields,
            // and only the token goes in the body.
            request.params("ids[" + i + "]", ids.get(i));
        }
        params.put("token", UserSession.getToken());
        // The token map is added after the indexed ids; both sets end up on the same request
        // before it is sent.
        request.params(params).execute(new PartyDateCallback(callback));
    }

    /**
     * Combines curr paging with a fixed limit of 20 plus type and status filters, all as GET query
     * fields.
     */
    public static void getOrderListV1(String tag, int page, String type, String status, ResultCallback callback) {
        String url = ApiUrls.orderListV1Url;
        Map<String, String> params = new HashMap<>();
        GetRequest<String> request = OkGo.<String>get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("curr", String.valueOf(page));
        params.put("limit", "20");
        params.put("type", type);
        params.put("status", status);
        request.params(params).execute(new OrderListV1Callback(callback));
    }

    /**
     * types becomes indexed keys in the same map as the scalar fields; because a HashMap is used,
     * the order of fields in the body is not fixed.
     */
    public static void getFinanceIndexV1(String tag, int page, String timeStamp, List<String> types, ResultCallback callback) {
        String url = ApiUrls.financeIndexV1Url + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("page", String.valueOf(page));
        params.put("time_stamp", timeStamp);
        params.put("token", UserSession.getToken());
        // For types ["1","3"] this adds type[0]=1 and type[1]=3; an empty list sends no type field
        // at all.
        for (int i = 0; i < types.size(); i++) {
            params.put("type[" + i + "]", types.get(i));
        }
        request.params(params).execute(new FinanceIndexV1Callback(callback));
    }

    /**
     * Sends every filter even when it is null or empty, so the server receives all six keys each
     * time.
     */
    public static void searchGoods(String tag, int page, String keyword, String pcategory, String category, String status, ResultCallback callback) {
        String url = ApiUrls.searchGoodsUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("page", String.valueOf(page));
        params.put("keyword", keyword);
        params.put("pcategory", pcategory);
        params.put("category", category);
        params.put("status", status);
        request.params(params).execute(new SearchGoodsCallback(callback));
    }

    /**
     * Only goods_id goes in the body; the token is carried solely in the URL.
     */
    public static void delGoods(String tag, String goodsId, ResultCallback callback) {
        String url = ApiUrls.delGoodsUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("goods_id", goodsId);
        request.params(params).execute(new DelGoodsCallback(callback));
    }

    /**
     * status is an int converted to text, e.g. 1 becomes "1", before it is posted with the id.
     */
    public static void upOrDownGoods(String tag, String id, int status, ResultCallback callback) {
        String url = ApiUrls.upOrDownGoodsUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("id", id);
        params.put("status", String.valueOf(status));
        request.params(params).execute(new UpOrDownGoodsCallback(callback));
    }

    /**
     * Posts a whole product in one request: scalar fields, then the SKU ids and attribute rows
     * flattened into indexed keys in a single map.
     */
    public static void addGoods(String tag, String title, String cover, String addAttrId, String pCategoryId, String categoryId, String status, String blessing, String content, List<FinanceTypeBean> skus, List<GoodsAddAttrBean> attrs, ResultCallback callback) {
        String url = ApiUrls.addGoodsUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("title", title);
        params.put("cover", cover);
        params.put("p_category_id", pCategoryId);
        params.put("category_id", categoryId);
        params.put("status", status);
        params.put("blessing", blessing);
        params.put("content", content);
        // The literal key "addAttrId[]" carries one value; a map key can hold only one entry, so
        // only that single id is sent under it.
        params.put("addAttrId[]", addAttrId);
        params.put("token", UserSession.getToken());

        // SKUs and attributes are sent as indexed form fields
        for (int i = 0; i < skus.size(); i++) {
            // From each SKU bean, only its id is sent, e.g. two SKUs give skuArr[0] and skuArr[1].
            params.put("skuArr[" + i + "]", skus.get(i).getId());
        }
        // Each attribute produces five nested keys; for one attribute, the body holds
        // attrArr[0][dataid], [datatext], [amount], [num] and [img], filled from its getters.
        for (int i = 0; i < attrs.size(); i++) {
            params.put("attrArr[" + i + "][dataid]", attrs.get(i).getId());
            params.put("attrArr[" + i + "][datatext]", attrs.get(i).getAttr_name());
            params.put("attrArr[" + i + "][amount]", attrs.get(i).getPrice());
            params.put("attrArr[" + i + "][num]", attrs.get(i).getStock());
            params.put("attrArr[" + i + "][img]", attrs.get(i).getImg());
        }
        request.params(params).execute(new AddGoodsListCallback(callback));
    }

    /**
     * Keys and values are indexed independently, so specifications_key[i] is meant to pair with
     * specifications_value[i]; nothing here checks that the two lists have the same length.
     */
    public static void categoryAdd(String tag, String tCategory, String sCategory, List<String> keys, List<String> values, ResultCallback callback) {
        String url = ApiUrls.categoryAddUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("t_category", tCategory);
        params.put("s_category", sCategory);
        // With keys ["color","size"], this adds specifications_key[0]=color and
        // specifications_key[1]=size.
        for (int i = 0; i < keys.size(); i++) {
            params.put("specifications_key[" + i + "]", keys.get(i));
        }
        for (int i = 0; i < values.size(); i++) {
            params.put("specifications_value[" + i + "]", values.get(i));
        }
        request.params(params).execute(new CategoryAddCallback(callback));
    }

    /**
     * Posts the party goods fields with the token both in the URL and in the body.
     */
    public static void addPartyGoods(String tag, String name, String img, String category, String label, String status, String isParty, String content, ResultCallback callback) {
        String url = ApiUrls.addPartyGoodsUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("img", img);
        params.put("category", category);
        params.put("label", label);
        params.put("status", status);
        params.put("is_party", isParty);
        params.put("content", content);
        params.put("token", UserSession.getToken());
        OkGo.<String>post(url).tag(tag).params(params).execute(new AddPartyGoodsCallback(callback));
    }

    /**
     * Takes the same fields as addPartyGoods plus the id of the record to change.
     */
    public static void updatePartyGoods(String tag, String id, String name, String img, String category, String label, String status, String isParty, String content, ResultCallback callback) {
        String url = ApiUrls.updatePartyGoodsUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        params.put("name", name);
        params.put("img", img);
        params.put("category", category);
        params.put("label", label);
        params.put("status", status);
        params.put("is_party", isParty);
        params.put("content", content);
        OkGo.<String>post(url).tag(tag).params(params).execute(new UpdatePartyGoodsCallback(callback));
    }

    /**
     * Posts a new attribute title under the given pid and cid, with the token in both URL and
     * body.
     */
    public static void addAttr(String tag, String title, String pid, String cid, ResultCallback callback) {
        String url = ApiUrls.addAttrUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("cid", cid);
        params.put("title", title);
        params.put("token", UserSession.getToken());
        OkGo.<String>post(url).tag(tag).params(params).execute(new AddAttrCallback(callback));
    }
}
