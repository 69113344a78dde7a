/*
 * Shared, stateless c.b listener whose callback dismisses the dialog it receives and ignores the
 * int argument.
 */
package tai.mengzhu.circle.activity;

import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c;

final class CancelDialogListener implements c.b {
    public static final CancelDialogListener DISMISS_LISTENER = new CancelDialogListener();

    @Override
    public final void a(b dialog, int i) {
        dialog.dismiss();
    }
}
