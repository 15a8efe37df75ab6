package com.thoughtbot.expandablerecyclerview.listeners;

/** Part of a small working replacement of thoughtbot's expandablerecyclerview. */
public interface OnGroupClickListener {

    void onGroupClick(int flatPos);
}
