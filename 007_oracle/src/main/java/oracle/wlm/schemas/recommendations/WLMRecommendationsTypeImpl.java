/*
 * Maps a recommendations element's resource and timeStamp attributes and its one child slot,
 * InProgAction at index 0, typed as the common ActionType. The timestamp is stored as text and
 * converted to and from Calendar through DatatypeConverter on each call. populateNodeArray and
 * syncDom handle the single child before deferring to JaxbNode.
 */
package oracle.wlm.schemas.recommendations;

import java.util.Calendar;
import javax.xml.bind.DatatypeConverter;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.ActionTypeImpl;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type WLMRecommendationsType in the WLM namespace.
 */
public class WLMRecommendationsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WLMRecommendationsType
{
  public WLMRecommendationsTypeImpl(XMLDocument ownerDoc)
  {
    super("WLMRecommendationsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMRecommendationsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMRecommendationsTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getResource()
  {
    return getJaxbAttr("resource", "");
  }

  public void setResource(String value)
  {
    setJaxbAttr("resource", "", value);
  }

  public Calendar getTimeStamp()
  {
    String lexval = getJaxbAttr("timeStamp", "");
    // A missing attribute, reported as null, gives null. Otherwise the text must be an
    // xsd:dateTime lexical value, or parseDateTime throws IllegalArgumentException. Each call
    // parses the text again.
    return lexval == null ? null : DatatypeConverter.parseDateTime(lexval);
  }

  public void setTimeStamp(Calendar value)
  {
    // A null Calendar is passed on as null rather than formatted.
    setJaxbAttr("timeStamp", "", value == null ? null : DatatypeConverter.printDateTime(value));
  }

  public ActionType getInProgAction()
  {
    return (ActionType)getElement("InProgAction", "http://xmlns.oracle.com/wlm", new ActionTypeImpl(getOwnerDocument()), 0);
  }

  public void setInProgAction(ActionType value)
  {
    // The cast requires a JaxbNode subclass such as ActionTypeImpl; any other implementation
    // throws ClassCastException.
    setElement("InProgAction", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "InProgAction" };
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    renameChild(getElement("InProgAction", "http://xmlns.oracle.com/wlm", new ActionTypeImpl(getOwnerDocument()), 0), "InProgAction", "http://xmlns.oracle.com/wlm");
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
      // Only InProgAction is taken; every other WLM child is ignored by this loop.
      if ("InProgAction".equals(name))
        setNodeArrayValue(0, child);
    }
    super.populateNodeArray(node);
  }
}
