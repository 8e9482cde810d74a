package oracle.cluster.database;

import oracle.cluster.resources.PrCdMsgID;

/**
 * Contains the session state consistency methods.
 */
public enum SessionStateEnum
{
    STATIC("STATIC"),
    DYNAMIC("DYNAMIC"),
    AUTO("AUTO"),
    HYBRID("HYBRID");

    /**
     * Each string equals the constant's name, so toString gives the same text as name().
     */
    private String mMethod;

    /**
     * Returns the enum matching the method specified.
     *
     * @param methodString the type of method as a string
     * @return the matching enum
     * @throws ServiceException if the enum couldn't be found
     */
    public static SessionStateEnum getEnumMember(String methodString) throws ServiceException
    {
        // Case-insensitive, so "auto" gives AUTO. Null or unknown text throws ServiceException
        // instead of returning null.
        for (SessionStateEnum m : SessionStateEnum.values())
        {
            if (m.mMethod.equalsIgnoreCase(methodString))
            {
                return m;
            }
        }

        throw new ServiceException(PrCdMsgID.INVALID_SESSION_STATE, methodString);
    }

    @Override
    public String toString()
    {
        return mMethod;
    }

    private SessionStateEnum(String method)
    {
        mMethod = method;
    }
}
