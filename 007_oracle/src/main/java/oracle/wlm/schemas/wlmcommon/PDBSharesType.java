package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of PDBSharesType (the schema type of the same name) of the WLM common schema; PDBSharesTypeImpl
 * implements it.
 */
public interface PDBSharesType
{
  String getCdbName();

  void setCdbName(String value);

  String getDomainRef();

  void setDomainRef(String value);

  /** The Allocation children, a live list. */
  List<AllocationType> getAllocation();
}
