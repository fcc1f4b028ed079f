/*
 * Adds one product to the shopping cart with a chosen quantity, shown as a full-width sheet at the
 * bottom. newInstance stores the item as a Serializable argument. onCreateView sets up the window,
 * binds the views with ButterKnife, then fills the picture, name and price from that item.
 * onViewClicked handles close, decrease, increase and commit, with num as the only state they
 * share. Commit sends the item id and num as text and closes on success.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.ShopListBean;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;

/**
 * 加入购物车：商品图、名称、所需金币，数量 -/+（最少 1），确定后提交商品 id 与数量。
 */
public class ShopCartDialog extends DialogFragment {

    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Read from the arguments in onCreateView; commit uses its id, so clicks rely on onCreateView
     * having run.
     */
    private ShopListBean.DataBean.ItemListBean itemListBean;
    /**
     * The chosen quantity starts at 1; decrease stops at 1, and this class sets no upper bound for
     * increase.
     */
    private int num = 1;

    public static ShopCartDialog newInstance(ShopListBean.DataBean.ItemListBean itemListBean) {
        Bundle bundle = new Bundle();
        ShopCartDialog dialog = new ShopCartDialog();
        bundle.putSerializable("itemListBean", itemListBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature inside initWindow must happen before the dialog's content is set,
        // so the window is configured before inflating.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_shop_cart, container, false);
        // Binding has to come before the field uses below; without it those fields are null.
        ButterKnife.bind(this, view);
        itemListBean = (ShopListBean.DataBean.ItemListBean) getArguments().getSerializable("itemListBean");
        GlideUtils.loadImage(getActivity(), ivPicture, itemListBean.getThumb());
        tvTitle.setText(itemListBean.getName());
        tvIntegralPrice.setText(itemListBean.getIntegral_price());
        tvNumber.setText("" + num);
        return view;
    }

    //底部弹出，铺满宽度
    private void initWindow() {
        // Width fills the screen and height follows the content; the empty ColorDrawable makes the
        // window background transparent.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @OnClick({R.id.iv_close, R.id.tv_commit, R.id.tv_sort, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sort:
                // At 1 the button only shows a toast and leaves num unchanged; e.g. from 3, two
                // taps reach 1 and a third only warns.
                if (num <= 1) {
                    ToastUtil.showShort("数量最少为1");
                    return;
                }
                num--;
                tvNumber.setText("" + num);
                break;
            case R.id.tv_add:
                num++;
                tvNumber.setText("" + num);
                break;
            case R.id.tv_commit:
                // num is sent as a string. The dialog closes only on success, so after a failure
                // it stays open for another try.
                new ShopModelImpl().requestIntegralShopCartAdd(itemListBean.getId(), String.valueOf(num), new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean data) {
                        ToastUtil.showShort("加入购物车成功");
                        dismiss();
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                    }
                });
                break;
        }
    }
}
