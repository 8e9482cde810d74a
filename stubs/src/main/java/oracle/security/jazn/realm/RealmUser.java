// Stand-in for the application server maker's user store (JAZN): a user of a realm.
package oracle.security.jazn.realm;

public interface RealmUser extends RealmPrincipal
{
}
