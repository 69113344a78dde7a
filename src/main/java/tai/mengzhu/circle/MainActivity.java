/*
 * Builds the home screen as a column of buttons, one per ENTRIES title. A tapped button's position
 * decides which screen opens and with which extras. open relies on the order of ENTRIES, so adding
 * or moving a title means changing open's ranges too.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ayeu.nluy.na.R;

import tai.mengzhu.circle.activity.DsybsActivity;
import tai.mengzhu.circle.activity.FeedbackActivity;
import tai.mengzhu.circle.activity.IconActivity;
import tai.mengzhu.circle.activity.ImageActivity;
import tai.mengzhu.circle.activity.IntroductionActivity;
import tai.mengzhu.circle.activity.PrivacyActivity;
import tai.mengzhu.circle.activity.QuestionActivity;
import tai.mengzhu.circle.activity.SimplePlayer;
import tai.mengzhu.circle.base.BaseActivity;

/** One entry for each screen of the app. */
public class MainActivity extends BaseActivity {
    private static final String[] ENTRIES = {"打死也不说", "水彩画涂鸦", "水墨画涂鸦", "素描画涂鸦", "经典壁纸", "个性壁纸",
            "精选壁纸", "热门壁纸", "攻略大全", "游戏答题", "游戏视频", "建议反馈", "隐私政策", "用户协议"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        LinearLayout entries = findViewById(R.id.ll_entries);
        for (int i = 0; i < ENTRIES.length; i++) {
            // The click lambda needs an effectively final copy of the loop counter.
            final int index = i;
            Button button = new Button(this);
            button.setText(ENTRIES[i]);
            button.setOnClickListener(view -> open(index));
            entries.addView(button);
        }
    }

    /**
     * Positions map as follows: 0 is the party game; 1 to 3 go to IconActivity with 0 to 2; 4 to 7
     * go to the image screen with type 0 to 3; 8 is guides; 9 is the quiz; 10 is the video; 11 is
     * feedback; 12 and 13 go to the policy screen with 0 and 1. For example, position 6 sends type
     * 2.
     */
    private void open(int index) {
        if (index == 0) {
            startActivity(new Intent(this, DsybsActivity.class));
        } else if (index <= 3) {
            IconActivity.start(this, index - 1);
        } else if (index <= 7) {
            startActivity(new Intent(this, ImageActivity.class).putExtra("type", index - 4));
        } else if (index == 8) {
            startActivity(new Intent(this, IntroductionActivity.class));
        } else if (index == 9) {
            startActivity(new Intent(this, QuestionActivity.class));
        } else if (index == 10) {
            startActivity(new Intent(this, SimplePlayer.class).putExtra("title", ENTRIES[index])
                    .putExtra("rawId", "android.resource://" + getPackageName() + "/" + R.raw.video));
        } else if (index == 11) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else {
            PrivacyActivity.start(this, index - 12);
        }
    }
}
