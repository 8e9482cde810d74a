/*
 * Maps a work request class element's name attribute and its two repeating child lists,
 * DBClassifier at slot 0 and ASClassifier at slot 1, onto typed accessors. populateNodeArray files
 * parsed WLM-namespace children into those lists by name. syncDom renames each listed child before
 * the inherited sync, and createJaxbNode picks the binding class for a child by its local name.
 */
package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type WorkReqClassType in the WLM namespace.
 */
public class WorkReqClassTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WorkReqClassType
{
  public WorkReqClassTypeImpl(XMLDocument ownerDoc)
  {
    super("WorkReqClassType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WorkReqClassTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WorkReqClassTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getName()
  {
    return getJaxbAttr("name", "");
  }

  public void setName(String value)
  {
    setJaxbAttr("name", "", value);
  }

  public List<DBClassifierType> getDBClassifier()
  {
    return getList("DBClassifier", "http://xmlns.oracle.com/wlm", this, 0);
  }

  public List<ASClassifierType> getASClassifier()
  {
    return getList("ASClassifier", "http://xmlns.oracle.com/wlm", this, 1);
  }

  protected Object[] getSchemaObject()
  {
    // Position in this array is the slot index that the getters and populateNodeArray use; the two
    // must change together.
    return new Object[] { "DBClassifier", "ASClassifier" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("DBClassifier".equals(name))
      return new DBClassifierTypeImpl((XMLElement)node);
    if ("ASClassifier".equals(name))
      return new ASClassifierTypeImpl((XMLElement)node);
    // Any other name gets null; this type has no single slots.
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getDBClassifier())
      renameChild(child, "DBClassifier", "http://xmlns.oracle.com/wlm");
    for (Object child : getASClassifier())
      renameChild(child, "ASClassifier", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // Non-element nodes, whose local name is null, and elements outside the WLM namespace are
      // passed over, as are WLM elements with other names.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("DBClassifier".equals(name))
        setNodeVectorValue("DBClassifier", "http://xmlns.oracle.com/wlm", this, 0, child);
      else if ("ASClassifier".equals(name))
        setNodeVectorValue("ASClassifier", "http://xmlns.oracle.com/wlm", this, 1, child);
    }
    super.populateNodeArray(node);
  }
}
