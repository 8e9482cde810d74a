// Stand-in for the OLAP API: an object of the OLAP catalog, kept as the code made it, with its properties and the objects made in it.
package oracle.olapi.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An object has a name and the object it was made in (its owner); its ID is the owner's ID, a dot
 * and its name. Its properties (names to text, numbers, flags, other objects or syntax) and the
 * objects made in it (by kind, in the order made) are what the metadata provider writes as XML and
 * keeps when a transaction commits; an object is persistent once committed.
 */
public class BaseMetadataObject
{
    private final String m_name;
    private BaseMetadataObject m_owner;
    private boolean m_persistent;
    private final Map<String, Object> m_properties = new LinkedHashMap<String, Object>();
    private final Map<String, List<BaseMetadataObject>> m_owned = new LinkedHashMap<String, List<BaseMetadataObject>>();

    protected BaseMetadataObject(String name, BaseMetadataObject owner)
    {
        m_name = name;
        m_owner = owner;
    }

    public String getID()
    {
        return m_owner == null || m_owner.getID() == null ? m_name : m_owner.getID() + "." + m_name;
    }

    public String getName()
    {
        return m_name;
    }

    /** The object this one was made in, or null for a top object. */
    public BaseMetadataObject getOwnerObject()
    {
        return m_owner;
    }

    public boolean isPersistent()
    {
        return m_persistent;
    }

    /** Marks the object and all made in it as committed (or not). */
    public void setPersistent(boolean persistent)
    {
        m_persistent = persistent;
        for (BaseMetadataObject child : getOwnedObjects())
            child.setPersistent(persistent);
    }

    // ---------------------------------------------------------------- properties

    public Object getProperty(String name)
    {
        return m_properties.get(name);
    }

    public void setProperty(String name, Object value)
    {
        if (value == null)
            m_properties.remove(name);
        else
            m_properties.put(name, value);
    }

    /** A flag property, false when not set. */
    protected boolean getFlag(String name)
    {
        return Boolean.TRUE.equals(m_properties.get(name));
    }

    public Map<String, Object> getProperties()
    {
        return Collections.unmodifiableMap(m_properties);
    }

    // ---------------------------------------------------------------- owned objects

    /** The objects of a kind made in this one, in the order made. */
    public List getOwned(String kind)
    {
        List<BaseMetadataObject> list = m_owned.get(kind);
        return list == null ? new ArrayList() : new ArrayList<BaseMetadataObject>(list);
    }

    public List<BaseMetadataObject> getOwnedObjects()
    {
        List<BaseMetadataObject> all = new ArrayList<BaseMetadataObject>();
        for (List<BaseMetadataObject> list : m_owned.values())
            all.addAll(list);
        return all;
    }

    public Map<String, List<BaseMetadataObject>> getOwnedByKind()
    {
        return Collections.unmodifiableMap(m_owned);
    }

    /** The object of that kind and name made in this one, or null. */
    public BaseMetadataObject findOwned(String kind, String name)
    {
        List<BaseMetadataObject> list = m_owned.get(kind);
        if (list != null)
        {
            for (BaseMetadataObject o : list)
            {
                if (o.getName().equalsIgnoreCase(name))
                    return o;
            }
        }
        return null;
    }

    /** Adds an object made in this one under a kind. */
    public <T extends BaseMetadataObject> T addOwned(String kind, T object)
    {
        List<BaseMetadataObject> list = m_owned.get(kind);
        if (list == null)
        {
            list = new ArrayList<BaseMetadataObject>();
            m_owned.put(kind, list);
        }
        ((BaseMetadataObject)object).m_owner = this;
        list.add(object);
        return object;
    }

    public void removeOwned(String kind, BaseMetadataObject object)
    {
        List<BaseMetadataObject> list = m_owned.get(kind);
        if (list != null)
            list.remove(object);
    }

    /** The top object above this one (a database schema, for the objects of a schema). */
    public BaseMetadataObject getTopObject()
    {
        BaseMetadataObject o = this;
        while (o.m_owner != null)
            o = o.m_owner;
        return o;
    }

    public String toString()
    {
        return getName();
    }
}
