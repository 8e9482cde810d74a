// Stand-in for the configuration framework's (oracle.sysman.emCfg) aggregate: the home being configured and the template parameters of its plug-ins.
package oracle.sysman.emCfg.common;

public interface IAggregate
{
  String getOracleHome() throws CfwException;

  /** the reference of a parameter of the template, by its name */
  String getParameterReference(String name) throws CfwException;

  IParameter getParameter(String reference) throws CfwException;
}
