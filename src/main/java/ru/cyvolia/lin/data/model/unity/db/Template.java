package ru.cyvolia.lin.data.model.unity.db;

import java.util.List;

/**
 * An example project that can be opened; lightIds are the lamp group ids it uses.
 */
public class Template {
    private String id;
    private String name;
    private String iconPath;
    private List<String> lightIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public List<String> getLightIds() {
        return lightIds;
    }
}
