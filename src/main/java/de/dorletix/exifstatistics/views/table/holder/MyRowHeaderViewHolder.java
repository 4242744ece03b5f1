package de.dorletix.exifstatistics.views.table.holder;

import android.view.View;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import de.dorletix.exifstatistics.R;

/**
 * Holder for a row header; the adapter sets the item name on row_header_textview.
 */
public class MyRowHeaderViewHolder extends AbstractViewHolder {
  public final TextView row_header_textview;

  public MyRowHeaderViewHolder(View itemView) {
    super(itemView);
    row_header_textview = itemView.findViewById(R.id.row_header_textview);
  }
}
