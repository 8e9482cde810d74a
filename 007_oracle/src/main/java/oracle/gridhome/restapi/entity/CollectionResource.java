/*
 * Keeps a set of SingleResource items keyed by resource id and sorted by that id in a TreeMap, and
 * gives them to Jackson as the "items" array. An item whose id is already present replaces the
 * earlier one, so the list holds one entry per id in ascending id order.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/** Collection of items
 * Serialized/deserialized to/from json object like
 * {"items":[ {"item1": ...}, ... ]}
 */
public class CollectionResource {
    public static final String FN_ITEMS = "items";
    private SortedMap<String, SingleResource> m_items = new TreeMap<String, SingleResource>();

    public CollectionResource(List<? extends SingleResource> items) {
        addAll(items);
    }

    public CollectionResource() {
    }

    @JsonProperty(FN_ITEMS)
    public List<SingleResource> getItems() {
        // Returns a new list, so a caller that changes it does not change the map.
        return new ArrayList<SingleResource>(m_items.values());
    }

    @JsonProperty(FN_ITEMS)
    public void setItems(List<SingleResource> items) {
        // Clearing first makes a deserialized list replace the current items instead of merging
        // with them.
        m_items.clear();
        addAll(items);
    }

    public void add(SingleResource item) {
        // TreeMap with natural ordering throws NullPointerException on a null key, so every item
        // needs a non-null id.
        m_items.put(item.getResourceId(), item);
    }

    public void addAll(List<? extends SingleResource> items) {
        for (SingleResource item : items)
            add(item);
    }

    public SingleResource get(String resourceId) {
        return m_items.get(resourceId);
    }

    public SingleResource remove(String resourceId) {
            return m_items.remove(resourceId);
    }
}
