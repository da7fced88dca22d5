/*
 * Shows a searchable, paged English dictionary list with pull-to-refresh and pronunciation
 * playback. The search view updates keyword, onRefresh resets pageIndex to 0, and LoadData
 * requests that page; its callback replaces the rows on refresh or appends them on load-more.
 * Pronunciation taps go through a worker thread and the Handler to mediaPlay, which shares one
 * MediaPlayer that is paused in onPause and released in onDestroy. initView must run before any
 * refresh or load-more because it creates the adapter.
 */
package com.talvebex.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Beans.EnglishDictionaryBean;
import com.DraraLix.EnglishDictionaryRequest;
import com.baidu.mobstat.StatService;
import com.base.BaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.activity.EnglishDictionaryDetailsActivity;
import com.talvebex.adapter.EnglishDictionaryAdapter;
import com.fenretia.smartprint.R;
import com.view.MySearchView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class EnglishDictionaryFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mySearchView)
    MySearchView mySearchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.linear_text)
    LinearLayout linearText;
    /**
     * Current search text, set from the arguments, the search box and each text edit, and read by
     * every LoadData call.
     */
    private String keyword = "";
    /**
     * Zero-based page for LoadData: onRefresh sets it to 0 and each load-more adds 1, e.g. 0, 1, 2
     * after two scroll-ends.
     */
    private int pageIndex = 0;
    private EnglishDictionaryAdapter adapter;
    private View notDataView;
    private MediaPlayer mediaPlayer;
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so
     * mediaPlay runs there and not on the worker thread started by initMediaPlayer.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //消息码为1时，播放消息中的音频地址
            if (msg.what == 1) {
                String obj = (String) msg.obj;
                mediaPlay(obj);
            }
        }
    };

    /**
     * The keyword travels in the arguments Bundle, and initView reads it back; an empty or null
     * keyword leaves the search box untouched.
     */
    public static EnglishDictionaryFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        EnglishDictionaryFragment fragment = new EnglishDictionaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_english_dictionary, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Order matters: initView creates the adapter that onRefresh's callback and onLoadMore
        // use, and onRefresh marks the layout as refreshing so the first result replaces the list.
        super.onLazyInitView(savedInstanceState);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        hideSoftInput();
        initView();
        viewListener();
        onRefresh();
        onLoadMore();
    }

    private void onLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advancing before the request makes LoadData fetch the next page with the current
                // keyword.
                pageIndex++;
                LoadData();
            }
        }, recyclerView);
    }

    private void initView() {
        keyword = getArguments().getString("keyword");
        if (!StringUtils.isEmpty(keyword)) {
            mySearchView.setEdt(keyword);
        }
        refresh.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EnglishDictionaryAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EnglishDictionaryBean.DataBean bean = (EnglishDictionaryBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), EnglishDictionaryDetailsActivity.class);
                // When the bean has no id, the whole bean is passed as an extra as well; keyId is
                // put in both cases, even when empty.
                if (StringUtils.isEmpty(bean.getId())) {
                    intent.putExtra("dataBean", bean);
                }
                intent.putExtra("keyId", bean.getId());
                ActivityUtils.startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EnglishDictionaryBean.DataBean bean = (EnglishDictionaryBean.DataBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.imgPronounceEngland:
                        initMediaPlayer(bean.getPronounce_England());
                        break;
                    case R.id.imgPronounceUSA:
                        initMediaPlayer(bean.getPronounce_USA());
                        break;
                }
            }
        });
        // The RecyclerView's parent is used only for layout parameters and the view is not
        // attached; it serves as the adapter's empty view, and tapping it reloads from page 0.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    /**
     * 获取数据
     */
    private void LoadData() {
        // linear_text is shown only while no keyword is set, and this check also runs on every
        // load-more.
        if (StringUtils.isEmpty(keyword)){
            linearText.setVisibility(View.VISIBLE);
        }else {
            linearText.setVisibility(View.GONE);
        }

        EnglishDictionaryRequest.httpRequest(keyword, pageIndex, new EnglishDictionaryRequest.CallBackListener() {
            @Override
            public void onSuccess(final EnglishDictionaryBean bean) {
                // The refresh spinner tells a first-page result from a load-more result: a refresh
                // replaces the rows, and any other result appends the page.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.addData(bean.getData());
                }

                // Fewer than 10 rows marks the last page: 7 rows ends load-more and hides its
                // footer, while exactly 10 allows another request.
                if (bean.getData().size() < 10) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.setEnableLoadMore(true);

                // The whole list is checked after adding, so the empty view appears only when no
                // rows are shown at all.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(notDataView);
                }

            }

            @Override
            public void onError() {

                // A fragment that is no longer attached has no activity, so the error is dropped
                // instead of touching views.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //请求失败时，在主线程停止刷新，清空数据并显示空视图
                        refresh.setRefreshing(false);//把刷新动画停止
                        adapter.setNewData(null);
                        adapter.setEmptyView(notDataView);
                        ToastUtils.showShort("未搜索到内容。");
                    }
                });
            }
        });

    }

    private void viewListener() {
        mySearchView.setSearchListener(new MySearchView.searchListener() {
            @Override
            public void onSearch(String str) {
                // A search reloads from page 0 and then reports the keyword in a StatService
                // event.
                keyword = str;
                onRefresh();
                Map<String, String> map = new HashMap<>();
                map.put("搜索内容", keyword);
                StatService.onEvent(getActivity(), "xwch12", "英汉词典-英语-搜索内容", 1, map);
            }

            @Override
            public void onTextChange(String str) {
                // Other edits only change keyword, which the next refresh or load-more uses;
                // clearing the text reloads the list at once.
                keyword = str;
                if (StringUtils.isEmpty(keyword)){
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 and setting refreshing before LoadData is what makes onSuccess replace
        // the rows rather than append them.
        pageIndex = 0;
        refresh.setRefreshing(true);
        LoadData();
    }


    private void initMediaPlayer(String mp3Url) {
        // The player is created once and reused for every later clip, and the URL is then posted
        // to the Handler as message 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();

                    mediaPlayer.reset();// 重置音频，让播放器处于空闲状态
                }

                Message message = new Message();
                message.obj = mp3Url;
                message.what = 1;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * The player and its source are kept, so audio stops while the fragment is out of the
     * foreground.
     */
    private void mediaPause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    private void mediaPlay(String path) {
        // Nothing plays until initMediaPlayer has created the player.
        if (mediaPlayer != null) {
            try {
                // Resetting puts the player in the idle state that setDataSource requires, even
                // after an earlier clip. The source is prepared off the main thread and then started.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void mediaStop() {
        if (mediaPlayer != null) {
            // release frees the player's resources, and the released instance cannot play again.
            mediaPlayer.stop();
            mediaPlayer.release();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mediaPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaStop();
    }
}
