// Stand-in for the application server maker's user store (JAZN): a user or role of a realm.
package oracle.security.jazn.realm;

import java.security.Principal;

public interface RealmPrincipal extends Principal
{
  Realm getRealm();
}
