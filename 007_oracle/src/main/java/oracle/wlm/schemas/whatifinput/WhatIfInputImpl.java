package oracle.wlm.schemas.whatifinput;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds the element WhatIfInput to WhatIfInputTypeImpl. The XMLDocument constructor fixes the name
 * "WhatIfInput" in the WLM namespace.
 */
public class WhatIfInputImpl extends WhatIfInputTypeImpl implements WhatIfInput
{
  public WhatIfInputImpl(XMLDocument ownerDoc)
  {
    super("WhatIfInput", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WhatIfInputImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WhatIfInputImpl(XMLElement node)
  {
    super(node);
  }
}
