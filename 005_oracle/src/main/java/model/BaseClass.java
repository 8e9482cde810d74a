package model;

import java.util.HashMap;
import java.util.Map;

/**
 * Root of every object of the system model. Each object has a name and can carry properties
 * (cookies) that the planner attaches to it, keyed by an object such as the cookie's class.
 */
public class BaseClass {
    protected String name;
    private Map<Object, Object> properties = new HashMap<Object, Object>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the property set under the key, or null
     */
    public Object getProperty(Object key) {
        return properties.get(key);
    }

    public void setProperty(Object key, Object value) {
        if (value == null)
            properties.remove(key);
        else
            properties.put(key, value);
    }

    public String toString() {
        return getClass().getSimpleName() + " " + name;
    }
}
