package oracle.cluster.impl.credentials;

/**
 * The attributes of a credential set and of its members as the store names them.
 */
enum CredentialsAttribute
{
    OWNER("OWNER"), GROUP("GROUP"), OWNER_PERMS("OWNER_PERMS"), GROUP_PERMS("GROUP_PERMS"),
    OTHER_PERMS("OTHER_PERMS"), USERNAME("USERNAME"), PASSWORD("PASSWORD"), SHAREDKEY("SHAREDKEY");

    private final String m_value;

    CredentialsAttribute(String value)
    {
        m_value = value;
    }

    String getValue()
    {
        return m_value;
    }
}
