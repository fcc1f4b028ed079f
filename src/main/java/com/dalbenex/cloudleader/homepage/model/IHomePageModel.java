package com.dalbenex.cloudleader.homepage.model;

import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ActivateResultBean;
import com.dalbenex.cloudleader.bean.ActiveListBean;
import com.dalbenex.cloudleader.bean.AgentBean;
import com.dalbenex.cloudleader.bean.AgentLevelBean;
import com.dalbenex.cloudleader.bean.AgentListBean;
import com.dalbenex.cloudleader.bean.AgentRankListBean;
import com.dalbenex.cloudleader.bean.AgentShowBean;
import com.dalbenex.cloudleader.bean.AliAuthDataBean;
import com.dalbenex.cloudleader.bean.AliPayDataBean;
import com.dalbenex.cloudleader.bean.ApplyPlusListBean;
import com.dalbenex.cloudleader.bean.ApplyVipListBean;
import com.dalbenex.cloudleader.bean.AreaListBean;
import com.dalbenex.cloudleader.bean.BankCardBean;
import com.dalbenex.cloudleader.bean.BankGetCityBean;
import com.dalbenex.cloudleader.bean.BannerListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.BranchBrankListBean;
import com.dalbenex.cloudleader.bean.ComplianceProgressBean;
import com.dalbenex.cloudleader.bean.CreateOrderBean;
import com.dalbenex.cloudleader.bean.DailyStatisticsBean;
import com.dalbenex.cloudleader.bean.DeviceNumberBean;
import com.dalbenex.cloudleader.bean.DeviceUnifyBean;
import com.dalbenex.cloudleader.bean.DeviceUnifyListBean;
import com.dalbenex.cloudleader.bean.DeviceUnifyNewBean;
import com.dalbenex.cloudleader.bean.DeviceUnifyReceivedBean;
import com.dalbenex.cloudleader.bean.DeviceUnifyReceivedNewBean;
import com.dalbenex.cloudleader.bean.DeviceVipTradeBean;
import com.dalbenex.cloudleader.bean.DhRecordBean;
import com.dalbenex.cloudleader.bean.EBankIndustryListBean;
import com.dalbenex.cloudleader.bean.ExpiredCountBean;
import com.dalbenex.cloudleader.bean.FenHongBean;
import com.dalbenex.cloudleader.bean.FhDetailBean;
import com.dalbenex.cloudleader.bean.FirmMsgBean;
import com.dalbenex.cloudleader.bean.IdCardBean;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.IncomeListBean;
import com.dalbenex.cloudleader.bean.IncomeNewBean;
import com.dalbenex.cloudleader.bean.IncomeStatisticsBean;
import com.dalbenex.cloudleader.bean.IndexMessageBean;
import com.dalbenex.cloudleader.bean.IndustryListBean;
import com.dalbenex.cloudleader.bean.ItemListDTO;
import com.dalbenex.cloudleader.bean.LicenseInfoBean;
import com.dalbenex.cloudleader.bean.LuckDrawBean;
import com.dalbenex.cloudleader.bean.MachinesInfoBean;
import com.dalbenex.cloudleader.bean.MerchantBean;
import com.dalbenex.cloudleader.bean.MerchantDetailsBean;
import com.dalbenex.cloudleader.bean.MerchantDetailsListBean;
import com.dalbenex.cloudleader.bean.MerchantNumBean;
import com.dalbenex.cloudleader.bean.NumberBean;
import com.dalbenex.cloudleader.bean.OrderFeeBean;
import com.dalbenex.cloudleader.bean.PayNumDataBean;
import com.dalbenex.cloudleader.bean.PayNumListBean;
import com.dalbenex.cloudleader.bean.PayNumOrderBean;
import com.dalbenex.cloudleader.bean.PayStatusBean;
import com.dalbenex.cloudleader.bean.PrepareConfigBean;
import com.dalbenex.cloudleader.bean.ProductListBean;
import com.dalbenex.cloudleader.bean.QueryOrderBean;
import com.dalbenex.cloudleader.bean.QueryOrderListBean;
import com.dalbenex.cloudleader.bean.QueueRewardListBean;
import com.dalbenex.cloudleader.bean.QuotaCountBean;
import com.dalbenex.cloudleader.bean.QuotaListBean;
import com.dalbenex.cloudleader.bean.RankingListBean;
import com.dalbenex.cloudleader.bean.RateNewBean;
import com.dalbenex.cloudleader.bean.ReturncashListBean;
import com.dalbenex.cloudleader.bean.ScanActivateBean;
import com.dalbenex.cloudleader.bean.SearchMachinesBean;
import com.dalbenex.cloudleader.bean.SettlementRecordsBean;
import com.dalbenex.cloudleader.bean.ShareDetailsBean;
import com.dalbenex.cloudleader.bean.ShareIntoListBean;
import com.dalbenex.cloudleader.bean.ShareListBean;
import com.dalbenex.cloudleader.bean.ShareToBeBean;
import com.dalbenex.cloudleader.bean.ShopPayStatusBean;
import com.dalbenex.cloudleader.bean.StoreActiveBean;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.bean.StoreHuaBeiRateBean;
import com.dalbenex.cloudleader.bean.StoreListBean;
import com.dalbenex.cloudleader.bean.StatisticsBean;
import com.dalbenex.cloudleader.bean.StoreStatisticsBean;
import com.dalbenex.cloudleader.bean.SystemConfigBean;
import com.dalbenex.cloudleader.bean.TeamRewardListBean;
import com.dalbenex.cloudleader.bean.TransferAgentBean;
import com.dalbenex.cloudleader.bean.TransferAgentNewBean;
import com.dalbenex.cloudleader.bean.TransformListBean;
import com.dalbenex.cloudleader.bean.UnReadMsgBean;
import com.dalbenex.cloudleader.bean.VersionBean;
import com.dalbenex.cloudleader.bean.WXPayDataBean;
import com.dalbenex.cloudleader.bean.WithdrawListBean;

import java.util.List;

/**
 * Contract for every network call behind the home page screens. Each method returns nothing, so
 * the outcome reaches the caller only through the DataCallBack passed last. Its type argument
 * fixes which bean that callback receives, so changing a bean type here changes every
 * implementation and every caller at once. Two methods named requestStoreIndex exist and differ
 * only by parameters. The overload with page and type delivers a TransferAgentBean. The one taking
 * just a callback delivers a StoreListBean. Pick the overload by the bean you expect back.
 */
public interface IHomePageModel {

    /**
     * 获取banner列表
     *
     * @param callBack 数据回调
     */
    void requestAdIndex(final DataCallBack<BannerListBean> callBack);

    //获取分润列表
    void FenHong(int page, int limit, final DataCallBack<FenHongBean> callBack);

    //获取兑换记录
    void DhRecord(int page, int limit, final DataCallBack<DhRecordBean> callBack);

    //兑换
    void DhJj(String form_agent_id, String start_sn_no_back, String end_sn_no_back, String start_sn_no, String end_sn_no, final DataCallBack<BaseResponseBean> callBack);

    //分润明细数据
    void fhDetail(int bl_id, int page, int limit, final DataCallBack<FhDetailBean> callBack);

    //分润明细
    void requestMoneyDetailIndexNew(int page, String relation_type, String start_time, String end_time, final DataCallBack<IncomeListBean> callBack);

    //新分润明细
    void requestMoneyDetailIsNew(final DataCallBack<IncomeNewBean> callBack);

    //返现明细统计
    void requestGainCount(String cycleType, String param, final DataCallBack<IncomeStatisticsBean> callBack);

    //返现订单明细
    void requestReturncashOrder(String orderNo, final DataCallBack<ReturncashListBean> callBack);

    //返现订单明细详情
    void requestReturncashOrderDetailList(int page, String start_time, String end_time, final DataCallBack<IncomeListBean> callBack);

    //秒到详情
    void requestReturncashOrderShow(String order_no, final DataCallBack<ActivateResultBean> callBack);

    //返现筛选列表
    void requestReturnfliterSum(final DataCallBack<OrderFeeBean> callBack);

    //查询待开通总金额（记录）
    void requestToBeExpiredCount(final DataCallBack<ExpiredCountBean> callBack);

    //积分兑换记录
    void requestExchangeTransformList(int page, final DataCallBack<TransformListBean> callBack);

    //积分兑换
    void requestExchangeNumberBuyIndex(int page, final DataCallBack<PayNumListBean> callBack);

    //积分兑换购买
    void requestExchangeNumberBuyAdd(String num, final DataCallBack<PayNumOrderBean> callBack);

    //积分兑换支付
    void requestExchangeNumberBuyPay(String id, String payType, final DataCallBack<PayNumDataBean> callBack);

    //积分兑换支付状态
    void requestExchangeNumberBuyStatus(String id, final DataCallBack<PayStatusBean> callBack);

    //分润提现
    void requestSaveNewStatus(String messageNo, final DataCallBack<BaseResponseBean> callBack);

    //首页升级银行信息
    void requestEditFrameStatus(String id, final DataCallBack<BaseResponseBean> callBack);

    //开通列表质询
    void requestEnableDeviceMemList(String keyword, int page, int type, String start_time, String end_time, final DataCallBack<DeviceUnifyListBean> callBack);

    //按月开通列表
    void requestEnableDeviceMemMonthList(String keyword, int page, int type, String start_time, String end_time, final DataCallBack<DeviceUnifyListBean> callBack);

    //设置返现费率
    void requestApplyRate(String startSnNo, String endSnNo, String rate, final DataCallBack<BaseResponseBean> callBack);

    //批量设置返现费率
    void LxManyApplyRate(String rate, String startSnNo, String endSnNo, final DataCallBack<BaseResponseBean> callBack);

    //批量申请费率
    void requestManyApplyRate(String rate, List<String> snNoList, final DataCallBack<BaseResponseBean> callBack);

    //日结新接口
    void requestDailyNew(String trans_type, String start_date, String end_date, final DataCallBack<QueryOrderBean> callBack);

    //日结列表新
    void requestDailyNewList(int page, String trans_type, String has_children, String pay_status, String mem_name, String start_time, String end_time,
                             final DataCallBack<QueryOrderListBean> callBack);

    /**
     * Pages through share-money detail rows between start_time and end_time, narrowed by
     * store_name. The result uses the same IncomeListBean as requestMoneyDetailIndexNew and
     * requestReturncashOrderDetailList. A change to that bean therefore affects all three lists,
     * and any screen reading it must cope with rows from each source.
     */
    void requestOrderShareMoneyDetailList(int page, String store_name, String start_time, String end_time, final DataCallBack<IncomeListBean> callBack);

    //查询机具列表
    void search_machine(String mem_name, String mem_phone, final DataCallBack<SearchMachinesBean> callBack);

    /**
     * 统一收款订单红包领取情况
     *
     * @param callBack 数据回调
     */
    void requestRedPacketRun(final DataCallBack<LuckDrawBean> callBack);

    /**
     * 统一收款领取参与记录
     *
     * @param page     当前页数
     * @param callBack 数据回调
     */
    //统一收款参与记录 待开通 已开通
    void requestDeviceUnifyReceivedList(String is_child, String is_send, int page, String child_agent_id, String status, String type, String condition_name, String condition_value, final DataCallBack<DeviceUnifyListBean> callBack);


    /**
     * 统一收款参与类型统计
     *
     * @param callBack 数据回调
     */
    void requestDeviceUnifyReceived(String type, final DataCallBack<DeviceUnifyReceivedBean> callBack);

    //统一收款分配记录
    void requestDeviceUnifyTypeReceived(final DataCallBack<DeviceUnifyBean> callBack);

    /**
     * 统一收款批量申请返现费率
     *
     * @param callBack 数据回调
     */
    void requestApplyYj(String startSnNo, String endSnNo, String extra, int buy_amt, List<String> snNoList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 批量申请返现费率
     *
     * @param callBack 数据回调
     */
    void requestManyApplyYj(String extra, int buy_amt, List<String> snNoList, final DataCallBack<BaseResponseBean> callBack);


    /**
     * 统一收款批量申请权益包费率
     *
     * @param callBack 数据回调
     */
    void requestApplyPlus(String type, String startNo, String endNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 开通机具获取金额信息
     *
     * @param callBack 数据回调
     */
    void requestDeviceUnifySetPlusRate(String rate, List<String> noList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款当前机具详情
     *
     * @param callBack 数据回调
     */
    void requestDeviceUnifyShow(String id, final DataCallBack<MachinesInfoBean> callBack);


    /**
     * 统一收款申请机具费率
     *
     * @param compreRate 费率 compre_rate
     * @param highRate   费率 high_rate
     * @param callBack   数据回调
     */
    void requestDeviceUnifySetRate(String compreRate, String highRate, String extra, String extraSecond, List<String> noList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款开通申请批量接口
     *
     * @param groupNoList 机具组号列表
     * @param callBack    数据回调
     */
    void requestDeviceManyVip(List<String> groupNoList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款返现开通申请批量接口
     *
     * @param groupNoList 机具组号列表
     * @param callBack    数据回调
     */
    void requestDeviceManyPlus(String type, List<String> groupNoList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款费率申请条件批量修改
     *
     * @param compreRate 费率 compre_rate
     * @param highRate   费率 high_rate
     * @param startNo    起始号
     * @param endNo      结束号
     * @param callBack   数据回调
     */
    void requestDeviceUnifySetRateMany(String compreRate, String highRate, String extra, String extraSecond, String startNo, String endNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款权益包机具费率批量修改
     *
     * @param rate     返现费率
     * @param startNo  起始号
     * @param endNo    结束号
     * @param callBack 数据回调
     */
    void requestDeviceUnifySetPlusManyRate(String rate, String startNo, String endNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 升级普通批量接口
     *
     * @param groupNoList 机具组号列表
     * @param callBack    数据回调
     */
    void requestVipManyGeneral(List<String> groupNoList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 升级普通接口
     *
     * @param startNo  起始号
     * @param endNo    结束号
     * @param callBack 数据回调
     */
    void requestVipTurnPlus(String startNo, String endNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 批量升级权益接口
     *
     * @param groupNoList 机具组号列表
     * @param callBack    数据回调
     */
    void requestManyVipTurnPlus(List<String> groupNoList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 权益批量接口
     *
     * @param groupNoList 机具组号列表
     * @param callBack    数据回调
     */
    void requestPlusManyGeneral(List<String> groupNoList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 权益升级普通接口
     *
     * @param startNo  起始号
     * @param endNo    结束号
     * @param callBack 数据回调
     */
    void requestApplyPlusTurnGeneral(String startNo, String endNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 机具绑定标准网关
     *
     * @param compreRate      费率 compre_rate
     * @param highRate        费率 high_rate
     * @param storeNumberList 门店号列表
     * @param callBack        数据回调
     */
    void requestDeviceUnifySetStoreRate(String compreRate, String highRate, String extra, String extraSecond, List<String> storeNumberList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 占位数量获取
     *
     * @param deviceGroup 配置列表
     * @param callBack    数据回调
     */
    void requestCountPrepareNo(List<PrepareConfigBean.DataBean> deviceGroup, final DataCallBack<NumberBean> callBack);

    /**
     * 占位配置
     *
     * @param id          订单id
     * @param count       占位个数
     * @param deviceGroup 配置列表
     * @param callBack    数据回调
     */
    void requesPrepareGoodsConfig(String id, int count, List<PrepareConfigBean.DataBean> deviceGroup, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 开通货款
     *
     * @param id          订单id
     * @param count       个数
     * @param deviceGroup 配置列表
     * @param callBack    数据回调
     */
    void requesAgentExchangeDevicePrepare(String id, int count, List<PrepareConfigBean.DataBean> deviceGroup,
                                          final DataCallBack<BaseResponseBean> callBack);

    /**
     * 农行跳过申请接口
     *
     * @param deviceGroup 配置列表
     * @param callBack    数据回调
     */
    void requesAgentExchangeDeviceAttrTrans(List<PrepareConfigBean.DataBean> deviceGroup, final DataCallBack<BaseResponseBean> callBack);

    //三方回访跳过
    void requestAgentExchangeDeviceAdd(String agent_address_id, String type, String num, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 加载行业
     *
     * @param callBack 数据回调
     */
    void requestIndustryIndex(final DataCallBack<IndustryListBean> callBack);

    /**
     * 加载省
     *
     * @param callBack 数据回调
     */
    void requestGetProvince(final DataCallBack<AreaListBean> callBack);

    /**
     * 加载市
     *
     * @param provinceCode 省id
     * @param callBack     数据回调
     */
    void requestGetCity(int provinceCode, final DataCallBack<AreaListBean> callBack);

    /**
     * 加载地区
     *
     * @param cityCode 市id
     * @param callBack 数据回调
     */
    void requestGetArea(int cityCode, final DataCallBack<AreaListBean> callBack);

    /**
     * 商户实名认证
     *
     * @param settleName   名称
     * @param settleMobile 手机号
     * @param settleIdCard 身份证号
     * @param settleCardNo 银行卡号
     * @param callBack     数据回调
     */
    void requestVerifyBankFourFactor(String settleName, String settleMobile, String settleIdCard, String settleCardNo,  final DataCallBack<BaseResponseBean> callBack);

    /**
     * 农行二维码开通进度查询
     *
     * @param callBack 数据回调
     */
    void requestDeviceSchedule(int type, final DataCallBack<DeviceVipTradeBean> callBack);

    /**
     * 农行二维码业务申请结果返回
     *
     * @param callBack 数据回调
     */
    void requestDeviceVipTrade(final DataCallBack<DeviceVipTradeBean> callBack);

    /**
     * 开通申请列表
     *
     * @param page     当前页
     * @param callBack 数据回调
     */
    void requestDeviceVipApplyIndex(int page, final DataCallBack<ApplyVipListBean> callBack);

    /**
     * 权益申请列表
     *
     * @param page     当前页
     * @param callBack 数据回调
     */
    void requestDevicePlusApplyIndex(int page, final DataCallBack<ApplyPlusListBean> callBack);

    /**
     * 达标进度
     *
     * @param callBack 数据回调
     */
    void requestDeviceTaskOne(final DataCallBack<ComplianceProgressBean> callBack);

    /**
     * 扫码开通申请
     *
     * @param id       机具id
     * @param no       机具号
     * @param qrCode   付款码
     * @param prefix   前缀
     * @param callBack 数据回调
     */
    void requestDeviceEnable(String id, String no, String qrCode, String prefix, final DataCallBack<ScanActivateBean> callBack);

    /**
     * 我的额度列表
     *
     * @param page     当前页
     * @param type     限额类型 0.提现限额 1.登录限额 2.限额查询
     * @param callBack 数据回调
     */
    void requestMyQuotaList(int page, String type, final DataCallBack<QuotaListBean> callBack);

    /**
     * 限额查询条数
     *
     * @param callBack 数据回调
     */
    void requestMyQuotaCount(final DataCallBack<QuotaCountBean> callBack);

    /**
     * 团队额度分润信息
     *
     * @param useAgentId 下级代理id
     * @param num        额度
     * @param callBack   数据回调
     */
    void requestTeamRewardSet(String useAgentId, String num, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 团队额度分页列表
     *
     * @param page     当前页
     * @param callBack 数据回调
     */
    void requestTeamRewardList(int page, final DataCallBack<TeamRewardListBean> callBack);

    /**
     * 团队额度审批记录
     *
     * @param page     当前页
     * @param callBack 数据回调
     */
    void requestTeamSettleList(int page, final DataCallBack<SettlementRecordsBean> callBack);

    /**
     * 团队额度当前详情
     *
     * @param page     当前页
     * @param teamId   团队id
     * @param type     类型
     * @param callBack 数据回调
     */
    void requestTeamRewardInfo(int page, String teamId, String type, final DataCallBack<QuotaListBean> callBack);

    /**
     * 邦米变动记录
     *
     * @param type     类型
     * @param page     当前页
     * @param callBack 数据回调
     */
    void requestDeviceQueueReward(int type, int page, final DataCallBack<QueueRewardListBean> callBack);

    /**
     * 邦米我的邦米趋势图
     *
     * @param type     类型
     * @param page     当前页
     * @param callBack 数据回调
     */
    void requestDeviceQueueRewardTrend(int type, int page, final DataCallBack<QueueRewardListBean> callBack);

    /**
     * 邦米周排行榜
     *
     * @param type     类型
     * @param page     当前页
     * @param callBack 数据回调
     */
    void requestDeviceLeaderboard(int type, int page, final DataCallBack<QueueRewardListBean> callBack);

    /**
     * 权益排行榜
     *
     * @param callBack 数据回调
     */
    void requestShareToday(final DataCallBack<RankingListBean> callBack);

    /**
     * 权益周排行榜
     *
     * @param callBack 数据回调
     */
    void requestShareMonth(final DataCallBack<RankingListBean> callBack);

    /**
     * 流水排行榜
     *
     * @param callBack 数据回调
     */
    void requestTradeToday(final DataCallBack<RankingListBean> callBack);

    /**
     * 流水周排行榜
     *
     * @param callBack 数据回调
     */
    void requestTradeMonth(final DataCallBack<RankingListBean> callBack);

    /**
     * 团队权益排行榜
     *
     * @param callBack 数据回调
     */
    void requestTeamShareToday(final DataCallBack<RankingListBean> callBack);

    /**
     * 团队权益周排行榜
     *
     * @param callBack 数据回调
     */
    void requestTeamShareMonth(final DataCallBack<RankingListBean> callBack);

    /**
     * 团队流水排行榜
     *
     * @param callBack 数据回调
     */
    void requestTeamTradeToday(final DataCallBack<RankingListBean> callBack);

    /**
     * 团队流水周排行榜
     *
     * @param callBack 数据回调
     */
    void requestTeamTradeMonth(final DataCallBack<RankingListBean> callBack);

    /**
     * 开通门店
     *
     * @param callBack 数据回调
     */
    void requestStoreFilterCount(final DataCallBack<StoreActiveBean> callBack);

    /**
     * 开通门店查询列表
     *
     * @param page     当前页
     * @param type     类型
     * @param callBack 数据回调
     */
    void requestStoreFilterIndex(int page, String type, final DataCallBack<ActiveListBean> callBack);

    /**
     * 开通门店结算信息
     *
     * @param id       开通记录id
     * @param callBack 数据回调
     */
    void requestDirectorBonusesInfo(String id, final DataCallBack<ShareDetailsBean> callBack);

    /**
     * 开通门店结算记录
     *
     * @param page     当前页
     * @param type     类型
     * @param callBack 数据回调
     */
    void requestDirectorBonusesLog(int page, String type, final DataCallBack<ShareListBean> callBack);

    /**
     * 开店分账记录待结算开通记录查询
     *
     * @param type     类型
     * @param callBack 数据回调
     */
    void requestDirectorBonusesToBe(String type, final DataCallBack<ShareToBeBean> callBack);

    /**
     * 开通门店列表查询
     *
     * @param page     当前页
     * @param type     类型
     * @param callBack 数据回调
     */
    void requestDirectorBonusesIndex(int page, String type, final DataCallBack<ShareIntoListBean> callBack);

    /**
     * 添加开通门店
     *
     * @param mobile   手机号
     * @param name     名称
     * @param password 密码
     * @param callBack 数据回调
     */
    void requestAgentAdd(String mobile, String name, String password, final DataCallBack<AgentBean> callBack);

    /**
     * 下级返现申请筛选列表
     *
     * @param isSend      is_send
     * @param page        当前页
     * @param bindAgentId 绑定代理id
     * @param type        类型
     * @param callBack    数据回调
     */
    void requestSonIndex(String isSend, int page, String bindAgentId, String type, final DataCallBack<DeviceUnifyListBean> callBack);

    /**
     * 获取权益机器分润
     *
     * @param callBack 数据回调
     */
    void requestSharefliterSum(final DataCallBack<OrderFeeBean> callBack);

    /**
     * Counterpart of requestSharefliterSum with the same OrderFeeBean result, also shared with
     * requestReturnfliterSum. It takes no arguments, so the caller passes nothing to narrow the
     * sums. Both variants can feed the same display code because the bean type is identical.
     */
    void requestSharefliterSumNew(final DataCallBack<OrderFeeBean> callBack);

    /**
     * 获取权益机器分润月份
     *
     * @param agentId  代理id
     * @param callBack 数据回调
     */
    void requestShareMoneyRateNew(String agentId, final DataCallBack<RateNewBean> callBack);

    /**
     * 获取新分润月份
     *
     * @param callBack 数据回调
     */
    void requestShareMoneyRateNewMy(final DataCallBack<RateNewBean> callBack);

    /**
     * Writes rates back for agentId. The list holds the same RateNewBean.DataBean entries that
     * requestShareMoneyRateNew delivers, so entries read for the agent can be edited and passed
     * straight back. The callback only carries a BaseResponseBean, not a RateNewBean. To show the
     * stored rates after saving, request them again.
     */
    void requestSetShareMoneyRateNew(String agentId, List<RateNewBean.DataBean> rateList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 获取未读消息数量
     */
    void requestUnReadMsgNum(final DataCallBack<UnReadMsgBean> callBack);

    /**
     * 获取系统通知
     *
     * @param page     页数
     * @param callBack 返回Api
     */
    void requestIndexSystemMessage(int page, final DataCallBack<IndexMessageBean> callBack);

    /**
     * 获取消息通知
     *
     * @param page     页数
     * @param callBack 返回Api
     */
    void requestIndexMessage(int page, final DataCallBack<IndexMessageBean> callBack);

    /**
     * 获取企业信息
     *
     * @param callBack 返回Api
     */
    void requestFirmMsg(final DataCallBack<FirmMsgBean> callBack);

    /**
     * 获取历史版本
     *
     * @param callBack 返回Api
     */
    void requestClientVersion(final DataCallBack<VersionBean> callBack);

    /**
     * 获取系统配置
     *
     * @param callBack 返回Api
     */
    void requestSystemConfig(final DataCallBack<SystemConfigBean> callBack);

    /**
     * 提现申请
     *
     * @param code     code
     * @param money    提现金额
     * @param type     type
     * @param withType with_type
     * @param callBack 回调
     */
    void requestAgentWithdrawalAdd(String code, String money, String type, String withType, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Withdrawal variant that sends only money. Unlike requestAgentWithdrawalAdd, it takes no
     * code, type or withType, so none of those can be checked through this call.
     */
    void requestAgentWithdrawalAddFx(String money, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 提现记录列表
     *
     * @param page     页数
     * @param status   状态
     * @param callBack 回调
     */
    void requestAgentWithdrawalList(int page, String status, final DataCallBack<WithdrawListBean> callBack);

    /**
     * * 农代-下级升级
     *
     * @param agentId  接收的代理id
     * @param type     1.普通升级vip 2.vip升级普通
     * @param callBack 回调
     */
    void requestTransferAgent(String agentId, String type, String prefix, String minNo, String maxNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Range form of the transfer cancel: it withdraws minNo..maxNo under prefix and type.
     * requestSelectCancelTransferAgent is the form for a picked list. Keep the two in step when
     * either changes.
     */
    void requestCancelTransferAgent(String minNo, String maxNo, String prefix, String type, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Batch form of requestTransferAgent. The serial numbers arrive as noList, while agentId,
     * type and prefix are shared by the whole batch. The single BaseResponseBean result gives one
     * outcome for the batch, not one per id.
     */
    void requestSelectTransferAgent(String agentId, String type, String prefix, List<String> noList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Range transfer to one store: the devices minNo..maxNo under prefix and type go to storeNo.
     * requesSelectTransferStore is its form for a picked list of devices.
     */
    void requesTransferStore(String storeNo, String type, String prefix, String minNo, String maxNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Batch form of requesTransferStore. It takes a List<String> of device ids with shared storeNo,
     * type and prefix. Like the other batch calls, it reports one BaseResponseBean for the whole
     * list.
     */
    void requesSelectTransferStore(String storeNo, String type, String prefix, List<String> deviceIdList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Sends fullCode and reports back only a BaseResponseBean. Nothing else from the call reaches
     * the caller through this signature.
     */
    void requestTestCloudHorn(String fullCode, final DataCallBack<BaseResponseBean> callBack);

    /**
     * * 农代查询其下级级
     *
     * @param callBack 回调
     */
    void requestTransferAgentIndex(final DataCallBack<AgentListBean> callBack);

    /**
     * * 获取上级农牵
     *
     * @param check_agent_id 要查询的代理id
     * @param callBack       回调
     */
    void requestAgentGetParents(String check_agent_id, final DataCallBack<AgentRankListBean> callBack);

    /**
     * 获取下级
     *
     * @param check_agent_id 要查询的代理id
     * @param callBack       回调
     */
    void requestAgentGetChilds(String check_agent_id, final DataCallBack<AgentRankListBean> callBack);

    /**
     * 合伙人业绩统计
     *
     * @param childAgentId 合伙人id
     * @param startTime    开始日期
     * @param endTime      结束日期
     * @param callBack     回调
     */
    void requestChildLineStatistics(String childAgentId, String startTime, String endTime, final DataCallBack<StatisticsBean> callBack);

    /**
     * 获取等级
     *
     * @param callBack 回调
     */
    void requestAgentGetLevel(final DataCallBack<AgentLevelBean> callBack);

    /**
     * 商户列表
     *
     * @param page                 页数
     * @param has_children         has_children
     * @param merchant_field_value 搜索文字
     * @param callBack             回调
     */
    void requestMerchantIndex(int page, int has_children, String merchant_field_value, final DataCallBack<MerchantBean> callBack);

    /**
     * 商户详情
     *
     * @param id       商户id
     * @param callBack 回调
     */
    void requestMerchantShow(String id, final DataCallBack<MerchantDetailsBean> callBack);

    /**
     * 门店详情
     *
     * @param storeNo  农行门店号
     * @param callBack 回调
     */
    void requestStoreProfile(String storeNo, final DataCallBack<StoreDeatilsBean> callBack);

    /**
     * 保存门店
     *
     * @param storeno     农行门店号
     * @param quickIncome quick_income
     * @param callBack    回调
     */
    void requestStoreSaveProfile(String storeno, int quickIncome, String merchantType, String merchantName, String userWx, String contactName, String legalName,
                                 String contactMobile, String legalIdCardNo, String legalIdCardStart, String legalIdCardEnd, String province, String city, String  area, String address, String lng, String lat,
                                 String licenseNo, String licenseFullName, String licenseAddress, String licenseStart, String  licenseEnd, String shopType, String settleTo, String industryId, String rate, String legalFlag, String accountType, String   branch, String holder,
                                 String holderIdCardNo, String holderMobile, String bankCardNo, String doorPic, String insidePic, String cashierDeskPic, String  licensePic, String bankCardFrontPic, String legalIdCardFrontPic, String legalIdCardBackPic,
                                 String legalIdCardHandPic, String nonLegSettleAuthPic, String nonLegIdcardFrontPic, String nonLegIdcardBackPic, String terminal_type, String collectPic, String collectPicTwo, String merchantRegisterPic, String settle_account_type, String regCapital,
                                 DataCallBack<BaseResponseBean> callBack);

    /**
     * 提交实名认证
     *
     * @param shop_order_id 订单id
     * @param callBack      回调
     */
    void requestStoreSign(String shop_order_id, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 确认提交实名认证
     *
     * @param id       订单id
     * @param callBack 回调
     */
    void requestStoreSignReceipt(String id, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 门店列表查询
     *
     * @param page     页数
     * @param type     类型
     * @param callBack 返回Api
     */
    void requestStoreIndex(int page, String type, final DataCallBack<TransferAgentBean> callBack);

    /**
     * 门店列表
     *
     * @param callBack 返回Api
     */
    void requestStoreIndex(final DataCallBack<StoreListBean> callBack);

    /**
     * 机构列表
     *
     * @param callBack 返回Api
     */
    void requestIndustryType(String mcc_type, final DataCallBack<EBankIndustryListBean> callBack);

    /**
     * 查询银行信息
     *
     * @param callBack 返回Api
     */
    void requestGetBankName(String bankName, final DataCallBack<AreaListBean> callBack);

    /**
     * 查询支行信息
     *
     * @param callBack 返回Api
     */
    void requestGetBranchBankName(int page, String key, String bankName, String provinceName, String cityName, final DataCallBack<BranchBrankListBean> callBack);

    /**
     * 银行卡给你怕判断
     *
     * @param callBack 返回Api
     */
    void requestAliBankCard(String file_path, final DataCallBack<BankCardBean> callBack);

    /**
     * Reads the StoreHuaBeiRate settings for the store storeNo. Use the same storeNo when saving
     * through requestSetStoreHuaBeiRate.
     */
    void requestGetStoreHuaBeiRate(String storeNo, final DataCallBack<StoreHuaBeiRateBean> callBack);

    /**
     * Saves dyRate for the store storeNo as a plain String. This signature does no format or range
     * check on dyRate. The callback only reports a BaseResponseBean, so read again through
     * requestGetStoreHuaBeiRate to show what was stored.
     */
    void requestSetStoreHuaBeiRate(String storeNo, String dyRate, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 身份证识别
     *
     * @param callBack 返回Api
     */
    void requestAliIdCard(String file_path, String side, final DataCallBack<IdCardBean> callBack);

    /**
     * 图片上传
     *
     * @param callBack 返回Api
     */
    void requestUploadFile(String dir_name, String file, final DataCallBack<ImageBean> callBack);

    /**
     * 营业执照识别
     *
     * @param callBack 返回Api
     */
    void requestAliLicenseInfo(String file_path, final DataCallBack<LicenseInfoBean> callBack);

    /**
     * 城市
     *
     * @param callBack 返回Api
     */
    void requestBankGetCity(String bankName, String bankArea, final DataCallBack<BankGetCityBean> callBack);

    /**
     * 支行
     *
     * @param callBack 返回Api
     */
    void requestBankGetBranch(String bankName, String bankArea, String bankCity, final DataCallBack<BankGetCityBean> callBack);

    /**
     * 获取支付宝页面授权链接
     *
     * @param callBack 返回Api
     */
    void requestAliSign(final DataCallBack<AliAuthDataBean> callBack);

    /**
     * 支付宝页面授权
     *
     * @param callBack 返回Api
     */
    void requestAliAuth(String alipay_user_id, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 主动提交审核
     *
     * @param callBack 返回Api
     */
    void requestChangeStoreCloseStatus(String storeNo, String isClose, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 门店订单列表
     *
     * @param agent_address_id 收货地址id
     * @param delivery_type    配送方式
     * @param is_earnings      是否使用收益
     * @param order_remark     备注
     * @param shop_goods_list  商品列表
     * @param callBack         返回Api
     */
    void requestStoreOrderAdd(String agent_address_id, String delivery_type, String is_earnings, String order_remark,
                              List<ProductListBean.DataBean.ItemListBean> shop_goods_list, final DataCallBack<CreateOrderBean> callBack);

    /**
     * 积分支付
     *
     * @param orderId  订单id
     * @param callBack 返回Api
     */
    void requestIntegralOrderPayStatus(String orderId, final DataCallBack<ShopPayStatusBean> callBack);

    /**
     * 积分支付
     *
     * @param orderId  订单id
     * @param callBack 返回Api
     */
    void requestIntegralOrderPay(String orderId, final DataCallBack<AliPayDataBean> callBack);

    /**
     * 积分支付
     *
     * @param orderId  订单id
     * @param callBack 返回Api
     */
    void requestIntegralWXOrderPay(String orderId, final DataCallBack<WXPayDataBean> callBack);

    /**
     * 订单支付宝支付
     *
     * @param id       订单id
     * @param callBack 返回Api
     */
    void requestOrderPay(String id, String pay_type, final DataCallBack<AliPayDataBean> callBack);

    /**
     * 订单支付状态
     *
     * @param id       订单id
     * @param callBack 返回Api
     */
    void requestOrderPayStatus(String id, final DataCallBack<PayStatusBean> callBack);

    /**
     * 订单微信支付
     *
     * @param id       订单id
     * @param callBack 返回Api
     */
    void requestWXOrderPay(String id, String payType, final DataCallBack<WXPayDataBean> callBack);

    /**
     * 商品列表
     *
     * @param page     当前页
     * @param type     类型
     * @param callBack 返回Api
     */
    void requestGoodsIndex(int page, String type, final DataCallBack<ProductListBean> callBack);


    /**
     * 申请权益包
     *
     * @param startNo  起始号
     * @param endNo    结束号
     * @param callBack 回调
     */
    void requestApplyVipTurnOrdinary(String startNo, String endNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 申请开通
     *
     * @param startNo  起始号
     * @param endNo    结束号
     * @param callBack 回调
     */
    void requestApplyVip(String startNo, String endNo, final DataCallBack<BaseResponseBean> callBack);

    /**
     * @param merchantType        merchant_type
     * @param merchantName        merchant_name
     * @param pwd                 password
     * @param licenseNo           license_no
     * @param licenseFullName     license_full_name
     * @param licenseAddress      license_address
     * @param licenseStart        license_start
     * @param licenseEnd          license_end
     * @param licensePic          license_pic
     * @param province            province
     * @param city                city
     * @param area                area
     * @param address             address
     * @param lng                 lng
     * @param lat                 lat
     * @param contactName         contact_name
     * @param contactMobile       contact_mobile
     * @param legalName           legal_name
     * @param legalIdCardNo       legal_id_card_no
     * @param legalIdCardStart    legal_id_card_start
     * @param legalIdCardEnd      legal_id_card_end
     * @param bank                bank
     * @param branch              branch
     * @param branchProvince      branch_province
     * @param branchCity          branch_city
     * @param bankCardNo          bank_card_no
     * @param holderMobile        holder_mobile
     * @param unionpay            unionpay
     * @param doorPic             door_pic
     * @param bankCardFrontPic    bank_card_front_pic
     * @param legalIdCardFrontPic legal_id_card_front_pic
     * @param legalIdCardBackPic  legal_id_card_back_pic
     * @param legalIdCardHandPic  legal_id_card_hand_pic
     * @param insidePic           inside_pic
     * @param cashierDeskPic      cashier_desk_pic
     * @param signPic             sign_pic
     * @param mccCode             mcc_code
     * @param callBack            callBack
     */
    //门店流水信息补录
    void requestEBankStoreIncomeProfile(String merchantType, String merchantName, String pwd, String licenseNo, String licenseFullName,
                                        String licenseAddress, String licenseStart, String licenseEnd, String licensePic, String province,
                                        String city, String area, String address, String lng,
                                        String lat, String contactName, String contactMobile, String legalName, String legalIdCardNo,
                                        String legalIdCardStart, String legalIdCardEnd, String bank, String branch,
                                        String branchProvince, String branchCity, String bankCardNo, String holderMobile, String unionpay,
                                        String doorPic, String bankCardFrontPic, String legalIdCardFrontPic, String legalIdCardBackPic,
                                        String legalIdCardHandPic, String insidePic, String cashierDeskPic, String signPic,
                                        String mccCode,
                                        final DataCallBack<BaseResponseBean> callBack);

    //门店信息保存
    void requestEBankStoreSaveProfile(String storeNo, String merchantType, String merchantName, String licenseNo, String licenseFullName,
                                      String licenseAddress, String licenseStart, String licenseEnd, String licensePic, String province,
                                      String city, String area, String address, String lng,
                                      String lat, String contactName, String contactMobile, String legalName, String legalIdCardNo,
                                      String legalIdCardStart, String legalIdCardEnd, String bank, String branch,
                                      String branchProvince, String branchCity, String bankCardNo, String holderMobile, String unionpay,
                                      String doorPic, String bankCardFrontPic, String legalIdCardFrontPic, String legalIdCardBackPic,
                                      String legalIdCardHandPic, String insidePic, String cashierDeskPic, String signPic,
                                      String mccCode,
                                      final DataCallBack<BaseResponseBean> callBack);

    /**
     * @param shop_order_id         订单号
     * @param consign_delivery_type 配送方式
     * @param consign_delivery_no   快递单号
     * @param callBack              发货
     */
    void requestStoreDelivery(String shop_order_id, String consign_delivery_type, String consign_delivery_no, final DataCallBack<BaseResponseBean> callBack);

    /**
     * @param id                    订单号
     * @param consign_delivery_type 配送方式
     * @param consign_delivery_no   快递单号
     * @param callBack              发货
     */
    void requestStoreDeliveryShip(String id, String consign_delivery_type, String consign_delivery_no, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 门店流水信息补录
     *
     * @param merchantType     merchant_type
     * @param merchantName     merchant_name
     * @param userWx           user_wx
     * @param contactName      contact_name
     * @param legalName        legal_name
     * @param contactMobile    contact_mobile
     * @param passWord         password
     * @param legalIdCardNo    legal_id_card_no
     * @param legalIdCardStart legal_id_card_start
     * @param legalIdCardEnd   legal_id_card_end
     * @param province         province
     * @param city             city
     * @param area             area
     * @param address          address
     * @param lng              lng
     * @param lat              lat
     * @param licenseNo        license_no
     * @param licenseFullName  license_full_name
     * @param licenseAddress   license_address
     * @param licenseStart     license_start
     * @param licenseEnd       license_end
     * @param shopType         shop_type
     * @param settleTo         settle_to
     * @param industryId       industry_id
     * @param rate             rate
     * @param legalFlag        legal_flag
     * @param accountType      account_type
     * @param branch           branch
     * @param holder           holder
     * @param holderIdCardNo   holder_id_card_no
     * @param holderMobile     holder_mobile
     * @param bankCardNo       bank_card_no
     * @param doorPic          door_pic
     * @param insidePic        inside_pic
     * @param callBack         callBack
     */
    void requestStoreIncomeProfile(String merchantId, int quickIncome, String merchantType, String merchantName,
                                   String userWx, String contactName, String legalName,
                                   String contactMobile, String passWord, String legalIdCardNo,
                                   String legalIdCardStart, String legalIdCardEnd, String province, String city,
                                   String area, String address, String lng, String lat,
                                   String licenseNo, String licenseFullName, String licenseAddress, String licenseStart,
                                   String licenseEnd, String shopType, String settleTo, String industryId,
                                   String rate, String legalFlag, String accountType, String branch,
                                   String holder, String holderIdCardNo, String holderMobile, String bankCardNo,
                                   String doorPic, String insidePic, String cashierDeskPic, String licensePic,
                                   String bankCardFrontPic, String legalIdCardFrontPic, String legalIdCardBackPic, String legalIdCardHandPic,
                                   String nonLegSettleAuthPic, String nonLegIdcardFrontPic, String nonLegIdcardBackPic, String terminal_type,
                                   String collectPic, String collectPicTwo, String merchantRegisterPic, String settle_account_type,
                                   String regCapital, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 查询门店统计数据
     *
     * @param callBack 返回Api
     */
    void requestGetStoreStatistics(final DataCallBack<StoreStatisticsBean> callBack);

    /**
     * 查询每日交易统计
     *
     * @param page                 当前页
     * @param type                 统计每日,每周,每月
     * @param merchant_field_value 搜索文字
     * @param start_time           开始时间
     * @param end_time             结束时间
     * @param callBack             返回Api
     */
    void requestGetStoreStatisticsEach(int page, String type, String merchant_field_value, String start_time, String end_time, final DataCallBack<MerchantDetailsListBean> callBack);

    /**
     * 门店查询统计
     *
     * @param pay_date 交易日期
     * @param callBack 返回Api
     */
    void requestReportStoreCount(String pay_date, final DataCallBack<MerchantNumBean> callBack);

    /**
     * 我的机具
     *
     * @param callBack 返回Api
     */
    void requestChildDeviceStatistics(String child_agent_id, final DataCallBack<DeviceUnifyNewBean> callBack);

    /**
     * 通知已接收
     *
     * @param is_send  is_send
     * @param callBack 返回Api
     */
    void requestChildDeviceStatisticsByUse(String is_send, String child_agent_id, String type, final DataCallBack<DeviceUnifyReceivedNewBean> callBack);

    /**
     * 转换列表
     *
     * @param is_send  is_send
     * @param callBack 返回Api
     */
    void requestChildDeviceNotBelong(String is_send, int page, String child_agent_id, String type, final DataCallBack<TransferAgentNewBean> callBack);

    /**
     * 多选取消转换
     *
     * @param deviceIdList 机具id列表
     * @param callBack     返回Api
     */
    void requestSelectCancelTransferAgent(List<String> deviceIdList, String prefix, String type, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 我的额度
     *
     * @param callBack 返回Api
     */
    void requestChildDeviceDeviceNumber(final DataCallBack<DeviceNumberBean> callBack);


    /**
     * 系统分润
     *
     * @param callBack 返回Api
     */
    void requestAgentListIndex(int page, String agent_field_name, String agent_field_value, String start_time, String end_time, final DataCallBack<AgentListBean> callBack);

    /**
     * 代理商品
     *
     * @param callBack 返回Api
     */
    void requestAgentStandardIndex(int page, String agent_field_name, String agent_field_value, String start_time, String end_time, final DataCallBack<AgentListBean> callBack);

    /**
     * 基础商品
     *
     * @param callBack 返回Api
     */
    void requestAgentIndex(int page, String has_children, String agent_field_name, String agent_field_value, String start_time, String end_time, final DataCallBack<AgentListBean> callBack);

    /**
     * 设置限额
     *
     * @param callBack 返回Api
     */
    void requestChangeAgentIncomeLimit(String setAgentId, String limit, String agentLine, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Same shape as requestChangeAgentIncomeLimit: setAgentId, limit and agentLine, with a
     * BaseResponseBean result. The accepted limit values are not defined in this interface. They
     * may differ between the limit kinds, so do not reuse one method's values for another without
     * checking.
     */
    void requestChangeAgentInviteLimit(String setAgentId, String limit, String agentLine, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Login-limit counterpart of requestChangeAgentIncomeLimit, with the same setAgentId, limit
     * and agentLine parameters. Only the method, not an argument, selects which limit changes.
     */
    void requestChangeAgentLoginLimit(String setAgentId, String limit, String agentLine, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Withdraw-limit counterpart of requestChangeAgentIncomeLimit, with identical parameters. The
     * target limit is chosen by which of these four methods is called. Swapping a call between
     * them changes a different limit with no compile error.
     */
    void requestChangeAgentWithdrawLimit(String setAgentId, String limit, String agentLine, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 领取抽奖次数
     *
     * @param callBack 返回Api
     */
    void requestAgentMoneyLogHbLotteryLog(final DataCallBack<ItemListDTO> callBack);


    /**
     * 基础商品
     *
     * @param callBack 返回Api
     */
    void requestAgentShow(String id, final DataCallBack<AgentShowBean> callBack);

    /**
     * 基础商品
     *
     * @param callBack 返回Api
     */
    void requestAgentUpdateName(String name, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 交易流水
     *
     * @param date     日期
     * @param callBack 返回Api
     */
    void requestDailyStatistics(String date, final DataCallBack<DailyStatisticsBean> callBack);
}
