package oracle.wlm.schemas.resallocationset;

import java.util.Calendar;
import java.util.List;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.DomainType;
import oracle.wlm.schemas.wlmcommon.PDBSharesType;
import oracle.wlm.schemas.wlmcommon.SliceCPUCountType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

/**
 * Java content interface of RescAllocSetType (the schema type of the same name) of the resource allocation set; RescAllocSetTypeImpl
 * implements it.
 */
public interface RescAllocSetType
{
  String getName();

  void setName(String value);

  Calendar getTimeStamp();

  void setTimeStamp(Calendar value);

  /** The Domain children, a live list. */
  List<DomainType> getDomain();

  /** The SvrPoolAllocSet children, a live list. */
  List<SvrPoolSizeType> getSvrPoolAllocSet();

  /** The SliceCPUAllocSet children, a live list. */
  List<SliceCPUCountType> getSliceCPUAllocSet();

  /** The PDBSharesAllocSet children, a live list. */
  List<PDBSharesType> getPDBSharesAllocSet();

  CGMappingType getCGMapping();

  void setCGMapping(CGMappingType value);
}
