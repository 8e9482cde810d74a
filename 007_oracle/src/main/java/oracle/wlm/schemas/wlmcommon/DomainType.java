package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of DomainType (the schema type of the same name) of the WLM common schema; DomainTypeImpl
 * implements it.
 */
public interface DomainType
{
  String getName();

  void setName(String value);

  /** The ServerPool children, a live list. */
  List<ServerPoolType> getServerPool();
}
