/*
 * Keeps track of which light groups in each section are selected, and which templates match that
 * selection, for the example projects screen. When the first view attaches, the presenter
 * subscribes to the repository's DB stream. Each emitted DB rebuilds selectedLights through
 * initCache. The view-facing handlers then change selection flags on the cached DTOs and push each
 * change through the view state. After every section or light change, the template list is
 * recomputed from the whole selection. The handlers and getTemplates read db and selectedLights,
 * so they should be called only after the first DB has arrived.
 */
package ru.cyvolia.lin.presentation.example_projects;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.db.LightGroup;
import ru.cyvolia.lin.data.model.unity.db.LightSection;
import ru.cyvolia.lin.data.model.unity.db.Template;
import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;

public class ExampleProjectsPresenter extends UnityBasePresenter<ExampleProjectsView> {

    @Inject
    LightDBRepository lightRep;

    /**
     * Latest DB from the repository; it stays null until the first emission, and initCache and
     * getTemplates both read it.
     */
    private LightDBCommand db;

    /**
     * Maps each section DTO to its light group DTOs, sorted by name. LinkedHashMap keeps the DB's
     * section order, so the first key is the section that gets auto-marked. Handlers must be given
     * a section that is currently a key; otherwise get returns null.
     */
    private Map<LightSectionDto, List<LightGroupDto>> selectedLights = new LinkedHashMap<>();

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // One subscription for the presenter's life: a view attached again gets the state kept by
        // the view state. Each emitted DB rebuilds the cache and republishes the sections. The
        // first section then has all its lights selected and is shown. With no sections, nothing
        // is marked.
        unsubscribeOnDestroy(lightRep.observeDB().subscribe(db -> {
            this.db = db;
            initCache();

            // A copy of the keys, in map order, so the view gets a list that later map changes do
            // not affect.
            List<LightSectionDto> sections = new ArrayList<>(selectedLights.keySet());
            getViewState().updateSections(sections);

            if (!sections.isEmpty()) {
                // Passing marked=true selects every group of the first section and shows its
                // lights, then updates the templates.
                onSectionMarked(sections.get(0), true, true);
            }
        }));
    }

    /**
     * Sends the section's cached groups, with their current flags, to the view; no state changes
     * here.
     */
    public void onShowSection(LightSectionDto section) {
        getViewState().updateLights(section, selectedLights.get(section));
    }

    /**
     * Applies one flag to every group in the section, then to the section itself. It refreshes the
     * section row, optionally the lights list, and then the templates. For example, passing false
     * clears all lights here, so templates matched only through these lights drop out.
     */
    public void onSectionMarked(LightSectionDto section, boolean marked, boolean showSection) {
        List<LightGroupDto> groups = selectedLights.get(section);
        for (LightGroupDto group : groups) {
            group.setSelected(marked);
        }
        section.setMarked(marked);
        getViewState().updateSection(section);
        if (showSection) {
            getViewState().updateLights(section, selectedLights.get(section));
        }
        updateTemplates();
    }

    public void onLightMarked(LightSectionDto section, String lightId, boolean marked) {
        // Takes the first group whose id equals lightId. If the id is unknown, nothing is
        // selected, but the section mark and the templates are still recomputed below.
        Optional<LightGroupDto> group = Stream.of(selectedLights.get(section)).filter(g -> lightId.equals(g.getGroup().getId())).findFirst();
        if (group.isPresent()) {
            group.get().setSelected(marked);
            getViewState().updateLight(group.get());
        }
        // Runs after the flag change so the mark reflects the new selection.
        updateSectionMark(section);
        updateTemplates();
    }

    /**
     * Only forwards the id to the view; the presenter keeps no selection of its own.
     */
    public void onProjectSelected(String projectId) {
        getViewState().updateTemplateSelection(projectId);
    }

    private void updateSectionMark(LightSectionDto section) {
        // A section is marked while at least one of its lights is selected
        boolean isMarked = !Stream.of(selectedLights.get(section)).noneMatch(g -> g.isSelected());
        section.setMarked(isMarked);
        getViewState().updateSection(section);
    }

    private void updateTemplates() {
        getViewState().updateTemplates(getTemplates());
    }

    /**
     * Gathers the ids of the selected groups across all sections. It then keeps, in DB order, each
     * template that lists at least one of those ids. Example: with {a} selected, templates T1[a,b]
     * and T2[c] give [T1]. With nothing selected the result is empty.
     */
    private List<Template> getTemplates() {
        Set<String> selectedLightIds = new HashSet<>();
        for (List<LightGroupDto> groups : selectedLights.values()) {
            for (LightGroupDto group : groups) {
                if (group.isSelected()) {
                    selectedLightIds.add(group.getGroup().getId());
                }
            }
        }

        List<Template> result = new ArrayList<>();

        for (Template template : db.getTemplates()) {
            for (String lightId : template.getLightIds()) {
                if (selectedLightIds.contains(lightId)) {
                    result.add(template);
                    // Stops at the first match so a template is added only once.
                    break;
                }
            }
        }

        return result;
    }

    private void initCache() {
        // Sections of an earlier database are dropped.
        selectedLights.clear();
        for (LightSection section : db.getSections()) {
            List<LightGroupDto> groups = Stream.of(section.getLightGroupIds())
                    .map(lightId -> {
                        // Ids that are absent from the group root get a placeholder DTO built from
                        // the id alone.
                        LightGroup group = db.getLightGroupRoot().getById(lightId);
                        return group == null ? new LightGroupDto(db, lightId) : new LightGroupDto(db, group);
                    })
                    .sortBy(group -> group.getGroup().getName())
                    .collect(Collectors.toList());

            // Fresh DTOs for each DB, so selection flags from an earlier DB are not carried over.
            selectedLights.put(new LightSectionDto(section), groups);
        }
    }
}
