/*
 * Holds one table entry: an id, a label shown to the user, and a data value that the table sorts
 * by through getContent. The filter keyword starts as the data's string form and can be replaced
 * later.
 */
package de.dorletix.exifstatistics.views.table.adapter;

import com.evrencoskun.tableview.filter.IFilterableModel;
import com.evrencoskun.tableview.sort.ISortableModel;

/**
 * Cell for TableView
 */

public class Cell implements ISortableModel, IFilterableModel {
  private final String mId;
  private String mLabel;
  private Object mData;
  private String mFilterKeyword;

  public Cell(String id, String label) {
    this(id, label, label);
  }

  public Cell(String id, String label, Object data) {
    mId = id;
    mLabel = label;
    mData = data;
    // String.valueOf turns a null data value into the text "null".
    this.mFilterKeyword = String.valueOf(data);
  }

  @Override
  public String getId() {
    return mId;
  }

  @Override
  public Object getContent() {
    return mData;
  }

  public Object getLabel() {
    return mLabel;
  }

  public String getFilterKeyword() {
    return mFilterKeyword;
  }

  public void setFilterKeyword(String filterKeyword) {
    mFilterKeyword = filterKeyword;
  }

  @Override
  public String getFilterableKeyword() {
    return mFilterKeyword;
  }
}
