package oracle.cluster.crs;

import java.util.List;

/**
 * The access control list of a clusterware entity: its owner, primary group, the other users'
 * permissions and the users and groups named in it.
 */
public interface ResourcePermissions
{
  public String getOwner() throws CRSException;

  public String getGroup() throws CRSException;

  public List<String> getUsers() throws CRSException;

  public List<String> getGroups() throws CRSException;

  /**
   * @return the list in the clusterware's form, e.g. "owner:oracle:rwx,pgrp:dba:rwx,other::r--"
   */
  public String getAclString() throws CRSException;
}
