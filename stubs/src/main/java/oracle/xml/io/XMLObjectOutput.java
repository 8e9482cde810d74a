// Stand-in for the maker's XML kit: the object stream that XML nodes are written to.
package oracle.xml.io;

import java.io.ObjectOutput;

public class XMLObjectOutput
{
  private final ObjectOutput m_out;

  public XMLObjectOutput(ObjectOutput out)
  {
    m_out = out;
  }

  public ObjectOutput getObjectOutput()
  {
    return m_out;
  }
}
