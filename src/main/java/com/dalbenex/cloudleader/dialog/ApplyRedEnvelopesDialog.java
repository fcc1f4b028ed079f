/*
 * Shows a bottom-anchored dialog for submitting a request in one of two modes: for a list of
 * device numbers passed in (checkType 1), or for a range given by a start and end code (checkType
 * 2). The count in tvCurrentNum is either the list size or end minus start plus one, computed with
 * BigInteger by the two text watchers, by scan results and by the mode switch. A scan button sets
 * scanType and then launches the scanner. The result comes back as an EventBus ScanEvent, so the
 * fragment stays registered only between onCreateView and onDestroyView. Commit calls
 * HomePageModelImpl with "3" when rate_type is "1" and "5" when it is "4". On success it shows the
 * server message, notifies the listener and dismisses.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.event.ScanEvent;
import com.dalbenex.cloudleader.homepage.QRActivity;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyRedEnvelopesDialog extends DialogFragment {

	@BindView(R.id.edit_min_coding)
	EditText editMinCoding;
	@BindView(R.id.edit_max_coding)
	EditText editMaxCoding;
	@BindView(R.id.tv_current_num)
	TextView tvCurrentNum;
	@BindView(R.id.iv_hight)
	ImageView ivHight;
	@BindView(R.id.ll_hight)
	LinearLayout llHight;
	@BindView(R.id.tv_commit)
	TextView tvCommit;
	@BindView(R.id.tv_check_name)
	TextView tvCheckName;
	@BindView(R.id.view_check)
	View viewCheck;
	@BindView(R.id.ll_check)
	LinearLayout llCheck;
	@BindView(R.id.tv_continue_name)
	TextView tvContinueName;
	@BindView(R.id.view_continue)
	View viewContinue;
	@BindView(R.id.ll_continue)
	LinearLayout llContinue;
	@BindView(R.id.ll_code)
	LinearLayout llCode;
	@BindView(R.id.iv_scan_start)
	ImageView ivScanStart;
	@BindView(R.id.iv_scan_end)
	ImageView ivScanEnd;

	private Dialog dialog;
	private Activity mActivity;
	private String type;
	/**
	 * 1 selects list mode and 2 selects range mode. The mode tabs set it and commit reads it to
	 * choose which request to send.
	 */
	private int checkType = 1;
	/**
	 * Always non-null after initView, because a missing argument is replaced by an empty list; the
	 * size() calls in the check tab and in commit rely on this.
	 */
	private List<String> device_no_list;
	/**
	 * Last known text of the start field. The watcher, onScanEvent and the range tab all write it,
	 * so it can lag the field until one of them runs.
	 */
	private String min_no;
	private String max_no;
	/**
	 * 3 routes the next ScanEvent to the start field and 4 to the end field. It starts at 0, so an
	 * event arriving before either scan button is tapped fills neither field but still recomputes
	 * the count.
	 */
	private int scanType;
	/**
	 * "4" is the default. Type "4" or tapping ll_hight changes it to "1", which makes commit send
	 * "3" instead of "5".
	 */
	private String rate_type = "4";
	private OnCallBackListener onCallBackListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs before inflation because it configures getDialog(), which exists only when the
		// fragment is shown as a dialog.
		initWindow();
		View rootView = inflater.inflate(R.layout.dialog_apply_red_envelopes, null);
		ButterKnife.bind(this, rootView);
		// Must pair with the unregister in onDestroyView. Otherwise the EventBus keeps delivering
		// ScanEvents to a destroyed view.
		EventBus.getDefault().register(this);
		mActivity = getActivity();
		initView();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	/**
	 * The list is cast to Serializable, so callers must pass an implementation such as ArrayList;
	 * any other kind throws ClassCastException here. A null list is allowed and becomes an empty
	 * list in initView.
	 */
	public static ApplyRedEnvelopesDialog newInstance(String type, List<String> device_no_list) {
		Bundle args = new Bundle();
		ApplyRedEnvelopesDialog fragment = new ApplyRedEnvelopesDialog();
		args.putString("type", type);
		args.putSerializable("device_no_list", (Serializable) device_no_list);
		fragment.setArguments(args);
		return fragment;
	}

	public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
		this.onCallBackListener = onCallBackListener;
	}

	private void initView() {
		type = getArguments().getString("type");
		if ("1".equals(type) || "2".equals(type)) {

		}
		// Type "3" hides the high-rate row and keeps rate "4". Type "4" shows it with "1"
		// preselected. Any other type leaves the layout default and rate "4".
		if ("3".equals(type)) {
			llHight.setVisibility(View.GONE);
			rate_type = "4";
		} else if ("4".equals(type)) {
			llHight.setVisibility(View.VISIBLE);
			rate_type = "1";
		}
		device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
		if (device_no_list != null) {
			tvCurrentNum.setText(device_no_list.size() + "");
		} else {
			device_no_list = new ArrayList<>();
		}
		// Recomputes the range count on every edit of the start field. For example, "100" to "105"
		// gives 5 + 1 = 6. When either side is empty, or when end is below start, the previous
		// count stays on screen.
		editMinCoding.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				min_no = s.toString();
				if (TextUtils.isEmpty(min_no) || TextUtils.isEmpty(max_no)) {
					return;
				} else if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
					BigInteger minBig = new BigInteger(min_no);
					BigInteger maxBig = new BigInteger(max_no);
					BigInteger result = maxBig.subtract(minBig);
					if (result.signum() >= 0)
						tvCurrentNum.setText(result.add(BigInteger.ONE) + "");
				} else {
					// Mixed codes have every non-digit removed before comparison, e.g. "A100" and
					// "A105" give 6. This assumes the codes differ only in their digits.
					String minDigits = min_no.replaceAll("[^0-9]", "");
					String maxDigits = max_no.replaceAll("[^0-9]", "");
					if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits))
						return;
					BigInteger minBig = new BigInteger(minDigits);
					BigInteger maxBig = new BigInteger(maxDigits);
					BigInteger result = maxBig.subtract(minBig);
					if (result.signum() >= 0)
						tvCurrentNum.setText(result.add(BigInteger.ONE) + "");
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Mirror of the start watcher for the end field. Together they keep max_no in sync while
		// the user types, and also when onScanEvent calls setText.
		editMaxCoding.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				max_no = s.toString();
				if (TextUtils.isEmpty(min_no) || TextUtils.isEmpty(max_no)) {
					return;
				} else if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
					BigInteger minBig = new BigInteger(min_no);
					BigInteger maxBig = new BigInteger(max_no);
					BigInteger result = maxBig.subtract(minBig);
					if (result.signum() >= 0)
						tvCurrentNum.setText(result.add(BigInteger.ONE) + "");
				} else {
					String minDigits = min_no.replaceAll("[^0-9]", "");
					String maxDigits = max_no.replaceAll("[^0-9]", "");
					if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits))
						return;
					BigInteger minBig = new BigInteger(minDigits);
					BigInteger maxBig = new BigInteger(maxDigits);
					BigInteger result = maxBig.subtract(minBig);
					if (result.signum() >= 0)
						tvCurrentNum.setText(result.add(BigInteger.ONE) + "");
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Makes the window full width, wrap-content height and anchored to the bottom. Zero decor
	 * padding plus a ColorDrawable with its default transparent colour let the layout's own
	 * background reach the screen edges.
	 */
	private void initWindow() {
		dialog = getDialog();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉dialog的标题，需要在setContentView()之前调用
		dialog.setCanceledOnTouchOutside(true);// 点击外部是否dismiss
		dialog.setCancelable(true);

		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		// Writing to getAttributes() directly works because it is the same object as lp, which
		// setAttributes applies on the next line.
		dialogWindow.getAttributes().windowAnimations = R.style.commomDialog;  //设置dialog进入、退出的动画
		dialogWindow.setAttributes(lp);
		dialogWindow.setBackgroundDrawable(new ColorDrawable());

	}

	/**
	 * Fills the field chosen by scanType. A leading "sn" is dropped only when the code is longer
	 * than two characters; for example, "sn12345" becomes "12345", while "sn" stays "sn". setText
	 * also fires that field's watcher, so the count is computed there and again below with the
	 * same inputs.
	 */
	@Subscribe
	public void onScanEvent(ScanEvent event) {
		String code = event.getCode();
		if (scanType == 3) {
			if (!TextUtils.isEmpty(code) && code.length() > 2) {
				String prefix = code.substring(0, 2);
				if ("sn".equals(prefix))
					min_no = code.substring(2);
				else
					min_no = code;
			} else
				min_no = code;
			editMinCoding.setText(min_no);
		}
		if (scanType == 4) {
			if (!TextUtils.isEmpty(code) && code.length() > 2) {
				String prefix = code.substring(0, 2);
				if ("sn".equals(prefix))
					max_no = code.substring(2);
				else
					max_no = code;
			} else
				max_no = code;
			editMaxCoding.setText(max_no);
		}
		if (TextUtils.isEmpty(min_no) || TextUtils.isEmpty(max_no)) {
			return;
		} else if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
			BigInteger minBig = new BigInteger(min_no);
			BigInteger maxBig = new BigInteger(max_no);
			BigInteger result = maxBig.subtract(minBig);
			if (result.signum() >= 0)
				tvCurrentNum.setText(result.add(BigInteger.ONE) + "");
		} else {
			String minDigits = min_no.replaceAll("[^0-9]", "");
			String maxDigits = max_no.replaceAll("[^0-9]", "");
			if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits))
				return;
			BigInteger minBig = new BigInteger(minDigits);
			BigInteger maxBig = new BigInteger(maxDigits);
			BigInteger result = maxBig.subtract(minBig);
			if (result.signum() >= 0)
				tvCurrentNum.setText(result.add(BigInteger.ONE) + "");
		}
	}

	/**
	 * FastClickUtils rejects rapid repeats on top of the debouncing done by the binder. Either
	 * check alone can drop a tap.
	 */
	@OnClick({R.id.iv_scan_end, R.id.iv_scan_start, R.id.ll_continue, R.id.ll_check, R.id.ll_hight, R.id.tv_commit})
	public void onViewClicked(View view) {
		if (FastClickUtils.isFastClick()) return;
		switch (view.getId()) {
			case R.id.iv_scan_end:   //扫码结束
				// scanType stays at 4 after the scan, so later ScanEvents keep filling the end
				// field until the start button is tapped.
				scanType = 4;
				IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity);
				intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
				intentIntegrator.setOrientationLocked(false);
				intentIntegrator.setCaptureActivity(QRActivity.class);
				intentIntegrator.initiateScan();
				break;
			case R.id.iv_scan_start:   //扫码开始
				scanType = 3;
				intentIntegrator = new IntentIntegrator(mActivity);
				intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
				intentIntegrator.setOrientationLocked(false);
				intentIntegrator.setCaptureActivity(QRActivity.class);
				intentIntegrator.initiateScan();
				break;
			// Range tab: shows the code inputs and recomputes the count from digits only, so
			// "A100" and "A105" also give 6. Unlike the watchers, an empty digit string resets the
			// count to 0 instead of keeping the old value.
			case R.id.ll_continue: //连号申请
				checkType = 2;
				viewCheck.setVisibility(View.INVISIBLE);
				viewContinue.setVisibility(View.VISIBLE);
				tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				llCode.setVisibility(View.VISIBLE);
				// Re-reads both fields, because min_no/max_no may still hold values from before
				// the mode switch. With either field holding no digits, the count is shown as 0.
				max_no = editMaxCoding.getText().toString();
				min_no = editMinCoding.getText().toString();
				String minDigits = min_no.replaceAll("[^0-9]", "");
				String maxDigits = max_no.replaceAll("[^0-9]", "");
				if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
					tvCurrentNum.setText("0");
					return;
				} else {
					BigInteger minBig = new BigInteger(minDigits);
					BigInteger maxBig = new BigInteger(maxDigits);
					BigInteger result = maxBig.subtract(minBig);
					if (result.signum() >= 0)
						tvCurrentNum.setText(result.add(BigInteger.ONE) + "");
				}
				break;
			// List tab: hides the code inputs and shows the size of device_no_list again,
			// discarding the range count.
			case R.id.ll_check: //抽查申请
				checkType = 1;
				viewCheck.setVisibility(View.VISIBLE);
				viewContinue.setVisibility(View.INVISIBLE);
				tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
				tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
				llCode.setVisibility(View.GONE);
				tvCurrentNum.setText(device_no_list.size() + "");
				break;
			// Only switches to the high rate and shows the selected icon. Nothing here switches
			// back to "4".
			case R.id.ll_hight: //高额
				ivHight.setImageResource(R.mipmap.ic_order_xuanze);
				rate_type = "1";
				break;
			// In list mode it requires at least one device; in range mode it requires both fields
			// to be non-empty. The range itself is not checked for order or format before sending.
			// The progress indicator shows before the request, and success dismisses the dialog.
			case R.id.tv_commit: //提交
				Log.e("dadada", rate_type);
				if (checkType == 1) {  //抽查申请
					if (device_no_list.size() == 0) {
						ToastUtil.showShort("请选择要设置的机具");
						return;
					}
					ViewLoading.showProgress(mActivity);
					// rate_type holds only "1" or "4" here, so at most one of the two requests is
					// sent.
					if ("1".equals(rate_type)) {     //1高额；4普通

						new HomePageModelImpl().requestDeviceManyPlus("3", device_no_list, new DataCallBack<BaseResponseBean>() {
							@Override
							public void onSuccessful(BaseResponseBean data) {
								ToastUtil.showShort(data.getMsg());
								if (onCallBackListener != null)
									onCallBackListener.onCallBack();
								dismiss();

							}

							@Override
							public void onFailed(String msg, String code) {

							}
						});
					}
					if ("4".equals(rate_type)) {     //1高额；4普通

						new HomePageModelImpl().requestDeviceManyPlus("5", device_no_list, new DataCallBack<BaseResponseBean>() {
							@Override
							public void onSuccessful(BaseResponseBean data) {
								ToastUtil.showShort(data.getMsg());
								if (onCallBackListener != null)
									onCallBackListener.onCallBack();
								dismiss();
							}

							@Override
							public void onFailed(String msg, String code) {

							}
						});
					}

				}

				// A separate if rather than else, but checkType is exactly 1 or 2, so only one
				// mode's request runs per tap.
				if (checkType == 2) {  //连号申请
					// Sends the current field text rather than min_no and max_no, so what is
					// submitted always matches what is on screen.
					String start_no = editMinCoding.getText().toString();
					String end_no = editMaxCoding.getText().toString();
					if (TextUtils.isEmpty(start_no)) {
						ToastUtil.showShort("请输入最小编码");
						return;
					}
					if (TextUtils.isEmpty(end_no)) {
						ToastUtil.showShort("请输入最大编码");
						return;
					}
					ViewLoading.showProgress(mActivity);
					if ("1".equals(rate_type)) {     //1高额；4普通
						new HomePageModelImpl().requestApplyPlus("3", start_no, end_no, new DataCallBack<BaseResponseBean>() {
							@Override
							public void onSuccessful(BaseResponseBean data) {
								ToastUtil.showShort(data.getMsg());
								if (onCallBackListener != null)
									onCallBackListener.onCallBack();
								dismiss();
							}

							@Override
							public void onFailed(String msg, String code) {

							}
						});
					}
					if ("4".equals(rate_type)) {     //1高额；4普通
						new HomePageModelImpl().requestApplyPlus("5", start_no, end_no, new DataCallBack<BaseResponseBean>() {
							@Override
							public void onSuccessful(BaseResponseBean data) {
								ToastUtil.showShort(data.getMsg());
								if (onCallBackListener != null)
									onCallBackListener.onCallBack();
								dismiss();
							}

							@Override
							public void onFailed(String msg, String code) {

							}
						});
					}
				}
				break;
		}
	}

	/**
	 * Invoked after a successful submit, just before dismiss(), so the caller can refresh its
	 * data.
	 */
	public interface OnCallBackListener {
		void onCallBack();
	}
}
