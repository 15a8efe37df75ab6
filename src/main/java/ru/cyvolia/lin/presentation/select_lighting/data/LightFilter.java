/*
 * Holds the user's light filter and tests each light description against it. The filter has a
 * search text, a set of allowed luminance types, and a wattage window inside a possible range.
 * check applies all three in turn, and updateToEnsureVisible loosens them until a chosen light
 * passes. Set the possible range before reading bounds, since unset bounds fall back to it.
 */
package ru.cyvolia.lin.presentation.select_lighting.data;

import java.util.HashSet;
import java.util.Set;

import ru.cyvolia.lin.data.model.unity.LightingUtils;
import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.util.StringUtils;

public class LightFilter {
    private final Set<LuminanceType> types;

    private String lightName;
    private String lightNameLowerCase;

    /**
     * Null means no explicit bound, and the getters then return the matching possible-range end.
     */
    private Integer minWatt, maxWatt;

    private int minPossibleWatt, maxPossibleWatt;

    public LightFilter() {
        this(new HashSet<>(LuminanceType.getAllTypes()));
    }

    public LightFilter(Set<LuminanceType> types) {
        this.types = types;
    }

    /**
     * True only when no text is set, every type is allowed and both wattage bounds equal the
     * possible range.
     */
    public boolean isClear() {
        return StringUtils.isEmpty(lightName) && types.size() == LuminanceType.getAllTypes().size() && !isWattageFilterSet();
    }

    public boolean check(LightDescr light) {
        if (!StringUtils.isEmpty(lightName)) {
            // The search text is lower-cased once in setFilter, but the name is lower-cased on
            // each call. A light passes if its name or its articul code contains the text.
            boolean matchDescription = light.getName().toLowerCase().contains(lightNameLowerCase);
            String articul = LightingUtils.getArticulCode(light);
            boolean matchArticul = articul != null && articul.contains(lightNameLowerCase);
            if (!matchDescription && !matchArticul) return false;
        }
        if (!types.contains(light.getLuminanceType())) return false;
        if (isWattageFilterSet()) {
            int lightWatt = LightingUtils.getWattage(light);
            // Bounds are inclusive: with a window of 10 to 50, wattage 50 passes and 51 fails.
            if (lightWatt < getMinWatt() || lightWatt > getMaxWatt()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Selecting the full possible range again turns the wattage filter off, because bounds are
     * compared by value.
     */
    private boolean isWattageFilterSet() {
        return getMinWatt() != minPossibleWatt || getMaxWatt() != maxPossibleWatt;
    }

    public Set<LuminanceType> getTypes() {
        return types;
    }

    public void setFilter(LuminanceType type, boolean status) {
        if (status) {
            types.add(type);
        } else {
            types.remove(type);
        }
    }

    public void setFilter(String name) {
        lightName = name;
        lightNameLowerCase = name == null ? null : name.toLowerCase();
    }

    public void setPossiblePowerRange(int min, int max) {
        minPossibleWatt = min;
        maxPossibleWatt = max;
    }

    public void setMinWatt(int min) {
        minWatt = min;
    }

    public void setMaxWatt(int max) {
        maxWatt = max;
    }

    public int getMinPossibleWatt() {
        return minPossibleWatt;
    }

    public int getMaxPossibleWatt() {
        return maxPossibleWatt;
    }

    public int getMinWatt() {
        return minWatt == null ? minPossibleWatt : minWatt;
    }

    public int getMaxWatt() {
        return maxWatt == null ? maxPossibleWatt : maxWatt;
    }

    public void updateToEnsureVisible(LightDescr light) {
        if (check(light)) return;

        // The search text is dropped, as it may reject the light's name.
        setFilter(null);
        types.add(light.getLuminanceType());

        int watt = LightingUtils.getWattage(light);
        // Example: with possible range 0..100 and a light of 150, the range becomes 0..150. The
        // upper bound is then raised only if an explicit bound is still below 150, because a null
        // bound already reads 150.
        if (getMaxPossibleWatt() < watt) {
            setPossiblePowerRange(0, watt);
        }
        if (getMaxWatt() < watt) {
            setMaxWatt(watt);
        }
        // A light below the current lower bound lowers it to the light's wattage, so the window
        // always ends up covering the light.
        if (watt < getMinWatt()) {
            setMinWatt(watt);
        }
    }
}
