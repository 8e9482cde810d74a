// Stand-in for the application server maker's user store (JAZN): a role of a realm, granted to users and roles.
package oracle.security.jazn.realm;

public interface RealmRole extends RealmPrincipal
{
}
