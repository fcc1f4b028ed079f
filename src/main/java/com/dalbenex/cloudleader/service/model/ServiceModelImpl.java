/*
 * Sends each card, bank and plan request to its own endpoint under index.php/agent as a POST with
 * a key-value form, and forwards the decoded bean to the caller's callback on success. Every
 * method follows the same three steps: put its arguments into a new HashMap under fixed keys, pass
 * method type, path and map to the shared RetrofitHelper instance, and answer through an anonymous
 * ResponseObserver. No state is kept between calls, so requests can be issued in any order and
 * from separate screens.
 */
package com.dalbenex.cloudleader.service.model;

import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BankListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.bean.ConsumePlanBean;
import com.dalbenex.cloudleader.bean.PlanDetailsListBean;
import com.dalbenex.cloudleader.bean.PlanListBean;
import com.dalbenex.cloudleader.retorfit_manager.ResponseObserver;
import com.dalbenex.cloudleader.retorfit_manager.RetrofitHelper;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Each call builds a fresh form map and posts it through RetrofitHelper. On failure the server
 * message is shown as a short toast; only the card list also calls dataCallBack.onFailed, so its
 * screen can end its spinner and step its page back. Other callers get no signal on error.
 */
public class ServiceModelImpl implements IServiceModel {
    //信用卡列表
    @Override
    public void requestRepaymentCardIndex(int page, final DataCallBack<CardListBean> dataCallBack) {
        // The map is created per call and used only for this request, so two requests in flight
        // never share fields.
        Map<String, Object> map = new HashMap<>();
        // page goes in as an Integer, which is why the map's values are typed Object; most other
        // methods put only Strings.
        map.put("page", page);
        // The limit of 50 is fixed here and not taken from the caller.
        map.put("limit", 50);

        // dataCallBack is final because the anonymous observer captures it.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentCard/index", map, new ResponseObserver<CardListBean>() {
            @Override
            public void onSuccessful(CardListBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(CardListBean bean, String msg, String code) {
                // onFailed runs before the toast, and msg and code are passed through untouched.
                dataCallBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    //删除信用卡
    @Override
    public void requestCardDelete(String id, final DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // HashMap accepts a null value, so a null id is put in the map here rather than rejected.
        map.put("id", id);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentCard/delete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }




    //添加信用卡
    @Override//no,real_name,bank_id,due_day,bill_day,limit,expiry_date
    public void requestCardAdd(String no, String real_name, String bank_id, String due_day, String bill_day, String limit, String expiry_date,final DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // These keys are what the server reads, so a parameter can be renamed freely but a key
        // cannot.
        map.put("no", no);
        map.put("real_name", real_name);
        map.put("bank_id", bank_id);
        map.put("due_day", due_day);
        map.put("bill_day", bill_day);
        // Here the "limit" key carries the caller's string, unlike the fixed 50 under the same key
        // in the card and bank list requests.
        map.put("limit", limit);
        map.put("expiry_date", expiry_date);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentCard/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //银行列表
    @Override
    public void requestBankList(final DataCallBack<BankListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Only page 1 is ever asked for, so the bank list holds what the server returns for that
        // one page.
        map.put("page", 1);
        map.put("limit", 50);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentCard/bankList", map, new ResponseObserver<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //编辑卡
    @Override
    public void requestCardEdit(String id,String no, String real_name, String bank_id, String due_day, String bill_day, String limit, String expiry_date, final DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Same keys as requestCardAdd plus id, which picks the card; every field is sent on each
        // edit, not only the changed ones.
        map.put("id", id);
        map.put("no", no);
        map.put("real_name", real_name);
        map.put("bank_id", bank_id);
        map.put("due_day", due_day);
        map.put("bill_day", bill_day);
        map.put("limit", limit);
        map.put("expiry_date", expiry_date);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentCard/edit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //生成计划
    @Override
    public void requestPlanAdd(String card_id, String amount, String consume_count_min, String consume_count_max, String start_date, String end_date,  final DataCallBack<ConsumePlanBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // All six values are caller-chosen Strings; nothing here checks that the min count is
        // below the max or that start_date comes before end_date.
        map.put("card_id", card_id);
        map.put("amount", amount);
        map.put("consume_count_min", consume_count_min);
        map.put("consume_count_max", consume_count_max);
        map.put("start_date", start_date);
        map.put("end_date", end_date);


        // The path ends in generate rather than add, and the result is a ConsumePlanBean rather
        // than the plain response the card calls get.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentPlan/generate", map, new ResponseObserver<ConsumePlanBean>() {
            @Override
            public void onSuccessful(ConsumePlanBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ConsumePlanBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }


    //计划列表
    @Override
    public void requestPlanIndex(String card_id,  final DataCallBack<PlanListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Plans are listed per card, with no page or limit sent.
        map.put("card_id", card_id);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentPlan/index", map, new ResponseObserver<PlanListBean>() {
            @Override
            public void onSuccessful(PlanListBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PlanListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //计划详情
    @Override
    public void requestPlanDetails(String plan_id,  final DataCallBack<PlanDetailsListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The key is plan_id, not id as in the complete and cancel calls below.
        map.put("plan_id", plan_id);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentDetail/show", map, new ResponseObserver<PlanDetailsListBean>() {
            @Override
            public void onSuccessful(PlanDetailsListBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PlanDetailsListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //完成计划
    @Override
    public void requestPlanComplete(String id,  final DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);


        // Posts to RepaymentDetailDaily, while requestPlanRepaymentComplete posts the same
        // one-field id form to RepaymentDetail; since both have the same signature, mixing them up
        // still compiles and reaches the other endpoint.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentDetailDaily/complete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
    //完成计划还款
    @Override
    public void requestPlanRepaymentComplete(String id,  final DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);


        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentDetail/complete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //取消还款
    @Override
    public void requestPlanCancel(String id, final DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);


        // Cancel uses the same RepaymentDetailDaily controller as requestPlanComplete, with the
        // same single id field.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/RepaymentDetailDaily/cancel", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

}
