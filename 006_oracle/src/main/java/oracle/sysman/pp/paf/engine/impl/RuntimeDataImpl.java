package oracle.sysman.pp.paf.engine.impl;

import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.VariableDef;
import oracle.sysman.pp.paf.common.SimpleMapImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.RuntimeDataTypeImpl;

/**
 * The runtime data of a procedure instance, kept in the repository as the XML of its runtimeData
 * element (DataJaxbAdapter); its guid is that of its row of text.
 */
public class RuntimeDataImpl extends SimpleMapImpl implements RuntimeData
{
    static final long serialVersionUID = 1L;

    private String m_guid;

    public String getGUID()
    {
        return m_guid;
    }

    public void setGUID(String guid)
    {
        m_guid = guid;
    }

    public void setVariable(VariableDef variable, Object value)
    {
        if (variable.isSecret() && (value instanceof String || value instanceof java.util.List))
            setEncrypted(variable.getName(), value);
        else
            set(variable.getName(), value);
    }

    public Object marshall(Object doc, Object jaxb, String key)
    {
        RuntimeDataTypeImpl impl = jaxb == null ? (RuntimeDataTypeImpl)createJaxbObject(
            oracle.sysman.pp.paf.xml.jaxb.data.RuntimeDataImpl.class, doc) : (RuntimeDataTypeImpl)jaxb;
        return super.marshall(doc, impl, key);
    }
}
