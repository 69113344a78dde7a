package h.b.a.c.a.d;

import android.view.View;

/** Stand-in for the quick adapter's click listener. */
public interface d_2 {
    void c(h.b.a.c.a.a<?, ?> adapter, View view, int position);
}
