/*
 * Project state in one command: the modified, undo and redo flags as booleans from snake_case
 * keys, unlike the integer values of CanUndoCommand and CanRedoCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class ProjectStatusCommand extends BaseCommand {

    @SerializedName("is_modified")
    private boolean modified;
    @SerializedName("can_undo")
    private boolean canUndo;
    @SerializedName("can_redo")
    private boolean canRedo;

    public boolean isModified() {
        return modified;
    }

    public boolean isCanUndo() {
        return canUndo;
    }

    public boolean isCanRedo() {
        return canRedo;
    }
}
