/*
 * Converts a list of runtime data values to and from its XML element. marshall wraps each item in
 * a data object chosen by its Java type and lets that object write into a new XML child.
 * unmarshall hands the XML children to DataJaxbAdapter and unwraps the data objects it gets back
 * into plain values. Strings, secrets and booleans are written as scalars with their class name,
 * and nested lists recurse through new ListDataImpl objects. The encryption key is passed down to
 * every item.
 */
package oracle.sysman.pp.paf.impl;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.pp.paf.common.SimpleMapImpl;
import oracle.sysman.pp.paf.xml.DataJaxbAdapter;
import oracle.sysman.pp.paf.xml.jaxb.data.BaseDataTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.ListTypeImpl;

/**
 * A list value of the runtime data: texts, secrets, booleans, maps, targets, target lists,
 * lists, and other serializable objects (kept as Base64 text).
 */
public class ListDataImpl extends BaseDataImpl
{
    static final long serialVersionUID = 1L;

    /**
     * The list is held by reference: the constructor stores the caller's list and getList returns
     * it, so changes on either side are shared. unmarshall replaces it with a new list.
     */
    private List m_list;

    public ListDataImpl()
    {
        this(new ArrayList());
    }

    public ListDataImpl(List list)
    {
        m_list = list;
    }

    public List getList()
    {
        return m_list;
    }

    public void unmarshall(Object jaxb, String key)
    {
        super.unmarshall(jaxb, key);
        // The list is reset before the type checks, so an XML object of the wrong type, or one
        // without elements, yields an empty list rather than keeping earlier items.
        m_list = new ArrayList();
        if (!(jaxb instanceof ListTypeImpl))
            return;
        ListTypeImpl impl = (ListTypeImpl)jaxb;
        if (impl.getElements() == null)
            return;
        List data = new ArrayList();
        // The adapter fills data with one data object for each XML child and passes the same key
        // on.
        DataJaxbAdapter.getInstance().unmarshall(impl.getElements().getMapOrListOrTargetList(), data, key);
        // Scalars are unwrapped to their object and nested lists to their plain List. Any other
        // data object, such as a map or a target, is kept as it is.
        for (Iterator it = data.iterator(); it.hasNext();)
        {
            Object d = it.next();
            // Getting the object may deserialize it, and its checked exceptions are rethrown as
            // IllegalStateException.
            if (d instanceof ScalarDataImpl)
            {
                try
                {
                    m_list.add(((ScalarDataImpl)d).getObject());
                }
                catch (IOException e)
                {
                    throw new IllegalStateException("Cannot read a list item: " + e.getMessage(), e);
                }
                catch (ClassNotFoundException e)
                {
                    throw new IllegalStateException("Cannot read a list item: " + e.getMessage(), e);
                }
            }
            else if (d instanceof ListDataImpl)
                m_list.add(((ListDataImpl)d).getList());
            else
                m_list.add(d);
        }
    }

    public Object marshall(Object doc, Object jaxb, String key)
    {
        // Reuses the XML object the caller passes, else creates one. A fresh elements child is
        // always set, so a reused object loses any earlier children.
        ListTypeImpl impl = jaxb == null ? (ListTypeImpl)createJaxbObject(ListTypeImpl.class, doc) : (ListTypeImpl)jaxb;
        ListTypeImpl.ElementsTypeImpl elements =
            (ListTypeImpl.ElementsTypeImpl)createJaxbObject(ListTypeImpl.ElementsTypeImpl.class, doc);
        impl.setElements(elements);
        List out = elements.getMapOrListOrTargetList();
        for (Iterator it = m_list.iterator(); it.hasNext();)
        {
            Object value = it.next();
            BaseDataImpl data;
            Object o;
            // String, EncryptedString and Boolean are tested before the generic Serializable
            // branch, so they are written as text through toString rather than serialized. An
            // EncryptedString therefore writes what it holds now, whether that is encrypted or
            // clear.
            if (value instanceof String || value instanceof EncryptedString || value instanceof Boolean)
            {
                ScalarDataImpl scalar = new ScalarDataImpl();
                scalar.setClassname(value.getClass().getName());
                scalar.setValue(value.toString());
                data = scalar;
                o = createJaxbObject(ListTypeImpl.ElementsTypeImpl.ScalarImpl.class, doc);
            }
            else if (value instanceof List)
            {
                // A nested list is wrapped in a new ListDataImpl, so its marshall recurses.
                data = new ListDataImpl((List)value);
                o = createJaxbObject(ListTypeImpl.ElementsTypeImpl.ListImpl.class, doc);
            }
            else if (value instanceof TargetImpl)
            {
                data = (TargetImpl)value;
                o = createJaxbObject(ListTypeImpl.ElementsTypeImpl.TargetImpl.class, doc);
            }
            else if (value instanceof TargetListImpl)
            {
                data = (TargetListImpl)value;
                o = createJaxbObject(ListTypeImpl.ElementsTypeImpl.TargetListImpl.class, doc);
            }
            else if (value instanceof SimpleMapImpl)
            {
                // Tested after the target types, so a SimpleMapImpl subtype such as
                // RuntimeDataImpl is written as a map element.
                data = (SimpleMapImpl)value;
                o = createJaxbObject(ListTypeImpl.ElementsTypeImpl.MapImpl.class, doc);
            }
            else if (value instanceof Serializable)
            {
                ScalarDataImpl scalar = new ScalarDataImpl();
                scalar.setClassname(value.getClass().getName());
                try
                {
                    // Any other serializable value is serialized into the scalar, and an
                    // IOException becomes an IllegalStateException.
                    scalar.setObject(value);
                }
                catch (IOException e)
                {
                    throw new IllegalStateException("Cannot write a list item: " + e.getMessage(), e);
                }
                data = scalar;
                o = createJaxbObject(ListTypeImpl.ElementsTypeImpl.ScalarImpl.class, doc);
            }
            else
                throw new IllegalArgumentException("Unsupported list item " + value);
            // The item writes itself with the same key. The following line then clears the child's
            // name, so list items carry no name even when their data object has a base name.
            data.marshall(doc, o, key);
            ((BaseDataTypeImpl)o).setName(null);
            out.add(o);
        }
        // The base class puts the list's own base name on the element, when there is one, and
        // returns impl.
        return super.marshall(doc, impl, key);
    }
}
