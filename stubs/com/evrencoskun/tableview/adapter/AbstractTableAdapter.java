// Stand-in for the TableView library's AbstractTableAdapter: only the members this app uses, plus
// what TableView needs to read and reorder the items.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the column headers, row headers and cells (one list of cells per row) of a TableView and
 * makes and binds their view holders.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    protected Context mContext;
    private TableView mTableView;
    private List<CH> mColumnHeaderItems = new ArrayList<>();
    private List<RH> mRowHeaderItems = new ArrayList<>();
    private List<List<C>> mCellItems = new ArrayList<>();

    public AbstractTableAdapter(Context context) {
        mContext = context;
    }

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView();

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int position);

    /** The table this adapter is set on, or null. */
    public ITableView getTableView() {
        return mTableView;
    }

    /** Called by TableView.setAdapter (with null for the adapter it replaces). */
    public void setTableView(TableView tableView) {
        mTableView = tableView;
    }

    /**
     * Replaces all items; the lists are copied, so sorting leaves the caller's lists as they are.
     * cellItems holds one list per row, in the order of the row headers.
     */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        mColumnHeaderItems = new ArrayList<>(columnHeaderItems);
        mRowHeaderItems = new ArrayList<>(rowHeaderItems);
        mCellItems = new ArrayList<>(cellItems);
        if (mTableView != null) {
            mTableView.onItemsChanged();
        }
    }

    public int getColumnCount() {
        return mColumnHeaderItems.size();
    }

    public int getRowCount() {
        return mRowHeaderItems.size();
    }

    public CH getColumnHeaderItem(int column) {
        return mColumnHeaderItems.get(column);
    }

    public RH getRowHeaderItem(int row) {
        return mRowHeaderItems.get(row);
    }

    /** The cell of that row and column, or null where the row has fewer cells. */
    public C getCellItem(int column, int row) {
        List<C> cells = mCellItems.get(row);
        return column < cells.size() ? cells.get(column) : null;
    }

    /** Puts the rows (row header and cells together) in the given order of their positions. */
    public void setRowOrder(int[] order) {
        List<RH> rowHeaders = new ArrayList<>();
        List<List<C>> cells = new ArrayList<>();
        for (int row : order) {
            rowHeaders.add(mRowHeaderItems.get(row));
            cells.add(mCellItems.get(row));
        }
        mRowHeaderItems = rowHeaders;
        mCellItems = cells;
    }
}
