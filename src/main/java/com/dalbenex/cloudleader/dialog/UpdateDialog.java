/*
 * Shows an app-update prompt and holds the parts of an in-app APK download: a progress dialog, a
 * blocking download routine and a Runnable that wraps it. showUpdateDialog builds the prompt,
 * which forceUpdate makes dismissable or not, and its confirm button hands the url to whatever
 * handles ACTION_VIEW. download_dialog_show creates the progress bar that download_apk writes to,
 * so it must run first. download_apk streams the response to external storage while updating the
 * bar, and at 100 percent starts a package-install intent. State passes through fields; conn and
 * filesize are static, so every instance shares them.
 */
package com.dalbenex.cloudleader.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dalbenex.cloudleader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateDialog {
	private Context mContext;
	private AlertDialog down_dialog;
	private ProgressBar mProgressBar;
	TextView progress_tv;

	/**
	 * Name of the file that the install intent points at, under the external storage root.
	 */
	private String fileName = "cmsc.apk";
	/**
	 * Bytes read so far; it is compared against filesize to compute the percentage.
	 */
	private int currentsize = 0;
	Thread downthread;
	static HttpURLConnection conn;
	static int filesize;
	private InputStream mIn;

	public UpdateDialog(Context ctx) {
		this.mContext = ctx;
	}

	public void showUpdateDialog(final Context context,final String url, final int forceUpdate) {

		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialogStyle).create();
		// The custom layout is set on the window after show(), because AlertDialog installs its
		// own content when it is first shown and would replace a layout set earlier.
		dialog.show();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.update_dialog);
		TextView cancelBtn = window.findViewById(R.id.calcel_btn);
		TextView yesBtn = window.findViewById(R.id.ensure_btn);
		TextView updateContent = window.findViewById(R.id.colock_content);
		TextView updateTitle = window.findViewById(R.id.update_title_tv);
		window.setBackgroundDrawableResource(R.color.transparent);
		updateContent.setText("检测到新版本请及时更新，以免带来不便！");
		// A forceUpdate of 1 removes every way to dismiss the prompt: back, outside taps and the
		// cancel button. Any other value keeps the cancel button, and back and outside taps then
		// close the prompt.
		if (forceUpdate == 1) {
			cancelBtn.setVisibility(View.GONE);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		} else {
			cancelBtn.setVisibility(View.VISIBLE);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCanceledOnTouchOutside(true);
		}
		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
			}
		});

		// Opens the url in whatever activity handles ACTION_VIEW for it, using the context given
		// to the constructor. The prompt itself stays open.
		yesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * Must run before download_apk, which writes progress into the mProgressBar assigned here.
	 */
	private void download_dialog_show(Context context) {
		down_dialog = new AlertDialog.Builder(context).create();
		down_dialog.show();
		Window window = down_dialog.getWindow();
		window.setContentView(R.layout.update_download_dialog);
		TextView calcelBtn = window.findViewById(R.id.cancel_download_btn);
		TextView dimissBtn = window.findViewById(R.id.dismiss_btn);
		progress_tv = window.findViewById(R.id.progress_tv);
		mProgressBar = (ProgressBar) window.findViewById(R.id.pb_update_down);
		calcelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Closing the stream makes the blocking read in download_apk end with an
				// exception. interrupt is called only when close itself throws.
				if (downthread != null) {
					try {
						mIn.close();
					} catch (Exception e) {
						downthread.interrupt();
					}
				}
				down_dialog.cancel();
				down_dialog.dismiss();
			}
		});

		dimissBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				down_dialog.cancel();
				down_dialog.dismiss();

			}
		});
	}

	private void download_apk(String url, Context context) {
		try {
			URL u = new URL(url);
			conn = (HttpURLConnection) u.openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(8000);
			conn.setReadTimeout(8000);
			// Any status other than 200 skips the transfer entirely, and the method returns
			// without output.
			if (conn.getResponseCode() == 200) {
				filesize = conn.getContentLength();
				mIn = conn.getInputStream();
				File file = new File(
						Environment.getExternalStorageDirectory(),
						"yezhu.apk");
				FileOutputStream fos = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int len;
				while ((len = mIn.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					currentsize = currentsize + len;
					// The percentage is computed in float and truncated to an int. For example,
					// 512 of 1024 bytes gives 50, and 1000 of 1024 gives 97.65, which becomes 97.
					mProgressBar
							.setProgress((int) ((float) currentsize * 100 / filesize));
				}

				// The install step runs only when the bar reads exactly 100, that is, when the
				// byte count reached the reported content length.
				if (mProgressBar.getProgress() == 100) {
					File apkfile = new File(Environment
							.getExternalStorageDirectory().getAbsolutePath()
							+ "/" + fileName);
					if (fileName.endsWith(".apk")) {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						if (Build.VERSION.SDK_INT >= 24) {
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_GRANT_READ_URI_PERMISSION
									| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
									| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
							Uri uri = FileProvider.getUriForFile(
									mContext,
									mContext.getPackageName()
											+ ".fileProvider", apkfile);
							intent.setDataAndType(uri,
									"application/vnd.android.package-archive");
						} else {
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.setDataAndType(Uri.fromFile(apkfile),
									"application/vnd.android.package-archive");
						}

						context.startActivity(intent);
					}
					down_dialog.cancel();
					down_dialog.dismiss();
				}
				mIn.close();
				fos.close();
				conn.disconnect();
			}
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			}
		}
	};

	/**
	 * Runnable that calls download_apk with the url and context it was built with. download_apk
	 * blocks on network I/O, which Android does not allow on the main thread.
	 */
	class DownThread implements Runnable {
		private String mString;
		private Context mContext;

		DownThread(String str, Context context) {
			mContext = context;
			mString = str;
		}

		@Override
		public void run() {
			download_apk(mString, mContext);
		}
	}
}
