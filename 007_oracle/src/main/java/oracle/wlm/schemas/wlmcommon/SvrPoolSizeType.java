package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of SvrPoolSizeType (the schema type of the same name) of the WLM common schema; SvrPoolSizeTypeImpl
 * implements it.
 */
public interface SvrPoolSizeType
{
  String getDomainRef();

  void setDomainRef(String value);

  /** The Allocation children, a live list. */
  List<AllocationType> getAllocation();
}
