/*
 * The main editor screen, which hosts the Unity view. onCreate sets up the layout, drawer, Unity
 * fragment, toolbar, bottom sheet and splash screen in that order, leaving the splash shown and
 * the drawer locked until the presenter calls hideSplashScreen. Drawer items go through
 * checkUnsavedChanges and checkExisting, which chain DialogManager dialogs before calling
 * MainPresenter actions such as open, create, save, share and delete. isModified and projectName
 * are set by the presenter; they decide whether the unsaved-changes prompt appears and which name
 * pre-fills the save dialog. Key, touch, focus, configuration and critical-memory events are
 * forwarded to the hosted fragment's UnityPlayer.
 */
package ru.cyvolia.lin.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Objects;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.unity3d.player.UnityPlayer;

import java.io.File;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.main.MainPresenter;
import ru.cyvolia.lin.presentation.main.MainView;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;
import ru.cyvolia.lin.ui.SplashScreenView;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;
import ru.cyvolia.lin.ui.bottom_menu.CustomBottomSheet;
import ru.cyvolia.lin.ui.example_projects.ExampleProjectsActivity;
import ru.cyvolia.lin.ui.settings.SettingsActivity;
import ru.cyvolia.lin.ui.toolbar.ToolbarView;
import ru.cyvolia.lin.ui.unity.UnityFragment;
import ru.cyvolia.lin.ui.view.ViewActivity;
import ru.cyvolia.lin.ui.wiki.WikiActivity;
import ru.cyvolia.lin.util.NavigationUtils;
import ru.cyvolia.lin.util.ShareUtils;

/**
 * Activity отображающий Unity
 */
public class MainActivity extends ViewActivity implements MainView, NavigationView.OnNavigationItemSelectedListener,
                                                       DrawerLayout.DrawerListener,
                                                       BottomListener {

  private static final String TAG = "MainActivity";
  /**
   * The request code for the example-projects screen; onActivityResult acts only on results that
   * carry this code.
   */
  private static final int OPEN_TEMPLATE = 100;
  /**
   * The extra key from which onActivityResult reads the template path.
   */
  public static final String TEMPLATE_ID = "TEMPLATE_ID";

  @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
  @BindView(R.id.toolbar) ToolbarView toolbar;
  @BindView(R.id.version_app) TextView versionApp;
  @BindView(R.id.splash_screen) SplashScreenView splashScreen;
  @BindView(R.id.progress_indicator) View progressIndicator;

  @BindView(R.id.bottom_menu) BottomMenu bottomMenu;
  @BindView(R.id.fragment_container) FrameLayout fragmentContainer;
  @BindView(R.id.content_frame) CoordinatorLayout layout;
  @BindView(R.id.tutorial_root) ViewGroup tutorialRoot;

  private UnityFragment unityFragment;
  private DialogManager dialogManager;

  /**
   * Filled by Moxy through MainActivity$$PresentersBinder; this class never assigns it.
   */
  @InjectPresenter MainPresenter presenter;

  /**
   * Set by the presenter through setModified. When true, opening, creating, sharing and examples
   * ask whether to save first.
   */
  private boolean isModified;
  /**
   * Stays null until showTutorial runs. createProjectClicked reads it to decide whether to take
   * the tutorial path.
   */
  private TutorialManager tutorialManager;
  /**
   * The current project name from the presenter, used to pre-fill the save dialog. The lambda
   * parameters of the same name in the click handlers hide this field.
   */
  private String projectName;


  ///////////////////////////////
  // Создание Activity и его ui
  //////////////////////////////

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_navigation_root);
    // Must run after setContentView, because the bound ids must already exist in the inflated
    // layout. Every init call below relies on the bound views.
    ButterKnife.bind(this);
    dialogManager = new DialogManager(this);

    initNavigationDrawer();
    // unityFragment is created here, so enableButtons and the Unity event forwarding below depend
    // on onCreate having already run.
    setUpFragment();
    initToolbar();
    initBottomSheet();
    initSplashScreen();
    // Leaves the toolbar and bottom menu hidden and the drawer locked closed until the presenter
    // calls hideSplashScreen.
    showSplashScreen();
  }

  @Override
  public void setProjectName(String name) {
    projectName = name;
  }

  @Override
  public void setModified(boolean modified) {
    isModified = modified;
  }

  @Override
  public void setProgressInView(int progress) {
    splashScreen.setProgress(progress);
  }

  @Override
  public void setTitleProgress(int text) {
    splashScreen.setTextTitle(getString(text));
  }

  @Override
  public void setBottomProgress(int text) {
    splashScreen.setTextBottom(getString(text));
  }

  /**
   * Привязываем тулбар к левому меню и инициализируем его
   */
  private void initToolbar() {
    toolbar.setDrawerLayout(drawerLayout);
    toolbar.init(getMvpDelegate());
  }

  /**
   * Splash Screen - это загрузочный экран. Задаём его тексты и показываем прогресс.
   */
  private void initSplashScreen() {
    splashScreen.setTextBottom(getString(R.string.load_example));
    splashScreen.setTextTitle(getString(R.string.update_splash));
    splashScreen.showProgress();
  }

  @Override
  public void showSplashScreen() {
    toolbar.setVisibility(View.GONE);
    splashScreen.setVisibility(View.VISIBLE);
    bottomMenu.setVisibility(View.GONE);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
  }

  @Override
  public void hideSplashScreen() {
    toolbar.setVisibility(View.VISIBLE);
    splashScreen.setVisibility(View.GONE);
    bottomMenu.setVisibility(View.VISIBLE);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

    // The Unity container is set to fill its parent only once loading has finished.
    ViewGroup.LayoutParams params = fragmentContainer.getLayoutParams();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    fragmentContainer.setLayoutParams(params);

    splashScreen.hideProgress();
  }

  /**
   * BottomMenu делаем раскрытым
   */
  private void initBottomSheet() {
    // The sheet starts expanded. The bottom menu gets this activity as its BottomListener, so its
    // callbacks arrive in closeLayer, enableButtons and the other listener methods.
    BottomSheetBehavior sheetBehavior = CustomBottomSheet.from(findViewById(R.id.bottom_sheet));
    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    bottomMenu.setBottomSheetBehavior(sheetBehavior);
    bottomMenu.setBottomListener(this);
    bottomMenu.init(getMvpDelegate());
  }


  @Override
  public void closeLayer() {
    bottomMenu.closeTwoLayer();
    bottomMenu.closeOneLayer();
  }

  @Override
  public void enableButtons(Boolean isClickable) {
    unityFragment.enableButtons(isClickable);
  }

  @Override
  public void setTitleToolbar(String titleToolbar) {
    toolbar.setProjectName(titleToolbar);
  }

  /**
   * Вставляем UnityFragment в контейнер, если он ещё не создан
   */
  private void setUpFragment() {
    // Only the first call in this instance adds a fragment. After the activity is recreated the
    // field is null again, so replace swaps out whatever fragment is already in the container.
    if (unityFragment == null) {
      unityFragment = new UnityFragment();
      getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE)
          .replace(R.id.fragment_container, unityFragment, "UnityFragment").commit();
    }
  }


  /**
   * После загрузки проекта показываем пользователю меню
   */
  @Override public void onProjectLoaded() {
    bottomMenu.setVisibility(View.VISIBLE);
  }

  //////////////////////////////
  // Обработчки кнопок меню
  //////////////////////////////

  /**
   * Вызывается при выборе пункта в левом меню, обрабатываем это как необходимо
   */
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    // The drawer is closed first, so any dialog or screen opened by the item appears with the
    // drawer shut.
    drawerLayout.closeDrawer(GravityCompat.START);

    switch (item.getItemId()) {
      case R.id.example_project:
        openExamples();
        break;
      case R.id.open_project:
        openProjectClicked();
        break;
      case R.id.create_project:
        createProjectClicked();
        break;
      case R.id.save_project:
        saveClicked();
        break;
      case R.id.share_project:
        shareProjectClicked();
        break;
      case R.id.delete_project:
        deleteClicked();
        break;
      case R.id.reference:
        startActivity(new Intent(this, WikiActivity.class));
        break;
      case R.id.settings:
        startActivity(new Intent(this, SettingsActivity.class));
        break;
      default:
        break;
    }

    // Returns true for every id, unknown ones included, so each item counts as handled.
    return true;
  }

  private void shareProjectClicked() {
    checkUnsavedChanges(() -> presenter.shareProject());
  }

  private void openProjectClicked() {
    // The project list is read only when this lambda runs, which is after the optional save of the
    // current project.
    checkUnsavedChanges(() -> dialogManager.showOpenProjectsDialog(presenter.getProjectList(), projectName -> presenter.openProject(projectName)));
  }

  public void openExamples(){
    checkUnsavedChanges(() -> openExamplesWithoutSave());
  }

  public void openExamplesWithoutSave() {
    Intent intent = new Intent(this, ExampleProjectsActivity.class);
    // The chosen template comes back in onActivityResult under OPEN_TEMPLATE.
    startActivityForResult(intent, OPEN_TEMPLATE);
  }

  private void createProjectClicked() {

    // While a tutorial is active, no dialogs are shown: the tutorial project is created directly
    // and the bottom menu opens 500 ms later.
    if (tutorialManager != null && tutorialManager.isActive()) {
      presenter.createTutorialProject();
      new Handler().postDelayed(() -> openBottomMenu(), 500);
    } else {
      checkUnsavedChanges(() -> dialogManager.showCreateProjectDialog(projectName -> {
        // A blank or spaces-only name shows a warning. Its OK button restarts createProjectClicked
        // from the top, unsaved-changes check included.
        if (projectName.trim().isEmpty()) {
          dialogManager.showEmptyNameProject(() -> createProjectClicked());

        } else {
          // The current project was already saved or not, as chosen in checkUnsavedChanges.
          checkExisting(projectName, () -> presenter.createProject(projectName), () -> createProjectClicked());
        }
      }));
    }
  }

  private void deleteClicked() {
    // There is no unsaved-changes check here. The name reaches the presenter only after both the
    // pick dialog and the confirm dialog.
    dialogManager.showDeleteDialog(presenter.getProjectList(), projectName -> presenter.deleteProject(projectName));
  }

  private void saveClicked() {
    // After a blank-name warning, the dialog reopens pre-filled with the current projectName, not
    // with the text that was typed.
    dialogManager.showSaveProjectDialog(projectName, name -> {
      if (name.trim().isEmpty()) {
        dialogManager.showEmptyNameProject(() -> saveClicked());
      } else {
        checkExisting(name, () -> presenter.saveProject(name), () -> saveClicked());
      }
    });
  }

  /**
   * When the name is free, onAllow runs at once. Cancel in the overwrite dialog runs neither
   * callback.
   */
  private void checkExisting(String name, Runnable onAllow, Runnable onRename) {
    if (presenter.isProjectExist(name)) {
      // Replace runs the pending action. Rename reopens the dialog that asked for the name.
      dialogManager.showConfirmOverwriteDialog(() -> onAllow.run(), () -> onRename.run());
    } else {
      onAllow.run();
    }
  }

  /**
   * Example: with isModified true, Save calls saveCurrentProject and then onAllow, Don't save runs
   * only onAllow, and Cancel runs nothing.
   */
  private void checkUnsavedChanges(Runnable onAllow) {
    if (!isModified) {
      onAllow.run();
    } else {
      dialogManager.showUnsavedChanges(() -> {
        presenter.saveCurrentProject();
        onAllow.run();
      }, () -> onAllow.run());
    }
  }

  //////////////////////////////
  // Управление bottom menu
  //////////////////////////////

  public void closeBottomMenu() {
    bottomMenu.closeMenu();
  }

  @Override
  public void goneBottomMenu() {
    // Layers two and three are closed and the title reset to new_object before the whole menu is
    // hidden.
    bottomMenu.closeTwoLayer();
    bottomMenu.setTextInTitleInvisible(R.string.new_object);
    bottomMenu.closeThreeLayer();
    bottomMenu.setVisibility(View.GONE);
  }

  @Override
  public void closeTwoLayers() {
    // Unlike closeLayer, this closes layer one before layer two. It then hides the title only when
    // layer three is closed.
    bottomMenu.closeOneLayer();
    bottomMenu.closeTwoLayer();
    bottomMenu.hideTitleIfLayerThreeClosed();
  }

  @Override
  public void showBottomMenu() {
    bottomMenu.setVisibility(View.VISIBLE);
  }

  private void openBottomMenu() {
    bottomMenu.openMenu();
  }

  //////////////////////////////
  // Отправка проекта на почту
  //////////////////////////////

  @Override
  public void startSharingProject(String projectName, String path) {
    // The file at path is shared through a content URI from FileProvider; the authority string
    // must match the provider declared in the app's manifest. The body text is formatted with the
    // project name.
    ShareUtils.sendEmail(this, getResources().getString(R.string.share_project_subject),
        getResources().getString(R.string.share_project_body, projectName),
        FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
            "ru.cyvolia.lin.provider",
            new File(path)));
  }


  /**
   * Настройки левого меню
   * Необходимо дополнительно установить версию нашего приложения и установить слушателей
   */
  private void initNavigationDrawer() {
    drawerLayout.addDrawerListener(this);

    NavigationView navigationView = findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);

    try {
      PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      String versionName = packageInfo.versionName;
      int versionCode = packageInfo.versionCode;
      // Shows the version name followed by the version code in parentheses. If the lookup throws,
      // the label is left as it was.
      versionApp.setText(String.format("%s(%d)", versionName, versionCode));
    } catch (Exception e) {
    }
  }

  @Override
  public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    // Runs on every slide step, so any drawer movement collapses the bottom menu.
    closeBottomMenu();
  }

  @Override
  public void onDrawerOpened(@NonNull View drawerView) {
    // The presenter is notified only once the drawer is fully open.
    presenter.onDrawerSlide();
  }

  @Override
  public void onDrawerClosed(@NonNull View drawerView) {
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  /**
   * Выйти из учетной записи
   */
  @Override
  public void logout() {
    NavigationUtils.logout(this);
  }

  @Override
  public void blockUi(boolean block) {
    // Blocking shows the indicator and sets FLAG_NOT_TOUCHABLE, so the window ignores all touches.
    // Only a later call with false clears the flag and hides the indicator.
    showProgressIndicator(block);
    if (block) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
  }

  @Override
  public void showTutorial(TutorialManager tutorialManager) {
    // The manager is initialised before it is stored, so createProjectClicked sees a ready
    // manager. The bottom menu is then opened for the tutorial.
    tutorialManager.init(this, tutorialRoot);
    this.tutorialManager = tutorialManager;
    openBottomMenu();
  }

  @Override
  public void onAttachTutorial(TutorialManager tutorialManager) {
    tutorialManager.attach(tutorialRoot);
  }

  @Override
  public void hideTutorial(TutorialManager tutorialManager) {
    // Only the root view is hidden; the tutorialManager field stays set, so createProjectClicked
    // still checks isActive.
    tutorialRoot.setVisibility(View.GONE);
  }

  @Override
  public void showProgressIndicator(boolean show) {
    progressIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void replayTutorial() {
    // The last chapter ends in 3D with the bottom menu gone; the first steps need it, as in 2D.
    showBottomMenu();
    presenter.sendMode2D();
    presenter.startTutorial();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results from the example screen are used, and a result without the template
    // extra is ignored.
    if (requestCode == OPEN_TEMPLATE && resultCode == Activity.RESULT_OK) {
      String projectPath = data.getStringExtra(TEMPLATE_ID);
      if (projectPath != null) {
        presenter.openTemplate(projectPath);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  public void onUnhandledError(Throwable error) {
    showToast(error.getMessage());
  }

  //////////////////////////////////////////////
  // Передача событий в Unity
  //////////////////////////////////////////////

  private UnityPlayer getUnityPlayer() {
    return unityFragment.getPlayer();
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // Only the critical level tells Unity memory is low; other levels go only to the superclass.
    if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
      getUnityPlayer().lowMemory();
    }
  }

  /*
   * When device changes configuration changes like orientation change pass this notification to Unity
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    getUnityPlayer().configurationChanged(newConfig);
  }

  /*
   * Pass window focus changes to Unity
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    getUnityPlayer().windowFocusChanged(hasFocus);
  }

  /*
   * Dispatch key events to the player
   */
  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    // ACTION_MULTIPLE events go straight to Unity. Other keys take the normal dispatch path, and
    // those no view consumes reach onKeyDown and onKeyUp below.
    if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
      return getUnityPlayer().injectEvent(event);
    }
    return super.dispatchKeyEvent(event);
  }

  @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The superclass method is not called, so the Activity's default key handling does not run
    // here; Unity's return value decides whether the event counts as consumed.
    return getUnityPlayer().injectEvent(event);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    return getUnityPlayer().injectEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // Touches that no view consumes reach the activity here and are passed to Unity.
    return getUnityPlayer().injectEvent(event);
  }

  @Override public boolean onGenericMotionEvent(MotionEvent event) {
    return getUnityPlayer().injectEvent(event);
  }
}
