package oracle.cluster.deployment;

import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/** Enumerates the types of GIMR service status */
public enum GIMRServiceStatus
{
    /**
     * Each string form equals its constant name, so toString and name() agree.
     */
    LOCAL("LOCAL"),
    REMOTE("REMOTE"),
    NOT_CONFIGURED("NOT_CONFIGURED"),
    TO_BE_CONFIGURED("TO_BE_CONFIGURED");

    private String m_GIMRServiceStatus;

    GIMRServiceStatus(String gimrServiceStatus)
    {
        this.m_GIMRServiceStatus = gimrServiceStatus;
    }

    /**
     * Translates a string to an enum constant. The string value
     * is trimmed and then compared to the string representation of the enum constant.
     *
     * @param gimrServiceStatus - String to convert to an enum constant of this type
     * @return the enum constant matching the passed representation string
     * @throws EnumConstNotFoundException - Thrown when the passed string doesn't contain an enum constant
     */
    public static GIMRServiceStatus getEnumMember(String gimrServiceStatus) throws EnumConstNotFoundException
    {
        // Null is rejected explicitly because trim would otherwise throw NullPointerException.
        if (gimrServiceStatus == null)
        {
           throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "GIMRServiceStatus-01");
        }

        for (GIMRServiceStatus embr : GIMRServiceStatus.values())
        {
            // Input is trimmed and compared ignoring case, so " local " yields LOCAL.
            if (embr.toString().equalsIgnoreCase(gimrServiceStatus.trim()) )
            {
                return embr;
            }
        }

        // The message carries the raw, untrimmed input.
        throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                "Invalid GIMRServiceStatus "+gimrServiceStatus);
    }


    @Override
    public String toString()
    {
        return m_GIMRServiceStatus;
    }
}
