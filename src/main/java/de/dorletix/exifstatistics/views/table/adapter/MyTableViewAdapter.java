/*
 * Connects the table library to this app's view holders. For each of the three areas it inflates a
 * layout and creates a holder, then binds a Cell, ColumnHeader or RowHeader model to that holder.
 * Every area uses the single view type 0. A tap on the corner view toggles row-header sorting, and
 * column-header holders get the table view so that a tap on a header can sort its column.
 */
package de.dorletix.exifstatistics.views.table.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.sort.SortState;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.views.table.holder.MyCellViewHolder;
import de.dorletix.exifstatistics.views.table.holder.MyColumnHeaderViewHolder;
import de.dorletix.exifstatistics.views.table.holder.MyRowHeaderViewHolder;

/**
 * TableViewAdapter which extends AbstractTableAdapter
 * ColumnHeader, RowHeader and Cell items have specified model
 * class.
 */
public class MyTableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

  public MyTableViewAdapter(Context context) {
    super(context);
  }

  @Override
  public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
    // Get cell xml layout
    View layout = LayoutInflater.from(mContext).inflate(R.layout.table_view_cell_layout, parent, false);

    // Create a Cell ViewHolder
    return new MyCellViewHolder(layout);
  }

  @Override
  public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {
    // The library passes models as Object, so the casts here depend on setAllItems being given
    // lists of Cell, ColumnHeader and RowHeader.
    Cell cell = (Cell) cellItemModel;
    MyCellViewHolder viewHolder = (MyCellViewHolder) holder;
    viewHolder.setCell(cell);
  }

  /**
   * Column header holders receive the table view, which MyTableViewListener reads from the holder
   * to sort the tapped column.
   */
  @Override
  public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
    // Get Column Header xml Layout
    View layout = LayoutInflater.from(mContext).inflate(R.layout.table_view_column_header_layout, parent, false);

    // Create a ColumnHeader ViewHolder
    return new MyColumnHeaderViewHolder(layout, this.getTableView());
  }

  @Override
  public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition) {
    ColumnHeader ch = (ColumnHeader) columnHeaderItemModel;
    MyColumnHeaderViewHolder viewHolder = (MyColumnHeaderViewHolder) holder;
    viewHolder.setColumnHeader(ch);
  }

  @Override
  public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
    // Get Row Header xml Layout
    View layout = LayoutInflater.from(mContext).inflate(R.layout.table_view_row_header_layout, parent, false);

    // Create a Row Header ViewHolder
    return new MyRowHeaderViewHolder(layout);
  }

  @Override
  public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition) {
    RowHeader rh = (RowHeader) rowHeaderItemModel;

    // Get the holder to update the row header text
    MyRowHeaderViewHolder rowHeaderViewHolder = (MyRowHeaderViewHolder) holder;
    // getLabel returns Object, so String.valueOf turns it into text. For row headers built by
    // TableModel, the label is the item's name.
    rowHeaderViewHolder.row_header_textview.setText(String.valueOf(rh.getLabel()));
  }

  @Override
  public View onCreateCornerView() {
    // Get Corner xml layout
    View corner = LayoutInflater.from(mContext).inflate(R.layout.table_view_corner_layout, null, false);
    // A tap on the corner sorts the rows by their row headers instead of by any column.
    corner.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both unsorted and descending lead to ascending. The first tap therefore sorts the rows
        // ascending, and later taps alternate.
        ITableView tableView = getTableView();

        // Get current sorting status
        SortState rowHeaderSortingStatus = tableView.getRowHeaderSortingStatus();
        // Toggle between ascending and descending
        if (rowHeaderSortingStatus != SortState.ASCENDING) {
          tableView.sortRowHeader(SortState.ASCENDING);
        } else {
          tableView.sortRowHeader(SortState.DESCENDING);
        }
      }
    });

    return corner;
  }

  /**
   * All three areas return 0, so each area has a single view type and a single layout, and the
   * viewType passed to the create methods is always 0.
   */
  @Override
  public int getColumnHeaderItemViewType(int position) {
    return 0;
  }

  @Override
  public int getRowHeaderItemViewType(int position) {
    return 0;
  }

  @Override
  public int getCellItemViewType(int position) {
    return 0;
  }
}
