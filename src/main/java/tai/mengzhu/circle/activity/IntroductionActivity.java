/*
 * Lists guide entries from DataRepository.getGuideList in a two-column grid and opens
 * ArticleDetailActivity for the tapped entry. initView loads dataList first, and initAdapter then
 * copies it, configures the grid and sets the back and item click handlers. dataList must
 * therefore be loaded before initAdapter runs.
 */
package tai.mengzhu.circle.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import h.e.a.p.e_2;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdBaseActivity;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.decoration.GridSpacingItemDecoration;
import tai.mengzhu.circle.data.DataRepository;
import tai.mengzhu.circle.entity.DataModel;

public class IntroductionActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<DataModel> dataList;
    private ImageAdapter adapter;
    private DataModel selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    protected void initView() {
        topbar.v("攻略大全");
        dataList = DataRepository.getGuideList();

        initAdapter();

    }

    private void initAdapter() {
        topbar.o().setOnClickListener(this::onBackClick);
        // Each entry is copied into a new DataModel with the fourth argument fixed at 1. Only
        // these copies reach the adapter, and the repository's objects stay untouched.
        List<DataModel> list=new ArrayList<>();
        for (DataModel model : dataList) {
            list.add(new DataModel(model.title, model.img, model.content, 1));
        }
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing for two columns, with sizes computed by e_2.a from 24 and 6.
        rv.addItemDecoration(new GridSpacingItemDecoration(2, e_2.a(mContext, 24), e_2.a(mContext, 6)));
        adapter = new ImageAdapter(R.layout.item_tab2_2);
        rv.setAdapter(adapter);
        adapter.Q(list);
        adapter.V(new h.b.a.c.a.d.d_2() {
            @Override
            public void c(h.b.a.c.a.a<?, ?> adapter, View view, int position) {
                // The tapped copy is kept in selectedItem before being passed on, and no other
                // code in this class reads that field.
                selectedItem = IntroductionActivity.this.adapter.B(position);

                ArticleDetailActivity.start(mContext, selectedItem);
            }
        });
    }


    private void onBackClick(View view) {
        finish();
    }

}
