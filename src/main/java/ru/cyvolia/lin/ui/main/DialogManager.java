/*
 * Builds and shows the main screen's project dialogs: unsaved-changes prompts, name entry,
 * overwrite and delete confirmations, and project pick lists. Each public method builds an
 * AlertDialog and sends button presses to the caller's listener interfaces. It passes the dialog
 * through DialogHelper.setProjectDialogsBehaviour and shows it. Nothing is returned, so results
 * come back only through those callbacks. Dialogs made by initBuilder, initBuilderWithView and the
 * two list methods get a Cancel button that closes the dialog without calling any listener. Names
 * in the lists are cut to MAX_LENGTH characters for display only.
 */
package ru.cyvolia.lin.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.dialogs.DialogHelper;

/**
 * Контроллер диалогов, необходим для удобной инкапсуляции диалогов
 */
public class DialogManager {

  /**
   * The display limit for names in the list dialogs. A longer name shows its first 50 characters
   * followed by "...".
   */
  private static int MAX_LENGTH = 50;
  /**
   * Every builder and the layout inflater use this context.
   */
  private Context context;

  public DialogManager(@NonNull Context context) {
    this.context = context;
  }

  /**
   * Save calls okListener and Don't save calls noListener. Cancel calls neither, so the caller's
   * pending action is dropped.
   */
  public void showUnsavedChanges(@NonNull OkListener okListener, @NonNull NoListener noListener) {
    AlertDialog.Builder builder = initBuilder(R.string.attention, R.string.there_is_a_change);
    builder.setPositiveButton(R.string.save, (dialog, which) -> okListener.run());
    builder.setNeutralButton(R.string.not_save, (dialog, which) -> noListener.run());

    DialogHelper.setProjectDialogsBehaviour(builder.create()).show();
  }

  /**
   * projectName pre-fills the text field. The listener gets the text exactly as typed, even when
   * blank, so callers must check for an empty name themselves.
   */
  public void showSaveProjectDialog(@Nullable String projectName, @NonNull OkStringListener listener) {
    showProjectNameDialog(projectName, R.string.save_project, R.string.save, listener);
  }

  public void showCreateProjectDialog(@NonNull OkStringListener listener) {
    showProjectNameDialog("", R.string.create, R.string.create, listener);
  }

  /**
   * Replace and Rename each run their own callback. Cancel runs neither.
   */
  public void showConfirmOverwriteDialog(@NonNull OkListener replaceListener, @NonNull OkListener renameListener) {
    AlertDialog.Builder builder = initBuilder(R.string.attention, R.string.project_exists);

    builder.setPositiveButton(R.string.replace, (dialog, which) -> replaceListener.run());
    builder.setNeutralButton(R.string.rename, (dialog, which) -> renameListener.run());

    DialogHelper.setProjectDialogsBehaviour(builder.create()).show();
  }

  /**
   * Has only an OK button. Dismissing the dialog any other way runs nothing.
   */
  public void showEmptyNameProject(@NonNull OkListener okListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.attention);
    builder.setMessage(R.string.project_empty_name);
    builder.setPositiveButton(R.string.ok, (dialog, which) -> okListener.run());
    DialogHelper.setProjectDialogsBehaviour(builder.create()).show();
  }

  public void showConfirmDeleteDialog(@NonNull OkListener okListener) {
    AlertDialog.Builder builder = initBuilder(R.string.delete_project, R.string.are_you_sure_delete_project);
    builder.setPositiveButton(R.string.delete, (dialog, id) -> okListener.run());
    DialogHelper.setProjectDialogsBehaviour(builder.create()).show();
  }

  /**
   * Deletion takes two steps: tapping a name opens showConfirmDeleteDialog, and only its Delete
   * button passes the name to the listener. An empty list shows a message instead of items.
   */
  public void showDeleteDialog(@NonNull List<String> projectNames, @NonNull OkStringListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.delete_project);
    builder.setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel());

    if (projectNames.isEmpty()) {
      builder.setMessage(R.string.no_projects_dialog_message);
    } else {
      // Labels may be cut, but the listener gets the full name from projectNames. This works only
      // because shortenProjectNames keeps order and count.
      builder.setItems(shortenProjectNames(projectNames).toArray(new String[0]),
          (dialog, which) -> showConfirmDeleteDialog(() -> listener.run(projectNames.get(which))));
    }
    DialogHelper.setProjectDialogsBehaviour(builder.create()).show();
  }

  /**
   * Example: a 60-character name becomes its first 50 characters plus "...", 53 characters in all.
   * A name of exactly 50 characters is kept unchanged.
   */
  private List<String> shortenProjectNames(List<String> projectNames) {
    List<String> list = new ArrayList<>();
    for (String name : projectNames) {
      if (name.length() > MAX_LENGTH) {
        list.add(name.substring(0,MAX_LENGTH)+ "...");
      } else {
        list.add(name);
      }
    }
    return list;
  }

  /**
   * A tap passes the full name at the tapped index straight to the listener, with no confirmation
   * step.
   */
  public void showOpenProjectsDialog(@NonNull List<String> projectNames, @NonNull OkStringListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.open_project);
    builder.setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel());

    if (projectNames.isEmpty()) {
      builder.setMessage(R.string.no_projects_dialog_message);
    } else {
      builder.setItems(shortenProjectNames(projectNames).toArray(new String[0]), (dialog, which) -> {
        listener.run(projectNames.get(which));
      });
    }

    DialogHelper.setProjectDialogsBehaviour(builder.create()).show();
  }

  @NonNull
  private AlertDialog.Builder initBuilder(int title, int message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel());
    return builder;
  }

  @NonNull
  private AlertDialog.Builder initBuilderWithView(@NonNull View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setView(view);
    builder.setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel());
    return builder;
  }

  /**
   * Inflates the name layout, pre-fills it, and sets the given title and positive-button label.
   * The shared name-entry code behind the save and create dialogs.
   */
  private void showProjectNameDialog(@Nullable String projectName, int title, int positiveButton,
      @NonNull OkStringListener listener) {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_create, null);

    AlertDialog.Builder builder = initBuilderWithView(view);
    builder.setView(view);

    EditText text = view.findViewById(R.id.name_project);
    text.setText(projectName);
    // Moves the cursor after the pre-filled text so the user can append to the name or delete from
    // its end.
    text.setSelection(text.length());
    builder.setTitle(title);
    builder.setPositiveButton(positiveButton, (dialog, id) -> {
      // The dialog is closed before the listener runs, because the listener may open a follow-up
      // dialog such as the empty-name warning.
      dialog.cancel();
      listener.run(text.getText().toString());
    });

    DialogHelper.setProjectDialogsBehaviour(builder.create()).show();
  }

  /**
   * Выбор слушателей диалоговых окон
   */

  public interface NoListener {
    void run();
  }

  public interface OkListener {
    void run();
  }

  public interface OkStringListener {
    /**
     * Gets the name the user picked from a list, or typed in. A typed name may be blank or only
     * spaces.
     */
    void run(String projectName);
  }
}
