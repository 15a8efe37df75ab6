package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;

/**
 * Progress of the projects database update
 */

public class ProjectsDBProgressCommand extends FloatValueCommand{}
