// Stand-in for the TableView library's ISortableModel: only the members this app uses.
package com.evrencoskun.tableview.sort;

/**
 * A row header or cell item; rows are sorted by {@link #getContent()}.
 */
public interface ISortableModel {
    String getId();

    Object getContent();
}
