/*
 * Holds runtime data as an XML element, adding to the SimpleMapTypeImpl base. Six string
 * properties are stored as unqualified attributes: each setter converts the value with
 * printAnySimpleType and each getter parses it back with parseAnySimpleType. A jobCredRecord child
 * element is kept in node-array slot 1. populateNodeArray records that child from a parsed element
 * into slot 1 and then lets the superclass scan the same node. getSchemaObject exposes the element
 * names in slot order.
 */
package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 *  a RuntimeData is used to represent a jaxb object at runtime. 
 *  javabean element access methods:
 *      	setJobprefix
	getJobprefix
	setCredSetName
	getCredSetName
	setCredContainerLoc
	getCredContainerLoc
	setCredColumns
	getCredColumns
	setNotification
	getNotification
	setNotificationstates
	getNotificationstates
	setJobCredRecord
	getJobCredRecord

*/

public class RuntimeDataTypeImpl extends SimpleMapTypeImpl
                             implements RuntimeDataType 
{
  /**
     Construct a node for element (name) in default namespace.
   */
  public RuntimeDataTypeImpl (XMLDocument ownerDoc)
  {
    super("runtimeDataType","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  /**
     Construct a node for element (name,namespace).
   */
  public RuntimeDataTypeImpl (String name, String namespace,XMLDocument ownerDoc)
  {
    // RuntimeDataImpl calls this with the element name "runtimeData" instead of the default
    // "runtimeDataType".
    super(name, namespace, ownerDoc);
  }

  /**
     Construct a node corresponding to org.w3c.dom.Node
   */
  public RuntimeDataTypeImpl (XMLElement node)
  {
    // Wraps an already parsed element; ObjectFactory.unmarshal reaches it through RuntimeDataImpl
    // when the local name is "runtimeData".
    super(node);
  }

public void setJobprefix (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    // The empty namespace makes the attribute unqualified; each getter must read it back with the
    // same empty namespace.
    super.setJaxbAttr("jobprefix", "", lexval);
  }

  public String getJobprefix () 
  {
    String lexval = super.getJaxbAttr("jobprefix", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

public void setCredSetName (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("credSetName", "", lexval);
  }

  public String getCredSetName () 
  {
    String lexval = super.getJaxbAttr("credSetName", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

public void setCredContainerLoc (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("credContainerLoc", "", lexval);
  }

  public String getCredContainerLoc () 
  {
    String lexval = super.getJaxbAttr("credContainerLoc", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

public void setCredColumns (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("credColumns", "", lexval);
  }

  public String getCredColumns () 
  {
    String lexval = super.getJaxbAttr("credColumns", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

public void setNotification (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("notification", "", lexval);
  }

  public String getNotification () 
  {
    String lexval = super.getJaxbAttr("notification", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

public void setNotificationstates (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("notificationstates", "", lexval);
  }

  public String getNotificationstates () 
  {
    String lexval = super.getJaxbAttr("notificationstates", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  public void setJobCredRecord (JobCredRecordType value)
   {
       // Index 1 must match the slot filled in populateNodeArray and the position of
       // "jobCredRecord" in _RuntimeDataType, where "elements" holds index 0.
       super.setElement("jobCredRecord", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)value, 1);
      }

  public JobCredRecordType getJobCredRecord ()
  {
    // A new JobCredRecordTypeImpl in the same owner document is passed to getElement together with
    // slot 1. The cast expects getElement to return a JobCredRecordType.
    JobCredRecordTypeImpl obj = new JobCredRecordTypeImpl( getOwnerDocument());
        return (JobCredRecordType ) super.getElement("jobCredRecord", "http://www.oracle.com/paf/runtimeDataXML",obj, 1 );
 }

   
/**
Populate nodearray with the childnodes of node.
 */
public void populateNodeArray(XMLNode node)
{
  XMLNode n = (XMLNode)node.getFirstChild();
  String name;
  String namespace;
  int i = 0;
  while(n != null)
    {
      name = n.getLocalName();
      namespace = n.getNamespaceURI();
      // Nodes without a local name, such as text or comment nodes, are skipped. The counter still
      // advances, so i tracks the child position.
      if(name == null) 
	{
	  n = (XMLNode)n.getNextSibling();
	  ++i;
	  continue;
	}
      // An absent namespace becomes "" so the equals checks below never run against null.
      if(namespace == null)
	namespace = "";

      if ( name != null && namespace != null){
    if ( name.equals("jobCredRecord") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")){
      super.setNodeArrayValue(1, n); 
   }
       }
    
      n = (XMLNode)n.getNextSibling();
      ++i;

    }
  // The superclass then scans the same children for the elements it handles itself, so this call
  // must stay after the loop.
  super.populateNodeArray(node);
  return;
}


  
 
  
     /**
      * The order here is the slot order: "elements" is 0 and "jobCredRecord" is 1, matching the
      * indices used above.
      */
     static final Object[] _RuntimeDataType = new Object[] {
/* element elements */
 "elements",
/* element jobCredRecord */
 "jobCredRecord"
};

protected Object [] getSchemaObject()
  {
    return  _RuntimeDataType;
  }
}
