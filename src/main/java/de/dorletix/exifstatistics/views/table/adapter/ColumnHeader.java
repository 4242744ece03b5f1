package de.dorletix.exifstatistics.views.table.adapter;

/**
 * Header data for TableView
 */
public class ColumnHeader extends Cell {

  /**
   * The title is the label, the sort content and the filter keyword.
   */
  public ColumnHeader(String id, String data) {
    super(id, data, data);
  }
}
