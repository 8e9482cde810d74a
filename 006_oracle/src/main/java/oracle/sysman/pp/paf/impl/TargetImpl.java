/*
 * Models one target as a SimpleMapImpl whose name and type are attribute values under the keys
 * targetName and targetType, and whose job credential record is kept in a field. unmarshall and
 * marshall convert the target to and from the runtime data's target element. Each of them also
 * hands the element to the base class's method of the same name.
 */
package oracle.sysman.pp.paf.impl;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.common.PAFJobCredRecordList;
import oracle.sysman.pp.paf.common.SimpleMapImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.TargetTypeImpl;
import oracle.xml.parser.v2.XMLDocument;

/**
 * A target of a procedure, by name and type, with the values kept for it.
 */
public class TargetImpl extends SimpleMapImpl implements Target
{
    static final long serialVersionUID = 1L;

    /**
     * These are the attribute keys that setName, setType and their getters read and write.
     */
    public static final String TARGET_NAME = "targetName";
    public static final String TARGET_TYPE = "targetType";

    private JobCredRecord m_jobCredRecord;

    public TargetImpl()
    {
    }

    public TargetImpl(String name, String type)
    {
        setName(name);
        setType(type);
    }

    public String getName()
    {
        return (String)getAttributeValue(TARGET_NAME);
    }

    public void setName(String name)
    {
        setAttributeValue(TARGET_NAME, name);
    }

    public String getType()
    {
        return (String)getAttributeValue(TARGET_TYPE);
    }

    public void setType(String type)
    {
        setAttributeValue(TARGET_TYPE, type);
    }

    public JobCredRecord getJobCredRecord()
    {
        return m_jobCredRecord;
    }

    public void setJobCredRecord(JobCredRecord record)
    {
        m_jobCredRecord = record;
    }

    /** Sets a value of the target (as set does). */
    public void setVariable(String name, Object value)
    {
        set(name, value);
    }

    public void unmarshall(Object jaxb, String key)
    {
        super.unmarshall(jaxb, key);
        // Only a TargetTypeImpl element sets the name, type and credential record here; for any
        // other object, the base class's unmarshall is the only step taken.
        if (jaxb instanceof TargetTypeImpl)
        {
            TargetTypeImpl impl = (TargetTypeImpl)jaxb;
            setName(impl.getTargetName());
            setType(impl.getTargetType());
            // This replaces the credential record with whatever the element holds, so a record set
            // before is not kept.
            m_jobCredRecord = PAFJobCredRecordList.fromJaxb(impl.getJobCredRecord());
        }
    }

    public Object marshall(Object doc, Object jaxb, String key)
    {
        // With no element given, a new target element is created in doc. A name, type or
        // credential record that is null is not written, so the element keeps the value it already
        // had.
        TargetTypeImpl impl = jaxb == null ? (TargetTypeImpl)createJaxbObject(TargetTypeImpl.class, doc) : (TargetTypeImpl)jaxb;
        if (getName() != null)
            impl.setTargetName(getName());
        if (getType() != null)
            impl.setTargetType(getType());
        if (m_jobCredRecord != null)
            impl.setJobCredRecord(PAFJobCredRecordList.toJaxb(m_jobCredRecord, (XMLDocument)doc));
        // The base class gets the filled element, and its result is returned as is.
        return super.marshall(doc, impl, key);
    }

    public String toString()
    {
        return getName() + ":" + getType();
    }
}
