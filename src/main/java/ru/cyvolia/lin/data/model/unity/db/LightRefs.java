/*
 * Holds the light ids that one group lists.
 */
package ru.cyvolia.lin.data.model.unity.db;

import java.util.List;

public class LightRefs {
    private List<String> ids;

    public List<String> getIds() { return ids; }
}
