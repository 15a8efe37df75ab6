package ru.cyvolia.lin.data.model.unity.db;

import java.util.List;

/**
 * A section of example projects: its icon and the ids of the lamp groups it offers.
 */
public class LightSection {
    private String id;
    private String name;
    private String iconPath;
    private List<String> lightGroupIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public List<String> getLightGroupIds() {
        return lightGroupIds;
    }
}
