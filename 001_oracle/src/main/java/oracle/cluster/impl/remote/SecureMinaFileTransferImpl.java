/*
 * Opens an SFTP channel to one peer host over SSH and exposes remote and local file operations on
 * it, each forwarded to a MinaChannel. Most operations catch MinaChannelException and rethrow it
 * as SecureFileTransferException, with a PrCzMsgID message for that operation plus the path and
 * node. The close operations (disconnect, quit, exit) only trace failures. The SSH port is
 * class-wide state read once by the constructor, so setSSHPort must be called before construction
 * to take effect. isExist builds on stat and turns any failure into false.
 */
package oracle.cluster.impl.remote;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Vector;

import oracle.cluster.impl.priv.MinaChannel;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.MinaChannelException;
import oracle.cluster.remote.SecureFileTransferException;
import oracle.cluster.remote.SecureMinaFileTransfer;
import oracle.cluster.resources.PrCzMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.trace.Trace;

import org.apache.sshd.sftp.client.SftpClient;

public class SecureMinaFileTransferImpl  implements SecureMinaFileTransfer, Constants {  
    
    /**
     * Shared by every instance in the JVM. A value of 0 means it was never set, and getSSHPort
     * then yields 22.
     */
    private static int s_sshPort = 0;    
    
    /**
     * Created in the constructor and kept for the object's life, and every operation goes through
     * it.
     */
    private MinaChannel m_sFTPChannel = null;
    /**
     * Passed to the channel and reused in every error and trace message.
     */
    private String m_node = null;
    
    /** Constructor
     *
     * @param node name/IP address of the peer host
     * @param userInfo user credentials for the peer host; the root user is used if no user name is set
     * @throws SecureFileTransferException failed to open a sftp channel
     */
    public SecureMinaFileTransferImpl(String node, UserInfo userInfo) throws SecureFileTransferException {
        try {            
        	// Assigned before the channel is built so the catch block can name the node in its
        	// trace and exception.
        	m_node = node;
            // A null user name falls back to the root user from Utils, and the password is passed
            // through in both branches. The port comes from getSSHPort at this moment, so later
            // setSSHPort calls do not change this channel.
            if (userInfo.getUsername() == null) {
                m_sFTPChannel = new MinaChannel(m_node, Utils.getRootUserName(), userInfo.getPassword(), getSSHPort());
            } else {
                m_sFTPChannel = new MinaChannel(m_node, userInfo.getUsername(), userInfo.getPassword(), getSSHPort());
            }           
        } catch (MinaChannelException e) {
            Trace.out("sftp exception while opening SFTP channel to node " + m_node + " message " + e.getMessage());
            // The MinaChannelException is kept as the cause, and the node is the only message
            // argument.
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, new Object[] {m_node});
        }
    }
    
    public boolean isConnected() {
    	return m_sFTPChannel.isConnected();
    }
    
    public void disconnect() {
        try {
            // Failures are traced and swallowed, so a failed disconnect never reaches the caller.
            m_sFTPChannel.disconnect();
        } catch (MinaChannelException e) {
            Trace.out("ignore exception : " + e.getMessage());
        }
    }
    
    /** Change the owner of the file/directory
     *
     * @param uid userid
     * @param path file/directory path
     * @throws SecureFileTransferException
     */
    public void chown(int uid, String path) throws SecureFileTransferException {
        try {
            m_sFTPChannel.chown(uid, path);
        } catch (MinaChannelException se) {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_CHOWN_FAILED, se, new Object[] {path, Integer.toString(0), m_node});
        }
    }
    
    /** Change the owning group of the file/directory
     *
     * @param gid group id
     * @param path file/directory path
     * @throws SecureFileTransferException
     */
    public void chgrp(int gid, String path) throws SecureFileTransferException {
        try {
            m_sFTPChannel.chgrp(gid, path);
        } catch (MinaChannelException se) {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_CHGRP_FAILED, se, new Object[] {path, Integer.toString(0), m_node});
        }
    }
    
    /** Exit and close the channel
     */
    public void quit()
    {
        try
        {
            // The null and isConnected checks make quit a no-op on a channel that was never opened
            // or is already closed.
            if (m_sFTPChannel != null && m_sFTPChannel.isConnected())
            {
                m_sFTPChannel.quit();
            }
        }
        catch (MinaChannelException e)
        {
            Trace.out("sftp exception while closing SFTP channel to node " + m_node + " message " + e.getMessage());
        }
    }    
    
    public void exit()
    {
        try
        {
            // Uses the same guard as quit but ends the session through the channel's exit call,
            // and close failures are only traced.
            if (m_sFTPChannel != null && m_sFTPChannel.isConnected())
            {
                m_sFTPChannel.exit();
            }
        }
        catch (MinaChannelException e)
        {
            Trace.out("sftp exception while closing SFTP channel to node " + m_node + " message " + e.getMessage());
        }
    }
    
    public void cd(String path) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.cd(path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_CD_FAILED, se, new Object[] {path, m_node});
        }
    }
    
    public void lcd(String path) throws SecureFileTransferException {
    	try
        {
            m_sFTPChannel.lcd(path);
        }
        catch (MinaChannelException se)
        {
            // The local-directory failure message carries only the path and no node, because lcd
            // changes the directory on this host.
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_LCD_FAILED, se, new Object[] {path});
        }
    }
    
    public void put(String source, String destination) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.put(source, destination);
        }
        catch (MinaChannelException se)
        {
            // The argument order here is source, destination, node, while get below uses source,
            // node, destination, so keep each one in step with its own message.
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_PUT_FAILED, se, new Object[] {source, destination, m_node});
        }
    }
    
    public void get(String source, String destination) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.get(source, destination);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_GET_FAILED, se, new Object[] {source, m_node, destination});
        }
    }
    
    public Vector ls(String path) throws SecureFileTransferException {
    	Vector result = null;
        try
        {            
        	// Returns the channel's Vector as it is; the null starting value is never returned on
        	// failure because the catch rethrows.
        	result = m_sFTPChannel.ls(path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_LIST_FAILED, se, new Object[] {path, m_node});
        }
        return result;
    }
    
    public void rename(String oldpath, String newpath) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.rename(oldpath, newpath);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_RENAME_FAILED, se, new Object[] {oldpath, newpath, m_node});
        }
    }
    
    public void rm(String path) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.rm(path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_RM_FAILED, se, new Object[] {path, m_node});
        }
    }
    
    public void chgrp(String group, String path) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.chgrp(group, path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_CHGRP_FAILED, se, new Object[] {path, Integer.toString(0), m_node});
        }
    }
    
    public void chown(String owner, String path) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.chown(owner, path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_CHOWN_FAILED, se, new Object[] {path, Integer.toString(0), m_node});
        }
    }
    
    public void chmod(int permissions, String path) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.chmod(permissions, path);
        }
        catch (MinaChannelException se)
        {
            // The permission bits go into the message as a decimal string. For example, 493 (octal
            // 0755) appears as "493".
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_CHMOD_FAILED, se, new Object[] {path, Integer.toString(permissions), m_node});
        }
    }
    
    public void rmdir(String path) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.rmdir(path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_RMDIR_FAILED, se, new Object[] {path, m_node});
        }
    }
    
    public void mkdir(String path) throws SecureFileTransferException {
        try
        {
            m_sFTPChannel.mkdir(path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_MKDIR_FAILED, se, new Object[] {path, m_node});
        }
    }
    
    public String pwd() throws SecureFileTransferException {
        // pwd, lpwd and getHome return the channel's result directly, with no exception
        // translation in this class.
        return m_sFTPChannel.pwd();
    }
    
    public String lpwd() {
        return m_sFTPChannel.lpwd();
    }
    
    public String getHome() throws SecureFileTransferException {
        return m_sFTPChannel.getHome();
    }
    
    public SftpClient.Attributes stat(String path) throws SecureFileTransferException {
        SftpClient.Attributes attr = null;
        try
        {
            // A MinaChannelException becomes CHANNEL_SFTP_GET_ATTR_FAILED with the path and node,
            // and isExist relies on this conversion to report false.
            attr = m_sFTPChannel.stat(path);
        }
        catch (MinaChannelException se)
        {
            throw new SecureFileTransferException(PrCzMsgID.CHANNEL_SFTP_GET_ATTR_FAILED, se, new Object[] {path, m_node});
        }
        return attr;
    }
    
    public boolean isExist(String path) {
        try {          
            // Any non-null attributes count as existing, whether the path is a file or a
            // directory, and a null result gives false.
            SftpClient.Attributes attr = stat(path);
            return (attr != null) ? true : false;
        }catch(SecureFileTransferException se) { 
            // Either caught exception is traced and falls through to return false, while other
            // runtime exceptions still propagate.
            Trace.out("Seems like the file (" + path + ") does not exist." + 
                    "Caught MinaChannelException " + se.getMessage());
        } catch(UndeclaredThrowableException ute) {
        	// A missing path can also surface as an undeclared exception
        	Trace.out("UndeclaredThrowableException is caught which" +
        			" happens when" +
        			"the file or directory path ('" + path + 
        			"') does not exist. Details: " + ute.getMessage());
        }
        return false;
    }

    
    /** Set SSH port to override standard default port 22
     *
     * @param sshPort ssh port
     */
    public static void setSSHPort(int sshPort)
    {
        // There is no range check: 0 restores the default, and any other value, including a
        // negative one, is used as it is by later constructions.
        s_sshPort = sshPort;
    }
    
    /** Get SSH port
     *
     * @return the SSH port, defaults to 22 if not explicitly set
     */
    public static int getSSHPort()
    {
        // For example, after setSSHPort(2222) this returns 2222, and after setSSHPort(0) or with
        // no call at all it returns 22.
        return (s_sshPort != 0) ? s_sshPort : 22;
    }

}
