package oracle.wlm.schemas.wlmcommon;

import java.util.List;

/**
 * Java content interface of ResultsType (the schema type of the same name) of the WLM common schema; ResultsTypeImpl
 * implements it.
 */
public interface ResultsType
{
  /** The PCProjections children, a live list. */
  List<PCProjectionsType> getPCProjections();

  MsgType getEvaluation();

  void setEvaluation(MsgType value);
}
