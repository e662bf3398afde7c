// Stand-in for DataFixerUpper's com.mojang.serialization.JsonOps: plain state, no simulation.
package com.mojang.serialization;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Only the uncompressed form exists here; DataFixerUpper's JsonOps also has a COMPRESSED instance.
 */
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    public JsonElement empty() {
        return JsonNull.INSTANCE;
    }

    public JsonElement createString(String value) {
        return new JsonPrimitive(value);
    }

    public JsonElement createNumeric(Number value) {
        return new JsonPrimitive(value);
    }

    public JsonElement createBoolean(boolean value) {
        return new JsonPrimitive(value);
    }

    public JsonElement createList(Stream<JsonElement> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    public JsonElement createMap(Map<String, JsonElement> map) {
        JsonObject o = new JsonObject();
        map.forEach(o::add);
        return o;
    }

    public DataResult<String> getStringValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString())
                : DataResult.error(() -> "Not a string: " + input);
    }

    public DataResult<Number> getNumberValue(JsonElement input) {
        if (input instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber());
        if (input instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean() ? 1 : 0);
        return DataResult.error(() -> "Not a number: " + input);
    }

    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        return input instanceof JsonArray a ? DataResult.success(StreamSupport.stream(a.spliterator(), false))
                : DataResult.error(() -> "Not a json array: " + input);
    }

    public DataResult<Map<String, JsonElement>> getMap(JsonElement input) {
        if (!(input instanceof JsonObject o)) return DataResult.error(() -> "Not a JSON object: " + input);
        Map<String, JsonElement> m = new LinkedHashMap<>();
        o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue()));
        return DataResult.success(m);
    }

    public <U> U convertTo(DynamicOps<U> out, JsonElement input) {
        if (input instanceof JsonObject o) {
            Map<String, U> m = new LinkedHashMap<>();
            o.entrySet().forEach(e -> m.put(e.getKey(), convertTo(out, e.getValue())));
            return out.createMap(m);
        }
        if (input instanceof JsonArray a) {
            return out.createList(StreamSupport.stream(a.spliterator(), false).map(e -> convertTo(out, e)));
        }
        if (input instanceof JsonPrimitive p) {
            if (p.isString()) return out.createString(p.getAsString());
            if (p.isBoolean()) return out.createBoolean(p.getAsBoolean());
            BigDecimal d = p.getAsBigDecimal();
            try {
                long l = d.longValueExact();
                if ((byte) l == l) return out.createNumeric((byte) l);
                if ((short) l == l) return out.createNumeric((short) l);
                if ((int) l == l) return out.createNumeric((int) l);
                return out.createNumeric(l);
            } catch (ArithmeticException e) {
                double v = d.doubleValue();
                return (float) v == v ? out.createNumeric((float) v) : out.createNumeric(v);
            }
        }
        return out.empty();
    }

    @Override
    public String toString() {
        return "JSON";
    }
}
