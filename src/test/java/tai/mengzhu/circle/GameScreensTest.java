/*
 * Robolectric tests that drive screens through taps and check what follows. They cover intents
 * started from the home screen, the party game's player count in the database and on screen, the
 * count dialog's checks, the feedback toast, and the quiz's scoring. Each test starts a new
 * application, so App seeds the count of 6 again.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import tai.mengzhu.circle.activity.AskActivity;
import tai.mengzhu.circle.activity.DsybsActivity;
import tai.mengzhu.circle.activity.FeedbackActivity;
import tai.mengzhu.circle.activity.QuestionActivity;
import tai.mengzhu.circle.entity.GwEntity;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    /**
     * Clicks the first view whose text contains this text, then idles the main looper so posted
     * work finishes before asserting.
     */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting the other threads work, until this holds or 5 s pass. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Sleeping lets other threads run in real time, while idleFor moves the looper clock 100
        // ms and runs whatever came due.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The text of this view, or of a top bar's title. */
    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // For a plain TextView the loop never runs; for a group it takes the first child that is a
        // TextView.
        for (int i = 0; !(view instanceof TextView); i++) {
            view = ((ViewGroup) activity.findViewById(id)).getChildAt(i);
        }
        return ((TextView) view).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mainOpensEveryScreenWithItsExtras() throws Exception {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup entries = main.findViewById(R.id.ll_entries);
        // This literal package matches what MainActivity builds from getPackageName only for this
        // app's package.
        String video = "android.resource://com.ayeu.nluy.na/" + R.raw.video;
        // Registers the raw video with the shadow player so the video screen finds media info for
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Launching each started intent checks that every screen can set up from exactly the
            // extras the home screen sends.
            Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            // Entry 2 goes through IconActivity.start, and this shows it passes index 1 as "type";
            // entry 7 is the last image type, 3.
            if (i == 2) {
                assertEquals(1, intent.getIntExtra("type", -1));
            } else if (i == 7) {
                assertEquals(3, intent.getIntExtra("type", -1));
            } else if (i == 10) {
                assertEquals(video, intent.getStringExtra("rawId"));
            }
        }
    }

    @Test
    public void partyGameCountComesFromTheDatabaseAndANewOneIsStored() {
        DsybsActivity game = Robolectric.setupActivity(DsybsActivity.class);
        RecyclerView cards = game.findViewById(ViewIds.RECYCLER_VIEW);
        // Six comes from the row App seeds.
        assertEquals(6, cards.getAdapter().getItemCount());
        int picked = 0;
        for (int i = 0; i < 6; i++) {
            cards.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Flipping every card must reveal exactly one "就是你", the card at selectedIndex.
            picked += ((TextView) cards.getChildAt(i)).getText().equals("就是你") ? 1 : 0;
        }
        assertEquals(1, picked);
        game.findViewById(ViewIds.SETTINGS_BUTTON).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("4");
        click(dialog.getWindow().getDecorView(), "确定");
        assertFalse(dialog.isShowing());
        // The new count is stored, applied to the cards shown, and read again by a fresh activity.
        assertEquals(4, LitePal.where("title = ?", "打死也不说").findFirst(GwEntity.class).getNum());
        assertEquals(4, cards.getAdapter().getItemCount());
        cards = Robolectric.setupActivity(DsybsActivity.class).findViewById(ViewIds.RECYCLER_VIEW);
        assertEquals(4, cards.getAdapter().getItemCount());
    }

    @Test
    public void partyGameKeepsTheDialogForAnEmptyZeroOrTooLargeCount() {
        DsybsActivity game = Robolectric.setupActivity(DsybsActivity.class);
        game.findViewById(ViewIds.SETTINGS_BUTTON).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The last value exceeds int range, so it must be rejected like the empty and zero counts.
        // Each one gets the same toast, and the dialog stays open.
        for (String count : new String[] {"", "0", "99999999999"}) {
            ((EditText) dialog.findViewById(android.R.id.edit)).setText(count);
            click(dialog.getWindow().getDecorView(), "确定");
            assertEquals("请填入游戏人数", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // Rejected counts leave the stored 6 untouched.
        assertEquals(6, LitePal.where("title = ?", "打死也不说").findFirst(GwEntity.class).getNum());
        click(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackShowsTheTipClearsAndCloses() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("很好玩");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The text helper reads the field back, which must now be empty.
        assertEquals("", text(feedback, R.id.etContent));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void quizPictureOpensItsQuestionSet() throws InterruptedException {
        QuestionActivity quiz = Robolectric.setupActivity(QuestionActivity.class);
        ((RecyclerView) quiz.findViewById(R.id.list1)).getChildAt(3).performClick();
        Intent[] next = new Intent[1];
        // The start may not follow the click at once, so until polls for it.
        until(() -> (next[0] = shadowOf(quiz).getNextStartedActivity()) != null);
        assertEquals(AskActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("set", -1));
    }

    @Test
    public void quizTellsRightFromWrongAndCountsThem() {
        AskActivity ask = Robolectric.buildActivity(AskActivity.class, new Intent().putExtra("set", 0)).setup().get();
        // Set 0's first question is 1+1, with right option 1, "2". The second is 1×2, with right
        // option 0, also "2", so tapping "3" is wrong and the score ends at 1 of 2.
        click(ask.findViewById(R.id.ll_options), "2");
        assertEquals("回答正确", text(ask, R.id.tv_result));
        click(ask.findViewById(R.id.ll_options), "3");
        assertEquals("回答错误，正确答案：2", text(ask, R.id.tv_result));
        assertEquals("答题结束，得分：1/2", text(ask, R.id.tv_question));
    }
}
