/*
 * Contract the presenter drives for the example projects screen. The interface-level annotation
 * stores each method declared here with AddToEndSingleStrategy, so a view that attaches again
 * receives the last call of each.
 */
package ru.cyvolia.lin.presentation.example_projects;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.cyvolia.lin.data.model.unity.db.Template;
import ru.cyvolia.lin.presentation.progress.ProgressView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ExampleProjectsView extends ProgressView {

    void updateSections(List<LightSectionDto> sections);

    void updateLights(LightSectionDto lightSection, List<LightGroupDto> lights);

    void updateSection(LightSectionDto section);

    void updateLight(LightGroupDto group);

    void updateTemplates(List<Template> templates);

    /**
     * Receives the project id that the presenter forwards from onProjectSelected.
     */
    void updateTemplateSelection(String templateId);
}
