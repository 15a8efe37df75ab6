/*
 * Callbacks the adapters raise on row taps: section marking and showing, light marking by id,
 * project selection, where the id may be null, and opening a project.
 */
package ru.cyvolia.lin.ui.example_projects;

import ru.cyvolia.lin.presentation.example_projects.LightSectionDto;

public interface UpdateRecyclerListener {
    void onSectionMarked(LightSectionDto section, boolean isChecked, boolean isSelected);
    void onShowSection(LightSectionDto section);
    void onLightMarked(String id, boolean isChecked);
    void showToast(int messageId);
    void onProjectSelected(String id);
    void openProject(String id);
}
