package oracle.aurora.rdbms.security;

import java.security.Permission;

import compat.jdk.internal.reflect.Reflection;

/** A Permission which matches any Permission granted to the "TYPE" - propertyName.
 * The privilege object contains only two strings, the TYPE name
 * and a filename-like "pattern" for the name of the particular
 * java.security.Permission being granted to the TYPE.
 * The name "*" matches everything.
 **/



public class PolicyTablePermission
  extends Permission
{

  public PolicyTablePermission(String name)
  {
    super(name);
    // The name is split at its first "#": "T#ab*" gives type "T" and pattern "ab*". A name with no
    // "#" that is not "*" takes the whole name as type and an empty pattern.
    int xHash = name.indexOf("#");
    if (name.equals("*"))
    {
      all = true;
      type = "*";
      pName = new Component ("*");
    }
    else if (xHash >= 0)
    {
      type = name.substring(0, xHash);
      pName = new Component (name.substring(xHash+1));
    }
    else
    {
      type = name;
      pName = new Component ("");
    }
  }

  public String toString()
  { return "PolicyTablePermission(" + type + "#" + pName + ")"; }

  public boolean implies(java.security.Permission implicand)
  {
    boolean ok = false;
    if (implicand instanceof PolicyTablePermission)
    { ok = implies((PolicyTablePermission) implicand); }
    return ok;
  }

  public String getActions()
  { return null; } // This kind of Permission has an implicit action


  public int hashCode() { return type.hashCode() + pName.hashCode(); }

  public boolean equals(Object rhs)
  {
    boolean ok = false;
    if (rhs instanceof PolicyTablePermission)
    {
      PolicyTablePermission rhsP = (PolicyTablePermission) rhs;
      // The all flag is compared too, so a "*" permission equals only another "*" permission.
      ok = (all == rhsP.all) && type.equals(rhsP.type) && pName.equals(rhsP.pName);
    }
    return ok;
  }

  boolean implies(PolicyTablePermission implicand)
  {
    boolean result;
    // A "*" permission implies every PolicyTablePermission, whatever its type.
    if (all)
    { result = true; }
    else
    { result = type.equals(implicand.type) && pName.implies(implicand.pName); }
    return result;
  }

  static final Class theClass = Reflection.getCallerClass(1);
  String type;
  Component pName; // PermissionName
  boolean all;

  static class Component
  {

    Component(String str)
    {
      // Only a trailing "*" makes a prefix pattern. It is stripped from constant and recorded in
      // star.
      if (str.length() > 0 && str.endsWith("*"))
      {
	constant = str.substring(0, str.length()-1);
	star = true;
      }
      else
      {
        constant = str;
	star = false;
      }
    }

    /**
     * "ab*" implies "ab", "abc" and "abc*". Plain "ab" implies only plain "ab", not "ab*".
     */
    boolean implies(Component other)
    {
      boolean prefix = other.constant.startsWith(constant);
      boolean eq = other.constant.equals(constant);
      return (prefix && star) || (eq && star == other.star);
    }

    public String toString()
    { return constant + (star ? "*" : ""); }

    public int hashCode()
    { return constant.hashCode() + (star ? 1 : 0); }

    public boolean equals(Object rhs)
    {
      boolean result = false;
      if (rhs instanceof Component)
      {
        Component rhsP = (Component) rhs;
        result = constant.equals(rhsP.constant) && star == rhsP.star;
      }
      return result;
    }
    String constant;
    boolean star;

  }

}
