/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a container stacking its content
   vertically. No pull gesture: autoRefresh() is the pull-down and autoLoadMore() the pull-up; load-more also
   fires by itself when the content, if it is a RecyclerView, is at its end (like the library's auto load-more). */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private RecyclerView content;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int used = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = heightMode == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, height - used);
            int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(left, heightMode), 0,
                    child.getLayoutParams().height);
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, childHeightSpec);
            used += child.getMeasuredHeight();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
        }
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(used, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only a RecyclerView that is the first child is watched for auto load-more, and it is
        // picked only once; the library finds its content view among the children and also handles
        // other scrolling views.
        if (content == null && getChildCount() > 0 && getChildAt(0) instanceof RecyclerView) {
            content = (RecyclerView) getChildAt(0);
            content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (enableAutoLoadMore && adapter != null && adapter.getItemCount() > 0
                            && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    /** The pull-down: calls the OnRefreshListener on the main thread (so it works before layout). */
    public boolean autoRefresh() {
        if (!enableRefresh) {
            return false;
        }
        // The library ignores autoRefresh and returns false while a refresh or load-more is
        // running; this stub starts again and calls the listener each time.
        refreshing = true;
        handler.post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    /** The pull-up: calls the OnLoadMoreListener once, until finishLoadMore(), if load-more is enabled. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loadMoreListener == null || loading || refreshing) {
            return false;
        }
        loading = true;
        handler.post(() -> loadMoreListener.onLoadMore(this));
        return true;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    /** Whether the pull-down is still showing, until finishRefresh(). */
    public boolean isRefreshing() {
        return refreshing;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Whether reaching the end of the content loads the next page by itself (default true). */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener enables load-more, unless setEnableLoadMore was called. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
