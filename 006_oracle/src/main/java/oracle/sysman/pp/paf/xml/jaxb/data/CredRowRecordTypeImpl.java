/*
 * Wraps one credential row. It holds two string attributes, credentialSetColumn and
 * credentialValue, plus an "encrypted" boolean attribute, each stored as attribute text through
 * the base class. Rows appear as the "values" children of CredRecordTypeImpl and
 * JobCredRecordTypeImpl, which create this wrapper for each such child. The row has no child
 * elements, so its schema array is empty.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class CredRowRecordTypeImpl extends JaxbNode implements CredRowRecordType {

  public CredRowRecordTypeImpl(XMLDocument ownerDoc) {
    super("credRowRecordType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  public CredRowRecordTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
    super(name, namespace, ownerDoc);
  }

  public CredRowRecordTypeImpl(XMLElement node) {
    super(node);
  }

  /**
   * Set value of "credentialSetColumn" attribute
   */
  public void setCredentialSetColumn(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("credentialSetColumn", "", lexval);
  }

  /**
   * Get value of "credentialSetColumn" attribute
   */
  public String getCredentialSetColumn() {
    String lexval;
    lexval = super.getJaxbAttr("credentialSetColumn", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * Set value of "credentialValue" attribute
   */
  public void setCredentialValue(String value) {
    // This setter does not touch the "encrypted" attribute; callers set that separately through
    // setEncrypted.
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("credentialValue", "", lexval);
  }

  /**
   * Get value of "credentialValue" attribute
   */
  public String getCredentialValue() {
    String lexval;
    lexval = super.getJaxbAttr("credentialValue", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * Set value of "encrypted" attribute
   */
  public void setEncrypted(boolean value) {
    // The boolean is written as text by printBoolean, and isEncrypted reads it back with
    // parseBoolean.
    String lexval = JaxbDatatypeConverter.printBoolean(value);
    super.setJaxbAttr("encrypted", "", lexval);
  }

  /**
   * Get value of "encrypted" attribute
   */
  public boolean isEncrypted() {
    String lexval;
    lexval = super.getJaxbAttr("encrypted", "");
    // The conditional returns false when value is false and value otherwise, so the result equals
    // the parsed boolean.
    boolean value = JaxbDatatypeConverter.parseBoolean(lexval);
    return !value ? false : value;
  }

  /**
   * No child elements are stored; the loop skips every child and then the base class finishes.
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

  static final Object _CredRowRecordType[] = {};

  protected Object[] getSchemaObject() {
    return _CredRowRecordType;
  }
}
