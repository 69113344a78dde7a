/*
 * Decides at startup whether ads are enabled and whether a splash ad is shown, then hands off to
 * MainActivity. initData resets the shared AdBaseActivity state and starts one of two config
 * queries. Each query writes its results into static fields (AdSettings.adClosed, adMode,
 * showSplash and AdBaseActivity.adDelayMillis) and then calls proceedToSplash, which waits 500 ms
 * and calls initAdSdk. initAdSdk either goes straight to goToMain or initialises analytics and the
 * ad SDK, and then either loads a splash ad into mSplashContainer or moves on. Every path ends in
 * goToMain: SDK failure, load or render failure, and ad close.
 */
package tai.mengzhu.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ayeu.nluy.na.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import l.f.i.p;
import l.f.i.r;

import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.ad.AdBaseActivity;
import tai.mengzhu.circle.ad.AdSdkManager;
import tai.mengzhu.circle.ad.AdSettings;
import tai.mengzhu.circle.ad.AdSizeUtils;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    /**
     * Assigned by LauncherActivity_ViewBinding. It is made visible only after a splash ad has
     * rendered.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Both config queries share this counter. Because it starts at 1, a failing query runs three
     * times in all: on errors it goes 1→2 and retries, 2→3 and retries, then 3 > 2 proceeds
     * without config.
     */
    private int attemptCount = 1;

    /**
     * Leaves the launcher. Every exit path in this class ends here, so the container is emptied of
     * any splash view before finish, which is overridden below to drop the exit animation.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Queries config using the app key from AdSettings. initData chooses this path only when that
     * key is not "1" and a splash code id is set.
     */
    private void queryAdConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", AdSettings.getAppKey());
        ((r) request).b(AdConfigModel.class).g(h_2.c(this)).a(
                new i.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void d(AdConfigModel adConfigModel) {
                        // Only a code of 200 reads the obj map. Any other code sets adClosed from
                        // getCloseAd alone, and still proceeds.
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // Ads are closed only when the status is "0" and the map's entry
                                // for this build's channel string equals "1.1", compared ignoring
                                // case.
                                if ("0".equals(obj.get("status"))) {
                                    if ("1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                        AdSettings.adClosed = true;
                                    }
                                }
                                // Inside this branch a closeAd of 1 forces adClosed to true, but
                                // any other value leaves adClosed as it was rather than resetting
                                // it to false.
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdSettings.adClosed = true;
                                }
                                // adMode starts from getVacation and is replaced only when the
                                // map's "adMode" is exactly "1" through "8". A null, "0" or "9"
                                // keeps the getVacation value.
                                AdSettings.adMode = adConfigModel.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdSettings.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdSettings.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdSettings.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdSettings.adMode = 5;
                                } else if ("6".equals(adMode)) {
                                    AdSettings.adMode = 6;
                                } else if ("7".equals(adMode)) {
                                    AdSettings.adMode = 7;
                                } else if ("8".equals(adMode)) {
                                    AdSettings.adMode = 8;
                                }
                                // adDelay is given in minutes. For example, "5" becomes 5 * 60 *
                                // 1000 = 300000 ms. An empty value is skipped, and a non-numeric
                                // one is logged, so adDelayMillis keeps its earlier value.
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int delay = Integer.parseInt(adDelay);
                                        AdBaseActivity.adDelayMillis = delay * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // showSplash is true when "zol" is empty and adMode is not 3.
                                // Otherwise isChannelAllowed decides: an allowed channel turns the
                                // splash off, any other channel turns it on. Example: with an
                                // empty "zol" and adMode 3, the first test fails and the channel
                                // check decides.
                                if (TextUtils.isEmpty(obj.get("zol")) && AdSettings.adMode != 3) {
                                    AdSettings.showSplash = true;
                                } else if (AdSettings.isChannelAllowed()) {
                                    AdSettings.showSplash = false;
                                } else {
                                    AdSettings.showSplash = true;
                                }
                            } else if (adConfigModel.getCloseAd() == 1) {
                                AdSettings.adClosed = true;
                            } else {
                                AdSettings.adClosed = false;
                            }
                        } else if (adConfigModel.getCloseAd() == 1) {
                            AdSettings.adClosed = true;
                        } else {
                            AdSettings.adClosed = false;
                        }
                        // Reached for every delivered response, whatever its code, so startup
                        // always continues.
                        proceedToSplash();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (attemptCount > 2) {
                            proceedToSplash();
                        } else {
                            attemptCount++;
                            queryAdConfig();
                        }
                    }
                }
        );
    }

    /**
     * Registers analytics with this build's channel string and automatic page collection. Only
     * initAdSdk calls it, and only when ads are not closed.
     */
    private void initUmengSdk() {
        UMConfigure.init(this, AdSettings.umengAppKey, this.getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Splits on adClosed. When ads are closed, it goes to MainActivity at once without
     * initialising analytics or the ad SDK. Otherwise it starts the SDK, and the callback picks
     * between the splash ad and MainActivity.
     */
    private void initAdSdk() {
        if (!AdSettings.adClosed) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            // Navigation from these callbacks is wrapped in runOnUiThread. loadSplashAd is called
            // directly.
            AdSdkManager.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // showSplash, set by the config query, is read only here, after the SDK has
                    // started.
                    if (AdSettings.showSplash) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMain();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed init marks ads closed in AdSettings for the rest of the process
                    // before moving on.
                    AdSettings.adClosed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }
            });
        } else {
            goToMain();
        }
    }

    /**
     * Sizes the splash request to the full screen. The express view size is given in dp and the
     * image size in pixels, both from AdSizeUtils. The last argument to loadSplashAd is 3500.
     */
    private void loadSplashAd() {
        int widthPixels=AdSizeUtils.getScreenWidth(this);
        int heightPixels=AdSizeUtils.getScreenHeight(this);
        float widthDp=AdSizeUtils.getScreenWidthDp(this);
        float heightDp=AdSizeUtils.getScreenHeightDp(this, heightPixels);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getSplashCodeId())
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setImageAcceptedSize(widthPixels, heightPixels).build();

        AdSdkManager.getInstance().createAdNative(this)
                .loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    // Nothing is shown on load. The ad is displayed only in onSplashRenderSuccess.
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError adError) {
                        goToMain();
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                        // A null ad returns here without navigating.
                        if (splashAd == null) {
                            return;
                        }
                        // The container is made visible before the ad view is attached to it. The
                        // close listener is set after showSplashView.
                        mSplashContainer.setVisibility(View.VISIBLE);
                        splashAd.showSplashView(mSplashContainer);
                        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ad) {
                                Log.d("广告TAG", "onAdShow");
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ad) {
                                Log.d("广告TAG", "onAdClicked");
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd ad, int type) {
                                // Every close type leads to MainActivity.
                                goToMain();
                            }
                        });
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError adError) {
                        goToMain();
                    }
                }, 3500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Follows the same flow as queryAdConfig, but with a fixed key. It also stores appName and the
     * per-store values "huawei", "vivo", "xiaomi", "oppo" and "three" in AdSettings. It has no
     * status/"1.1" channel check.
     */
    private void queryAdConfigWithKey() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", "com.ayeu.nluy.na");
        ((r) request).b(AdConfigModel.class).g(h_2.c(this)).a(
                new i.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void d(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // These values are stored before proceedToSplash reads
                                // getSplashCodeId.
                                AdSettings.setAppName(obj.get("appName"));
                                AdSettings.setHuawei(obj.get("huawei"));
                                AdSettings.setVivo(obj.get("vivo"));
                                AdSettings.setXiaomi(obj.get("xiaomi"));
                                AdSettings.setOppo(obj.get("oppo"));
                                AdSettings.setThree(obj.get("three"));
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdSettings.adClosed = true;
                                }
                                AdSettings.adMode = adConfigModel.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdSettings.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdSettings.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdSettings.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdSettings.adMode = 5;
                                } else if ("6".equals(adMode)) {
                                    AdSettings.adMode = 6;
                                } else if ("7".equals(adMode)) {
                                    AdSettings.adMode = 7;
                                } else if ("8".equals(adMode)) {
                                    AdSettings.adMode = 8;
                                }
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int delay = Integer.parseInt(adDelay);
                                        AdBaseActivity.adDelayMillis = delay * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (TextUtils.isEmpty(obj.get("zol")) && AdSettings.adMode != 3) {
                                    AdSettings.showSplash = true;
                                } else if (AdSettings.isChannelAllowed()) {
                                    AdSettings.showSplash = false;
                                } else {
                                    AdSettings.showSplash = true;
                                }
                            } else if (adConfigModel.getCloseAd() == 1) {
                                AdSettings.adClosed = true;
                            } else {
                                AdSettings.adClosed = false;
                            }
                        } else {
                            // With a non-200 code, adClosed follows closeAd alone: 1 means true,
                            // anything else false.
                            if (adConfigModel.getCloseAd() == 1) {
                                AdSettings.adClosed = true;
                            } else {
                                AdSettings.adClosed = false;
                            }

                        }
                        proceedToSplash();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shares attemptCount with queryAdConfig, so the same three-attempt limit
                        // applies.
                        if (attemptCount > 2) {
                            proceedToSplash();
                        } else {
                            attemptCount++;
                            queryAdConfigWithKey();
                        }
                    }
                }
        );
    }

    /**
     * An empty splash code id forces adClosed to true, even if the config left ads open. initAdSdk
     * is then posted with a 500 ms delay through a new Handler.
     */
    private void proceedToSplash() {
        if (TextUtils.isEmpty(AdSettings.getSplashCodeId())) {
            AdSettings.adClosed = true;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAdSdk();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls come before super.onCreate. requestWindowFeature must run before any content
        // view is set, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the launcher finishes at once.
        // This skips the config queries and the splash.
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static ad timestamps and sets splashAllowed before any config arrives, so
        // values left from earlier in the process do not carry over.
        AdBaseActivity.lastAdShowTime = 0;
        AdBaseActivity.lastAdCloseTime = 0;
        AdBaseActivity.splashAllowed = true;
        // Uses the app-key query only when the key is not "1" and a splash code id exists. Every
        // other case uses the fixed-key query.
        if(!"1".equals(AdSettings.getAppKey())&&!TextUtils.isEmpty(AdSettings.getSplashCodeId())) {
            queryAdConfig();
        }else{
            queryAdConfigWithKey();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so both goToMain and the early finish in initData leave with no
        // transition animation.
        overridePendingTransition(0, 0);
    }
}
