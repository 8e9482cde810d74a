/*
 * Turns a list of colon-separated attribute rules into verifier strings for one user. Generate
 * reads each rule's crypto tag, and for "{SHA-512}" or "{x- orcldbpwd}" it hands the rest of the
 * rule to a per-type helper. The helper checks the sync type, and compares the rule's attribute
 * name with the mapped attribute; if both checks pass, it builds the matching LDAP verifier. Each
 * result is placed at the same index as its rule, with null where no verifier was made.
 */
package oracle.security.verifier;

public class VerifierGen
{
  public static final int SYNC_UNKNOWN = -1;
  public static final int SYNC_ALWAYS = 1;
  public static final int SYNC_DEFYES = 2;
  public static final int SYNC_DEFNO = 3;
  public static final int SYNC_NEVER = 4;
  public static final int CRYPTOTAG_UNKNOWN = -1;
  public static final int CRYPTOTAG_ORCL = 0;
  public static final int CRYPTOTAG_SHA = 1;
  public static final int CRYPTOTAG_SHA_512 = 2;
  public static final int ATTR_OTHER = 0;
  public static final int ATTR_ORCL = 1;

  public static String[] Generate(String[] attrVal, String mappedAattr, String userName, String userPassword)
  {
    if (attrVal == null) return null;
    String[] verifiers = new String[attrVal.length];
    String[] tokens;
    for (int i = 0; i < attrVal.length; i++) {
      String verifier = null;

      // Splits at the first ':' only, so "{SHA-512}:ALWAYS:orclPassword::" gives "{SHA-512}" and
      // "ALWAYS:orclPassword::".
      tokens = nextToken(attrVal[i]);
      switch (convertCryptoTag(tokens[0])) {
      case CRYPTOTAG_SHA_512:
        verifier = O5LogonLDAPVerifierGen(tokens[1], mappedAattr, userName, userPassword);
        break;
      case CRYPTOTAG_ORCL:
        verifier = O3LogonLDAPVerifierGen(tokens[1], mappedAattr, userName, userPassword);
        break;
      // MD5, SHA and unrecognised tags produce nothing, leaving that slot null.
      case CRYPTOTAG_UNKNOWN:
      case CRYPTOTAG_SHA:
      }

      if (verifier != null) verifiers[i] = verifier;
      if (tokens[1] == null) return verifiers;
    }
    return verifiers;
  }

  private static int convertCryptoTag(String value)
  {
    if ("{x- orcldbpwd}".equalsIgnoreCase(value)) return 0;
    if ("{MD5}".equalsIgnoreCase(value)) return -1;
    if ("{SHA}".equalsIgnoreCase(value)) return 1;
    if ("{SHA-512}".equalsIgnoreCase(value)) return 2;

    return -1;
  }

  private static int convertSyncType(String value)
  {
    if ("Never".equalsIgnoreCase(value)) return 4;
    if ("DefaultNo".equalsIgnoreCase(value)) return 3;
    if ("DefNo".equalsIgnoreCase(value)) return 3;
    if ("DefaultYes".equalsIgnoreCase(value)) return 2;
    if ("DefYes".equalsIgnoreCase(value)) return 2;
    if ("Always".equalsIgnoreCase(value)) return 1;

    return -1;
  }

  private static int convertAttrType(String mappedAttr)
  {
    if ("orclpassword".equalsIgnoreCase(mappedAttr)) return 1;

    return 0;
  }

  protected static String[] nextToken(String str)
  {
    // 58 is the character code of ':'.
    return nextToken(str, 58);
  }

  protected static String[] nextToken(String str, int delim)
  {
    // Null or empty input leaves both tokens null; input without the delimiter fills only
    // tokens[0]; a trailing delimiter gives an empty second token, so "a:" yields "a" and "".
    String[] tokens = new String[2];
    if (str != null && str.length() > 0) {
      int index = str.indexOf(delim);
      if (index < 0) {
        tokens[0] = str;
      } else {
        tokens[0] = str.substring(0, index);
        index++;
        tokens[1] = ((index < str.length()) ? str.substring(index) : "");
      }
    }

    return tokens;
  }

  private static String O3LogonLDAPVerifierGen(String attrVal, String mappedAttr, String userName, String userPassword)
  {
    String[] tokens = nextToken(attrVal);
    int syncType = convertSyncType(tokens[0]);
    // A rule with only one token passes null here, which nextToken turns into a null name and
    // convertAttrType into ATTR_OTHER.
    int attrType = convertAttrType(nextToken(tokens[1])[0]);
    int storedAttrType = convertAttrType(mappedAttr);

    // A verifier is made only when the sync type is ALWAYS (matched case-insensitively) and both
    // attribute names fall in the same class, either both orclpassword or both other; for
    // "ALWAYS:orclPassword::" mapped to "orclPassword", both classes are 1.
    if ((syncType == 1) && (storedAttrType == attrType)) {
      O3LogonLDAPVerifier o3ldv = new O3LogonLDAPVerifier();
      o3ldv.gen(userName, userPassword);
      return o3ldv.toString();
    }

    return null;
  }

  private static String O5LogonLDAPVerifierGen(String attrVal, String mappedAttr, String userName, String userPassword)
  {
    String[] tokens = nextToken(attrVal);
    int syncType = convertSyncType(tokens[0]);
    int attrType = convertAttrType(nextToken(tokens[1])[0]);
    int storedAttrType = convertAttrType(mappedAttr);

    if ((syncType == 1) && (storedAttrType == attrType)) {
      O5LogonLDAPVerifier o5ldv = new O5LogonLDAPVerifier();
      o5ldv.gen(userName, userPassword);
      return o5ldv.toString();
    }

    return null;
  }

  public static void main(String[] args)
  {
    String[] verifier = Generate(new String[] { "{x- orcldbpwd}:ALWAYS:orclPassword::", "{MD5}:ALWAYS:orclPassword::", "{SHA-512}:ALWAYS:orclPassword::" }, "orclPassword", "scott", "tiger");

    for (int i = 0; i < verifier.length; i++)
      System.out.println(verifier[i]);
  }
}
