package oracle.wlm.security;

import oracle.wlm.rulefacts.DataCollectionError;

/**
 * Represents the result of a provider lookup, which can be either
 * a connect string, a password,
 * or a DataCollectionError object returned from a phys
 * domain connector.
 */
public class ProviderReturn {
    /**
     * Each constructor sets at most one of these three fields, and the other two are always null.
     */
    private final String m_connectString;
    private final byte[] m_password;
    private final DataCollectionError m_DataCollectionError;

    public ProviderReturn(String connectString) {
        m_connectString = connectString;
        m_password = null;
        m_DataCollectionError = null;
    }

    public ProviderReturn(byte[] password) {
        m_password = password;
        m_DataCollectionError = null;
        m_connectString = null;
    }

    public ProviderReturn(DataCollectionError error) {
        m_connectString = null;
        m_password = null;
        m_DataCollectionError = error;
    }

    public String getConnectString() { return this.m_connectString; }

    /**
     * Returns the stored array itself, so changes made by the caller are seen by every other
     * holder.
     */
    public byte[] getPassword() { return m_password; }

    public DataCollectionError getError() { return m_DataCollectionError; }

    /** As expected - true if object is an Data Collection Error object, false
     * otherwise. */
    public boolean isErrorReturn() {
        // Only the error form counts here; a null connect string or password does not make this
        // true.
        return m_DataCollectionError != null;
    }
    /**
     * The password is never included in this text.
     */
    @Override
    public String toString() { return "ProviderReturn [connect string = " + m_connectString + 
                                       ", DataCollectionError = " + 
                                       (m_DataCollectionError != null ? m_DataCollectionError.toString() : null) + ", isErrorReturn = " + 
                                       this.isErrorReturn() + "]"; }

}
