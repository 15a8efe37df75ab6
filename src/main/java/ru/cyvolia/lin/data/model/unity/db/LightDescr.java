/*
 * Holds one light's descriptive string fields, an outdated flag and its parameter code/value
 * lists. A group and a luminance type are attached afterwards through setters and are marked
 * transient, so Java serialization and serializers that honor the modifier leave them out.
 * Parameter lookups are delegated to LightParamRefs. Equality and hashing rest on the id alone.
 */
package ru.cyvolia.lin.data.model.unity.db;

import android.util.Pair;

import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import ru.cyvolia.lin.data.model.unity.LuminanceType;

public class LightDescr {
    private String id;
    private String name;
    private String ranking;
    private String ies;
    private String link;
    private String officeLight;
    private String lightInNight;
    private String areaLight;
    private String cyvoliaCatalog;
    private String teoDisabled;
    private boolean outdated;
    private LightParamRefs lightParamRefs;
    /**
     * Set after construction through setGroup and setLuminanceType; both stay null until then.
     */
    private transient LightGroup group;
    private transient LuminanceType luminanceType;

    public LightDescr() {
    }

    public LightDescr(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRanking() {
        return ranking;
    }

    public String getIes() {
        return ies;
    }

    public String getLink() {
        return link;
    }

    public String getOfficeLight() {
        return officeLight;
    }

    public String getLightInNight() {
        return lightInNight;
    }

    public String getAreaLight() {
        return areaLight;
    }

    public String getCyvoliaCatalog() {
        return cyvoliaCatalog;
    }

    public String getTeoDisabled() {
        return teoDisabled;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public LightParamRefs getLightParamRefs() {
        return lightParamRefs;
    }

    /**
     * Returns an empty string when there are no parameter refs. Otherwise it returns the map
     * lookup, which is null for a code that is not present, so callers can get either "" or null
     * for a missing value.
     */
    public String getParamByCode(String code) {
        if (lightParamRefs == null) return "";
        return lightParamRefs.get(code);
    }

    /**
     * Pairs each code with the value at the same index, e.g. codes [a, b] and values [1, 2] give
     * (a,1), (b,2). Empty when there are no parameter refs.
     */
    public List<Pair<String, String>> getAllParameters() {
        if (lightParamRefs == null) return Collections.emptyList();
        return Stream.zip(Stream.of(lightParamRefs.getCode()),
                Stream.of(lightParamRefs.getValue()),
                (param, value) -> Pair.create(param, value))
                .toList();
    }

    /**
     * Only id is compared, so a HashMap or set of LightDescr treats two objects with the same id
     * as one entry even if their names differ. Both this method and hashCode dereference id, so id
     * must be set before either is called.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LightDescr lightDescr = (LightDescr) o;
        return id.equals(lightDescr.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public void setGroup(LightGroup group) {
        this.group = group;
    }

    public void setLuminanceType(LuminanceType luminanceType) {
        this.luminanceType = luminanceType;
    }

    public LightGroup getGroup() {
        return group;
    }

    public LuminanceType getLuminanceType() {
        return luminanceType;
    }
}
