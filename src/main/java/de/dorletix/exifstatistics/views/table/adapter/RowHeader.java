package de.dorletix.exifstatistics.views.table.adapter;

/**
 * Header data for TableView
 */

public class RowHeader extends Cell {

  /**
   * The item name is the label, the sort content and the filter keyword.
   */
  public RowHeader(String id, String data) {
    super(id, data, data);
  }
}
