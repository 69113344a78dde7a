/*
 * Shows one DataModel passed in by start: its title in the top bar, its picture loaded from the
 * URI string, and its text below. The top bar's back control finishes the activity.
 */
package tai.mengzhu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.DataModel;

/** One guide: its title, picture and text. */
public class ArticleDetailActivity extends BaseActivity {
    /**
     * The model travels as the serializable "data" extra, which initView casts back, so the screen
     * expects to be opened through here.
     */
    public static void start(Context context, DataModel dataModel) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("data", dataModel));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        DataModel dataModel = (DataModel) getIntent().getSerializableExtra("data");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.v(dataModel.title);
        topBar.o().setOnClickListener(view -> finish());
        ((ImageView) findViewById(R.id.iv_img)).setImageURI(Uri.parse(dataModel.getImg()));
        ((TextView) findViewById(R.id.tv_content)).setText(dataModel.content);
    }
}
