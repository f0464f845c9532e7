/*
 * Collects the backend endpoint addresses the app calls as static strings, most of them derived
 * from one base address resolved at class initialization. host returns the cydanor.api system
 * property when it is set and the given default otherwise; getApiBaseUrl uses it to pick the test
 * or www default by AppFlags.DEBUG_MODE and appends "/api/". Fields then chain sub-prefixes such
 * as member/, goods/, Party/, Video/, Lara/, Room/, v1/, v1_1/ and v2/ onto that base. Java runs
 * these initializers and the static block top to bottom on first use of the class, so the property
 * must be set before then for the fields to see it. The invitation, video-share and room-code
 * methods instead rebuild their address on every call.
 */
package com.cydanor.constants;

import com.cydanor.AppFlags;

/**
 * Every member is static, so nothing here needs an instance. Touching any member first triggers
 * class initialization, which evaluates all field initializers and the static block in order. None
 * of the initialized URL fields is a compile-time constant, because each comes from a method call
 * or from another such field. Their values are therefore fixed at runtime and not inlined into
 * calling classes.
 */
public class ApiUrls {
    public static String userAgreementUrl;
    /**
     * Set in the same static block as userAgreementUrl, with the same host rule but id=17. Like
     * it, this field ignores AppFlags.DEBUG_MODE, so a debug build still points at the www host
     * unless cydanor.api overrides it.
     */
    public static String privacyAgreementUrl;
    /**
     * Third agreement address, id=15, filled in by the same static block. It is null until that
     * block runs and non-final afterwards, with the same www-host rule as the two fields above.
     */
    public static String serviceAgreementUrl;
    public static final String apiBaseUrl = getApiBaseUrl();

    /**
     * Re-reads AppFlags.DEBUG_MODE and the system property on every call instead of returning the
     * cached apiBaseUrl. Most fields below call it afresh, and each call yields an equal string as
     * long as neither input changes during initialization. The result always ends in "/api/", so
     * appended path segments are written without a leading slash.
     */
    public static String getApiBaseUrl() {
        // When cydanor.api is set, host ignores its argument, so both branches return the same
        // value and the debug flag stops mattering. Only when the property is absent does the flag
        // choose between the test and www hosts.
        return AppFlags.DEBUG_MODE
                ? host("https://test.server.example") + "/api/"
                : host("https://www.server.example") + "/api/";
    }

    /**
     * The host, or the cydanor.api system property when it is set (an http://127.0.0.1:PORT base
     * that points runs and tests at the local replacement backend).
     */
    public static String host(String host) {
        return System.getProperty("cydanor.api", host);
    }

    //大厅音效
    public static final String partyMp3Url = apiBaseUrl + "party.mp3";
    public static final String party1Mp3Url = apiBaseUrl + "party1.mp3";

    public static String getInvitationUrl() {
        // The two branches differ only in the default host and carry identical path suffixes, so a
        // path edit has to touch both branches to keep test and release builds consistent.
        return AppFlags.DEBUG_MODE
                ? host("https://test.server.example") + "/index/index/invitation"
                : host("https://www.server.example") + "/index/index/invitation";
    }

    /**
     * Returns a prefix ending in "vid=" and leaves the caller to append the video identifier;
     * nothing here encodes that identifier. Like the other methods, it resolves the host per call
     * and places the page outside "/api/".
     */
    public static String getVideoShareUrl() {
        return AppFlags.DEBUG_MODE
                ? host("https://test.server.example") + "/fenxiang/LeJingCai.html?vid="
                : host("https://www.server.example") + "/fenxiang/LeJingCai.html?vid=";
    }

    /**
     * Unlike the share prefix, this takes the room number as a parameter and concatenates it
     * as-is, without URL encoding. Java string concatenation turns a null roomNo into the text
     * "null", so the result ends in "?room_no=null" rather than throwing.
     */
    public static String buildRoomCodeUrl(String roomNo) {
        return AppFlags.DEBUG_MODE
                ? host("https://test.server.example") + "/code/?room_no=" + roomNo
                : host("https://www.server.example") + "/code/?room_no=" + roomNo;
    }

    static {
        // The static block runs at its textual position, after the sound URLs and before the
        // Business fields. It hard-wires the www default host regardless of AppFlags.DEBUG_MODE,
        // so only the cydanor.api property can redirect it. By contrast, agreementPrefixUrl
        // further down is built from apiBaseUrl and does follow the debug flag, so the two
        // agreement forms can point at different hosts in a debug build.
        userAgreementUrl = host("https://www.server.example") + "/api/views/agreement?id=16";
        privacyAgreementUrl = host("https://www.server.example") + "/api/views/agreement?id=17";
        // Same host rule as the two assignments above. All three are plain assignments to
        // non-final fields, and this class never recomputes them, so an assignment made elsewhere
        // replaces them for good.
        serviceAgreementUrl = host("https://www.server.example") + "/api/views/agreement?id=15";
    }

    //商家添加酒水
    public static final String businessAddGoodUrl = getApiBaseUrl() + "Business/addGood";
    //商家编辑酒水
    public static final String businessEditGoodUrl = getApiBaseUrl() + "Business/editGood";
    //商家删除酒水
    public static final String businessDelGoodUrl = getApiBaseUrl() + "Business/delGood";
    //商家预约桌位添加
    public static final String businessAddPartyNoticeUrl =
            getApiBaseUrl() + "Business/addPartyNotice";
    //商家预约桌位编辑
    public static final String businessEditPartyNoticeUrl =
            getApiBaseUrl() + "Business/editPartyNotice";
    //商家预约桌位删除
    public static final String businessDelPartyNoticeUrl =
            getApiBaseUrl() + "Business/delPartyNotice";
    //商家资料编辑
    public static final String businessEditShopMessageUrl =
            getApiBaseUrl() + "Business/editShopMessage";
    //商家酒水列表
    public static final String businessListGoodUrl =
            getApiBaseUrl() + "Business/listGood";
    //添加套餐类型
    public static final String businessAddGoodMealUrl =
            getApiBaseUrl() + "Business/addGoodMeal";
    //编辑套餐类型
    public static final String businessEditGoodMealUrl =
            getApiBaseUrl() + "Business/editGoodMeal";
    //删除套餐类型
    public static final String businessDelGoodMealUrl =
            getApiBaseUrl() + "Business/delGoodMeal";
    //首页预约桌位类型
    public static final String businessHomePartyNoticeUrl =
            getApiBaseUrl() + "Business/homePartyNotice";
    //商家信息
    public static final String businessMerchantMessageUrl =
            getApiBaseUrl() + "Business/merchantMessage";
    //获取商家信息
    public static final String businessGetMerchantInfoUrl =
            getApiBaseUrl() + "Business/getMerchantInfo";
    //会馆环境删除
    public static final String businessDelMerchantImgUrl =
            getApiBaseUrl() + "Business/delMerchantImg";
    //会馆环境添加
    public static final String businessAddMerchantImgUrl =
            getApiBaseUrl() + "Business/addMerchantImg";
    //确认订单
    public static final String businessConfirmOrderUrl =
            getApiBaseUrl() + "Business/confirmOrder";
    //订单退单
    public static final String businessRefundOrderUrl =
            getApiBaseUrl() + "Business/refundOrder";
    //退单确认
    public static final String businessConfirmRefundOrderUrl =
            getApiBaseUrl() + "Business/confirmRefundOrder";
    //商家端待确认订单
    public static final String businessListOrderUrl =
            getApiBaseUrl() + "Business/listOrder";
    //商家端所有订单
    public static final String businessListOrderAllUrl =
            getApiBaseUrl() + "Business/listOrderAll";
    //聚会商家
    public static final String businessPartyMerchantUrl =
            getApiBaseUrl() + "Business/PartyMerchant";
    //大厅获取预约桌位
    public static final String businessListPartyUrl =
            getApiBaseUrl() + "Business/listParty";
    //预约桌位列表（属于我的）
    public static final String businessPartyListUrl =
            getApiBaseUrl() + "Business/partyList";
    //附近聚会
    public static final String businessNearbyPartyUrl =
            getApiBaseUrl() + "Business/nearbyParty";
    //桌位详情
    public static final String businessPartyNoticeInfoUrl =
            getApiBaseUrl() + "Business/partyNoticeInfo";
    //获取桌位列表
    public static final String businessListPartyNoticeUrl =
            getApiBaseUrl() + "Business/listPartyNotice";
    //同城商家
    public static final String businessHotPartyUrl =
            getApiBaseUrl() + "Business/hotParty";
    //酒水列表
    public static final String businessGetListGoodUrl =
            getApiBaseUrl() + "Business/getListGood";
    //订单详情
    public static final String businessOrderDetailUrl =
            getApiBaseUrl() + "Business/orderDetail";
    //套餐详情
    public static final String businessGoodMealInfoUrl =
            getApiBaseUrl() + "Business/GoodMealInfo";
    //添加到酒水订单
    public static final String businessAddGoodOrderUrl =
            getApiBaseUrl() + "Business/addGoodOrder";
    //酒水订单支付
    public static final String businessPayGoodOrderUrl =
            getApiBaseUrl() + "Business/PayGoodOrder";
    //弹框支付
    public static final String boxAppPayUrl =
            getApiBaseUrl() + "Box/boxAppPay";
    //个体户列表
    public static final String businessListBusinessUrl =
            getApiBaseUrl() + "Business/listBusiness";
    //添加个体户
    public static final String businessAddBusinessUrl =
            getApiBaseUrl() + "Business/addBusiness";
    //删除个体户
    public static final String businessDelBusinessUrl =
            getApiBaseUrl() + "Business/delBusiness";
    //获取余额和花样币
    public static final String memberCurrencyUrl =
            getApiBaseUrl() + "Member/getCurrency";
    //个体户自己的酒水列表
    public static final String businessOwnListGoodUrl =
            getApiBaseUrl() + "Business/ownListGood";
    //获取赠送的列表
    public static final String businessGiveListGoodUrl =
            getApiBaseUrl() + "Business/giveListGood";
    //获取上线的个体户
    public static final String businessOnlineBusinessUrl =
            getApiBaseUrl() + "Business/onlineBusiness";
    //获取个体户列表
    public static final String businessGetListBusinessUrl =
            getApiBaseUrl() + "Business/getlistBusiness";
    //酒水订单商家端随时取酒
    public static final String businessTakeDrinksUrl =
            getApiBaseUrl() + "Business/takeDrinks";
    //加急配送
    public static final String businessExpeditingDeliveryUrl =
            getApiBaseUrl() + "Business/expeditingDelivery";
    //视频增加点击量
    public static final String videoAddPlayUrl =
            getApiBaseUrl() + "Video/addPlay";
    //获取红包点歌和星星点歌
    public static final String memberGetSongUrl =
            getApiBaseUrl() + "member/getSong";
    //红包点歌和星星点歌接口
    public static final String memberAddSongUrl =
            getApiBaseUrl() + "member/addSong";
    //星星点歌接口
    public static final String memberGetXingXingUrl =
            getApiBaseUrl() + "member/getXingXing";
    //连麦上麦
    public static final String roomAddLianmaiUrl =
            getApiBaseUrl() + "Room/addLianmai";
    //连麦列表
    public static final String roomGetLianmaiUrl =
            getApiBaseUrl() + "Room/getLianmai";
    //禁麦解麦
    public static final String roomBanMicUrl =
            getApiBaseUrl() + "Room/banMic";
    //下麦
    public static final String roomDelMicUrl =
            getApiBaseUrl() + "Room/delMic";
    //用户接口
    public static final String memberBaseUrl = getApiBaseUrl() + "member/";
    //设置微信支付
    public static String memberSetWxPayUrl = memberBaseUrl + "setWxPay";
    //节目列表
    public static final String programListUrl = memberBaseUrl + "program_list";
    //添加节目
    public static final String addProgramUrl = memberBaseUrl + "add_program";
    //修改节目
    public static final String programUpdateUrl = memberBaseUrl + "program_update";
    //节目详情
    public static final String programDetailUrl = memberBaseUrl + "program_detail";
    //删除节目
    public static final String delProgramUrl = memberBaseUrl + "del_program";
    //节目图片上传
    public static final String programImagesUploadUrl = memberBaseUrl + "program_images_upload";
    //节目特效
    public static final String programEffectsUrl = memberBaseUrl + "program_effects";
    //节目资源
    public static final String programResourcesUrl = getApiBaseUrl() + "program/resources";
    //获取音乐列表
    public static final String programMusicUrl = getApiBaseUrl() + "program/music";
    //节目点赞
    public static final String programLikeUrl = getApiBaseUrl() + "program/like";
    //通讯录
    public static final String mailListUrl = memberBaseUrl + "mailList";
    //下载二维码
    public static final String downloadMobileUrl = memberBaseUrl + "downloadMobile";
    //用户搜索
    public static final String memberSearchUrl = memberBaseUrl + "memberEearch";
    //获取订单编号
    public static String orderNumUrl = memberBaseUrl + "ordernum";
    //注册
    public static String registerUrl = memberBaseUrl + "register";
    //登录
    public static String loginUrl = memberBaseUrl + "login";
    //验证码登录
    public static String loginCodeUrl = memberBaseUrl + "loginCode";
    //退出登录
    public static String logoutUrl = memberBaseUrl + "logout";
    //用户退出登录
    public static final String userLogoutUrl = memberBaseUrl + "userLogout";
    //第三方登录
    public static final String threeLoginUrl = memberBaseUrl + "threelogin";
    //完善第三方信息
    public static final String threeMobileUrl = memberBaseUrl + "threemobile";
    //充值接口
    public static final String rechargeUrl = memberBaseUrl + "recharge";
    //刷新 TOKEN
    public static String tokenRefreshUrl = memberBaseUrl + "tokenRefresh";
    //忘记密码重置
    public static String resetUrl = memberBaseUrl + "reset";
    //获取用户是否存在支付密码
    public static final String isPayPasswordUrl = memberBaseUrl + "is_pay_password";
    //检测是否能余额支付
    public static String isMoneyPayUrl = memberBaseUrl + "is_money_pay";
    //资产
    public static String moneyUrl = memberBaseUrl + "money";
    //资产接口
    public static String moneyAltUrl = memberBaseUrl + "money";
    //资产明细
    public static String moneyDetailedUrl = memberBaseUrl + "money_detailed";
    //获取账户信息
    public static String usernameUrl = memberBaseUrl + "username";
    //获取职业
    public static String occupationLabelUrl = memberBaseUrl + "occupation_label";
    //更改用户个人签名
    public static String autographUrl = memberBaseUrl + "autograph";
    //更新用户所在位置
    public static final String positionUrl = memberBaseUrl + "position";
    //生日提交
    public static final String birthdayUrl = memberBaseUrl + "birthday";
    //修改头像和背景
    public static String editImgUrl = memberBaseUrl + "editimg";
    //添加会员头像
    public static String memberAddMemberImgUrl = getApiBaseUrl() + "Member/addMemberImg";
    //用户性别
    public static String sexUrl = memberBaseUrl + "sex";
    //设置支付密码
    public static String setPayPasswordUrl = memberBaseUrl + "setpaypassword";
    //支付密码更改验证
    public static String editPayPasswordUrl = memberBaseUrl + "editpaypassword";
    //修改支付密码
    public static String editPasswordUrl = memberBaseUrl + "editpassword";
    //是否商家
    public static String isShopUrl = memberBaseUrl + "is_shop";
    //用户反馈
    public static String feedbackUrl = memberBaseUrl + "feedback";
    //是否实名认证
    public static String isSmUrl = memberBaseUrl + "is_sm";
    //获取认证信息
    public static String authInfoUrl = memberBaseUrl + "authInfo";
    //支付宝授权登录
    public static String alipayAccessTokenUrl = memberBaseUrl + "alipay_access_token";
    //添加银行卡
    public static String addBankCardUrl = memberBaseUrl + "addbank_card";
    //用户绑定的银行卡
    public static String bankCardUrl = memberBaseUrl + "bank_card";
    //用户银行卡解除绑定
    public static String untieUrl = memberBaseUrl + "Untie";
    //申请提现
    public static String addWithdrawalsUrl = memberBaseUrl + "addwithdrawals";
    public static String withdrawUrl = memberBaseUrl + "withdraw";
    //获取手机号码信息
    public static String getMobileUrl = memberBaseUrl + "getMobile";
    //取消预约订单
    public static String reserveOrderClearUrl = memberBaseUrl + "reserveOrderClear";
    //删除预约订单
    public static String reserveOrderDelUrl = memberBaseUrl + "reserveOrderDel";
    //添加评价
    public static String reserveEvalUrl = memberBaseUrl + "reserveEval";

    //商品接口
    public static final String goodsBaseUrl = getApiBaseUrl() + "goods/";
    //获取热门推荐商品
    public static String goodsRecommendUrl = goodsBaseUrl + "gfRecommend";
    //查看商品链接
    public static String seeGoodsUrl = host("https://www.server.example") + "/api/views/see?goods_id=";
    //获取商品的类别
    public static String goodsCategoryUrl = goodsBaseUrl + "goodsCategory";
    //商家商品列表
    public static String goodsListUrl = goodsBaseUrl + "goodsList";
    //添加到购物车
    public static String goodsToCartUrl = goodsBaseUrl + "goodsToCart";
    //用户购物车列表
    public static String cartListUrl = goodsBaseUrl + "cartList";
    //用户购物车修改
    public static String cartModifyUrl = goodsBaseUrl + "cartModify";
    //购物车生成订单
    public static String cartOrderAddUrl = goodsBaseUrl + "cartOrderAdd";
    //下单接口
    public static String orderAddUrl = goodsBaseUrl + "orderAdd";
    //订单支付接口
    public static String orderPayUrl = goodsBaseUrl + "orderPay";
    //订单列表
    public static String goodsOrderListUrl = goodsBaseUrl + "orderList";
    //购物收货地址列表
    public static String addressListUrl = goodsBaseUrl + "addressList";
    //新增购物车收货地址
    public static String addressAddUrl = goodsBaseUrl + "addressAdd";
    //编辑购物车收货地址
    public static String addressEditUrl = goodsBaseUrl + "addressEdit";
    //删除购物车收货地址
    public static String addressDelUrl = goodsBaseUrl + "addressDel";
    //获取用户默认地址
    public static String defaultAddressUrl = goodsBaseUrl + "getDefaultAddress";
    //用户是否有礼物
    public static String isGiftUrl = goodsBaseUrl + "is_gift";
    //获取用户礼物列表
    public static String getGiftUrl = goodsBaseUrl + "getGift";
    //获取房间内用户礼物
    public static String getGiftRoomUrl = goodsBaseUrl + "getGiftRoom";
    //获取商品详情
    public static final String goodsDetailUrl = goodsBaseUrl + "goodsDetail";
    //商品评论
    public static final String goodsCommentUrl = goodsBaseUrl + "getGoodsCommnet";
    //商品属性
    public static String goodsAttrUrl = goodsBaseUrl + "getGoodsAttr";
    //用户单店商品
    public static String singleMerchantListUrl = goodsBaseUrl + "singleMerchantList";
    //售后接口
    public static String saleAfterUrl = goodsBaseUrl + "saleAfter";
    //订单删除
    public static String orderDelUrl = goodsBaseUrl + "orderDel";
    //商品订单详情
    public static String goodsOrderDetailUrl = goodsBaseUrl + "orderDetail";
    //删除购物车商品
    public static String cartDelUrl = goodsBaseUrl + "cartDel";
    //售后每个状态描述
    public static String saleAfterDescUrl = goodsBaseUrl + "saleAfterDesc";
    //用户确认收货
    public static String deliveryGoodsUrl = goodsBaseUrl + "deliveryGoods";
    //用户取消订单
    public static String cancelOrderUrl = goodsBaseUrl + "cancelOrder";
    //商品随机推荐
    public static final String randomGoodsUrl = goodsBaseUrl + "randomGoods";
    //商品订单评论
    public static String orderCommentUrl = goodsBaseUrl + "orderCommnet";

    //房间接口
    //设置房间支持的货币类型
    public static String roomSetCurrencyUrl = getApiBaseUrl() + "Room/setRoomCurrency";
    //设置房间开放和关闭
    public static String roomSetOpenUrl = getApiBaseUrl() + "Room/setRoomOpen";
    //房间是否开放
    public static final String partyIsOpenUrl = getApiBaseUrl() + "v2/party/getIsOpen";
    //房间支持货币类型
    public static final String roomPayCurrencyUrl = getApiBaseUrl() + "Room/getPayCurrency";
    //设置房间折扣
    public static final String roomSetDeductionUrl = getApiBaseUrl() + "Room/setRoomDeduction";
    //房间信息
    public static final String roomInfoUrl = getApiBaseUrl() + "Room/getRoomInfo";
    //获取机器人
    public static final String robotUrl = getApiBaseUrl() + "Room/getRobot";

    //聚会接口
    public static final String partyBaseUrl = getApiBaseUrl() + "Party/";
    //聚会列表
    public static String partyListUrl = partyBaseUrl + "partyList";
    //聚惠详情
    public static String seePartyNewUrl = partyBaseUrl + "seePartyNew";
    //收藏商家
    public static String collectShopUrl = memberBaseUrl + "collectShop";
    //取消收藏商家
    public static String cancelCollectShopUrl = memberBaseUrl + "cancelCollectShop";
    //查看评论
    public static String seeCommentUrl = partyBaseUrl + "seeComment";
    //获取帮助提示信息
    public static final String partyHelpUrl = partyBaseUrl + "help";
    //聚惠创建订单
    public static String partyAddOrderUrl = partyBaseUrl + "addOrder";
    //聚惠订单支付
    public static String partyOrderPayUrl = partyBaseUrl + "orderPay";
    //订单列表
    public static String partyOrderListUrl = partyBaseUrl + "orderList";
    //订单邀请
    public static String orderInvitationUrl = partyBaseUrl + "orderInvitation";
    //绑定模板
    public static String templateBindingUrl = partyBaseUrl + "templateBinding";
    //评论聚惠
    public static String commentPartyUrl = partyBaseUrl + "commentParty";
    //订单信息
    public static String partyOrderInfoUrl = partyBaseUrl + "orderInfo";
    //选择订单
    public static final String choiceOrderUrl = partyBaseUrl + "choiceOrder";
    //发布硬件信息
    public static final String hardwareLaunchNewsUrl =
            partyBaseUrl + "hardwareLaunchNews";
    //是否处于观众模式
    public static final String isGuanzhongUrl =
            getApiBaseUrl() + "party/isGuanzhong";
    //更改是否马上演出
    public static final String fastShowUrl =
            partyBaseUrl + "fast_show";
    //房间关闭
    public static final String partyCloseUrl =
            partyBaseUrl + "Close";
    //开始演出
    public static final String beginToShowUrl =
            partyBaseUrl + "begin_to_show";
    //查看邀请
    public static String seeInvitationUrl
            = partyBaseUrl + "see_invitation";
    //获取附近商家
    public static String merchantListUrl =
            partyBaseUrl + "getMerchantList";
    //获取活动信息
    public static String activityInfoUrl =
            partyBaseUrl + "activityInfo";
    //获取折扣活动信息
    public static String activityDiscountListUrl =
            partyBaseUrl + "activityDiscountList";

    //聚会背景
    public static String partyBackgroundUrl =
            partyBaseUrl + "party_background";

    //短视频接口
    private static final String videoBaseUrl = getApiBaseUrl() + "Video/";
    //用户消息
    public static String myMsgUrl = videoBaseUrl + "mymsg";
    //点赞消息
    public static String likesListUrl = videoBaseUrl + "likesFList";
    //用户消息
    public static final String videoMsgUrl = videoBaseUrl + "msg";
    //通知
    public static String noticeUrl = videoBaseUrl + "notice";
    //获取用户商品订单状态
    public static String goodsOrderStatusUrl = videoBaseUrl + "goods_order_status";
    //对话
    public static final String dialogueUrl = videoBaseUrl + "dialogue";
    //视频详情
    public static final String videoInfoUrl = videoBaseUrl + "info";
    //首页视频列表
    public static final String videoIndexUrl = videoBaseUrl + "index";
    //点赞
    public static final String addLikesUrl = videoBaseUrl + "addLikes";
    //推荐视频
    public static final String recommendUrl = videoBaseUrl + "recommend";
    //添加视频
    public static final String addVideoUrl = videoBaseUrl + "addVideo";
    //评论列表
    public static final String commentListUrl = videoBaseUrl + "commentList";
    //关注和取消关注
    public static final String loveVideoUrl = videoBaseUrl + "loveVideo";
    //评论视频
    public static final String commentVideoUrl = videoBaseUrl + "commentVideo";
    //关注列表
    public static final String followListUrl = videoBaseUrl + "followList";
    //搜索
    public static final String searchVideoUrl = videoBaseUrl + "SearchVideo";
    //视频举报
    public static final String reportVideoUrl = videoBaseUrl + "report";
    //添加点播数
    public static final String addNumUrl = videoBaseUrl + "addNum";
    //个人视频
    public static final String seeVideoUrl = videoBaseUrl + "seeVideo";
    //首页视频推荐
    public static final String indexVideoUrl = videoBaseUrl + "indexVideo";
    //删除视频
    public static final String delVideoUrl = videoBaseUrl + "delVideo";
    //视频分享次数
    public static final String addVideoShareUrl = videoBaseUrl + "addVideoShare";

    //模板接口
    public static final String templateBaseUrl = getApiBaseUrl() + "Template/";
    //我的模板
    public static String myTemplateUrl = templateBaseUrl + "myTemplate";
    //系统预设模板列表
    public static final String systemTemplateUrl = templateBaseUrl + "systemTemplate";
    //系统模板图片上传
    public static final String systemUploadUrl = templateBaseUrl + "systemUploa";
    //素材
    public static final String materialUrl = templateBaseUrl + "material";
    //素材分类
    public static final String materialTypeUrl = templateBaseUrl + "material_type";
    //添加素材
    public static final String addMaterialUrl = templateBaseUrl + "addMaterial";
    //查看房间绑定素材
    public static final String seeMaterialRoomSnakeUrl = templateBaseUrl + "seeMaterial_room";
    //添加模板
    public static final String addTemplateUrl = templateBaseUrl + "addTemplate";
    //删除模板
    public static final String delTemplateUrl = templateBaseUrl + "delTemplate";
    //删除素材
    public static final String delMaterialUrl = templateBaseUrl + "delMaterial";
    //查看房间绑定素材
    public static final String seeMaterialRoomUrl = templateBaseUrl + "seeMaterialRoom";
    //编辑模板
    public static final String editTemplateUrl = templateBaseUrl + "editTemplate";

    //其他接口
    private static final String extrasBaseUrl = getApiBaseUrl() + "extras/";
    //短信发送
    public static String sendSmsUrl = extrasBaseUrl + "send_sms";
    //核对验证码
    public static String checkCodeUrl = extrasBaseUrl + "checkCode";
    //城市选择
    public static String citySelectUrl = extrasBaseUrl + "citySelect";
    //城市选择
    public static String citySeeUrl = extrasBaseUrl + "citysee";
    //城市选择所有城市
    public static final String chartLetterUrl = extrasBaseUrl + "chartLetterC";
    //城市改变
    public static String cityReplaceUrl = extrasBaseUrl + "cityreplace";

    //协议接口地址
    public static String agreementPrefixUrl = apiBaseUrl + "views/agreement?id=";
    //轮播图接口
    public static String carouselUrl = extrasBaseUrl + "carousel";
    //轮播图
    public static final String carouselIndexUrl = extrasBaseUrl + "carousel_index";
    //聚会页面轮播图
    public static final String carouselPartyUrl = extrasBaseUrl + "carousel_party";
    //物流信息
    public static final String logisticsUrl = extrasBaseUrl + "logistics";
    //安卓版本
    public static final String editionUrl = extrasBaseUrl + "edition";
    //广告
    public static final String advertisementUrl = extrasBaseUrl + "advertisement";
    //获取新首页banner
    public static final String bannerNewUrl = extrasBaseUrl + "getbanner_new";
    //货币比例
    public static String currencyUrl = extrasBaseUrl + "currency";
    //首页限制
    public static final String xianzhiUrl = extrasBaseUrl + "xianzhi";
    //是否冻结
    public static final String frozenUrl = extrasBaseUrl + "frozen";
    //Lara进入
    public static final String laraIntoUrl = extrasBaseUrl + "laraInto";
    //帮助我
    public static final String helpMeUrl = extrasBaseUrl + "helpme";
    //展示
    public static final String showUrl = extrasBaseUrl + "show";
    //搜索热门
    public static final String searchHotUrl = extrasBaseUrl + "searchHot";
    //搜索历史
    public static final String searchHistoryUrl = extrasBaseUrl + "searchHistory";
    //聚会类型/party_category
    public static String partyCategoryUrl = extrasBaseUrl + "party_category";
    //商家类型
    public static final String shopTypeUrl = extrasBaseUrl + "shop_type";
    //头条
    public static String headlinesUrl = extrasBaseUrl + "headlines";


    //Lara接口
    public static final String laraBaseUrl  = getApiBaseUrl() + "Lara/";
    //Lara 个人标签列表
    public static String laraLabelListUrl = laraBaseUrl + "laraLabelList";
    //聚会分类
    public static String partyCategoryListUrl = partyBaseUrl + "party_category";
    //上传文件
    public static final String fileUploadUrl = laraBaseUrl + "fileUpload";
    //个人信息
    public static final String laraUploadUrl = laraBaseUrl + "lara_upload";
    //个人信息 编辑
    public static final String editLaraUrl = laraBaseUrl + "edit_lara";
    //个人信息 编辑
    public static final String laraEditUrl = laraBaseUrl + "laraedit";
    //Lara列表
    public static final String laraListUrl = laraBaseUrl + "LaraList";
    //Lara 信息
    public static final String laraSeeUrl = laraBaseUrl + "LaraSee";
    //私人订制
    public static final String customizedUrl = laraBaseUrl + "customized";
    //Lara信息
    public static final String laraInfoUrl = laraBaseUrl + "laraInfo";
    //点击预约
    public static final String orderLaraUrl = laraBaseUrl + "order_lara";
    //预约订单信息
    public static final String orderUrl = laraBaseUrl + "order";
    //房间订单信息 order_room
    public static final String orderRoomUrl = laraBaseUrl + "order_room";
    //订单支付
    public static final String laraOrderPayUrl = laraBaseUrl + "orderPay";
    //Lara 时间列表
    public static final String laraTimeListUrl = laraBaseUrl + "laraTimeList";
    //预约支付
    public static final String reservePayUrl = getApiBaseUrl() + "pay/reservePay";
    //用户取消订单
    public static final String memberOrderCancelUrl = getApiBaseUrl() + "pay/memberOrderCancel";
    //取消订单
    public static final String laraOrderCancelUrl = getApiBaseUrl() + "pay/laraOrderCancel";
    //获取Lara分类
    public static final String laraCategoryListUrl = getApiBaseUrl() + "lara/laraCategoryList";
    //保存结算规则
    public static final String settleSaveUrl = getApiBaseUrl() + "lara/settleSave";
    //查询结算规则
    public static final String settleGetUrl = getApiBaseUrl() + "lara/settleGet";
    //删除Lara图片
    public static final String laraImgDelUrl = getApiBaseUrl() + "lara/laraImgDel";
    //修改结算规则
    public static final String settleModifyUrl = getApiBaseUrl() + "lara/settleModify";
    //技能保存
    public static final String skillSaveUrl = getApiBaseUrl() + "lara/skillSave";
    //技能获取
    public static final String skillGetUrl = getApiBaseUrl() + "lara/skillGet";
    //设置Lara类型
    public static final String setLaraTypeUrl = getApiBaseUrl() + "Lara/setLaraType";
    //设置Lara是否在线
    public static final String setLaraOnlineUrl = getApiBaseUrl() + "Lara/SetLaraOnline";
    //Lara公共留言
    public static final String laraNoticeUrl = getApiBaseUrl() + "Member/laraNotice";
    //设置Lara介绍
    public static final String setLaraContentUrl = getApiBaseUrl() + "Member/setLaraContent";
    //在线Lara
    public static final String laraOnlineUrl = getApiBaseUrl() + "Lara/laraOnline";
    //抢单
    public static final String orderTakeUrl = getApiBaseUrl() + "lara/orderTake";
    //已经预约的订单
    public static final String reserveOrderListUrl = getApiBaseUrl() + "lara/reserveOrderList";
    //收入总计
    public static final String incomeTotalUrl = getApiBaseUrl() + "lara/incomeTotal";
    //查询记录
    public static final String queryRecordUrl = getApiBaseUrl() + "lara/queryRecord";

    //可被预约的时间
    public static final String reserveListUrl = getApiBaseUrl() + "lara/reserveList";
    //设置预约时间
    public static final String reserveTimeSaveUrl = getApiBaseUrl() + "lara/reserveTimeSave";
    //设置抢单时间
    public static final String bidTimeSaveUrl = getApiBaseUrl() + "lara/bidTimeSave";
    //获取Lara打赏列表
    public static final String laraRewardListUrl = getApiBaseUrl() + "member/laraRewardList";
    //在线Lara列表
    public static final String onlineLaraUrl = getApiBaseUrl() + "Room/online_lara";
    //Lara 详情
    public static final String laraDetailUrl = getApiBaseUrl() + "member/laraDetail";
    //获取用户信息
    public static final String getUserInfoUrl = getApiBaseUrl() + "member/getUserInfo";
    //预约订单
    public static final String memberReserveOrderListUrl = getApiBaseUrl() + "member/reserveOrderList";
    //可预约日期
    public static final String enableReserveListUrl = getApiBaseUrl() + "member/enableReserveList";
    //添加预约订单
    public static final String addReserveOrderUrl = getApiBaseUrl() + "member/addReserveOrder";
    //用户抢单
    public static final String addBidOrderUrl = getApiBaseUrl() + "member/addBidOrder";
    //附近的Lara列表
    public static final String nearListUrl = getApiBaseUrl() + "member/nearList";
    //获取技能下的Lara列表
    public static final String skillLaraListUrl = getApiBaseUrl() + "member/skillLaraList";
    //首页推荐Lara列表
    public static final String laraRecommendUrl = getApiBaseUrl() + "member/laraRecommend";
    //订单列表
    public static String laraOrderListUrl = laraBaseUrl + "orderList";
    //开始直播
    public static final String liveBroadcastUrl = laraBaseUrl + "liveBroadcast";
    //取消
    public static final String quxiaoUrl = laraBaseUrl + "quxiao";
    //直播关闭
    public static final String liveCloseUrl = laraBaseUrl + "liveClose";
    //确认订单完成
    public static final String handleUrl = laraBaseUrl + "handle";
    //评论 Lara
    public static String commentLaraUrl = laraBaseUrl + "commentLara";
    //打赏Lara
    public static String rewardUrl = laraBaseUrl + "reward";
    //投诉
    public static String complaintUrl = laraBaseUrl + "complaint";
    //返回个人信息
    public static String toMemberUrl = laraBaseUrl + "toMember";
    //Lara 订单退款
    public static String laraOrderRefundUrl = getApiBaseUrl()  + "v1_1/lara_order/refund";
    //确认Lara订单
    public static String confirmLaraOrderUrl = getApiBaseUrl() + "v1_1/member/confirm_lara_order";
    //订单总计
    public static String orderTotalUrl = laraBaseUrl + "order_total";
    //订单列表
    public static String orderListLaraUrl = laraBaseUrl + "order_list";
    //编辑Lara订单
    public static String editLaraOrderUrl = laraBaseUrl + "edit_laraorder";
    //拒绝订单
    public static String refuseOrderUrl = laraBaseUrl + "refuse_order";


    //房间接口
    public static final String roomBaseUrl = getApiBaseUrl() + "Room/";
    //房间踢人
    public static final String roomKickUrl = roomBaseUrl + "room_kick";
    //参加活动
    public static final String joinActivityUrl = getApiBaseUrl() + "v2/party/join_activity";
    //获取房间活动
    public static final String roomActivityUrl = getApiBaseUrl() + "v2/party/room_activity";
    //房间观众人数
    public static final String roomNumberUrl = getApiBaseUrl() + "v2/party/room_number";
    //创建房间
    public static final String createRoomUrl = roomBaseUrl + "create_room";
    //开始直播
    public static final String startLiveUrl = roomBaseUrl + "start_live";
    //房间中用户信息
    public static final String roomUserInfoUrl = roomBaseUrl + "userInfo";
    //房间举报
    public static final String roomReportUrl = roomBaseUrl + "report";
    //礼物列表
    public static final String gifListUrl = roomBaseUrl + "gifList";
    //连麦
    public static final String lianMaiUrl = roomBaseUrl + "lianMai";
    //进入房间
    public static final String getIntoUrl = roomBaseUrl + "getInto";
    //房间用户列表
    public static final String rommUserUrl = roomBaseUrl + "rommUser";
    /**
     * Holds the same text as lianMaiUrl, "Room/lianMai" under the base. Both come from runtime
     * concatenation, so they are distinct String objects; code comparing them has to use equals,
     * not ==.
     */
    public static final String lianMaiAltUrl = roomBaseUrl + "lianMai";
    //房间关闭
    public static final String roomCloseUrl = roomBaseUrl + "close";
    //房间发放红包
    public static final String redUrl = roomBaseUrl + "red";
    //房间红包列表
    public static final String redListUrl = roomBaseUrl + "redList";
    //房间分享
    public static final String shareUrl = roomBaseUrl + "share";
    //房间绑定
    public static final String bindingFastUrl = roomBaseUrl + "bindingFast";
    public static final String bapingUrl = roomBaseUrl + "baping";
    //获取当前进行中的房间
    public static final String getRoomUrl = roomBaseUrl + "getroom";
    /**
     * Room/getNum under the same Room/ prefix. Segments are concatenated exactly as written, so
     * the mixed-case "getNum" reaches the server unchanged, unlike the all-lowercase "getroom"
     * used by getRoomUrl.
     */
    public static final String getNumUrl = roomBaseUrl + "getNum";
    //个人信息
    public static final String memberInfoUrl = getApiBaseUrl() + "v2/member/getmemberinfo";
    //连麦列表
    public static final String roomLianmaiUrl = getApiBaseUrl() + "v2/party/room_lianmai";
    //修改房间信息
    public static final String updateRoomUrl = roomBaseUrl + "updateRoom";
    //离开房间
    public static final String leaveRoomUrl = roomBaseUrl + "leave_room";
    //离开房间
    public static final String leaveRoomsUrl = roomBaseUrl + "leave_rooms";
    //房间聊天
    public static final String roomChatUrl = roomBaseUrl + "room_chat";
    //改变直播状态
    public static final String changeLiveStatusUrl = roomBaseUrl + "change_live_status";
    //房间记录
    public static final String roomRecordUrl = getApiBaseUrl() + "room/getRoomRecord";
    //切换视频源
    public static final String switchVideoSourceUrl = partyBaseUrl + "switch_video_source";

    //音乐接口
    public static final String musicBaseUrl = getApiBaseUrl() + "Music/";
    //获取音效类型
    public static final String soundUrl = musicBaseUrl + "sound";
    //音乐全部搜索
    public static final String musicUrl = musicBaseUrl + "music";
    //添加歌单
    public static final String musicAddUrl = musicBaseUrl + "add";
    //删除歌单
    public static final String musicDelUrl = musicBaseUrl + "del";
    //获取类型下的歌单
    public static final String songSheetUrl = musicBaseUrl + "song_sheet";
    //歌曲点赞
    public static final String musicIncUrl = musicBaseUrl + "inc";

    //V1版本接口

    public static final String v1BaseUrl = getApiBaseUrl() + "v1/";

    /**
     * Appends "v1_1/" to a fresh getApiBaseUrl call. The later v11BaseUrl field holds the same
     * text, and groups of fields below use one or the other. laraOrderRefundUrl and
     * confirmLaraOrderUrl also spell "v1_1/" inline. Changing the version prefix therefore means
     * editing all of these places.
     */
    public static final String v11Url = getApiBaseUrl() + "v1_1/";
    //商家主页
    public static final String merchantsIndexUrl = v1BaseUrl + "merchants/index";
    //V1.1 版本商家首页
    public static final String merchantsIndexV11Url = v11Url + "merchants/index";
    //商家首页财务
    public static final String financeIndexUrl = v11Url + "finance/index";
    //商家首页收益
    public static final String profitIndexUrl = v11Url +  "profit/index";
    //商家银行卡
    public static final String memberBankCardUrl = v11Url + "member/bank_card";
    //商家绑定支付宝
    public static final String memberBindAlipayUrl = v11Url + "member/bind_alipay";
    //商家解绑支付宝
    public static final String memberDelAlipayUrl = v11Url + "member/del_alipay";
    //商家信息
    public static final String merchantInfoUrl = v1BaseUrl + "merchants/merchant_info";
    //更新商家信息
    public static final String merchantInfoUpdateUrl = v1BaseUrl + "merchants/merchant_info_update";
    //商家机器列表
    public static final String machineIndexUrl = v11Url + "machine/index";
    //删除聚会商品
    public static final String delPartyGoodsUrl = v1BaseUrl + "party_goods/del_party_goods";
    //获取聚会日期
    public static final String partyDateUrl = v1BaseUrl + "party_goods/party_date";
    //商家申请机器列表
    public static final String partyApplyListUrl = v1BaseUrl + "party/apply_list";
    //商家申请机器
    public static final String partyApplyMachineUrl = v1BaseUrl + "party/apply_machine";
    //个体户订单列表
    public static final String orderListV1Url = v1BaseUrl + "order/order_list";
    //个体户获取订单详情
    public static final String orderDetailsUrl = v1BaseUrl + "order/order_details";
    //个体户获取收入信息
    public static final String financeIndexV1Url = v1BaseUrl + "finance/index";
    //个体户商品列表
    public static final String goodsListIndexUrl = v1BaseUrl + "goods_list/index";
    //个体户商品搜索
    public static final String searchGoodsUrl = v1BaseUrl + "goods_list/search_goods";
    //个体户删除商品
    public static final String delGoodsUrl = v1BaseUrl + "goods_list/del_goods";
    //个体户上下架商品
    public static final String upOrDownGoodsUrl = v1BaseUrl + "goods_list/upordown";
    //个体户添加商品
    public static final String addGoodsUrl = v1BaseUrl + "goods_list/add_goods";
    //添加商品类别
    public static final String categoryAddUrl = v1BaseUrl + "category/add";
    //个体户聚惠添加
    public static final String addPartyGoodsUrl = v1BaseUrl + "party_goods/add_party_goods";
    //聚惠类型
    public static final String partyGoodsCategoryUrl = v1BaseUrl + "party_goods/category";
    //个体户更新聚惠
    public static final String updatePartyGoodsUrl = v1BaseUrl + "party_goods/update_party_goods";
    //获取个体户商品类别
    public static final String categoryIndexUrl = v1BaseUrl + "category/index";
    //获取个体户子商品类别
    public static final String categoryChildUrl = v1BaseUrl + "category/category_child";
    //获取商品子类别
    public static final String goodsCategoryChildUrl = v1BaseUrl + "goods_list/category_child";
    //新增商品属性
    public static final String addAttrUrl = v1BaseUrl + "goods_list/add_attr";
    //聚惠搜索
    public static final String searchPartyUrl = v1BaseUrl + "party_goods/search_party";

    //文件上传
    public static final String uploadBaseUrl = getApiBaseUrl() + "v1/upload/";
    //单个图片上传
    public static final String singleUploadUrl = uploadBaseUrl + "singleupload";
    //多个图片上传
    public static final String batchUploadUrl = uploadBaseUrl +"batchUpload";

    //更新Lara的视频和图片
    public static final String laraReplaceUrl = getApiBaseUrl() + "Extras/laraReplace";

    public static final String v11BaseUrl = getApiBaseUrl() + "v1_1/";

    //在线Lara列表
    public static final String laraOnlineListUrl = v11BaseUrl + "lara/online_list";

    //提交预约订单
    public static final String addReserveOrderV11Url = v11BaseUrl + "member/add_reserve_order";

    //获取用户信息
    public static final String memberInfoV11Url = v11BaseUrl + "member/member_info";

    /**
     * Base for the v2 paths declared below it. Fields above it that target v2, such as
     * partyIsOpenUrl, joinActivityUrl, memberInfoUrl and roomLianmaiUrl, build "v2/" from
     * getApiBaseUrl directly, since Java forbids reading this field by simple name before its
     * declaration.
     */
    public static final String v2BaseUrl = getApiBaseUrl() + "v2/";

    //首页
    public static final String homeIndexsUrl = v2BaseUrl + "home/indexs";

    //获取同城精彩
    public static final String homeHotPartyUrl = v2BaseUrl + "home/hot_party";

    //获取Lara打赏列表
    public static final String homeLaraRewardListUrl = v2BaseUrl + "home/laraRewardList";

    //获取热门Lara
    public static final String hotLaraUrl = v2BaseUrl + "lara/hot_lara";

    public static final String laraListV2Url = v2BaseUrl + "lara/lara_list";

    //首页分类
    public static final String homeLaraCategoryUrl = v2BaseUrl + "home/lara_category";
    //话题直播
    public static final String liveThemeUrl = v2BaseUrl + "live/theme";

    //聚会分类
    public static final String partyCategoryV2Url = v2BaseUrl + "party/party_category";

    //个人身份证图片
    public static final String identityCardsFrontUrl = v2BaseUrl + "member/identity_cards_front";
    //个人身份证图片
    public static final String identityCardsBackUrl = v2BaseUrl + "member/identity_cards_back";
    //个人身份证图片(手持)
    public static final String holdingIdentityCardsUrl = v2BaseUrl + "member/holding_identity_cards";
    //个人实名
    public static final String attestationUrl = v2BaseUrl + "member/attestation";

    //节目图片上传
    public static final String programImagesUploadV2Url = v2BaseUrl + "program/images_upload";

    //节目接口
    public static final String programIndexUrl = v2BaseUrl + "program/index";

    //获取节目图片
    public static final String programImagesUrl = v2BaseUrl + "program/images";

    //Lara订单取消
    public static final String laraCancelUrl = v2BaseUrl + "lara/lara_cancel";

    //取消销卡
    public static final String cancelDestroyUrl = v2BaseUrl + "lara/cancel_destroy";

    //添加邀请
    public static final String addInvitationUrl = v2BaseUrl + "member/add_invitation";

    //添加代理
    public static final String addAgentUrl = v2BaseUrl + "member/addAgent";

    //添加代理
    public static final String addAgentAltUrl = v2BaseUrl + "member/addAgent";

    //代理状态
    public static final String agentStatusUrl = v11BaseUrl + "Agent/agnet_status";

    //代理首页
    public static final String agentIndexUrl = v11BaseUrl + "agent/index";

    //代理收入
    public static final String financeIndexV11Url = v11BaseUrl + "finance/index";

    //代理设备列表
    public static final String equipmentListUrl = v11BaseUrl + "agent/equipment_list";

    //代理收入详情
    public static final String agentDetailListUrl = v11BaseUrl + "agent/detail_list";

    //编辑设备
    public static final String equipmentEditUrl = v11BaseUrl + "agent/equipment_edit";

    //安卓版本离开房间
    public static final String androidLeaveRoomUrl = getApiBaseUrl() + "room/android_leave_room";

    //版本更新
    public static final String updateVersionUrl = getApiBaseUrl() + "Version/updateVersion";

    //上传举报
    public static final String reportUploadUrl = getApiBaseUrl() + "v1/report/upload";

    //获取举报
    public static final String reportIndexUrl = getApiBaseUrl() + "v1/report/index";

    //判断身份证信息是否填写一致
    public static final String checkIdcardNameUrl= getApiBaseUrl() + "Member/checkIdcardName";

    //热门聚会
    public static final String partyHotPartyUrl= getApiBaseUrl() + "Party/hotParty";

    //上传图片
    public static final String uploadPictureUrl = memberBaseUrl + "uploadPicture";

    //上传图片（安卓）
    public static final String uploadPictureAndroidUrl = getApiBaseUrl() + "member/uploadPictureAndroid";

    //Lara性别
    public static final String laraSexUrl = getApiBaseUrl() + "lara/laraSex";

    /**
     * Built with an inline "Business/" prefix, as are the Business fields near the top; no
     * Business base field exists. It resolves to ".../api/Business/listOrderService", separate
     * from businessListOrderUrl and businessListOrderAllUrl, which end in "listOrder" and
     * "listOrderAll".
     */
    public static final String listOrderServiceUrl = getApiBaseUrl() + "Business/listOrderService";

    //获取个人优惠券
    public static final String myCouponUrl = getApiBaseUrl() + "Business/myCoupon";

    //在线聚会
    public static final String onlinePartyUrl = getApiBaseUrl() + "Business/onlineParty";


    public static final String homeIndexUrl = getApiBaseUrl() + "Index/HomeIndex";

    //协议
    public static final String agreementId38Url = getApiBaseUrl() + "views/agreement?id=38";

    public static final String tokenQueryUrl = v11Url + "token/query";

    /**
     * Same text as partyOrderListUrl, but final. If other code reassigns the non-final
     * partyOrderListUrl at runtime, this field keeps the value computed at class initialization.
     */
    public static final String PARTY_ORDER_LIST_URL = partyBaseUrl + "orderList";

    /**
     * Equal to memberReserveOrderListUrl ("member/reserveOrderList" under the base), which is also
     * final, so the two cannot diverge after initialization. It differs from reserveOrderListUrl,
     * which uses the "lara/" segment.
     */
    public static final String MEMBER_RESERVE_ORDER_LIST_URL = getApiBaseUrl() + "member/reserveOrderList";

    /**
     * Same text as the non-final laraOrderListUrl, "Lara/orderList". It shares the trailing
     * "orderList" with PARTY_ORDER_LIST_URL, but the Lara/ versus Party/ prefix makes them
     * different addresses.
     */
    public static final String MINE_ORDER_LIST = laraBaseUrl + "orderList";

    /**
     * Equal to roomCloseUrl ("Room/close"). It is distinct from partyCloseUrl, which is
     * "Party/Close" with a capital C, and from liveCloseUrl under Lara/.
     */
    public static final String ROOM_CLOSE_URL = roomBaseUrl + "close";

    public static final String recordsUrl = getApiBaseUrl() + "member/getUserInfo";

    /**
     * Built on partyBaseUrl, giving ".../api/Party/cityShopList". It is final, so it is fixed once
     * the class has initialized.
     */
    public static final String cityShopListUrl = partyBaseUrl + "cityShopList";

    /**
     * Resolves to "Room/chat" under the base, a different path from roomChatUrl, which ends in
     * "Room/room_chat".
     */
    public static final String xeUrlPlaceholder = roomBaseUrl + "chat";
}
