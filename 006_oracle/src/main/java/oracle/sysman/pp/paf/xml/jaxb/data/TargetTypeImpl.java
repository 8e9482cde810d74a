/*
 * Binds a "targetType" element by extending the simple map binding with target attributes and a
 * jobCredRecord child. Its "elements" child, accessors and child factory are inherited and use
 * slot 0, while jobCredRecord uses slot 1. Parsing runs in two passes: this class records slot 1,
 * then SimpleMapTypeImpl records slot 0.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class TargetTypeImpl extends SimpleMapTypeImpl  implements TargetType {
  

    public TargetTypeImpl(XMLDocument ownerDoc) {
        super("targetType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public TargetTypeImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public TargetTypeImpl(XMLElement node) {
        super(node);
      }

    /**
     * Attributes are unqualified and converted through printAnySimpleType and parseAnySimpleType;
     * the "targetType" attribute is separate from the element's own default tag name.
     */
    public void setCredSetName(String value) {
     String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
     super.setJaxbAttr("credSetName", "", lexval);
   }

    public String getCredSetName() {
     String lexval = super.getJaxbAttr("credSetName", "");
     return JaxbDatatypeConverter.parseAnySimpleType(lexval);
   }

    public void setTargetType(String value) {
     String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
     super.setJaxbAttr("targetType", "", lexval);
   }

    public String getTargetType() {
     String lexval = super.getJaxbAttr("targetType", "");
     return JaxbDatatypeConverter.parseAnySimpleType(lexval);
   }

    public void setCredContainerLoc(String value) {
     String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
     super.setJaxbAttr("credContainerLoc", "", lexval);
   }

    public String getCredContainerLoc() {
     String lexval = super.getJaxbAttr("credContainerLoc", "");
     return JaxbDatatypeConverter.parseAnySimpleType(lexval);
   }

    public void setCredColumns(String value) {
     String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
     super.setJaxbAttr("credColumns", "", lexval);
   }

    public String getCredColumns() {
     String lexval = super.getJaxbAttr("credColumns", "");
     return JaxbDatatypeConverter.parseAnySimpleType(lexval);
   }

    public void setTargetName(String value) {
     String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
     super.setJaxbAttr("targetName", "", lexval);
   }

    public String getTargetName() {
     String lexval = super.getJaxbAttr("targetName", "");
     return JaxbDatatypeConverter.parseAnySimpleType(lexval);
   }

    /**
     * Slot 1 follows the inherited "elements" slot 0, matching the order in _TargetType.
     */
    public void setJobCredRecord(JobCredRecordType value) {
      super.setElement("jobCredRecord", "http://www.oracle.com/paf/runtimeDataXML",
                       (JaxbNode)value, 1);
    }

    public JobCredRecordType getJobCredRecord() {
      JobCredRecordTypeImpl obj = new JobCredRecordTypeImpl(this.getOwnerDocument());
      return (JobCredRecordType)super.getElement("jobCredRecord",
                                                        "http://www.oracle.com/paf/runtimeDataXML",
                                                        obj, 1);
    }

  /**
   * Only jobCredRecord is matched here; the super call runs SimpleMapTypeImpl.populateNodeArray,
   * which walks the children again to fill slot 0 from "elements" and then reaches the base class.
   */
  public void populateNodeArray(XMLNode node) {
    XMLNode n;
    String name;
    String namespace;

    n = (XMLNode)node.getFirstChild();

    int i=0;
    while (n != null) {
      name = n.getLocalName();
      namespace = n.getNamespaceURI();
      // Nodes without a local name are skipped.
      if (name == null) {
      n = (XMLNode)n.getNextSibling();
      i++;
      continue;
      }

      if (namespace == null)
        namespace = "";

      if (((name != null)) && (name.equals("jobCredRecord")) && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
        super.setNodeArrayValue(1, n);

      n = (XMLNode)n.getNextSibling();
      i++;
    }

    super.populateNodeArray(node);
  }
    
  

/**
 * Overrides the inherited one-entry schema so that a slot 1 exists for jobCredRecord.
 */
final static Object[] _TargetType = new Object[] {"elements","jobCredRecord"};

protected Object[] getSchemaObject() {
  return _TargetType;
}}
