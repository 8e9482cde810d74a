package oracle.wlm.schemas.whatifinput;

/**
 * Java content interface of WhatIfInputType (the schema type of the same name) of the what-if input; WhatIfInputTypeImpl
 * implements it.
 */
public interface WhatIfInputType
{
}
