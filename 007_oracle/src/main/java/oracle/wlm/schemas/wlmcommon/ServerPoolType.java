package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of ServerPoolType (the schema type of the same name) of the WLM common schema; ServerPoolTypeImpl
 * implements it.
 */
public interface ServerPoolType
{
  String getName();

  void setName(String value);

  /** The Slice children, a live list. */
  List<SliceType> getSlice();
}
