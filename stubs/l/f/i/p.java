package l.f.i;

import android.net.Uri;

/** Stand-in for RxHttp's form request: fields posted as a form to the app's base URL and a path. */
public class p {
    /** Set by the app from its settings. */
    public static String baseUrl;
    final String url;
    final StringBuilder form = new StringBuilder();

    p(String path) {
        url = baseUrl + path;
    }

    /** A POST form request to this path. */
    public static p n(String path) {
        return new r(path);
    }

    /** Adds a form field. */
    public p d(String key, Object value) {
        form.append(form.length() > 0 ? "&" : "").append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(value)));
        return this;
    }
}
