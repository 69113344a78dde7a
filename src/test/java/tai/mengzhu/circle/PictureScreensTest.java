/*
 * Opens the picture, guide and video screens under Robolectric, checks what each shows for the
 * type it is given, and follows a tap to the screen or dialog it opens. The helpers build a
 * resumed activity from an intent and read rows back from the adapter of its rv1 list.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import h.b.a.c.a.a;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import tai.mengzhu.circle.activity.ArticleDetailActivity;
import tai.mengzhu.circle.activity.DrawActivity;
import tai.mengzhu.circle.activity.IconActivity;
import tai.mengzhu.circle.activity.ImageActivity;
import tai.mengzhu.circle.activity.IntroductionActivity;
import tai.mengzhu.circle.activity.SimplePlayer;
import tai.mengzhu.circle.data.DataRepository;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.ImageModel;

@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest {
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView grid(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Casts the rv1 adapter to a, so any other adapter throws ClassCastException; B returns
     * data.get(position), and an out-of-range position throws IndexOutOfBoundsException.
     */
    private static Object item(Activity screen, int position) {
        return ((a<?, ?>) grid(screen, R.id.rv1).getAdapter()).B(position);
    }

    @Test
    public void doodleTypeShowsItsTitleAndPicturesAndATapOpensDrawing() {
        IconActivity icon = open(IconActivity.class, new Intent().putExtra("type", 1));
        assertEquals("水墨画涂鸦", GameScreensTest.text(icon, R.id.topBar));
        // Lists are equal only at equal sizes, so this also requires getDataShuiMo to hold exactly
        // three pictures, matched by the grid's first three rows.
        assertEquals(ImageModel.getDataShuiMo(), Arrays.asList(item(icon, 0), item(icon, 1), item(icon, 2)));
        assertEquals(View.GONE, icon.findViewById(R.id.bannerView2).getVisibility());
        // Child 1 is the second attached row, which is adapter position 1 only while the grid is
        // unscrolled; the tap goes to that row's iv_swipter view, not to the row itself.
        grid(icon, R.id.rv1).getChildAt(1).findViewById(R.id.iv_swipter).performClick();
        Intent draw = shadowOf(icon).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(ImageModel.getDataShuiMo().get(1), draw.getStringExtra("picture"));
        IconActivity unknown = open(IconActivity.class, new Intent().putExtra("type", 7));
        assertEquals("", GameScreensTest.text(unknown, R.id.topBar));
        assertEquals(0, grid(unknown, R.id.rv1).getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strokeChangesThePicture() {
        DrawActivity draw = open(DrawActivity.class, new Intent().putExtra("picture", ImageModel.getDataShuiCai().get(0)));
        ImageView picture = draw.findViewById(R.id.iv_picture);
        // The bitmap is taken before the stroke, so the check passes only if the stroke draws into
        // this same bitmap rather than swapping the drawable.
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int before = bitmap.getPixel(48, 48);
        float y = picture.getHeight() / 2f;
        // obtain takes down time, event time, action, x, y and meta state, so the stroke runs from
        // the left edge to the right edge along the view's middle, 9 ms apart.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, picture.getWidth(), y, 0));
        // Under NATIVE graphics getPixel reads real pixels, so any colour change at bitmap pixel
        // (48, 48) passes.
        assertNotEquals(before, bitmap.getPixel(48, 48));
    }

    @Test
    public void wallpaperTypeShowsItsSliceAndATapShowsThePreview() {
        ImageActivity image = open(ImageActivity.class, new Intent().putExtra("type", 3));
        assertEquals("热门壁纸", GameScreensTest.text(image, R.id.topBar));
        // The titles are numbered 321 to 410, and 410 - 321 + 1 = 90, so the slice of titles is
        // consecutive.
        assertEquals(90, grid(image, R.id.rv1).getAdapter().getItemCount());
        assertEquals("动漫321", ((DataModel) item(image, 0)).title);
        assertEquals("动漫410", ((DataModel) item(image, 89)).title);
        grid(image, R.id.rv1).getChildAt(1).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // setContentView puts the preview's view inside android.R.id.content, so child 0 is the
        // ImageView the dialog shows.
        ImageView shown = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from; row 1
        // must show wp2.
        assertEquals(R.mipmap.wp2, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void guideTapOpensItsArticle() {
        IntroductionActivity guides = open(IntroductionActivity.class, new Intent());
        assertEquals(3, grid(guides, R.id.rv).getAdapter().getItemCount());
        grid(guides, R.id.rv).getChildAt(1).performClick();
        // The tap's intent is passed straight to ArticleDetailActivity, so its extras alone decide
        // the article, and row 1 must give guide 1.
        Activity article = open(ArticleDetailActivity.class, shadowOf(guides).getNextStartedActivity());
        assertEquals("进阶技巧", GameScreensTest.text(article, R.id.topbar));
        assertEquals(DataRepository.getGuideList().get(1).content, GameScreensTest.text(article, R.id.tv_content));
    }

    @Test
    public void videoPlaysItsUriWithTheTitleAndBackReleasesIt() {
        String video = "android.resource://com.ayeu.nluy.na/" + R.raw.video;
        // Robolectric's MediaPlayer accepts only data sources registered beforehand; this one
        // lasts 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent().putExtra("title", "游戏视频").putExtra("rawId", video)).setup();
        // Runs the posted prepare callback, which starts playback, before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        NiceVideoPlayer player = controller.get().findViewById(R.id.video_player);
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(video), shadowOf(mediaPlayer).getDataSource());
        assertEquals("游戏视频", GameScreensTest.text(controller.get(), R.id.topbar));
        // onBackPressed only marks the activity as finishing; Robolectric does not advance the
        // lifecycle by itself, so the controller does it.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // END is the state a MediaPlayer enters after release(), so destroying the screen must
        // have released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }
}
