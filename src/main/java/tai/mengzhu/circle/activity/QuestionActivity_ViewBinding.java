/*
 * Looks up list1 and topBar in the inflated layout and stores them in QuestionActivity's fields.
 * Each lookup throws if its view is missing or is not a RecyclerView or QMUITopBarLayout
 * respectively. unbind does nothing.
 */
package tai.mengzhu.circle.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QuestionActivity_ViewBinding implements Unbinder {
    public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
