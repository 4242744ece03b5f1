// Stand-in for the TableView library's SortState: only the members this app uses.
package com.evrencoskun.tableview.sort;

/**
 * Order of a sorted column or of the row headers; UNSORTED is the order the items were set in.
 */
public enum SortState {
    UNSORTED,
    ASCENDING,
    DESCENDING
}
