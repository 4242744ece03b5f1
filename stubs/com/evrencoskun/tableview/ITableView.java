// Stand-in for the TableView library's ITableView: only the members this app uses.
package com.evrencoskun.tableview;

import com.evrencoskun.tableview.sort.SortState;

/**
 * What an adapter and its view holders may ask of the table: sorting the rows.
 */
public interface ITableView {
    /** Sorts the rows by the content of the cells in that column. */
    void sortColumn(int column, SortState sortState);

    /** Sorts the rows by the content of their row headers. */
    void sortRowHeader(SortState sortState);

    SortState getRowHeaderSortingStatus();
}
