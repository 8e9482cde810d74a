package oracle.install.webapp.dbca.resources;

import java.util.List;

/**
 * The request of a database configuration assistant job: the assistant's arguments, its secret
 * arguments (each name followed by its value, handed to it on its standard input) and the
 * home whose assistant runs (the service's own when not given).
 */
public class DbPayloadIn
{
  private List<String> args;
  private List<String> secretArgs;
  private String oracleHome;

  public List<String> getArgs()
  {
    return args;
  }

  public void setArgs(List<String> args)
  {
    this.args = args;
  }

  public List<String> getSecretArgs()
  {
    return secretArgs;
  }

  public void setSecretArgs(List<String> secretArgs)
  {
    this.secretArgs = secretArgs;
  }

  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }
}
