package de.dorletix.exifstatistics.views.table.holder;

import android.view.View;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.views.table.adapter.Cell;

/**
 * Holder for a table cell. It shows the cell's label, not its raw content.
 */
public class MyCellViewHolder extends AbstractViewHolder {
  private final TextView cell_textview;

  public MyCellViewHolder(View itemView) {
    super(itemView);
    cell_textview = itemView.findViewById(R.id.cell_data);
  }

  public void setCell(Cell cell) {
    cell_textview.setText(String.valueOf(cell.getLabel()));
  }
}
