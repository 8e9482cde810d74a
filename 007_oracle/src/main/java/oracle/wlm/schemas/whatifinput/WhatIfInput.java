package oracle.wlm.schemas.whatifinput;

/**
 * Java content interface of the element WhatIfInput, the document of a what-if question (a resource allocation to assess); WhatIfInputImpl
 * implements it.
 */
public interface WhatIfInput extends WhatIfInputType
{
}
