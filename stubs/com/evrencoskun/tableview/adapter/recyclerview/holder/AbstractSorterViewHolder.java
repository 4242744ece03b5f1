// Stand-in for the TableView library's AbstractSorterViewHolder: only the members this app uses.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import com.evrencoskun.tableview.sort.SortState;

/**
 * Column header holder that knows how its column is sorted; TableView keeps it up to date.
 */
public abstract class AbstractSorterViewHolder extends AbstractViewHolder {
    private SortState mSortState = SortState.UNSORTED;

    public AbstractSorterViewHolder(View itemView) {
        super(itemView);
    }

    /** Called by TableView when the header is bound and whenever the rows are sorted. */
    public void onSortingStatusChanged(SortState sortState) {
        mSortState = sortState;
    }

    public SortState getSortState() {
        return mSortState;
    }
}
