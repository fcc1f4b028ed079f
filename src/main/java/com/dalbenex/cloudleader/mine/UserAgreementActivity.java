/*
 * Shows one of four agreement pages in an in-app web view, chosen by an integer "type" intent
 * extra. onCreate inflates the layout and binds the title bar, web view and progress bar through
 * ButterKnife. It then reads the type and calls initView, which wires the web clients, sets up
 * WebSettings and picks the page title and address. The view fields are only filled after
 * ButterKnife.bind, so initView must run after it.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.LollipopFixedWebView;

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @BindView(R.id.webView)
    LollipopFixedWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Defaults to 1, so a missing extra shows the service agreement page.
     */
    private int type = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type",1);
        initView();
    }


    public void initView(){

        // Loading the link in this same view and returning true keeps all navigation inside the
        // activity instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; at 100 the bar is hidden, and any lower value shows
                // it and moves it to that value.
                if (newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


        WebSettings webSetting = webView.getSettings() ;
        webSetting.setDomStorageEnabled(true);
        // The later setBlockNetworkImage(false) call replaces this setting, so network images end
        // up loading.
        webSetting.setBlockNetworkImage(true) ;
        webSetting.setJavaScriptEnabled(true) ;
        webSetting.setBlockNetworkImage(false) ;
        //设置 缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // Types 1 to 4 map to service agreement, privacy policy, withdrawal agreement and
        // sharing-economy partner agreement; any other value leaves the title unchanged and loads
        // no page.
        if (type == 1){
            titleBar.setTitle("服务协议");
            webView.loadUrl("https://yun.agreements.example/index.php/index/Page/serviceAgreement");
        }else if (type == 2){
            titleBar.setTitle("隐私政策");
            webView.loadUrl("https://yun.agreements.example/index.php/index/Page/yun_xieyi");
        }else if (type == 3){
            titleBar.setTitle("提现协议");
            webView.loadUrl("https://dc.agreements.example/index.php/index/Spa/agent/oem_no/sample#/agent_apply_with_draw_text");
        }else if (type == 4){
            titleBar.setTitle("共享经济合作伙伴协议");
            webView.loadUrl("https://dc.agreements.example/index.php/index/Page/yunzhanghuxieyi");
        }

    }
}
