package oracle.sysman.pp.paf.xml.jaxb.swlib;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/** Schema Derived Class for parameter
  */
public class ParameterImpl extends JaxbNode
implements Parameter
{
/**
 * Binds to the "parameter" element in the library namespace used by this schema.
 */
public ParameterImpl(XMLDocument ownerDoc)
{
  super("parameter", "http://www.oracle.com/sysman/emgc/10gR2Library", ownerDoc);
}

public ParameterImpl(String name, String namespace, XMLDocument ownerDoc)
{
  super(name, namespace, ownerDoc);

}


public ParameterImpl(XMLElement node)
{
  super(node);

}

/** 
  * <p>Set the value of simple content.</p> 
  */
public void setValue(String value)
{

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
  * <p>Set the value of attribute "name".</p> 
  */
public void setName(String value)
{
  String lexval = JaxbDatatypeConverter.printString(value);
  // The empty namespace makes "name" an unqualified attribute. getName must read it back with the
  // same empty namespace, or it will not find the value.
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
  * <p>Set the value of attribute "revision".</p> 
  */
public void setRevision(boolean value)
{
  String lexval = JaxbDatatypeConverter.printBoolean(value);
  // Stored as its lexical boolean text, since XML attributes hold strings.
  super.setJaxbAttr("revision", "", lexval);
}

/** 
  * <p>Get the value of attribute "revision".</p> 
  */
public boolean isRevision()
{
  String lexval = super.getJaxbAttr("revision", "");
  boolean value = JaxbDatatypeConverter.parseBoolean(lexval);
  return (value == false) ? false : value;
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
static final Object[] _Parameter = {
};

/**
 * Retrieve static Schema object to associate with this JaxbNode
 */
protected Object[] getSchemaObject()
{
  return _Parameter;
}
}
