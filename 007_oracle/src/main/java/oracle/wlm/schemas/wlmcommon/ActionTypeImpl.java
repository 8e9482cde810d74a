/*
 * Maps an action element with two attributes and four single child elements. The duration
 * attribute is raw text, and compTime is an XML Schema dateTime turned into a Calendar. The
 * children sit in slots 0 to 3 of the underlying JaxbNode, in the order getSchemaObject lists
 * them. populateNodeArray fills the slots from parsed children by local name; each getter reads
 * its slot through getElement and each setter replaces it. syncDom renames each slot's object back
 * to its element name before the superclass runs. A new child element must get the same index in
 * each of these places.
 */
package oracle.wlm.schemas.wlmcommon;

import java.util.Calendar;
import javax.xml.bind.DatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type ActionType in the WLM namespace.
 */
public class ActionTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements ActionType
{
  public ActionTypeImpl(XMLDocument ownerDoc)
  {
    super("ActionType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public ActionTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ActionTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getDuration()
  {
    return getJaxbAttr("duration", "");
  }

  public void setDuration(String value)
  {
    setJaxbAttr("duration", "", value);
  }

  public Calendar getCompTime()
  {
    String lexval = getJaxbAttr("compTime", "");
    // An absent attribute gives null rather than an exception; present text goes to
    // DatatypeConverter.parseDateTime, which rejects text that is not a dateTime lexical form.
    return lexval == null ? null : DatatypeConverter.parseDateTime(lexval);
  }

  public void setCompTime(Calendar value)
  {
    // Null is passed on as null without being printed, so clearing compTime never reaches
    // printDateTime.
    setJaxbAttr("compTime", "", value == null ? null : DatatypeConverter.printDateTime(value));
  }

  public MsgPartType getActionLine()
  {
    // Each call builds a fresh MsgPartTypeImpl on the owner document and hands it to getElement
    // with slot 0. ActionDetail and Rationale below share the type MsgTypeImpl and are kept apart
    // only by their slots, 1 and 2.
    return (MsgPartType)getElement("ActionLine", "http://xmlns.oracle.com/wlm", new MsgPartTypeImpl(getOwnerDocument()), 0);
  }

  public void setActionLine(MsgPartType value)
  {
    setElement("ActionLine", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 0);
  }

  public MsgType getActionDetail()
  {
    return (MsgType)getElement("ActionDetail", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 1);
  }

  public void setActionDetail(MsgType value)
  {
    setElement("ActionDetail", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 1);
  }

  public MsgType getRationale()
  {
    return (MsgType)getElement("Rationale", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 2);
  }

  public void setRationale(MsgType value)
  {
    setElement("Rationale", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 2);
  }

  public ResultsType getResults()
  {
    return (ResultsType)getElement("Results", "http://xmlns.oracle.com/wlm", new ResultsTypeImpl(getOwnerDocument()), 3);
  }

  public void setResults(ResultsType value)
  {
    setElement("Results", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 3);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "ActionLine", "ActionDetail", "Rationale", "Results" };
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    // Each getElement call here builds a default object, just as the getters do; the four renames
    // go in slot order, 0 to 3.
    renameChild(getElement("ActionLine", "http://xmlns.oracle.com/wlm", new MsgPartTypeImpl(getOwnerDocument()), 0), "ActionLine", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("ActionDetail", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 1), "ActionDetail", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("Rationale", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 2), "Rationale", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("Results", "http://xmlns.oracle.com/wlm", new ResultsTypeImpl(getOwnerDocument()), 3), "Results", "http://xmlns.oracle.com/wlm");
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
      // Names are matched exactly and with case, so a child named actionLine is not bound to any
      // slot.
      if ("ActionLine".equals(name))
        setNodeArrayValue(0, child);
      else if ("ActionDetail".equals(name))
        setNodeArrayValue(1, child);
      else if ("Rationale".equals(name))
        setNodeArrayValue(2, child);
      else if ("Results".equals(name))
        setNodeArrayValue(3, child);
    }
    super.populateNodeArray(node);
  }
}
