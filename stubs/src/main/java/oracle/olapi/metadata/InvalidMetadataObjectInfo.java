// Stand-in for the OLAP API: an error found in a metadata object: its facility and number.
package oracle.olapi.metadata;

public class InvalidMetadataObjectInfo
{
    private final String m_facility;
    private final int m_number;

    public InvalidMetadataObjectInfo(String facility, int number)
    {
        m_facility = facility;
        m_number = number;
    }

    public String getFacility()
    {
        return m_facility;
    }

    public int getNumber()
    {
        return m_number;
    }
}
