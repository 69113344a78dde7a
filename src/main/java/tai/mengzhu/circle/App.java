/*
 * Sets up the process once at start: copies the base_url and channel strings from resources into
 * static fields, opens the LitePal database, and seeds the party game's row when none exists yet.
 */
package tai.mengzhu.circle;

import android.app.Application;

import com.ayeu.nluy.na.R;

import l.f.i.p;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdSettings;
import tai.mengzhu.circle.entity.GwEntity;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        p.baseUrl = getString(R.string.base_url);
        AdSettings.channel = getString(R.string.channel);
        // Must come before the query below, which reads through LitePal.
        LitePal.initialize(this);
        // The party game starts with six players until the player sets another count.
        if (LitePal.where("title = ?", "打死也不说").findFirst(GwEntity.class) == null) {
            GwEntity game = new GwEntity();
            game.setTitle("打死也不说");
            game.setNum(6);
            game.save();
        }
    }
}
