/*
 * Runs the shared setup of each screen in a fixed order: content view from getLayoutId, view
 * binding, then initView and initData, which subclasses override. It also offers a loading dialog,
 * a short toast and an overridable back action.
 */
package tai.mengzhu.circle.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BaseActivity extends Activity {
    protected Activity mActivity;
    protected Context mContext;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // The layout must be set before binding and initView, which look its views up.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void showLoading(String message) {
        loadingDialog = ProgressDialog.show(this, null, message);
    }

    protected void hideLoading() {
        // Does nothing if showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showSuccessTip(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Subclasses override doOnBackPressed, calling super to keep the default.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
