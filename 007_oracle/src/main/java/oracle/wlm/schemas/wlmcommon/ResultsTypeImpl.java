/*
 * Binds a ResultsType element with two child slots, in the order getSchemaObject names them: slot
 * 0 holds the repeating PCProjections children and slot 1 the single Evaluation child.
 * populateNodeArray fills both slots from the parsed children, and the getters and setters then
 * read and change them. syncDom writes each slot's contents back under its element name before
 * calling the base class's syncDom.
 */
package oracle.wlm.schemas.wlmcommon;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type ResultsType in the WLM namespace.
 */
public class ResultsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements ResultsType
{
  public ResultsTypeImpl(XMLDocument ownerDoc)
  {
    super("ResultsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public ResultsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ResultsTypeImpl(XMLElement node)
  {
    super(node);
  }

  public List<PCProjectionsType> getPCProjections()
  {
    return getList("PCProjections", "http://xmlns.oracle.com/wlm", this, 0);
  }

  public MsgType getEvaluation()
  {
    // The fresh MsgTypeImpl is passed to getElement together with slot index 1. That index must
    // match the position of Evaluation in getSchemaObject and in populateNodeArray.
    return (MsgType)getElement("Evaluation", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 1);
  }

  public void setEvaluation(MsgType value)
  {
    setElement("Evaluation", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 1);
  }

  protected Object[] getSchemaObject()
  {
    // The position of each name here is the slot index that the list and element accessors use.
    return new Object[] { "PCProjections", "Evaluation" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    // Only PCProjections children, the repeating slot, are built here; any other local name gives
    // null.
    if ("PCProjections".equals(name))
      return new PCProjectionsTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getPCProjections())
      renameChild(child, "PCProjections", "http://xmlns.oracle.com/wlm");
    // Evaluation is renamed after all projections, through the same getElement call the getter
    // uses.
    renameChild(getElement("Evaluation", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 1), "Evaluation", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      // Non-element children (null local name) and elements of other namespaces were skipped
      // above. Each PCProjections child is appended to slot 0, while an Evaluation child is stored
      // in slot 1.
      if ("PCProjections".equals(name))
        setNodeVectorValue("PCProjections", "http://xmlns.oracle.com/wlm", this, 0, child);
      else if ("Evaluation".equals(name))
        setNodeArrayValue(1, child);
    }
    super.populateNodeArray(node);
  }
}
