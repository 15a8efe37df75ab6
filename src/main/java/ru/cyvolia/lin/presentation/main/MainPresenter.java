package ru.cyvolia.lin.presentation.main;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.BlockOperationCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ErrorCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightsDBProgressCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectLoadedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectStatusCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectsDBProgressCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.UnblockOperationCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.UnzipProgressCommand;
import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.data.repository.ParameterRepository;
import ru.cyvolia.lin.data.repository.ProjectManagerRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

/**
 * Main screen: loading splash, project files from the drawer and the tutorial. Projects live in
 * ProjectManagerRepository; the scene loads, creates and saves them by path.
 */
public class MainPresenter extends UnityBasePresenter<MainView> {

    private static final String GA_ACTION_CREATE = "create";
    private static final String GA_ACTION_OPEN = "open";
    private static final String GA_ACTION_SAVE = "save";
    private static final String GA_ACTION_DELETE = "delete";
    private static final String GA_ACTION_SHARE = "share";
    private static final String GA_ACTION_TEMPLATE = "template";
    private static final String GA_ACTION_TUTORIAL = "tutorial";

    @Inject
    ProjectManagerRepository projectManager;

    /**
     * Not read here: injecting it makes the catalogue listen for light_db while the scene loads.
     */
    @Inject
    LightDBRepository lightRep;

    @Inject
    TutorialManager tutorialManager;

    @Inject
    LinMobileAnalytics linMobileAnalytics;

    @Inject
    ParameterRepository paramRep;

    /**
     * The tutorial starts by itself only after the first project_loaded, and only while the
     * education mode setting is on.
     */
    private boolean firstProjectLoaded;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        linMobileAnalytics.sendScreen(R.string.ga_main);
        getViewState().showSplashScreen();
        getViewState().setProjectName(projectManager.getCurrentProject());

        unsubscribeOnDestroy(
                rep.observeEvent(LightsDBProgressCommand.class)
                        .subscribe(c -> showProgress(R.string.splash_load_lights, c)),
                rep.observeEvent(ProjectsDBProgressCommand.class)
                        .subscribe(c -> showProgress(R.string.load_example, c)),
                rep.observeEvent(UnzipProgressCommand.class)
                        .subscribe(c -> showProgress(R.string.splash_unzip, c)),
                rep.observeEvent(BlockOperationCommand.class)
                        .subscribe(c -> getViewState().blockUi(true)),
                rep.observeEvent(UnblockOperationCommand.class)
                        .subscribe(c -> getViewState().blockUi(false)),
                rep.observeEvent(ErrorCommand.class)
                        .subscribe(c -> onProjectNotFound()),
                rep.observeEvent(ProjectLoadedCommand.class)
                        .subscribe(c -> onProjectLoaded()),
                rep.observeEvent(ProjectStatusCommand.class)
                        .subscribe(c -> getViewState().setModified(c.isModified()))
        );
    }

    /**
     * The scene reports progress in percent.
     */
    private void showProgress(int bottomText, FloatValueCommand command) {
        getViewState().setTitleProgress(R.string.update_splash);
        getViewState().setBottomProgress(bottomText);
        getViewState().setProgressInView((int) command.getValue());
    }

    private void onProjectLoaded() {
        getViewState().hideSplashScreen();
        getViewState().onProjectLoaded();
        getViewState().setProjectName(projectManager.getCurrentProject());
        refreshParameters();
        sendGetProjectStatusCommand();

        if (!firstProjectLoaded) {
            firstProjectLoaded = true;
            if (paramRep.isEducationModeEnabled()) {
                startTutorial();
            }
        }
    }

    /**
     * The only error the scene sends is a project file that could not be found (on the very
     * first start the current project has never been saved). The failed load leaves the screen
     * blocked, and a new project takes its place.
     */
    private void onProjectNotFound() {
        getViewState().blockUi(false);
        getViewState().hideSplashScreen();
        createProject(projectManager.getNextDefaultName());
    }

    public List<String> getProjectList() {
        return projectManager.loadExistingFilesList();
    }

    public boolean isProjectExist(String name) {
        return projectManager.isExists(name);
    }

    public void openProject(String name) {
        projectManager.setCurrentProject(name);
        sendLoadCommand(projectManager.getCurrentProjectPath());
        linMobileAnalytics.sendEvent(R.string.ga_projects, GA_ACTION_OPEN, name, 0);
    }

    /**
     * The template becomes the current project under its file name, so saving it later writes a
     * project of that name.
     */
    public void openTemplate(String templatePath) {
        String name = new File(templatePath).getName();
        projectManager.setCurrentTemplate(name);
        sendLoadCommand(templatePath);
        linMobileAnalytics.sendEvent(R.string.ga_projects, GA_ACTION_TEMPLATE, name, 0);
    }

    /**
     * The new project is saved at once, so it is listed and an existing file of that name is
     * replaced.
     */
    public void createProject(String name) {
        projectManager.setCurrentProject(name);
        sendCreateProjectCommand(projectManager.getCurrentProjectPath());
        sendSaveCommand(projectManager.getCurrentProjectPath());
        getViewState().setProjectName(name);
        sendGetProjectStatusCommand();
        linMobileAnalytics.sendEvent(R.string.ga_projects, GA_ACTION_CREATE, name, 0);
    }

    /**
     * During the tutorial a project is made under the next free default name, with no dialogs.
     */
    public void createTutorialProject() {
        createProject(projectManager.getNextDefaultName());
        tutorialManager.notifyProjectCreated();
    }

    /**
     * Saves the scene under name, which becomes the current project (save as).
     */
    public void saveProject(String name) {
        projectManager.setCurrentProject(name);
        saveCurrentProject();
        getViewState().setProjectName(name);
    }

    public void saveCurrentProject() {
        sendSaveCommand(projectManager.getCurrentProjectPath());
        sendGetProjectStatusCommand();
        linMobileAnalytics.sendEvent(R.string.ga_projects, GA_ACTION_SAVE, projectManager.getCurrentProject(), 0);
    }

    public void deleteProject(String name) {
        projectManager.deleteProject(name);
        linMobileAnalytics.sendEvent(R.string.ga_projects, GA_ACTION_DELETE, name, 0);
    }

    /**
     * Shares the saved file of the current project; the view decides whether to save first.
     */
    public void shareProject() {
        getViewState().startSharingProject(projectManager.getCurrentProject(), projectManager.getCurrentProjectPath());
        linMobileAnalytics.sendEvent(R.string.ga_projects, GA_ACTION_SHARE, projectManager.getCurrentProject(), 0);
    }

    public void onDrawerSlide() {
        tutorialManager.notifyMenuChanged();
    }

    /**
     * Starts the tutorial from its first step; also used to replay it.
     */
    public void startTutorial() {
        sendEducationModeCommand();
        getViewState().showTutorial(tutorialManager);
        linMobileAnalytics.sendEvent(R.string.ga_projects, GA_ACTION_TUTORIAL, null, 0);
    }

    /**
     * Back on the main screen, a running tutorial is moved back into it, or closed if the
     * education mode was switched off meanwhile.
     */
    public void onResume() {
        if (tutorialManager.isActive()) {
            if (paramRep.isEducationModeEnabled()) {
                getViewState().onAttachTutorial(tutorialManager);
            } else {
                tutorialManager.close();
                getViewState().hideTutorial(tutorialManager);
            }
        }
    }
}
