// Stand-in for the maker's XML kit: the object stream that XML nodes are read back from.
package oracle.xml.io;

import java.io.ObjectInput;

public class XMLObjectInput
{
  private final ObjectInput m_in;

  public XMLObjectInput(ObjectInput in)
  {
    m_in = in;
  }

  public ObjectInput getObjectInput()
  {
    return m_in;
  }
}
