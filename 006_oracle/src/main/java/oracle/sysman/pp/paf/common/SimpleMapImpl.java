/*
 * Stores string-keyed values of a limited set of kinds in an insertion-ordered map and exposes
 * them through both the SimpleMap API and java.util.Map. Values stored through setEncrypted are
 * wrapped as EncryptedString so that encrypt and decrypt can later walk all values, descending
 * into lists, maps and target lists, and change the wrappers in place with one key. marshall
 * writes each entry as a JAXB element named by its key, and unmarshall clears the map and rebuilds
 * it from such elements. A static table tells whether a value class converts to a TypeCode, and
 * main runs a random encrypt, write, read and decrypt round trip.
 */
package oracle.sysman.pp.paf.common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emgc.provision.component.properties.TypeCode;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.SimpleMap;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.dal.GetTextualData;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.BaseDataImpl;
import oracle.sysman.pp.paf.impl.EncryptedString;
import oracle.sysman.pp.paf.impl.ListDataImpl;
import oracle.sysman.pp.paf.impl.ScalarDataImpl;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;
import oracle.sysman.pp.paf.util.Base64;
import oracle.sysman.pp.paf.xml.DataJaxbAdapter;
import oracle.sysman.pp.paf.xml.jaxb.data.BaseDataTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.JobCredRecordListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.ListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.ScalarTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.SimpleMapTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.TargetListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.TargetTypeImpl;

/**
 * Every Map operation is served by m_map. put and putAll go through set, so the same value-type
 * checks apply through either interface, while keySet, values and entrySet hand out m_map's own
 * views, whose values are the stored objects with their wrappers.
 */
public class SimpleMapImpl extends BaseDataImpl implements SimpleMap, Serializable, Map

{
    static final long serialVersionUID = 591655952978526080L;

    /**
     * Collections.synchronizedMap synchronizes each single call on the map. LinkedHashMap keeps
     * keys in first-insertion order, which is the order in which marshallElements writes elements
     * and encrypt and decrypt visit values. A later set for an existing key replaces the value but
     * keeps the key's place.
     */
    protected Map m_map = Collections.synchronizedMap(new LinkedHashMap());

    /**
     * Reports whether the value is held in encryptable form, which setEncrypted gives it at once,
     * before any encrypt call. Only the list's direct elements are checked, so a list whose
     * wrappers all sit in inner lists, such as [["a"]] after setEncrypted, reports false.
     */
    public boolean isEncrypted(String key)
    {
        Object obj = m_map.get(key);
        if (obj instanceof EncryptedString)
        {
            return true;
        }
        else if (obj instanceof List)
        {
            Iterator iter = ((List) obj).iterator();
            while (iter.hasNext())
            {
                if (iter.next() instanceof EncryptedString)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the stored object itself: EncryptedString wrappers stay in place, and a returned
     * list is the stored list, so changes to it change this map.
     */
    public Object getWithoutDecryption(String key)
    {
        return m_map.get(key);
    }

    /**
     * The result has every EncryptedString, also inside lists at any depth, replaced by its
     * toString form, and a missing key yields null. Lists come back as copies, while maps, targets
     * and other values are the stored objects.
     */
    public Object get(String key)
    {
        Object value = m_map.get(key);
        return clearEncryptableObjects(value);
    }

    // Replaces encryptable objects with their string form for the benefit of the user of the SimpleMap APIs.
    private Object clearEncryptableObjects(Object value)
    {
        if (value instanceof EncryptedString)
        {
            return ((EncryptedString) value).toString();
        }
        else if (value instanceof List)
        {
            // A copy is changed so that the stored list keeps its wrappers for later encrypt and
            // decrypt calls; inner lists are copied too by the recursive call.
            List list = new ArrayList((List) value);
            for (int i = 0; i < list.size(); i++)
            {
                Object obj = list.get(i);
                if (obj instanceof List || obj instanceof EncryptedString)
                {
                    list.set(i, clearEncryptableObjects(list.get(i)));
                }
            }
            return list;
        }
        else
        {
            return value;
        }
    }

    /**
     * Accepts only the listed kinds, tested with instanceof, so null and any other type, for
     * example an Integer, raise IllegalArgumentException and nothing is stored. A list must also
     * pass validateList. Returns the previous value as stored, wrappers included, or null when the
     * key was new.
     */
    public Object set(String key, Object value)
    {

        if (!(value instanceof List)
                && !(value instanceof String)
                && !(value instanceof SimpleMap)
                && !(value instanceof Target)
                && !(value instanceof TargetList)
                && !(value instanceof EncryptedString)
                && !(value instanceof PAFJobCredRecordList)
                && !(value instanceof Boolean))
        {
            throw new IllegalArgumentException("Unsupported value " + value + " for key: " + key);
        }
        if (value instanceof List
                && !(validateList((List) value)))
        {
            throw new IllegalArgumentException("List " + value + " consisting of non-reserializable objects is not supported.");
        }
        
        return m_map.put(key, value);
    }

    /**
     * A String is stored as a new EncryptedString. A list is changed in place, its String elements
     * at any depth replaced by wrappers, and that same list object is then stored, so the caller's
     * list shows the wrappers afterwards and must support set. Null or any other type raises
     * IllegalArgumentException.
     */
    public void setEncrypted(String key, Object value)
    {
        if (value instanceof String)
        {
            EncryptedString encryptableValue = EncryptedString.createNotEncrypted((String) value);
            set(key, encryptableValue);
        }
        else if (value instanceof List)
        {
            makeListEncryptable((List) value);
            set(key, value);
        }
        else
        {
            throw new IllegalArgumentException("Unsupported value " + value + " for key: " + key);
        }
    }

    // Make all elements of the list which are of type String or a List encryptable
    private void makeListEncryptable(List list)
    {
        // Example: ["a", ["b"], TRUE] becomes [wrapper of "a", [wrapper of "b"], TRUE]; elements
        // other than strings and lists are left as they are.
        for (int i = 0; i < list.size(); i++)
        {
            Object nextElement = list.get(i);
            if (nextElement instanceof String)
            {
                EncryptedString encryptableElement = EncryptedString.createNotEncrypted((String)nextElement);
                list.set(i, encryptableElement);
            }
            else if (nextElement instanceof List)
            {
                makeListEncryptable((List)nextElement);
            }
        }
    }

    /**
     * Changes the stored wrappers in place, so every later get, getWithoutDecryption or marshall
     * sees the result. Plain strings and booleans, stored by set rather than setEncrypted, are not
     * touched.
     */
    public void encrypt(String encryptionKey)
    {
        encrypt(m_map.values().iterator(), encryptionKey);
    }

    /**
     * Recurses by iterator, so one walk serves the map's values, list elements and the values of
     * nested maps; a nested SimpleMapImpl is reached through the Map branch because the class
     * implements Map. For a target list, each target's own encrypt is called with the same key.
     */
    private void encrypt(Iterator values, String encryptionKey)
    {
        while (values.hasNext())
        {
            Object nextValue = values.next();
            if (nextValue instanceof EncryptedString)
            {
                ((EncryptedString) nextValue).encrypt(encryptionKey);
            }
            else if (nextValue instanceof List)
            {
                encrypt(((List) nextValue).iterator(), encryptionKey);
            }
            else if (nextValue instanceof Map)
            {
                encrypt(((Map) nextValue).values().iterator(), encryptionKey);
            }
            else if (nextValue instanceof TargetListImpl)
            {
                TargetListImpl impl = (TargetListImpl) nextValue;
                for (int i = 0; i < impl.size(); i++)
                {
                    // Each entry of the target list must be a TargetImpl, or the cast throws
                    // ClassCastException.
                    TargetImpl t = (TargetImpl) impl.getTargetAt(i);
                    t.encrypt(encryptionKey);
                }
            }

        }
    }

    /**
     * Same walk as encrypt with decrypt in its place, so it reaches exactly the values encrypt
     * reaches.
     */
    public void decrypt(String encryptionKey)
    {
        decrypt(m_map.values().iterator(), encryptionKey);
    }

    private void decrypt(Iterator values, String encryptionKey)
    {
        while (values.hasNext())
        {
            Object nextValue = values.next();
            if (nextValue instanceof EncryptedString)
            {
                ((EncryptedString) nextValue).decrypt(encryptionKey);
            }
            else if (nextValue instanceof List)
            {
                decrypt(((List) nextValue).iterator(), encryptionKey);
            }
            else if (nextValue instanceof Map)
            {
                decrypt(((Map) nextValue).values().iterator(), encryptionKey);
            }
            else if (nextValue instanceof TargetListImpl)
            {
                TargetListImpl impl = (TargetListImpl) nextValue;
                for (int i = 0; i < impl.size(); i++)
                {
                    TargetImpl t = (TargetImpl) impl.getTargetAt(i);
                    t.decrypt(encryptionKey);
                }
            }
        }
    }

    /**
     * Get-or-create: an existing value that is not a SimpleMap raises IllegalArgumentException,
     * while a missing key gets a new empty SimpleMapImpl stored under it. The caller can then fill
     * the returned map and the entries show up here, and a second call returns the same instance.
     */
    public SimpleMap getMap(String key)
    {
        Object value = null;

        if (m_map.containsKey(key))
        {
            value = m_map.get(key);
            if (!(value instanceof SimpleMap))
            {
                throw new IllegalArgumentException("Value: " + value + " for key : " + key + " is not of type SimpleMap");
            }
        }
        else
        {
            value = new SimpleMapImpl();
            set(key, value);
        }
        return (SimpleMap) value;
    }

    /**
     * A null list passes. Each element must be a String, SimpleMap, Target, Boolean or
     * Serializable, and inner lists are checked recursively and must themselves pass the type
     * test. A null element matches none of these tests and fails the list. Example: ["a", [TRUE]]
     * passes, and ["a", null] fails.
     */
    private boolean validateList(List list)
    {
        if (list == null)
        {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext())
        {
            Object obj = it.next();
            if (obj instanceof List && !validateList((List) obj))
            {
                return false;
            }
            if (!(obj instanceof String)
                    && !(obj instanceof SimpleMap)
                    && !(obj instanceof Target)
                    && !(obj instanceof SimpleMap)
                    && !(obj instanceof Boolean)
                    && !(obj instanceof Serializable))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Only a SimpleMapTypeImpl with an elements block replaces the contents; when the block is
     * absent the current entries stay as they are.
     */
    public void unmarshall(Object jaxb, String key)
    {
        super.unmarshall(jaxb, key);
        if (jaxb instanceof SimpleMapTypeImpl)
        {
            SimpleMapTypeImpl impl = (SimpleMapTypeImpl) jaxb;
            if(impl.getElements() != null)
            	setElements(impl.getElements().getMapOrListOrTargetList(), key);
        }
    }

    /**
     * @param elemList
     * @param key
     */
    void setElements(List elemList, String key)
    {
        m_map.clear(); // Clear what was already there in the map before reading the elements.
            List toList = new ArrayList();
            // The converted objects land in toList and are dispatched on their class. Each goes
            // back in under its base name through set, so the checks of set still apply, and an
            // IllegalArgumentException from set is not caught here.
            DataJaxbAdapter.getInstance().unmarshall(elemList, toList, key);
            Iterator it = toList.iterator();
            while (it.hasNext())
            {
                Object data = it.next();
                // Scalars are what marshallElements writes for strings, encryptable strings,
                // booleans and other serializable values; the value getObject returns is stored
                // under the scalar's base name.
                if (data instanceof ScalarDataImpl)
                {
                    ScalarDataImpl scalar = (ScalarDataImpl) data;
                    try
                    {
                        set(scalar.getBaseName(), scalar.getObject());
                    }
                    catch (IOException ioe)
                    {
                        // We couldn't read the serialized object; the entry is skipped.
                    }
                    catch (ClassNotFoundException cnfe)
                    {
                        // We couldn't read the serialized object; the entry is skipped.
                    }
                }
                else if(data instanceof PAFJobCredRecordList)
                {
                	// Stored as the object itself, with no check on its base name.
                	PAFJobCredRecordList list = (PAFJobCredRecordList) data;
                	set(list.getBaseName(), data);
                }
                else if (data instanceof ListDataImpl)
                {
                    // The list inside the list data is stored, not the ListDataImpl wrapper, so it
                    // passes through validateList.
                    ListDataImpl list = (ListDataImpl) data;
                    set(list.getBaseName(), list.getList());
                }
                else if(data instanceof BaseDataImpl)
                {
                    BaseDataImpl baseData = (BaseDataImpl) data;
                    // Any other data object is stored whole, but only when its base name is
                    // non-null and non-empty; nameless ones are dropped.
                    if(baseData.getBaseName() != null && baseData.getBaseName().length() > 0)
                    set(baseData.getBaseName(), baseData);
                }

            }
    }

    /**
     * Fills the given JAXB object, or a new one made for doc when jaxb is null, and returns the
     * result of the BaseDataImpl marshall called last on that object.
     */
    public Object marshall(Object doc, Object jaxb, String key)
    {
        SimpleMapTypeImpl impl;
        if (jaxb == null)
            impl = (SimpleMapTypeImpl) createJaxbObject(SimpleMapTypeImpl.class, doc);
        else
            impl = (SimpleMapTypeImpl) jaxb;
        
        // marshall map
        if (m_map != null)
        {
            // A new elements block is set on every call, replacing any the JAXB object had, so
            // marshalling twice into the same object does not duplicate elements.
            SimpleMapTypeImpl.ElementsTypeImpl ee = (SimpleMapTypeImpl.ElementsTypeImpl) createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.class, doc);
            impl.setElements(ee);
            // The key argument is handed on as the encryption key that marshallElements passes to
            // each element's own marshall.
            marshallElements(ee.getMapOrListOrTargetList(), doc, key); //One list has different types of objects (since the Map itself has different types of object).Eg. Scalar, List, Map
        }
        
        return super.marshall(doc, impl, key);
    }

    /**
     * 
     * @param elemList
     *            The JAXB list
     * @param doc
     *            DocumentImpl for creating objects
     * @param encrKey
     *            Encryption Key or null
     */
    void marshallElements(List elemList, Object doc, String encrKey)
    {
        // Writes one JAXB element per entry in key order. Strings and booleans become scalars of
        // their text plus class name, an EncryptedString becomes a scalar of its toString form,
        // lists go through ListDataImpl, targets, target lists, maps and job credential record
        // lists marshall themselves, and any other Serializable value is serialized into a scalar.
        // String and Boolean are Serializable, so their branches must come before the last one to
        // stay plain text. Targets are tested before SimpleMapImpl, so a target is written as a
        // target element even if its class extends SimpleMapImpl.
        Iterator keyIter = m_map.keySet().iterator();
        while (keyIter.hasNext())
        {
            String key = (String) keyIter.next();
            Object value = m_map.get(key);
            Object o = null;
            BaseDataImpl data = null;
            if (value instanceof String) // Serialize strings using scalar objects
            {
                ScalarDataImpl scalar = new ScalarDataImpl();
                scalar.setClassname(value.getClass().getName());
                scalar.setValue((String) value);
                data = (BaseDataImpl) scalar;
                o = (ScalarTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.ScalarImpl.class, doc));
            }
            else if (value instanceof EncryptedString) // Serialize EncryptedStrings using scalar objects
            {
                ScalarDataImpl scalar = new ScalarDataImpl();
                scalar.setClassname(value.getClass().getName());
                scalar.setValue(((EncryptedString) value).toString());// value is an object of type EncryptedString; its string form is stored.
                data = (BaseDataImpl) scalar;
                o = (ScalarTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.ScalarImpl.class, doc));
            }
            else if (value instanceof List)
            {
                data = (BaseDataImpl) new ListDataImpl((List) value);
                o = (ListTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.ListImpl.class, doc));
            }
            else if (value instanceof TargetImpl)
            {
                data = (BaseDataImpl) (TargetImpl) value;
                o = (TargetTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.TargetImpl.class, doc));
            }
            else if (value instanceof TargetListImpl)
            {
                data = (BaseDataImpl) (TargetListImpl) value;
                o = (TargetListTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.TargetListImpl.class, doc));
            }
            else if (value instanceof SimpleMapImpl)
            {
                data = (BaseDataImpl) (SimpleMapImpl) value;
                o = (SimpleMapTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.MapImpl.class, doc));
            }
            else if (value instanceof PAFJobCredRecordList)
            {
                data = (BaseDataImpl) (PAFJobCredRecordList) value;
                o = (JobCredRecordListTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.JobCredRecordListImpl.class, doc));
            }
            else if (value instanceof Boolean)
            {
                ScalarDataImpl scalar = new ScalarDataImpl();
                scalar.setClassname(value.getClass().getName());
                scalar.setValue(value.toString());
                data = (BaseDataImpl) scalar;
                o = (ScalarTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.ScalarImpl.class, doc));
            }
            else if (value instanceof Serializable)
            {
                try
                {
                    ScalarDataImpl scalar = new ScalarDataImpl();
                    scalar.setClassname(value.getClass().getName());
                    scalar.setObject(value);
                    data = (BaseDataImpl) scalar;
                    o = (ScalarTypeImpl) (createJaxbObject(SimpleMapTypeImpl.ElementsTypeImpl.ScalarImpl.class, doc));
                    
                }
                catch (IOException ioe)
                {
                    // value could not be serialized; it is skipped.
                }
            }// else if Serializable
            // o stays null when no branch matched, as for a value that is not Serializable, or
            // when serializing failed; such entries are left out without an error. The element
            // name carries the map key, and setElements uses each object's base name as its key.
            if (o != null)
            {
                data.marshall(doc, o, encrKey);
                ((BaseDataTypeImpl) o).setName(key);
                elemList.add(o);
            }
        }
    }

    
    /**
     * @param from class to attempt conversion from
     * @param to TypeCode to attempt conversion to
     * @return true if binding will always convert, false otherwise
     */
    public static boolean isAlwaysConvertible(Class from, TypeCode to) throws PAFException
    {
        // True only for Boolean.TRUE: String.class to STRING gives TRUE, so this is true, while
        // String.class to NUMERIC gives null, so this is false. Classes outside the table raise
        // PAFException.
        return isConvertible(from, to) == Boolean.TRUE;
    }

    /**
     * @param from class to attempt converion from
     * @param to TypeCode to attempt convertion to
     * @return true if binding will convert under some conditions, false otherwise
     */
    public static boolean isSometimesConvertible(Class from, TypeCode to) throws PAFException
    {
        // True for TRUE and for null: String.class to NUMERIC gives null, so this is true while
        // isAlwaysConvertible is false; Boolean.class to DATE gives FALSE, so both are false.
        return isConvertible(from, to) != Boolean.FALSE;
    }

    /**
     * @param from class to attempt conversion from
     * @param to TypeCode to attempt conversion to
     * @return Boolean.TRUE iff binding will always convert; Boolean.FALSE iff binding will never convert; null iff binding will convert under some conditions
     */
    public static Boolean isConvertible(Class from, TypeCode to) throws PAFException
    {
        // The class is tested against List, SimpleMap, String, TargetList, Target and Boolean in
        // that order, and the first match decides; a class that is both a SimpleMap and a Target
        // takes the SimpleMap rules, which give the same answers as the Target rules. Every listed
        // kind converts to STRING always, and Boolean never yields null. A null class makes
        // isAssignableFrom throw NullPointerException.
        if (List.class.isAssignableFrom(from)) // ListImpl VariableBindingImpl
        {
            if (to == TypeCode.LIST)
            {
                return null;
            }
            else if (to == TypeCode.STRING)
            {
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }
        }
        else if (SimpleMap.class.isAssignableFrom(from)) // MapImpl VariableBindingImpl
        {
            if (to == TypeCode.MAP)
            {
                return null;
            }
            else if (to == TypeCode.STRING)
            {
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }
        }
        else if (String.class.isAssignableFrom(from)) // String VariableBindingImpl
        {
            // A String converts to these kinds only conditionally, to STRING always, and to any
            // other kind never.
            if (to == TypeCode.BOOLEAN
                    || to == TypeCode.DATE
                    || to == TypeCode.ENUMERATED
                    || to == TypeCode.LIST
                    || to == TypeCode.MAP
                    || to == TypeCode.NUMERIC)
            {
                return null;
            }
            else if (to == TypeCode.STRING)
            {
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }
        }
        else if (TargetList.class.isAssignableFrom(from)) // TargetListImpl VariableBindingImpl
        {
            if (to == TypeCode.LIST)
                return null;
            else if (to == TypeCode.STRING)
                return Boolean.TRUE;
            else
                return Boolean.FALSE;
        }
        else if (Target.class.isAssignableFrom(from)) // TargetImpl VariableBindingImpl
        {
            if (to == TypeCode.MAP)
                return null;
            else if (to == TypeCode.STRING)
                return Boolean.TRUE;
            else
                return Boolean.FALSE;
        }
        else if (Boolean.class.isAssignableFrom(from)) // Boolean VariableBindingImpl
        {
            if (to == TypeCode.BOOLEAN
                    || to == TypeCode.NUMERIC
                    || to == TypeCode.STRING)
            {
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }
        }
        else
        {
            throw new PAFException("Encountered an unexpected VariableBinding type, " + from);
        }
    }

    /**
     * Map.Entry whose equals and hashCode follow the Map.Entry rules: two entries are equal when
     * both keys and both values are equal or both null, and the hash is the XOR of the two hashes
     * with null counting as 0. setValue changes only this entry's field.
     */
    static class SimpleMapEntry implements Map.Entry
    {
        Object key;

        Object value;

        public SimpleMapEntry(Object key, Object value)
        {
            this.key = key;
            this.value = value;
        }

        /**
         * Copies key and value out of the given entry at construction, so later changes to that
         * entry are not seen here.
         */
        public SimpleMapEntry(Map.Entry e)
        {
            this.key = e.getKey();
            this.value = e.getValue();
        }

        public Object getKey()
        {
            return key;
        }

        public Object getValue()
        {
            return value;
        }

        public Object setValue(Object value)
        {
            Object oldValue = this.value;
            this.value = value;
            return oldValue;
        }

        public boolean equals(Object o)
        {
            if (!(o instanceof Map.Entry))
                return false;
            Map.Entry e = (Map.Entry) o;
            return eq(key, e.getKey()) && eq(value, e.getValue());
        }

        public int hashCode()
        {
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
    }

    private static boolean eq(Object o1, Object o2)
    {
        // Null-safe equality for SimpleMapEntry.equals: two nulls are equal, and a null and a
        // non-null are not.
        return (o1 == null ? o2 == null : o1.equals(o2));
    }

    /* (non-Javadoc)
     * @see java.util.Map#clear()
     */
    public void clear()
    {
        m_map.clear();

    }

    /* (non-Javadoc)
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    public boolean containsKey(Object key)
    {
        return m_map.containsKey(key);
    }

    /* (non-Javadoc)
     * @see java.util.Map#containsValue(java.lang.Object)
     */
    public boolean containsValue(Object value)
    {
        // Compares against the stored objects, so values held in EncryptedString wrappers are
        // matched against the wrappers.
        return m_map.containsValue(value);
    }

    /* (non-Javadoc)
     * @see java.util.Map#entrySet()
     */
    public Set entrySet()
    {
        // Live view of m_map: entries show stored values with their wrappers, and removing through
        // the view removes from this map.
        return m_map.entrySet();
    }

    /* (non-Javadoc)
     * @see java.util.Map#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        // Delegates to m_map, so this object equals any Map with the same keys and stored values.
        return m_map.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.util.Map#get(java.lang.Object)
     */
    public Object get(Object key)
    {
        // Only String keys can be stored, so any other key, null included, yields null; String
        // keys go to get(String), which unwraps encryptable values.
        if (key instanceof String)
        {
            return get((String) key);
        }
        else
        {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see java.util.Map#isEmpty()
     */
    public boolean isEmpty()
    {
        return m_map.isEmpty();
    }

    /* (non-Javadoc)
     * @see java.util.Map#keySet()
     */
    public Set keySet()
    {
        // Live view; removing a key through it removes the entry here.
        return m_map.keySet();
    }

    /* (non-Javadoc)
     * @see java.util.Map#put(java.lang.Object, java.lang.Object)
     */
    // Do not modify signature
    public Object put(Object key, Object value) throws IllegalArgumentException
    {
        // Null or any non-String key raises IllegalArgumentException, and values face the same
        // checks as in set.
        if (key instanceof String)
        {
            return set((String) key, value);
        }
        else
        {
            throw new IllegalArgumentException("Invalid key: " + key + ". Only keys of type java.lang.String are allowed.");
        }
    }

    /* (non-Javadoc)
     * @see java.util.Map#putAll(java.util.Map)
     */
    public void putAll(Map map)
    {
        // Entries are put one by one, so a bad key or value throws part way and leaves the entries
        // put before it in this map.
        Iterator it = map.keySet().iterator();
        while (it.hasNext())
        {
            Object key = it.next();
            put(key, map.get(key));
        }
    }

    /* (non-Javadoc)
     * @see java.util.Map#remove(java.lang.Object)
     */
    public Object remove(Object key)
    {
        // Returns the removed value as stored, wrappers included, or null.
        return m_map.remove(key);
    }

    /* (non-Javadoc)
     * @see java.util.Map#size()
     */
    public int size()
    {
        return m_map.size();
    }

    /* (non-Javadoc)
     * @see java.util.Map#values()
     */
    public Collection values()
    {
        // Raw stored objects; encrypt and decrypt walk this same collection.
        return m_map.values();
    }

    
    /**
     * Upper bound for the random counts in the test helpers; each count is (int)(TEST_DATA_SIZE *
     * Math.random()), so for a size of 10 it runs from 0 to 9.
     */
    private static int TEST_DATA_SIZE;

    public static void main(String[] args)
    {

        // Set the context data as first thing in the code
        new GetTextualData();
        GetTextualData.setPAFContext(args);

        // Needs at least six arguments and an integer in args[5]; otherwise
        // ArrayIndexOutOfBoundsException or NumberFormatException ends the run before any data is
        // made.
        TEST_DATA_SIZE = Integer.parseInt(args[5]);

        RuntimeDataImpl map = new RuntimeDataImpl();
        populateMap(map);

        try
        {
            // The data source GUID is the key for encrypt, for each marshallData and
            // unmarshallData call and for the final decrypt, so all steps share one key.
            String guid = PAFDataSource.instance().getGUID();
            map.encrypt(guid);
            
            DataJaxbAdapter.getInstance().marshallData(map, new FileOutputStream("data.xml"), guid);

            // The file is read back into a new object; encrypted.xml is written from it before
            // decrypt and decrypted.xml after, so the two files show the same data on either side
            // of decrypt.
            RuntimeDataImpl fromFile = DataJaxbAdapter.getInstance().unmarshallData(new FileInputStream("data.xml"), guid);
            DataJaxbAdapter.getInstance().marshallData(fromFile, new FileOutputStream("encrypted.xml"), guid);
            fromFile.decrypt(guid);
            DataJaxbAdapter.getInstance().marshallData(fromFile, new FileOutputStream("decrypted.xml"), guid);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private static String generateString()
    {
        // Length 0 to 31 bytes, so an empty array can occur, and the bytes are turned into a
        // string by Base64.encodeObject; if encoding throws, the fixed fallback is returned.
        byte[] array = new byte[(int) (32 * Math.random())];
        for (int i = 0; i < array.length; i++)
        {
            array[i] = (byte) (Math.random() * 255);
        }
        try
        {
            return new Base64().encodeObject(array);
        }
        catch (Exception e)
        {
            return "abc";
        }
    }

    private static List generateList()
    {
        ArrayList impl = new ArrayList();
        int count = (int) (TEST_DATA_SIZE * Math.random());
        for (int i = 0; i < count; i++)
        {
            impl.add(generateString());
        }
        return impl;
    }

    private static TargetListImpl generateTargetList()
    {
        TargetListImpl impl = new TargetListImpl();

        int count = (int) (TEST_DATA_SIZE * Math.random());
        for (int i = 0; i < count; i++)
        {
            TargetImpl t = new TargetImpl();
            // recursive is false, so targets get only strings, lists and encryptable values and
            // never target lists of their own, which stops nesting at one level.
            populateMap(t, false);
            impl.add(t);
        }
        return impl;
    }

    private static void populateMap(SimpleMap map)
    {
        populateMap(map, true);
    }

    private static void populateMap(SimpleMap map, boolean recursive)
    {
        int count = (int) (TEST_DATA_SIZE * Math.random());
        for (int i = 0; i < count; i++)
        {
            String key = generateString();
            // A value from 0 to 255 reduced modulo 5 picks the case: 0 comes up on 52 of 256 draws
            // and 1 to 4 on 51 each.
            int rand = (int) (Math.random() * 256);
            rand = rand % 5;
            System.err.println("rand = " + rand);
            switch (rand)
            {
                case 0:
                default:
                    map.set(key, generateString());
                    break;
                case 1:
                    map.set(key, generateList());
                    break;
                case 2:
                    // Without recursion this case stores nothing, and repeated random keys replace
                    // earlier values, so the map can hold fewer entries than count.
                    if (recursive)
                    {
                        map.set(key, generateTargetList());
                    }
                    break;
                case 3:
                    map.setEncrypted(key, generateString());
                    break;
                case 4:
                    map.setEncrypted(key, generateList());
                    break;
            }
        }
    }

}
