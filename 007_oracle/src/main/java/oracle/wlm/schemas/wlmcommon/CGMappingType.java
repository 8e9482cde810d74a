package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of CGMappingType (the schema type of the same name) of the WLM common schema; CGMappingTypeImpl
 * implements it.
 */
public interface CGMappingType
{
  /** The Allocation children, a live list. */
  List<AllocationType> getAllocation();
}
