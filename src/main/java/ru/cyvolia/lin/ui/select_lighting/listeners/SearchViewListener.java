/*
 * Callback that asks the implementer to clear its search view.
 */
package ru.cyvolia.lin.ui.select_lighting.listeners;

public interface SearchViewListener {
    void clearSearchView();
}
