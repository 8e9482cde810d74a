package oracle.sysman.pp.paf.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.pp.paf.common.PAFJobCredRecordList;
import oracle.sysman.pp.paf.common.SimpleMapImpl;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.BaseDataImpl;
import oracle.sysman.pp.paf.impl.ListDataImpl;
import oracle.sysman.pp.paf.impl.ScalarDataImpl;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.JobCredRecordListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.ListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.ScalarTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.SimpleMapTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.TargetListTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.data.TargetTypeImpl;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Writes the runtime data of a procedure instance as XML (the runtimeData element of the
 * runtimeDataXML namespace) and reads it back, each value by the class of its element.
 */
public class DataJaxbAdapter
{
    private static final DataJaxbAdapter s_instance = new DataJaxbAdapter();

    public static DataJaxbAdapter getInstance()
    {
        return s_instance;
    }

    private DataJaxbAdapter()
    {
    }

    /**
     * Reads each XML object of the list into the value it stands for and adds it to the other list.
     *
     * @param elemList the XML objects
     * @param toList receives the values
     * @param key the encryption key of the data, or null
     */
    public void unmarshall(List elemList, List toList, String key)
    {
        for (Iterator it = elemList.iterator(); it.hasNext();)
        {
            Object o = it.next();
            BaseDataImpl data;
            if (o instanceof ScalarTypeImpl)
                data = new ScalarDataImpl();
            else if (o instanceof ListTypeImpl)
                data = new ListDataImpl();
            else if (o instanceof TargetTypeImpl)
                data = new TargetImpl();
            else if (o instanceof TargetListTypeImpl)
                data = new TargetListImpl();
            else if (o instanceof JobCredRecordListTypeImpl)
                data = new PAFJobCredRecordList();
            else if (o instanceof SimpleMapTypeImpl)
                data = new SimpleMapImpl();
            else
                continue;
            data.unmarshall(o, key);
            toList.add(data);
        }
    }

    /** Writes the runtime data to the stream as an XML document. */
    public void marshallData(RuntimeDataImpl data, OutputStream out, String key) throws IOException
    {
        XMLDocument doc = new XMLDocument();
        oracle.sysman.pp.paf.xml.jaxb.data.RuntimeDataImpl root = new oracle.sysman.pp.paf.xml.jaxb.data.RuntimeDataImpl(doc);
        try
        {
            data.marshall(doc, root, key);
            root.print(out);
            out.flush();
        }
        finally
        {
            out.close();
        }
    }

    /** Reads runtime data written by marshallData. */
    public RuntimeDataImpl unmarshallData(InputStream in, String key) throws IOException
    {
        DOMParser parser = new DOMParser();
        try
        {
            parser.parse(new InputSource(in));
        }
        catch (SAXException e)
        {
            throw new IOException("Cannot read the runtime data: " + e.getMessage(), e);
        }
        finally
        {
            in.close();
        }
        XMLElement root = (XMLElement)parser.getDocument().getDocumentElement();
        RuntimeDataImpl data = new RuntimeDataImpl();
        data.unmarshall(new oracle.sysman.pp.paf.xml.jaxb.data.RuntimeDataImpl(root), key);
        return data;
    }
}
