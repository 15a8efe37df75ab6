package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

/**
 * Part of a small working replacement of thoughtbot's expandablerecyclerview: a group row whose
 * clicks go to the listener with the row's position.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            int flatPos = getAdapterPosition();
            if (listener != null && flatPos != RecyclerView.NO_POSITION) {
                listener.onGroupClick(flatPos);
            }
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }
}
