package oracle.cluster.verification.asm;

/*
 * This class contains the necessary details to connect to ASM database instance.
 */
public class ASMConnectInfo {

    /**
     * One shared instance for the whole process. It is null until setASMConnectInfo is called, and
     * null again after staticCVUCleanUp.
     */
    private static ASMConnectInfo m_asmConnectInfo = null;

    private static final String protocolBEQ = "protocol=beq";

    private String m_connectDescriptor = null;

    private boolean m_isBeq;

    private String m_userName = null;

    private String m_userPassword = null;

    /**
     * Constructor of the class that takes connectDescriptor as an argument
     * 
     * @param connectDescriptor
     */
    public ASMConnectInfo(String connectDescriptor) {

        m_connectDescriptor = connectDescriptor;
        // The BEQ check is a case-insensitive substring match, so "PROTOCOL=BEQ" anywhere in the
        // descriptor counts. A null descriptor throws NullPointerException here.
        m_isBeq = connectDescriptor.toLowerCase().contains(protocolBEQ);

    }

    /**
     * Constructor of the class that takes connectDescriptor & ASM connect username & password
     * 
     * @param connectDescriptor
     * @param userName
     * @param password
     */
    public ASMConnectInfo(String connectDescriptor, String userName, String password) {

        m_connectDescriptor = connectDescriptor;
        // Same BEQ rule as the one-argument constructor. User name and password are kept exactly
        // as passed, and either may be null.
        m_isBeq = connectDescriptor.toLowerCase().contains(protocolBEQ);
        m_userName = userName;
        m_userPassword = password;

    }

    public String getConnectDescriptor() {
        return m_connectDescriptor;
    }

    public boolean isBEQProtocol() {
        return m_isBeq;
    }

    /**
     * These getters are final, so subclasses cannot change how the credentials are returned.
     */
    public final String getUserName() {
        return m_userName;
    }

    public final String getUserPassword() {
        return m_userPassword;
    }



    /**
     * This method is invoked to get the ASMConnectInfo object.
     * 
     * @return the ASMConnectInfo object
     */
    public static ASMConnectInfo getASMConnectInfo() {
        return m_asmConnectInfo;
    }

    /**
     * This method is invoked to set the ASMConnectInfo object.
     * 
     * @param asmConnectInfo
     */
    public static void setASMConnectInfo(ASMConnectInfo asmConnectInfo) {

        m_asmConnectInfo = asmConnectInfo;

    }

    /**
     * This method is to clean up the static member variables
     */
    public static void staticCVUCleanUp() {
        m_asmConnectInfo = null;
    }
}
