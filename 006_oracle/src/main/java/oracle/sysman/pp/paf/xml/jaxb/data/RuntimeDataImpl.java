package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 *  An empty type for the RuntimeData
*/

public class RuntimeDataImpl extends RuntimeDataTypeImpl
                             implements RuntimeData 
{
  /**
     Construct a node for element (name) in default namespace.
   */
  public RuntimeDataImpl (XMLDocument ownerDoc)
  {
    // The "runtimeData" element that ObjectFactory.newInstance and unmarshal create. It adds
    // nothing to RuntimeDataTypeImpl.
    super("runtimeData","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  /**
     Construct a node for element (name,namespace).
   */
  public RuntimeDataImpl (String name, String namespace,XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  /**
     Construct a node corresponding to org.w3c.dom.Node
   */
  public RuntimeDataImpl (XMLElement node)
  {
    super(node);
  }
}
