// Stand-in for the TableView library's IFilterableModel: only the members this app uses.
package com.evrencoskun.tableview.filter;

/**
 * A cell item with the keyword a filter would match (this stand-in has no filtering).
 */
public interface IFilterableModel {
    String getFilterableKeyword();
}
