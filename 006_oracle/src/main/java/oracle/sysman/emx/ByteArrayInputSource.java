package oracle.sysman.emx;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Contents held in memory, read as often as needed.
 */
public class ByteArrayInputSource
{
    private final byte[] m_bytes;

    public ByteArrayInputSource(byte[] bytes)
    {
        m_bytes = bytes;
    }

    public byte[] getBytes()
    {
        return m_bytes;
    }

    public InputStream getInputStream()
    {
        return new ByteArrayInputStream(m_bytes);
    }
}
