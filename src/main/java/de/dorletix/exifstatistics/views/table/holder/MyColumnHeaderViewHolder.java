package de.dorletix.exifstatistics.views.table.holder;

import android.view.View;
import android.widget.TextView;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.views.table.adapter.ColumnHeader;

/**
 * Holder for a column header. The table view keeps its sort state, and the listener uses tableView
 * to sort by this column.
 */
public class MyColumnHeaderViewHolder extends AbstractSorterViewHolder {
  public final ITableView tableView;
  private final TextView column_header_textview;

  public MyColumnHeaderViewHolder(View itemView, ITableView tableView) {
    super(itemView);
    this.tableView = tableView;
    column_header_textview = itemView.findViewById(R.id.column_header_textview);
  }

  public void setColumnHeader(ColumnHeader columnHeader) {
    column_header_textview.setText(String.valueOf(columnHeader.getLabel()));
  }
}
