/*
 * registerSubtype fills two lookup maps that are kept in step. For the base type, create builds
 * one delegate adapter per registered subtype and returns an adapter that works through them.
 * Reading parses a whole tree, finds the delegate by its label and reads the tree with it. Writing
 * lets the delegate build a tree, then copies it into a new object that carries the label. create
 * copies the registrations into its own maps, so a subtype registered after Gson has made the
 * adapter is not seen by it.
 */
package ru.cyvolia.lin.data.unity.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a polymorphic base type through a label field in the JSON object. Reading
 * picks the registered subtype by the label; the label field stays in the object, so a subtype
 * that declares a field of that name reads it too. Writing puts the label of the value's class
 * first. Only the base type itself is handled: a request for a concrete subtype gets Gson's usual
 * adapter.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * Both maps are LinkedHashMaps, so they iterate in registration order.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /**
     * A later registration of the same label or class replaces the earlier one.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // The raw type is compared exactly: for a subtype, null is returned so that Gson falls
        // back to its other factories.
        if (type.getRawType() != baseType) {
            return null;
        }

        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new HashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new HashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so each delegate is the adapter Gson would
            // use without it and the subtype is not sent back here.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = elementAdapter.read(in);
                // getAsJsonObject throws if the value is not a JSON object, for example an array.
                JsonElement labelElement = element.getAsJsonObject().get(typeFieldName);
                if (labelElement == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                // For example, with typeFieldName "kind" and a registration (FloatValueCommand,
                // "speed"), {"kind":"speed","value":2.5} finds the FloatValueCommand delegate.
                String label = labelElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                // The delegate reads the tree that has already been parsed, so the label field is
                // still there for it.
                return delegate.fromJsonTree(element);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // The lookup uses the exact runtime class, so a subclass that is not registered
                // itself fails here even if its parent is registered.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonObject source = delegate.toJsonTree(value).getAsJsonObject();
                JsonObject result = new JsonObject();
                // The label goes in first, so it comes before every other field in the output.
                result.add(typeFieldName, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : source.entrySet()) {
                    // A field of the delegate's own with the label's name is dropped, so the key
                    // never appears twice.
                    if (!typeFieldName.equals(e.getKey())) {
                        result.add(e.getKey(), e.getValue());
                    }
                }
                elementAdapter.write(out, result);
            }
        }.nullSafe();
    }
}
