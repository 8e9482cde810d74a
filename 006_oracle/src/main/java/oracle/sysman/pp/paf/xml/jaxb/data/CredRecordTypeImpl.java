/*
 * Wraps a credential record that holds a repeated "values" child, each wrapped as a
 * CredRowRecordTypeImpl, on top of the userName and setName attributes inherited from
 * AbstractCredRecordTypeImpl. When an element is wrapped, populateNodeArray adds every matching
 * child to list index 0. getValues reads that same index, and createJaxbNode turns each such child
 * into a row wrapper.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import java.util.List;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class CredRecordTypeImpl extends AbstractCredRecordTypeImpl implements CredRecordType {

  public CredRecordTypeImpl(XMLDocument ownerDoc) {
    super("credRecordType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  public CredRecordTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
    super(name, namespace, ownerDoc);
  }

  public CredRecordTypeImpl(XMLElement node) {
    super(node);
  }

  /**
   * @returns a List of CredRowRecordType objects
   */
  public List getValues() {
    // Index 0 must match the index used in populateNodeArray and the position of _Values in
    // _CredRecordType.
    return super.getList("values", "http://www.oracle.com/paf/runtimeDataXML", this, 0);
  }

  public Object createJaxbNode(XMLNode node) {
      String name = node.getLocalName();
      String namespace = node.getNamespaceURI();
      if (namespace == null) namespace = "";
      // Only "values" in the runtime data namespace gets a wrapper; any other child, including a
      // "values" with no namespace, returns null.
      if (name.equals("values") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
        CredRowRecordTypeImpl obj = new CredRowRecordTypeImpl((XMLElement)node);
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
      if (name != null && name.equals("values") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
        // Children are added in document order. After this loop, the superclass loop runs and
        // stores nothing more.
        super.setNodeVectorValue("values", "http://www.oracle.com/paf/runtimeDataXML", this, 0, n);
      }
      n = (XMLNode)n.getNextSibling();
      i++;
    }

    super.populateNodeArray(node);
  }

  static final Object _Values[] = {};

  static final Object _CredRecordType[] = {
    _Values
  };

  protected Object[] getSchemaObject() {
    return _CredRecordType;
  }
}
