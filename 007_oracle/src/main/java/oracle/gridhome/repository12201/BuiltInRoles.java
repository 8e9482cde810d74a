/*
 * Lists the built-in role names, each returned unchanged by toString; getEnumMember finds a member
 * by name ignoring case, and throws the unchecked EnumConstantNotPresentException rather than a
 * repository exception when nothing matches.
 */
package oracle.gridhome.repository12201;

/**
 * BuiltInRoles enum class for constant roles in the system
 * Each BuiltInRoles member has a String associated with it
 *
 */

public enum BuiltInRoles {
    GH_ROLE_ADMIN           ("GH_ROLE_ADMIN"),
    GH_SITE_ADMIN           ("GH_SITE_ADMIN"),
    GH_SERIES_ADMIN         ("GH_SERIES_ADMIN"),
    GH_SERIES_CONTRIB       ("GH_SERIES_CONTRIB"),
    GH_SUBSCRIBE_ADMIN      ("GH_SUBSCRIBE_ADMIN"),
    GH_SUBSCRIBE_USER       ("GH_SUBSCRIBE_USER"),
    GH_IMG_ADMIN            ("GH_IMG_ADMIN"),
    GH_IMG_USER             ("GH_IMG_USER"),
    GH_IMGTYPE_ADMIN        ("GH_IMGTYPE_ADMIN"),
    GH_IMGTYPE_ALLOW        ("GH_IMGTYPE_ALLOW"),
    GH_IMGTYPE_OPER         ("GH_IMGTYPE_OPER"),
    GH_WC_ADMIN             ("GH_WC_ADMIN"),
    GH_WC_OPER              ("GH_WC_OPER"),
    GH_WC_USER              ("GH_WC_USER"),
    GH_IMG_TESTABLE         ("GH_IMG_TESTABLE"),
    GH_IMG_RESTRICT         ("GH_IMG_RESTRICT"),
    GH_IMG_PUBLISH          ("GH_IMG_PUBLISH"),
    GH_IMG_VISIBILITY       ("GH_IMG_VISIBILITY"),
    GH_SA                   ("GH_SA"),
    GH_CA                   ("GH_CA"),
    GH_OPER                 ("GH_OPER"),
    GH_AUDIT_ADMIN          ("GH_AUDIT_ADMIN"),
    GH_USER_ADMIN           ("GH_USER_ADMIN"),
    /**
     * OTHER is an ordinary member, so the text "other" resolves to it rather than failing.
     */
    OTHER                   ("OTHER");

    private String m_rolename;

    private BuiltInRoles(String rname) {
        this.m_rolename = rname;
    }

    @Override
    public String toString() {
        return this.m_rolename;
    }

    public static BuiltInRoles getEnumMember(String rolename)
            throws EnumConstantNotPresentException {
        for (BuiltInRoles role: BuiltInRoles.values()) {
            // Members are checked in declaration order and the first case-insensitive match wins;
            // each text here equals its constant name, so "gh_sa" gives GH_SA. A null argument
            // matches nothing.
            if (role.m_rolename.equalsIgnoreCase(rolename)){
                return role;
            }
        }
        throw new EnumConstantNotPresentException(BuiltInRoles.class, rolename);
    }
}
