package br.com.caldavex.app.models.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for lists whose rows can be selected, by adapter position. Subclasses keep the selection
 * and redraw the rows when it changes.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Selects the row if it was not selected, and clears it otherwise.
     */
    public abstract void toggleSelection(int position);
}
