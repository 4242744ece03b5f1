// Stand-in for the TableView library's TableView: only the members this app uses, doing the real
// work (headers and cells from the adapter, sorting, tap and long-press dispatch).
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.ISortableModel;
import com.evrencoskun.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table from an AbstractTableAdapter: the corner view at the top left, the column headers along
 * the top, the row headers down the left and the cells beside them, one row of cells per row
 * header. The column headers scroll sideways with the cells, the row headers up and down with
 * them. Each column is as wide as its widest header or cell and each row as tall as its tallest
 * item, measured when the items are set. Rows sort by the content of a column's cells or of their
 * row headers; taps and long presses go to the ITableViewListener with the positions shown.
 * <p>
 * Children: a header row (corner, then a horizontal scroller holding the column header
 * RecyclerView) above a body row (row header RecyclerView, then a horizontal scroller holding the
 * cell RecyclerView, whose items are rows of cell views).
 */
public class TableView extends LinearLayout implements ITableView {
    private final LinearLayout mHeaderRow;
    private final FrameLayout mCornerContainer;
    private final RecyclerView mColumnHeaderRecyclerView;
    private final RecyclerView mRowHeaderRecyclerView;
    private final RecyclerView mCellRecyclerView;
    private AbstractTableAdapter<?, ?, ?> mAdapter;
    private ITableViewListener mListener;
    private int[] mColumnWidths = new int[0];
    private int[] mRowHeights = new int[0];
    /** For each row as shown, its position in the items as set (the UNSORTED order). */
    private int[] mRowOrigins = new int[0];
    private int mRowHeaderWidth;
    private int mColumnHeaderHeight;
    private int mSortedColumn = -1;
    private SortState mColumnSortState = SortState.UNSORTED;
    private SortState mRowHeaderSortState = SortState.UNSORTED;
    private boolean mScrollSyncing;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mHeaderRow = new LinearLayout(context);
        mCornerContainer = new FrameLayout(context);
        LinkedScrollView columnHeaderScroll = new LinkedScrollView(context);
        // The cells' scroller below shows the horizontal position.
        columnHeaderScroll.setHorizontalScrollBarEnabled(false);
        mColumnHeaderRecyclerView = newRecyclerView(context, RecyclerView.HORIZONTAL);
        columnHeaderScroll.addView(mColumnHeaderRecyclerView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mHeaderRow.addView(mCornerContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        mHeaderRow.addView(columnHeaderScroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(mHeaderRow, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        LinearLayout body = new LinearLayout(context);
        mRowHeaderRecyclerView = newRecyclerView(context, RecyclerView.VERTICAL);
        LinkedScrollView cellScroll = new LinkedScrollView(context);
        mCellRecyclerView = newRecyclerView(context, RecyclerView.VERTICAL);
        cellScroll.addView(mCellRecyclerView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        body.addView(mRowHeaderRecyclerView, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        body.addView(cellScroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        columnHeaderScroll.mPartner = cellScroll;
        cellScroll.mPartner = columnHeaderScroll;
        RecyclerView.OnScrollListener verticalSync = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    partnerOf(recyclerView).stopScroll();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mScrollSyncing || dy == 0) return;
                mScrollSyncing = true;
                partnerOf(recyclerView).scrollBy(0, dy);
                mScrollSyncing = false;
            }
        };
        mRowHeaderRecyclerView.addOnScrollListener(verticalSync);
        mCellRecyclerView.addOnScrollListener(verticalSync);
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        if (mAdapter != null) {
            mAdapter.setTableView(null);
        }
        mAdapter = adapter;
        adapter.setTableView(this);
        mCornerContainer.removeAllViews();
        View corner = adapter.onCreateCornerView();
        if (corner != null) {
            mCornerContainer.addView(corner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // New RecyclerView adapters, so no holder of the previous adapter is reused.
        mColumnHeaderRecyclerView.setAdapter(new ColumnHeaderAdapter());
        mRowHeaderRecyclerView.setAdapter(new RowHeaderAdapter());
        mCellRecyclerView.setAdapter(new CellRowAdapter());
        onItemsChanged();
    }

    public void setTableViewListener(ITableViewListener listener) {
        mListener = listener;
    }

    /** Columns here always fit their widest header or cell, whatever is set. */
    public void setHasFixedWidth(boolean hasFixedWidth) {
    }

    /** This table shows no selection colours, so there is nothing to ignore. */
    public void setIgnoreSelectionColors(boolean ignoreSelectionColor) {
    }

    public RecyclerView getRowHeaderRecyclerView() {
        return mRowHeaderRecyclerView;
    }

    /** The vertical list of rows; each item is a horizontal LinearLayout of the row's cell views. */
    public RecyclerView getCellRecyclerView() {
        return mCellRecyclerView;
    }

    @Override
    public void sortColumn(int column, SortState sortState) {
        sortRows(column, sortState);
        mSortedColumn = column;
        mColumnSortState = sortState;
        mRowHeaderSortState = SortState.UNSORTED;
        showSortStates();
    }

    @Override
    public void sortRowHeader(SortState sortState) {
        sortRows(-1, sortState);
        mSortedColumn = -1;
        mColumnSortState = SortState.UNSORTED;
        mRowHeaderSortState = sortState;
        showSortStates();
    }

    @Override
    public SortState getRowHeaderSortingStatus() {
        return mRowHeaderSortState;
    }

    /**
     * Called by the adapter when all its items were set: measures every header and cell for the
     * column widths and row heights, forgets any sorting and shows the new items.
     */
    public void onItemsChanged() {
        if (mAdapter == null) return;
        int columns = mAdapter.getColumnCount();
        int rows = mAdapter.getRowCount();
        mColumnWidths = new int[columns];
        mRowHeights = new int[rows];
        mRowOrigins = new int[rows];
        mRowHeaderWidth = 0;
        mColumnHeaderHeight = 0;
        if (mCornerContainer.getChildCount() > 0) {
            View corner = mCornerContainer.getChildAt(0);
            measureItem(corner);
            mRowHeaderWidth = corner.getMeasuredWidth();
            mColumnHeaderHeight = corner.getMeasuredHeight();
        }

        // One holder per view type and kind is bound to each item in turn and measured.
        Map<Integer, AbstractViewHolder> holders = new HashMap<>();
        for (int column = 0; column < columns; column++) {
            int viewType = mAdapter.getColumnHeaderItemViewType(column);
            AbstractViewHolder holder = holders.get(viewType);
            if (holder == null) {
                holder = mAdapter.onCreateColumnHeaderViewHolder(mColumnHeaderRecyclerView, viewType);
                holders.put(viewType, holder);
            }
            mAdapter.onBindColumnHeaderViewHolder(holder, mAdapter.getColumnHeaderItem(column), column);
            measureItem(holder.itemView);
            mColumnWidths[column] = holder.itemView.getMeasuredWidth();
            mColumnHeaderHeight = Math.max(mColumnHeaderHeight, holder.itemView.getMeasuredHeight());
        }
        holders.clear();
        for (int row = 0; row < rows; row++) {
            int viewType = mAdapter.getRowHeaderItemViewType(row);
            AbstractViewHolder holder = holders.get(viewType);
            if (holder == null) {
                holder = mAdapter.onCreateRowHeaderViewHolder(mRowHeaderRecyclerView, viewType);
                holders.put(viewType, holder);
            }
            mAdapter.onBindRowHeaderViewHolder(holder, mAdapter.getRowHeaderItem(row), row);
            measureItem(holder.itemView);
            mRowHeaderWidth = Math.max(mRowHeaderWidth, holder.itemView.getMeasuredWidth());
            mRowHeights[row] = holder.itemView.getMeasuredHeight();
            mRowOrigins[row] = row;
        }
        holders.clear();
        LinearLayout cellParent = new LinearLayout(getContext());
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int viewType = mAdapter.getCellItemViewType(column);
                AbstractViewHolder holder = holders.get(viewType);
                if (holder == null) {
                    holder = mAdapter.onCreateCellViewHolder(cellParent, viewType);
                    holders.put(viewType, holder);
                }
                mAdapter.onBindCellViewHolder(holder, mAdapter.getCellItem(column, row), column, row);
                measureItem(holder.itemView);
                mColumnWidths[column] = Math.max(mColumnWidths[column], holder.itemView.getMeasuredWidth());
                mRowHeights[row] = Math.max(mRowHeights[row], holder.itemView.getMeasuredHeight());
            }
        }

        mSortedColumn = -1;
        mColumnSortState = SortState.UNSORTED;
        mRowHeaderSortState = SortState.UNSORTED;
        setSize(mHeaderRow, LayoutParams.MATCH_PARENT, mColumnHeaderHeight);
        setSize(mCornerContainer, mRowHeaderWidth, LayoutParams.MATCH_PARENT);
        setSize(mRowHeaderRecyclerView, mRowHeaderWidth, LayoutParams.MATCH_PARENT);
        // Inside a horizontal scroller a RecyclerView is as wide as its items, but at least this.
        mColumnHeaderRecyclerView.setMinimumWidth(totalWidth());
        mCellRecyclerView.setMinimumWidth(totalWidth());
        refresh(true);
    }

    private void sortRows(final int column, SortState sortState) {
        if (mAdapter == null) return;
        int rows = mAdapter.getRowCount();
        Integer[] order = new Integer[rows];
        for (int row = 0; row < rows; row++) {
            order[row] = row;
        }
        final int[] origins = mRowOrigins;
        Comparator<Integer> comparator;
        if (sortState == SortState.UNSORTED) {
            comparator = (a, b) -> Integer.compare(origins[a], origins[b]);
        } else {
            comparator = (a, b) -> compareContent(contentAt(column, a), contentAt(column, b));
            if (sortState == SortState.DESCENDING) {
                comparator = comparator.reversed();
            }
        }
        // A stable sort: rows with equal content keep their order.
        Arrays.sort(order, comparator);

        int[] rowOrder = new int[rows];
        int[] heights = new int[rows];
        mRowOrigins = new int[rows];
        for (int i = 0; i < rows; i++) {
            rowOrder[i] = order[i];
            heights[i] = mRowHeights[order[i]];
            mRowOrigins[i] = origins[order[i]];
        }
        mRowHeights = heights;
        mAdapter.setRowOrder(rowOrder);
        refresh(false);
    }

    /** The sort content of a cell, or of the row header for column -1. */
    private Object contentAt(int column, int row) {
        Object item = column < 0 ? mAdapter.getRowHeaderItem(row) : mAdapter.getCellItem(column, row);
        return item instanceof ISortableModel ? ((ISortableModel) item).getContent() : null;
    }

    /** Nulls first, numbers by value, like comparables by their order, anything else as text. */
    @SuppressWarnings("unchecked")
    private static int compareContent(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /**
     * Lets the RecyclerViews show the items anew. After a sort only the contents change, so the
     * positions of the holders shown stay valid for taps until the next layout.
     */
    private void refresh(boolean itemsChanged) {
        RecyclerView.Adapter<?> rowHeaders = mRowHeaderRecyclerView.getAdapter();
        RecyclerView.Adapter<?> cells = mCellRecyclerView.getAdapter();
        if (itemsChanged) {
            mColumnHeaderRecyclerView.getAdapter().notifyDataSetChanged();
            rowHeaders.notifyDataSetChanged();
            cells.notifyDataSetChanged();
        } else {
            rowHeaders.notifyItemRangeChanged(0, rowHeaders.getItemCount());
            cells.notifyItemRangeChanged(0, cells.getItemCount());
        }
    }

    /** Tells the column header holders shown how their column is now sorted. */
    private void showSortStates() {
        for (int i = 0; i < mColumnHeaderRecyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mColumnHeaderRecyclerView.getChildViewHolder(mColumnHeaderRecyclerView.getChildAt(i));
            showSortState(holder, holder.getLayoutPosition());
        }
        RecyclerView.Adapter<?> columnHeaders = mColumnHeaderRecyclerView.getAdapter();
        if (columnHeaders != null) {
            columnHeaders.notifyItemRangeChanged(0, columnHeaders.getItemCount());
        }
    }

    private void showSortState(RecyclerView.ViewHolder holder, int column) {
        if (holder instanceof AbstractSorterViewHolder) {
            ((AbstractSorterViewHolder) holder).onSortingStatusChanged(column == mSortedColumn ? mColumnSortState : SortState.UNSORTED);
        }
    }

    private int totalWidth() {
        int width = 0;
        for (int columnWidth : mColumnWidths) {
            width += columnWidth;
        }
        return width;
    }

    private RecyclerView partnerOf(RecyclerView recyclerView) {
        return recyclerView == mCellRecyclerView ? mRowHeaderRecyclerView : mCellRecyclerView;
    }

    private static RecyclerView newRecyclerView(Context context, int orientation) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        // Sorting rebinds the rows in place, without change animations.
        recyclerView.setItemAnimator(null);
        return recyclerView;
    }

    /** Measures a view at the size its layout gives, or else at the size its content wants. */
    private static void measureItem(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.measure(measureSpec(lp == null ? LayoutParams.WRAP_CONTENT : lp.width),
                measureSpec(lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
    }

    private static int measureSpec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    private class ColumnHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override
        public int getItemCount() {
            return mAdapter.getColumnCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getColumnHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final AbstractViewHolder holder = mAdapter.onCreateColumnHeaderViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                int column = holder.getAdapterPosition();
                if (mListener != null && column != RecyclerView.NO_POSITION) {
                    mListener.onColumnHeaderClicked(holder, column);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int column = holder.getAdapterPosition();
                if (mListener != null && column != RecyclerView.NO_POSITION) {
                    mListener.onColumnHeaderLongPressed(holder, column);
                }
                return true;
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int column) {
            setSize(holder.itemView, mColumnWidths[column], mColumnHeaderHeight);
            mAdapter.onBindColumnHeaderViewHolder(holder, mAdapter.getColumnHeaderItem(column), column);
            showSortState(holder, column);
        }
    }

    private class RowHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override
        public int getItemCount() {
            return mAdapter.getRowCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getRowHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final AbstractViewHolder holder = mAdapter.onCreateRowHeaderViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                int row = holder.getAdapterPosition();
                if (mListener != null && row != RecyclerView.NO_POSITION) {
                    mListener.onRowHeaderClicked(holder, row);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int row = holder.getAdapterPosition();
                if (mListener != null && row != RecyclerView.NO_POSITION) {
                    mListener.onRowHeaderLongPressed(holder, row);
                }
                return true;
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int row) {
            setSize(holder.itemView, mRowHeaderWidth, mRowHeights[row]);
            mAdapter.onBindRowHeaderViewHolder(holder, mAdapter.getRowHeaderItem(row), row);
        }
    }

    /** A row of cells: a horizontal LinearLayout with one cell holder's view per column. */
    private static class RowHolder extends RecyclerView.ViewHolder {
        final List<AbstractViewHolder> cells = new ArrayList<>();

        RowHolder(LinearLayout row) {
            super(row);
        }
    }

    private class CellRowAdapter extends RecyclerView.Adapter<RowHolder> {
        @Override
        public int getItemCount() {
            return mAdapter.getRowCount();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(new LinearLayout(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder rowHolder, int row) {
            LinearLayout rowView = (LinearLayout) rowHolder.itemView;
            int columns = mAdapter.getColumnCount();
            while (rowHolder.cells.size() > columns) {
                rowHolder.cells.remove(rowHolder.cells.size() - 1);
                rowView.removeViewAt(rowView.getChildCount() - 1);
            }
            while (rowHolder.cells.size() < columns) {
                rowHolder.cells.add(newCell(rowHolder, rowView, rowHolder.cells.size()));
            }
            setSize(rowView, totalWidth(), mRowHeights[row]);
            for (int column = 0; column < columns; column++) {
                AbstractViewHolder cell = rowHolder.cells.get(column);
                setSize(cell.itemView, mColumnWidths[column], mRowHeights[row]);
                mAdapter.onBindCellViewHolder(cell, mAdapter.getCellItem(column, row), column, row);
            }
        }

        private AbstractViewHolder newCell(final RowHolder rowHolder, LinearLayout rowView, final int column) {
            final AbstractViewHolder cell = mAdapter.onCreateCellViewHolder(rowView, mAdapter.getCellItemViewType(column));
            cell.itemView.setOnClickListener(v -> {
                int row = rowHolder.getAdapterPosition();
                if (mListener != null && row != RecyclerView.NO_POSITION) {
                    mListener.onCellClicked(cell, column, row);
                }
            });
            cell.itemView.setOnLongClickListener(v -> {
                int row = rowHolder.getAdapterPosition();
                if (mListener != null && row != RecyclerView.NO_POSITION) {
                    mListener.onCellLongPressed(cell, column, row);
                }
                return true;
            });
            rowView.addView(cell.itemView);
            return cell;
        }
    }

    /** Horizontal scroller that keeps its partner at the same horizontal position. */
    private static class LinkedScrollView extends HorizontalScrollView {
        private HorizontalScrollView mPartner;

        LinkedScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (mPartner != null) {
                mPartner.scrollTo(l, 0);
            }
        }
    }
}
