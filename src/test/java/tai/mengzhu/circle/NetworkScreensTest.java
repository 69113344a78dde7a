package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import appserver.AppServer;

import com.ayeu.nluy.na.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import tai.mengzhu.circle.activity.LauncherActivity;
import tai.mengzhu.circle.activity.PrivacyActivity;
import tai.mengzhu.circle.ad.AdBaseActivity;
import tai.mengzhu.circle.ad.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {
    private static Intent launch() throws InterruptedException {
        ShadowActivity launcher = shadowOf(Robolectric.setupActivity(LauncherActivity.class));
        Intent[] next = new Intent[1];
        Idle.until(() -> (next[0] = launcher.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void launchAppliesTheServersConfigThenOpensMain() throws Exception {
        HttpServer server = AppServer.start(8765);
        try {
            assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
            assertEquals(2 * 60 * 1000, AdBaseActivity.adDelayMillis);
            assertEquals(2, AdSettings.adMode);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void launchTriesThreeTimesThenOpensMainWhenTheServerFails() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        try {
            assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
            assertEquals(3, tries.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void policyTheServerHoldsLoadsItsUrlAndOneItDoesNotLoadsTheAssetPage() throws Exception {
        HttpServer server = AppServer.start(8765);
        try {
            String[] pages = {"http://203.0.113.10/m/privacy/ayeu.html", "file:///android_asset/user_agreement.html"};
            for (int type = 0; type < 2; type++) {
                PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
                ShadowWebView web = shadowOf((WebView) privacy.findViewById(R.id.webView));
                Idle.until(() -> web.getLastLoadedUrl() != null);
                assertEquals(pages[type], web.getLastLoadedUrl());
                web.getWebViewClient().onPageFinished(privacy.findViewById(R.id.webView), pages[type]);
                assertEquals("textModify('涂鸦壁纸')", web.getLastEvaluatedJavascript());
            }
        } finally {
            server.stop(0);
        }
    }
}
