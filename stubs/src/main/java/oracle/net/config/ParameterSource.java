// Stand-in for the maker's network configuration library: where network parameters are read from (a profile, sqlnet.ora).
package oracle.net.config;

public interface ParameterSource
{
  /** the value of a parameter (any case), or null */
  public String getParameter(String name);

  /** the names of the parameters */
  public String[] enumParamsArray();
}
