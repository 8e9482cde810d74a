/*
 * Binds a "simpleMapType" XML element in the runtimeDataXML namespace to typed Java objects over
 * the Oracle XML DOM. The outer class owns one child, "elements", which is kept at node slot 0;
 * setElements, getElements and populateNodeArray all use that slot. The nested ElementsTypeImpl
 * holds a mixed sequence of map, list, targetList, target, scalar and jobCredRecordList children
 * in one list slot. Its createJaxbNode turns each parsed child into the matching nested wrapper
 * class. MapImpl extends the outer class, so a map can itself carry an elements child and nest
 * further maps.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class SimpleMapTypeImpl extends BaseDataTypeImpl implements SimpleMapType {
  

    /**
     * Uses the default tag "simpleMapType"; subclasses such as MapImpl and TargetTypeImpl call the
     * name/namespace constructor to give their own tag instead.
     */
    public SimpleMapTypeImpl(XMLDocument ownerDoc) {
        super("simpleMapType", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public SimpleMapTypeImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      /**
       * Wraps an element that has already been parsed; the createJaxbNode factories below build
       * wrappers through this form.
       */
      public SimpleMapTypeImpl(XMLElement node) {
        super(node);
      }

    /**
     * Index 0 is the position of "elements" in _SimpleMapType, and populateNodeArray records a
     * parsed "elements" child under the same index.
     */
    public void setElements(ElementsType value) {
      super.setElement("elements", "http://www.oracle.com/paf/runtimeDataXML",
                       (JaxbNode)value, 0);
    }

    /**
     * A fresh ElementsTypeImpl bound to this node's owner document is handed to the base
     * getElement together with slot 0, and the result is cast to the interface type.
     */
    public ElementsType getElements() {
      ElementsTypeImpl obj = new ElementsTypeImpl(this.getOwnerDocument());
      return (ElementsType)super.getElement("elements",
                                                        "http://www.oracle.com/paf/runtimeDataXML",
                                                        obj, 0);
    }

  /**
   * Returns null for any node, so this type creates no child wrappers itself; typed nested content
   * is built by ElementsTypeImpl.createJaxbNode.
   */
  public Object createJaxbNode(XMLNode node) {
    String name = node.getLocalName();
    String namespace = node.getNamespaceURI();
    if (namespace == null)
      namespace = "";
    return null;
  }


  /**
   * Scans only the direct children of the node, once, and records the slot it knows about before
   * the base class does its own processing.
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
      // Nodes with no local name, such as text or comment nodes under DOM rules, are stepped over
      // without any matching.
      if (name == null) {
      n = (XMLNode)n.getNextSibling();
      i++;
      continue;
      }

      // Unqualified children get an empty namespace so the equals checks below never run on null.
      if (namespace == null)
        namespace = "";

      // Only an "elements" child in the runtimeDataXML namespace is recorded, into slot 0; any
      // other child is not recorded here.
      if (((name != null)) && (name.equals("elements")) && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
        super.setNodeArrayValue(0, n);

      n = (XMLNode)n.getNextSibling();
      i++;
    }

    // Runs after this class has filled its slot, so the base class sees the node with slot 0
    // already set.
    super.populateNodeArray(node);
  }
    
  /**
   * Holds six kinds of child element in a single list slot; the order they appear in the document
   * is the order the scan meets them.
   */
  public static class ElementsTypeImpl extends JaxbNode
                                   implements SimpleMapType.ElementsType{
    /**
     * Reads list slot 0 with an empty name and namespace; populateNodeArray files all six child
     * kinds into this same slot.
     */
    public java.util.List getMapOrListOrTargetList() {
      return super.getList("", "", this, 0);
    }

    
    /**
     * Chooses the wrapper by local name and namespace; for example a runtimeDataXML "scalar" child
     * becomes a ScalarImpl wrapping that element, while a name outside the listed ones returns
     * null.
     */
    public Object createJaxbNode(XMLNode node) {
      String name = node.getLocalName();
      String namespace = node.getNamespaceURI();
      if (namespace == null)
        namespace = "";
     if (name.equals("map") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
         MapImpl obj = 
           new MapImpl((XMLElement)node);
         return obj;
        } else if (name.equals("list") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
          ListImpl obj = 
           new ListImpl((XMLElement)node);
         return obj;
        } else if (name.equals("targetList") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
          TargetListImpl obj = 
           new TargetListImpl((XMLElement)node);
         return obj;
        } else if (name.equals("target") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
          TargetImpl obj = 
           new TargetImpl((XMLElement)node);
         return obj;
        } else if (name.equals("scalar") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
          ScalarImpl obj = 
           new ScalarImpl((XMLElement)node);
         return obj;
        } else if (name.equals("jobCredRecordList") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) {
          JobCredRecordListImpl obj = 
           new JobCredRecordListImpl((XMLElement)node);
         return obj;
        }
        				else if (name.equals("MapOrListOrTargetList") && 
           namespace.equals("")) {
           String textVal = node.getText();
		   return super.createSimpleType("java.lang.Object",textVal); 
        }
    return null;
  }


  /**
   * Each recognised child is added to vector slot 0 under its own tag name; the tag names differ,
   * so at most one of these independent checks matches any child.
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
        if (name.equals("map") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
            super.setNodeVectorValue("map",
                                "http://www.oracle.com/paf/runtimeDataXML",
                                this, 0, n);
                if (name.equals("list") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
            super.setNodeVectorValue("list",
                                "http://www.oracle.com/paf/runtimeDataXML",
                                this, 0, n);
                if (name.equals("targetList") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
            super.setNodeVectorValue("targetList",
                                "http://www.oracle.com/paf/runtimeDataXML",
                                this, 0, n);
                if (name.equals("target") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
            super.setNodeVectorValue("target",
                                "http://www.oracle.com/paf/runtimeDataXML",
                                this, 0, n);
                if (name.equals("scalar") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
            super.setNodeVectorValue("scalar",
                                "http://www.oracle.com/paf/runtimeDataXML",
                                this, 0, n);
                if (name.equals("jobCredRecordList") && 
           namespace.equals("http://www.oracle.com/paf/runtimeDataXML"))
            super.setNodeVectorValue("jobCredRecordList",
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
   * Extends SimpleMapTypeImpl rather than JaxbNode, so a nested map has its own elements child and
   * can nest further maps to any depth.
   */
  public static class MapImpl extends SimpleMapTypeImpl
                                   implements SimpleMapType.ElementsType.Map{
	
    
    public MapImpl(XMLDocument ownerDoc) {
        super("map", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public MapImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public MapImpl(XMLElement node) {
        super(node);
      }}
  /**
   * Like the other wrappers below, it only fixes the default tag name and reuses the behaviour of
   * its base type.
   */
  public static class ListImpl extends ListTypeImpl
                                   implements SimpleMapType.ElementsType.List{
    
    
    public ListImpl(XMLDocument ownerDoc) {
        super("list", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public ListImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public ListImpl(XMLElement node) {
        super(node);
      }}
  public static class TargetListImpl extends TargetListTypeImpl
                                   implements SimpleMapType.ElementsType.TargetList{
    
    
    public TargetListImpl(XMLDocument ownerDoc) {
        super("targetList", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public TargetListImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public TargetListImpl(XMLElement node) {
        super(node);
      }}
  public static class TargetImpl extends TargetTypeImpl
                                   implements SimpleMapType.ElementsType.Target{
    
    
    public TargetImpl(XMLDocument ownerDoc) {
        super("target", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public TargetImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public TargetImpl(XMLElement node) {
        super(node);
      }}
  public static class ScalarImpl extends ScalarTypeImpl
                                   implements SimpleMapType.ElementsType.Scalar{
    
    
    public ScalarImpl(XMLDocument ownerDoc) {
        super("scalar", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public ScalarImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public ScalarImpl(XMLElement node) {
        super(node);
      }}
  /**
   * Used by createJaxbNode for "jobCredRecordList" children.
   */
  public static class JobCredRecordListImpl extends JobCredRecordListTypeImpl
                                   implements SimpleMapType.ElementsType.JobCredRecordList{
    
    
    public JobCredRecordListImpl(XMLDocument ownerDoc) {
        super("jobCredRecordList", "http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
      }
      
      public JobCredRecordListImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
      }
    
      public JobCredRecordListImpl(XMLElement node) {
        super(node);
      }}
  /**
   * _ElementsType has one entry, matching the single list slot 0 that getMapOrListOrTargetList and
   * populateNodeArray use.
   */
  static final Object[] _MapOrListOrTargetList = new Object[] {};
final static Object[] _ElementsType = new Object[] {_MapOrListOrTargetList};

protected Object[] getSchemaObject() {
  return _ElementsType;
}}

/**
 * "elements" sits at index 0, the same index that setElements, getElements and populateNodeArray
 * use.
 */
final static Object[] _SimpleMapType = new Object[] {"elements"};

/**
 * MapImpl inherits this schema, while TargetTypeImpl overrides it to add a second slot.
 */
protected Object[] getSchemaObject() {
  return _SimpleMapType;
}}
