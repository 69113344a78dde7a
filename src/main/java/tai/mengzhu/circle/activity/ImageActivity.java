package tai.mengzhu.circle.activity;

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
import tai.mengzhu.circle.adapter.ImageChildAdapter;
import tai.mengzhu.circle.decoration.GridSpacingItemDecoration;
import tai.mengzhu.circle.data.DataRepository;
import tai.mengzhu.circle.entity.DataModel;

public class ImageActivity extends AdBaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private List<DataModel> dataList = new ArrayList<>();
    private ImageChildAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.o().setOnClickListener(this::onBackClick);

        rv1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, e_2.a(mActivity, 16), e_2.a(mActivity, 16)));
        // Defaults to 0 when no extra is given, so a plain launch shows the first window.
        int type = getIntent().getIntExtra("type", 0);
        List<DataModel> list = DataRepository.getDataByCategory("动漫");

        adapter = new ImageChildAdapter(null);
        rv1.setAdapter(adapter);
        // A type outside 0 to 3 skips both Q and v, so the grid stays empty.
        switch (type) {
            case 0:
                topBar.v("经典壁纸");
                // Each window holds 90 entries: type 0 covers indices 50 to 139 and type 3 covers
                // 320 to 409. The list therefore needs at least 410 entries, or subList throws
                // IndexOutOfBoundsException. The windows are subList views backed by the list.
                adapter.Q(list.subList(50, 140));
                break;
            case 1:
                topBar.v("个性壁纸");
                adapter.Q(list.subList(140, 230));
                break;
            case 2:
                topBar.v("精选壁纸");
                adapter.Q(list.subList(230, 320));
                break;
            case 3:
                topBar.v("热门壁纸");
                adapter.Q(list.subList(320, 410));
                break;

        }

        adapter.V(this::onItemClick);
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    private void onItemClick(h.b.a.c.a.a adapter, View view, int position) {
        f.a.a.a builder = f.a.a.a.l();
        builder.F(mActivity);
        // this.adapter is needed because the parameter named adapter shadows the field.
        DataModel dataModel= this.adapter.B(position);
        builder.G(dataModel.getImg());
        builder.H(true);
        builder.I(true);
        builder.J();
    }


    private void onBackClick(View view) {
        finish();
    }

}
