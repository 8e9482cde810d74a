/*
 * Wraps a job credential record list: a data element with the inherited "name" attribute and one
 * "elements" child, which holds repeated "jobCredRecord" entries. The outer class keeps "elements"
 * in slot 0; populateNodeArray fills it when an element is wrapped, and setElements and
 * getElements use it. ElementsTypeImpl collects each "jobCredRecord" child at list index 0 and
 * wraps it as JobCredRecordImpl. Each entry therefore carries the target and container attributes
 * and its own credential row values.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import java.util.List;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class JobCredRecordListTypeImpl extends BaseDataTypeImpl implements JobCredRecordListType {

  public JobCredRecordListTypeImpl(XMLDocument ownerDoc) {
    super("jobCredRecordListType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  public JobCredRecordListTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
    super(name, namespace, ownerDoc);
  }

  public JobCredRecordListTypeImpl(XMLElement node) {
    super(node);
  }

  /**
   * Set value of "elements" element
   */
  public void setElements(ElementsType value) {
    super.setElement("elements", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)value, 0);
  }

  /**
   * Get value of "elements" element
   */
  public ElementsType getElements() {
    // A new ElementsTypeImpl on the owner document is built on every call and handed to getElement
    // with slot 0.
    ElementsType obj;
    obj = new oracle.sysman.pp.paf.xml.jaxb.data.JobCredRecordListTypeImpl.ElementsTypeImpl(getOwnerDocument());
    return (ElementsType)super.getElement("elements", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)obj, 0);
  }

  /**
   * Returns null for every child; the name and namespace are read but not used.
   */
  public Object createJaxbNode(XMLNode node) {
      String name = node.getLocalName();
      String namespace = node.getNamespaceURI();
      if (namespace == null) namespace = "";
      return null;
  }

  public void populateNodeArray(XMLNode node) {
    XMLNode n;
    int i = 0;
    n = (XMLNode)node.getFirstChild();
    while (n != null) {
      String name = n.getLocalName();
      String namespace = n.getNamespaceURI();
      if (name == null) { n = (XMLNode)n.getNextSibling(); i++; continue; }
      if (namespace == null) namespace = "";
      // Each "elements" child in the runtime data namespace is passed to slot 0 in turn, the same
      // slot setElements and getElements use.
      if (name != null && name.equals("elements") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
        super.setNodeArrayValue(0, n);
      }
      n = (XMLNode)n.getNextSibling();
      i++;
    }

    super.populateNodeArray(node);
  }

  public static class ElementsTypeImpl extends JaxbNode implements ElementsType {

    /**
     * A JobCredRecordTypeImpl whose owner-document constructor names the element "jobCredRecord"
     * instead of the parent's "jobCredRecordType".
     */
    public static class JobCredRecordImpl extends JobCredRecordTypeImpl implements ElementsType.JobCredRecord {
  
      public JobCredRecordImpl(XMLDocument ownerDoc) {
        super("jobCredRecord", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
  
      public JobCredRecordImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
  
      public JobCredRecordImpl(XMLElement node) {
        super(node);
      }
  
    }
    public ElementsTypeImpl(XMLDocument ownerDoc) {
      super("elements", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
    }

    public ElementsTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
      super(name, namespace, ownerDoc);
    }

    public ElementsTypeImpl(XMLElement node) {
      super(node);
    }

    /**
     * @returns a List of JobCredRecord objects
     */
    public List getJobCredRecord() {
      // Reads list index 0, the index populateNodeArray fills with jobCredRecord children.
      return super.getList("", "", this, 0);
    }

    public Object createJaxbNode(XMLNode node) {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null) namespace = "";
        // Two cases are handled. "jobCredRecord" in the runtime namespace becomes a
        // JobCredRecordImpl. "JobCredRecord" with a capital J and no namespace becomes a simple
        // value, built by createSimpleType from the node text as java.lang.Object. Anything else
        // gives null.
        if (name.equals("jobCredRecord") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
          JobCredRecordImpl obj = new JobCredRecordImpl((XMLElement)node);
          return obj;
        }
        if (name.equals("JobCredRecord") && namespace.equals("")) {
          return super.createSimpleType("java.lang.Object", node.getText());
        }
        return null;
    }

    public void populateNodeArray(XMLNode node) {
      XMLNode n;
      int i = 0;
      n = (XMLNode)node.getFirstChild();
      while (n != null) {
        String name = n.getLocalName();
        String namespace = n.getNamespaceURI();
        if (name == null) { n = (XMLNode)n.getNextSibling(); i++; continue; }
        if (namespace == null) namespace = "";
        if (name != null && name.equals("jobCredRecord") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
          // Children are added in document order under index 0, the index getJobCredRecord reads.
          super.setNodeVectorValue("jobCredRecord", "http://www.oracle.com/paf/runtimeDataXML", this, 0, n);
        }
        n = (XMLNode)n.getNextSibling();
        i++;
      }
  
      super.populateNodeArray(node);
    }

    static final Object _JobCredRecord[] = {};

    /**
     * One entry, so list index 0 is the only list index for this type.
     */
    static final Object _ElementsType[] = {
      _JobCredRecord
    };

    protected Object[] getSchemaObject() {
      return _ElementsType;
    }
  }

  /**
   * Names the single "elements" slot addressed as index 0 above.
   */
  static final Object _JobCredRecordListType[] = {
    "elements"
  };

  protected Object[] getSchemaObject() {
    return _JobCredRecordListType;
  }
}
