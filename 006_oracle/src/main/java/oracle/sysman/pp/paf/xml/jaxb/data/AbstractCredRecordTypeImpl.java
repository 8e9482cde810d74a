/*
 * Wraps a credential record element of the runtime data namespace. It holds userName and setName
 * as string attributes, converted with printAnySimpleType and parseAnySimpleType. It declares no
 * child elements: populateNodeArray walks the children without recording any, then defers to
 * JaxbNode, and the schema array is empty. CredRecordTypeImpl and JobCredRecordTypeImpl extend it
 * and add their own "values" children.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class AbstractCredRecordTypeImpl extends JaxbNode implements AbstractCredRecordType {

  public AbstractCredRecordTypeImpl(XMLDocument ownerDoc) {
    super("abstractCredRecordType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  public AbstractCredRecordTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
    super(name, namespace, ownerDoc);
  }

  public AbstractCredRecordTypeImpl(XMLElement node) {
    super(node);
  }

  /**
   * Set value of "userName" attribute
   */
  public void setUserName(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    // The empty namespace makes the attribute unqualified; getUserName must read it with the same
    // empty namespace.
    super.setJaxbAttr("userName", "", lexval);
  }

  /**
   * Get value of "userName" attribute
   */
  public String getUserName() {
    String lexval;
    lexval = super.getJaxbAttr("userName", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * Set value of "setName" attribute
   */
  public void setSetName(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("setName", "", lexval);
  }

  /**
   * Get value of "setName" attribute
   */
  public String getSetName() {
    String lexval;
    lexval = super.getJaxbAttr("setName", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * Every child is visited but none is stored. Subclasses override this method to record their
   * "values" children and then reach it through super, so it runs after their loop.
   */
  public void populateNodeArray(XMLNode node) {
    XMLNode n;
    int i = 0;
    n = (XMLNode)node.getFirstChild();
    while (n != null) {
      String name = n.getLocalName();
      String namespace = n.getNamespaceURI();
      if (name == null) { n = (XMLNode)n.getNextSibling(); i++; continue; }
      if (namespace == null) namespace = "";
      n = (XMLNode)n.getNextSibling();
      i++;
    }

    super.populateNodeArray(node);
  }

  /**
   * Empty because this type has no child element slots of its own.
   */
  static final Object _AbstractCredRecordType[] = {};

  protected Object[] getSchemaObject() {
    return _AbstractCredRecordType;
  }
}
