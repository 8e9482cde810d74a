package oracle.wlm.schemas.wlmcommon;

/**
 * Java content interface of SliceType (the schema type of the same name) of the WLM common schema; SliceTypeImpl
 * implements it.
 */
public interface SliceType
{
  String getName();

  void setName(String value);

  String getNode();

  void setNode(String value);
}
