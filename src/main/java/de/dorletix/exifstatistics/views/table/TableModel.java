/*
 * Converts a list of EXIF items into the three lists the table adapter needs: column headers, row
 * headers and a grid of cells. Columns come from the shared DisplayPropertyProvider starting at
 * index 1, so the property at index 0 is left out. Rows follow the item list's order, and each row
 * header's id is the item's index, which getItemAt later resolves back to the item.
 */
package de.dorletix.exifstatistics.views.table;

import android.content.Context;

import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.model.view.DisplayPropertyProvider;
import de.dorletix.exifstatistics.views.table.adapter.Cell;
import de.dorletix.exifstatistics.views.table.adapter.ColumnHeader;
import de.dorletix.exifstatistics.views.table.adapter.RowHeader;

import java.util.ArrayList;
import java.util.List;

class TableModel {
  private final Context context;
  private final List<ExifItem> exifItems;
  private final List<List<Cell>> mCellList = new ArrayList<>();
  private List<ColumnHeader> mColumnHeaderList = null;
  private final DisplayPropertyProvider provider = DisplayPropertyProvider.getInstance();

  TableModel(List<ExifItem> exifItems, Context context) {
    this.exifItems = exifItems;
    this.context = context;
  }

  List<List<Cell>> getCells() {
    for (int i = 0; i < this.exifItems.size(); i++) {
      ExifItem item = this.exifItems.get(i);
      ArrayList<Cell> row = new ArrayList<>();

      // With a provider count of 5, columns 1 to 4 are built, giving four cells per row that line
      // up with the four column headers built below.
      for (int col = 1; col < provider.getCount(true); col++) {
        String id = Integer.toString(col);
        String label = provider.getValue(context, col, true, item);
        Object value = provider.getRawValue(context, col, true, item);

        row.add(new Cell(id, label, value));
      }

      this.mCellList.add(row);
    }

    return this.mCellList;
  }

  List<ColumnHeader> getColumnHeaders() {
    // The headers are built on the first call and cached, so later calls return the same list.
    if (this.mColumnHeaderList != null) {
      return this.mColumnHeaderList;
    }

    this.mColumnHeaderList = new ArrayList<>();

    for (int col = 1; col < provider.getCount(true); col++) {
      String title = this.context.getString(provider.getLabel(col, true));
      mColumnHeaderList.add(new ColumnHeader(Integer.toString(col), title));
    }

    return this.mColumnHeaderList;
  }

  List<RowHeader> getRowHeaders() {
    List<RowHeader> list = new ArrayList<>();

    for (int i = 0; i < this.exifItems.size(); i++) {
      ExifItem item = this.exifItems.get(i);
      RowHeader header = new RowHeader(Integer.toString(i), item.getName());
      list.add(header);
    }

    return list;
  }

  ExifItem getItemAt(int index) {
    return this.exifItems.get(index);
  }
}
