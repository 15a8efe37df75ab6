package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;

/**
 * Progress of the lights database loading
 */

public class LightsDBProgressCommand extends FloatValueCommand{}
