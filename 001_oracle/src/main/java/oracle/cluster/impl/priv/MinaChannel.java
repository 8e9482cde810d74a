/*
 * Wraps an Apache MINA SSHD SFTP connection to one remote node and exposes shell-like file
 * commands on it: upload, download, chmod/chown/chgrp, rename, remove, mkdir, rmdir, cd, lcd, ls
 * and stat. A constructor either logs in itself, trying a password first and then a key file, or
 * opens SFTP over a ClientSession the caller supplies, such as one createSession returns. Each
 * operation then goes through the shared sftp client and resolves relative paths against the
 * remote and local working directories held in m_sftpCmd, which cd and lcd move. Most operations
 * check existence through isExist, and I/O and input-check failures are rethrown as
 * MinaChannelException carrying a message ID and the node name. disconnect closes the SFTP channel
 * and stops the SSH client.
 */
package oracle.cluster.impl.priv;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.MinaChannelException;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

import org.apache.sshd.cli.client.SftpCommandMain;
import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.future.AuthFuture;
import org.apache.sshd.client.future.ConnectFuture;
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.client.simple.SimpleClient;
import org.apache.sshd.common.future.CancelOption;
import org.apache.sshd.common.io.nio2.Nio2ServiceFactoryFactory;
import org.apache.sshd.sftp.client.SftpClient;
import org.apache.sshd.sftp.client.SftpClientFactory;
import org.apache.sshd.sftp.client.SimpleSftpClient;
import org.apache.sshd.sftp.client.impl.SimpleSftpClientImpl;

public class MinaChannel {
	// Status codes
	public static final int SSH_FX_OK = 0;
	public static final int SSH_FX_EOF = 1;
	public static final int SSH_FX_NO_SUCH_FILE = 2;
	public static final int SSH_FX_PERMISSION_DENIED = 3;
	public static final int SSH_FX_FAILURE = 4;
	public static final int SSH_FX_BAD_MESSAGE = 5;
	public static final int SSH_FX_NO_CONNECTION = 6;
	public static final int SSH_FX_CONNECTION_LOST = 7;
	public static final int SSH_FX_OP_UNSUPPORTED = 8;

	private static final int MILLISECONDCONVERTER = 1000; 
	private static final int MAX_WAIT = 60000;
    /**
     * Number of trailing octal digits chmod replaces in the mode read from the server: the owner,
     * group and other digits, e.g. the "644" of "100644".
     */
    private static final int FILE_PERMISSIONS_CHARS = 3;

    /**
     * Radix chmod uses to parse its rebuilt octal mode string back into an int.
     */
    private static final int OCTAL_RADIX = 8;

	/**
	 * SSH client created and started by loginToSftp or createSession; disconnect stops it. It
	 * stays null after the session-based constructor unless createSession is called later.
	 */
	public SshClient client;
	/**
	 * Simple-client wrapper that loginToSftp builds over client to perform the password or
	 * key-pair login.
	 */
	private SimpleSftpClient sftpClient;

	protected static MessageBundle s_msgBundle = MessageBundle.getMessageBundle(oracle.cluster.resources.PrCfMsgID.facility);
	/**
	 * Host passed to connect and login, and added to each MinaChannelException this class throws.
	 */
	String m_node = "";
	String m_user = "";
	/**
	 * Login name that takes the place of m_user whenever it is non-null and non-empty, in both
	 * loginToSftp and createSession.
	 */
	String m_asUser = "";
	/**
	 * Only a non-empty password leads to password login; loginToSftp tries it before the key file.
	 */
	String m_password = "";
	String m_keyFile = "";
	/**
	 * SFTP client that every file operation runs on; set once by a constructor and closed by
	 * disconnect, quit or exit.
	 */
	SftpClient sftp = null;
	/**
	 * Holds the current remote and local directories; each relative path in this class is resolved
	 * against one of them, and cd and lcd change them.
	 */
	SftpCommandMain m_sftpCmd = null;
	/**
	 * Remote directory at login, the canonical form of ".", which cd uses for null, empty and "~"
	 * and ls uses for "~".
	 */
	String m_home = "";
	/**
	 * Local working directory at construction, used by lcd for null, empty and "~".
	 */
	String m_lhome = "";
	/**
	 * Set only by the port constructor; 0 means loginToSftp takes getSSHPort instead.
	 */
	int m_port = 0;
	/**
	 * Port shared by every instance in the JVM through setSSHPort; 0 means unset.
	 */
	private static int s_sshPort = 0;

	/**
	 * Logs in with password or key file via loginToSftp, then seeds m_sftpCmd's remote directory
	 * with the server's canonical path for ".", which is the login directory. m_sftpCmd must exist
	 * before pwd and lpwd run, since both read it. An IOException from canonicalPath is wrapped as
	 * CHANNEL_SFTP_FAILED.
	 */
	public MinaChannel(String node, String user, String password, int timeout, String asUser, String loginMode,
			String keyFile, String passphrase) throws MinaChannelException {
		m_node = node;
		m_user = user;
		m_asUser = asUser;
		m_password = password;
		m_keyFile = keyFile;
		try {
			sftp = loginToSftp();
			m_sftpCmd = new SftpCommandMain(sftp);
			m_sftpCmd.setCurrentRemoteDirectory(sftp.canonicalPath("."));
			m_home = pwd();
			m_lhome = lpwd();
		} catch (IOException e) {
			Trace.out("SSH exception while creating the sftp: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}
	}

	/**
	 * Opens SFTP over a session the caller has already connected and authenticated, so no
	 * SshClient is created here; disconnect then closes only the SFTP channel unless createSession
	 * has set client. Directory setup matches the other constructors.
	 */
	public MinaChannel(ClientSession session, String node, String user, String asUser, int timeout)
			throws MinaChannelException {
		m_node = node;
		m_user = user;
		m_asUser = asUser;
		try {
			Trace.out("log into the sftp remote node");
			sftp = loginToSftp(session);
			m_sftpCmd = new SftpCommandMain(sftp);
			m_sftpCmd.setCurrentRemoteDirectory(sftp.canonicalPath("."));
			m_home = pwd();
			m_lhome = lpwd();
		} catch (IOException e) {
			Trace.out("SSH exception while creating the sftp: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}
	}

	/**
	 * Password login to an explicit port; a port above 0 overrides getSSHPort inside loginToSftp.
	 * m_keyFile and m_asUser stay empty, so only password login as m_user can happen here.
	 */
	public MinaChannel(String node, String user, String password, int port) throws MinaChannelException {
		m_node = node;
		m_user = user;
		m_password = password;
		m_port = port;
		Trace.out("loginToSftp on node: " + m_node);
		try {
			sftp = loginToSftp();
			m_sftpCmd = new SftpCommandMain(sftp);
			m_sftpCmd.setCurrentRemoteDirectory(sftp.canonicalPath("."));
			m_home = pwd();
			m_lhome = lpwd();
		} catch (IOException e) {
			Trace.out("SSH exception while creating the sftp: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}
		Trace.out("loginToSftp done ...");
	}

	/**
	 * Starts a fresh SshClient, connects and authenticates a ClientSession, and returns that
	 * session still open. It replaces this.client, so a client made earlier by loginToSftp is no
	 * longer referenced by this object. The command argument appears only in the trace message on
	 * failure.
	 */
	public ClientSession createSession(String command) throws MinaChannelException {
		ClientSession s = null;
		try {
			this.client = SshClient.setUpDefaultClient();

			try {
				// Legacy SSH algorithms are enabled only when the USE_LEGACY_SSH preference is
				// "true", ignoring case and surrounding spaces; if the preferences can't be read,
				// the defaults stay and the error is only traced.
				String useLegacy = GridHomeFactory.getPrefs().getProperty("USE_LEGACY_SSH");
				if (useLegacy != null && useLegacy.trim().equalsIgnoreCase("true")) {
					Trace.out("Enabling legacy SSH");
					Utils.enableLegacySSH(client);
				}
			} catch (GridHomeException e) {
				Trace.out("Ignoring GridHomeException: %s", e.getMessage());
				// ignore
			}

			// Configured before start(); the verifier accepts whatever host key the server
			// presents.
			this.client.setIoServiceFactoryFactory(new Nio2ServiceFactoryFactory());
			this.client.setServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE);
			this.client.start();

			// asUser wins over user when set; e.g. user "grid" with asUser "" logs in as "grid".
			String username = (m_asUser == null || m_asUser.isEmpty()) ? m_user : m_asUser;
			// No password identity is added when the password is null or empty.
			if (m_password != null && !m_password.isEmpty()) {
				Trace.out("Updating user info object to session");
				client.addPasswordIdentity(m_password);
			}
			// createSession always uses the static port, never m_port.
			int sshPort = getSSHPort();
			ConnectFuture future = this.client.connect(username, m_node, sshPort);
			// verify() blocks until the connection is established or throws, and the IOException
			// it throws lands in the catch below.
			s = future.verify(new CancelOption[0]).getClientSession();

			// The session is returned whether or not isSuccess holds; only the SFTP client
			// creation depends on it.
			AuthFuture auth = s.auth().verify(new CancelOption[0]);
			if (auth.isSuccess()) {
				// An SFTP client is opened on the new session and closed at once by
				// try-with-resources; the session itself stays open.
				try (SftpClient sftp = createSftpClient(s)) {
					Trace.out("SFTP CLIENT CREATED ...");

				}
			}
			return s;

		} catch (IOException e) {
			Trace.out("SSH exception while executing command " + command + " on node " + m_node + " message "
					+ e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}

	}

	/**
	 * Creates an SftpClient over a session with the library's default factory; being protected, a
	 * subclass can override how createSession's SFTP client is made.
	 */
	protected SftpClient createSftpClient(ClientSession session) throws IOException {
		return SftpClientFactory.instance().createSftpClient(session);
	}

	/**
	 * Builds and starts a new SshClient and logs in through a SimpleSftpClient, using the password
	 * when it is non-empty, otherwise the key file. With neither set, no login is tried and null
	 * is returned. A login failure stops the client and is wrapped again as CHANNEL_SFTP_FAILED
	 * around the inner MinaChannelException.
	 */
	protected SftpClient loginToSftp() throws MinaChannelException {

		try {
			this.client = SshClient.setUpDefaultClient();

			try {
				String useLegacy = GridHomeFactory.getPrefs().getProperty("USE_LEGACY_SSH");
				if (useLegacy != null && useLegacy.trim().equalsIgnoreCase("true")) {
					Trace.out("Enabling legacy SSH");
					Utils.enableLegacySSH(client);
				}
			} catch (GridHomeException e) {
				Trace.out("Ignoring GridHomeException: %s", e.getMessage());
				// ignore
			}

			this.client.setIoServiceFactoryFactory(new Nio2ServiceFactoryFactory());
			this.client.setServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE);

			// The wrapper is taken over this.client after configuration, so it uses the service
			// factory and verifier set above.
			SimpleClient simpleClient = SshClient.wrapAsSimpleClient(this.client);

			this.client.start();
			this.sftpClient = new SimpleSftpClientImpl(simpleClient);
			String username = (m_asUser == null || m_asUser.isEmpty()) ? m_user : m_asUser;

			String password = m_password;
			if (password != null && !password.isEmpty()) {
				Trace.out("Updating user info object to session");
				try {
					// Port choice: an m_port of 2222 is used as given; an m_port of 0 falls back
					// to the static port, which is 22 when unset.
					int sshPort = (m_port > 0) ? m_port : getSSHPort();
					return this.sftpClient.sftpLogin(m_node, sshPort, username, password);

				} catch (IOException e) {
					Trace.out("Unsuccessful password authentication.");
					throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
				}
			} else if (m_keyFile != null && !m_keyFile.isEmpty()) {
				Trace.out("Using key file " + m_keyFile);
				try {
					int sshPort = (m_port > 0) ? m_port : getSSHPort();
					// The key pair comes from JSChChannel.getKeyPair for m_keyFile; its
					// ChannelException is wrapped the same way as an IOException.
					return this.sftpClient.sftpLogin(m_node, sshPort, username, JSChChannel.getKeyPair(m_keyFile));
				} catch (IOException | ChannelException e) {
					Trace.out("Unsuccessful key authentication.");
					throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
				}
			}
		} catch (MinaChannelException e) {
			// Stops the client that was just started, so a failed login does not leave it running.
			this.client.stop();
			Trace.out("SSH exception while transferring files on node " + m_node + " message " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}

		return null;
	}

	/**
	 * Opens SFTP over a caller-supplied session without creating a client or authenticating.
	 */
	protected SftpClient loginToSftp(ClientSession session) throws MinaChannelException {
		SftpClient sc = null;
		try {
			SftpClientFactory sftpClientFactory = SftpClientFactory.instance();
			sc = sftpClientFactory.createSftpClient(session);

		} catch (IOException e) {
			Trace.out("SSH exception while transferring files on node " + m_node + " message " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}
		return sc;
	}

	/**
	 * Uploads one local file by reading it whole and writing it at offset 0 in a single call; the
	 * remote file is created or truncated. A relative src resolves against the local working
	 * directory and a relative dst against the remote one. E.g. after lcd /stage and cd /u01,
	 * put("a.txt", "out/") writes /stage/a.txt to /u01/out/a.txt.
	 */
	public void put(String src, String dst) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;
		Trace.out("put " + src + " to " + dst);
		try {
			Trace.out("get start ...");
			oracle.ops.util.Utils.assertInput(src, "src");
			if (!src.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentLocalDirectory();
				src = currentPath + File.separator + src;
			}
			oracle.ops.util.Utils.assertInput(dst, "dst");
			if (!dst.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				dst = currentPath + File.separator + dst;
			}
			File sourceFile = new File(src);
			File dstFile = new File(dst);

			Trace.out("src isDirectory: " + sourceFile.isDirectory());
			Trace.out("srcFile: " + sourceFile.getName());
			Trace.out("srcFileAbsolutePath: " + sourceFile.getAbsolutePath());
			// A missing or unreadable local file fails with FILE_NOT_FOUND before any remote call.
			if (!sourceFile.canRead()) {
				Trace.out("No such file or directory: " + sourceFile.getAbsolutePath());
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, src);
			}

			Trace.out("dst isDirectory: " + dst.endsWith("/"));
			Trace.out("dstFile: " + dstFile.getName());
			Trace.out("dstFileAbsolutePath: " + dstFile.getAbsolutePath());
			// A trailing "/" on dst marks a directory, so the source file's name is appended;
			// without it dst is the full target name.
			File destFile = dst.endsWith("/") ? new File(dst, sourceFile.getName()) : dstFile;
			Trace.out("target isDirectory: " + destFile.isDirectory());
			Trace.out("target File: " + destFile.getName());
			Trace.out("target FileAbsolutePath: " + destFile.getAbsolutePath());

			Trace.out("Sending: " + sourceFile.getAbsolutePath() + " ... to ... " + destFile.getAbsolutePath());
			// readAllBytes loads the entire file, so memory use grows with the file's size.
			byte[] rawBytes = Files.readAllBytes(Paths.get(sourceFile.getAbsolutePath()));
			// Truncate makes a shorter upload replace an existing longer remote file instead of
			// overlaying its start.
			h = this.sftp.open(destFile.getAbsolutePath(), SftpClient.OpenMode.Create, SftpClient.OpenMode.Write,
					SftpClient.OpenMode.Truncate);

			sftp.write(h, 0, rawBytes);
			Trace.out("put end ...");

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while transferring rawBytes on node " + m_node + " message " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_PUT_FAILED, e, src, dst, m_node);
		} finally {
			// The handle is closed whether or not the write succeeded; a close failure is only
			// traced, so it never hides the original exception.
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing handler: " + e.getMessage());
				}
			}
		}
	}

	/**
	 * Same upload as put(src, dst); when isPreserve is set, the local file's POSIX mode,
	 * modification time and access time are also copied to the remote file.
	 */
	public void put(String src, String dst , boolean isPreserve) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;
		Trace.out("put " + src + " to " + dst);
		try {
			Trace.out("put start ...");
			oracle.ops.util.Utils.assertInput(src, "src");
			if (!src.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentLocalDirectory();
				src = currentPath + File.separator + src;
			}
			oracle.ops.util.Utils.assertInput(dst, "dst");
			if (!dst.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				dst = currentPath + File.separator + dst;
			}
			File sourceFile = new File(src);
			File dstFile = new File(dst);

			Trace.out("src isDirectory: " + sourceFile.isDirectory());
			Trace.out("srcFile: " + sourceFile.getName());
			Trace.out("srcFileAbsolutePath: " + sourceFile.getAbsolutePath());
			if (!sourceFile.canRead()) {
				Trace.out("No such file or directory: " + sourceFile.getAbsolutePath());
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, src);
			}

			Trace.out("dst isDirectory: " + dst.endsWith("/"));
			Trace.out("dstFile: " + dstFile.getName());
			Trace.out("dstFileAbsolutePath: " + dstFile.getAbsolutePath());
			File destFile = dst.endsWith("/") ? new File(dst, sourceFile.getName()) : dstFile;
			Trace.out("target isDirectory: " + destFile.isDirectory());
			Trace.out("target File: " + destFile.getName());
			Trace.out("target FileAbsolutePath: " + destFile.getAbsolutePath());

			Trace.out("Sending: " + sourceFile.getAbsolutePath() + " ... to ... " + destFile.getAbsolutePath());
			byte[] rawBytes = Files.readAllBytes(Paths.get(sourceFile.getAbsolutePath()));
			h = this.sftp.open(destFile.getAbsolutePath(), SftpClient.OpenMode.Create, SftpClient.OpenMode.Write,
					SftpClient.OpenMode.Truncate);

			sftp.write(h, 0, rawBytes);
			Trace.out("put end ...");

			// Attributes are set through the still-open handle, before finally closes it; the mode
			// comes from POSIXPermstoInt, so only the nine rwx bits are sent.
			if (isPreserve) {
				int perms = POSIXPermstoInt(Files.getPosixFilePermissions(Paths.get(sourceFile.getAbsolutePath())));
				FileTime lastModifiedTime = Files.getLastModifiedTime(Paths.get(sourceFile.getAbsolutePath()));
				// lastAccessTime is read as a basic attribute by name, since Files has no
				// dedicated getter for it.
				FileTime accessTime = (FileTime) Files.getAttribute(Paths.get(sourceFile.getAbsolutePath()), "lastAccessTime");
				Trace.out("perms " + perms + " lastModifiedTime " + lastModifiedTime + " accessTime " + accessTime);

				SftpClient.Attributes att = new SftpClient.Attributes();
				att.setModifyTime(lastModifiedTime);
				att.setAccessTime(accessTime);
				att.setPermissions(perms);
				sftp.setStat(h, att);
			}
		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while transferring rawBytes on node " + m_node + " message " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_PUT_FAILED, e, src, dst, m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing handler: " + e.getMessage());
				}
			}
		}
	}



	/**
	 * Downloads one remote file by streaming it into a local file 1024 bytes at a time. A relative
	 * src resolves against the remote working directory, a relative dst against the local one, and
	 * a dst ending in "/" gets the source file's name appended. The remote source is checked for
	 * existence before dst is examined.
	 */
	public void get(String src, String dst) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;
		Trace.out("get " + src + " to " + dst);
		try {
			Trace.out("get start ...");
			oracle.ops.util.Utils.assertInput(src, "src");
			if (!src.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				src = currentPath + File.separator + src;
			}
			if (!isExist(this.sftp.canonicalPath(src))) {
				Trace.out("No such file or directory: " + src);
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, src);
			}

			oracle.ops.util.Utils.assertInput(dst, "dst");
			if (!dst.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentLocalDirectory();
				dst = currentPath + File.separator + dst;
			}
			File sourceFile = new File(src);
			File dstFile = new File(dst);
			Trace.out("src isDirectory: " + sourceFile.isDirectory());
			Trace.out("srcFile: " + sourceFile.getName());
			Trace.out("srcFileAbsolutePath: " + sourceFile.getAbsolutePath());
			Trace.out("dst isDirectory: " + dst.endsWith("/"));
			Trace.out("dstFile: " + dstFile.getName());
			Trace.out("dstFileAbsolutePath: " + dstFile.getAbsolutePath());

			File targetFile = dst.endsWith("/") ? new File(dst, sourceFile.getName()) : dstFile;
			Trace.out("target isDirectory: " + targetFile.isDirectory());
			Trace.out("target File: " + targetFile.getName());
			Trace.out("target FileAbsolutePath: " + targetFile.getAbsolutePath());
			Trace.out("Downloading: " + sourceFile.getAbsolutePath() + " ... to ... " + targetFile.getAbsolutePath());

			// Both streams close through try-with-resources even when a read or write fails.
			try (InputStream is = this.sftp.read(sourceFile.getAbsolutePath())) {
				// With append false, an existing local file is truncated rather than extended.
				boolean append = false;
				try (FileOutputStream fos = new FileOutputStream(targetFile, append)) {
					int read = 0;
					byte[] bytes = new byte[1024];
					while ((read = is.read(bytes)) != -1) {
						fos.write(bytes, 0, read);
					}// end of while
				}
			}
			Trace.out("get end ...");

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while transferring rawBytes from node " + m_node + " message " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_GET_FAILED, e, src, dst, m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing sftp handler: " + e.getMessage());

				}
			}
		}
	}

	/**
	 * Replaces only the last three octal digits of the file's current mode with permissions,
	 * keeping higher bits such as the file-type bits the server returns. E.g. a mode of 0100644
	 * reads as "100644", permissions 0755 give "755", and the joined "100755" parses to 33261,
	 * which is written back.
	 */
	public void chmod(int permissions, String path) throws MinaChannelException {
		try {
			Trace.out("chmod permissions start ..." + permissions + " " + path);
			oracle.ops.util.Utils.assertInput(path, "path");

			oracle.ops.util.Utils.assertInputNotNull(permissions, "permissions");

			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			if (path == null || !isExist(this.sftp.canonicalPath(path))) {
				Trace.out("No such file or directory");
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("chmod " + permissions + " " + path);
			SftpClient.Attributes attr = new SftpClient.Attributes();
			Trace.out("opening the file as user " + m_user);

            // stat is called by path rather than through a handle, so nothing needs closing here.
            attr = this.sftp.stat(this.sftp.canonicalPath(path));
			Trace.out("attr " + attr.toString());
			int perms = attr.getPermissions();
			Trace.out("permissions : " + perms);

			// permissions is expected to fit in three octal digits; "%3s" pads a shorter string
			// with spaces, which then become zeros, so 5 becomes "005".
			String permString = String.format("%3s", Integer.toOctalString(permissions)).replace(' ', '0');
			String octPerm = Integer.toOctalString(perms);

			/* Now update the lower 3 characters with the desired permissions from user */
            String updatedPerm = octPerm.substring(0, octPerm.length() - FILE_PERMISSIONS_CHARS) + permString;

			int updatedintperm = Integer.parseInt(updatedPerm, OCTAL_RADIX); // convert to int
			Trace.out("updated permissions : " + updatedintperm);

			attr.setPermissions(updatedintperm);
			// Errors other than a bare "Failure" message are rethrown unchanged, and an
			// IOException among them then reaches the outer catch and becomes
			// CHANNEL_SFTP_CHMOD_FAILED.
			try {
				Trace.out("set the update permissions");
				this.sftp.setStat(this.sftp.canonicalPath(path), attr);
			} catch (Throwable e) {
				// a generic "Failure" status from the server is tolerated
				if (!e.getMessage().trim().equalsIgnoreCase("Failure")) {
					e.printStackTrace();
					throw e;
				} else {
					Trace.out("Ignoring the generic error : " + e.getMessage());
				}
			}
			return;

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while setting attributes: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_CHMOD_FAILED, e, path, Integer.toString(permissions),
					m_node);

		}

	}

	/**
	 * Sets the group by name, reading the file's attributes through a read handle and writing them
	 * back through the same handle, which finally closes. Relative paths resolve against the
	 * remote working directory.
	 */
	public void chgrp(String group, String path) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;
		try {
			Trace.out("chgrp group start ..." + group + " " + path);
			oracle.ops.util.Utils.assertInput(path, "path");

			oracle.ops.util.Utils.assertInput(group, "group");

			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			if (!isExist(this.sftp.canonicalPath(path))) {
				Trace.out("No such file or directory");
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("chgrp " + group + " " + path);
			SftpClient.Attributes attr = new SftpClient.Attributes();
			h = this.sftp.open(this.sftp.canonicalPath(path), SftpClient.OpenMode.Read);
			attr = this.sftp.stat(h);
			attr.setGroup(group);
			this.sftp.setStat(h, attr);

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while setting group: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_CHGRP_FAILED, e, path, group, m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing handler: " + e.getMessage());

				}
			}

		}

	}

	/**
	 * Sets a numeric group id and keeps the current owner id: stat supplies the uid, so uid 1000
	 * with gid 54321 becomes owner(1000, 54321).
	 */
	public void chgrp(int gid, String path) throws MinaChannelException {

		SftpClient.CloseableHandle h = null;
		try {
			Trace.out("chgrp gid start ..." + gid + " " + path);
			oracle.ops.util.Utils.assertInput(path, "path");

			oracle.ops.util.Utils.assertInputNotNull(gid, "gid");

			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			if (!isExist(this.sftp.canonicalPath(path))) {
				Trace.out("No such file or directory");
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("chgrp " + gid + " " + path);
			SftpClient.Attributes attr = new SftpClient.Attributes();
			SftpClient.Attributes newAttr = new SftpClient.Attributes();

			h = this.sftp.open(this.sftp.canonicalPath(path), SftpClient.OpenMode.Read);

			attr = this.sftp.stat(h);
			// owner() sets both ids together, so the existing uid is read first to leave it
			// unchanged.
			int uid = attr.getUserId();
			newAttr = attr.owner(uid, gid);

			this.sftp.setStat(h, newAttr);

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while setting group: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_CHGRP_FAILED, e, path, Integer.toString(gid),
					m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing handler: " + e.getMessage());

				}
			}

		}

	}

	/**
	 * Sets a numeric owner id and keeps the current group id read from stat, with the same open,
	 * stat and setStat handle pattern as chgrp.
	 */
	public void chown(int uid, String path) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;

		try {
			Trace.out("chown uid start ..." + uid + " " + path);
			oracle.ops.util.Utils.assertInput(path, "path");

			oracle.ops.util.Utils.assertInputNotNull(uid, "uid");

			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			if (!isExist(this.sftp.canonicalPath(path))) {
				Trace.out("No such file or directory");
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("chown " + uid + " " + path);
			SftpClient.Attributes attr = new SftpClient.Attributes();
			SftpClient.Attributes newAttr = new SftpClient.Attributes();
			h = this.sftp.open(this.sftp.canonicalPath(path), SftpClient.OpenMode.Read);
			
			attr = this.sftp.stat(h);
			Trace.out("stat: " + attr);
			int gid = attr.getGroupId();
			newAttr = attr.owner(uid, gid);
			Trace.out("newstat: " + newAttr);
			this.sftp.setStat(h, newAttr);
			Trace.out("chown uid end ...");

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while setting owner: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_CHOWN_FAILED, e, path, Integer.toString(uid),
					m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing handler: " + e.getMessage());

				}
			}

		}

	}

	/**
	 * Sets the owner by name, keeping the other attributes stat returned.
	 */
	public void chown(String owner, String path) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;
		try {
			Trace.out("chown owner start ..." + owner + " " + path);
			oracle.ops.util.Utils.assertInput(owner, "owner");
			oracle.ops.util.Utils.assertInput(path, "path");

			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			if (!isExist(this.sftp.canonicalPath(path))) {
				Trace.out("No such file or directory");
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("chown " + owner + " " + path);
			SftpClient.Attributes attr = new SftpClient.Attributes();
			h = this.sftp.open(this.sftp.canonicalPath(path), SftpClient.OpenMode.Read);
			attr = this.sftp.stat(h);
			attr.setOwner(owner);

			this.sftp.setStat(h, attr);

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while setting owner: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_CHOWN_FAILED, e, path, owner, m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing handler: " + e.getMessage());

				}
			}

		}

	}

	/**
	 * Both paths resolve against the remote working directory, and only oldPath must exist. The
	 * resolved but not canonicalised paths are passed to the server's rename.
	 */
	public void rename(String oldPath, String newPath) throws MinaChannelException {
		try {
			Trace.out("rename start ...");
			oracle.ops.util.Utils.assertInput(oldPath, "oldPath");
			if (!oldPath.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				oldPath = currentPath + File.separator + oldPath;
			}
			oracle.ops.util.Utils.assertInput(newPath, "newPath");
			if (!newPath.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				newPath = currentPath + File.separator + newPath;
			}
			if (!isExist(this.sftp.canonicalPath(oldPath))) {
				Trace.out("No such file or directory: " + oldPath);
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, oldPath);
			}
			Trace.out("rename " + oldPath + " " + newPath);
			this.sftp.rename(oldPath, newPath);
			Trace.out("rename end ...");

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception in rename operation: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_RENAME_FAILED, e, oldPath, newPath, m_node);

		}

	}

	/**
	 * Reports only whether the SFTP channel is open, not whether the SSH client is still running.
	 */
	public boolean isConnected() {
		return this.sftp.isOpen();
	}

	/**
	 * Full teardown: closes the SFTP channel, then stops the SSH client if one was created.
	 */
	public void disconnect() throws MinaChannelException {
		try {
			Trace.out("disconnect ...");
			this.sftp.close();
			if (this.client != null) {
				this.client.stop();
			}
			Trace.out("disconnect end ...");

		} catch (IOException e) {
			Trace.out("SSH exception while closing sftp channel: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}
	}

	/**
	 * Closes only the SFTP channel; unlike disconnect, the SSH client keeps running.
	 */
	public void quit() throws MinaChannelException {
		try {
			Trace.out("quit ...");
			this.sftp.close();
			Trace.out("quit end ...");

		} catch (IOException e) {
			Trace.out("SSH exception while closing sftp channel: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}

	}

	/**
	 * Same effect as quit: closes the SFTP channel and leaves the SSH client running.
	 */
	public void exit() throws MinaChannelException {
		try {
			Trace.out("exit ...");
			this.sftp.close();
			Trace.out("exit end ...");

		} catch (IOException e) {
			Trace.out("SSH exception while closing sftp channel: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);
		}

	}

	/**
	 * Removes a remote file by its canonical path after an existence check; a relative path
	 * resolves against the remote working directory.
	 */
	public void rm(String path) throws MinaChannelException {
		try {
			Trace.out("Rm start ...");
			oracle.ops.util.Utils.assertInput(path, "path");
			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			if (!isExist(this.sftp.canonicalPath(path))) {
				Trace.out("SSH exception mkdir: No such file" + path);
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("Removing: " + this.sftp.canonicalPath(path));

			this.sftp.remove(this.sftp.canonicalPath(path));
			Trace.out("Remove end ...");

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while removing: " + path + " " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_RM_FAILED, e, path, m_node);
		}

	}

	/**
	 * Creates one remote directory and requires its parent to exist, so no intermediate
	 * directories are made. A relative path resolves against the canonical form of the remote
	 * working directory. E.g. with cwd /u01 and path "app/new", "/u01/app" must exist before
	 * "/u01/app/new" is created.
	 */
	public void mkdir(String path) throws MinaChannelException {
		try {
			Trace.out("Mkdir start ... [" + path + "]");
			oracle.ops.util.Utils.assertInput(path, "path");
			String currentDir = m_sftpCmd.getCurrentRemoteDirectory();
			String remoteCanonicalPath = this.sftp.canonicalPath(currentDir);
			Trace.out("Canonical path is [" + remoteCanonicalPath + "]");
			if (!path.startsWith(File.separator)) {
				path = remoteCanonicalPath + File.separator + path;
				Trace.out("directory path to create is [" + path + "]");
			}
			// Get the parent directory.
			File parentFile = new File(path);
			// getParent is null for a root path such as "/", which is reported as FILE_NOT_FOUND.
			String parentDir = parentFile.getParent();
			Trace.out("Parent directory is [" + parentDir + "] and new directory name to create under it is ["
					+ parentFile.getName() + "]");
			if (parentDir == null || !isExist(parentDir)) {
				Trace.out("SSH exception mkdir: No such file" + parentDir);
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, parentDir);
			}
			Trace.out("Mkdir parent dir [" + parentDir + "] exist.");
			Trace.out("Mkdir: " + path);

			this.sftp.mkdir(path);
			Trace.out("Mkdir end ...");

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while making: " + path + " " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_MKDIR_FAILED, e, path, m_node);
		}

	}

	/**
	 * Works like mkdir(path), but the name sent to the server is new
	 * File(path).getCanonicalPath(), computed against the local file system. With isPreserve, the
	 * local srcPath's mode and times are then copied onto the new directory.
	 */
	public void mkdir(String path, String srcPath, boolean isPreserve) throws MinaChannelException {
		try {
			Trace.out("Mkdir start ... [" +  path + "] srcPath " + srcPath + " isPreserve " + isPreserve);
			oracle.ops.util.Utils.assertInput(path, "path");
			String currentDir = m_sftpCmd.getCurrentRemoteDirectory();
			String remoteCanonicalPath = this.sftp.canonicalPath(currentDir);
			Trace.out("Canonical path is [" + remoteCanonicalPath + "]");
			if (!path.startsWith(File.separator)) {
				path = remoteCanonicalPath + File.separator + path;
				Trace.out("directory path to create is [" + path + "]");
			}
			// Get the parent directory.
			File parentFile = new File(path);
			String parentDir = parentFile.getParent();
			Trace.out("Parent directory is [" + parentDir + "] and new directory name to create under it is ["
					+ parentFile.getName() + "]");
			if (parentDir == null || !isExist(parentDir)) {
				Trace.out("SSH exception mkdir: No such file" + parentDir);
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, parentDir);
			}
			Trace.out("Mkdir parent dir [" + parentDir + "] exist.");
			Trace.out("Mkdir: " + new File(path).getCanonicalPath());

			this.sftp.mkdir(new File(path).getCanonicalPath());

			Trace.out("Mkdir end ...");
			if (isPreserve) {
				File srcFile = new File(srcPath);

				int perms = POSIXPermstoInt(Files.getPosixFilePermissions(Paths.get(srcFile.getAbsolutePath())));
				FileTime lastModifiedTime = Files.getLastModifiedTime(Paths.get(srcFile.getAbsolutePath()));
				FileTime accessTime = (FileTime) Files.getAttribute(Paths.get(srcFile.getAbsolutePath()),
						"lastAccessTime");
				Trace.out("perms " + perms + " lastModifiedTime " + lastModifiedTime + " accessTime " + accessTime);

				SftpClient.Attributes att = new SftpClient.Attributes();
				att.setModifyTime(lastModifiedTime);
				att.setAccessTime(accessTime);
				att.setPermissions(perms);
				// parentFile was built from path, so this handle is on the new directory itself.
				try (SftpClient.CloseableHandle h = this.sftp.open(parentFile.getAbsolutePath())) {
					this.sftp.setStat(h , att);
				}
			}
		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while making: " + path + " " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_MKDIR_FAILED, e, path, m_node);
		}

	}

	/**
	 * Removes a remote directory by canonical path after an existence check; a relative path
	 * resolves against the remote working directory.
	 */
	public void rmdir(String path) throws MinaChannelException {
		try {
			Trace.out("Rmdir start ...");
			oracle.ops.util.Utils.assertInput(path, "path");
			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			if (path == null || !isExist(this.sftp.canonicalPath(path))) {
				Trace.out("File not found ..." + path);
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}

			Trace.out("Rmdir: " + this.sftp.canonicalPath(path));
			this.sftp.rmdir(this.sftp.canonicalPath(path));
			Trace.out("Rmdir end ...");

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while removing: " + path + " " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_RMDIR_FAILED, e, path, m_node);
		}
	}

	/**
	 * Returns the stored remote directory without a server round trip.
	 */
	public String pwd() {
		Trace.out("pwd ...");
		String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
		Trace.out("pwd: " + currentPath);
		return currentPath;
	}

	/**
	 * Returns the stored local directory without touching the file system.
	 */
	public String lpwd() {
		Trace.out("lpwd ...");
		String currentPath = m_sftpCmd.getCurrentLocalDirectory();
		Trace.out("lpwd: " + currentPath);
		return currentPath;
	}

	/**
	 * Null, empty and "~" go to the login directory m_home, "." stays put, and other relative
	 * paths are appended to the current remote directory. The target must exist, and its canonical
	 * form is stored, so "cd .." from /u01/app leaves /u01.
	 */
	public void cd(String path) throws MinaChannelException {
		try {
			if (path == null) {
				path = getHome();
			} else if (path.isEmpty()) {
				path = getHome();
			} else if (path != null && path.equals(".")) {
				path = m_sftpCmd.getCurrentRemoteDirectory();
			} else if (path != null && path.equals("~")) {
				path = getHome();
			}
			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}
			Trace.out("cd: " + path);
			if (path == null || !isExist(this.sftp.canonicalPath(path))) {
				Trace.out("File not found ..." + path);
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("cd: " + path);
			m_sftpCmd.setCurrentRemoteDirectory(this.sftp.canonicalPath(path));
			Trace.out("successful cd to path " + this.sftp.canonicalPath(path));
		} catch (IOException e) {

			Trace.out("SSH exception while executing cd: " + path + " " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_CD_FAILED, e, path, m_node);
		}
	}

	/**
	 * Local counterpart of cd: null, empty and "~" go to m_lhome, "." stays put, and relative
	 * paths join the current local directory. Only existence is checked, and the joined path is
	 * stored as is, so "lcd .." from /stage stores "/stage/..".
	 */
	public void lcd(String path) throws MinaChannelException {
		try {
			if (path == null || path.equals("")) {
				path = m_lhome;
			} else if (path != null && path.equals(".")) {
				path = m_sftpCmd.getCurrentLocalDirectory();
			} else if (path != null && path.equals("~")) {
				path = m_lhome;
			}
			if (!path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentLocalDirectory();
				path = currentPath + File.separator + path;
			}
			if (path == null || !(new File(path)).exists()) {
				throw new MinaChannelException(PrCfMsgID.FILE_NOT_FOUND, path);
			}
			Trace.out("lcd: " + path);
			m_sftpCmd.setCurrentLocalDirectory(path);
			Trace.out("lcd ...");
		} catch (Exception e) {
			Trace.out("SSH exception while executing lcd: " + path + " " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_LCD_FAILED, e, path);

		}
	}

	/**
	 * Returns a path's attributes by opening it for reading, stat-ing the handle and closing the
	 * handle in finally. The path is not joined with m_sftpCmd's directory here; the server's
	 * canonicalPath resolves a relative one. Any failure, including a path that can't be opened,
	 * becomes CHANNEL_SFTP_GET_ATTR_FAILED.
	 */
	public SftpClient.Attributes stat(String path) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;
		try {
			Trace.out("stat " + path);
			oracle.ops.util.Utils.assertInput(path, "path");

			SftpClient.Attributes attr = new SftpClient.Attributes();
			h = this.sftp.open(this.sftp.canonicalPath(path), SftpClient.OpenMode.Read);
			attr = this.sftp.stat(h);

			Trace.out("stat end ..." + attr.toString());
			return attr;

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while getting Attributes: " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_GET_ATTR_FAILED, e, path, m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing handler: " + e.getMessage());

				}
			}
		}

	}

	/**
	 * Lists the entry names in a remote directory. Path rules follow cd, except that null, empty
	 * and "." all mean the current directory and "~" means m_home. Returns null when isExist
	 * reports the path missing.
	 */
	@SuppressWarnings({ "resource", "rawtypes" })
	public Vector ls(String path) throws MinaChannelException {
		SftpClient.CloseableHandle h = null;
		Vector<String> vList = new Vector<>(2);
		try {
			oracle.ops.util.Utils.assertInput(path, "path");
			Trace.out("ls " + this.sftp.canonicalPath(path));
			SftpClient.Attributes attr = new SftpClient.Attributes();
			Trace.out("cd: " + path);
			if (path == null) {
				path = m_sftpCmd.getCurrentRemoteDirectory();
			} else if (path.isEmpty()) {
				path = m_sftpCmd.getCurrentRemoteDirectory();
			} else if (path != null && path.equals(".")) {
				path = m_sftpCmd.getCurrentRemoteDirectory();
			} else if (path != null && path.equals("~")) {
				path = getHome();
			}

			if (path != null && !path.startsWith(File.separator)) {
				String currentPath = m_sftpCmd.getCurrentRemoteDirectory();
				path = currentPath + File.separator + path;
			}

			if (path == null || !isExist(this.sftp.canonicalPath(path))) {
				return null;
			}

			h = this.sftp.openDir(this.sftp.canonicalPath(path));
			List<SftpClient.DirEntry> lsList;
			// readDir hands back entries in batches, so the loop keeps collecting until it returns
			// null.
			while ((lsList = sftp.readDir(h)) != null) {
				for (SftpClient.DirEntry entry : lsList) {
					vList.addElement(entry.getFilename());
				}
			}
			Trace.out("ls end ...");
			return vList;

		} catch (IOException | ClusterException e) {
			Trace.out("SSH exception while listing: " + path + " " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_LIST_FAILED, e, path, m_node);
		} finally {
			if (h != null) {
				try {
					h.close();
				} catch (IOException e) {
					Trace.out("SSH exception while closing the dir handler: " + e.getMessage());

				}
			}
		}

	}

	/**
	 * Stats the canonical path through stat and answers true for a non-null result. A failure
	 * inside stat, such as a path that cannot be opened, is rethrown as CHANNEL_SFTP_FAILED
	 * instead of yielding false.
	 */
	public boolean isExist(String path) throws MinaChannelException {
		try {
			oracle.ops.util.Utils.assertInput(path, "path");
			Trace.out("isExist " + this.sftp.canonicalPath(path));
			SftpClient.Attributes attr = stat(this.sftp.canonicalPath(path));
			if (attr != null) {
				return true;
			} else {
				Trace.out("isExist ... false");
				return false;
			}
		} catch (IOException | ClusterException | MinaChannelException e) {
			Trace.out("File (" + path + ") does not exist." + "Caught Exception " + e.getMessage());
			throw new MinaChannelException(PrCzMsgID.CHANNEL_SFTP_FAILED, e, m_node);

		}
	}

	/**
	 * Fixed at construction; cd does not change it.
	 */
	public String getHome() {
		return m_home;
	}

	/**
	 * Static: the new port applies to every later connection in this JVM that uses getSSHPort,
	 * that is createSession, and loginToSftp when m_port is 0.
	 */
	public static void setSSHPort(int sshPort) {
		s_sshPort = sshPort;
	}

	/** Returns the configured SSH port, or 22 when none was set. */
	public static int getSSHPort() {
		if (s_sshPort != 0)
			return s_sshPort;
		else
			return 22;
	}

	/**
	 * Folds Java's POSIX permission set into classic mode bits, from owner read 0x100 (octal 0400)
	 * down to others execute 0x1. E.g. rw-r--r-- gives 0x100|0x80|0x20|0x04 = 420, which is octal
	 * 0644.
	 */
	private int POSIXPermstoInt(Collection<PosixFilePermission> perms) {
		int pf = 0;
		for (PosixFilePermission p : perms) {
			switch (p) {
			case OWNER_READ:
				pf |= 0x100;
				break;
			case OWNER_WRITE:
				pf |= 0x80;
				break;
			case OWNER_EXECUTE:
				pf |= 0x40;
				break;
			case GROUP_READ:
				pf |= 0x20;
				break;
			case GROUP_WRITE:
				pf |= 0x10;
				break;
			case GROUP_EXECUTE:
				pf |= 0x08;
				break;
			case OTHERS_READ:
				pf |= 0x04;
				break;
			case OTHERS_WRITE:
				pf |= 0x02;
				break;
			case OTHERS_EXECUTE:
				pf |= 0x1;
				break;
			default:
				Trace.out("attributesToPermissions({}) ignored {}" + p);
			}
		}
		return pf;
	}


}
