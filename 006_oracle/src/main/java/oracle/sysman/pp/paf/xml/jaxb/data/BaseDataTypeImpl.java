/*
 * Wraps a base data element in the runtime data namespace whose only content is a "name" string
 * attribute, read and written through the anySimpleType converters. JobCredRecordListTypeImpl
 * extends it and adds an "elements" child.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class BaseDataTypeImpl extends JaxbNode implements BaseDataType {

  public BaseDataTypeImpl(XMLDocument ownerDoc) {
    super("baseDataType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  public BaseDataTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
    super(name, namespace, ownerDoc);
  }

  public BaseDataTypeImpl(XMLElement node) {
    super(node);
  }

  /**
   * Set value of "name" attribute
   */
  public void setName(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("name", "", lexval);
  }

  /**
   * Get value of "name" attribute
   */
  public String getName() {
    String lexval;
    lexval = super.getJaxbAttr("name", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * No child is stored here. The loop only skips unnamed nodes before JaxbNode's populateNodeArray
   * runs, and subclasses call it after filling their own slots.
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
   * Empty: this type declares no child slots.
   */
  static final Object _BaseDataType[] = {};

  protected Object[] getSchemaObject() {
    return _BaseDataType;
  }
}
