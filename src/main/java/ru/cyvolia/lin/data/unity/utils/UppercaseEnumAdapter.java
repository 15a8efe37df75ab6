package ru.cyvolia.lin.data.unity.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Maps an enum to the lower-case form of its constant name and back, e.g. ROAD_WIDTH and
 * "road_width". Register one instance per enum type: the type is taken from the registration.
 * An unknown name gives the UNKNOWN constant when the enum has one, otherwise null.
 */
public class UppercaseEnumAdapter<E extends Enum<E>> implements JsonSerializer<E>, JsonDeserializer<E> {

    private static final String UNKNOWN = "UNKNOWN";

    @Override
    public JsonElement serialize(E src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.name().toLowerCase(Locale.ROOT));
    }

    @Override
    @SuppressWarnings("unchecked")
    public E deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Class<E> enumType = (Class<E>) typeOfT;
        String name = json.getAsString().toUpperCase(Locale.ROOT);
        E unknown = null;
        for (E constant : enumType.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
            if (constant.name().equals(UNKNOWN)) {
                unknown = constant;
            }
        }
        return unknown;
    }
}
