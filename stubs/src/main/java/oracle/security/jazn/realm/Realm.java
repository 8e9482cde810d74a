// Stand-in for the application server maker's user store (JAZN): a realm, with the managers of its users and roles.
package oracle.security.jazn.realm;

public interface Realm
{
  String getName();

  UserManager getUserManager();

  RoleManager getRoleManager();
}
