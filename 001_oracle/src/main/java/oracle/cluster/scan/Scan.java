package oracle.cluster.scan;

/**
 * The single client access name of one network: its name and listener port.
 */
public interface Scan
{
  public String getScanName() throws ScanException;

  public int getPort() throws ScanException;

  public int getNetworkNumber();
}
