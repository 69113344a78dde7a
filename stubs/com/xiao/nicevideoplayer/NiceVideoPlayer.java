package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for NiceVideoPlayer: plays a URI with Android's MediaPlayer on a surface in the view,
 * under its controller; full screen moves it over the whole window.
 */
public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private MediaPlayer mediaPlayer;
    private String url;
    private Map<String, String> headers;
    private ViewGroup smallParent;
    private ViewGroup.LayoutParams smallParams;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface);
    }

    /** Only Android's MediaPlayer is here, whatever the type. */
    public void setPlayerType(int type) {
    }

    /** Sets what to play. */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        addView(controller);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Prepares the media and plays it once ready; this becomes the current player. */
    public void start() {
        // Unlike NiceVideoPlayer, which starts only from its idle state and otherwise ignores the
        // call, this stub releases any current player, this one included, and prepares the media
        // afresh on every call.
        f_2.a().b();
        f_2.a().current = this;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.prepareAsync();
    }

    void release() {
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /** Whether it is full screen. */
    public boolean b() {
        return smallParent != null;
    }

    /**
     * The library also hides the action bar and turns the screen to landscape when entering full
     * screen; this stub only moves the view.
     */
    void enterFullScreen() {
        smallParent = (ViewGroup) getParent();
        smallParams = getLayoutParams();
        smallParent.removeView(this);
        ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).addView(this, new LayoutParams(-1, -1));
    }

    /** Leaves full screen. */
    public boolean c() {
        if (!b()) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        smallParent.addView(this, smallParams);
        smallParent = null;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
