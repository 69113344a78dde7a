/*
 * Reads display size from the context's resources, either in pixels or divided by density for dp.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;

public class AdSizeUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Converts the given height, not the screen's: 1920 pixels at density 3.0 give 640 dp.
     */
    public static float getScreenHeightDp(Context context, int heightPixels) {
        return heightPixels / context.getResources().getDisplayMetrics().density;
    }
}
