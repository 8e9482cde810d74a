package oracle.cluster.verification;

import java.util.List;

/**
 * A subnet that the nodes are on: its number and mask (the bytes of the addresses), its type
 * (1 private, 2 public, 0 another) and the interfaces of the nodes on it.
 */
public interface SubnetAndInterfaceInfo
{
  public byte[] getSubnetNumber();

  public byte[] getSubnetMask();

  public int getSubnetType();

  public List<NetworkInterfaceInfo> getInterfaceInfo();
}
