// Stand-in for the configuration framework's (oracle.sysman.emCfg) template parameter: its status and its value as text or as a boolean.
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.ParameterStatus;

public interface IParameter
{
  ParameterStatus getParameterStatus();

  String getValueAsSimplestString() throws CfwException;

  boolean getValueAsSimplestBoolean() throws CfwException;
}
