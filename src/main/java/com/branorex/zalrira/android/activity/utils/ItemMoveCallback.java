/*
 * Bridges ItemTouchHelper drag events to the list's adapter through ItemTouchHelperContract. When
 * a drag begins, onSelectedChanged calls onRowSelected. Each step over another row calls
 * onRowMoved with the two adapter positions. When the row is let go, clearView calls onRowClear.
 * Only vertical drag is allowed.
 */
package com.branorex.zalrira.android.activity.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ui.adapter.PersonalizeAdapter;

/**
 * Drag-to-reorder for the personalise list: rows move up and down when dragged by their handle
 * (the adapter starts the drag), no long-press drag and no swipe.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every row event; the callback keeps no state of its own.
     */
    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are 0, so rows can never be swiped away.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so onRowMoved must reorder the
        // data and notify. For example, dragging row 2 over row 3 calls onRowMoved(2, 3).
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On release the state is idle and the holder is null, so only a drag start reaches
        // onRowSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof PersonalizeAdapter.RowHolder) {
                mAdapter.onRowSelected((PersonalizeAdapter.RowHolder) viewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof PersonalizeAdapter.RowHolder) {
            mAdapter.onRowClear((PersonalizeAdapter.RowHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(PersonalizeAdapter.RowHolder myViewHolder);

        void onRowClear(PersonalizeAdapter.RowHolder myViewHolder);
    }
}
