/*
 * Manages projects stored as entries of a "saves" folder in internal storage, keyed by name. The
 * current project name is kept in a field and in shared preferences; it is loaded once at
 * construction, defaults to "Проект 1" and is written through on every change. Other methods list
 * the folder, build paths, delete or check a project by name, and find the next unused numbered
 * default name.
 */
package ru.cyvolia.lin.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.R;

public class ProjectManagerRepository {

    private static final String TAG = "ProjectManagerRep";
    private static final String PROJECT_FOLDER = "saves";
    private static final String DEFAULT_FILE_NAME = "Проект 1";
    private static final String DEFAULT_FILE_TEMPLATE = "Проект %d";
    private static final String CURRENT_PROJECT_KEY = "current_project";

    /**
     * Absolute path of the saves folder; every project path is this folder plus the project name.
     */
    private final String projectPath;
    private final Context context;
    /**
     * Mirrors the stored preference; reads come from here, not from preferences.
     */
    private String currentProject;


    public ProjectManagerRepository(Context context) {
        this.context = context;
        this.projectPath = new File(context.getFilesDir(), PROJECT_FOLDER).getAbsolutePath();
        File projectsDir = new File(projectPath);
        // exists short-circuits, so mkdirs is attempted only when the folder is missing; the
        // result is only logged.
        boolean mkdirsOk = projectsDir.exists() || projectsDir.mkdirs();

        Log.d(TAG, "projectPath=" + projectPath +
                " mkdirsOk=" + mkdirsOk +
                " exists=" + projectsDir.exists() +
                " isDir=" + projectsDir.isDirectory());

        Log.d(TAG, "internal filesDir=" + context.getFilesDir());
        Log.d(TAG, "external filesDir=" + context.getExternalFilesDir(null));


        // Needs context to be set first, since it reads preferences.
        initCurrentProject();
    }

    private void initCurrentProject() {
        SharedPreferences prf = context.getSharedPreferences(context.getString(R.string.preference_file_key),Context.MODE_PRIVATE);
        String project = prf.getString(CURRENT_PROJECT_KEY,"");
        // An empty stored value is treated as unset; the default name is then written back, even
        // if no such file exists yet.
        if (project.isEmpty()){
           project = DEFAULT_FILE_NAME;
            SharedPreferences.Editor editor = prf.edit();
            editor.putString(CURRENT_PROJECT_KEY,DEFAULT_FILE_NAME);
            editor.commit();
        }
        currentProject = project;
    }


    public List<String> loadExistingFilesList() {
        File projectsDir = new File(projectPath);
        // Recreates the folder if it vanished after construction.
        boolean ok = projectsDir.exists() || projectsDir.mkdirs();

        if (!ok) {
            Log.e(TAG, "Cannot create projects dir: " + projectsDir.getAbsolutePath());
            return new ArrayList<>();
        }
        if (!projectsDir.isDirectory()) {
            Log.e(TAG, "projects is not a directory: " + projectsDir.getAbsolutePath());
            return new ArrayList<>();
        }

        File[] list = projectsDir.listFiles();

        // listFiles returns null on an I/O error, so an empty list is returned rather than
        // throwing.
        if (list == null) {
            Log.e(TAG, "listFiles() returned null for: " + projectsDir.getAbsolutePath() +
                    " exists=" + projectsDir.exists() +
                    " isDir=" + projectsDir.isDirectory() +
                    " canRead=" + projectsDir.canRead());
            return new ArrayList<>();
        }


        List<String> result = new ArrayList<>(list.length);
        // Returns every entry name, directories included, in whatever order listFiles gives.
        for (File f : list) {
            result.add(f.getName());
        }
        return result;
    }


    /**
     * Example: "plan.XML" gives "xml"; ".hidden" gives "" because a dot at index 0 is not counted.
     */
    @SuppressWarnings("unused")
    private static String getExt(String fileName) {
        int dot = fileName.lastIndexOf(".");
        return dot > 0 ? fileName.substring(dot + 1).toLowerCase() : "";
    }

    public String getCurrentProjectPath(){
        return getProjectPath(currentProject);
    }

    public String getProjectPath(final String projectName) {
        // The name is used as-is as a child of the saves folder; it need not exist.
        return new File(projectPath, projectName).getAbsolutePath();
    }

    public String getCurrentProject() {
        return currentProject;
    }

    /**
     * The name is stored without checking that the project exists.
     */
    public void setCurrentProject(final String file) {
        currentProject = file;
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.preference_file_key),Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(CURRENT_PROJECT_KEY, file);
        editor.commit();
    }

    public void setCurrentTemplate(String templateName) {
        setCurrentProject(templateName);
    }


    public void deleteProject(final String projectName) {
        String fullName = getProjectPath(projectName);
        try {
            File f = new File(fullName);
            // File.delete reports failure only through its return value, which is not checked; the
            // catch only sees runtime exceptions.
            f.delete();
        } catch (Exception e) {
            Log.e(TAG, "Could not delete file:" + fullName, e);
        }
    }

    public boolean isExists(final String projectName) {
        return new File(getProjectPath(projectName)).exists();
    }

    /**
     * Tries "Проект 1", "Проект 2" and so on, returning the first unused name. Example: with 1 and
     * 3 present it returns "Проект 2".
     */
    public String getNextDefaultName() {
        int i = 1;
        String res;
        while (true) {
            res = String.format(DEFAULT_FILE_TEMPLATE, i);
            if (!isExists(res)) {
                return res;
            }
            i++;
        }
    }

}
