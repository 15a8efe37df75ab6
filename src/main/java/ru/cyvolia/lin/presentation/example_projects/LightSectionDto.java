package ru.cyvolia.lin.presentation.example_projects;

import ru.cyvolia.lin.data.model.unity.db.LightSection;

/**
 * Pairs a section with its mark. Equality and hash use only the section id, so a section built
 * again from a newer database is the same key as before.
 */
public class LightSectionDto {

    private final LightSection section;
    private boolean marked;

    public LightSectionDto(LightSection section) {
        this.section = section;
    }

    public LightSection getSection() {
        return section;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        String id = section.getId();
        String otherId = ((LightSectionDto) o).section.getId();
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        String id = section.getId();
        return id == null ? 0 : id.hashCode();
    }
}
