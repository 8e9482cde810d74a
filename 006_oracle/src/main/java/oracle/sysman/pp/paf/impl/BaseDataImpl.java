package oracle.sysman.pp.paf.impl;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.pp.paf.xml.jaxb.data.BaseDataTypeImpl;
import oracle.xml.parser.v2.XMLDocument;

/**
 * The base of the runtime data's values that are written to XML: the attributes of the value
 * (its XML attributes) and the name it has in the map that holds it (its base name).
 */
public abstract class BaseDataImpl implements Serializable
{
    static final long serialVersionUID = 1L;

    private Map m_attributes = Collections.synchronizedMap(new LinkedHashMap());
    private String m_baseName;

    public void setAttributeValue(String name, Object value)
    {
        if (value == null)
            m_attributes.remove(name);
        else
            m_attributes.put(name, value);
    }

    public Object getAttributeValue(String name)
    {
        return m_attributes.get(name);
    }

    /** The name of the value in the map that holds it. */
    public String getBaseName()
    {
        return m_baseName;
    }

    public void setBaseName(String name)
    {
        m_baseName = name;
    }

    /**
     * Reads the value from its XML object.
     *
     * @param jaxb the XML object
     * @param key the encryption key of the data, or null
     */
    public void unmarshall(Object jaxb, String key)
    {
        if (jaxb instanceof BaseDataTypeImpl)
            m_baseName = ((BaseDataTypeImpl)jaxb).getName();
    }

    /**
     * Writes the value into its XML object.
     *
     * @param doc the document of the XML objects
     * @param jaxb the XML object
     * @param key the encryption key of the data, or null
     * @return the XML object
     */
    public Object marshall(Object doc, Object jaxb, String key)
    {
        if (jaxb instanceof BaseDataTypeImpl && m_baseName != null)
            ((BaseDataTypeImpl)jaxb).setName(m_baseName);
        return jaxb;
    }

    /** A new XML object of the class in the document. */
    protected Object createJaxbObject(Class cls, Object doc)
    {
        try
        {
            Constructor c = cls.getConstructor(new Class[] { XMLDocument.class });
            return c.newInstance(new Object[] { doc });
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }
}
