/*
 * Shows either the privacy policy or the user agreement in a WebView. start passes a "type" extra.
 * initData reads it, configures the WebView, sets the title and calls one loader. Each loader
 * sends a page identifier plus ChannelIdConfig's value. On a 200 code it loads a server page, and
 * on any other code or an error it loads a bundled asset. After every page finishes, two script
 * functions receive the company name and the app name.
 */
package tai.mengzhu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import l.f.i.p;
import l.f.i.r;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.ChannelIdConfig;
import tai.mengzhu.circle.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * The page identifier sent is the package-name string. The fallback is
     * assets/privacy_policy.html.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        p request = p.n("api/getPolicyInfo");
        request.d("umengid", "com.ayeu.nluy.na");
        request.d("channelId", ChannelIdConfig.getValue());
        ((r) request).b(PolicyInfoModel.class).g(h_2.c(this)).a(
                new i.a.a.g.a<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // hideLoading runs in both onComplete and onError, so the indicator from
                        // showLoading is cleared on either outcome.
                        hideLoading();
                    }

                    @Override
                    public void d(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        if (policyInfoModel.getCode() == 200) {
                            // The path from getPageUrl is appended to a fixed server prefix. Any
                            // other code loads the bundled copy instead.
                            webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        System.out.println("onError: " + throwable.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                }
        );
    }

    /**
     * Follows the same flow as loadPrivacyPolicy, with the ".UserRule" identifier and
     * assets/user_agreement.html as the fallback.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        p request = p.n("api/getPolicyInfo");
        request.d("umengid", "com.ayeu.nluy.na.UserRule");
        request.d("channelId", ChannelIdConfig.getValue());
        ((r) request).b(PolicyInfoModel.class).g(h_2.c(this)).a(
                new i.a.a.g.a<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void d(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        System.out.println("onError: " + throwable.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                }
        );
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A type of 0 opens the privacy policy. Any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, which shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, remote or bundled, passing the names inside single
                // quotes. Both callbacks ignore the returned value.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //JS方法执行完后回调
                    }
                });
                // The app name is read from org.litepal.R rather than this app's R class.
                webView.evaluateJavascript("textModify('" + getString(org.litepal.R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //JS方法执行完后回调
                    }
                });
            }
        });
        if (type == 0) {
            topBar.v("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.v("用户协议");
            loadUserAgreement();
        }
        topBar.o().setOnClickListener(this::onBackClick);
    }
}
