// Stand-in for the XQuery compiler: a node test (node(), element(name), text(), ...), by its text.
package oracle.xml.xquery.compiler;

public class NodeTest
{
  /** node(): every node. */
  public static final NodeTest NODE_TEST = new NodeTest("node()");

  private final String m_test;

  public NodeTest(String test)
  {
    m_test = test;
  }

  public boolean equals(Object other)
  {
    return other instanceof NodeTest && ((NodeTest)other).m_test.equals(m_test);
  }

  public int hashCode()
  {
    return m_test.hashCode();
  }

  public String toString()
  {
    return m_test;
  }
}
