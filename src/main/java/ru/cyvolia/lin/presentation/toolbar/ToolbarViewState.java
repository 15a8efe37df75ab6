/*
 * Declares the toolbar view's setters for the undo, redo, calculation, PDF and modified flags and
 * the project name.
 */
package ru.cyvolia.lin.presentation.toolbar;

import moxy.MvpView;

public interface ToolbarViewState extends MvpView
{
	void setUndoState(boolean enable);

	void setRedoState(boolean enable);

	void setCalculationState(boolean enable);

	void setPDFState(boolean enable);

	void setModified(boolean modified);
	void setProjectName(String name);
}
