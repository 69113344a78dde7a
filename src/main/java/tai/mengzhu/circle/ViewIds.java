/*
 * Gives the party-game layout's view ids named constants, so code such as the tests can look those
 * views up.
 */
package tai.mengzhu.circle;

import com.ayeu.nluy.na.R;

/** The ids of activity_dsybs' views. */
public final class ViewIds {
    public static final int TOP_BAR = R.id.topbar;
    public static final int BACK_BUTTON = R.id.iv_back;
    public static final int SETTINGS_BUTTON = R.id.iv_setting;
    public static final int RECYCLER_VIEW = R.id.rv;
}
