/*
 * Exposes the SecureFileTransfer operations on a remote host by forwarding each call unchanged to
 * one SecureMinaFileTransferImpl created in the constructor. It keeps no state and makes no checks
 * of its own. Connection state, error translation and port choice all live in the wrapped object,
 * so callers see exactly the results and exceptions it produces.
 */
package oracle.cluster.impl.remote;

import java.util.Vector;

import oracle.cluster.install.UserInfo;
import oracle.cluster.remote.SecureFileTransfer;
import oracle.cluster.remote.SecureFileTransferException;
import oracle.ops.mgmt.cluster.Constants;

public class SecureFileTransferImpl  implements SecureFileTransfer, Constants {
    
    /**
     * Set once by the constructor and never replaced, so every method acts on the same channel and
     * node.
     */
    private SecureMinaFileTransferImpl m_MINASecureFileTransfer = null;
    
    /** Constructor
     *
     * @param node name/IP address of the peer host
     * @param userInfo user credentials for the peer host
     * @throws SecureFileTransferException failed to open a sftp channel
     */
    public SecureFileTransferImpl(String node, UserInfo userInfo) throws SecureFileTransferException {
        // The channel is opened here, and a SecureFileTransferException from the delegate
        // propagates, so no instance exists without an opened channel.
        m_MINASecureFileTransfer = new SecureMinaFileTransferImpl(node, userInfo);        
    }
    
    public boolean isConnected() {
        boolean ret = false;

        ret = m_MINASecureFileTransfer.isConnected();

        return ret;
    }
    
    public void disconnect() {
        m_MINASecureFileTransfer.disconnect();
    }
    
    /** Exit and close the channel
     */
    public void quit() {
        // The delegate skips the close when the channel is null or already disconnected and only
        // traces a close failure, so nothing is thrown here.
        m_MINASecureFileTransfer.quit();
    }    
    
    public void exit() {
    	m_MINASecureFileTransfer.exit();
    }
    
    public void cd(String path) throws SecureFileTransferException {
        m_MINASecureFileTransfer.cd(path);
    }
    
    public void lcd(String path) throws SecureFileTransferException {
        m_MINASecureFileTransfer.lcd(path);
    }
    
    public void put(String source, String destination) throws SecureFileTransferException {
        m_MINASecureFileTransfer.put(source, destination);
    }
    
    public void get(String source, String destination) throws SecureFileTransferException {
        m_MINASecureFileTransfer.get(source, destination);
    }
    
    public Vector ls(String path) throws SecureFileTransferException {
        return m_MINASecureFileTransfer.ls(path);
    }
    
    public void rename(String oldpath, String newpath) throws SecureFileTransferException {
        m_MINASecureFileTransfer.rename(oldpath, newpath);
    }
    
    public void rm(String path) throws SecureFileTransferException {
        m_MINASecureFileTransfer.rm(path);
    }
    
    public void chmod(int permissions, String path) throws SecureFileTransferException {
        m_MINASecureFileTransfer.chmod(permissions, path);
    }
    
    public void rmdir(String path) throws SecureFileTransferException {
        m_MINASecureFileTransfer.rmdir(path);
    }
    
    public void mkdir(String path) throws SecureFileTransferException {
        m_MINASecureFileTransfer.mkdir(path);
    }
    
    public String pwd() throws SecureFileTransferException {
        return m_MINASecureFileTransfer.pwd();
    }
    
    public String lpwd() {
        return m_MINASecureFileTransfer.lpwd();
    }    
    
    public String getHome() throws SecureFileTransferException {
        return m_MINASecureFileTransfer.getHome();
    }
    
    /**
     * Returns false instead of throwing when the remote stat fails, so a path that cannot be
     * reached reads the same as a missing one.
     */
    public boolean isExist(String path) {
        return m_MINASecureFileTransfer.isExist(path);
    }

}
