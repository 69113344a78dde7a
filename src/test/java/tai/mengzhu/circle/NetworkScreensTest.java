package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import appserver.AppServer;

import com.ayeu.nluy.na.R;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import tai.mengzhu.circle.activity.LauncherActivity;
import tai.mengzhu.circle.activity.PrivacyActivity;
import tai.mengzhu.circle.ad.AdBaseActivity;
import tai.mengzhu.circle.ad.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {
    /**
     * Waits for the intent LauncherActivity starts next. A one-slot array carries each poll's
     * result out of the lambda, because a lambda may only capture effectively final locals; the
     * condition stays false while getNextStartedActivity gives null.
     */
    private static Intent launch() throws InterruptedException {
        System.out.println("screen: LauncherActivity");
        ShadowActivity launcher = shadowOf(Robolectric.setupActivity(LauncherActivity.class));
        Intent[] next = new Intent[1];
        GameScreensTest.until(() -> (next[0] = launcher.getNextStartedActivity()) != null);
        System.out.println("screen: " + next[0].getComponent().getShortClassName());
        return next[0];
    }

    /** Also the README's start: it leaves a picture of the screen it ends on in target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launchAppliesTheServersConfigThenOpensMain() throws Exception {
        HttpServer server = AppServer.start(8765);
        try {
            Intent main = launch();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            View screen = Robolectric.buildActivity(MainActivity.class, main).setup().get().getWindow().getDecorView();
            // NATIVE graphics mode is what lets draw() put real pixels into this bitmap, which is
            // sized to the decor view as setup laid it out.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Both statics are read only after the launch has run; 2 * 60 * 1000 is 120000 ms, two
            // minutes.
            assertEquals(2 * 60 * 1000, AdBaseActivity.adDelayMillis);
            assertEquals(2, AdSettings.adMode);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void launchTriesThreeTimesThenOpensMainWhenTheServerFails() throws Exception {
        // The handler runs on the server's own thread, hence an AtomicInteger for the count.
        AtomicInteger tries = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            tries.incrementAndGet();
            // A length of -1 sends the 503 with no body, and it does so for every path under the
            // root context.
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
    public void policyTheServerHoldsLoadsItsUrlAndOneItDoesNotOrAFailedRequestLoadsTheAssetPage() throws Exception {
        HttpServer server = AppServer.start(8765);
        try {
            String[] pages = {"http://203.0.113.10/m/privacy/ayeu.html", "file:///android_asset/user_agreement.html",
                    "file:///android_asset/privacy_policy.html", "file:///android_asset/user_agreement.html"};
            // Passes 0 and 1 run with the server up. Stopping it before pass 2 repeats extras 0
            // and 1 against a failed request: for example, pass 2 sends 2 % 2 = 0 and expects
            // privacy_policy.html from the assets.
            for (int type = 0; type < 4; type++) {
                if (type == 2) {
                    server.stop(0);
                }
                PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type % 2)).setup().get();
                ShadowWebView web = shadowOf((WebView) privacy.findViewById(R.id.webView));
                GameScreensTest.until(() -> web.getLastLoadedUrl() != null);
                assertEquals(pages[type], web.getLastLoadedUrl());
                // getLatestDialog gives null if the screen never made a dialog, so this line needs
                // one to exist, closed by the time the URL is loaded.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                // Robolectric's WebView loads nothing and never calls its client, so
                // onPageFinished is called by hand to reach the script.
                web.getWebViewClient().onPageFinished(privacy.findViewById(R.id.webView), pages[type]);
                assertEquals("textModify('涂鸦壁纸')", web.getLastEvaluatedJavascript());
            }
        } finally {
            server.stop(0);
        }
    }
}
