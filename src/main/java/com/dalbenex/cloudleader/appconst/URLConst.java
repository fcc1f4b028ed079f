/*
 * Holds every network address the app uses as String constants: one absolute base address and a
 * long list of relative paths that are meant to be appended to it. Each relative path has no
 * leading slash while BASE_URL ends with one, so joining them directly gives exactly one
 * separator. Most paths follow an index.php/module/Controller/action shape, and the module segment
 * is either agent or open. The fields are grouped under feature comments. Nothing here holds
 * changing state or needs calls in any order, since every member is a static final field.
 */
package com.dalbenex.cloudleader.appconst;

/**
 * Each field is a static final String set from a literal, so javac copies the value into every
 * class that reads it. After editing a path, the classes that use it must be recompiled, or they
 * keep sending the old text. The class has only static fields, so callers read them without
 * creating an instance.
 */
public class URLConst  {

    /**
     * The trailing slash is what joins this address to the relative paths below. For example,
     * BASE_URL + LOGIN gives this address followed directly by index.php/agent/Account/login.
     * Dropping the slash here, or adding a leading slash to a path, changes the joined address.
     */
    public static final String BASE_URL = "https://cloud-service.example/";
    //升级app
    public static final String clientVersion = "index/Index/clientVersion";
    //上传文件
    public static final String UploadFile = "index.php/agent/Upload/file";
    //登录
    public static final String LOGIN = "index.php/agent/Account/login";
    //找回密码验证码
    public static final String FORGETPASSWORD = "index.php/agent/Account/ForgetPassword";
    /**
     * Shares the Account controller with LOGIN and FORGETPASSWORD but is its own action. The
     * verification-code request and the password reset are two separate endpoints.
     */
    public static final String SENDVERIFYCODE = "index.php/agent/Account/sendVerifyCode";
    //立即查询机具
    public static final String SEARCHJJ = "index.php/agent/DeviceUnify/merchantCountQuery";
    //机具提交更改费率
    public static final String LxManyRate = "index.php/agent/DeviceUnify/editRateSeries";

    //首页
    public static final String GetStoreStatistics = "index.php/agent/Store/statistics ";
    /**
     * Same Store controller as GetStoreStatistics, but the statisticsEach action, so the two are
     * separate requests.
     */
    public static final String GetStoreStatisticsEach = "index.php/agent/Store/statisticsEach";//日、周、月
    public static final String StoreProfile = "index.php/agent/Store/getStoreProfile";
    /**
     * The path targets the indexV2 action, which the field name does not show. The name and the
     * path have to be read separately.
     */
    public static final String IntegralIndex = "index.php/agent/Integral/indexV2";//积分兑换
    public static final String IntegralBind = "index.php/agent/Integral/bind";
    public static final String AdIndex = "index.php/agent/Ad/index";
    public static final String FENHONG = "index.php/agent/BonusLog/index";
    public static final String STOREINDEX = "index.php/agent/Store/index";
    public static final String DEVICETASKONE = "index.php/agent/DeviceUnify/deviceTaskOne";
    /**
     * The string sent is the Agent/updateSettleInfo action. The field name does not appear in the
     * request and does not match the action.
     */
    public static final String verifyBankFourFactor = "index.php/agent/Agent/updateSettleInfo";

    //分润详情
    public static final String FHDETAIL = "index.php/agent/BonusLog/bonusInfoList";

    public static final String REDPACKET_RUN = "index.php/agent/RedPacket/run";
    /**
     * Holds exactly the same path as ME below. They are two independent fields, so editing one
     * leaves the other pointing at the old action.
     */
    public static final String REDPACKET_ME = "index.php/agent/Agent/me";


    //个人中心
    public static final String ME = "index.php/agent/Agent/me";//代理信息
    public static final String editMobile = "index.php/agent/Agent/editMobile";//更换手机号
    public static final String unBindDeviceId = "index.php/agent/Agent/unBindDeviceId";//解绑
    public static final String MERCHANTINDEX = "index.php/agent/Merchant/index";//我的商户
    public static final String AGENTINDEX = "index.php/agent/Agent/index";//我的下级代理
    public static final String AgentShow = "index.php/agent/Agent/show";//下级代理详情
    public static final String MESSAGECENTER = "index.php/agent/MessageCenter/index";//消息中心
    public static final String MerchantShow = "index.php/agent/Merchant/show";//商户详情
    /**
     * These three region lookups live under the open module rather than agent. The aliBankCard,
     * aliIdCard, aliLicenseInfo, getBankName, getDyBankCode and getMcc paths also use that DianYin
     * controller.
     */
    public static final String GetCity = "index.php/open/DianYin/getCity";//获取城市
    public static final String GetArea = "index.php/open/DianYin/getArea";//获取地区
    public static final String GetProvince = "index.php/open/DianYin/getProvince";//获取省份
    public static final String AGENTADD = "index.php/agent/Agent/add";//添加下级代理
    /**
     * The controller segment is lowercase (agent/agent), while the neighbouring Agent paths
     * capitalize it. The string is sent exactly as written.
     */
    public static final String director = "index.php/agent/agent/director";
    public static final String toBeExpiredCount = "index.php/agent/Agent/toBeExpiredCount";



    //收益
    public static final String STATISTICS = "index.php/agent/Report/statistics";
    /**
     * Java identifiers are case-sensitive. AgentList here (Report controller) and agentList
     * further down (DeviceUnify controller) are distinct fields with different paths.
     */
    public static final String AgentList = "index.php/agent/Report/AgentList";
    public static final String ReportGainCount = "index.php/agent/Report/gainCount";
    public static final String ReportStoreCount = "index.php/agent/Report/storeCount";
    public static final String standardAgent = "index.php/agent/Report/standardAgent";
    /**
     * The action carries a V2 suffix that the field name lacks.
     */
    public static final String getEnableDeviceMemList = "index.php/agent/Report/getEnableDeviceMemListV2";
    public static final String AGENTMONEYLOG_HBLOTTERYLOG = "index.php/agent/AgentMoneyLog/hbLotteryLog";//幸运号抽奖历史
    public static final String CHOUJIANGYUE = "index.php/agent/HbJackpot/index";//返回所有奖池以及抽奖概率
    public static final String ALIBANKCARD = "index.php/open/DianYin/aliBankCard";//阿里调银行卡
    public static final String ALIIDCARD = "index.php/open/DianYin/aliIdCard";//阿里金融身份证识别
    public static final String ALILICENSEINFO = "index.php/open/DianYin/aliLicenseInfo";//阿里营业执照识别
    public static final String GetBankName = "index.php/open/DianYin/getBankName";//获取银行名称
    public static final String GetBankCode = "index.php/open/DianYin/getDyBankCode";//获取到对应银行名称的银行编号




    public static final String TongJi = "index.php/agent/AgentMoneyLog/childMoneyStatistics";
    /**
     * Holds the same string as fliterSumNew further down. Changing one does not change the other.
     */
    public static final String SharefliterSum = "index.php/agent/OrderShareMoneyDetail/fliterSum";
    public static final String ReturncashOrderShow = "index.php/agent/ReturncashOrder/show";

    /**
     * Identical to ReturncashOrderShow on the line above. Both resolve to ReturncashOrder/show.
     */
    public static final String ReturncashOrder = "index.php/agent/ReturncashOrder/show";
    public static final String ReturncashOrderDetail = "index.php/agent/ReturncashOrderDetail/index";
    public static final String ReturnfliterSum = "index.php/agent/ReturncashOrderDetail/fliterSum";
    public static final String AgentOrderPay = "index.php/agent/ShopOrder/pay";
    public static final String IndustryIndex = "index.php/agent/Industry/index";
    public static final String ShopOrderPrepare = "index.php/agent/ShopOrder/prepare";
    public static final String AgentOrderAdd = "index.php/agent/ShopOrder/add";
    public static final String AgentOrderIndex = "index.php/agent/ShopOrder/index";
    public static final String AgentOrderSign = "index.php/agent/ShopOrder/sign";

    //监控分析
    public static final String StoreFilterCount = "index.php/agent/StoreFilter/filterCount";
    public static final String StoreFilterIndex = "index.php/agent/StoreFilter/index";

    //店银 汇呗设置费率
    public static final String SetStoreHuaBeiRate = "index.php/agent/Store/changeDianYinRate";
    /**
     * Read counterpart of SetStoreHuaBeiRate: both act on the Store controller, via getDianYinRate
     * and changeDianYinRate.
     */
    public static final String GetStoreHuaBeiRate = "index.php/agent/Store/getDianYinRate";
    /**
     * Reads through incomeToQuick, while DianYinSaveProfile writes through saveIncomeToQuick. The
     * incomeProfile field near the end is a third, separate Store action.
     */
    public static final String DianYinIncomeProfile = "index.php/agent/Store/incomeToQuick";
    public static final String DianYinSaveProfile = "index.php/agent/Store/saveIncomeToQuick";
    public static final String GetChilds = "index.php/agent/Agent/getChilds";
    public static final String GetParents = "index.php/agent/Agent/getParents";


    //消息中心
    public static final String SystemConfigIndex = "index.php/agent/SystemConfig/index";

    //机具
    public static final String DeviceUnifyAllIndex = "index.php/agent/DeviceUnify/index";
    public static final String DeviceUnifyShow = "index.php/agent/DeviceUnify/show";
    public static final String DeviceUnifySetRate = "index.php/agent/DeviceUnify/setRate";
    public static final String DeviceUnifySetRateMany = "index.php/agent/DeviceUnify/setRateMany";
    public static final String DeviceUnifySetStoreRate = "index.php/agent/DeviceUnify/setStoreRate";
    /**
     * Grouped with the DeviceUnify paths, but routed to the Report controller.
     * deviceUnifyTypeReceived further down uses the same controller.
     */
    public static final String DeviceUnifyReceived = "index.php/agent/Report/DeviceUnifyReceived";
    public static final String DeviceVipApplyIndex = "index.php/agent/DeviceVipApply/index";
    public static final String AgentGetLevel = "index.php/agent/Agent/getLevel";
    public static final String transferstore = "index.php/agent/DeviceUnify/transferStore";

    /**
     * Targets Account/loginOut. LOGINOUTACCOUNT further down targets Agent/cancellationAccount, a
     * different controller and action.
     */
    public static final String LOGINOUT = "index.php/agent/Account/loginOut";

    public static final String DAILYSTATISTICS = "index.php/agent/Report/dailyStatistics";

    /**
     * Eight leaderboard paths cover four measures (trade, team trade, share, team enable), each
     * with a Today and a Month action on the same Leaderboard controller.
     */
    public static final String LeaderboardTradeToday = "index.php/agent/Leaderboard/tradeToday";
    public static final String LeaderboardTradeMonth = "index.php/agent/Leaderboard/tradeMonth";
    public static final String LeaderboardTeamTradeToday = "index.php/agent/Leaderboard/teamTradeToday";
    public static final String LeaderboardTeamTradeMonth = "index.php/agent/Leaderboard/teamTradeMonth";
    public static final String LeaderboardShareToday = "index.php/agent/Leaderboard/shareToday";
    public static final String LeaderboardShareMonth = "index.php/agent/Leaderboard/shareMonth";
    public static final String LeaderboardTeamEnableToday = "index.php/agent/Leaderboard/teamEnableToday";
    public static final String LeaderboardTeamEnableMonth = "index.php/agent/Leaderboard/teamEnableMonth";

    //提现
    public static final String AgentWithdrawalAddFx = "index.php/agent/AgentWithdrawal/addFx";


    //提现记录
    public static final String AgentWithdrawalList = "index.php/agent/AgentWithdrawal/index";

    //提现
    public static final String AgentWithdrawalAdd = "index.php/agent/AgentWithdrawal/add";


    //支付宝认证
    public static final String AliAccountAliAuth = "index.php/agent/AliAccount/aliAuth";

    /**
     * Same AliAccount controller as AliAccountAliAuth, but the aliSign action.
     */
    public static final String AliAccountAliSign = "index.php/agent/AliAccount/aliSign";

    //订单分润
    public static final String OrderShareMoneyDetail = "index.php/agent/OrderShareMoneyDetail/index";
    /**
     * Same string as SharefliterSum. Both resolve to OrderShareMoneyDetail/fliterSum.
     */
    public static final String fliterSumNew = "index.php/agent/OrderShareMoneyDetail/fliterSum";


    //代理商市场分成分润
    public static final String MarketShareBonusIndex = "index.php/agent/MarketShareBonus/index";
    //机具分润
    public static final String getShareMoneyRateNew = "index.php/agent/Agent/getShareMoneyRateNew";
    /**
     * Write counterpart of getShareMoneyRateNew on the Agent controller. getShareMoneyRateNewMy
     * near the end is yet another Agent action.
     */
    public static final String setShareMoneyRateNew = "index.php/agent/Agent/setShareMoneyRateNew";
    /**
     * List action of ExchangeNumberBuy. The add, pay and payStatus actions of the same controller
     * are declared further down.
     */
    public static final String ExchangeNumberBuyIndex = "index.php/agent/ExchangeNumberBuy/index";
    public static final String DirectorBonusesLogIndex = "index.php/agent/DirectorBonusesLog/index";
    public static final String DirectorBonusesLogInfo = "index.php/agent/DirectorBonusesLog/info";
    public static final String DirectorBonusesLogToBe = "index.php/agent/DirectorBonusesLog/toBe";


    //直推成长达标分润
    public static final String moneyDetailIndexNew = "index.php/agent/AgentMoneyLog/index";
    //交易分润
    public static final String TeamRewardIndex = "index.php/agent/TeamReward/index";
    /**
     * The field name says QuotaSet, but the action sent is set.
     */
    public static final String TeamRewardQuotaSet = "index.php/agent/TeamReward/set";
    public static final String TeamRewardInfo = "index.php/agent/TeamReward/info";
    public static final String TeamRewardQuotaCount = "index.php/agent/TeamReward/quotaCount";
    public static final String myQuota = "index.php/agent/TeamReward/myQuota";
    public static final String teamSettleList = "index.php/agent/TeamReward/teamSettleList";

    //还款
    public static final String RepaymentBankList = "index.php/agent/RepaymentCard/bankList";
    public static final String RepaymentCardAdd = "index.php/agent/RepaymentCard/add";
    public static final String RepaymentCardDelete = "index.php/agent/RepaymentCard/delete";
    public static final String RepaymentCardEdit = "index.php/agent/RepaymentCard/edit";
    public static final String RepaymentCardIndex = "index.php/agent/RepaymentCard/index";
    /**
     * Targets the RepaymentDetail controller, while RepaymentDetailComplete two lines down targets
     * RepaymentDetailDaily. Both actions are complete, so the controller is the only difference.
     */
    public static final String RepaymentComplete = "index.php/agent/RepaymentDetail/complete";
    public static final String RepaymentDetailCancel = "index.php/agent/RepaymentDetailDaily/cancel";
    public static final String RepaymentDetailComplete = "index.php/agent/RepaymentDetailDaily/complete";
    /**
     * Despite the Index suffix in its name, this path calls the show action.
     */
    public static final String RepaymentDetailIndex = "index.php/agent/RepaymentDetail/show";
    public static final String RepaymentGenerate = "index.php/agent/RepaymentPlan/generate";
    public static final String RepaymentPlanList = "index.php/agent/RepaymentPlan/index";


    public static final String AgentGoodsIndex = "index.php/agent/ShopGoods/index";
    public static final String AgentOrderShow = "index.php/agent/ShopOrder/show";
    public static final String AgentOrderDelivery = "index.php/agent/ShopOrder/delivery";




    /**
     * Uses a lowercase shopOrder segment, unlike the ShopOrder paths above. These three, plus
     * CountPrepareNo and orderTurnParent, are sent with that spelling.
     */
    public static final String AgentShopOrderPay = "index.php/agent/shopOrder/orderPay"; //云店购货支付
    public static final String AgentShopWXOrderPay = "index.php/agent/shopOrder/wxOrderPay"; //云店微信订单
    public static final String AgentShopOrderPayStatus = "index.php/agent/shopOrder/orderStatus"; //云店购货支付的状态
    /**
     * This field and the three changeAgent*Limit fields below all hit the Agent controller. They
     * differ only in the action.
     */
    public static final String ChangeAgentWithdrawLimit = "index.php/agent/Agent/changeAgentWithdrawLimit"; //设置提现时间
    public static final String OpinionAdd = "index.php/agent/Opinion/add"; //在线反馈


    public static final String AgentAddressIndex = "index.php/agent/AgentAddress/index"; //地址管理
    public static final String AgentAddressAdd = "index.php/agent/AgentAddress/add"; //地址添加
    public static final String AgentAddressUpdate = "index.php/agent/AgentAddress/update"; //地址修改
    public static final String AgentAddressDelete = "index.php/agent/AgentAddress/delete"; //地址删除
    /**
     * Same OrderShareMoneyDetail controller as the order share list and fliterSumNew, but the
     * isNew action.
     */
    public static final String moneyDetailIsNew = "index.php/agent/OrderShareMoneyDetail/isNew"; //分润是否有红点


    /**
     * The three fields share one comment but call distinct actions: changeAgentIncomeLimit,
     * changeAgentInviteLimit and changeAgentLoginLimit.
     */
    public static final String changeAgentIncomeLimit = "index.php/agent/Agent/changeAgentIncomeLimit"; //设置核心
    public static final String changeAgentInviteLimit = "index.php/agent/Agent/changeAgentInviteLimit"; //设置核心
    public static final String changeAgentLoginLimit = "index.php/agent/Agent/changeAgentLoginLimit"; //设置核心


    public static final String ExchangeNumberBuyAdd = "index.php/agent/ExchangeNumberBuy/add"; //特设交易卡
    public static final String ExchangeNumberBuyPay = "index.php/agent/ExchangeNumberBuy/pay"; //特设交易卡
    public static final String ExchangeNumberBuyPayStatus = "index.php/agent/ExchangeNumberBuy/payStatus"; //特设交易卡


    /**
     * Same DeviceVipApply controller as DeviceVipApplyIndex, but the add action.
     */
    public static final String applyVip = "index.php/agent/DeviceVipApply/add";


    //代理机具兑换
    public static final String AgentExchangeDeviceAdd = "index.php/agent/AgentExchangeDevice/add";
    public static final String AgentExchangeDeviceAttrTrans = "index.php/agent/AgentExchangeDevice/deviceAttrTrans";
    public static final String AgentExchangeDeviceIndex = "index.php/agent/AgentExchangeDevice/index";
    public static final String AgentExchangeDevicePrepare = "index.php/agent/AgentExchangeDevice/prepare";
    public static final String AgentExchangeDeviceReceipt = "index.php/agent/AgentExchangeDevice/receipt";
    public static final String AgentExchangeDeviceShip = "index.php/agent/AgentExchangeDevice/ship";
    public static final String AgentExchangeDeviceShow = "index.php/agent/AgentExchangeDevice/show";
    public static final String AgentExchangeDeviceTransList = "index.php/agent/AgentExchangeDevice/transList";

    //机具
    public static final String transferAgent = "index.php/agent/DeviceUnify/transferAgent";
    /**
     * The field name mentions select and transfer, but the action sent is enableAllot.
     */
    public static final String selectTransferAgent = "index.php/agent/DeviceUnify/enableAllot";
    public static final String cancelTransferAgent = "index.php/agent/DeviceUnify/cancelTransferAgent";
    public static final String selectCancelTransferAgent = "index.php/agent/DeviceUnify/selectCancelTransferAgent";
    public static final String deviceEnable = "index.php/agent/DeviceUnify/deviceEnable";
    public static final String testCloudHorn = "index.php/agent/DeviceUnify/testCloudHorn";

    //消息中心
    public static final String saveNewStatus = "index.php/agent/MessageCenter/saveNewStatus";
    public static final String unreadMsgNum = "index.php/agent/MessageCenter/unreadMsgNum";
    public static final String firmMsg = "index.php/agent/MessageCenter/firmMsg";
    public static final String MESSAGECENTERSystem = "index.php/agent/MessageCenter/indexSystem";
    //个人中心
    public static final String editFrameStatus = "index.php/agent/MessageCenter/editFrameStatus";
    /**
     * Lives on the Agent controller, not Account, which is where LOGINOUT lives.
     */
    public static final String LOGINOUTACCOUNT = "index.php/agent/Agent/cancellationAccount";


    /**
     * Lowercase store segment, unlike the other Store paths. The string is sent as written.
     */
    public static final String saveProfile = "index.php/agent/store/saveProfile";


    //厘米机具
    public static final String schedule = "index.php/agent/DeviceUnifyVip/schedule";
    public static final String leaderboard = "index.php/agent/DeviceUnifyVip/leaderboard";//上月排行榜
    public static final String queueRewardTrend = "index.php/agent/DeviceUnifyVip/queueRewardTrend";
    public static final String getDeviceVipTrade = "index.php/agent/DeviceUnifyVip/getDeviceVipTrade";
    /**
     * Sits among DeviceUnifyVip paths but targets the AgentMoneyLog controller.
     */
    public static final String queueReward = "index.php/agent/AgentMoneyLog/queueReward";//青龙分润排队返利详情

    //新积分
    public static final String IntegralGoods = "index.php/agent/IntegralGoods/index";
    /**
     * Targets IntegralGoods/show, while IntegralGoodsCreate below targets IntegralOrder/create.
     * The name prefixes and the controllers are crossed, so pick by path, not by name.
     */
    public static final String IntegralOrderShow = "index.php/agent/IntegralGoods/show";

    public static final String IntegralGoodsCreate = "index.php/agent/IntegralOrder/create";
    public static final String IntegralOrderDetailShow = "index.php/agent/IntegralOrder/detail";

    public static final String IntegralOrderConfirm = "index.php/agent/IntegralOrder/confirm";
    public static final String IntegralShopOrderPayStatus = "index.php/agent/IntegralOrder/status"; //积分兑换红点状态
    public static final String IntegralShopOrderPay = "index.php/agent/IntegralOrder/alipay"; //积分商城购货支付
    public static final String IntegralOrderwxpay = "index.php/agent/IntegralOrder/wxpay"; //积分商城购货支付-微信
    public static final String IntegralOrderIndex = "index.php/agent/IntegralOrder/index";
    public static final String IntegralShopCartEdit = "index.php/agent/IntegralShopCart/edit";
    public static final String IntegralShopCartShow = "index.php/agent/IntegralShopCart/show";
    public static final String IntegralShopCartAdd = "index.php/agent/IntegralShopCart/add";
    public static final String IntegralShopCartDelete = "index.php/agent/IntegralShopCart/delete";



    public static final String tradeMoneyCount = "index.php/agent/Report/tradeMoneyCount";



    /**
     * Select counterpart of transferstore, which targets DeviceUnify/transferStore.
     */
    public static final String selectTransferStore = "index.php/agent/DeviceUnify/selectTransferStore";
    //机具下的接口
    public static final String setPlusRateList = "index.php/agent/DeviceUnify/setPlusRateList";
    public static final String setPlusRate = "index.php/agent/DeviceUnify/setPlusRate";
    public static final String deviceExchange = "index.php/agent/DeviceUnify/deviceExchange";
    public static final String setPlusManyRate = "index.php/agent/DeviceUnify/setPlusManyRate";
    /**
     * Lowercase deviceUnify segment, unlike the DeviceUnify paths around it.
     */
    public static final String applyRate = "index.php/agent/deviceUnify/applyRate";
    /**
     * applyYj and endManyYj hold the identical string setDepositSeries, while applyManyYj targets
     * setDeposit. In the same way, applyManyRate targets editRate and LxManyRate targets
     * editRateSeries.
     */
    public static final String applyYj = "index.php/agent/DeviceUnify/setDepositSeries";
    public static final String applyManyRate = "index.php/agent/DeviceUnify/editRate";
    public static final String applyManyYj = "index.php/agent/DeviceUnify/setDeposit";
    /**
     * Same string as applyYj. The two fields cannot be told apart by the request they produce.
     */
    public static final String endManyYj = "index.php/agent/DeviceUnify/setDepositSeries";
    //添加plus,vip 升级
    public static final String applyManyAdd = "index.php/agent/DevicePlus/add";//单个添加; com添加
    public static final String vipTurnOrdinary = "index.php/agent/DeviceVipApply/vipTurnOrdinary";//申请vip
    public static final String vipTurnPlus = "index.php/agent/DevicePlus/vipTurnPlus";
    public static final String deviceManyPlus = "index.php/agent/DevicePlus/deviceManyPlus";//Plus批量升级
    public static final String deviceManyVip = "index.php/agent/DeviceVipApply/deviceManyVip";//厘米vip批量升级
    public static final String plusTurnGeneral = "index.php/agent/DevicePlus/plusTurnGeneral";//Plus申请普通用户
    public static final String plusManyGeneral = "index.php/agent/DevicePlus/plusManyGeneral";
    public static final String vipManyGeneral = "index.php/agent/DeviceVipApply/vipManyGeneral";
    public static final String deviceRecord = "index.php/agent/DeviceExchangeLog/index";
    /**
     * Bulk form of vipTurnPlus, on the same DevicePlus controller.
     */
    public static final String manyVipTurnPlus = "index.php/agent/DevicePlus/manyVipTurnPlus";
    /**
     * Targets Report/getDaily, while getDailyNewList two lines down targets storeOrder/storeList,
     * a different controller.
     */
    public static final String getDailyNew = "index.php/agent/Report/getDaily";
    public static final String monthTradeStoreList = "index.php/agent/Report/monthTradeStoreList";//每日收益统计
    public static final String getDailyNewList = "index.php/agent/storeOrder/storeList";//每日收益统计 C端刷卡
    public static final String agentList = "index.php/agent/DeviceUnify/agentList";//厘米机具下级代理
    public static final String childDeviceNumber = "index.php/agent/DeviceUnify/getDeviceNumber";//厘米机具下级代理设备统计
    public static final String getShareMoneyRateNewMy = "index.php/agent/Agent/getShareMoneyRateNewMy"; //代理分润统计

    /**
     * Same DeviceUnify controller as childDeviceStatisticsByUse below. Only the action name
     * differs.
     */
    public static final String childDeviceStatistics = "index.php/agent/DeviceUnify/childDeviceStatistics";//机具统计按照设备类型

    public static final String childDeviceStatisticsByUse = "index.php/agent/DeviceUnify/childDeviceStatisticsByUse";//机具统计按照使用次数

    public static final String deviceUnifyTypeReceived = "index.php/agent/Report/deviceUnifyTypeReceived";

    public static final String childDeviceNotBelong = "index.php/agent/DeviceUnify/childDeviceNotBelong";

    /**
     * Distinct from DeviceUnifyAllIndex, which targets the DeviceUnify index action.
     */
    public static final String sonIndex = "index.php/agent/DeviceUnify/sonIndex";


    public static final String getMcc = "index.php/open/DianYin/getMcc";//获取mcc
    /**
     * Different from DianYinIncomeProfile, which targets Store/incomeToQuick.
     */
    public static final String incomeProfile = "index.php/agent/Store/incomeProfile";//D0设置页面查询

    public static final String getShopClass = "index.php/agent/shopGoods/getShopClass";//商品分类
    public static final String CountPrepareNo = "index.php/agent/shopOrder/countPrepareNo";
    public static final String orderTurnParent = "index.php/agent/shopOrder/orderTurnParent";
    public static final String ChangeStoreCloseStatus = "index.php/agent/Store/changeStoreCloseStatus";
    /**
     * Bank lookups here use the agent module's Bank controller. BANKGETCITY is therefore not the
     * same endpoint as GetCity, which sits under open/DianYin.
     */
    public static final String BANKGETBRANCH = "index.php/agent/Bank/getBranch";//查询支行
    public static final String BANKGETCITY = "index.php/agent/Bank/getCity";//根据编号和名称查询银行支行
    public static final String AgenUpdateName = "index.php/agent/Agent/updateName";//修改姓名

    /**
     * Paired with getChildLineStatistics on the next line. Both are Report actions and differ only
     * in the Child prefix.
     */
    public static final String getLineStatistics = "index.php/agent/Report/getLineStatistics";//商户统计--UI
    public static final String getChildLineStatistics = "index.php/agent/Report/getChildLineStatistics";//商户统计--UI

}
