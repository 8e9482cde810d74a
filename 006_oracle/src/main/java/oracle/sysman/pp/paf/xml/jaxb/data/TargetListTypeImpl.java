/*
 * Binds a "targetListType" XML element, which carries credential attributes and two child
 * elements. The attributes credSetName, credContainerLoc and credColumns are unqualified strings,
 * converted to and from lexical form on each get and set. "elements" is kept at node slot 0 and
 * "jobCredRecord" at slot 1, matching their positions in _TargetListType. The nested
 * ElementsTypeImpl keeps a list of "target" children, each wrapped as a TargetTypeImpl.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class TargetListTypeImpl extends BaseDataTypeImpl implements TargetListType {
  

    public TargetListTypeImpl(XMLDocument ownerDoc) {
        super("targetListType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public TargetListTypeImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public TargetListTypeImpl(XMLElement node) {
        super(node);
      }

    /**
     * Stored as an attribute with an empty namespace; printAnySimpleType gives the lexical form,
     * and the getter reverses it through parseAnySimpleType. The other two attribute pairs follow
     * the same pattern.
     */
    public void setCredSetName(String value) {
     String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
     super.setJaxbAttr("credSetName", "", lexval);
   }

    public String getCredSetName() {
     String lexval = super.getJaxbAttr("credSetName", "");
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

    /**
     * Slot 0 is the index of "elements" in _TargetListType.
     */
    public void setElements(ElementsType value) {
      super.setElement("elements", "http://www.oracle.com/paf/runtimeDataXML",
                       (JaxbNode)value, 0);
    }

    public ElementsType getElements() {
      ElementsTypeImpl obj = new ElementsTypeImpl(this.getOwnerDocument());
      return (ElementsType)super.getElement("elements",
                                                        "http://www.oracle.com/paf/runtimeDataXML",
                                                        obj, 0);
    }

    /**
     * Slot 1 is the index of "jobCredRecord" in _TargetListType, so the two children never share a
     * slot.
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
   * Returns null for any node; target children are wrapped by ElementsTypeImpl.createJaxbNode
   * instead.
   */
  public Object createJaxbNode(XMLNode node) {
    String name = node.getLocalName();
    String namespace = node.getNamespaceURI();
    if (namespace == null)
      namespace = "";
    return null;
  }


  /**
   * Each child is matched by name rather than by position, so a document listing jobCredRecord
   * before elements still fills slot 1 and slot 0 correctly.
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
      // Nodes with no local name, such as text between elements, are skipped.
      if (name == null) {
      n = (XMLNode)n.getNextSibling();
      i++;
      continue;
      }

      if (namespace == null)
        namespace = "";

      if (((name != null)) && (name.equals("elements")) && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
        super.setNodeArrayValue(0, n);

      if (((name != null)) && (name.equals("jobCredRecord")) && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
        super.setNodeArrayValue(1, n);

      n = (XMLNode)n.getNextSibling();
      i++;
    }

    super.populateNodeArray(node);
  }
    
  public static class ElementsTypeImpl extends JaxbNode
                                   implements TargetListType.ElementsType{
    /**
     * Reads list slot 0 under the "target" tag, the only kind of child this wrapper records.
     */
    public java.util.List getTarget() {
      return super.getList("target", 
                           "http://www.oracle.com/paf/runtimeDataXML", this, 0);
    }
   
    /**
     * Only a runtimeDataXML "target" child becomes a TargetTypeImpl; any other child returns null.
     */
    public Object createJaxbNode(XMLNode node) {
      String name = node.getLocalName();
      String namespace = node.getNamespaceURI();
      if (namespace == null)
        namespace = "";
     if (name.equals("target") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
              TargetTypeImpl obj = new TargetTypeImpl((XMLElement)node);
              return obj;
        }
    return null;
  }


  /**
   * Appends each "target" child to vector slot 0; every other child is not recorded here.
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
      if (name == null) {
      n = (XMLNode)n.getNextSibling();
      i++;
      continue;
      }

      if (namespace == null)
        namespace = "";

      if (name != null) {
        if (name.equals("target") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
            super.setNodeVectorValue("target",
                                "http://www.oracle.com/paf/runtimeDataXML",
                                this, 0, n);
                }
        
      n = (XMLNode)n.getNextSibling();
      i++;
    }

    super.populateNodeArray(node);
  }
    
  public ElementsTypeImpl(XMLDocument ownerDoc) {
      super("elements", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
    }
    
    public ElementsTypeImpl(String name, String namespace,
                            XMLDocument ownerDoc) {
      super(name, namespace, ownerDoc);
    }
    
    public ElementsTypeImpl(XMLElement node) {
      super(node);
    }
    
  /**
   * _ElementsType has a single entry, matching list slot 0.
   */
  static final Object[] _Target = new Object[] {};
final static Object[] _ElementsType = new Object[] {_Target};

protected Object[] getSchemaObject() {
  return _ElementsType;
}}

/**
 * Index 0 is "elements" and index 1 is "jobCredRecord", the slot numbers used by the accessors and
 * populateNodeArray above.
 */
final static Object[] _TargetListType = new Object[] {"elements","jobCredRecord"};

protected Object[] getSchemaObject() {
  return _TargetListType;
}}
