// Stand-in for the application server maker's user store (JAZN): the realms of the store.
package oracle.security.jazn.realm;

import oracle.security.jazn.JAZNException;

public interface RealmManager
{
  /** The realm of that name, null when the store has none. */
  Realm getRealm(String name) throws JAZNException;
}
