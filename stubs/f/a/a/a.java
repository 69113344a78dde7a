package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Stand-in for the image preview: shows one picture over the screen until it is closed. */
public class a {
    private Context context;
    private String image;
    private boolean fullScreen;
    private boolean closeOnTap;

    public static a l() {
        return new a();
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String image) {
        this.image = image;
        return this;
    }

    /** Whether it hides the status bar too. */
    public a H(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** Whether a tap closes it, beside Back. */
    public a I(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    /** Shows the preview. */
    public Dialog J() {
        Dialog dialog = new Dialog(context, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        ImageView view = new ImageView(context);
        view.setImageURI(Uri.parse(image));
        if (closeOnTap) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
