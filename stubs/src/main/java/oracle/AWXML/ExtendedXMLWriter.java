// Stand-in for the AW XML API: an object that writes its XML straight into a buffer or writer.
package oracle.AWXML;

import oracle.express.idl.util.XMLWriter;

public interface ExtendedXMLWriter
{
    void WriteToXML(StringBuffer writebuf);

    void WriteToXML(XMLWriter writebuf);
}
