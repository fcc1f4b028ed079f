/*
 * Wraps the app's home-page, device, merchant, agent, payment and reward actions as POST calls on
 * the shared RetrofitHelper singleton, with one method per server path. A method copies its
 * arguments into a key-to-value map under the server's snake_case field names. It adds fixed
 * paging or constant fields where needed, turns lists into JSON text with Gson, and hands the map
 * and a typed ResponseObserver to RetrofitHelper.request. On success the observer passes the
 * parsed bean to the caller's DataCallBack.onSuccessful. On failure it toasts the server message,
 * and only some methods also report the message and code through DataCallBack.onFailed. The class
 * keeps no fields, so calls share no state here, and the class itself sets no call order;
 * sequences such as creating an order, paying it and then polling its status are left to the
 * callers.
 */
package com.dalbenex.cloudleader.homepage.model;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.MyApplication;
import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.appconst.URLConst;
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
import com.dalbenex.cloudleader.bean.StatisticsBean;
import com.dalbenex.cloudleader.bean.StoreActiveBean;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.bean.StoreHuaBeiRateBean;
import com.dalbenex.cloudleader.bean.StoreListBean;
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
import com.dalbenex.cloudleader.retorfit_manager.ResponseObserver;
import com.dalbenex.cloudleader.retorfit_manager.RetrofitHelper;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve several screens at once, and no call can change how a
 * later call behaves. All public methods return void. A result reaches the caller only through the
 * DataCallBack passed in, and only once the observer for that request runs. The caller must keep
 * that callback valid until then.
 */
public class HomePageModelImpl implements IHomePageModel {

    //系统配置
    @Override
    public void requestSystemConfig(DataCallBack<SystemConfigBean> callBack) {
        // The map is created but nothing is put in it, so the server receives a POST with no form
        // fields. The method has no arguments to check.
        HashMap<String, Object> map = new HashMap<>();
        // The observer's type argument matches the callback's type, so the bean given to
        // onSuccessful can be forwarded unchanged. The message string that comes with a success is
        // dropped, so a caller that wants to show it must get it some other way.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/SystemConfig/index", map, new ResponseObserver<SystemConfigBean>() {
            @Override
            public void onSuccessful(SystemConfigBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // In this method a failure is shown only as a short toast. The caller's callback gets
            // neither onSuccessful nor onFailed, so a screen that waits on it, for example to hide
            // a progress indicator, gets no signal. The failure bean and code are ignored.
            @Override
            public void onFailure(SystemConfigBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //消息列表
    public void requestIndexMessage(int  page, DataCallBack<IndexMessageBean> callBack){
        // Builds a paged query with a fixed page size of 20. For page 3 the body carries page=3
        // and limit=20. The page number is passed through unchecked, so 0 or a negative value goes
        // to the server as given. This is one of the methods that calls callBack.onFailed before
        // the toast, so a list screen can stop its refresh or load-more state on failure.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit",20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/index", map, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndexMessageBean bean, String msg, String code) {
                // onFailed gets the server's message and code strings exactly as the observer
                // received them. The toast then shows the same message, so the caller should not
                // toast it again or the user sees it twice.
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //系统消息
    public void requestIndexSystemMessage(int  page, DataCallBack<IndexMessageBean> callBack){
        // Same form fields and failure handling as requestIndexMessage, but posted to
        // MessageCenter/indexSystem. The two lists can share a bean type and paging code on the
        // screen side. For page 1 the body is page=1, limit=20.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit",20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/indexSystem", map, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndexMessageBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //每日统计
    public void requestDailyStatistics(String date, DataCallBack<DailyStatisticsBean> callBack){
        // Sends a single date field with the caller's string unchanged; no format is checked or
        // built here. A null date is stored as a null map value, and how RetrofitHelper.request
        // encodes that decides what the server sees. On failure only a toast appears, and the
        // callback is not called.
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", date);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/dailyStatistics", map, new ResponseObserver<DailyStatisticsBean>() {
            @Override
            public void onSuccessful(DailyStatisticsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DailyStatisticsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //新增代理商
    public void requestAgentAdd(String mobile, String name, String password, DataCallBack<AgentBean> callBack){
        // Puts the new agent's mobile, name and password into the body as plain form fields under
        // those key names, with no hashing or trimming here. On success the parsed AgentBean goes
        // to the caller. On failure only the message is toasted, so the calling form must not wait
        // on the callback to re-enable a submit button.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("password", password);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/add", map, new ResponseObserver<AgentBean>() {
            @Override
            public void onSuccessful(AgentBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //编辑代理商
    public void requestAgentUpdateName(String name,DataCallBack<BaseResponseBean> callBack){
        // Sends only the name field. No agent id is included, so which agent is renamed is decided
        // on the server side from the request alone. The reply is a plain BaseResponseBean. On
        // failure only a toast appears.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/updateName", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //获取分润比例
    public void requestShareMoneyRateNewMy(DataCallBack<RateNewBean> callBack){
        // Passes null instead of a map. This and two other methods in the class do so, while most
        // pass an empty or filled map. How a null map is turned into a request body is up to
        // RetrofitHelper.request. Failures only toast.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getShareMoneyRateNewMy", null, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RateNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取下级分润比例
    public void requestShareMoneyRateNew(String agentId, DataCallBack<RateNewBean> callBack){
        // Asks for rates of another agent by putting the id under set_agent_id. The same key is
        // used by requestSetShareMoneyRateNew below, so a read-edit-write screen can reuse the id
        // it fetched with. Failures only toast.
        HashMap<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agentId);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getShareMoneyRateNew", map, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RateNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //修改分润比例
    public void requestSetShareMoneyRateNew(String agentId,List<RateNewBean.DataBean> rateList,DataCallBack<BaseResponseBean> callBack){
        // Sends the target agent id and the whole edited rate list in one request. The server
        // therefore gets the complete list each time, not a difference from the old one.
        HashMap<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agentId);
        // Gson turns the list of RateNewBean.DataBean into one JSON array string, and that string
        // is the single value of rate_list. A list of two rows becomes one field holding
        // [{...},{...}]. An empty list becomes []. Gson turns a null list into the text null. The
        // fields that appear in the JSON follow DataBean's own fields, so renaming one changes the
        // wire format.
        map.put("rate_list", new Gson().toJson(rateList));


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/setShareMoneyRateNew", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //开户资料验证
    public void requestVerifyBankFourFactor(String settleName,String settleMobile,String settleIdCard,String settleCardNo,DataCallBack<BaseResponseBean> callBack){
        // Collects the four settlement fields: name, mobile, id card number and card number. They
        // are sent under settle_* keys with no validation here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("settle_name", settleName);
        map.put("settle_mobile", settleMobile);
        map.put("settle_id_card", settleIdCard);
        map.put("settle_card_no", settleCardNo);


        // The fields go to Agent/updateSettleInfo. A success callback therefore means that path
        // accepted them. Failures only toast, and the callback is not called.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/updateSettleInfo", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //代理商列表
    public void requestAgentIndex(int page,String has_children,String agent_field_name,String agent_field_value,String start_time,String end_time, DataCallBack<AgentListBean> callBack){
        // The agent list query sends paging with a size of 20, plus five filter strings:
        // has_children, a field name and value pair for searching, and a start and end time. All
        // are passed as given, so a search for name "Li" is sent as agent_field_name=name and
        // agent_field_value=Li if the caller picks those keys. The method calls onFailed on
        // failure, so pull-to-refresh can stop.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("has_children", has_children);
        map.put("agent_field_name", agent_field_name);
        map.put("agent_field_value", agent_field_value);
        map.put("start_time", start_time);
        map.put("end_time", end_time);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/index", map, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //兑换机具调拨
    public void requestExchangeTransformList(int page,DataCallBack<TransformListBean> callBack){
        // Pages through AgentExchangeDevice/transList with a size of 20 and no filters. Page 2
        // sends page=2, limit=20. Failures reach the callback through onFailed and are also
        // toasted.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentExchangeDevice/transList", map, new ResponseObserver<TransformListBean>() {
            @Override
            public void onSuccessful(TransformListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(TransformListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //请求邀请记录
    public void requestAgentListIndex(int page,String agent_field_name,String agent_field_value,String start_time,String end_time, DataCallBack<AgentListBean> callBack){
        // Same filter pair and time range as requestAgentIndex, but with no has_children field,
        // and it posts to Report/AgentList. Because it returns the same AgentListBean, a screen
        // can reuse its agent list adapter. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);

        map.put("agent_field_name", agent_field_name);
        map.put("agent_field_value", agent_field_value);
        map.put("start_time", start_time);
        map.put("end_time", end_time);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/AgentList", map, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //请求标准邀请记录
    public void requestAgentStandardIndex(int page,String agent_field_name,String agent_field_value,String start_time,String end_time, DataCallBack<AgentListBean> callBack){
        // Has the same body layout as requestAgentListIndex and differs only in the path,
        // Report/standardAgent. A screen can switch between the two lists by changing which method
        // it calls while keeping the filters. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);

        map.put("agent_field_name", agent_field_name);
        map.put("agent_field_value", agent_field_value);
        map.put("start_time", start_time);
        map.put("end_time", end_time);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/standardAgent", map, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //已邀请商户列表
    public void requestMerchantIndex(int page,int has_children,String merchant_field_value, DataCallBack<MerchantBean> callBack){
        // Unlike requestAgentIndex, has_children here is an int, so it is boxed to Integer in the
        // map. The merchant search text is sent as merchant_field_value with no field name beside
        // it. Page size is 20. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("has_children", has_children);
        map.put("merchant_field_value", merchant_field_value);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Merchant/index", map, new ResponseObserver<MerchantBean>() {
            @Override
            public void onSuccessful(MerchantBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //提现
    public void requestAgentWithdrawalAdd(String code,String money,String type,String withType,DataCallBack<BaseResponseBean> callBack){
        // The first argument, code, is stored under the key code, next to money, type and
        // with_type. All four are strings, so amounts keep whatever decimal form the caller typed,
        // for example "100.50". No rounding happens here.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("money", money);
        map.put("type", type);
        map.put("with_type", withType);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentWithdrawal/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // Inside this override the parameter named code hides the method's own code argument.
            // Any use of code in this block means the server's failure code, not the value the
            // user entered. Only a toast is shown, and the callback is not called.
            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //提现
    public void requestAgentWithdrawalAddFx(String money, DataCallBack<BaseResponseBean> callBack){
        // Sends the amount alone to AgentWithdrawal/addFx, with no code, type or with_type fields.
        // The amount string is passed unchanged. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentWithdrawal/addFx", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //提现记录
    public void requestAgentWithdrawalList(int page, String status, DataCallBack<WithdrawListBean> callBack){
        // status is sent as a string beside page and a size of 20. The caller can pass an empty
        // string or a status value the server knows to filter the withdrawal records. Failures
        // only toast, so a paged list using this must handle a missing callback on error.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("status", status);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentWithdrawal/index", map, new ResponseObserver<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(WithdrawListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //每日统计
    public void requestDailyNew(String trans_type,String start_date,String end_date, DataCallBack<QueryOrderBean> callBack){
        // Sends a transaction type and a date range to Report/getDaily, and parses the reply as
        // QueryOrderBean. The three strings are forwarded unchanged. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("trans_type", trans_type);
        map.put("start_date", start_date);
        map.put("end_date", end_date);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/getDaily", map, new ResponseObserver<QueryOrderBean>() {
            @Override
            public void onSuccessful(QueryOrderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QueryOrderBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //每日统计列表
    public void requestDailyNewList(int page, String trans_type,String has_children,String pay_status,String mem_name, String start_time, String end_time, DataCallBack<QueryOrderListBean> callBack){
        // The list that goes with requestDailyNew posts to storeOrder/storeList. It reuses
        // trans_type and adds paging with a size of 20, plus has_children, pay_status and a
        // mem_name search string. start_time and end_time are used here, while requestDailyNew
        // uses start_date and end_date, so the two date keys must not be mixed up when the filters
        // are shared. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("trans_type", trans_type);
        map.put("page", page);
        map.put("limit", 20);

        map.put("has_children", has_children);
        map.put("pay_status", pay_status);
        map.put("mem_name", mem_name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/storeOrder/storeList", map, new ResponseObserver<QueryOrderListBean>() {
            @Override
            public void onSuccessful(QueryOrderListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QueryOrderListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //分润明细列表
    public void requestOrderShareMoneyDetailList(int page,String store_name,String start_time,String end_time, DataCallBack<IncomeListBean> callBack){

        // Pages through OrderShareMoneyDetail/index with a size of 20, a store name filter and a
        // time range. Page 1 with store "A" sends page=1, limit=20, store_name=A. Failures only
        // toast, so the callback is not called on error.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("store_name", store_name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/index", map, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //返现明细
    public void requestReturncashOrderDetailList(int page,String start_time,String end_time, DataCallBack<IncomeListBean> callBack){

        // Same paging and time range as the profit-share detail list, but without a store filter,
        // and posted to ReturncashOrderDetail/index. It parses into the same IncomeListBean, so
        // one adapter can show both. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("start_time", start_time);
        map.put("end_time", end_time);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrderDetail/index", map, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //统计全部
    public void requestDeviceUnifyTypeReceived(DataCallBack<DeviceUnifyBean> callBack){
        // Like requestShareMoneyRateNewMy, this passes null as the map. The observer parses
        // DeviceUnifyBean. Failures only toast.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/deviceUnifyTypeReceived", null, new ResponseObserver<DeviceUnifyBean>() {
            @Override
            public void onSuccessful(DeviceUnifyBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //收件统计
    public void requestDeviceUnifyReceived(String type, DataCallBack<DeviceUnifyReceivedBean> callBack){
        // Sends one type string to Report/DeviceUnifyReceived. Note the capital D in the path,
        // unlike requestDeviceUnifyTypeReceived. The value is passed through without checks.
        // Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/DeviceUnifyReceived", map, new ResponseObserver<DeviceUnifyReceivedBean>() {
            @Override
            public void onSuccessful(DeviceUnifyReceivedBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyReceivedBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //设备列表
    public void requestDeviceUnifyReceivedList(String is_child,String is_send,int page, String child_agent_id,String status, String type,String condition_name,String condition_value,DataCallBack<DeviceUnifyListBean> callBack){
        // The most heavily filtered device list. It sends two flag strings, is_child and is_send,
        // paging with a size of 20, a child agent id, a status, a device type, and a free
        // condition name and value pair for searching. Every string goes in as given, so a null
        // filter becomes a null map value, not an empty one. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("is_child", is_child);
        map.put("is_send", is_send);
        map.put("page", page);
        map.put("limit", 20);

        map.put("status", status);
        map.put("child_agent_id", child_agent_id);
        map.put("type", type);
        map.put("condition_name", condition_name);
        map.put("condition_value", condition_value);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/index", map, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //VIP设备申请列表
    public void requestDeviceVipApplyIndex(int page, DataCallBack<ApplyVipListBean> callBack){
        // Pages the VIP apply list with a size of 20 and no filters. Failures call onFailed and
        // toast, so the list can stop its loading footer.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceVipApply/index", map, new ResponseObserver<ApplyVipListBean>() {
            @Override
            public void onSuccessful(ApplyVipListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ApplyVipListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //Plus设备申请列表
    public void requestDevicePlusApplyIndex(int page, DataCallBack<ApplyPlusListBean> callBack){
        // Pages the Plus apply list, which posts to DeviceUnify/setPlusRateList instead of a
        // DevicePlus path. Page size is 20. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setPlusRateList", map, new ResponseObserver<ApplyPlusListBean>() {
            @Override
            public void onSuccessful(ApplyPlusListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ApplyPlusListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //启用设备商户列表
    public void requestEnableDeviceMemList(String keyword,int page, int type,String start_time,String end_time, DataCallBack<DeviceUnifyListBean> callBack){
        // keyword, type and the time range go to Report/getEnableDeviceMemListV2. type is an int
        // here. Page 2 with type 1 sends page=2, type=1, limit=20. Failures call onFailed and
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);

        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/getEnableDeviceMemListV2", map, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //统计信息—每月交易商户列表
    public void requestEnableDeviceMemMonthList(String keyword,int page, int type,String start_time,String end_time, DataCallBack<DeviceUnifyListBean> callBack){
        // Has the same arguments and body keys as requestEnableDeviceMemList, but posts to
        // Report/monthTradeStoreList. A screen can flip between the two lists while keeping one
        // filter state. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);

        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/monthTradeStoreList", map, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //转代理
    public void requestTransferAgent(String agentId,String type,String prefix,String minNo,String maxNo,DataCallBack<BaseResponseBean> callBack){
        // Moves a run of devices to another agent, given by a prefix plus min_no and max_no
        // bounds. For prefix "AB" with bounds "0001" and "0010", those three strings go as they
        // are, and the server decides which serials fall inside. Number strings are not padded or
        // compared here. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("agent_id", agentId);
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("min_no", minNo);
        map.put("max_no", maxNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/transferAgent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    //框选调拨
    public void requestSelectTransferAgent(String agentId,String type,String prefix,List<String> noList,DataCallBack<BaseResponseBean> callBack){
        // The receiving agent goes under accept_agent_id, not agent_id as in requestTransferAgent,
        // and the picked numbers go as one JSON array string under no. For example, ["A1","A2"] is
        // sent as that text. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("accept_agent_id", agentId);
        map.put("type", type);
        map.put("no", new Gson().toJson(noList));

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/enableAllot", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设置费率
    public void requestDeviceUnifySetRate(String compreRate,String highRate,String extra,String extraSecond,List<String> noList,DataCallBack<BaseResponseBean> callBack){
        // Sets the combined and high rates for an explicit list of device numbers. The list is
        // sent under no as JSON text, next to compre_rate and high_rate. An empty list becomes [],
        // and it is up to the server to accept or reject it. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("compre_rate", compreRate);
        map.put("high_rate", highRate);
        map.put("no", new Gson().toJson(noList));

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //连续设置费率(单列)
    public void requestDeviceUnifySetRateMany(String compreRate,String highRate,String extra,String extraSecond,String startNo,String endNo,DataCallBack<BaseResponseBean> callBack){
        // The range form of requestDeviceUnifySetRate. It sends start_no and end_no in place of a
        // JSON list and posts to DeviceUnify/setRateMany. The rate strings are forwarded
        // unchanged. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("compre_rate", compreRate);
        map.put("high_rate", highRate);
        map.put("start_no", startNo);
        map.put("end_no", endNo);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setRateMany", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设置Plus费率比例
    public void requestDeviceUnifySetPlusRate(String rate,List<String> noList,DataCallBack<BaseResponseBean> callBack){
        // The list form of the Plus rate call posts to DeviceUnify/setPlusManyRate, while the
        // range form below posts to setPlusRate. Callers pick the method by argument shape, not by
        // path name. The numbers are sent as one JSON string under no. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("rate", rate);
        map.put("no", new Gson().toJson(noList));

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setPlusManyRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设置Plus费率比例（单列）
    public void requestDeviceUnifySetPlusManyRate(String rate,String startNo,String endNo,DataCallBack<BaseResponseBean> callBack){
        // Sends a rate with start_no and end_no bounds to DeviceUnify/setPlusRate. The bounds are
        // strings and are not compared here, so a start above the end goes to the server as given.
        // Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("rate", rate);
        map.put("start_no", startNo);
        map.put("end_no", endNo);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setPlusRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //商户分配费率
    public void requestDeviceUnifySetStoreRate(String compreRate,String highRate,String extra,String extraSecond,List<String> storeNumberList,DataCallBack<BaseResponseBean> callBack){
        // Sets rates for merchants, not devices. The store numbers go as a JSON array string under
        // store_number, next to compre_rate and high_rate. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("compre_rate", compreRate);
        map.put("high_rate", highRate);
        map.put("store_number", new Gson().toJson(storeNumberList));

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setStoreRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //连续设置费率
    public void requestApplyRate(String startSnNo, String endSnNo, String rate, DataCallBack<BaseResponseBean> callBack){
        // Range rate change keyed by start_sn_no and end_sn_no, posted to deviceUnify/applyRate
        // with a lower-case d in the path segment. The rate string is sent unchanged. Failures
        // only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start_sn_no",startSnNo);
        map.put("end_sn_no",endSnNo);
        map.put("rate",rate);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/deviceUnify/applyRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //连续设置押金
    public void requestApplyYj(String startSnNo, String endSnNo,String extra,int buy_amt,List<String> snNoList, DataCallBack<BaseResponseBean> callBack){
        // Sends both range bounds and a JSON list under sn_no in one request, together with the
        // int buy_amt. The server gets both forms of device selection at once. An empty list still
        // goes as []. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start_sn_no",startSnNo);
        map.put("end_sn_no",endSnNo);
        map.put("sn_no",new Gson().toJson(snNoList));
        map.put("buy_amt",buy_amt);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setDepositSeries", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //申请VIP设备
    public void requestApplyVip(String startNo,String endNo, DataCallBack<BaseResponseBean> callBack){
        // Sends a start_no and end_no range to DeviceVipApply/add. No list form is used. Failures
        // only toast, so the caller gets no callback on error.
        Map<String, Object> map = new HashMap<>();
        map.put("start_no",startNo);
        map.put("end_no",endNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceVipApply/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //申请Plus设备
    public void requestApplyPlus(String type,String startNo,String endNo, DataCallBack<BaseResponseBean> callBack){
        // Like requestApplyVip, but with a type string in front of the range, posted to
        // DevicePlus/add. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("start_no",startNo);
        map.put("end_no",endNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DevicePlus/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //转换
    public void requestVipTurnPlus(String startNo,String endNo, DataCallBack<BaseResponseBean> callBack){
        // Sends a start_no and end_no range to DevicePlus/vipTurnPlus. The list form of this
        // action is requestManyVipTurnPlus. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start_no",startNo);
        map.put("end_no",endNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DevicePlus/vipTurnPlus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //转换
    public void requestApplyVipTurnOrdinary(String startNo,String endNo, DataCallBack<BaseResponseBean> callBack){
        // Sends a range to DeviceVipApply/vipTurnOrdinary. The list form is requestVipManyGeneral,
        // which posts to a different path under the same controller. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start_no",startNo);
        map.put("end_no",endNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceVipApply/vipTurnOrdinary", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //转换
    public void requestApplyPlusTurnGeneral(String startNo,String endNo, DataCallBack<BaseResponseBean> callBack){
        // Sends a range to DevicePlus/plusTurnGeneral. The list form is requestPlusManyGeneral.
        // Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start_no",startNo);
        map.put("end_no",endNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DevicePlus/plusTurnGeneral", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //VIP设备交易
    public void requestDeviceVipTrade(DataCallBack<DeviceVipTradeBean> callBack){
        // Posts an empty map to DeviceUnifyVip/getDeviceVipTrade. The reply bean type is also used
        // by requestDeviceSchedule, so the two can fill one screen model. Failures only toast.
        HashMap<String, Object> map = new HashMap<>();

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnifyVip/getDeviceVipTrade", map, new ResponseObserver<DeviceVipTradeBean>() {
            @Override
            public void onSuccessful(DeviceVipTradeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceVipTradeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //排期设置
    public void requestDeviceSchedule(int type,DataCallBack<DeviceVipTradeBean> callBack){
        // Sends an int type to DeviceUnifyVip/schedule and parses the reply into
        // DeviceVipTradeBean, the same bean as requestDeviceVipTrade. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnifyVip/schedule", map, new ResponseObserver<DeviceVipTradeBean>() {
            @Override
            public void onSuccessful(DeviceVipTradeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceVipTradeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //VIP设备排队奖励历史详情
    public void requestDeviceQueueRewardTrend(int type,int page, DataCallBack<QueueRewardListBean> callBack){
        // Pages DeviceUnifyVip/queueRewardTrend by an int type and page. Page 1 with type 2 sends
        // type=2, page=1 with the larger page size set below. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        // The page size here is 40, not the 20 most lists use.
        map.put("type", type);
        map.put("page", page);
        map.put("limit", 40);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnifyVip/queueRewardTrend", map, new ResponseObserver<QueueRewardListBean>() {
            @Override
            public void onSuccessful(QueueRewardListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QueueRewardListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //VIP设备排队奖励
    public void requestDeviceQueueReward(int type,int page, DataCallBack<QueueRewardListBean> callBack){
        // Same keys and bean as requestDeviceQueueRewardTrend, but posted to
        // AgentMoneyLog/queueReward. Failures only toast, so a list using this gets no callback on
        // error.
        Map<String, Object> map = new HashMap<>();
        // The page size is 100.
        map.put("type", type);
        map.put("page", page);
        map.put("limit", 100);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentMoneyLog/queueReward", map, new ResponseObserver<QueueRewardListBean>() {
            @Override
            public void onSuccessful(QueueRewardListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QueueRewardListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //VIP设备排行
    public void requestDeviceLeaderboard(int type,int page, DataCallBack<QueueRewardListBean> callBack){
        // Same int type and page keys as the two queue-reward calls, posted to
        // DeviceUnifyVip/leaderboard with a size of 20, and parsed into the same
        // QueueRewardListBean. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("limit", 20);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnifyVip/leaderboard", map, new ResponseObserver<QueueRewardListBean>() {
            @Override
            public void onSuccessful(QueueRewardListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QueueRewardListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设置费率
    public void requestManyApplyRate(String rate,List<String> snNoList, DataCallBack<BaseResponseBean> callBack){
        // Sends a JSON list of serial numbers under sn_no together with one rate string, posted to
        // DeviceUnify/editRate. For ["S1","S2"] and rate "0.6", the body has sn_no=["S1","S2"] and
        // rate=0.6. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("sn_no",new Gson().toJson(snNoList));
        map.put("rate",rate);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/editRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //连续设置费率
    public void LxManyApplyRate(String rate,String startSnNo, String endSnNo, DataCallBack<BaseResponseBean> callBack){
        // The range twin of requestManyApplyRate. It sends start_sn_no and end_sn_no instead of a
        // list, posted to DeviceUnify/editRateSeries. Note that the rate is the first argument
        // here, while requestApplyRate takes it last. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("start_sn_no",startSnNo);
        map.put("end_sn_no",endSnNo);
        map.put("rate",rate);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/editRateSeries", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //设置押金
    public void requestManyApplyYj(String extra,int buy_amt,List<String> snNoList, DataCallBack<BaseResponseBean> callBack){
        // The list form of requestApplyYj. It sends sn_no as JSON text and buy_amt as a boxed
        // Integer to DeviceUnify/setDeposit, with no range bounds. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("sn_no",new Gson().toJson(snNoList));
        map.put("buy_amt",buy_amt);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/setDeposit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //设备VIP批量申请
    public void requestDeviceManyVip(List<String> groupNoList, DataCallBack<BaseResponseBean> callBack){
        // Sends group numbers as one JSON array string under group_no to
        // DeviceVipApply/deviceManyVip. An empty list is sent as [], and a null list as the text
        // null. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("group_no",new Gson().toJson(groupNoList));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceVipApply/deviceManyVip", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设备Plus批量申请
    public void requestDeviceManyPlus(String type,List<String> groupNoList, DataCallBack<BaseResponseBean> callBack){
        // Like requestDeviceManyVip, but with a type string beside group_no, posted to
        // DevicePlus/deviceManyPlus. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("group_no",new Gson().toJson(groupNoList));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DevicePlus/deviceManyPlus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //VIP转plus_1
    public void requestManyVipTurnPlus(List<String> groupNoList, DataCallBack<BaseResponseBean> callBack){
        // The list form of requestVipTurnPlus. The group_no JSON goes to
        // DevicePlus/manyVipTurnPlus. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("group_no",new Gson().toJson(groupNoList));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DevicePlus/manyVipTurnPlus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //VIP转换普通
    public void requestVipManyGeneral(List<String> groupNoList, DataCallBack<BaseResponseBean> callBack){
        // The list form of requestApplyVipTurnOrdinary. The group_no JSON goes to
        // DeviceVipApply/vipManyGeneral. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("group_no",new Gson().toJson(groupNoList));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceVipApply/vipManyGeneral", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //Plus_1转换普通
    public void requestPlusManyGeneral(List<String> groupNoList, DataCallBack<BaseResponseBean> callBack){
        // The list form of requestApplyPlusTurnGeneral. The group_no JSON goes to
        // DevicePlus/plusManyGeneral. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("group_no",new Gson().toJson(groupNoList));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DevicePlus/plusManyGeneral", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //代理商列表
    public void requestTransferAgentIndex(DataCallBack<AgentListBean> callBack){
        // Posts to the same Agent/index path as requestAgentIndex, but without page or filters. It
        // sends only limit set to -1, so the server receives no page number. Unlike
        // requestAgentIndex, failures here only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", -1);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/index", map, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //商户列表
    public void requestStoreIndex(DataCallBack<StoreListBean> callBack){
        // This overload takes only the callback and sends limit -1 with no page to Store/index.
        // The other requestStoreIndex below takes a page and type and calls a different path, so
        // the argument list picks the endpoint. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", -1);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/index", map, new ResponseObserver<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //商户调拨
    public void requesTransferStore(String storeNo, String type,String prefix,String minNo,String maxNo,DataCallBack<BaseResponseBean> callBack){
        // The merchant version of requestTransferAgent. It sends store_no, type, prefix and the
        // min_no and max_no bounds to DeviceUnify/transferStore. Bounds are strings and are not
        // checked here. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("min_no", minNo);
        map.put("max_no", maxNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/transferStore", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    //框选商户调拨
    public void requesSelectTransferStore(String storeNo,String type,String prefix,List<String> deviceIdList,DataCallBack<BaseResponseBean> callBack){
        // Sends store_no, type and prefix, plus a JSON array of device ids under device_id_list.
        // Unlike requestSelectTransferAgent, which uses no, this call names its ids
        // device_id_list. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("device_id_list", new Gson().toJson(deviceIdList));

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/selectTransferStore", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //转代理商列表
    public void requestStoreIndex(int page,String type,DataCallBack<TransferAgentBean> callBack){
        // This overload has the same name as the no-argument requestStoreIndex but posts to
        // DeviceUnify/agentList with page, a size of 20 and type, and parses into
        // TransferAgentBean. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/agentList", map, new ResponseObserver<TransferAgentBean>() {
            @Override
            public void onSuccessful(TransferAgentBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(TransferAgentBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //下级代理商设备列表
    public void requestSonIndex(String isSend,int page,String bindAgentId,String type,DataCallBack<DeviceUnifyListBean> callBack){
        // Lists a sub-agent's devices, with the agent id under bind_agent_id and an is_send flag
        // string, a type and paging with a size of 20. Failures call onFailed and toast, so the
        // list can stop loading.
        Map<String, Object> map = new HashMap<>();
        map.put("is_send", isSend);
        map.put("page", page);
        map.put("limit", 20);
        map.put("bind_agent_id", bindAgentId);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/sonIndex", map, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });

    }

    //号段范围内撤回
    public void requestCancelTransferAgent(String minNo,String maxNo,String prefix,String type,DataCallBack<BaseResponseBean> callBack){
        // Takes back devices in a numbered range. It sends type, prefix and the min_no and max_no
        // bounds, with no target agent, to DeviceUnify/cancelTransferAgent. Note the argument
        // order: minNo and maxNo come first, the reverse of requestTransferAgent. Failures only
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("min_no", minNo);
        map.put("max_no", maxNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/cancelTransferAgent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //框选撤回
    public void requestSelectCancelTransferAgent(List<String> deviceIdList,String prefix,String type,DataCallBack<BaseResponseBean> callBack){
        // Takes back the devices picked by id. The ids go as JSON under device_id_list, with type
        // and prefix, to DeviceUnify/selectCancelTransferAgent. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("device_id_list", new Gson().toJson(deviceIdList));

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/selectCancelTransferAgent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //设备详情
    public void requestDeviceUnifyShow(String id,DataCallBack<MachinesInfoBean> callBack){
        // Sends one id to DeviceUnify/show and parses MachinesInfoBean. Failures only toast, so a
        // detail screen that is waiting gets no callback on error.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/show", map, new ResponseObserver<MachinesInfoBean>() {
            @Override
            public void onSuccessful(MachinesInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MachinesInfoBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //激活
    public void requestDeviceEnable(String id,String no,String qrCode,String prefix,DataCallBack<ScanActivateBean> callBack){
        // Activates a device. It sends id, no, the scanned code under the key qrcode, and prefix.
        // The argument is qrCode but the key is lower case. Failures call onFailed and toast, so a
        // scan screen can re-arm its scanner.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("no", no);
        map.put("qrcode", qrCode);
        map.put("prefix", prefix);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/deviceEnable", map, new ResponseObserver<ScanActivateBean>() {
            @Override
            public void onSuccessful(ScanActivateBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ScanActivateBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //激活返现
    public void requestReturncashOrderShow(String order_no, DataCallBack<ActivateResultBean> callBack){
        // Posts order_no to ReturncashOrder/show, the same path as requestReturncashOrder further
        // down. This one parses into ActivateResultBean and calls onFailed on failure, while the
        // other parses into ReturncashListBean and only toasts. Callers pick the bean shape by
        // method.
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrder/show", map, new ResponseObserver<ActivateResultBean>() {
            @Override
            public void onSuccessful(ActivateResultBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ActivateResultBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //云喇叭测试接口
    public void requestTestCloudHorn(String fullCode, DataCallBack<BaseResponseBean> callBack){
        // Sends a full_code string to DeviceUnify/testCloudHorn. The reply is a plain
        // BaseResponseBean. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("full_code", fullCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/testCloudHorn", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    // ---------------------------商户进件页面开始---------------------------

    public void requestBankGetCity(String bankName,String bankArea, DataCallBack<BankGetCityBean> callBack){
        // Sends a bank name and area to Bank/getCity. Its result type, BankGetCityBean, is also
        // used by requestBankGetBranch, so a picker can go from city to branch with one bean type.
        // Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bankName);
        map.put("bank_area", bankArea);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Bank/getCity", map, new ResponseObserver<BankGetCityBean>() {
            @Override
            public void onSuccessful(BankGetCityBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankGetCityBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The next step after requestBankGetCity. It sends the same bank_name and bank_area plus the
     * chosen bank_city to Bank/getBranch. The city value should come from that earlier reply;
     * nothing here checks it. Failures only toast.
     */
    public void requestBankGetBranch(String bankName,String bankArea,String bankCity, DataCallBack<BankGetCityBean> callBack){
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bankName);
        map.put("bank_area", bankArea);
        map.put("bank_city", bankCity);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Bank/getBranch", map, new ResponseObserver<BankGetCityBean>() {
            @Override
            public void onSuccessful(BankGetCityBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankGetCityBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //行业列表
    public void requestIndustryIndex(DataCallBack<IndustryListBean> callBack){
        // Page and limit are fixed at 1 and 20, so the callback only ever gets the first 20 rows
        // the server returns for Industry/index. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Industry/index", map, new ResponseObserver<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndustryListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //上传资质图片
    public void requestUploadFile(String dir_name,String file, DataCallBack<ImageBean> callBack){
        // Uploads an image as text inside the form body rather than as a multipart part. dir_name
        // picks the server folder, and the file content is built below.
        Map<String, Object> map = new HashMap<>();
        map.put("dir_name", dir_name);

        // Adds a data URI prefix for PNG to the raw text. The file argument must be bare Base64
        // with no prefix of its own, otherwise the prefix appears twice. By Java string joining, a
        // null file becomes the prefix followed by the text null. The prefix says PNG whatever
        // format the bytes are.
        map.put("file", "data:image/png;base64," + file);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Upload/file", map, new ResponseObserver<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ImageBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //阿里云身份证识别
    public void requestAliIdCard(String file_path,String side, DataCallBack<IdCardBean> callBack){
        // Sends an uploaded file path and a side string to the open DianYin aliIdCard path, under
        // index.php/open rather than agent. The path should come from an earlier requestUploadFile
        // result. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", file_path);
        map.put("side", side);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliIdCard", map, new ResponseObserver<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IdCardBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //阿里云营业执照识别
    public void requestAliLicenseInfo(String file_path, DataCallBack<LicenseInfoBean> callBack){
        // Sends a file_path to the open aliLicenseInfo path and parses LicenseInfoBean. Failures
        // only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", file_path);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliLicenseInfo", map, new ResponseObserver<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(LicenseInfoBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //阿里云银行卡识别
    public void requestAliBankCard(String file_path, DataCallBack<BankCardBean> callBack){
        // Sends a file_path to the open aliBankCard path and parses BankCardBean. Failures only
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", file_path);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliBankCard", map, new ResponseObserver<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankCardBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //快速进件
    public void requestStoreIncomeProfile(String merchantId,
                                          int quickIncome,
                                          String merchantType,
                                          String merchantName,
                                          String userWx,
                                          String contactName,
                                          String legalName,
                                          String contactMobile,
                                          String passWord,
                                          String legalIdCardNo,
                                          String legalIdCardStart,
                                          String legalIdCardEnd,
                                          String province,
                                          String city,
                                          String area,
                                          String address,
                                          String lng,
                                          String lat,
                                          String licenseNo,
                                          String licenseFullName,
                                          String licenseAddress,
                                          String licenseStart,
                                          String licenseEnd,
                                          String shopType,
                                          String settleTo,
                                          String industryId,
                                          String rate,
                                          String legalFlag,
                                          String accountType,
                                          String branch,
                                          String holder,
                                          String holderIdCardNo,
                                          String holderMobile,
                                          String bankCardNo,
                                          String doorPic,
                                          String insidePic,
                                          String cashierDeskPic,
                                          String licensePic,
                                          String bankCardFrontPic,
                                          String legalIdCardFrontPic,
                                          String legalIdCardBackPic,
                                          String legalIdCardHandPic,
                                          String nonLegSettleAuthPic,
                                          String nonLegIdcardFrontPic,
                                          String nonLegIdcardBackPic,
                                          String terminal_type,
                                          String collectPic,
                                          String collectPicTwo,
                                          String merchantRegisterPic,
                                          String settle_account_type,
                                          String regCapital,
                                          DataCallBack<BaseResponseBean> callBack){
        // Builds the full merchant profile for Store/incomeProfile. Almost every string argument
        // is mapped to its snake_case key, with null replaced by an empty string, so the server
        // gets an empty field rather than a missing or null one. For example, a null licenseNo is
        // sent as license_no with an empty value.
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_id", merchantId == null?"":merchantId);
        // quickIncome is an int, so it needs no null guard and is always sent as a number.
        map.put("quick_income", quickIncome);
        map.put("merchant_type", merchantType == null?"":merchantType);
        map.put("merchant_name", merchantName == null?"":merchantName);
        map.put("user_wx", userWx == null?"":userWx);
        map.put("contact_name", contactName == null?"":contactName);
        map.put("legal_name", legalName == null?"":legalName);
        map.put("contact_mobile", contactMobile == null?"":contactMobile);
        // The passWord argument goes out under the key password. This submit call sends a
        // password, while requestStoreSaveProfile below has no such argument.
        map.put("password", passWord == null?"":passWord);
        map.put("legal_id_card_no", legalIdCardNo == null?"":legalIdCardNo);
        map.put("legal_id_card_start", legalIdCardStart == null?"":legalIdCardStart);
        map.put("legal_id_card_end", legalIdCardEnd == null?"":legalIdCardEnd);
        map.put("province", province == null?"":province);
        map.put("city", city == null?"":city);
        map.put("area", area == null?"":area);
        map.put("address", address == null?"":address);
        map.put("lng", lng == null?"":lng);
        map.put("lat", lat == null?"":lat);
        map.put("license_no", licenseNo == null?"":licenseNo);
        map.put("license_full_name", licenseFullName == null?"":licenseFullName);
        map.put("license_address", licenseAddress == null?"":licenseAddress);
        map.put("license_start", licenseStart == null?"":licenseStart);
        map.put("license_end", licenseEnd == null?"":licenseEnd);
        map.put("shop_type", shopType == null?"":shopType);
        map.put("settle_to", settleTo == null?"":settleTo);
        map.put("industry_id", industryId == null?"":industryId);
        map.put("rate", rate == null?"":rate);
        map.put("legal_flag", legalFlag == null?"":legalFlag);
        map.put("account_type", accountType == null?"":accountType);
        map.put("branch", branch == null?"":branch);
        map.put("holder", holder == null?"":holder);
        map.put("holder_id_card_no", holderIdCardNo == null?"":holderIdCardNo);
        map.put("holder_mobile", holderMobile == null?"":holderMobile);
        map.put("bank_card_no", bankCardNo == null?"":bankCardNo);
        map.put("door_pic", doorPic == null?"":doorPic);
        map.put("inside_pic", insidePic == null?"":insidePic);
        map.put("cashier_desk_pic", cashierDeskPic == null?"":cashierDeskPic);
        map.put("license_pic", licensePic == null?"":licensePic);
        map.put("bank_card_front_pic", bankCardFrontPic == null?"":bankCardFrontPic);
        map.put("legal_id_card_front_pic", legalIdCardFrontPic == null?"":legalIdCardFrontPic);
        map.put("legal_id_card_back_pic", legalIdCardBackPic == null?"":legalIdCardBackPic);
        map.put("legal_id_card_hand_pic", legalIdCardHandPic == null?"":legalIdCardHandPic);
        map.put("non_leg_settle_auth_pic", nonLegSettleAuthPic == null?"":nonLegSettleAuthPic);
        map.put("non_leg_idcard_front_pic", nonLegIdcardFrontPic == null?"":nonLegIdcardFrontPic);
        map.put("non_leg_idcard_back_pic", nonLegIdcardBackPic == null?"":nonLegIdcardBackPic);
        map.put("terminal_type", terminal_type == null?"":terminal_type);
        map.put("collect_pic", collectPic == null?"":collectPic);
        map.put("collect_pic_two", collectPicTwo == null?"":collectPicTwo);
        map.put("merchant_register_pic", merchantRegisterPic == null?"":merchantRegisterPic);
        // mcc_code is fixed in the code and does not come from any argument. Changing it here
        // changes it for every submission made through this method.
        map.put("mcc_code", "5812");
        map.put("settle_account_type", settle_account_type == null?"":settle_account_type);
        map.put("reg_capital", regCapital == null?"":regCapital);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/incomeProfile", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                // Failures call onFailed before the toast, so the form can re-enable its submit
                // button.
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //储存进件
    public void requestStoreSaveProfile(String storeno,
                                        int quickIncome,
                                        String merchantType,
                                        String merchantName,
                                        String userWx,
                                        String contactName,
                                        String legalName,
                                        String contactMobile,
                                        String legalIdCardNo,
                                        String legalIdCardStart,
                                        String legalIdCardEnd,
                                        String province,
                                        String city,
                                        String area,
                                        String address,
                                        String lng,
                                        String lat,
                                        String licenseNo,
                                        String licenseFullName,
                                        String licenseAddress,
                                        String licenseStart,
                                        String licenseEnd,
                                        String shopType,
                                        String settleTo,
                                        String industryId,
                                        String rate,
                                        String legalFlag,
                                        String accountType,
                                        String branch,
                                        String holder,
                                        String holderIdCardNo,
                                        String holderMobile,
                                        String bankCardNo,
                                        String doorPic,
                                        String insidePic,
                                        String cashierDeskPic,
                                        String licensePic,
                                        String bankCardFrontPic,
                                        String legalIdCardFrontPic,
                                        String legalIdCardBackPic,
                                        String legalIdCardHandPic,
                                        String nonLegSettleAuthPic,
                                        String nonLegIdcardFrontPic,
                                        String nonLegIdcardBackPic,
                                        String terminal_type,
                                        String collectPic,
                                        String collectPicTwo,
                                        String merchantRegisterPic,
                                        String settle_account_type,
                                        String regCapital,
                                        DataCallBack<BaseResponseBean> callBack){
        // The draft-save twin of requestStoreIncomeProfile. It opens with store_no instead of
        // merchant_id and has no password argument, and it posts to store/saveProfile with a
        // lower-case s. Apart from that, the keys and the null-to-empty rule match, so one form
        // can feed both calls.
        Map<String, Object> map = new HashMap<>();
        // A null storeno becomes an empty store_no. What the server does with an empty store
        // number is decided on its side.
        map.put("store_no", storeno == null?"":storeno);
        map.put("quick_income", quickIncome);
        map.put("merchant_type", merchantType == null?"":merchantType);
        map.put("merchant_name", merchantName == null?"":merchantName);
        map.put("user_wx", userWx == null?"":userWx);
        map.put("contact_name", contactName == null?"":contactName);
        map.put("legal_name", legalName == null?"":legalName);
        map.put("contact_mobile", contactMobile == null?"":contactMobile);
        map.put("legal_id_card_no", legalIdCardNo == null?"":legalIdCardNo);
        map.put("legal_id_card_start", legalIdCardStart == null?"":legalIdCardStart);
        map.put("legal_id_card_end", legalIdCardEnd == null?"":legalIdCardEnd);
        map.put("province", province == null?"":province);
        map.put("city", city == null?"":city);
        map.put("area", area == null?"":area);
        map.put("address", address == null?"":address);
        map.put("lng", lng == null?"":lng);
        map.put("lat", lat == null?"":lat);
        map.put("license_no", licenseNo == null?"":licenseNo);
        map.put("license_full_name", licenseFullName == null?"":licenseFullName);
        map.put("license_address", licenseAddress == null?"":licenseAddress);
        map.put("license_start", licenseStart == null?"":licenseStart);
        map.put("license_end", licenseEnd == null?"":licenseEnd);
        map.put("shop_type", shopType == null?"":shopType);
        map.put("settle_to", settleTo == null?"":settleTo);
        map.put("industry_id", industryId == null?"":industryId);
        map.put("rate", rate == null?"":rate);
        map.put("legal_flag", legalFlag == null?"":legalFlag);
        map.put("account_type", accountType == null?"":accountType);
        map.put("branch", branch == null?"":branch);
        map.put("holder", holder == null?"":holder);
        map.put("holder_id_card_no", holderIdCardNo == null?"":holderIdCardNo);
        map.put("holder_mobile", holderMobile == null?"":holderMobile);
        map.put("bank_card_no", bankCardNo == null?"":bankCardNo);
        map.put("door_pic", doorPic == null?"":doorPic);
        map.put("inside_pic", insidePic == null?"":insidePic);
        map.put("cashier_desk_pic", cashierDeskPic == null?"":cashierDeskPic);
        map.put("license_pic", licensePic == null?"":licensePic);
        map.put("bank_card_front_pic", bankCardFrontPic == null?"":bankCardFrontPic);
        map.put("legal_id_card_front_pic", legalIdCardFrontPic == null?"":legalIdCardFrontPic);
        map.put("legal_id_card_back_pic", legalIdCardBackPic == null?"":legalIdCardBackPic);
        map.put("legal_id_card_hand_pic", legalIdCardHandPic == null?"":legalIdCardHandPic);
        map.put("non_leg_settle_auth_pic", nonLegSettleAuthPic == null?"":nonLegSettleAuthPic);
        map.put("non_leg_idcard_front_pic", nonLegIdcardFrontPic == null?"":nonLegIdcardFrontPic);
        map.put("non_leg_idcard_back_pic", nonLegIdcardBackPic == null?"":nonLegIdcardBackPic);
        map.put("terminal_type", terminal_type == null?"":terminal_type);
        map.put("collect_pic", collectPic == null?"":collectPic);
        map.put("collect_pic_two", collectPicTwo == null?"":collectPicTwo);
        map.put("merchant_register_pic", merchantRegisterPic == null?"":merchantRegisterPic);
        // The same fixed mcc_code as the submit call. Saving and submitting through these two
        // methods therefore always agree on it.
        map.put("mcc_code", "5812");
        map.put("settle_account_type", settle_account_type == null?"":settle_account_type);
        map.put("reg_capital", regCapital == null?"":regCapital);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/store/saveProfile", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //云闪付保存方法
    public void requestEBankStoreSaveProfile(String storeNo,
                                             String merchantType,
                                             String merchantName,
                                             String licenseNo,
                                             String licenseFullName,
                                             String licenseAddress,
                                             String licenseStart,
                                             String licenseEnd,
                                             String licensePic,
                                             String province,
                                             String city,
                                             String area,
                                             String address,
                                             String lng,
                                             String lat,
                                             String contactName,
                                             String contactMobile,
                                             String legalName,
                                             String legalIdCardNo,
                                             String legalIdCardStart,
                                             String legalIdCardEnd,
                                             String bank,
                                             String branch,
                                             String branchProvince,
                                             String branchCity,
                                             String bankCardNo,
                                             String holderMobile,
                                             String unionpay,
                                             String doorPic,
                                             String bankCardFrontPic,
                                             String legalIdCardFrontPic,
                                             String legalIdCardBackPic,
                                             String legalIdCardHandPic,
                                             String insidePic,
                                             String cashierDeskPic,
                                             String signPic,
                                             String mccCode,
                                             DataCallBack<BaseResponseBean> callBack){
        // Builds the quick-income draft for Store/saveIncomeToQuick. Unlike
        // requestStoreSaveProfile, it adds bank, branch_province, branch_city, unionpay and
        // sign_pic, and it leaves out the holder, settlement and collection picture fields. Most
        // strings are guarded so that null becomes empty.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no" , storeNo == null?"":storeNo);
        map.put("merchant_type" , merchantType == null?"":merchantType);
        map.put("merchant_name" , merchantName == null?"":merchantName);
        map.put("contact_name" , contactName == null?"":contactName);
        map.put("license_no" , licenseNo == null?"":licenseNo);
        map.put("license_full_name" , licenseFullName == null?"":licenseFullName);
        map.put("license_address" , licenseAddress == null?"":licenseAddress);
        map.put("license_start" , licenseStart == null?"":licenseStart);
        map.put("license_end" , licenseEnd == null?"":licenseEnd);
        map.put("license_pic" , licensePic == null?"":licensePic);
        map.put("inside_pic" , insidePic == null?"":insidePic);
        map.put("cashier_desk_pic" , cashierDeskPic == null?"":cashierDeskPic);
        map.put("legal_name" , legalName == null?"":legalName);
        map.put("contact_mobile" , contactMobile == null?"":contactMobile);
        map.put("legal_id_card_no" , legalIdCardNo == null?"":legalIdCardNo);
        map.put("legal_id_card_start" , legalIdCardStart == null?"":legalIdCardStart);
        map.put("legal_id_card_end" , legalIdCardEnd == null?"":legalIdCardEnd);
        map.put("province" , province == null?"":province);
        map.put("city" , city == null?"":city);
        map.put("area" , area == null?"":area);
        map.put("address" , address == null?"":address);
        map.put("bank" , bank == null?"":bank);
        map.put("branch" , branch == null?"":branch);
        map.put("branch_province" , branchProvince == null?"":branchProvince);
        map.put("branch_city" , branchCity == null?"":branchCity);
        map.put("holder_mobile" , holderMobile == null?"":holderMobile);
        map.put("bank_card_no" , bankCardNo == null?"":bankCardNo);
        map.put("door_pic" , doorPic == null?"":doorPic);
        map.put("bank_card_front_pic" , bankCardFrontPic == null?"":bankCardFrontPic);
        map.put("legal_id_card_front_pic" , legalIdCardFrontPic == null?"":legalIdCardFrontPic);
        map.put("legal_id_card_back_pic" , legalIdCardBackPic == null?"":legalIdCardBackPic);
        map.put("legal_id_card_hand_pic" , legalIdCardHandPic == null?"":legalIdCardHandPic);
        // mccCode is the one string here that is not null-guarded, so a null stays null in the
        // map. Callers should pass the code chosen from requestIndustryType's list.
        map.put("mcc_code" , mccCode);
        map.put("unionpay" , unionpay == null?"":unionpay);
        // account_type is fixed to the string "0" no matter what the caller passes. Callers cannot
        // change it through this method.
        map.put("account_type" , "0");
        map.put("lng" , lng == null?"":lng);
        map.put("lat" , lat == null?"":lat);
        map.put("sign_pic" , signPic == null?"":signPic);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/saveIncomeToQuick", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //云闪付提交方法
    public void requestEBankStoreIncomeProfile(String merchantType,
                                               String merchantName,
                                               String pwd,
                                               String licenseNo,
                                               String licenseFullName,
                                               String licenseAddress,
                                               String licenseStart,
                                               String licenseEnd,
                                               String licensePic,
                                               String province,
                                               String city,
                                               String area,
                                               String address,
                                               String lng,
                                               String lat,
                                               String contactName,
                                               String contactMobile,
                                               String legalName,
                                               String legalIdCardNo,
                                               String legalIdCardStart,
                                               String legalIdCardEnd,
                                               String bank,
                                               String branch,
                                               String branchProvince,
                                               String branchCity,
                                               String bankCardNo,
                                               String holderMobile,
                                               String unionpay,
                                               String doorPic,
                                               String bankCardFrontPic,
                                               String legalIdCardFrontPic,
                                               String legalIdCardBackPic,
                                               String legalIdCardHandPic,
                                               String insidePic,
                                               String cashierDeskPic,
                                               String signPic,
                                               String mccCode,
                                               DataCallBack<BaseResponseBean> callBack){
        // The submit twin of requestEBankStoreSaveProfile. It drops store_no, adds password, and
        // posts to Store/incomeToQuick. The key set and guards otherwise match, so the same field
        // values can be passed to both.
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_type" , merchantType == null?"":merchantType);
        map.put("merchant_name" , merchantName == null?"":merchantName);
        // pwd is sent under password with the null-to-empty guard. A null therefore becomes an
        // empty password field.
        map.put("password" , pwd == null?"":pwd);
        map.put("contact_name" , contactName == null?"":contactName);
        map.put("license_no" , licenseNo == null?"":licenseNo);
        map.put("license_full_name" , licenseFullName == null?"":licenseFullName);
        map.put("license_address" , licenseAddress == null?"":licenseAddress);
        map.put("license_start" , licenseStart == null?"":licenseStart);
        map.put("license_end" , licenseEnd == null?"":licenseEnd);
        map.put("license_pic" , licensePic == null?"":licensePic);
        map.put("inside_pic" , insidePic == null?"":insidePic);
        map.put("cashier_desk_pic" , cashierDeskPic == null?"":cashierDeskPic);
        map.put("legal_name" , legalName == null?"":legalName);
        map.put("contact_mobile" , contactMobile == null?"":contactMobile);
        map.put("legal_id_card_no" , legalIdCardNo == null?"":legalIdCardNo);
        map.put("legal_id_card_start" , legalIdCardStart == null?"":legalIdCardStart);
        map.put("legal_id_card_end" , legalIdCardEnd == null?"":legalIdCardEnd);
        map.put("province" , province == null?"":province);
        map.put("city" , city == null?"":city);
        map.put("area" , area == null?"":area);
        map.put("address" , address == null?"":address);
        map.put("bank" , bank == null?"":bank);
        map.put("branch" , branch == null?"":branch);
        map.put("branch_province" , branchProvince == null?"":branchProvince);
        map.put("branch_city" , branchCity == null?"":branchCity);
        map.put("holder_mobile" , holderMobile == null?"":holderMobile);
        map.put("bank_card_no" , bankCardNo == null?"":bankCardNo);
        map.put("door_pic" , doorPic == null?"":doorPic);
        map.put("bank_card_front_pic" , bankCardFrontPic == null?"":bankCardFrontPic);
        map.put("legal_id_card_front_pic" , legalIdCardFrontPic == null?"":legalIdCardFrontPic);
        map.put("legal_id_card_back_pic" , legalIdCardBackPic == null?"":legalIdCardBackPic);
        map.put("legal_id_card_hand_pic" , legalIdCardHandPic == null?"":legalIdCardHandPic);
        // As in the save variant, mccCode is not guarded and account_type is fixed to "0" a few
        // lines below.
        map.put("mcc_code" , mccCode);
        map.put("unionpay" , unionpay == null?"":unionpay);
        map.put("account_type" , "0");
        map.put("lng" , lng == null?"":lng);
        map.put("lat" , lat == null?"":lat);
        map.put("sign_pic" , signPic == null?"":signPic);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/incomeToQuick", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    // ---------------------------商户进件页面结束---------------------------
    //获取商户详情
    public void requestMerchantShow(String id, DataCallBack<MerchantDetailsBean> callBack){
        // Sends one id to Merchant/show. Failures only toast, so the callback is not called on
        // error.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Merchant/show", map, new ResponseObserver<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantDetailsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取商户详情
    public void requestStoreProfile(String storeNo,DataCallBack<StoreDeatilsBean> callBack){
        // Looks a store up by store_no, not by id as in requestMerchantShow, and parses
        // StoreDeatilsBean from Store/getStoreProfile. Failures only toast.
        HashMap<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/getStoreProfile", map, new ResponseObserver<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreDeatilsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //返现详情
    public void requestReturncashOrder(String orderNo,DataCallBack<ReturncashListBean> callBack){
        // Sends order_no to the same ReturncashOrder/show path as requestReturncashOrderShow, but
        // parses into ReturncashListBean. On failure it only toasts, while the other method also
        // calls onFailed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrder/show", map, new ResponseObserver<ReturncashListBean>() {
            @Override
            public void onSuccessful(ReturncashListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ReturncashListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //分润总额
    public void requestSharefliterSum(DataCallBack<OrderFeeBean> callBack){
        // Posts an empty map to OrderShareMoneyDetail/fliterSum and returns OrderFeeBean. Failures
        // only toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //新分润总额
    public void requestSharefliterSumNew( DataCallBack<OrderFeeBean> callBack){
        // Sends the same empty map to the same fliterSum path as requestSharefliterSum, with the
        // same bean and failure handling. For the same server state, both methods deliver the same
        // reply.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //返现总额
    public void requestReturnfliterSum(DataCallBack<OrderFeeBean> callBack){
        // Posts an empty map to the fliterSum path under ReturncashOrderDetail instead of
        // OrderShareMoneyDetail. It uses the same OrderFeeBean, so one view can show either total.
        // Failures only toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrderDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //活动数
    public void requestStoreFilterCount(DataCallBack<StoreActiveBean> callBack){
        // Posts an empty map to StoreFilter/filterCount and returns StoreActiveBean. Failures only
        // toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/StoreFilter/filterCount", map, new ResponseObserver<StoreActiveBean>() {
            @Override
            public void onSuccessful(StoreActiveBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreActiveBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //活动返现列表
    public void requestStoreFilterIndex(int page, String type,DataCallBack<ActiveListBean> callBack){
        // Pages StoreFilter/index with a size of 20 and a type string. Page 1 with type "1" sends
        // page=1, limit=20, type=1. Failures only toast, so the list gets no callback on error.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/StoreFilter/index", map, new ResponseObserver<ActiveListBean>() {
            @Override
            public void onSuccessful(ActiveListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ActiveListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取商户花呗费率
    public void requestGetStoreHuaBeiRate(String storeNo,DataCallBack<StoreHuaBeiRateBean> callBack){
        // Sends store_no to Store/getDianYinRate. The result is meant to be read before
        // requestSetStoreHuaBeiRate writes a new value, though nothing here enforces that order.
        // Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/getDianYinRate", map, new ResponseObserver<StoreHuaBeiRateBean>() {
            @Override
            public void onSuccessful(StoreHuaBeiRateBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreHuaBeiRateBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设置商户花呗费率
    public void requestSetStoreHuaBeiRate(String storeNo,String dyRate,DataCallBack<BaseResponseBean> callBack){
        // Writes the new rate under dy_rate for the given store_no to Store/changeDianYinRate. The
        // rate string is sent unchanged. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("dy_rate", dyRate);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/changeDianYinRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取省
    public void requestGetProvince(DataCallBack<AreaListBean> callBack){
        // The first step of the province, city and district picker. It posts an empty map to the
        // open getProvince path. Failures only toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getProvince", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取城市
    public void requestGetCity(int provinceCode,DataCallBack<AreaListBean> callBack){
        // Takes an int province code, so the caller must pass the numeric code from
        // requestGetProvince's reply, not a name. It is sent as province_code. Failures only
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("province_code", provinceCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getCity", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取区县
    public void requestGetArea(int cityCode,DataCallBack<AreaListBean> callBack){
        // The last picker step. It sends the int city_code from requestGetCity's reply to getArea
        // and uses the same AreaListBean. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("city_code", cityCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getArea", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取总行
    public void requestGetBankName(String bankName,DataCallBack<AreaListBean> callBack){
        // Guards bank_name so that null becomes an empty string. An empty search therefore still
        // sends the key. The reply uses AreaListBean, the same type as the region lists. Failures
        // only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bankName == null?"":bankName);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getBankName", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取支行
    public void requestGetBranchBankName(int page,String key,String bankName,String provinceName,String cityName,DataCallBack<BranchBrankListBean> callBack){
        // Pages branch lookup with a size of 20. The key search string is sent as given, while
        // bank_name, province_name and city_name get the null-to-empty guard. For page 1, key
        // "Road" and a null city, the body is page=1, limit=20, key=Road, city_name empty.
        // Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("key", key);
        map.put("bank_name", bankName == null?"":bankName);
        map.put("province_name", provinceName == null?"":provinceName);
        map.put("city_name", cityName == null?"":cityName);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getDyBankCode", map, new ResponseObserver<BranchBrankListBean>() {
            @Override
            public void onSuccessful(BranchBrankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BranchBrankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //关闭商户接口
    public void requestChangeStoreCloseStatus(String storeNo,String isClose,DataCallBack<BaseResponseBean> callBack){
        // Sends store_no and is_close as strings to Store/changeStoreCloseStatus. The flag value
        // is passed unchanged. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("is_close", isClose);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/changeStoreCloseStatus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //编辑提现
    public void requestChangeAgentWithdrawLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> callBack){
        // One of four limit setters with the same body: set_agent_id, limit and agent_line, all
        // strings. Only the path differs, here Agent/changeAgentWithdrawLimit. Failures only
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentWithdrawLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //编辑登录
    public void requestChangeAgentLoginLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> callBack){
        // The same three-field body as requestChangeAgentWithdrawLimit, posted to
        // Agent/changeAgentLoginLimit. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentLoginLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //编辑进件
    public void requestChangeAgentIncomeLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> callBack){
        // The same body again, posted to Agent/changeAgentIncomeLimit. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentIncomeLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //编辑邀请
    public void requestChangeAgentInviteLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> callBack){
        // The same body again, posted to Agent/changeAgentInviteLimit. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentInviteLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //代理商详情
    public void requestAgentShow(String id,DataCallBack<AgentShowBean> callBack){
        // Sends an id to Agent/show and parses AgentShowBean. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/show", map, new ResponseObserver<AgentShowBean>() {
            @Override
            public void onSuccessful(AgentShowBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentShowBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //上级关系
    public void requestAgentGetParents(String check_agent_id,DataCallBack<AgentRankListBean> callBack){
        // Sends check_agent_id to Agent/getParents. Its reply type is shared with
        // requestAgentGetChilds, so one tree view can show both directions. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("check_agent_id", check_agent_id);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getParents", map, new ResponseObserver<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentRankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //下级关系
    public void requestAgentGetChilds(String check_agent_id,DataCallBack<AgentRankListBean> callBack){
        // The same key and bean as requestAgentGetParents, posted to Agent/getChilds. Failures
        // only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("check_agent_id", check_agent_id);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getChilds", map, new ResponseObserver<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentRankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //合伙人业绩统计
    public void requestChildLineStatistics(String child_agent_id,String start_time,String end_time,DataCallBack<StatisticsBean> callBack){
        // Sends child_agent_id and the start and end time to Report/getChildLineStatistics. Times
        // are passed through unchanged. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("child_agent_id", child_agent_id);
        map.put("start_time", start_time);
        map.put("end_time", end_time);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/getChildLineStatistics", map, new ResponseObserver<StatisticsBean>() {
            @Override
            public void onSuccessful(StatisticsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StatisticsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //商户统计信息(邀请页)
    public void requestGetStoreStatistics(DataCallBack<StoreStatisticsBean> callBack){
        // Posts an empty map and parses StoreStatisticsBean. Failures only toast.
        HashMap<String, Object> map = new HashMap<>();

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/statistics ", map, new ResponseObserver<StoreStatisticsBean>() {
            @Override
            public void onSuccessful(StoreStatisticsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreStatisticsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //商户统计信息
    public void requestGetStoreStatisticsEach(int page,String type,String merchant_field_value,String start_time,String end_time,DataCallBack<MerchantDetailsListBean> callBack){
        // Pages merchant statistics with a size of 20, a type, the merchant_field_value search
        // text and a time range. Failures call onFailed and toast, so the list can stop loading.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);
        map.put("merchant_field_value", merchant_field_value);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/statisticsEach", map, new ResponseObserver<MerchantDetailsListBean>() {
            @Override
            public void onSuccessful(MerchantDetailsListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantDetailsListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //设置已查看
    public void requestSaveNewStatus(String messageNo,DataCallBack<BaseResponseBean> callBack){
        // Sends message_no to MessageCenter/saveNewStatus. Failures only toast, so a caller that
        // updates the read badge only after success will keep the badge if the request fails.
        Map<String, Object> map = new HashMap<>();
        map.put("message_no", messageNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/saveNewStatus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取版本号
    public void requestClientVersion(DataCallBack<VersionBean> callBack){
        // Builds a version query from the app's oem_no, read from MyApplication when called, and a
        // fixed app_type of "Agent". The path is index/Index/clientVersion, with no index.php
        // prefix, unlike the other paths here. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("oem_no", MyApplication.getOem_no());
        map.put("app_type", "Agent");
        RetrofitHelper.getInstance().request(MethodType.POST, "index/Index/clientVersion", map, new ResponseObserver<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(VersionBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //分润明细是否有新记录
    public void requestMoneyDetailIsNew(DataCallBack<IncomeNewBean> callBack){
        // The third call that passes null instead of a map. It asks OrderShareMoneyDetail/isNew
        // and parses IncomeNewBean. Failures only toast.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/isNew", null, new ResponseObserver<IncomeNewBean>() {
            @Override
            public void onSuccessful(IncomeNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //分润明细列表
    public void requestMoneyDetailIndexNew(int page,String relation_type,String start_time,String end_time,DataCallBack<IncomeListBean> callBack){
        // Pages AgentMoneyLog/index with a size of 20, a relation_type filter and a time range. It
        // returns the same IncomeListBean as the older share and return-cash lists. Failures call
        // onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("relation_type", relation_type);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentMoneyLog/index", map, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //下级设备列表
    public void requestChildDeviceStatistics(String child_agent_id, DataCallBack<DeviceUnifyNewBean> callBack){
        // Sends child_agent_id to DeviceUnify/childDeviceStatistics. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("child_agent_id", child_agent_id);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/childDeviceStatistics", map, new ResponseObserver<DeviceUnifyNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设备统计
    public void requestChildDeviceDeviceNumber( DataCallBack<DeviceNumberBean> callBack){
        // Posts an empty map to DeviceUnify/getDeviceNumber and parses DeviceNumberBean. Failures
        // only toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/getDeviceNumber", map, new ResponseObserver<DeviceNumberBean>() {
            @Override
            public void onSuccessful(DeviceNumberBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceNumberBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //设备统计激活统计
    public void requestChildDeviceStatisticsByUse(String is_send, String child_agent_id,String type, DataCallBack<DeviceUnifyReceivedNewBean> callBack){
        // Sends is_send, child_agent_id and type to DeviceUnify/childDeviceStatisticsByUse. All
        // three strings go unchanged. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("is_send", is_send);
        map.put("child_agent_id", child_agent_id);
        map.put("type", type);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/childDeviceStatisticsByUse", map, new ResponseObserver<DeviceUnifyReceivedNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyReceivedNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyReceivedNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //转代理商列表
    public void requestChildDeviceNotBelong(String is_send, int page,String child_agent_id,String type, DataCallBack<TransferAgentNewBean> callBack){
        // Sends a page number with limit -1, plus is_send, child_agent_id and type. Both keys
        // reach DeviceUnify/childDeviceNotBelong, and how they combine is decided there. Failures
        // only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("is_send", is_send);
        map.put("page", page);
        map.put("limit", -1);

        map.put("child_agent_id", child_agent_id);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/childDeviceNotBelong", map, new ResponseObserver<TransferAgentNewBean>() {
            @Override
            public void onSuccessful(TransferAgentNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(TransferAgentNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    //云闪付商户进件行业类型
    public void requestIndustryType(String mcc_type, DataCallBack<EBankIndustryListBean> callBack){
        // Sends mcc_type to the open getMcc path. A code picked from this list is what the
        // quick-income calls pass as mccCode. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("mcc_type", mcc_type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getMcc", map, new ResponseObserver<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(EBankIndustryListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });

    }

    //获取商品列表
    public void requestGoodsIndex(int page,String type,DataCallBack<ProductListBean> callBack){
        // Sends the page and type together with limit -1 to ShopGoods/index. Failures call
        // onFailed and toast. The item beans in this reply are what requestStoreOrderAdd takes
        // back.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ShopGoods/index", map, new ResponseObserver<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ProductListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });

    }

    //创建订单请求
    public void requestStoreOrderAdd(String  agent_address_id,
                                     String  delivery_type,
                                     String  is_earnings,
                                     String  order_remark,
                                     List<ProductListBean.DataBean.ItemListBean> shop_goods_list,
                                     DataCallBack<CreateOrderBean> callBack){
        // Creates a shop order from an address id, delivery type, is_earnings flag, remark and the
        // chosen goods. The goods list is the item type from ProductListBean, so the rows picked
        // from requestGoodsIndex can be passed straight in.
        Map<String, Object> map = new HashMap<>();
        map.put("agent_address_id", agent_address_id);
        map.put("delivery_type", delivery_type);
        map.put("is_earnings", is_earnings);
        map.put("order_remark", order_remark);
        // Gson writes every field of the item beans into one JSON array string. Any field added to
        // ItemListBean therefore also goes to the server under shop_goods_list. An empty cart
        // becomes [].
        map.put("shop_goods_list", new Gson().toJson(shop_goods_list));

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ShopOrder/add", map, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(CreateOrderBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //发货提交
    public void requestStoreDelivery(String shop_order_id,String consign_delivery_type,String consign_delivery_no,DataCallBack<BaseResponseBean> callBack){
        // Sends shop_order_id with the courier type and tracking number to ShopOrder/delivery.
        // Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_order_id", shop_order_id);
        map.put("consign_delivery_type", consign_delivery_type);
        map.put("consign_delivery_no", consign_delivery_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ShopOrder/delivery", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    //调拨发货提交
    public void requestStoreDeliveryShip(String id,String consign_delivery_type,String consign_delivery_no,DataCallBack<BaseResponseBean> callBack){
        // The exchange-device twin of requestStoreDelivery. The order is keyed by id and the
        // request goes to AgentExchangeDevice/ship. It uses the same consign_* keys. Failures only
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("consign_delivery_type", consign_delivery_type);
        map.put("consign_delivery_no", consign_delivery_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentExchangeDevice/ship", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    //搜索设备
    public void search_machine(String mem_name,String mem_phone,DataCallBack<SearchMachinesBean> callBack){
        // Sends mem_name and mem_phone to DeviceUnify/merchantCountQuery. Either may be empty or
        // null as the caller passes it. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("mem_name", mem_name);
        map.put("mem_phone", mem_phone);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/merchantCountQuery", map, new ResponseObserver<SearchMachinesBean>() {
            @Override
            public void onSuccessful(SearchMachinesBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(SearchMachinesBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }
    //调机
    public void DhJj(String form_agent_id,String start_sn_no_back,String end_sn_no_back,String start_sn_no,String end_sn_no,DataCallBack<BaseResponseBean> callBack){
        // Exchanges devices with another agent. The form_agent_id key is spelled as shown. Two
        // number ranges are sent: start_sn_no_back and end_sn_no_back for the devices coming back,
        // and start_sn_no and end_sn_no for the devices going out. Range order is not checked
        // here. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("form_agent_id", form_agent_id);
        map.put("start_sn_no_back", start_sn_no_back);
        map.put("end_sn_no_back", end_sn_no_back);
        map.put("start_sn_no", start_sn_no);
        map.put("end_sn_no", end_sn_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/deviceExchange", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //调拨记录
    public void DhRecord(int page,int limit,DataCallBack<DhRecordBean> callBack){
        // Unlike most list calls, the page size comes from the caller. DhRecord(2, 15, cb) sends
        // page=2 and limit=15. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceExchangeLog/index", map, new ResponseObserver<DhRecordBean>() {
            @Override
            public void onSuccessful(DhRecordBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DhRecordBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }
    //确认签收
    public void requestStoreSign(String shop_order_id,DataCallBack<BaseResponseBean> callBack){
        // Sends shop_order_id to ShopOrder/sign. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_order_id", shop_order_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ShopOrder/sign", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //调拨确认签收
    public void requestStoreSignReceipt(String id,DataCallBack<BaseResponseBean> callBack){
        // Sends id to AgentExchangeDevice/receipt. This pairs with requestStoreDeliveryShip, as
        // ShopOrder/sign pairs with ShopOrder/delivery. Failures only toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentExchangeDevice/receipt", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //调拨配置号段请求
    public void requesPrepareGoodsConfig(String id,int count,List<PrepareConfigBean.DataBean> deviceGroup,DataCallBack<BaseResponseBean> callBack){
        // Sends the order id, the expected goods count under shop_goods_count, and the device
        // ranges as a JSON list under device_group. requestCountPrepareNo takes the same list
        // type, so the count can be checked against the ranges before this call. Failures call
        // onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("shop_goods_count", count);
        map.put("device_group", new Gson().toJson(deviceGroup));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ShopOrder/prepare", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //兑换调拨配置号段请求
    public void requesAgentExchangeDevicePrepare(String id,int count,List<PrepareConfigBean.DataBean> deviceGroup,DataCallBack<BaseResponseBean> callBack){
        // Has the same body as requesPrepareGoodsConfig but posts to AgentExchangeDevice/prepare.
        // A range editor can therefore serve both order kinds. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("shop_goods_count", count);
        map.put("device_group", new Gson().toJson(deviceGroup));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentExchangeDevice/prepare", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //兑换调拨
    public void requesAgentExchangeDeviceAttrTrans(List<PrepareConfigBean.DataBean> deviceGroup,DataCallBack<BaseResponseBean> callBack){
        // Sends only the PrepareConfigBean ranges, as JSON under device_no rather than
        // device_group, to AgentExchangeDevice/deviceAttrTrans. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("device_no", new Gson().toJson(deviceGroup));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentExchangeDevice/deviceAttrTrans", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //申请兑换机具调拨
    public void requestAgentExchangeDeviceAdd(String agent_address_id,String  type,String num,DataCallBack<BaseResponseBean> callBack){
        // Sends agent_address_id, type and num as strings to AgentExchangeDevice/add. num is not
        // parsed here, so "0" or "" is sent as given. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("agent_address_id", agent_address_id);
        map.put("type", type);
        map.put("num", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentExchangeDevice/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //请求支付宝支付二维码
    public void requestOrderPay(String id,String pay_type,DataCallBack<AliPayDataBean> callBack){
        // Sends id and pay_type to shopOrder/orderPay and parses AliPayDataBean. After paying,
        // requestOrderPayStatus with the same id reports the outcome. Failures call onFailed and
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pay_type", pay_type);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/shopOrder/orderPay", map, new ResponseObserver<AliPayDataBean>() {
            @Override
            public void onSuccessful(AliPayDataBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AliPayDataBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //支付押金
    public void requestIntegralOrderPay(String  orderId,DataCallBack<AliPayDataBean> callBack){
        // The deposit counterpart of requestOrderPay. It keys the order as order_id under
        // IntegralOrder and sends no pay_type; the path itself picks alipay. Its status follows
        // from requestIntegralOrderPayStatus. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralOrder/alipay", map, new ResponseObserver<AliPayDataBean>() {
            @Override
            public void onSuccessful(AliPayDataBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AliPayDataBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //请求微信二维码
    public void requestWXOrderPay(String id,String payType,DataCallBack<WXPayDataBean> callBack){
        // The WeChat form of requestOrderPay. It sends the same id and pay_type keys to
        // shopOrder/wxOrderPay but parses WXPayDataBean. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pay_type", payType);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/shopOrder/wxOrderPay", map, new ResponseObserver<WXPayDataBean>() {
            @Override
            public void onSuccessful(WXPayDataBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(WXPayDataBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //微信支付押金
    public void requestIntegralWXOrderPay(String orderId,DataCallBack<WXPayDataBean> callBack){
        // The WeChat form of requestIntegralOrderPay. It sends order_id to IntegralOrder/wxpay and
        // parses WXPayDataBean. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralOrder/wxpay", map, new ResponseObserver<WXPayDataBean>() {
            @Override
            public void onSuccessful(WXPayDataBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(WXPayDataBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取支付信息
    public void requestOrderPayStatus(String id,DataCallBack<PayStatusBean> callBack){
        // Sends the shop order id to shopOrder/orderStatus. A caller polling after a payment
        // screen gets onFailed on each failed poll, so it can decide whether to retry. Each
        // failure also toasts.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/shopOrder/orderStatus", map, new ResponseObserver<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PayStatusBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取押金支付信息
    public void requestIntegralOrderPayStatus(String orderId,DataCallBack<ShopPayStatusBean> callBack){
        // Sends order_id to IntegralOrder/status and parses ShopPayStatusBean, a different bean
        // from requestOrderPayStatus. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralOrder/status", map, new ResponseObserver<ShopPayStatusBean>() {
            @Override
            public void onSuccessful(ShopPayStatusBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ShopPayStatusBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //商圈股东分润
    public void requestDirectorBonusesLog(int page,String type,DataCallBack<ShareListBean> callBack){
        // Pages DirectorBonusesLog/index with a size of 20 and a type string. Failures call
        // onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);

        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DirectorBonusesLog/index", map, new ResponseObserver<ShareListBean>() {
            @Override
            public void onSuccessful(ShareListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ShareListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //分润明细列表
    public void requestDirectorBonusesIndex(int page,String type,DataCallBack<ShareIntoListBean> callBack){
        // Pages MarketShareBonus/index with the same page, size and type keys as
        // requestDirectorBonusesLog, but parses ShareIntoListBean. Failures call onFailed and
        // toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MarketShareBonus/index", map, new ResponseObserver<ShareIntoListBean>() {
            @Override
            public void onSuccessful(ShareIntoListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ShareIntoListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取股东分润详情信息
    public void requestDirectorBonusesInfo(String id,DataCallBack<ShareDetailsBean> callBack){
        // Sends an id to DirectorBonusesLog/info for one entry, typically one taken from
        // requestDirectorBonusesLog's list. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DirectorBonusesLog/info", map, new ResponseObserver<ShareDetailsBean>() {
            @Override
            public void onSuccessful(ShareDetailsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ShareDetailsBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取今日排名
    public void requestShareToday(DataCallBack<RankingListBean> callBack){
        // One of eight ranking calls. Each posts an empty map to a Leaderboard path and parses
        // RankingListBean, so a tab switcher can swap only the method. Failures call onFailed and
        // toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/shareToday", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //今日交易量
    public void requestTradeToday(DataCallBack<RankingListBean> callBack){
        // The same empty body and bean as requestShareToday, posted to Leaderboard/tradeToday.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/tradeToday", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    /**
     * The same empty body and bean as requestShareToday, posted to Leaderboard/shareMonth.
     * Failures call onFailed and toast.
     */
    public void requestShareMonth(DataCallBack<RankingListBean> callBack){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/shareMonth", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    /**
     * The same empty body and bean as requestShareToday, posted to Leaderboard/tradeMonth.
     * Failures call onFailed and toast.
     */
    public void requestTradeMonth(DataCallBack<RankingListBean> callBack){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/tradeMonth", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    /**
     * Despite the share in its name, this posts to Leaderboard/teamEnableToday. The screen gets
     * whatever that path ranks, in the shared RankingListBean.
     */
    public void requestTeamShareToday(DataCallBack<RankingListBean> callBack){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/teamEnableToday", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    /**
     * The same empty body and bean as the other rankings, posted to Leaderboard/teamTradeToday.
     * Failures call onFailed and toast.
     */
    public void requestTeamTradeToday(DataCallBack<RankingListBean> callBack){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/teamTradeToday", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    /**
     * Posts to Leaderboard/teamEnableMonth, the monthly partner of requestTeamShareToday's path.
     * Failures call onFailed and toast.
     */
    public void requestTeamShareMonth(DataCallBack<RankingListBean> callBack){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/teamEnableMonth", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    /**
     * The same empty body and bean as the other rankings, posted to Leaderboard/teamTradeMonth.
     * Failures call onFailed and toast.
     */
    public void requestTeamTradeMonth(DataCallBack<RankingListBean> callBack){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Leaderboard/teamTradeMonth", map, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RankingListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取预计获得分红
    public void requestDirectorBonusesToBe(String type,DataCallBack<ShareToBeBean> callBack){
        // Sends a type string to DirectorBonusesLog/toBe and parses ShareToBeBean. Failures call
        // onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DirectorBonusesLog/toBe", map, new ResponseObserver<ShareToBeBean>() {
            @Override
            public void onSuccessful(ShareToBeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ShareToBeBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取收益统计
    public void requestGainCount(String cycleType,String param,DataCallBack<IncomeStatisticsBean> callBack){
        // Sends the cycle type and a param string to Report/gainCount. The key is cycleType in
        // camel case, unlike the snake_case keys elsewhere.
        Map<String, Object> map = new HashMap<>();
        // Only cycleType is null-guarded. param goes in unchanged, so a null param stays a null
        // map value. Failures call onFailed and toast.
        map.put("cycleType", cycleType == null?"":cycleType);
        map.put("param", param);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/gainCount", map, new ResponseObserver<IncomeStatisticsBean>() {
            @Override
            public void onSuccessful(IncomeStatisticsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeStatisticsBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //获取代理商等级
    public void requestAgentGetLevel(DataCallBack<AgentLevelBean> callBack){
        // Posts an empty map to Agent/getLevel and parses AgentLevelBean. Failures call onFailed
        // and toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getLevel", map, new ResponseObserver<AgentLevelBean>() {
            @Override
            public void onSuccessful(AgentLevelBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentLevelBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //请求调拨配置号段数量
    public void requestCountPrepareNo(List<PrepareConfigBean.DataBean> deviceGroup,DataCallBack<NumberBean> callBack){
        // Sends the same device_group JSON that requesPrepareGoodsConfig sends, but to
        // shopOrder/countPrepareNo, and returns a NumberBean. A range editor can show the count
        // for its current ranges before preparing. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("device_group", new Gson().toJson(deviceGroup));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/shopOrder/countPrepareNo", map, new ResponseObserver<NumberBean>() {
            @Override
            public void onSuccessful(NumberBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(NumberBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //获取未读消息数量
    public void requestUnReadMsgNum(DataCallBack<UnReadMsgBean> callBack){
        // Posts an empty map to MessageCenter/unreadMsgNum. Failures call onFailed, so a badge can
        // be cleared or kept, and also toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/unreadMsgNum", map, new ResponseObserver<UnReadMsgBean>() {
            @Override
            public void onSuccessful(UnReadMsgBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(UnReadMsgBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //获取到期设备数量
    public void requestToBeExpiredCount(DataCallBack<ExpiredCountBean> callBack){
        // Posts an empty map to Agent/toBeExpiredCount and parses ExpiredCountBean. Failures call
        // onFailed and toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/toBeExpiredCount", map, new ResponseObserver<ExpiredCountBean>() {
            @Override
            public void onSuccessful(ExpiredCountBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ExpiredCountBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //申请划拨数量
    public void requestExchangeNumberBuyAdd(String num,DataCallBack<PayNumOrderBean> callBack){
        // The first of three calls for buying quota. It sends num as a string to
        // ExchangeNumberBuy/add and returns PayNumOrderBean, whose id feeds the pay and status
        // calls below. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("num", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ExchangeNumberBuy/add", map, new ResponseObserver<PayNumOrderBean>() {
            @Override
            public void onSuccessful(PayNumOrderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PayNumOrderBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取划拨信息
    public void requestExchangeNumberBuyPay(String id,String payType,DataCallBack<PayNumDataBean> callBack){
        // Sends the order id and pay_type to ExchangeNumberBuy/pay and returns PayNumDataBean.
        // Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pay_type", payType);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ExchangeNumberBuy/pay", map, new ResponseObserver<PayNumDataBean>() {
            @Override
            public void onSuccessful(PayNumDataBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PayNumDataBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //获取订单信息
    public void requestExchangeNumberBuyStatus(String id,DataCallBack<PayStatusBean> callBack){
        // Sends the same order id to ExchangeNumberBuy/payStatus and parses PayStatusBean, the
        // bean requestOrderPayStatus also uses. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ExchangeNumberBuy/payStatus", map, new ResponseObserver<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PayStatusBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //购买记录
    public void requestExchangeNumberBuyIndex(int page,DataCallBack<PayNumListBean> callBack){
        // Pages ExchangeNumberBuy/index with a size of 20. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ExchangeNumberBuy/index", map, new ResponseObserver<PayNumListBean>() {
            @Override
            public void onSuccessful(PayNumListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PayNumListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //获取商户数量信息
    public void requestReportStoreCount(String pay_date,DataCallBack<MerchantNumBean> callBack){
        // Sends pay_date to Report/storeCount unchanged and parses MerchantNumBean. Failures call
        // onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("pay_date", pay_date);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/storeCount", map, new ResponseObserver<MerchantNumBean>() {
            @Override
            public void onSuccessful(MerchantNumBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantNumBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //支付宝账号绑定
    public void requestAliAuth(String alipay_user_id,DataCallBack<BaseResponseBean> callBack){
        // Sends alipay_user_id to AliAccount/aliAuth. The id comes from the caller, typically
        // after requestAliSign's data has been used, though nothing here enforces that. Failures
        // call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("alipay_user_id", alipay_user_id);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AliAccount/aliAuth", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //支付宝签约
    public void requestAliSign(DataCallBack<AliAuthDataBean> callBack){
        // Posts an empty map to AliAccount/aliSign and returns AliAuthDataBean. Failures call
        // onFailed and toast.
        HashMap<String, Object> map = new HashMap<>();

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AliAccount/aliSign", map, new ResponseObserver<AliAuthDataBean>() {
            @Override
            public void onSuccessful(AliAuthDataBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AliAuthDataBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //我的额度列表
    public void requestMyQuotaList(int page,String type,DataCallBack<QuotaListBean> callBack){
        // Pages TeamReward/myQuota with a size of 20 and a type string. It shares QuotaListBean
        // with requestTeamRewardInfo. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/TeamReward/myQuota", map, new ResponseObserver<QuotaListBean>() {
            @Override
            public void onSuccessful(QuotaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QuotaListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //团队奖励分页列表
    public void requestTeamRewardList(int page,DataCallBack<TeamRewardListBean> callBack){
        // Pages TeamReward/index with a size of 20. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/TeamReward/index", map, new ResponseObserver<TeamRewardListBean>() {
            @Override
            public void onSuccessful(TeamRewardListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(TeamRewardListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //团队奖励分团队列表
    public void requestTeamRewardInfo(int page,String teamId,String type,DataCallBack<QuotaListBean> callBack){
        // Adds team_id and type to the usual paging with a size of 20, and parses the same
        // QuotaListBean as requestMyQuotaList. Page 1 for team "7" sends page=1, limit=20,
        // team_id=7. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("team_id", teamId);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/TeamReward/info", map, new ResponseObserver<QuotaListBean>() {
            @Override
            public void onSuccessful(QuotaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QuotaListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //我的额度总数
    public void requestMyQuotaCount(DataCallBack<QuotaCountBean> callBack){
        // Posts an empty map to TeamReward/quotaCount. Failures call onFailed and toast.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/TeamReward/quotaCount", map, new ResponseObserver<QuotaCountBean>() {
            @Override
            public void onSuccessful(QuotaCountBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QuotaCountBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //设置为团队额度的下级
    public void requestTeamRewardSet( String useAgentId,String num,DataCallBack<BaseResponseBean> callBack){
        // Sends use_agent_id and num as strings to TeamReward/set. num is not parsed, so a value
        // like "3" goes as the text 3. Failures call onFailed and then toast.
        Map<String, Object> map = new HashMap<>();
        map.put("use_agent_id", useAgentId);
        map.put("num", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/TeamReward/set", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);

                ToastUtil.showShort(msg);
            }
        });
    }
    //团队结算分页列表
    public void requestTeamSettleList(int page,DataCallBack<SettlementRecordsBean> callBack){
        // Pages TeamReward/teamSettleList with a size of 20 and parses SettlementRecordsBean.
        // Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/TeamReward/teamSettleList", map, new ResponseObserver<SettlementRecordsBean>() {
            @Override
            public void onSuccessful(SettlementRecordsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(SettlementRecordsBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Posts an empty map to MessageCenter/firmMsg and parses FirmMsgBean. Failures call onFailed
     * and toast.
     */
    public void requestFirmMsg(DataCallBack<FirmMsgBean> callBack){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/firmMsg", map, new ResponseObserver<FirmMsgBean>() {
            @Override
            public void onSuccessful(FirmMsgBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(FirmMsgBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //编辑弹窗状态
    public void requestEditFrameStatus(String id,DataCallBack<BaseResponseBean> callBack){
        // Sends an id to MessageCenter/editFrameStatus. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        // The notice is named by its id here, while requestSaveNewStatus sends a message_no.
        map.put("id", id);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/editFrameStatus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //banner 列表
    public void requestAdIndex( DataCallBack<BannerListBean> callBack){
        // Fixes the page at 1 and the size at 20, so the banner strip gets at most the first 20
        // entries the server returns. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();

        map.put("page", 1);
        map.put("limit", 20);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Ad/index", map, new ResponseObserver<BannerListBean>() {
            @Override
            public void onSuccessful(BannerListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BannerListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //红包抽奖
    public void requestRedPacketRun( DataCallBack<LuckDrawBean> callBack){
        // Posts an empty map to RedPacket/run and returns LuckDrawBean. Each call is a separate
        // request, so a screen that calls it twice sends two. Failures call onFailed and toast.
        HashMap<String, Object> map = new HashMap<>();

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RedPacket/run", map, new ResponseObserver<LuckDrawBean>() {
            @Override
            public void onSuccessful(LuckDrawBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(LuckDrawBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
    //中奖名单
    public void requestAgentMoneyLogHbLotteryLog( DataCallBack<ItemListDTO> callBack){
        // Fixes the page at 1 and the size at 50, so only the first 50 winner rows from
        // AgentMoneyLog/hbLotteryLog arrive.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 50);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentMoneyLog/hbLotteryLog", map, new ResponseObserver<ItemListDTO>() {
            @Override
            public void onSuccessful(ItemListDTO bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // The failure bean parameter is named data rather than bean here. Nothing in this
            // block reads it. Failures call onFailed and toast.
            @Override
            public void onFailure(ItemListDTO data, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //达标数量
    public void requestDeviceTaskOne( DataCallBack<ComplianceProgressBean> callBack){
        // Posts an empty map. The path is the URLConst.DEVICETASKONE constant, not a literal, so
        // it changes when that constant changes.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DEVICETASKONE, map, new ResponseObserver<ComplianceProgressBean>() {
            @Override
            public void onSuccessful(ComplianceProgressBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ComplianceProgressBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //分红列表
    public void FenHong(int page, int limit, DataCallBack<FenHongBean> callBack){
        // The page size comes from the caller, as in DhRecord. FenHong(1, 10, cb) sends page=1 and
        // limit=10 to BonusLog/index. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/BonusLog/index", map, new ResponseObserver<FenHongBean>() {
            @Override
            public void onSuccessful(FenHongBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(FenHongBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //分红详情列表
    public void fhDetail(int bl_id,int page,int limit, DataCallBack<FhDetailBean> callBack){
        // Sends the parent entry's id as an int under bl_id, with a page and page size from the
        // caller, to BonusLog/bonusInfoList. For example, fhDetail(5, 1, 20, cb) sends bl_id=5,
        // page=1, limit=20. Failures call onFailed and toast.
        Map<String, Object> map = new HashMap<>();
        map.put("bl_id", bl_id);
        map.put("page", page);
        map.put("limit", limit);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/BonusLog/bonusInfoList", map, new ResponseObserver<FhDetailBean>() {
            @Override
            public void onSuccessful(FhDetailBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(FhDetailBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }


}
