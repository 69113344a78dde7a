package h.e.a.p;

import android.content.Context;

/** Stand-in for the shrunk size helper: dp to pixels. */
public final class e_2 {
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
