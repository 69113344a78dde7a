/*
 * Shows a two-column grid of image strings chosen by the int extra type, which start puts into the
 * launching Intent. Types 0, 1 and 2 each pick a list from ImageModel and a string for v. Any
 * other value, including the default -1, keeps the initial empty list and skips v. Tapping an item
 * passes the value of B at that position to DrawActivity.
 */
package tai.mengzhu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import h.e.a.p.e_2;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdBaseActivity;
import tai.mengzhu.circle.adapter.StringImageAdapter;
import tai.mengzhu.circle.decoration.GridSpacingItemDecoration;
import tai.mengzhu.circle.entity.ImageModel;

public class IconActivity extends AdBaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private List<String> dataList = new ArrayList<>();
    private StringImageAdapter adapter;

    /**
     * Callers must pass 0, 1 or 2 to get a populated grid.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, IconActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icon;
    }

    @Override
    protected void initView() {
        topBar.o().setOnClickListener(this::onBackClick);

        rv1.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Spacing for two columns, with sizes computed by e_2.a from 15 and 5.
        rv1.addItemDecoration(new GridSpacingItemDecoration(2, e_2.a(mActivity, 15), e_2.a(mActivity, 5)));
        // Yields -1 when the extra is absent, and no case handles that value.
        int type = getIntent().getIntExtra("type", -1);
        adapter = new StringImageAdapter();
        rv1.setAdapter(adapter);
        switch (type) {
            case 0:
                topBar.v("水彩画涂鸦");
                dataList = ImageModel.getDataShuiCai();

                break;
            case 1:
                topBar.v("水墨画涂鸦");
                dataList = ImageModel.getDataShuiMo();

                break;
            case 2:
                topBar.v("素描画涂鸦");
                dataList = ImageModel.getDataDong();
                break;

        }
        // Receives the empty default list when type matched no case.
        adapter.Q(dataList);
        adapter.f(R.id.iv_swipter);
        adapter.S(this::onItemClick);

        // The second banner container is found directly by id rather than through a bound field.
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * The parameter shadows the field, so this.adapter is used to read the clicked entry.
     */
    private void onItemClick(h.b.a.c.a.a adapter, View view, int position) {
        DrawActivity.Companion.start(mContext, this.adapter.B(position));
    }


    private void onBackClick(View view) {
        finish();
    }

}
