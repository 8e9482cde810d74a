package oracle.sysman.pp.paf.impl;

import java.io.Serializable;
import java.sql.SQLException;

import oracle.sysman.pp.paf.dal.PAFDataSource;

/**
 * A secret of the runtime data. Encrypted, it is the reference under which the repository keeps
 * the secret (MGMT_PAF_UTL.ENCRYPT_STRING); decrypted, the secret itself. toString gives what it
 * holds now.
 */
public class EncryptedString implements Serializable
{
    static final long serialVersionUID = 1L;

    private String m_value;
    private boolean m_encrypted;

    private EncryptedString(String value, boolean encrypted)
    {
        m_value = value;
        m_encrypted = encrypted;
    }

    /** A secret given in clear text. */
    public static EncryptedString createNotEncrypted(String value)
    {
        return new EncryptedString(value, false);
    }

    /** A secret read back in its encrypted form. */
    public static EncryptedString restoreEncrypted(String value)
    {
        return new EncryptedString(value, true);
    }

    public boolean isEncrypted()
    {
        return m_encrypted;
    }

    /** Hands the secret to the repository, keyed to the encryption key (the data's guid). */
    public synchronized void encrypt(String encryptionKey)
    {
        if (m_encrypted || m_value == null)
            return;
        try
        {
            m_value = PAFDataSource.instance().encrypt(m_value, encryptionKey);
            m_encrypted = true;
        }
        catch (SQLException e)
        {
            throw new IllegalStateException("Cannot encrypt a value: " + e.getMessage(), e);
        }
    }

    /** Takes the secret back from the repository. */
    public synchronized void decrypt(String encryptionKey)
    {
        if (!m_encrypted || m_value == null)
            return;
        try
        {
            m_value = PAFDataSource.instance().decrypt(m_value, encryptionKey);
            m_encrypted = false;
        }
        catch (SQLException e)
        {
            throw new IllegalStateException("Cannot decrypt a value: " + e.getMessage(), e);
        }
    }

    public String toString()
    {
        return m_value;
    }

    public boolean equals(Object o)
    {
        return o instanceof EncryptedString && ((EncryptedString)o).m_encrypted == m_encrypted
            && (m_value == null ? ((EncryptedString)o).m_value == null : m_value.equals(((EncryptedString)o).m_value));
    }

    public int hashCode()
    {
        return m_value == null ? 0 : m_value.hashCode();
    }
}
