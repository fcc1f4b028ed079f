/*
 * Transfers devices to a chosen partner or store, either as the device numbers passed in or as a
 * range typed as a minimum and a maximum number. newInstance packs type, giveType and the list
 * into the arguments, and onCreateView reads them back. onCreateView also wires the two mode
 * toggles and a nested ChooseAgentDialog that fills choose_id. commit validates the current mode,
 * then send picks one of four model calls. On success the listener runs and the dialog closes.
 */
package com.dalbenex.cloudleader.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 机具划拨：把勾选的机具（checkType 1），或一段连续编号（checkType 2），划拨给在 ChooseAgentDialog
 * 里选中的合伙人（giveType "1"）或门店（其他值）。成功后回调并关闭。
 */
public class GiveAgentDialog extends DialogFragment {

    protected String type;
    /**
     * Holds the device numbers used in mode 1; after onCreateView it is never null, because a
     * missing argument becomes an empty list.
     */
    protected List<String> device_no_list;
    private String giveType;
    /**
     * Stays null until a choice is made in ChooseAgentDialog; commit refuses to send without it
     * while tvChoose is visible.
     */
    private String choose_id;//合伙人id或门店编号
    private int checkType = 1;//1勾选 2连续
    private OnCallBackListener onCallBackListener;
    protected TextView tvTitle;
    protected TextView tvChoose;
    private TextView tvCheck;
    private TextView tvContinue;
    private TextView tvCurrentNum;
    private View llCode;
    private EditText editMinCoding;
    private EditText editMaxCoding;

    public interface OnCallBackListener {
        void onCallBack();
    }

    /**
     * The shared arguments are built first, then giveType is added to the same Bundle; giveType
     * "1" targets a partner and any other value a store.
     */
    public static GiveAgentDialog newInstance(String type, String giveType, List<String> device_no_list) {
        GiveAgentDialog fragment = new GiveAgentDialog();
        fragment.setArguments(arguments(type, device_no_list));
        fragment.getArguments().putString("giveType", giveType);
        return fragment;
    }

    /**
     * The list is stored through a cast to Serializable, so the List passed in must itself
     * implement Serializable, as ArrayList does; a null list is stored as null and replaced by an
     * empty one in onCreateView.
     */
    static Bundle arguments(String type, List<String> device_no_list) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("device_no_list", (Serializable) device_no_list);
        return args;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set up before inflating: no title bar, zero decor padding, full width at
        // the bottom, and a transparent background from the empty ColorDrawable.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        wlp.windowAnimations = R.style.commomDialog;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.dialog_give_agent, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvChoose = view.findViewById(R.id.tv_choose);
        tvCheck = view.findViewById(R.id.tv_check);
        tvContinue = view.findViewById(R.id.tv_continue);
        tvCurrentNum = view.findViewById(R.id.tv_current_num);
        llCode = view.findViewById(R.id.ll_code);
        editMinCoding = view.findViewById(R.id.edit_min_coding);
        editMaxCoding = view.findViewById(R.id.edit_max_coding);

        type = getArguments().getString("type");
        giveType = getArguments().getString("giveType");
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        if (device_no_list == null) {
            device_no_list = new ArrayList<>();
        }
        // The count covers only the list passed in; it is visible in mode 1 and hidden once range
        // mode is chosen.
        tvCurrentNum.setText("已选机具：" + device_no_list.size() + "台");
        tvCheck.setOnClickListener(v -> setCheckType(1));
        tvContinue.setOnClickListener(v -> setCheckType(2));
        tvChoose.setText("1".equals(giveType) ? "请选择合伙人" : "请选择门店");
        // The nested chooser gets the same type and giveType; its callback stores the id for
        // sending and shows the name in place of the prompt.
        tvChoose.setOnClickListener(v -> {
            ChooseAgentDialog dialog = ChooseAgentDialog.newInstance(type, giveType);
            dialog.setOnCallBackListener((id, name) -> {
                choose_id = id;
                tvChoose.setText(name);
            });
            dialog.show(getChildFragmentManager(), "chooseAgentDialog");
        });
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
        return view;
    }

    /**
     * Switching mode changes only colors and visibility, so typed range values and the chosen
     * target are kept; mode 1 is in effect until a toggle is tapped.
     */
    private void setCheckType(int checkType) {
        this.checkType = checkType;
        tvCheck.setTextColor(getResources().getColor(checkType == 1 ? R.color.theme_color : R.color.text_color_2));
        tvContinue.setTextColor(getResources().getColor(checkType == 2 ? R.color.theme_color : R.color.text_color_2));
        tvCurrentNum.setVisibility(checkType == 1 ? View.VISIBLE : View.GONE);
        llCode.setVisibility(checkType == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks run in order: mode 1 needs at least one device, mode 2 needs both range ends, and a
     * target must be chosen. The first failing check shows a toast, and nothing is sent.
     */
    private void commit() {
        String minNo = editMinCoding.getText().toString().trim();
        String maxNo = editMaxCoding.getText().toString().trim();
        if (checkType == 1 && device_no_list.size() == 0) {
            ToastUtil.showShort("请选择机具");
            return;
        }
        if (checkType == 2 && (TextUtils.isEmpty(minNo) || TextUtils.isEmpty(maxNo))) {
            ToastUtil.showShort("请输入最小编码和最大编码");
            return;
        }
        // The prompt text serves as the error message, since it still reads as the prompt while
        // choose_id is empty.
        if (tvChoose.getVisibility() == View.VISIBLE && TextUtils.isEmpty(choose_id)) {
            ToastUtil.showShort(tvChoose.getText().toString());
            return;
        }
        ViewLoading.showProgress(getActivity());
        // checkType 1 maps to selected = true, and in that mode send ignores the typed range.
        send(checkType == 1, minNo, maxNo, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack();
                }
                // The listener runs before dismiss, so the caller is notified while this dialog is
                // still attached.
                dismiss();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * 勾选的机具按编号划拨，连续编号按最小、最大编号划拨；编号前缀不单独传。
     */
    protected void send(boolean selected, String minNo, String maxNo, DataCallBack<BaseResponseBean> callBack) {
        // Branches first on the target kind and then on the mode; each of the four calls passes
        // choose_id and the type argument, and hands commit's callback straight through.
        HomePageModelImpl model = new HomePageModelImpl();
        if ("1".equals(giveType)) {
            if (selected) {
                model.requestSelectTransferAgent(choose_id, type, "", device_no_list, callBack);
            } else {
                model.requestTransferAgent(choose_id, type, "", minNo, maxNo, callBack);
            }
        } else if (selected) {
            model.requesSelectTransferStore(choose_id, type, "", device_no_list, callBack);
        } else {
            model.requesTransferStore(choose_id, type, "", minNo, maxNo, callBack);
        }
    }
}
