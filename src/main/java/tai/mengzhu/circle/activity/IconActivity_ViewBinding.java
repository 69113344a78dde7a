/*
 * Assigns an IconActivity's RecyclerView, top bar and banner FrameLayout from the given view by
 * id. ButterKnife throws if any of them is missing or has another type.
 */
package tai.mengzhu.circle.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class IconActivity_ViewBinding implements Unbinder {
  public IconActivity_ViewBinding(IconActivity target, View view) {
    target.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Empty, so the activity's fields keep their view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
