package tai.mengzhu.circle.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * initView dereferences these fields, so binding has to happen first.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View view) {
    target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(view, R.id.etContent, "field 'etContent'", EditText.class);
    // The clicked view is passed on, so the id switch in onViewClick matches btnSubmit.
    View view2 = c.b(view, R.id.btnSubmit, "method 'onViewClick'");
    view2.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
