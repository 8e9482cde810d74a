/*
 * Wraps a job credential record. It has the userName and setName attributes inherited from
 * AbstractCredRecordTypeImpl, plus containerLocation, targetType and targetName, all strings
 * converted with the anySimpleType methods. Its repeated "values" children are credential rows.
 * populateNodeArray adds each matching child to list index 0, getValues reads that index, and
 * createJaxbNode wraps each child as a CredRowRecordTypeImpl. The nested JobCredRecordImpl of
 * JobCredRecordListTypeImpl extends this class so that entries appear as "jobCredRecord".
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class JobCredRecordTypeImpl extends AbstractCredRecordTypeImpl implements JobCredRecordType {

  public JobCredRecordTypeImpl(XMLDocument ownerDoc) {
    super("jobCredRecordType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  public JobCredRecordTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
    super(name, namespace, ownerDoc);
  }

  public JobCredRecordTypeImpl(XMLElement node) {
    super(node);
  }

  /**
   * Set value of "containerLocation" attribute
   */
  public void setContainerLocation(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    // Attributes are set with an empty namespace, so they are unqualified; each getter reads with
    // the same empty namespace.
    super.setJaxbAttr("containerLocation", "", lexval);
  }

  /**
   * Get value of "containerLocation" attribute
   */
  public String getContainerLocation() {
    String lexval;
    lexval = super.getJaxbAttr("containerLocation", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * Set value of "targetType" attribute
   */
  public void setTargetType(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("targetType", "", lexval);
  }

  /**
   * Get value of "targetType" attribute
   */
  public String getTargetType() {
    String lexval;
    lexval = super.getJaxbAttr("targetType", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * Set value of "targetName" attribute
   */
  public void setTargetName(String value) {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("targetName", "", lexval);
  }

  /**
   * Get value of "targetName" attribute
   */
  public String getTargetName() {
    String lexval;
    lexval = super.getJaxbAttr("targetName", "");
    return JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  /**
   * @returns a List of CredRowRecordType objects
   */
  public List getValues() {
    // Index 0 is shared with populateNodeArray and matches the position of _Values in
    // _JobCredRecordType.
    return super.getList("values", "http://www.oracle.com/paf/runtimeDataXML", this, 0);
  }

  public Object createJaxbNode(XMLNode node) {
      String name = node.getLocalName();
      String namespace = node.getNamespaceURI();
      if (namespace == null) namespace = "";
      // Only "values" in the runtime data namespace is wrapped; every other child returns null.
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
      // Text and other nodes with no local name are skipped before the namespace check, and a null
      // namespace becomes "" so the comparison works.
      if (name == null) { n = (XMLNode)n.getNextSibling(); i++; continue; }
      if (namespace == null) namespace = "";
      if (name != null && name.equals("values") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
        super.setNodeVectorValue("values", "http://www.oracle.com/paf/runtimeDataXML", this, 0, n);
      }
      n = (XMLNode)n.getNextSibling();
      i++;
    }

    // The superclass loop in AbstractCredRecordTypeImpl stores nothing and then calls JaxbNode's
    // populateNodeArray.
    super.populateNodeArray(node);
  }

  static final Object _Values[] = {};

  static final Object _JobCredRecordType[] = {
    _Values
  };

  protected Object[] getSchemaObject() {
    return _JobCredRecordType;
  }
}
