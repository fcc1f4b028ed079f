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
 * only by parameters. The overload with page and name delivers a TransferAgentBean. The one taking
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
    void DhJj(String idcard, String bank_account, String bankName, String phone, String number, final DataCallBack<BaseResponseBean> callBack);

    //分润明细数据
    void fhDetail(int id, int type, int isNew, final DataCallBack<FhDetailBean> callBack);

    //分润明细
    void requestMoneyDetailIndexNew(int page, String date, String id, String woId, final DataCallBack<IncomeListBean> callBack);

    //新分润明细
    void requestMoneyDetailIsNew(final DataCallBack<IncomeNewBean> callBack);

    //返现明细统计
    void requestGainCount(String start_time, String end_time, final DataCallBack<IncomeStatisticsBean> callBack);

    //返现订单明细
    void requestReturncashOrder(String start_time, final DataCallBack<ReturncashListBean> callBack);

    //返现订单明细详情
    void requestReturncashOrderDetailList(int page, String date, String id, final DataCallBack<IncomeListBean> callBack);

    //秒到详情
    void requestReturncashOrderShow(String id, final DataCallBack<ActivateResultBean> callBack);

    //返现筛选列表
    void requestReturnfliterSum(final DataCallBack<OrderFeeBean> callBack);

    //查询待开通总金额（记录）
    void requestToBeExpiredCount(final DataCallBack<ExpiredCountBean> callBack);

    //积分兑换记录
    void requestExchangeTransformList(int page, final DataCallBack<TransformListBean> callBack);

    //积分兑换
    void requestExchangeNumberBuyIndex(int page, final DataCallBack<PayNumListBean> callBack);

    //积分兑换购买
    void requestExchangeNumberBuyAdd(String number, final DataCallBack<PayNumOrderBean> callBack);

    //积分兑换支付
    void requestExchangeNumberBuyPay(String id, String method, final DataCallBack<PayNumDataBean> callBack);

    //积分兑换支付状态
    void requestExchangeNumberBuyStatus(String id, final DataCallBack<PayStatusBean> callBack);

    //分润提现
    void requestSaveNewStatus(String status, final DataCallBack<BaseResponseBean> callBack);

    //首页升级银行信息
    void requestEditFrameStatus(String status, final DataCallBack<BaseResponseBean> callBack);

    //开通列表质询
    void requestEnableDeviceMemList(String device_id, int type, int isPart, String date, String mon, final DataCallBack<DeviceUnifyListBean> callBack);

    //按月开通列表
    void requestEnableDeviceMemMonthList(String device_id, int type, int isPart, String date, String mon, final DataCallBack<DeviceUnifyListBean> callBack);

    //设置返现费率
    void requestApplyRate(String mymachine_id, String rate, String type, final DataCallBack<BaseResponseBean> callBack);

    //批量设置返现费率
    void LxManyApplyRate(String ids, String rate, String type, final DataCallBack<BaseResponseBean> callBack);

    //批量申请费率
    void requestManyApplyRate(String rate, List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    //日结新接口
    void requestDailyNew(String status, String date, String se, final DataCallBack<QueryOrderBean> callBack);

    //日结列表新
    void requestDailyNewList(int page, String start_time, String end_time, String keyword, String type, String result_str, String tx_type,
                             final DataCallBack<QueryOrderListBean> callBack);

    /**
     * Pages through share-money detail rows between start_time and end_time, narrowed by flag. The
     * result uses the same IncomeListBean as requestMoneyDetailIndexNew and
     * requestReturncashOrderDetailList. A change to that bean therefore affects all three lists,
     * and any screen reading it must cope with rows from each source.
     */
    void requestOrderShareMoneyDetailList(int page, String start_time, String end_time, String flag, final DataCallBack<IncomeListBean> callBack);

    //查询机具列表
    void search_machine(String type, String keyword, final DataCallBack<SearchMachinesBean> callBack);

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
    void requestDeviceUnifyReceivedList(String id, String keyword, int page, String startTime, String endTime, String status, String type, String level, final DataCallBack<DeviceUnifyListBean> callBack);


    /**
     * 统一收款参与类型统计
     *
     * @param callBack 数据回调
     */
    void requestDeviceUnifyReceived(String id, final DataCallBack<DeviceUnifyReceivedBean> callBack);

    //统一收款分配记录
    void requestDeviceUnifyTypeReceived(final DataCallBack<DeviceUnifyBean> callBack);

    /**
     * 统一收款批量申请返现费率
     *
     * @param callBack 数据回调
     */
    void requestApplyYj(String ids, String rate, String app_limit, int isAll, List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 批量申请返现费率
     *
     * @param callBack 数据回调
     */
    void requestManyApplyYj(String rate, int isAll, List<String> idList, final DataCallBack<BaseResponseBean> callBack);


    /**
     * 统一收款批量申请权益包费率
     *
     * @param callBack 数据回调
     */
    void requestApplyPlus(String ids, String rate, String type, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 开通机具获取金额信息
     *
     * @param callBack 数据回调
     */
    void requestDeviceUnifySetPlusRate(String ids, List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款当前机具详情
     *
     * @param callBack 数据回调
     */
    void requestDeviceUnifyShow(String id, final DataCallBack<MachinesInfoBean> callBack);


    /**
     * 统一收款申请机具费率
     *
     * @param id       农行接口机具id
     * @param rate     费率
     * @param callBack 数据回调
     */
    void requestDeviceUnifySetRate(String id, String rate, String app_limit, String add_limit, List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款开通申请批量接口
     *
     * @param idList   机具id列表
     * @param callBack 数据回调
     */
    void requestDeviceManyVip(List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款返现开通申请批量接口
     *
     * @param idList   机具id列表
     * @param callBack 数据回调
     */
    void requestDeviceManyPlus(String rate, List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款费率申请条件批量修改
     *
     * @param startId  起始id
     * @param endId    结束id
     * @param rate     返现费率
     * @param callBack 数据回调
     */
    void requestDeviceUnifySetRateMany(String startId, String endId, String rate, String isVip, String status, String type, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 统一收款权益包机具费率批量修改
     *
     * @param startId  起始id
     * @param endId    结束id
     * @param rate     返现费率
     * @param callBack 数据回调
     */
    void requestDeviceUnifySetPlusManyRate(String startId, String endId, String rate, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 升级普通批量接口
     *
     * @param idList   机具id列表
     * @param callBack 数据回调
     */
    void requestVipManyGeneral(List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 升级普通接口
     *
     * @param id       农行机具id
     * @param cause    申请事由
     * @param callBack 数据回调
     */
    void requestVipTurnPlus(String id, String cause, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 批量升级权益接口
     *
     * @param idList   机具id列表
     * @param callBack 数据回调
     */
    void requestManyVipTurnPlus(List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 权益批量接口
     *
     * @param idList   机具id列表
     * @param callBack 数据回调
     */
    void requestPlusManyGeneral(List<String> idList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 权益升级普通接口
     *
     * @param id       农行机具id
     * @param cause    申请事由
     * @param callBack 数据回调
     */
    void requestApplyPlusTurnGeneral(String id, String cause, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 机具绑定标准网关
     *
     * @param agentId     农行接口机具id
     * @param machine_num 农行接口机具机型
     * @param device_sn   农行接口机具sn
     * @param remark      申请事由
     * @param callBack    数据回调
     */
    void requestDeviceUnifySetStoreRate(String agentId, String machine_num, String device_sn, String remark, List<String> agent_id, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 占位数量获取
     *
     * @param funConfig funConfig值
     * @param callBack  数据回调
     */
    void requestCountPrepareNo(List<PrepareConfigBean.DataBean> funConfig, final DataCallBack<NumberBean> callBack);

    /**
     * 占位配置
     *
     * @param agentId   农代id
     * @param count     占位个数
     * @param funConfig func参数值
     * @param callBack  数据回调
     */
    void requesPrepareGoodsConfig(String agentId, int count, List<PrepareConfigBean.DataBean> funConfig, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 开通货款
     *
     * @param agentId   农代id
     * @param count     个数
     * @param funConfig func参数值
     * @param callBack  数据回调
     */
    void requesAgentExchangeDevicePrepare(String agentId, int count, List<PrepareConfigBean.DataBean> funConfig,
                                          final DataCallBack<BaseResponseBean> callBack);

    /**
     * 农行跳过申请接口
     *
     * @param funConfig func参数值
     * @param callBack  数据回调
     */
    void requesAgentExchangeDeviceAttrTrans(List<PrepareConfigBean.DataBean> funConfig, final DataCallBack<BaseResponseBean> callBack);

    //三方回访跳过
    void requestAgentExchangeDeviceAdd(String num_id, String level, String remark, final DataCallBack<BaseResponseBean> callBack);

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
     * @param id       省id
     * @param callBack 数据回调
     */
    void requestGetCity(int id, final DataCallBack<AreaListBean> callBack);

    /**
     * 加载地区
     *
     * @param id       市id
     * @param callBack 数据回调
     */
    void requestGetArea(int id, final DataCallBack<AreaListBean> callBack);

    /**
     * 商户实名认证
     *
     * @param userName 名称
     * @param idCard   身份证号
     * @param bankMObile   手机号
     * @param bankCard 银行卡号
     * @param callBack 数据回调
     */
    void requestVerifyBankFourFactor(String userName, String idCard, String bankMObile, String bankCard,  final DataCallBack<BaseResponseBean> callBack);

    /**
     * 农行二维码开通进度查询
     *
     * @param callBack 数据回调
     */
    void requestDeviceSchedule(int num_id, final DataCallBack<DeviceVipTradeBean> callBack);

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
     * @param storeId  门店名称
     * @param userName 用户姓名
     * @param phone    手机号
     * @param content  申请事由
     * @param callBack 数据回调
     */
    void requestDeviceEnable(String storeId, String userName, String phone, String content, final DataCallBack<ScanActivateBean> callBack);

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
     * @param userName 用户姓名
     * @param rate     审批费率
     * @param callBack 数据回调
     */
    void requestTeamRewardSet(String userName, String rate, final DataCallBack<BaseResponseBean> callBack);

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
     * @param page      当前页
     * @param startTime 开始时间
     * @param status    状态
     * @param callBack  数据回调
     */
    void requestTeamRewardInfo(int page, String startTime, String status, final DataCallBack<QuotaListBean> callBack);

    /**
     * 邦米变动记录
     *
     * @param page     当前页
     * @param sort     排序，0.最新 1.最早
     * @param callBack 数据回调
     */
    void requestDeviceQueueReward(int page, int sort, final DataCallBack<QueueRewardListBean> callBack);

    /**
     * 邦米我的邦米趋势图
     *
     * @param page     当前页
     * @param sort     排序，0.最新 1.最早
     * @param callBack 数据回调
     */
    void requestDeviceQueueRewardTrend(int page, int sort, final DataCallBack<QueueRewardListBean> callBack);

    /**
     * 邦米周排行榜
     *
     * @param page     当前页
     * @param sort     排序，0.最新 1.最早
     * @param callBack 数据回调
     */
    void requestDeviceLeaderboard(int page, int sort, final DataCallBack<QueueRewardListBean> callBack);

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
     * @param store_id 门店名称
     * @param callBack 数据回调
     */
    void requestStoreFilterIndex(int page, String store_id, final DataCallBack<ActiveListBean> callBack);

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
     * @param store_id 门店名称
     * @param callBack 数据回调
     */
    void requestDirectorBonusesLog(int page, String store_id, final DataCallBack<ShareListBean> callBack);

    /**
     * 开店分账记录待结算开通记录查询
     *
     * @param id       门店id
     * @param callBack 数据回调
     */
    void requestDirectorBonusesToBe(String id, final DataCallBack<ShareToBeBean> callBack);

    /**
     * 开通门店列表查询
     *
     * @param page     当前页
     * @param store_id 门店名称
     * @param callBack 数据回调
     */
    void requestDirectorBonusesIndex(int page, String store_id, final DataCallBack<ShareIntoListBean> callBack);

    /**
     * 添加开通门店
     *
     * @param name     名称
     * @param phone    手机号
     * @param is_agent ！ 0个人。1企业
     * @param callBack 数据回调
     */
    void requestAgentAdd(String name, String phone, String is_agent, final DataCallBack<AgentBean> callBack);

    /**
     * 下级返现申请筛选列表
     *
     * @param page     当前页
     * @param mid      开通门店名称
     * @param time     锁机日期
     * @param status   返现状态 rate_status
     * @param callBack 数据回调
     */
    void requestSonIndex(String mid, int page, String time, String status, final DataCallBack<DeviceUnifyListBean> callBack);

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
     * @param pay_time 入账月份
     * @param callBack 数据回调
     */
    void requestShareMoneyRateNew(String pay_time, final DataCallBack<RateNewBean> callBack);

    /**
     * 获取新分润月份
     *
     * @param callBack 数据回调
     */
    void requestShareMoneyRateNewMy(final DataCallBack<RateNewBean> callBack);

    /**
     * Writes rates back for a pay_time. The list holds the same RateNewBean.DataBean entries that
     * requestShareMoneyRateNew delivers, so entries read for a month can be edited and passed
     * straight back. The callback only carries a BaseResponseBean, not a RateNewBean. To show the
     * stored rates after saving, request them again.
     */
    void requestSetShareMoneyRateNew(String pay_time, List<RateNewBean.DataBean> rateList, final DataCallBack<BaseResponseBean> callBack);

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
     * @param id       记录id
     * @param nums     提现金额
     * @param password 支付密码
     * @param callBack 回调
     */
    void requestAgentWithdrawalAdd(String id, String nums, String password, String payType, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Withdrawal variant keyed only by shareIds, passed as one String rather than a list. The
     * format for several ids is not fixed by this signature. Unlike requestAgentWithdrawalAdd, it
     * takes no amount, payment password or payType, so none of those can be checked through this
     * call.
     */
    void requestAgentWithdrawalAddFx(String shareIds, final DataCallBack<BaseResponseBean> callBack);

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
     * @param agentId type 1.普通升级vip 2.vip升级普通
     * @param callBack 回调
     */
    void requestTransferAgent(String agentId, String id, String state, String login_pwd, String pacho_pwd, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Single-item form of the transfer cancel. It takes one id as a String, next to mobile, mest
     * and agentId. requestSelectTransferAgent is the batch form with the same leading parameters.
     * Keep the two in step when either changes.
     */
    void requestCancelTransferAgent(String mobile, String mest, String agentId, String id, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Batch form of requestCancelTransferAgent. The ids arrive as a List<String>, while mobile,
     * mest and agentId are shared by the whole batch. The single BaseResponseBean result gives one
     * outcome for the batch, not one per id.
     */
    void requestSelectTransferAgent(String mobile, String mest, String agentId, List<String> id, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Single-store transfer. Unlike its batch form requesSelectTransferStore, it also takes state.
     * A caller moving one store can set state, but the batch path has no parameter for it.
     */
    void requesTransferStore(String mobile, String mest, String agentId, String id, String state, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Batch form of requesTransferStore. It takes a List<String> of ids with shared mobile, mest
     * and agentId, and it has no state parameter. Like the other batch calls, it reports one
     * BaseResponseBean for the whole list.
     */
    void requesSelectTransferStore(String mobile, String mest, String agentId, List<String> id, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Sends val and reports back only a BaseResponseBean. Nothing else from the call reaches the
     * caller through this signature.
     */
    void requestTestCloudHorn(String val, final DataCallBack<BaseResponseBean> callBack);

    /**
     * * 农代查询其下级级
     *
     * @param callBack 回调
     */
    void requestTransferAgentIndex(final DataCallBack<AgentListBean> callBack);

    /**
     * * 获取上级农牵
     *
     * @param agentId  上级id
     * @param callBack 回调
     */
    void requestAgentGetParents(String agentId, final DataCallBack<AgentRankListBean> callBack);

    /**
     * 获取下级
     *
     * @param agentId  下级id
     * @param callBack 回调
     */
    void requestAgentGetChilds(String agentId, final DataCallBack<AgentRankListBean> callBack);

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
     * @param page     页数
     * @param type     类型
     * @param keyword  搜索文字
     * @param callBack 回调
     */
    void requestMerchantIndex(int page, int type, String keyword, final DataCallBack<MerchantBean> callBack);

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
     * @param merchantNum 农行门店号
     * @param callBack    回调
     */
    void requestStoreProfile(String merchantNum, final DataCallBack<StoreDeatilsBean> callBack);

    /**
     * 保存门店
     *
     * @param merchantNum 农行门店号
     * @param type        性质
     * @param callBack    回调
     */
    void requestStoreSaveProfile(String merchantNum, int type, String mobile, String linkman, String certType, String certNo, String licenseNo,
                                 String mccCd, String operateScope, String licenseValidDateEnd, String legalName, String legalCertNo, String legalTel, String  legalCertEndDate, String contractType, String contractRate, String licenseOwnerName,
                                 String certify, String bankAccount, String accountName, String accountLicense, String  bankCity, String accountBankNo, String accountBankAddr, String accountType, String headBranchFullName, String isActionRealName, String idCard, String   address, String declineExpResion,
                                 String latelyTimes, String totalTimes, String avgTimes, String maxTimes, String minTimes, String customTotal, String  customAvg, String goodsTotal, String goodsAvg, String sourceEnter,
                                 String storeName, String storeAddress, String storePhone, String doorImg, String insideImg, String cashierImg, String licenseImg, String idCardFront, String idCardBack, String bankCardImg,
                                 DataCallBack<BaseResponseBean> callBack);

    /**
     * 提交实名认证
     *
     * @param merchantNum 农行门店号
     * @param callBack    回调
     */
    void requestStoreSign(String merchantNum, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 确认提交实名认证
     *
     * @param merchantNum 农行门店号
     * @param callBack    回调
     */
    void requestStoreSignReceipt(String merchantNum, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 门店列表查询
     *
     * @param page     页数
     * @param name     门店名称
     * @param callBack 返回Api
     */
    void requestStoreIndex(int page, String name, final DataCallBack<TransferAgentBean> callBack);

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
    void requestIndustryType(String id, final DataCallBack<EBankIndustryListBean> callBack);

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
    void requestGetBranchBankName(int page, String provinceId, String cityId, String bankName, String bankBranchName, final DataCallBack<BranchBrankListBean> callBack);

    /**
     * 银行卡给你怕判断
     *
     * @param callBack 返回Api
     */
    void requestAliBankCard(String cardNo, final DataCallBack<BankCardBean> callBack);

    /**
     * Reads the StoreHuaBeiRate settings for the store id. Use the same id when saving through
     * requestSetStoreHuaBeiRate.
     */
    void requestGetStoreHuaBeiRate(String id, final DataCallBack<StoreHuaBeiRateBean> callBack);

    /**
     * Saves value for the store id as a plain String. This signature does no format or range check
     * on value. The callback only reports a BaseResponseBean, so read again through
     * requestGetStoreHuaBeiRate to show what was stored.
     */
    void requestSetStoreHuaBeiRate(String id, String value, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 身份证识别
     *
     * @param callBack 返回Api
     */
    void requestAliIdCard(String frontImg, String backImg, final DataCallBack<IdCardBean> callBack);

    /**
     * 图片上传
     *
     * @param callBack 返回Api
     */
    void requestUploadFile(String file, String type, final DataCallBack<ImageBean> callBack);

    /**
     * 营业执照识别
     *
     * @param callBack 返回Api
     */
    void requestAliLicenseInfo(String imgUrl, final DataCallBack<LicenseInfoBean> callBack);

    /**
     * 城市
     *
     * @param callBack 返回Api
     */
    void requestBankGetCity(String bankId, String p, final DataCallBack<BankGetCityBean> callBack);

    /**
     * 支行
     *
     * @param callBack 返回Api
     */
    void requestBankGetBranch(String bankId, String cityId, String bankBranchName, final DataCallBack<BankGetCityBean> callBack);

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
    void requestAliAuth(String authCode, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 主动提交审核
     *
     * @param callBack 返回Api
     */
    void requestChangeStoreCloseStatus(String billId, String makeExamineCommit, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 门店订单列表
     *
     * @param storeId      门店id
     * @param user_name    名称
     * @param contactPhone 手机
     * @param address      地址
     * @param shopGoodsIds list
     * @param callBack     返回Api
     */
    void requestStoreOrderAdd(String storeId, String user_name, String contactPhone, String address,
                              List<ProductListBean.DataBean.ItemListBean> shopGoodsIds, final DataCallBack<CreateOrderBean> callBack);

    /**
     * 积分支付
     *
     * @param orderNo  orderNo
     * @param callBack 返回Api
     */
    void requestIntegralOrderPayStatus(String orderNo, final DataCallBack<ShopPayStatusBean> callBack);

    /**
     * 积分支付
     *
     * @param orderNo  orderNo
     * @param callBack 返回Api
     */
    void requestIntegralOrderPay(String orderNo, final DataCallBack<AliPayDataBean> callBack);

    /**
     * 积分支付
     *
     * @param orderNo  orderNo
     * @param callBack 返回Api
     */
    void requestIntegralWXOrderPay(String orderNo, final DataCallBack<WXPayDataBean> callBack);

    /**
     * 订单支付宝支付
     *
     * @param orderNo  orderNo
     * @param callBack 返回Api
     */
    void requestOrderPay(String orderNo, String type, final DataCallBack<AliPayDataBean> callBack);

    /**
     * 订单支付状态
     *
     * @param orderNo  orderNo
     * @param callBack 返回Api
     */
    void requestOrderPayStatus(String orderNo, final DataCallBack<PayStatusBean> callBack);

    /**
     * 订单微信支付
     *
     * @param orderNo  orderNo
     * @param callBack 返回Api
     */
    void requestWXOrderPay(String orderNo, String type, final DataCallBack<WXPayDataBean> callBack);

    /**
     * 商品列表
     *
     * @param page     当前页
     * @param search   搜索文字
     * @param callBack 返回Api
     */
    void requestGoodsIndex(int page, String search, final DataCallBack<ProductListBean> callBack);


    /**
     * 申请权益包
     *
     * @param deviceId sn
     * @param name     name
     * @param callBack 回调
     */
    void requestApplyVipTurnOrdinary(String deviceId, String name, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 申请开通
     *
     * @param deviceId sn
     * @param name     name
     * @param callBack 回调
     */
    void requestApplyVip(String deviceId, String name, final DataCallBack<BaseResponseBean> callBack);

    /**
     * @param finalValues1               finalValues1
     * @param finalValues2               finalValues2
     * @param finalValues3               finalValues3
     * @param finalValues4               finalValues4
     * @param finalValues5               finalValues5
     * @param finalValues6               finalValues6
     * @param finalValues7               finalValues7
     * @param finalValues8               finalValues8
     * @param finalValues9               finalValues9
     * @param finalValues10              finalValues10
     * @param finalValues11              finalValues11
     * @param finalValues12              finalValues12
     * @param finalValues13              finalValues13
     * @param finalValues14              finalValues14
     * @param finalValues15              finalValues15
     * @param finalValues16              finalValues16
     * @param finalValues17              finalValues17
     * @param finalValues18              finalValues18
     * @param finalValues19              finalValues19
     * @param finalValues20              finalValues20
     * @param finalValues21              finalValues21
     * @param finalValues22              finalValues22
     * @param finalValues23              finalValues23
     * @param finalValues24              finalValues24
     * @param finalValues25              finalValues25
     * @param finalValues26              finalValues26
     * @param finalValues27              finalValues27
     * @param finalValues28              finalValues28
     * @param finalValues29              finalValues29
     * @param finalValues30              finalValues30
     * @param finalValues31              finalValues31
     * @param finalValues32              finalValues32
     * @param finalValues33              finalValues33
     * @param finalValues34              finalValues34
     * @param finalValues35              finalValues35
     * @param finalValues36              finalValues36
     * @param finalValues37              finalValues37
     * @param callBack                   callBack
     */
    //门店流水信息补录
    void requestEBankStoreIncomeProfile(String finalValues1, String finalValues2, String finalValues3, String finalValues4, String finalValues5,
                                        String finalValues6, String finalValues7, String finalValues8, String finalValues9, String finalValues10,
                                        String finalValues11, String finalValues12, String finalValues13, String finalValues14,
                                        String finalValues15, String finalValues16, String finalValues17, String finalValues18, String finalValues19,
                                        String finalValues20, String finalValues21, String finalValues22, String finalValues23,
                                        String finalValues24, String finalValues25, String finalValues26, String finalValues27, String finalValues28,
                                        String finalValues29, String finalValues30, String finalValues31, String finalValues32,
                                        String finalValues33, String finalValues34, String finalValues35, String finalValues36,
                                        String finalValues37,
                                        final DataCallBack<BaseResponseBean> callBack);

    //门店信息保存
    void requestEBankStoreSaveProfile(String finalValues1, String finalValues2, String finalValues3, String finalValues4, String finalValues5,
                                      String finalValues6, String finalValues7, String finalValues8, String finalValues9, String finalValues10,
                                      String finalValues11, String finalValues12, String finalValues13, String finalValues14,
                                      String finalValues15, String finalValues16, String finalValues17, String finalValues18, String finalValues19,
                                      String finalValues20, String finalValues21, String finalValues22, String finalValues23,
                                      String finalValues24, String finalValues25, String finalValues26, String finalValues27, String finalValues28,
                                      String finalValues29, String finalValues30, String finalValues31, String finalValues32,
                                      String finalValues33, String finalValues34, String finalValues35, String finalValues36,
                                      String finalValues37,
                                      final DataCallBack<BaseResponseBean> callBack);

    /**
     * @param deliveryId 订单号
     * @param remark     备注
     * @param storeId    门店id
     * @param callBack   发货
     */
    void requestStoreDelivery(String deliveryId, String remark, String storeId, final DataCallBack<BaseResponseBean> callBack);

    /**
     * @param deliveryId 订单号
     * @param remark     备注
     * @param storeId    门店id
     * @param callBack   发货
     */
    void requestStoreDeliveryShip(String deliveryId, String remark, String storeId, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 门店流水信息补录
     *
     * @param finalValues1               finalValues1
     * @param finalValues2               finalValues2
     * @param finalValues3               finalValues3
     * @param finalValues4               finalValues4
     * @param finalValues5               finalValues5
     * @param finalValues6               finalValues6
     * @param finalValues7               finalValues7
     * @param finalValues8               finalValues8
     * @param finalValues9               finalValues9
     * @param finalValues10              finalValues10
     * @param finalValues11              finalValues11
     * @param finalValues12              finalValues12
     * @param finalValues13              finalValues13
     * @param finalValues14              finalValues14
     * @param finalValues15              finalValues15
     * @param finalValues16              finalValues16
     * @param finalValues17              finalValues17
     * @param finalValues18              finalValues18
     * @param finalValues19              finalValues19
     * @param finalValues20              finalValues20
     * @param finalValues21              finalValues21
     * @param finalValues22              finalValues22
     * @param finalValues23              finalValues23
     * @param finalValues24              finalValues24
     * @param finalValues25              finalValues25
     * @param finalValues26              finalValues26
     * @param finalValues27              finalValues27
     * @param finalValues28              finalValues28
     * @param finalValues29              finalValues29
     * @param finalValues30              finalValues30
     * @param finalValues31              finalValues31
     * @param finalValues32              finalValues32
     * @param finalValues33              finalValues33
     * @param finalValues34              finalValues34
     * @param callBack                   callBack
     */
    void requestStoreIncomeProfile(String storeId, int type, String finalValues1, String finalValues2,
                                   String finalValues3, String finalValues4, String finalValues5,
                                   String finalValues6, String finalValues7, String finalValues8,
                                   String finalValues9, String finalValues10, String finalValues11, String finalValues12,
                                   String finalValues13, String finalValues14, String finalValues15, String finalValues16,
                                   String finalValues17, String finalValues18, String finalValues19, String finalValues20,
                                   String finalValues21, String finalValues22, String finalValues23, String finalValues24,
                                   String finalValues25, String finalValues26, String finalValues27, String finalValues28,
                                   String finalValues29, String finalValues30, String finalValues31, String finalValues32,
                                   String finalValues33, String finalValues34, String finalValues35, String finalValues36,
                                   String finalValues37, String finalValues38, String finalValues39, String finalValues40,
                                   String finalValues41, String finalValues42, String finalValues43, String finalValues44,
                                   String finalValues45, String finalValues46, String finalValues47, String finalValues48,
                                   String finalValues49, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 查询门店统计数据
     *
     * @param callBack 返回Api
     */
    void requestGetStoreStatistics(final DataCallBack<StoreStatisticsBean> callBack);

    /**
     * 查询每日交易统计
     *
     * @param detailType 统计每日,每周,每月
     * @param time       开始时间
     * @param endTime    结束时间
     * @param status     状态
     * @param callBack   返回Api
     */
    void requestGetStoreStatisticsEach(int detailType, String time, String endTime, String page, String status, final DataCallBack<MerchantDetailsListBean> callBack);

    /**
     * 门店查询统计
     *
     * @param store    门店号
     * @param callBack 返回Api
     */
    void requestReportStoreCount(String store, final DataCallBack<MerchantNumBean> callBack);

    /**
     * 我的机具
     *
     * @param callBack 返回Api
     */
    void requestChildDeviceStatistics(String name, final DataCallBack<DeviceUnifyNewBean> callBack);

    /**
     * 通知已接收
     *
     * @param ids      id
     * @param callBack 返回Api
     */
    void requestChildDeviceStatisticsByUse(String ids, String status, String val, final DataCallBack<DeviceUnifyReceivedNewBean> callBack);

    /**
     * 转换列表
     *
     * @param value    value
     * @param callBack 返回Api
     */
    void requestChildDeviceNotBelong(String value, int page, String limit, String status, final DataCallBack<TransferAgentNewBean> callBack);

    /**
     * 多选取消转换
     *
     * @param storeId  storeId
     * @param callBack 返回Api
     */
    void requestSelectCancelTransferAgent(List<String> storeId, String mest, String remark, final DataCallBack<BaseResponseBean> callBack);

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
    void requestAgentListIndex(int page, String id, String name, String startTime, String endTime, final DataCallBack<AgentListBean> callBack);

    /**
     * 代理商品
     *
     * @param callBack 返回Api
     */
    void requestAgentStandardIndex(int page, String name, String startTime, String endTime, String status, final DataCallBack<AgentListBean> callBack);

    /**
     * 基础商品
     *
     * @param callBack 返回Api
     */
    void requestAgentIndex(int page, String name, String startTime, String endTime, String channel, String type, final DataCallBack<AgentListBean> callBack);

    /**
     * 设置限额
     *
     * @param callBack 返回Api
     */
    void requestChangeAgentIncomeLimit(String agentId, String type, String remark, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Same shape as requestChangeAgentIncomeLimit: agentId, type and remark, with a
     * BaseResponseBean result. The accepted type values are not defined in this interface. They
     * may differ between the limit kinds, so do not reuse one method's values for another without
     * checking.
     */
    void requestChangeAgentInviteLimit(String agentId, String type, String remark, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Login-limit counterpart of requestChangeAgentIncomeLimit, with the same agentId, type and
     * remark parameters. Only the method, not an argument, selects which limit changes.
     */
    void requestChangeAgentLoginLimit(String agentId, String type, String remark, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Withdraw-limit counterpart of requestChangeAgentIncomeLimit, with identical parameters. The
     * target limit is chosen by which of these four methods is called. Swapping a call between
     * them changes a different limit with no compile error.
     */
    void requestChangeAgentWithdrawLimit(String agentId, String type, String remark, final DataCallBack<BaseResponseBean> callBack);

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
    void requestAgentShow(String agentId, final DataCallBack<AgentShowBean> callBack);

    /**
     * 基础商品
     *
     * @param callBack 返回Api
     */
    void requestAgentUpdateName(String type, final DataCallBack<BaseResponseBean> callBack);

    /**
     * 交易流水
     *
     * @param agentId  agentId
     * @param callBack 返回Api
     */
    void requestDailyStatistics(String agentId, final DataCallBack<DailyStatisticsBean> callBack);
}
