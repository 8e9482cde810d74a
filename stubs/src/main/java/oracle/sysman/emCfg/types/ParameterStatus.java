// Stand-in for the configuration framework's (oracle.sysman.emCfg) parameter status: whether a template parameter holds a value.
package oracle.sysman.emCfg.types;

public enum ParameterStatus
{
  NO_DATA,
  DATA
}
