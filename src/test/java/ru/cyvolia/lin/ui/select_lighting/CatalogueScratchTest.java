package ru.cyvolia.lin.ui.select_lighting;

/** Placeholder: another scratch test names this class. */
public class CatalogueScratchTest {
}
