/*
 * Wraps a "targetList" element of the provisioning advisor namespace. It exposes the type,
 * credentialType and interview attributes as strings and one nested "variables" child. Attribute
 * accessors turn Java strings into attribute text, and back, through JaxbDatatypeConverter, and
 * store them on the element through the base class. When an existing element is wrapped,
 * populateNodeArray scans its children and records "variables" in slot 0, the same slot
 * setVariables and getVariables use. The nested VariablesTypeImpl holds repeated "variable" and
 * "targetList" children, so target lists can nest through it.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class TargetListTypeImpl extends BaseTypeImpl implements TargetListType {

  public TargetListTypeImpl(XMLDocument ownerDoc) {
    super("TargetListType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public TargetListTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
    super(name, namespace, ownerDoc);
  }

  public TargetListTypeImpl(XMLElement node) {
    super(node);
  }

  /**
   * Set value of "type" attribute
   */
  public void setType(String value) {
    // type is printed with printString, while credentialType uses printAnySimpleType; each getter
    // parses with the method that matches its setter.
    String lexval = JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("type", "", lexval);
  }

  /**
   * Get value of "type" attribute
   */
  public String getType() {
    String lexval;
    lexval = super.getJaxbAttr("type", "");
    return JaxbDatatypeConverter.parseString(lexval);
  }

  /**
   * Set value of "credentialType" attribute
   */
  public void setCredentialType(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("credentialType", "", lexval);
  }

  /**
   * Get value of "credentialType" attribute
   */
  public String getCredentialType() {
    String lexval;
    lexval = super.getJaxbAttr("credentialType", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * Set value of "interview" attribute
   */
  public void setInterview(String value) {
    String lexval = JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("interview", "", lexval);
  }

  /**
   * Get value of "interview" attribute
   */
  public String getInterview() {
    String lexval;
    lexval = super.getJaxbAttr("interview", "");
    return JaxbDatatypeConverter.parseString(lexval);
  }

  /**
   * Set value of "variables" element
   */
  public void setVariables(VariablesType value) {
    // Slot 0 ties this setter to getVariables and populateNodeArray, and matches the position of
    // "variables" in _TargetListType.
    super.setElement("variables", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 0);
  }

  /**
   * Get value of "variables" element
   */
  public VariablesType getVariables() {
    VariablesType obj;
    // A new VariablesTypeImpl on this element's owner document is built on every call and handed
    // to getElement with the name, namespace and slot 0.
    obj = new oracle.sysman.pp.paf.xml.jaxb.TargetListTypeImpl.VariablesTypeImpl(getOwnerDocument());
    return (VariablesType)super.getElement("variables", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)obj, 0);
  }

  /**
   * Returns null for every child node; the name and namespace read here do not select a class.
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
    // Walks only direct children, in document order. Nodes with no local name, such as text nodes,
    // are skipped, and a null namespace becomes "" so the equals test works. Each "variables"
    // child in this namespace is passed to slot 0 in turn.
    n = (XMLNode)node.getFirstChild();
    while (n != null) {
      String name = n.getLocalName();
      String namespace = n.getNamespaceURI();
      if (name == null) { n = (XMLNode)n.getNextSibling(); i++; continue; }
      if (namespace == null) namespace = "";
      if (name != null && name.equals("variables") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
        super.setNodeArrayValue(0, n);
      }
      n = (XMLNode)n.getNextSibling();
      i++;
    }

    // The base class runs only after the child slots are filled.
    super.populateNodeArray(node);
  }

  /**
   * Wrapper for the "variables" child. It keeps "variable" children at list index 0 and nested
   * "targetList" children at index 1, matching the order of _Variable and _TargetList in
   * _VariablesType.
   */
  public static class VariablesTypeImpl extends JaxbNode implements VariablesType {

    public VariablesTypeImpl(XMLDocument ownerDoc) {
      super("variables", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }

    public VariablesTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
      super(name, namespace, ownerDoc);
    }

    public VariablesTypeImpl(XMLElement node) {
      super(node);
    }

    /**
     * @returns a List of BaseVariableType objects
     */
    public List getVariable() {
      return super.getList("variable", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0);
    }

    /**
     * @returns a List of TargetListType objects
     */
    public List getTargetList() {
      return super.getList("targetList", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 1);
    }

    /**
     * Picks a wrapper by local name and namespace: "variable" becomes BaseVariableTypeImpl and
     * "targetList" becomes a new TargetListTypeImpl, which is how target lists nest. Any other
     * child gives null.
     */
    public Object createJaxbNode(XMLNode node) {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null) namespace = "";
        if (name.equals("variable") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
          BaseVariableTypeImpl obj = new BaseVariableTypeImpl((XMLElement)node);
          return obj;
        }
        if (name.equals("targetList") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
          TargetListTypeImpl obj = new TargetListTypeImpl((XMLElement)node);
          return obj;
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
        if (name != null && name.equals("variable") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
          // Each matching child is added, in document order, under the same name, namespace and
          // index 0 that getVariable reads; targetList children go to index 1, which getTargetList
          // reads.
          super.setNodeVectorValue("variable", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
        }
        if (name != null && name.equals("targetList") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
          super.setNodeVectorValue("targetList", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 1, n);
        }
        n = (XMLNode)n.getNextSibling();
        i++;
      }
  
      super.populateNodeArray(node);
    }

    static final Object _Variable[] = {};

    static final Object _TargetList[] = {};

    static final Object _VariablesType[] = {
      _Variable,
      _TargetList
    };

    protected Object[] getSchemaObject() {
      return _VariablesType;
    }
  }

  /**
   * Names the single element slot of this type; index 0 in setVariables, getVariables and
   * populateNodeArray refers to this entry.
   */
  static final Object _TargetListType[] = {
    "variables"
  };

  protected Object[] getSchemaObject() {
    return _TargetListType;
  }
}
