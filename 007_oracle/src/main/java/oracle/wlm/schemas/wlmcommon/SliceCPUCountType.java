package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of SliceCPUCountType (the schema type of the same name) of the WLM common schema; SliceCPUCountTypeImpl
 * implements it.
 */
public interface SliceCPUCountType
{
  String getDomainRef();

  void setDomainRef(String value);

  String getSvrPoolRef();

  void setSvrPoolRef(String value);

  String getNodeRef();

  void setNodeRef(String value);

  /** The Allocation children, a live list. */
  List<AllocationType> getAllocation();
}
