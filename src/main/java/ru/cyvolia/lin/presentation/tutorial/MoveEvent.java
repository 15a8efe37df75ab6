/*
 * Lists the tutorial progress events that TutorialManager publishes, whether translated from Unity
 * messages or raised directly through its notify methods.
 */
package ru.cyvolia.lin.presentation.tutorial;

public enum MoveEvent
{
	CREATE_PROJECT(),
	MENU_SLIDE(),
	OPENED_MENU_2_LAYER(),
	POINT_ADDED(),
	FINISH_OPERATION(),
	INSERT_TREE(),
	INSERT_CAR(),
	POINT_ROTATED(),
	ATTACHED_TO_VIEW(),
	SELECT_LIGHT_MENU(),
	ON_KSS_VIEW(),
	PHOTOMETRY_VIEW(),
	SCENE_ROTATED(),
	LIGHT_CALCULATED(),
	MODE_3D(),
	SCENE_ZOOMED(),
	PLACEHOLDER_ADDED,
    OPENED_MENU_3_LAYER,
    POINT_SELECTED,
    END_DRAG;
}
