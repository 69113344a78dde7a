/*
 * Lets a finger draw on a picture given by URI. initView loads the picture into the view, swaps in
 * an editable copy of its bitmap with a Canvas over it, and sets the stroke from the picture's
 * width. draw turns each move of the finger into a line segment from the previous touch point.
 * lastX and lastY carry that point between touch events.
 */
package tai.mengzhu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;

/** Draws the strokes of a finger over a picture. */
public class DrawActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Canvas canvas;
    private float lastX;
    private float lastY;

    public static final class Companion {
        public void start(Context context, String picture) {
            context.startActivity(new Intent(context, DrawActivity.class).putExtra("picture", picture));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.v("涂鸦");
        topBar.o().setOnClickListener(view -> finish());
        ImageView picture = findViewById(R.id.iv_picture);
        picture.setImageURI(Uri.parse(getIntent().getStringExtra("picture")));
        // Canvas needs a mutable bitmap, so the decoded one is copied as mutable ARGB_8888, and
        // that copy is what the view then shows.
        bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(bitmap);
        picture.setImageBitmap(bitmap);
        // The picture's width scales the stroke: an 800-pixel-wide picture gets 20-pixel lines.
        paint.setStrokeWidth(bitmap.getWidth() / 40f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        picture.setOnTouchListener(this::draw);
    }

    /** The picture fills the view, so a touch maps to the bitmap by the two sizes. */
    private boolean draw(View view, MotionEvent event) {
        // Example: a 400-pixel-wide view over an 800-pixel bitmap maps a touch at x 100 to 200.
        float x = event.getX() * bitmap.getWidth() / view.getWidth();
        float y = event.getY() * bitmap.getHeight() / view.getHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            canvas.drawLine(lastX, lastY, x, y, paint);
            view.invalidate();
        }
        // A down event only records its point, so the first move draws from where the finger
        // landed.
        lastX = x;
        lastY = y;
        // Returning true consumes the down event, which keeps the move events of the same gesture
        // coming to this listener.
        return true;
    }
}
