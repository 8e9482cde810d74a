package oracle.sysman.pp.paf.xml.jaxb.swlib;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/** Schema Derived Class for reference
  */
public class ReferenceImpl extends JaxbNode
implements Reference
{
public ReferenceImpl(XMLDocument ownerDoc)
{
  // Binds to the "reference" element in the same library namespace as Parameter.
  super("reference", "http://www.oracle.com/sysman/emgc/10gR2Library", ownerDoc);
}

public ReferenceImpl(String name, String namespace, XMLDocument ownerDoc)
{
  super(name, namespace, ownerDoc);

}


public ReferenceImpl(XMLElement node)
{
  super(node);

}

/** 
  * <p>Set the value of simple content.</p> 
  */
public void setValue(String value)
{

  // The reference value is the element's text content, not an attribute.
  super.setJaxbStringValue(value);

}

/** 
  * <p>Get the value of simple content.</p> 
  */
public String getValue()
{
  return (super.getJaxbStringValue());

}

/** 
  * <p>Set the value of attribute "type".</p> 
  */
public void setType(String value)
{
  String lexval = JaxbDatatypeConverter.printString(value);
  // All attributes of this type are unqualified, hence the empty namespace. Each getter must pass
  // the same empty namespace to find its value.
  super.setJaxbAttr("type", "", lexval);
}

/** 
  * <p>Get the value of attribute "type".</p> 
  */
public String getType()
{
  String lexval = super.getJaxbAttr("type", "");
  return JaxbDatatypeConverter.parseString(lexval);
}

/** 
  * <p>Set the value of attribute "referBy".</p> 
  */
public void setReferBy(String value)
{
  String lexval = JaxbDatatypeConverter.printString(value);
  // XML attribute names are case-sensitive, so "referBy" must keep this exact spelling in both the
  // setter and the getter.
  super.setJaxbAttr("referBy", "", lexval);
}

/** 
  * <p>Get the value of attribute "referBy".</p> 
  */
public String getReferBy()
{
  String lexval = super.getJaxbAttr("referBy", "");
  return JaxbDatatypeConverter.parseString(lexval);
}

/** 
  * <p>Set the value of attribute "name".</p> 
  */
public void setName(String value)
{
  String lexval = JaxbDatatypeConverter.printString(value);
  super.setJaxbAttr("name", "", lexval);
}

/** 
  * <p>Get the value of attribute "name".</p> 
  */
public String getName()
{
  String lexval = super.getJaxbAttr("name", "");
  return JaxbDatatypeConverter.parseString(lexval);
}

/**
  * Populate node arrays with fixed and leftover content
  */
public void populateNodeArray(XMLNode node)
{
  XMLNode n = (XMLNode) node.getFirstChild();
  int i = 0;
  while (n != null)
  {
    String name = n.getLocalName();
    String namespace = n.getNamespaceURI();
    
    if (name == null)
    {
      // Text, comment and processing-instruction nodes have no local name.
    }
    else
    {
      if (namespace == null)
        namespace = "";
    }
    n = (XMLNode) n.getNextSibling();
    i++;
  }
  // The base class fills the node arrays from the same children the loop walked.
  super.populateNodeArray(node); 
}

/**
 * Shared by every instance through getSchemaObject. It is empty because this type has only simple
 * content and attributes.
 */
static final Object[] _Reference = {
};

/**
 * Retrieve static Schema object to associate with this JaxbNode
 */
protected Object[] getSchemaObject()
{
  return _Reference;
}
}
