package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

/**
 * The size and time of a file of the diagnostic repository.
 */
public class FileInfo
{
    private long m_size;
    private Date m_time;

    public FileInfo(long size, Date time)
    {
        m_size = size;
        m_time = time;
    }

    public long getSize()
    {
        return m_size;
    }

    public Date getTime()
    {
        return m_time;
    }
}
