// Stand-in for the paged-grid RecyclerView.LayoutManager (library not served): lays items out in pages of rows x columns, scrolls page by page and reports the page count and the selected page.
package cn.pedant.gift;

import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageCountChanged(int pageSize);

        void onPageSelected(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOnePageSize;
    private final int mOrientation;
    private int mOffset;
    private int mPageCount = -1;
    private int mCurrentPage = -1;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOnePageSize = rows * columns;
        mOrientation = orientation;
    }

    public void setScrollMode(int scrollMode) {
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        if (pageListener != null && mPageCount >= 0) {
            pageListener.onPageCountChanged(mPageCount);
            if (mCurrentPage >= 0) {
                pageListener.onPageSelected(mCurrentPage);
            }
        }
    }

    public int getPageCount() {
        return Math.max(mPageCount, 0);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Length of one page along the scroll direction. */
    int pageLength() {
        return mOrientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    int getOffset() {
        return mOffset;
    }

    private int maxOffset() {
        return Math.max(0, (getPageCount() - 1) * pageLength());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int pages = itemCount == 0 ? 0 : (itemCount + mOnePageSize - 1) / mOnePageSize;
        setPageCount(pages);
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        mOffset = Math.min(Math.max(mOffset, 0), maxOffset());
        fill(recycler, state);
        setCurrentPage(pageOfOffset());
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int pageW = pageWidth();
        int pageH = pageHeight();
        int itemW = pageW > 0 ? pageW / mColumns : 0;
        int itemH = pageH > 0 ? pageH / mRows : 0;
        int length = pageLength();
        int shownPage = pageOfOffset();
        for (int i = 0; i < state.getItemCount(); i++) {
            int page = i / mOnePageSize;
            int index = i % mOnePageSize;
            int row = index / mColumns;
            int col = index % mColumns;
            int pageStart = page * length - mOffset;
            boolean visible = length <= 0 ? page == shownPage
                    : pageStart < length && pageStart + length > 0;
            if (!visible) {
                continue;
            }
            int left = getPaddingLeft() + col * itemW;
            int top = getPaddingTop() + row * itemH;
            if (mOrientation == HORIZONTAL) {
                left += pageStart;
            } else {
                top += pageStart;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemH, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top, left + itemW, top + itemH);
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.min(Math.max(mOffset + delta, 0), maxOffset());
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setCurrentPage(pageOfOffset());
        }
    }

    private int pageOfOffset() {
        int length = pageLength();
        if (length <= 0) {
            return Math.max(mCurrentPage, 0);
        }
        return (mOffset + length / 2) / length;
    }

    private void setPageCount(int pages) {
        if (pages != mPageCount) {
            mPageCount = pages;
            PagerConfig.log("page count = " + pages);
            if (mPageListener != null) {
                mPageListener.onPageCountChanged(pages);
            }
            if (mCurrentPage >= pages) {
                mCurrentPage = -1;
            }
        }
    }

    private void setCurrentPage(int page) {
        if (page != mCurrentPage && page < Math.max(mPageCount, 1)) {
            mCurrentPage = page;
            PagerConfig.log("selected page = " + page);
            if (mPageListener != null) {
                mPageListener.onPageSelected(page);
            }
        }
    }

    /** The first adapter position of the page holding the given position. */
    int firstPositionOfPage(int page) {
        return page * mOnePageSize;
    }

    int pageOfPosition(int position) {
        return position / mOnePageSize;
    }

    int pageOffset(int page) {
        return page * pageLength();
    }

    @Override
    public void scrollToPosition(int position) {
        int page = Math.min(Math.max(pageOfPosition(position), 0), Math.max(getPageCount() - 1, 0));
        mOffset = pageOffset(page);
        setCurrentPage(page);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(firstPositionOfPage(pageOfPosition(position)));
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int direction = pageOffset(pageOfPosition(targetPosition)) < mOffset ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? mOffset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? getPageCount() * pageLength() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? pageLength() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mOrientation == VERTICAL ? mOffset : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mOrientation == VERTICAL ? getPageCount() * pageLength() : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return mOrientation == VERTICAL ? pageLength() : 0;
    }
}
