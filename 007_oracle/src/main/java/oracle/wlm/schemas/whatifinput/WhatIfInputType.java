package oracle.wlm.schemas.whatifinput;

import java.util.List;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

/**
 * Java content interface of WhatIfInputType (the schema type of the same name) of the what-if input; WhatIfInputTypeImpl
 * implements it.
 */
public interface WhatIfInputType
{
  /** The SvrPoolAlloc children, a live list. */
  List<SvrPoolSizeType> getSvrPoolAlloc();

  CGMappingType getCGMapping();

  void setCGMapping(CGMappingType value);
}
