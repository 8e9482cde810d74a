package oracle.assistants.common.base.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The initialization parameters of a database that the settings beans read and write: values by
 * parameter name (names in any case).
 */
public class InitParamCollection {

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public InitParamCollection() {
    }

    /** the value of a parameter, or null when it is not set */
    public String getValue(String name) {
        return params.get(name.toLowerCase());
    }

    /** sets a parameter; a null value takes it off */
    public void setValue(String name, String value) {
        if (value == null) {
            removeValue(name);
        } else {
            params.put(name.toLowerCase(), value);
        }
    }

    public void removeValue(String name) {
        params.remove(name.toLowerCase());
    }
}
