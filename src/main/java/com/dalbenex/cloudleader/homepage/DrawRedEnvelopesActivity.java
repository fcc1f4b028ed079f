/*
 * Runs a red-envelope lucky draw screen. On creation it loads the prize-pool balance, the user's
 * draw counts and amounts, and a scrolling list of recent draws, and it prompts the user to bind a
 * machine when no qualifying one is bound. Tapping the draw image asks the server for a result
 * through getData, which stores the amount in money and starts a Handler loop: message 100 every
 * 100 ms, lighting eight cells in turn. The loop state count, number, num and drawing is shared by
 * getData and the handler and is reset when a run ends, where LuckDrawDialog shows money. onStop
 * pauses the loop and onStart resumes it while drawing is true.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.HongBYuEBean;
import com.dalbenex.cloudleader.bean.ItemListDTO;
import com.dalbenex.cloudleader.bean.LuckDrawBean;
import com.dalbenex.cloudleader.bean.ShopBindBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.dialog.LuckDrawDialog;
import com.dalbenex.cloudleader.dialog.ShowRedEnvelopesDialog;
import com.dalbenex.cloudleader.homepage.adapter.NoticeAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.shop.BindingMachinesActivity;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AutoScrollRecyclerView;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DrawRedEnvelopesActivity extends BaseActivity {


    /**
     * The image that starts a draw; its click listener ignores taps while drawing is true.
     */
    @BindView(R.id.iv_cj)
    ImageView iv_cj;

    @BindView(R.id.iv_cj_1)
    ImageView iv_cj_1;
    @BindView(R.id.iv_cj_2)
    ImageView iv_cj_2;
    @BindView(R.id.iv_cj_3)
    ImageView iv_cj_3;
    @BindView(R.id.iv_cj_4)
    ImageView iv_cj_4;
    @BindView(R.id.iv_cj_5)
    ImageView iv_cj_5;
    @BindView(R.id.iv_cj_6)
    ImageView iv_cj_6;
    @BindView(R.id.iv_cj_7)
    ImageView iv_cj_7;
    @BindView(R.id.iv_cj_8)
    ImageView iv_cj_8;


    /**
     * The eight highlight cells the handler shows in sequence 1 to 8 and back to 1, hiding the
     * previous cell each time it lights the next.
     */
    @BindView(R.id.iv_zhongj_1)
    ImageView iv_zhongj_1;

    @BindView(R.id.iv_zhongj_2)
    ImageView iv_zhongj_2;

    @BindView(R.id.iv_zhongj_3)
    ImageView iv_zhongj_3;

    @BindView(R.id.iv_zhongj_4)
    ImageView iv_zhongj_4;

    @BindView(R.id.iv_zhongj_5)
    ImageView iv_zhongj_5;

    @BindView(R.id.iv_zhongj_6)
    ImageView iv_zhongj_6;

    @BindView(R.id.iv_zhongj_7)
    ImageView iv_zhongj_7;

    @BindView(R.id.iv_zhongj_8)
    ImageView iv_zhongj_8;

    @BindView(R.id.tv_hb_total_count)
    TextView tv_hb_total_count;
    @BindView(R.id.tv_hb_have_count)
    TextView tv_hb_have_count;

    @BindView(R.id.tv_hb_device_no_money)
    TextView tv_hb_device_no_money;

    @BindView(R.id.tv_hb_total_money)
    TextView tv_hb_total_money;

    @BindView(R.id.recyclerView_dynamic)
    AutoScrollRecyclerView recyclerViewDynamic;

    @BindView(R.id.tv_look_details)
    TextView tv_look_details;

    @BindView(R.id.tv_yue)
    TextView tv_yue;


    /**
     * Backing list of the scrolling notice view. The adapter holds this same list, so it is
     * cleared and refilled in place and never replaced.
     */
    private List<ItemListDTO.DataBean.itemList> lists;
    private NoticeAdapter noticeDynamicListAdapter;

    private HomePageModelImpl homePageModel;
    private CommonNoTitleDialog.Builder dialogBuild;

    /**
     * Ticks left in the current run. It starts at 80 and is set back to 80 when a run ends, so a
     * run lasts at most 80 ticks of 100 ms, about 8 seconds.
     */
    private int count = 80;
    /**
     * num is the stop remainder, 0 to 7, chosen for each run; number counts the ticks done in the
     * run, so count + number stays 80 while a run is active.
     */
    private int num, number = 0;
    /**
     * Amount from the last successful draw response, passed to LuckDrawDialog when a run ends.
     */
    private String money;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind must come before initView,
        // initData and setEvent, because all three touch bound views.
        setContentView(R.layout.activity_draw_red_envelopes);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        initView();
        initData();
        setEvent();
    }

    private void initView() {
        lists = new ArrayList<>();
        noticeDynamicListAdapter = new NoticeAdapter(lists);
        recyclerViewDynamic.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerViewDynamic.setAdapter(noticeDynamicListAdapter);

        getYE();
    }

    /**
     * Fetches the pool balance and shows it divided by 100 with two decimals; on failure the label
     * stays unchanged.
     */
    private void getYE() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestYuE(new DataCallBack<HongBYuEBean>() {
            @Override
            public void onSuccessful(HongBYuEBean data) {
                Log.i("TAG", "onSuccessful: " + new Gson().toJson(data));

                tv_yue.setText("红包实时奖池金额：" + NumberFormatUtils.formatTwoDecimal(String.valueOf(data.getData().getCan_money() / 100)) + "元");

            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Starts three independent requests whose callbacks may arrive in any order: the user's draw
     * statistics, the recent draw list, and the bound-machine check.
     */
    private void initData() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                Log.e("ddddd", new Gson().toJson(data));
                int hb_can_count = data.getData().getHb_can_count();
                int hb_have_count = data.getData().getHb_have_count();
                float hb_device_no_money = data.getData().getHb_device_no_money();//已经积攒的金额
                float hb_total_money = data.getData().getHb_total_money();


                tv_hb_total_count.setText("红包可抽奖 " + hb_can_count + "次");
                tv_hb_have_count.setText("红包已抽奖 " + hb_have_count + "次");

                // Shows 10000 minus the accumulated value divided by 100. For example, 250000
                // gives 10000 - 2500 = 7500.0, printed with float's default formatting.
                tv_hb_device_no_money.setText("下次抽奖剩余金额 " + (10000f - hb_device_no_money / 100f) + "元");
                tv_hb_total_money.setText("已抽取红包总金额  " + hb_total_money / 100f + "元");


            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });

        homePageModel.requestAgentMoneyLogHbLotteryLog(new DataCallBack<ItemListDTO>() {
            @Override
            public void onSuccessful(ItemListDTO data) {
                // The shared list is cleared and filled in place, then the adapter is notified, so
                // the adapter keeps a valid reference.
                lists.clear();
                lists.addAll(data.getData().getLists());
                noticeDynamicListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
        ShopModelImpl shopModel = new ShopModelImpl();
        shopModel.requestIntegralBindIndex(new DataCallBack<ShopBindBean>() {
            @Override
            public void onSuccessful(ShopBindBean data) {
                // The binding prompt appears when the list is null or empty, or when no entry has
                // type 5. One type-5 entry anywhere in the list is enough to skip it.
                if (data.getData() != null && data.getData().size() != 0) {
                    List<ShopBindBean.DataBean> datas = data.getData();
                    boolean has = false;
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getType() == 5) {
                            has = true;
                        }
                    }
                    if (!has) {
                        showJjDialog();
                    }
                } else {
                    showJjDialog();
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Override
    protected void onStop() {
        // Stops auto-scroll and drops the pending tick but leaves drawing, count and number alone,
        // so onStart can resume a run where it paused.
        super.onStop();
        recyclerViewDynamic.stop();
        handler.removeMessages(100);
    }

    @Override
    protected void onStart() {
        super.onStart();
        recyclerViewDynamic.start();
        // The hasMessages check keeps a second tick from being queued; with two queued, the loop
        // would advance twice per 100 ms.
        if (drawing && !handler.hasMessages(100)) {
            handler.sendEmptyMessageDelayed(100, 100);
        }
    }


    /**
     * Builds a prompt the user cannot cancel, so one of the two buttons must be chosen. Both
     * buttons dismiss the dialog and null dialogBuild, and the positive button then opens
     * BindingMachinesActivity.
     */
    private void showJjDialog() {
        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
        dialogBuild.setMessage("请先绑定红包机具，绑定后刷卡奖励");

        dialogBuild.setPositiveVersionButton("去绑定", v -> {
            dialogBuild.dismiss();
            dialogBuild = null;
            showActivity(BindingMachinesActivity.class);
        });

        dialogBuild.setNegativeButton("取消", v -> {
            dialogBuild.dismiss();
            dialogBuild = null;
        });
        dialogBuild.setCancelable(false);
        dialogBuild.show();
    }


    private void setEvent() {
        // This check only blocks taps during a run. Taps made before the first response arrives
        // each send their own request.
        iv_cj.setOnClickListener(view -> {
            if (!drawing) {
                getData();
            }
        });

        //查看红包明细
        tv_look_details.setOnClickListener(view -> {
            ShowRedEnvelopesDialog.newInstance().show(getSupportFragmentManager(), "dialog");
        });
    }

    /**
     * drawing is true while an animation runs. It keeps a second successful draw request from starting
     * another run.
     */
    boolean drawing;

    /**
     * Returns a value from 0 to Max - 1, for example 0 to 7 for getNum(8), and 0 whenever Max is
     * zero or negative.
     */
    public static int getNum(int Max) {
        if (Max > 0) {
            Random r = new Random();
            return r.nextInt(Max);
        } else {
            return 0;
        }
    }


    /**
     * Drives the draw animation: each message 100 advances one tick and, unless the run ends,
     * queues the next tick 100 ms later. The handler is created during construction on the main
     * thread, so its callbacks run there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (count > 0) {
                    count--;
                    number++;
                    // lastDigit is the last digit of the falling count and picks which of the eight cells
                    // to light. Ten ticks make one lap, with cells 1 and 2 each held for two ticks
                    // (lastDigit 9/0 and 8/7).
                    int lastDigit = count % 10;
                    // Ends the run on the first tick past 70 whose number ends in num, so a run
                    // lasts 71 to 80 ticks. With num = 3 it stops when number becomes 73 and count
                    // is 7; the return comes before the visibility step, so the cell left lit is
                    // the one set at count 8, cell 2. With num = 0 it waits until number is 80,
                    // when count also reaches 0.
                    if (number > 70 && number % 10 == num) {
                        //中奖了
                        number = 0;
                        count = 80;
                        drawing = false;
                        LuckDrawDialog.newInstance(money).show(getSupportFragmentManager(), "dialog");
                        return;
                    }

                    // The next tick is queued before the views change, so the loop continues on
                    // every path that does not return above.
                    handler.sendEmptyMessageDelayed(100, 100);
                    Log.e("倒计时yu", (lastDigit) + "秒");
                    Log.e("number", (number % 10) + "秒");

                    // Each branch shows the cell for lastDigit and hides the one before it.
                    // lastDigit 9 and 0 both light cell 1 and hide cell 8, which closes the lap
                    // from 8 back to 1.
                    if (lastDigit == 0 || 9 == lastDigit) {
                        iv_zhongj_1.setVisibility(View.VISIBLE);
                        iv_zhongj_8.setVisibility(View.GONE);
                    } else if (8 == lastDigit || 7 == lastDigit) {
                        iv_zhongj_2.setVisibility(View.VISIBLE);
                        iv_zhongj_1.setVisibility(View.GONE);
                    } else if (6 == lastDigit) {
                        iv_zhongj_3.setVisibility(View.VISIBLE);
                        iv_zhongj_2.setVisibility(View.GONE);
                    } else if (5 == lastDigit) {
                        iv_zhongj_4.setVisibility(View.VISIBLE);
                        iv_zhongj_3.setVisibility(View.GONE);
                    } else if (4 == lastDigit) {
                        iv_zhongj_5.setVisibility(View.VISIBLE);
                        iv_zhongj_4.setVisibility(View.GONE);
                    } else if (3 == lastDigit) {
                        iv_zhongj_6.setVisibility(View.VISIBLE);
                        iv_zhongj_5.setVisibility(View.GONE);
                    } else if (2 == lastDigit) {
                        iv_zhongj_7.setVisibility(View.VISIBLE);
                        iv_zhongj_6.setVisibility(View.GONE);
                    } else if (1 == lastDigit) {
                        iv_zhongj_8.setVisibility(View.VISIBLE);
                        iv_zhongj_7.setVisibility(View.GONE);
                    }

                } else {
                    // Ends the run when count is used up: the run state is reset and the result
                    // dialog shown, as in the num match above.
                    drawing = false;
                    handler.removeMessages(100);
                    count = 80;
                    //弹窗
                    LuckDrawDialog.newInstance(money).show(getSupportFragmentManager(), "dialog");
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued ticks keeps the handler from updating views or opening a dialog after
        // the activity is destroyed.
        handler.removeMessages(100);
    }

    public void getData() {

        homePageModel.requestRedPacketRun(new DataCallBack<LuckDrawBean>() {
            @Override
            public void onSuccessful(LuckDrawBean data) {
                // money is overwritten on every successful response, even one that arrives during
                // a run, so the closing dialog shows the latest amount.
                money = data.getData().getMoney();
                if (!drawing) {
                    drawing = true;
                    // A fresh num is drawn for each run; count and number are already back at 80
                    // and 0 from the previous run's end.
                    num = getNum(8);
                    Log.e("随机数", num + "");
                    handler.sendEmptyMessageDelayed(100, 100);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });

    }

}
