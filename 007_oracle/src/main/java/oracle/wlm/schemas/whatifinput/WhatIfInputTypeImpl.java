package oracle.wlm.schemas.whatifinput;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type WhatIfInputType in the WLM namespace.
 */
public class WhatIfInputTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WhatIfInputType
{
  public WhatIfInputTypeImpl(XMLDocument ownerDoc)
  {
    super("WhatIfInputType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WhatIfInputTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WhatIfInputTypeImpl(XMLElement node)
  {
    super(node);
  }
}
