/*
 * Turns taps in the table into actions: a tap on a cell or a row header opens the image viewer for
 * that row's item, and a tap on a column header flips that column's sort. Long presses do nothing.
 * The model starts null and is replaced through setModel each time new data arrives, so taps on
 * rows before the first load are ignored. The adapter is kept so that a shown row can be mapped
 * back to its item through the row header's id.
 */
package de.dorletix.exifstatistics.views.table;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.SortState;

import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.views.image.ImageViewSliderActivity;
import de.dorletix.exifstatistics.views.table.adapter.MyTableViewAdapter;
import de.dorletix.exifstatistics.views.table.holder.MyColumnHeaderViewHolder;

class MyTableViewListener implements ITableViewListener {
  private final TableFragment fragment;
  private final MyTableViewAdapter adapter;
  /**
   * Not final: it is swapped on every data change, so row header ids always index into the list
   * the current rows were built from.
   */
  private TableModel model;

  MyTableViewListener(TableFragment fragment, MyTableViewAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public void onCellClicked(@NonNull RecyclerView.ViewHolder viewHolder, int columnPosition, int rowPosition) {
    this.showImageActivity(rowPosition);
  }

  @Override
  public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int columnPosition) {
    MyColumnHeaderViewHolder holder = (MyColumnHeaderViewHolder) viewHolder;
    // Any state other than ASCENDING, including unsorted, leads to ASCENDING. The first tap on a
    // header sorts ascending, and later taps alternate.
    SortState newState = (holder.getSortState() == SortState.ASCENDING) ? SortState.DESCENDING : SortState.ASCENDING;
    holder.tableView.sortColumn(columnPosition, newState);
  }

  @Override
  public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int rowPosition) {
    this.showImageActivity(rowPosition);
  }

  @Override
  public void onCellLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int columnPosition, int rowPosition) {
    /* noop */
  }

  @Override
  public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int columnPosition) {
    /* noop */
  }

  @Override
  public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int rowPosition) {
    /* noop */
  }

  private void showImageActivity(int rowPosition) {
    // A tap that comes before the first list has been observed finds no model and is dropped.
    if (this.model == null) return;
    // rowPosition is the row as shown, which sorting moves; the row header's id is the item's
    // index in the list that the rows were built from.
    ExifItem item = this.model.getItemAt(Integer.parseInt(this.adapter.getRowHeaderItem(rowPosition).getId()));

    Context ctx = this.fragment.getContext();
    Intent intent = new Intent(ctx, ImageViewSliderActivity.class);
    intent.putExtra(ImageViewSliderActivity.EXTRA_FILE, item.getFilename());
    ctx.startActivity(intent);
  }

  public void setModel(TableModel model) {
    this.model = model;
  }
}
