/*
 * Declares the HTTP endpoints as a Retrofit interface; ApiClient turns it into proxies, and each
 * Call runs only when executed or enqueued. Every path is relative with no leading slash, so it is
 * appended to the base URL of whichever ApiClient created the proxy: Index/HomeIndex on a base
 * ending in /api/ becomes .../api/Index/HomeIndex. Most methods post a body that Gson writes as
 * JSON, a few send form fields or query parameters, and Gson parses results into HttpResult,
 * HttpObjectResult or a bare bean, as each return type says.
 */
package com.cydanor.utils.http;

import com.cydanor.entity.AddGoodRecordBody;
import com.cydanor.entity.AddPrizeRequestBody;
import com.cydanor.entity.AddRequirementBody;
import com.cydanor.entity.AlbumResponse;
import com.cydanor.entity.BaiDuToken;
import com.cydanor.entity.BindBoxDetailResponse;
import com.cydanor.entity.BindingLaraRequestBody;
import com.cydanor.entity.BlindBoxDetail;
import com.cydanor.entity.BlindBoxDetailRequestBody;
import com.cydanor.entity.BlindBoxDetailResponse;
import com.cydanor.entity.BlockData;
import com.cydanor.entity.BlockListBody;
import com.cydanor.entity.BlockUserBean;
import com.cydanor.entity.BlockUserBody;
import com.cydanor.entity.BoxAppPayRequestBody;
import com.cydanor.entity.BoxAppPayResponse;
import com.cydanor.entity.BoxDetail;
import com.cydanor.entity.BoxDetailRequestBody;
import com.cydanor.entity.BoxOrderDetail;
import com.cydanor.entity.BoxOrderDetailRequestBody;
import com.cydanor.entity.BoxPrizeRecordRequestBody;
import com.cydanor.entity.BusinessData;
import com.cydanor.entity.BusinessInfoBody;
import com.cydanor.entity.BusinessInfoData;
import com.cydanor.entity.BusinessListBody;
import com.cydanor.entity.BusinessSwitch;
import com.cydanor.entity.CloseDialOrInductionBean;
import com.cydanor.entity.CloseDialOrInductionParam;
import com.cydanor.entity.DeleteMemberRequestBody;
import com.cydanor.entity.DeletePrizeRequestBody;
import com.cydanor.entity.EditBlindBoxRequestBody;
import com.cydanor.entity.EditNoticeRequestBody;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.EmGiftParam;
import com.cydanor.entity.ExtractEventBean;
import com.cydanor.entity.ExtractEventParam;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.GoodParameterData;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.entity.GuestListRequestBody;
import com.cydanor.entity.GuestListResponse;
import com.cydanor.entity.GustListBody;
import com.cydanor.entity.HomeIndexBody;
import com.cydanor.entity.HomeIndexResponse;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.entity.IntroductionAudienceBean;
import com.cydanor.entity.IntroductionAudienceParam;
import com.cydanor.entity.IntroductionFeedBackBean;
import com.cydanor.entity.IntroductionFeedBackParam;
import com.cydanor.entity.LaLaBusinessResponse;
import com.cydanor.entity.LaLaShopBean;
import com.cydanor.entity.LaraBusinessRequestBody;
import com.cydanor.entity.LiveBaBean;
import com.cydanor.entity.LiveBaParam;
import com.cydanor.entity.LiveGoodBody;
import com.cydanor.entity.LiveReceiveRedBean;
import com.cydanor.entity.LiveReceiveRedParam;
import com.cydanor.entity.LiveRecordData;
import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.entity.LuckAudienceParam;
import com.cydanor.entity.MultiRoomLianMaiBean;
import com.cydanor.entity.MyBoxOrderRequestBody;
import com.cydanor.entity.MyOpenBoxResponse;
import com.cydanor.entity.OnlineChorusResponse;
import com.cydanor.entity.OnlineLive;
import com.cydanor.entity.OnlinePartyRequestBody;
import com.cydanor.entity.OpenRoomLuckBean;
import com.cydanor.entity.OpenRoomLuckParam;
import com.cydanor.entity.PleaseExtendBody;
import com.cydanor.entity.PleaseExtendData;
import com.cydanor.entity.RecordParameterData;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.entity.RedBaoParam;
import com.cydanor.entity.SearchLaraRequestBody;
import com.cydanor.entity.SearchLaraResponse;
import com.cydanor.entity.SearchUserBean;
import com.cydanor.entity.SearchVideoBody;
import com.cydanor.entity.SetCommerceRequestBody;
import com.cydanor.entity.ShareGoodBody;
import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.entity.ShareGoodsInfoBean;
import com.cydanor.entity.ShowInductionBean;
import com.cydanor.entity.ShowInductionParam;
import com.cydanor.entity.SimpleBody;
import com.cydanor.entity.SunSongAddressResponse;
import com.cydanor.entity.SunSongRequest;
import com.cydanor.entity.SunSongResponse;
import com.cydanor.entity.SunSongResult;
import com.cydanor.entity.SunSongSearchResponse;
import com.cydanor.entity.SunTime;
import com.cydanor.entity.ToExamineBody;
import com.cydanor.entity.TokenRequestBody;
import com.cydanor.entity.TripTimeBean;
import com.cydanor.entity.TripTimeBody;
import com.cydanor.entity.UploadPictureParam;
import com.cydanor.entity.UploadPictureResponse;
import com.cydanor.entity.WriteOffRequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every ApiClient creates its own proxy of this same interface, so any method can be called
 * through any client, and the base URL of that client decides where the request goes.
 */
public interface ApiService {

    /**
     * uploadPicture and recordSeQing share both the parameter type and the response type and
     * differ only in path.
     */
    @POST("member/uploadPictureAndroid")
    Call<UploadPictureResponse> uploadPicture(@Body UploadPictureParam body);

    @POST("Room/recordSeQing")
    Call<UploadPictureResponse> recordSeQing(@Body UploadPictureParam body);

    @POST("Index/HomeIndex")
    Call<HttpObjectResult<HomeIndexResponse>> getHomeIndex(@Body HomeIndexBody body);

    @POST("Box/sendPrize")
    Call<HttpObjectResult<BoxAppPayResponse>> sendPrize(@Body BoxAppPayRequestBody body);

    /**
     * Edit and add share AddPrizeRequestBody and both return the resulting BlindBoxDetail inside
     * HttpObjectResult, while delete returns a raw HttpResult.
     */
    @POST("Box/editPrize")
    Call<HttpObjectResult<BlindBoxDetail>> editPrize(@Body AddPrizeRequestBody body);

    @POST("Box/addPrize")
    Call<HttpObjectResult<BlindBoxDetail>> addPrize(@Body AddPrizeRequestBody body);

    @POST("Box/delPrize")
    Call<HttpResult> deletePrize(@Body DeletePrizeRequestBody body);

    /**
     * Returns BlindBoxDetailResponse, a different type from the BindBoxDetailResponse that
     * getBoxPrizeRecord returns.
     */
    @POST("Box/blindBoxDetail")
    Call<HttpObjectResult<BlindBoxDetailResponse>> getBlindBoxDetail(@Body BlindBoxDetailRequestBody body);

    @POST("Box/boxDetail")
    Call<HttpObjectResult<BoxDetail>> getBoxDetail(@Body BoxDetailRequestBody body);

    @POST("Box/boxOrderDetail")
    Call<HttpObjectResult<BoxOrderDetail>> getBoxOrderDetail(@Body BoxOrderDetailRequestBody body);

    @POST("Box/myBoxOrder")
    Call<HttpObjectResult<MyOpenBoxResponse>> getMyBoxOrder(@Body MyBoxOrderRequestBody body);

    @POST("Box/boxPrizeRecord")
    Call<HttpObjectResult<BindBoxDetailResponse>> getBoxPrizeRecord(@Body BoxPrizeRecordRequestBody body);

    /**
     * Returns BoxOrderDetail, the same type that getBoxOrderDetail returns.
     */
    @POST("Box/editBlindBox")
    Call<HttpObjectResult<BoxOrderDetail>> editBlindBox(@Body EditBlindBoxRequestBody body);

    /**
     * Returns the raw HttpResult with no payload type.
     */
    @POST("Box/writeOff")
    Call<HttpResult> writeOff(@Body WriteOffRequestBody body);

    /**
     * searchMember and searchLara post the same request type and parse into the same
     * SearchLaraResponse; they differ only in path.
     */
    @POST("Member/SearchMember")
    Call<SearchLaraResponse> searchMember(@Body SearchLaraRequestBody body);

    @POST("Lara/BindingLara")
    Call<HttpResult> bindLara(@Body BindingLaraRequestBody body);

    @POST("Lara/SetCommerce")
    Call<HttpResult> setCommerce(@Body SetCommerceRequestBody body);

    /**
     * Like the two search calls, this parses straight into its own response class without an
     * HttpResult wrapper.
     */
    @POST("Lara/LaraLists")
    Call<LaLaBusinessResponse> getLaraList(@Body LaraBusinessRequestBody body);

    @POST("Lara/SearchLara")
    Call<SearchLaraResponse> searchLara(@Body SearchLaraRequestBody body);

    /**
     * Returns GoodsInfoBean directly, without the HttpResult or HttpObjectResult wrapper most calls
     * use.
     */
    @POST("Business/ownListGood")
    Call<GoodsInfoBean> getOwnGoodList(@Body LiveGoodBody body);

    /**
     * From here on, many calls use HttpResult with a type argument; others use the raw HttpResult,
     * which leaves its payload type unspecified.
     */
    @POST("Video/SearchVideo")
    Call<HttpResult<SearchUserBean>> searchVideo(@Body SearchVideoBody body);

    @POST("Member/delMemberImg")
    Call<HttpResult> deleteMemberImg(@Body DeleteMemberRequestBody body);

    @POST("Business/onlineParty")
    Call<HttpResult<OnlineLive>> getOnlineParty(@Body OnlinePartyRequestBody body);

    /**
     * Typed as HttpResult<String>, so whatever HttpResult holds as its payload is parsed as a
     * String.
     */
    @POST("Member/editNotice")
    Call<HttpResult<String>> editNotice(@Body EditNoticeRequestBody requestBody);

    /**
     * This is a different endpoint from getLaLaGuestList below, which posts to member/GustList.
     */
    @POST("Business/GuestList")
    Call<GuestListResponse> getGuestList(@Body GuestListRequestBody body);

    /**
     * SimpleBody is the body for four calls: getRecordParameter, getGoodParameter,
     * getPleaseExtendList and getLiveRecord.
     */
    @POST("Business/RecordParameter")
    Call<HttpObjectResult<RecordParameterData>> getRecordParameter(@Body SimpleBody body);

    /**
     * PleaseExtendBody is also the body of pleaseExtend further down.
     */
    @POST("Business/GetRequirement")
    Call<HttpObjectResult<GetRequirementData>> getRequirement(@Body PleaseExtendBody body);

    @POST("Good/ToExamine")
    Call<HttpResult> toExamine(@Body ToExamineBody toExamineBody);

    @POST("Good/BusinessInfo")
    Call<HttpObjectResult<BusinessInfoData>> getBusinessInfo(@Body BusinessInfoBody businessInfoBody);

    @POST("Good/BusinessList")
    Call<HttpResult<BusinessData>> getBusinessList(@Body BusinessListBody body);

    @POST("Business/GoodParameter")
    Call<HttpObjectResult<GoodParameterData>> getGoodParameter(@Body SimpleBody simpleBody);

    /**
     * Posts a GetRequirementData, the same type that getRequirement and addRequirement return, so
     * a fetched requirement can be sent back after editing.
     */
    @POST("Business/EditRequirement")
    Call<HttpObjectResult<GetRequirementData>> editRequirement(@Body GetRequirementData requirementData);

    @POST("Business/AddRequirement")
    Call<HttpObjectResult<GetRequirementData>> addRequirement(@Body AddRequirementBody body);

    /**
     * One of two parameterless GETs, along with getTimes; nothing is sent besides the path.
     */
    @GET("Business/switch")
    Call<HttpObjectResult<BusinessSwitch>> getBusinessSwitch();

    /**
     * ShareGoodBody is the body for getShareGoodList, getGoodList, delGoodRecord, getGoodsInfoList
     * and getMerchant.
     */
    @POST("Good/ShareGoodList")
    Call<HttpResult<ShareGoodsBean>> getShareGoodList(@Body ShareGoodBody body);

    @POST("Good/GoodList")
    Call<HttpResult<ShareGoodsBean>> getGoodList(@Body ShareGoodBody body);

    @POST("Good/PleaseExtendList")
    Call<HttpResult<PleaseExtendData>> getPleaseExtendList(@Body SimpleBody body);

    //黑名单列表
    @POST("member/black_list")
    Call<HttpResult<BlockUserBean>> getBlackList(@Body BlockListBody body);

    //拉黑用户
    @POST("member/black")
    Call<HttpObjectResult<BlockData>> blockUser(@Body BlockUserBody body);

    /**
     * pleaseExtend and the three record calls after it return the raw HttpResult; add and edit
     * share AddGoodRecordBody, while delete posts a ShareGoodBody.
     */
    @POST("Good/PleaseExtend")
    Call<HttpResult> pleaseExtend(@Body PleaseExtendBody pleaseExtendBody);
    //添加记录
    @POST("Good/AddGoodRecord")
    Call<HttpResult> addGoodRecord(@Body AddGoodRecordBody body);
    //修改记录
    @POST("Good/EditGoodRecord")
    Call<HttpResult> editGoodRecord(@Body AddGoodRecordBody body);

    //删除记录
    @POST("Good/DelGoodRecord")
    Call<HttpResult> delGoodRecord(@Body ShareGoodBody body);

    /**
     * Unlike getGoodList, this returns ShareGoodsInfoBean rather than ShareGoodsBean.
     */
    @POST("Good/GetGoodList")
    Call<HttpResult<ShareGoodsInfoBean>> getGoodsInfoList(@Body ShareGoodBody body);

    @POST("Member/LiveRecord")
    Call<HttpResult<LiveRecordData>> getLiveRecord(@Body SimpleBody body);

    /**
     * getMerchant and getLaLaGuestList both parse into HttpResult<LaLaShopBean>, though their
     * paths and bodies differ.
     */
    @POST("Good/GetMerchant")
    Call<HttpResult<LaLaShopBean>> getMerchant(@Body ShareGoodBody body);

    @POST("member/GustList")
    Call<HttpResult<LaLaShopBean>> getLaLaGuestList(@Body GustListBody gustListBody);

    /**
     * This method and the next ten post to the same path; only the request body class and the Gson
     * target class differ, so the data that comes back depends on what each body carries, and each
     * response is parsed without the usual wrapper.
     */
    @POST("v2/easemob/easemobMessageIndex")
    Call<CloseDialOrInductionBean> getCloseDialOrInduction(@Body CloseDialOrInductionParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<EmGiftBean> getEmGift(@Body EmGiftParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<IntroductionFeedBackBean> sendIntroductionFeedBack(@Body IntroductionFeedBackParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<IntroductionAudienceBean> getIntroductionAudience(@Body IntroductionAudienceParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<LiveReceiveRedBean> getLiveReceiveRed(@Body LiveReceiveRedParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<LiveBaBean> getLiveBa(@Body LiveBaParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<LuckAudienceBean> getLuckAudience(@Body LuckAudienceParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<RedBaoBean> getRedBao(@Body RedBaoParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<ShowInductionBean> getShowInduction(@Body ShowInductionParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<OpenRoomLuckBean> getOpenRoomLuck(@Body OpenRoomLuckParam body);

    @POST("v2/easemob/easemobMessageIndex")
    Call<ExtractEventBean> getExtractEvent(@Body ExtractEventParam body);

    @POST("Member/getMemberImg")
    Call<AlbumResponse> getMemberImg(@Body TokenRequestBody body);

    @POST("member/TripTime")
    Call<HttpObjectResult<TripTimeBean>> getTripTime(@Body TripTimeBody body);



    /**
     * These short paths (times, search, singer, song, get) have no module prefix, so they resolve
     * directly under the proxy's base; with the music client's base, search becomes
     * .../api/musicplat/search.
     */
    @GET("times")
    Call<SunTime> getTimes();

    //搜索歌曲
    @POST("search")
    Call<SunSongSearchResponse> searchSong(@Body SunSongRequest body);

    /**
     * getSinger and getSong post the same SunSongRequest and parse into the same SunSongResponse;
     * searchSong and getSongAddress use the same request but have their own response types.
     */
    @POST("singer")
    Call<SunSongResponse> getSinger( @Body SunSongRequest body);

    @POST("song")
    Call<SunSongResponse> getSong(@Body SunSongRequest body);

    //歌曲获取地址
    @POST("get")
    Call<SunSongAddressResponse> getSongAddress(@Body SunSongRequest body);




    //批量添加收藏
    @FormUrlEncoded
    @POST("v2/music/batch_collection")
    Call<HttpResult> batchCollection(@Field("attr") String attr);

    //获取收藏列表
    @FormUrlEncoded
    @POST("v2/music/collection_list")
    Call<HttpResult<SunSongResult>> getMusicCollectionList(@Field("page") int page);




    @FormUrlEncoded
    @POST("v2/music/remove_collection")
    Call<HttpResult> removeCollection(@Field("song_id") String song_id);




    @FormUrlEncoded
    @POST("v2/music/collection")
    Call<HttpResult> addCollection(@Field("song_id") String song_id, @Field("song_name") String song_name, @Field("singer") String singer);


    /**
     * Returns MultiRoomLianMaiBean directly, with user_id as its only form field.
     */
    @FormUrlEncoded
    @POST("v2/live/lianmai_id")
    Call<MultiRoomLianMaiBean> getLianMaiId(@Field("user_id") String userId);

    /**
     * Mixes a query parameter with form fields: token goes on the URL, while page and four string
     * fields go in the form body, with the int page written as decimal text.
     */
    @FormUrlEncoded
    @POST("v2/live/online_chorus_users")
    Call<HttpObjectResult<OnlineChorusResponse>> getOnlineChorusUsers(@Query("token") String token,@Field("page") int nextPage,@Field("title") String chorus_key_words,
                                                                 @Field("sex") String chorus_gender,@Field("lat") String lat,@Field("lng") String lng);


    /**
     * Sends its three parameters as URL query values on a GET; on the Baidu client's base this
     * resolves to .../oauth/2.0/token.
     */
    @GET("token")
    Call<BaiDuToken> getBaiduToken(@Query("grant_type") String grant_type,
                                   @Query("client_id") String apiKey,
                                   @Query("client_secret") String secretKey);

}
