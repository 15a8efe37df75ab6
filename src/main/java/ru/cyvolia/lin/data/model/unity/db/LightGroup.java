package ru.cyvolia.lin.data.model.unity.db;

/**
 * A lamp group (one model line) of the light database; lightRefs lists the ids of its lights.
 */
public class LightGroup {
    private String id;
    private String name;
    private String thumb;
    private String picture;
    private String description;
    private LightRefs lightRefs;

    public LightGroup() {
    }

    public LightGroup(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPicture() {
        return picture;
    }

    public String getDescription() {
        return description;
    }

    public LightRefs getLightRefs() {
        return lightRefs;
    }
}
