/*
 * Indexes light groups by group id and maps each light id listed in a group's refs back to that
 * group. Both maps stay empty until prepareCache runs after lightGroups has been filled.
 */
package ru.cyvolia.lin.data.model.unity.db;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightGroupRoot {
    private List<LightGroup> lightGroups;

    private Map<String, LightGroup> byId = new HashMap<>();
    private Map<String, LightGroup> byModifId = new HashMap<>();

    public List<LightGroup> getLightGroups() {
        return lightGroups;
    }

    public LightGroup getById(String id) {
        return byId.get(id);
    }

    public Map<String, LightGroup> getByModifId() {
        return byModifId;
    }

    /**
     * Replaces both maps on each call, so it can be rerun after lightGroups changes. If a light id
     * appears in two groups, the later group in list order wins. Each group needs non-null light
     * refs with a non-null id list.
     */
    public void prepareCache() {
        byId = new HashMap<>();
        byModifId = new HashMap<>();
        if (lightGroups != null) {
            Stream.of(lightGroups).forEach(g -> {
                byId.put(g.getId(), g);
                Stream.of(g.getLightRefs().getIds()).forEach(id -> byModifId.put(id, g));
            });
        }
    }
}
