package oracle.cluster.mgmtca.json;

import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObjectBuilder;
import javax.json.JsonWriter;

/**
 * An object of name/value pairs written as JSON text, the pairs in the order they were added.
 * A pair whose value is null is left out; a null element of an array is written as null.
 */
public class JsonObject {

    private final Map<String, Object> m_pairs = new LinkedHashMap<String, Object>();

    protected void add(String name, String value) {
        put(name, value);
    }

    protected void add(String name, Integer value) {
        put(name, value);
    }

    protected void add(String name, JsonObject[] values) {
        put(name, values);
    }

    private void put(String name, Object value) {
        if (value == null) {
            m_pairs.remove(name);
        } else {
            m_pairs.put(name, value);
        }
    }

    /**
     * @return the pairs of this object as one JSON object
     */
    public String toJsonString() {
        StringWriter out = new StringWriter();
        JsonWriter writer = Json.createWriter(out);
        writer.writeObject(build());
        writer.close();
        return out.toString();
    }

    private javax.json.JsonObject build() {
        JsonObjectBuilder builder = Json.createObjectBuilder();
        for (Map.Entry<String, Object> pair : m_pairs.entrySet()) {
            Object value = pair.getValue();
            if (value instanceof Integer) {
                builder.add(pair.getKey(), ((Integer) value).intValue());
            } else if (value instanceof JsonObject[]) {
                JsonArrayBuilder array = Json.createArrayBuilder();
                for (JsonObject element : (JsonObject[]) value) {
                    if (element == null) {
                        array.addNull();
                    } else {
                        array.add(element.build());
                    }
                }
                builder.add(pair.getKey(), array);
            } else {
                builder.add(pair.getKey(), value.toString());
            }
        }
        return builder.build();
    }
}
