package oracle.gridhome.repository12201;

import java.util.List;

/**
 * Access control entry: the privileges that a user or a role (the entry's name)
 * has on the entity that holds the entry.
 */
public interface ACE extends Store
{
  public String getName ();

  public void setACEType (ACEType type) throws ACEException;

  public ACEType getACEType () throws ACEException;

  public void setPrivileges (List<Privilege> privs) throws ACEException;

  public List<Privilege> getPrivileges () throws ACEException;
}
