/*
 * Fixed catalogue of lamp kinds, each with a database code, a filter label and a display label.
 * They are held in a private array whose last entry is the catch-all Other. Lookup matches a
 * database code against the array and falls back to Other when nothing matches. Equality and
 * hashing use only the database code, while ordering follows array position through a creation
 * counter.
 */
package ru.cyvolia.lin.data.model.unity;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;

import ru.cyvolia.lin.util.StringUtils;

public class LuminanceType implements Comparable<LuminanceType> {

    public final String dbName;
    public final String filterName;
    public final String displayName;
    private final int sortIdx;
    /**
     * Shared creation counter. Every instance is built in the luminanceTypes initializer, so each
     * sortIdx equals that entry's array index.
     */
    private static int idx = 0;

    private LuminanceType(String dbName, String filterName, String displayName) {
        this.dbName = dbName;
        this.displayName = displayName;
        this.filterName = filterName;
        sortIdx = idx++;
    }

    /**
     * The two-argument form reuses the database code as the display name, so ДРИ is shown as ДРИ.
     */
    private LuminanceType(String dbName, String filterName) {
        this(dbName, filterName, dbName);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        LuminanceType other = (LuminanceType)obj;
        // Only dbName counts, so two instances with the same code are equal even if their labels
        // differ. Other, whose code is null, equals only another instance with a null code.
        return dbName != null ? dbName.equals(other.dbName) : other.dbName == null;
    }

    @Override
    public int hashCode() {
        return dbName != null ? dbName.hashCode() : 0;
    }

    @Override
    public int compareTo(LuminanceType another) {
        if(another == null)
            return -1;
        // Orders by array position, so the first entry (index 0) sorts before Other (index 10). A
        // null argument sorts after this instance.
        return sortIdx - another.sortIdx;
    }

    public static LuminanceType getLuminanceTypeByDB(String dbKind) {
        // Linear scan where the first match wins. An unknown code, or a null one whether or not it
        // matches Other's null code, ends up as OTHER_TYPE.
        final Optional<LuminanceType> first = Stream.of(luminanceTypes).filter(value -> StringUtils.isEqual(dbKind, value.dbName)).findFirst();
        return first.isPresent() ? first.get() : OTHER_TYPE;
    }

    private static final LuminanceType[] luminanceTypes = {
            new LuminanceType("СД", "Светодиодный светильник", "Светодиод"), new LuminanceType("ДНаТ", "Натриевая лампа высокого давления"), new LuminanceType("ДРИ", "Металлогалогеновая лампа"), new LuminanceType("ДРЛ", "Дуговая ртутная лампа с люминофором"), new LuminanceType("ЛОН", "Лампа накаливания общего назначения"), new LuminanceType("ККЛ", "Компактная люминесцентная лампа"), new LuminanceType("КГ", "Кварцевая галогенная лампа"), new LuminanceType("ДНаЗ", "Натриевая зеркальная лампа-светильник"), new LuminanceType("ДРИЗ", "Металлогалогеновая зеракальная лампа"), new LuminanceType("ЛЛ", "Люминесцентная лампа"), new LuminanceType(null, "Прочее", "Прочее")
    };
    /**
     * Taken by position, so Other must stay the last array entry for this constant and the lookup
     * fallback to point at it.
     */
    private static final LuminanceType OTHER_TYPE = luminanceTypes[luminanceTypes.length - 1];

    public static List<LuminanceType> getAllTypes() {
        // Fixed-size list view backed by the private array, in sort order with Other last.
        return Arrays.asList(luminanceTypes);
    }

    public static LuminanceType getOther() {
        return OTHER_TYPE;
    }
}
