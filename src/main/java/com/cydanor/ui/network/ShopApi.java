/*
 * Sends the shop's server calls as OkGo POST requests, one static method per call. Each method
 * takes a URL constant from ApiUrls and tags the request with the caller's tag. It fills a HashMap
 * with the session token from UserSession plus its own form fields, attaches the map and starts
 * the request with a small StringCallback wrapper. That wrapper forwards the raw response body or
 * an error description to the caller's ShopApi.ResultCallback, so callers parse the body
 * themselves. The class keeps no state and reads the token anew on each call, so its methods need
 * no particular call order.
 */
package com.cydanor.ui.network;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.AddGoodsInfoBean;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static request builders and the ResultCallback contract; no field is kept between
 * calls, so each method builds and sends its own independent request.
 */
public class ShopApi {

    /**
     * Reporting contract for every method here: the wrapper classes call onSuccess with the
     * response body or onError with the text from HttpCallbacks.describeError, and both arguments
     * are marked nullable, so implementations must check before use.
     */
    public interface ResultCallback {
        /**
         * data is the body string as received, not parsed or validated here.
         */
        void onSuccess(@Nullable String data);

        void onError(@Nullable String errMsg);
    }

    //添加菜品/订餐
    public static void publishGoods(String tag,
                                    String img,
                                    String title,
                                    String price,
                                    String discount,
                                    String path,
                                    String description,
                                    String original_price,
                                    String type,
                                    ResultCallback callback,
                                    boolean open_up,
                                    String start_time,
                                    String end_time,
                                    String stock,
                                    String remark) {
        // Callers must follow this argument order: the ResultCallback sits in the middle, between
        // type and open_up, not last. Every field is sent as given except open_up, which becomes
        // seckill "1" when true and "0" when false, and stock, which is sent under the key num.
        String url = ApiUrls.businessAddGoodMealUrl;
        // The tag is attached to the request so it can be found by that tag later; the form fields
        // are added in one params(map) call below rather than one by one.
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // HashMap accepts null values, so an argument passed as null still becomes a key in the
        // map; how OkGo encodes such an entry is left to OkGo.
        Map<String, String> params = new HashMap<>();
        // The token is read from UserSession at the moment of the call, so a request built right
        // after the session changes already carries the new token.
        params.put("token", UserSession.getToken());
        params.put("img", img);
        params.put("title", title);
        params.put("price", price);
        params.put("discount", discount);
        params.put("path", path);
        params.put("description", description);
        params.put("original_price", original_price);
        params.put("type", type);
        params.put("seckill", open_up ? "1" : "0");//是否开启秒杀 0关 1开
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("num", stock);
        params.put("remark", remark);//备注
        // params(map) is declared to return the base Request type, so the result is cast back to
        // PostRequest before execute starts the call.
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        // callback is not null-checked here; a null callback fails only later, inside
        // PublishGoodsCallback, when the response arrives.
        requestWithParams.execute(new PublishGoodsCallback(callback));
    }

    //编辑商品
    public static void editGoods(String tag,
                                 String id,
                                 String img,
                                 AddGoodsInfoBean bean,
                                 ResultCallback callback) {
        // Sends the same bean fields as addGoods plus the id of the goods being edited; seckill is
        // copied from the bean as a string, unlike publishGoods, which converts a boolean.
        String url = ApiUrls.businessEditGoodUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        params.put("img", img);
        // bean must be non-null: each getter call dereferences it, so a null bean throws before
        // any request is sent.
        params.put("title", bean.getTitle());
        params.put("price", bean.getPrice());
        params.put("description", bean.getDescription());
        params.put("num", bean.getNum());
        params.put("seckill", bean.getSeckill());
        params.put("start_time", bean.getStart_time());
        params.put("end_time", bean.getEnd_time());
        params.put("type", bean.getType());
        params.put("total_money", bean.getTotal_money());
        params.put("remark", bean.getRemark());
        params.put("service_money", bean.getService_money());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new EditGoodsCallback(callback));
    }

    //添加商品
    public static void addGoods(String tag,
                                String img,
                                AddGoodsInfoBean bean,
                                ResultCallback callback) {
        // Builds the same field set as editGoods except that no id is sent, so only the new goods'
        // data and the session token go to the server.
        String url = ApiUrls.businessAddGoodUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("img", img);
        params.put("title", bean.getTitle());
        params.put("price", bean.getPrice());
        params.put("description", bean.getDescription());
        params.put("num", bean.getNum());
        params.put("seckill", bean.getSeckill());
        params.put("start_time", bean.getStart_time());
        params.put("end_time", bean.getEnd_time());
        params.put("type", bean.getType());
        params.put("total_money", bean.getTotal_money());
        params.put("remark", bean.getRemark());
        params.put("service_money", bean.getService_money());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new AddGoodsCallback(callback));
    }

    /**
     * Posts one id together with the session token and hands the response to GoodsListCallback.
     */
    public static void getGoodsList(String tag,
                                    String id,
                                    ResultCallback callback) {
        String url = ApiUrls.businessDelMerchantImgUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        // Unlike the other methods, id is set directly on the request instead of through the map;
        // the token follows in the params(map) call below, so both end up on the same request.
        request.params("id", id);
        params.put("token", UserSession.getToken());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new GoodsListCallback(callback));
    }

    //购物车列表
    public static void getCartList(String tag,
                                   ResultCallback callback) {
        // The only form field is the session token; this method takes no paging or id argument.
        String url = ApiUrls.businessListGoodUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new CartListCallback(callback));
    }

    /**
     * Token-only request like getCartList, answered through UserInfoCallback.
     */
    public static void getUserInfo(String tag,
                                   ResultCallback callback) {
        String url = ApiUrls.businessHomePartyNoticeUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new UserInfoCallback(callback));
    }

    //商品详情
    public static void getGoodsDetail(String tag,
                                      String id,
                                      ResultCallback callback) {
        // Posts the token and the goods id; the id is not validated here, so an empty or null id
        // is passed on as it is.
        String url = ApiUrls.businessDelGoodUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new GoodsDetailCallback(callback));
    }

    public static void getUserPage(String tag,
                                   String id,
                                   ResultCallback callback) {
        // The id argument is sent under the key user_id, not id as in the neighbouring methods.
        String url = ApiUrls.businessDelBusinessUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("user_id", id);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new UserPageCallback(callback));
    }

    //收藏商品
    public static void collectGoods(String tag,
                                    String id,
                                    ResultCallback callback) {
        // Posts the token and the goods id; CollectGoodsCallback passes the server's answer to the
        // caller unparsed.
        String url = ApiUrls.businessOrderDetailUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new CollectGoodsCallback(callback));
    }

    public static void cancelOrder(String tag,
                                   String id,
                                   ResultCallback callback) {
        // Posts the token and the id of the order to cancel; the outcome reaches the caller only
        // through CancelOrderCallback.
        String url = ApiUrls.businessDelGoodMealUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new CancelOrderCallback(callback));
    }

    public static void getShopInfo(String tag,
                                   String id,
                                   ResultCallback callback) {
        // Posts the token and an id and returns the body through ShopInfoCallback; the id is sent
        // as given, with no check.
        String url = ApiUrls.businessDelPartyNoticeUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new ShopInfoCallback(callback));
    }

    public static void updateLocation(String tag,
                                      String id,
                                      String latitude,
                                      String longitude,
                                      ResultCallback callback) {
        // Coordinates arrive as strings and are forwarded unchanged under lat and lng, with no
        // range or format check, so latitude "31.2" goes out as lat=31.2 and swapped arguments go
        // out swapped.
        String url = ApiUrls.businessMerchantMessageUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        params.put("lat", latitude);
        params.put("lng", longitude);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new UpdateLocationCallback(callback));
    }

    public static void createShop(String tag,
                                  String shop_name,
                                  String address,
                                  String lng,
                                  String lat,
                                  String telephone,
                                  ResultCallback callback) {
        // Parameter order is lng before lat, the reverse of updateLocation; each key still matches
        // its own argument, so callers must follow this signature's order.
        String url = ApiUrls.businessEditShopMessageUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("shop_name", shop_name);
        params.put("address", address);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("telephone", telephone);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new CreateShopCallback(callback));
    }

    //获取商评论
    public static void getCommentList(String tag,
                                      int page,
                                      String id,
                                      ResultCallback callback) {
        // page is an int turned into text with String.valueOf, so page 2 is sent as "2"; no lower
        // bound is checked, so 0 or a negative value goes out unchanged.
        String url = ApiUrls.businessGetListGoodUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        params.put("page", String.valueOf(page));
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new CommentListCallback(callback));
    }

    public static void getCart(String tag,
                               ResultCallback callback) {
        // Token-only request; the response is handed to CartCallback.
        String url = ApiUrls.businessGetMerchantInfoUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new CartCallback(callback));
    }

    public static void uploadPicture(String tag, String path, ResultCallback callback) {
        // The picture is attached as a File under the field picture directly on the request, and
        // the token is added afterwards through the map, so both travel in one request.
        String url = ApiUrls.businessAddMerchantImgUrl;
        com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        // new File(path) only wraps the path and does not check that the file exists or can be
        // read; a null path makes the File constructor throw a NullPointerException here.
        File file = new File(path);
        request.params("picture", file);
        params.put("token", UserSession.getToken());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new UploadPictureCallback(callback));
    }

    //支付
    public static void payOrder(String tag,
                                String pay_type,
                                String id,
                                ResultCallback callback) {
        // Posts the payment type and the order id with the token; both strings go out as given,
        // and the result comes back through PayOrderCallback.
        String url = ApiUrls.businessPayGoodOrderUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("pay_type", pay_type);
        params.put("id", id);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new PayOrderCallback(callback));
    }

    //下单
    public static void submitOrder(String tag,
                                   String pay_type,
                                   String total,
                                   String id,
                                   String num,
                                   String user_id,
                                   String type,
                                   String address,
                                   String remark,
                                   String give_id,
                                   String room_no,
                                   boolean isSelected,
                                   String service_id,
                                   ResultCallback callback) {
        // The token and the ten order fields are always put in the map; service_id is the only
        // conditional field.
        String url = ApiUrls.businessAddGoodOrderUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("pay_type", pay_type);
        params.put("total", total);
        params.put("id", id);
        params.put("num", num);
        params.put("user_id", user_id);
        params.put("type", type);
        params.put("address", address);
        params.put("remark", remark);
        params.put("give_id", give_id);
        params.put("room_no", room_no);
        // With isSelected false the service_id key is left out entirely, whatever service_id
        // holds; for example, isSelected false with service_id "7" sends no service_id, while
        // isSelected true with a null service_id still puts the key with a null value.
        if (isSelected) {
            params.put("service_id", service_id);
        }
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new SubmitOrderCallback(callback));
    }

    //确认支付
    public static void confirmPayment(String tag,
                                      String payType,
                                      String merchantId,
                                      ResultCallback callback) {
        // merchantId is sent under the key id and payType under pay_type, the same keys payOrder
        // uses, while the URL constant differs.
        String url = ApiUrls.boxAppPayUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("pay_type", payType);
        params.put("id", merchantId);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new ConfirmPaymentCallback(callback));
    }

    public static void getServiceList(String tag, ResultCallback callback) {
        // Token-only request; ServiceListCallback returns the body unparsed to the caller.
        String url = ApiUrls.businessListBusinessUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new ServiceListCallback(callback));
    }

    public static void submitService(String tag,
                                     String mobile,
                                     String remark,
                                     int enterpriseStatus,
                                     ResultCallback callback) {
        // enterpriseStatus is an int sent as text under service_status, so 1 becomes "1"; no range
        // is enforced here.
        String url = ApiUrls.businessAddBusinessUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("mobile", mobile);
        params.put("remark", remark);
        params.put("service_status", String.valueOf(enterpriseStatus));
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new SubmitServiceCallback(callback));
    }

    public static void getShopDetail(String tag,
                                     String id,
                                     ResultCallback callback) {
        // Posts the token and an id; ShopDetailCallback forwards the body unparsed to callback.
        String url = ApiUrls.businessGoodMealInfoUrl;
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", id);
        com.lzy.okgo.request.PostRequest requestWithParams = (com.lzy.okgo.request.PostRequest) request.params(params);
        requestWithParams.execute(new ShopDetailCallback(callback));
    }
}
