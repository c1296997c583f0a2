/*
 * Shows discover items in an XListView through a DiscoverAdapter. loadData first emits the
 * ApiCache read for a built URL and then the live getDiscover request, passes results to
 * ApiCache.write under the same URL, binds the chain to the view's lifetime, and maps each result
 * through DiscoverDataHandler into DiscoverResultSubscriber. Pull-to-refresh and load-more are
 * both turned off, and onRefresh and onLoadMore are empty.
 */
package com.eltevio.dgc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.cache.ApiCache;
import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.rx.ApiService;
import com.eltevio.api.SchedulerTransformers;
import com.eltevio.rx.lifecycle.FragmentEvent;
import com.eltevio.xiaonei.adapter.DiscoverAdapter;
import com.waychel.tools.widget.listview.XListView;

import ibuger.jiyishequ.R;

import rx.Observable;

/**
 * 帖子收藏
 */

public class PostsCollectionFragment extends BaseFragment implements XListView.XListViewListener {

    public static PostsCollectionFragment newInstance() {
        PostsCollectionFragment fragment = new PostsCollectionFragment();
        return fragment;
    }
    /**
     * These views and the adapter are assigned in initView and stay null until it runs.
     */
    TextView errorText;
    ImageView errorImage;
    XListView listView;
    DiscoverAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.posts_collection;
    }

    @Override
    public void initView(View view) {
        errorText = (TextView) view.findViewById(R.id.tv_error);
        errorImage = (ImageView) view.findViewById(R.id.iv_error);
        listView = (XListView) view.findViewById(R.id.posts_collection_lv);
        adapter = new DiscoverAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        // Tapping the error image is handled by ErrorImageClickListener, which is given this
        // fragment.
        errorImage.setOnClickListener(new ErrorImageClickListener(this));
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {

        // The URL is the discover address resource plus the AppConfig suffix, and the same string
        // is the key for both the cache read and the cache write.
        String url = getString(R.string.xn_discover_url) + AppConfig.getInstance().getUrlSuffix();
        // concat subscribes to the network request only after the cache read completes, so a
        // cached result is emitted before the fresh one. The DESTROY_VIEW binding ends the chain
        // when the fragment's view is destroyed.
        Observable.concat(ApiCache.read(true, url, DiscoverApi.class), ApiService.getInstance().getDiscover(getString(R.string.ibg_kind)))
                .compose(ApiCache.write(true, url)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(SchedulerTransformers.ioToMainDelayError())
                .map(new DiscoverDataHandler(this)).subscribe(new DiscoverResultSubscriber(this));
    }


    @Override
    public void onRefresh() {

    }


    @Override
    public void onLoadMore() {
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
