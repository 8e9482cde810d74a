/*
 * Keeps a phase's targets in insertion order in a synchronized list, together with a job
 * credential record for the whole list. unmarshall rebuilds the list from the element's target
 * children, reading each child through TargetImpl. marshall writes a new elements node to the
 * element. That node gets one target element in the runtime data namespace for each target.
 */
package oracle.sysman.pp.paf.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.common.PAFJobCredRecordList;
import oracle.sysman.pp.paf.xml.jaxb.data.TargetListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.TargetTypeImpl;

/**
 * The targets of a phase, in order.
 */
public class TargetListImpl extends BaseDataImpl implements TargetList
{
    static final long serialVersionUID = 1L;

    /**
     * Single adds and reads are synchronized, but iterating goes through targets(), which works on
     * a copy.
     */
    private final List m_targets = Collections.synchronizedList(new ArrayList());
    private JobCredRecord m_jobCredRecord;

    public int size()
    {
        return m_targets.size();
    }

    public Target getTargetAt(int index)
    {
        // An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
        return (Target)m_targets.get(index);
    }

    public void add(Target target)
    {
        m_targets.add(target);
    }

    public JobCredRecord getJobCredRecord()
    {
        return m_jobCredRecord;
    }

    public void setJobCredRecord(JobCredRecord record)
    {
        m_jobCredRecord = record;
    }

    public Iterator targets()
    {
        // The copy is a snapshot, so targets added while the caller iterates are not seen and
        // cause no ConcurrentModificationException.
        return new ArrayList(m_targets).iterator();
    }

    public void unmarshall(Object jaxb, String key)
    {
        super.unmarshall(jaxb, key);
        // The list is cleared before the type check, so an element that is not a target list
        // leaves it empty, while the old credential record stays.
        m_targets.clear();
        if (!(jaxb instanceof TargetListTypeImpl))
            return;
        TargetListTypeImpl impl = (TargetListTypeImpl)jaxb;
        m_jobCredRecord = PAFJobCredRecordList.fromJaxb(impl.getJobCredRecord());
        // A list element without an elements node yields no targets but still sets the credential
        // record.
        if (impl.getElements() == null)
            return;
        for (Iterator it = impl.getElements().getTarget().iterator(); it.hasNext();)
        {
            TargetImpl t = new TargetImpl();
            t.unmarshall(it.next(), key);
            m_targets.add(t);
        }
    }

    public Object marshall(Object doc, Object jaxb, String key)
    {
        TargetListTypeImpl impl = jaxb == null ? (TargetListTypeImpl)createJaxbObject(TargetListTypeImpl.class, doc) : (TargetListTypeImpl)jaxb;
        // A new elements node is always created and replaces any the given element had, so no
        // earlier targets are written twice.
        TargetListTypeImpl.ElementsTypeImpl elements =
            (TargetListTypeImpl.ElementsTypeImpl)createJaxbObject(TargetListTypeImpl.ElementsTypeImpl.class, doc);
        impl.setElements(elements);
        if (m_jobCredRecord != null)
            impl.setJobCredRecord(PAFJobCredRecordList.toJaxb(m_jobCredRecord, (oracle.xml.parser.v2.XMLDocument)doc));
        List out = elements.getTarget();
        for (Iterator it = targets(); it.hasNext();)
        {
            // Every target added must be a TargetImpl, or this cast throws ClassCastException.
            TargetImpl t = (TargetImpl)it.next();
            TargetTypeImpl o = new TargetTypeImpl("target", "http://www.oracle.com/paf/runtimeDataXML",
                                                  (oracle.xml.parser.v2.XMLDocument)doc);
            t.marshall(doc, o, key);
            out.add(o);
        }
        return super.marshall(doc, impl, key);
    }

    public String toString()
    {
        return m_targets.toString();
    }
}
