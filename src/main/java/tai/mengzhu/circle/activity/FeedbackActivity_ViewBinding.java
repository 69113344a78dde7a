/*
 * Wires a FeedbackActivity to its views. The constructor looks up topbar and etContent by id and
 * assigns them to the activity's fields. It then routes clicks on the submit button through a
 * debouncing listener to onViewClick, which switches on the clicked view's id.
 */
package tai.mengzhu.circle.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(view, R.id.etContent, "field 'etContent'", EditText.class);
    // ButterKnife puts these description strings in the exception it throws when a required view
    // is absent.
    View btnSubmit = Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'");
    btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Nothing is released here, so the fields and the click listener stay attached.
   */
  @Override
  public void unbind() {
  }
}
