/*
 * Assigns an IntroductionActivity's top bar and RecyclerView from the given view by id.
 * ButterKnife throws if either is missing or has another type.
 */
package tai.mengzhu.circle.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class IntroductionActivity_ViewBinding implements Unbinder {
  public IntroductionActivity_ViewBinding(IntroductionActivity target, View view) {
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Empty, so both fields keep their view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
