/*
 * Holds the full list of light descriptors and, after prepareCache, indexes them by id and by form
 * type. A descriptor lands in every form-type list that LightingUtils.getFormTypes returns for it.
 * Each of those lists is sorted by name, ignoring case. Before prepareCache, both lookups return
 * null.
 */
package ru.cyvolia.lin.data.model.unity.db;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvolia.lin.data.model.unity.LightingUtils;
import ru.cyvolia.lin.data.model.unity.types.FormType;

public class LightRoot {
    private List<LightDescr> lightDescrs;

    private Map<String, LightDescr> byId;
    private Map<FormType, List<LightDescr>> byFormType;

    public LightRoot() {
        byId = new HashMap<>();
        byFormType = new HashMap<>();
    }

    public List<LightDescr> getLightDescrs() {
        return lightDescrs;
    }

    public LightDescr getById(String id) {
        return byId.get(id);
    }

    public List<LightDescr> getByFormType(FormType formType) {
        return byFormType.get(formType);
    }

    public void prepareCache() {
        byId = new HashMap<>();
        byFormType = new HashMap<>();
        // Every form type gets a list up front. Once cached, getByFormType returns an empty list
        // rather than null for a type that has no lights, and the add below never hits a missing
        // key.
        for(FormType ft : FormType.values()) {
            byFormType.put(ft, new ArrayList<>());
        }
        if(lightDescrs != null) {
            Stream.of(lightDescrs).forEach(ld -> {
                byId.put(ld.getId(), ld);
                for(FormType ft : LightingUtils.getFormTypes(ld)) {
                    byFormType.get(ft).add(ld);
                }
            });
        }
        for(List<LightDescr> list : byFormType.values()) {
            // Each descriptor needs a non-null name. For example, names b, A, c sort to A, b, c.
            Collections.sort(list, (ld1, ld2) -> ld1.getName().compareToIgnoreCase(ld2.getName()));
        }
    }
}
