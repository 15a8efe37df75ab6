/*
 * Screen for choosing an example project. It shows a vertical list of lighting sections, a
 * three-column grid of lights for the chosen section, and a horizontal list of project templates.
 * The presenter pushes data in through the ExampleProjectsView methods, which replace or update
 * adapter items. The adapters receive this activity as UpdateRecyclerListener, and their callbacks
 * are forwarded to the presenter. Choosing a template shows the toolbar's Done button. Done, or
 * openProject from the presenter, returns the template id as a RESULT_OK intent and closes the
 * screen.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.db.Template;
import ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter;
import ru.cyvolia.lin.presentation.example_projects.ExampleProjectsView;
import ru.cyvolia.lin.presentation.example_projects.LightGroupDto;
import ru.cyvolia.lin.presentation.example_projects.LightSectionDto;
import ru.cyvolia.lin.ui.main.MainActivity;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;
import ru.cyvolia.lin.ui.view.ViewActivity;

public class ExampleProjectsActivity extends ViewActivity implements ExampleProjectsView, UpdateRecyclerListener {

    @InjectPresenter
    ExampleProjectsPresenter presenter;

    @BindView(R.id.base_recycler_type_lighting)
    BaseRecyclerView sectionView;
    @BindView(R.id.base_recycler_select_lighting)
    BaseRecyclerView lightView;
    @BindView(R.id.base_recycler_example_projects)
    BaseRecyclerView projectsView;

    @BindView(R.id.toolbar)
    ToolbarSettingsView toolbar;
    @BindView(R.id.no_projects)
    TextView noProjectsText;

    /**
     * Column count of the lights grid.
     */
    private int COUNT_GRID = 3;
    /**
     * Section whose lights are shown. It is set by updateLights and sent with every light mark,
     * and it stays null until the first updateLights call.
     */
    private LightSectionDto currentSection;
    /**
     * Template that Done will open; a null value goes together with a hidden Done button.
     */
    private String templateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_example_projects);
        // Binding must follow setContentView so the views exist, and the recyclers and toolbar are
        // set up only after binding.
        ButterKnife.bind(this);

        initRecyclers();
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setNameScreen(getString(R.string.example_project));
        toolbar.setNameDone(getString(R.string.done));
        // templateId is read at click time, so Done opens the latest selection.
        toolbar.setDoneOnClickListener(view -> openTemplate(templateId));
        toolbar.setExitOnClickListener(view -> this.finish());
        // Done stays hidden until updateTemplateSelection receives a non-null id.
        toolbar.setDoneVisible(false);
    }

    /**
     * Puts the id under MainActivity.TEMPLATE_ID in the result intent and finishes, handing it to
     * the activity that started this one for a result.
     */
    private void openTemplate(String templateId) {
        Intent intent = new Intent();
        intent.putExtra(MainActivity.TEMPLATE_ID, templateId);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Each adapter receives this activity as its UpdateRecyclerListener, and each must also
     * implement BaseRecyclerAdapterInterface because BaseRecyclerView.setAdapter casts it.
     */
    private void initRecyclers() {
        sectionView
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new SectionAdapter(this))
                .setTitle(getString(R.string.type_lighting));
        lightView
                .setLayoutManager(new GridLayoutManager(this, COUNT_GRID))
                .setAdapter(new LightAdapter(this))
                .setTitle(getString(R.string.selectable_lighting));
        projectsView
                .setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
                .setAdapter(new ProjectsAdapter(this))
                .setTitle(getString(R.string.projects));
    }

    @Override
    public void updateSections(List<LightSectionDto> sections) {
        // Replaces the whole section list with a full refresh.
        sectionView.getAdapter().setEntities(sections);
    }

    @Override
    public void updateLights(LightSectionDto sectionDto, List<LightGroupDto> lights) {
        // Stored before the grid is refilled, so later light marks are reported with this section.
        this.currentSection = sectionDto;
        lightView.getAdapter().setEntities(lights);
    }

    @Override
    public void updateSection(LightSectionDto section) {
        // Rebinds the matching section row, or appends the section when no equal item is listed.
        sectionView.getAdapter().updateEntity(section);
    }

    @Override
    public void updateLight(LightGroupDto light) {
        lightView.getAdapter().updateEntity(light);
    }

    @Override
    public void updateTemplates(List<Template> templates) {
        projectsView.getAdapter().setEntities(templates);
        // The empty-state text shows only when the template list is empty.
        noProjectsText.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTemplateSelection(String templateId) {
        // A null id hides Done and clears the stored selection.
        toolbar.setDoneVisible(templateId != null);
        this.templateId = templateId;
    }

    @Override
    public void onUnhandledError(Throwable error) {
    }

    @Override
    public void showProgressIndicator(boolean show) {
    }

    @Override
    public void showToast(int messageId) {
        showToast(messageId, Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowSection(LightSectionDto dto) {
        presenter.onShowSection(dto);
    }

    @Override
    public void onSectionMarked(LightSectionDto section, boolean isChecked, boolean isSelected) {
        presenter.onSectionMarked(section, isChecked, isSelected);
    }

    @Override
    public void onLightMarked(String id, boolean isChecked) {
        // Adds the section stored by updateLights, since the light callback carries only the light
        // id.
        presenter.onLightMarked(currentSection, id, isChecked);
    }

    @Override
    public void onProjectSelected(String templateId) {
        presenter.onProjectSelected(templateId);
    }

    @Override
    public void openProject(String templateId) {
        // Returns the template straight away, without waiting for Done.
        openTemplate(templateId);
    }
}
