// Stand-in for the application server maker's user store (JAZN): the users of a realm.
package oracle.security.jazn.realm;

import oracle.security.jazn.JAZNException;

public interface UserManager
{
  /** The user of that name, null when the realm has none. */
  RealmUser getUser(String name) throws JAZNException;
}
