/*
 * A runtime data value holding the credential records that a procedure's jobs use, kept in
 * m_records in the order given. marshall writes the list into a JAXB list element with one
 * jobCredRecord child per record, and unmarshall rebuilds the list from such an element, replacing
 * what was there. The static fromJaxb and toJaxb convert a single record the same way, for the
 * credentials a target or target list carries in its own XML. Both directions also call the base
 * class, so its own handling of the key runs as well.
 */
package oracle.sysman.pp.paf.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.impl.BaseDataImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.CredRowRecordTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.JobCredRecordListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.JobCredRecordType;
import oracle.sysman.pp.paf.xml.jaxb.data.JobCredRecordTypeImpl;
import oracle.xml.parser.v2.XMLDocument;

/**
 * A runtime data value that holds the credentials the procedure's jobs use, one record per
 * target and credential set.
 */
public class PAFJobCredRecordList extends BaseDataImpl
{
    static final long serialVersionUID = 1L;

    private static final String NS = "http://www.oracle.com/paf/runtimeDataXML";

    /**
     * Holds JobCredRecord objects; it is filled only by the constructor or by unmarshall.
     */
    private final List m_records = new ArrayList();

    public PAFJobCredRecordList()
    {
    }

    public PAFJobCredRecordList(JobCredRecord[] records)
    {
        // A null array leaves the list empty, because the null test sits in the loop condition.
        for (int i = 0; records != null && i < records.length; i++)
            m_records.add(records[i]);
    }

    public JobCredRecord[] getJobCredRecords()
    {
        // Each call gives a new array, so changing it leaves the list alone; the records in it are
        // the same objects.
        return (JobCredRecord[])m_records.toArray(new JobCredRecord[m_records.size()]);
    }

    public void unmarshall(Object jaxb, String key)
    {
        // The base class reads its part first; clearing then makes a repeated unmarshall replace
        // the records rather than append to them.
        super.unmarshall(jaxb, key);
        m_records.clear();
        // Any other JAXB type, or an element without elements, leaves the list empty.
        if (!(jaxb instanceof JobCredRecordListTypeImpl))
            return;
        JobCredRecordListTypeImpl impl = (JobCredRecordListTypeImpl)jaxb;
        if (impl.getElements() == null)
            return;
        for (Iterator it = impl.getElements().getJobCredRecord().iterator(); it.hasNext();)
        {
            JobCredRecordTypeImpl r = (JobCredRecordTypeImpl)it.next();
            List values = r.getValues();
            // One CredRowRecord per values child, in the XML's order, carrying the column and the
            // value.
            CredRowRecord[] rows = new CredRowRecord[values.size()];
            for (int i = 0; i < rows.length; i++)
            {
                CredRowRecordTypeImpl v = (CredRowRecordTypeImpl)values.get(i);
                rows[i] = new CredRowRecord(v.getCredentialSetColumn(), v.getCredentialValue());
            }
            m_records.add(new JobCredRecord(r.getTargetName(), r.getTargetType(), r.getContainerLocation(),
                                            r.getUserName(), r.getSetName(), rows));
        }
    }

    /** The credential record of a target or target list's XML (jobCredRecord); null for none. */
    public static JobCredRecord fromJaxb(JobCredRecordType r)
    {
        // A missing element, or one without a target name, counts as no credentials of its own,
        // which callers see as null.
        if (r == null || r.getTargetName() == null)
            return null;
        List values = r.getValues();
        CredRowRecord[] rows = new CredRowRecord[values.size()];
        for (int i = 0; i < rows.length; i++)
        {
            CredRowRecordTypeImpl v = (CredRowRecordTypeImpl)values.get(i);
            rows[i] = new CredRowRecord(v.getCredentialSetColumn(), v.getCredentialValue());
        }
        return new JobCredRecord(r.getTargetName(), r.getTargetType(), r.getContainerLocation(),
                                 r.getUserName(), r.getSetName(), rows);
    }

    /** The XML (jobCredRecord) of a target or target list's credential record. */
    public static JobCredRecordTypeImpl toJaxb(JobCredRecord rec, XMLDocument doc)
    {
        // Builds the same shape that marshall writes: a jobCredRecord element in the runtime data
        // namespace with one values child per row.
        JobCredRecordTypeImpl r = new JobCredRecordTypeImpl("jobCredRecord", NS, doc);
        r.setTargetName(rec.getTargetName());
        r.setTargetType(rec.getTargetType());
        r.setContainerLocation(rec.getContainerLocation());
        r.setUserName(rec.getUserName());
        r.setSetName(rec.getSetName());
        CredRowRecord[] rows = rec.getValues();
        for (int i = 0; i < rows.length; i++)
        {
            CredRowRecordTypeImpl v = new CredRowRecordTypeImpl("values", NS, doc);
            v.setCredentialSetColumn(rows[i].getCredentialSetColumn());
            v.setCredentialValue(rows[i].getCredentialValue());
            r.getValues().add(v);
        }
        return r;
    }

    public Object marshall(Object doc, Object jaxb, String key)
    {
        // Reuses the element given, or creates one when jaxb is null; the elements child is always
        // new, so any records already in it are replaced.
        JobCredRecordListTypeImpl impl = jaxb == null
            ? (JobCredRecordListTypeImpl)createJaxbObject(JobCredRecordListTypeImpl.class, doc) : (JobCredRecordListTypeImpl)jaxb;
        JobCredRecordListTypeImpl.ElementsTypeImpl elements = (JobCredRecordListTypeImpl.ElementsTypeImpl)
            createJaxbObject(JobCredRecordListTypeImpl.ElementsTypeImpl.class, doc);
        impl.setElements(elements);
        for (Iterator it = m_records.iterator(); it.hasNext();)
        {
            JobCredRecord rec = (JobCredRecord)it.next();
            JobCredRecordListTypeImpl.ElementsTypeImpl.JobCredRecordImpl r =
                new JobCredRecordListTypeImpl.ElementsTypeImpl.JobCredRecordImpl("jobCredRecord", NS, (XMLDocument)doc);
            r.setTargetName(rec.getTargetName());
            r.setTargetType(rec.getTargetType());
            r.setContainerLocation(rec.getContainerLocation());
            r.setUserName(rec.getUserName());
            r.setSetName(rec.getSetName());
            CredRowRecord[] rows = rec.getValues();
            for (int i = 0; i < rows.length; i++)
            {
                CredRowRecordTypeImpl v = new CredRowRecordTypeImpl("values", NS, (XMLDocument)doc);
                v.setCredentialSetColumn(rows[i].getCredentialSetColumn());
                v.setCredentialValue(rows[i].getCredentialValue());
                r.getValues().add(v);
            }
            elements.getJobCredRecord().add(r);
        }
        // The filled element goes to the base class, which adds its own part under the key.
        return super.marshall(doc, impl, key);
    }
}
