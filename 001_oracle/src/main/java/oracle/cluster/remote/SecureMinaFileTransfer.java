/*
 * Declares the same kind of SFTP-style session as SecureFileTransfer. It adds changes of owner and
 * group and a stat call that returns Apache SSHD's SftpClient.Attributes. Most operations report
 * failure with SecureFileTransferException, as in SecureFileTransfer.
 */
package oracle.cluster.remote;

import java.util.Vector;

import org.apache.sshd.sftp.client.SftpClient;

public interface SecureMinaFileTransfer {

    public boolean isConnected();

    public void disconnect();

    public void quit();

    public void exit();

    public void cd(String directory) throws SecureFileTransferException;

    public void lcd(String directory) throws SecureFileTransferException;

    public void put(String localFile, String remoteFile) throws SecureFileTransferException;

    public void get(String remoteFile, String localFile) throws SecureFileTransferException;

    public Vector ls(String path) throws SecureFileTransferException;

    public void rename(String oldName, String newName) throws SecureFileTransferException;

    public void rm(String file) throws SecureFileTransferException;

    /**
     * Owner and group can each be set either by name or by numeric id, through the overloads that
     * follow.
     */
    public void chgrp(String group, String file) throws SecureFileTransferException;

    public void chown(int id, String file) throws SecureFileTransferException;

    public void chgrp(int id, String file) throws SecureFileTransferException;

    public void chown(String username, String file) throws SecureFileTransferException;

    public void chmod(int permission, String path) throws SecureFileTransferException;

    public void rmdir(String directory) throws SecureFileTransferException;

    public void mkdir(String directory) throws SecureFileTransferException;

    public String pwd() throws SecureFileTransferException;

    public String lpwd();

    public String getHome() throws SecureFileTransferException;

    /**
     * This returns a type from the Apache SSHD client library, so callers of stat depend on that
     * library directly.
     */
    public SftpClient.Attributes stat(String dir) throws SecureFileTransferException;

    public boolean isExist(String path);
}
