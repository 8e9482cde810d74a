/*
 * Declares an SFTP-style session, with connection state, directory changes, file put and get,
 * listing, renaming, removal, permissions and directory creation. Most operations report failure
 * with SecureFileTransferException.
 */
package oracle.cluster.remote;

import java.util.Vector;

public interface SecureFileTransfer {

    public boolean isConnected();

    public void disconnect();

    public void quit();

    public void exit();

    public void cd(String directory) throws SecureFileTransferException;

    /**
     * Unlike pwd, lpwd declares no checked exception.
     */
    public void lcd(String directory) throws SecureFileTransferException;

    public void put(String localFile, String remoteFile) throws SecureFileTransferException;

    public void get(String remoteFile, String localFile) throws SecureFileTransferException;

    /**
     * The Vector is raw, with no declared element type, so callers must cast its entries.
     */
    public Vector ls(String path) throws SecureFileTransferException;

    public void rename(String oldName, String newName) throws SecureFileTransferException;

    public void rm(String file) throws SecureFileTransferException;

    public void chmod(int permission, String path) throws SecureFileTransferException;

    public void rmdir(String directory) throws SecureFileTransferException;

    public void mkdir(String directory) throws SecureFileTransferException;

    public String pwd() throws SecureFileTransferException;

    public String lpwd();

    public String getHome() throws SecureFileTransferException;

    public boolean isExist(String path);
}
