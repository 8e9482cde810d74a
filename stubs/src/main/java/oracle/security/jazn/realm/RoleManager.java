// Stand-in for the application server maker's user store (JAZN): the roles of a realm.
package oracle.security.jazn.realm;

import oracle.security.jazn.JAZNException;

public interface RoleManager
{
  /** The role of that name, null when the realm has none. */
  RealmRole getRole(String name) throws JAZNException;
}
