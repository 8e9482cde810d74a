/*
 * Locates the user's SSH files and builds a Java KeyPair from a PEM private key file by running
 * the openssl command-line tool. getKeyPair calls processPrivateKey and processPublicKey, which
 * each build an openssl argument list and hand it to executeKeyCommand. The DER bytes that come
 * back are decoded by one RSA KeyFactory as PKCS#8 and X.509 specs. The checked failures along
 * that path are logged and turned into a null result. showOutput forwards a non-empty message at
 * FINE level to the progress listener for the current job application UI type.
 */
package oracle.install.commons.pilot.engine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.PilotProgressListener;
import oracle.install.commons.pilot.PilotProgressListenerFactory;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

public class MinaHelper {

	/**
	 * Relative to the user's home directory and joined with File.separator, so on Unix this is
	 * ".ssh/known_hosts".
	 */
	public static final String SSH_KNOWN_HOSTS = ".ssh" + File.separator
			+ "known_hosts";
	public static final String RSA_FILE = ".ssh" + File.separator + "id_rsa";
	public static final String DSA_FILE = ".ssh" + File.separator + "id_dsa";
	private static final Logger logger = Logger.getLogger(MinaHelper.class
			.getName());

	/**
	 * Only builds the path; the file is not checked for existence.
	 */
	public static String getKnownHostsPath() {
		return System.getProperty("user.home")
				+ System.getProperty("file.separator") + SSH_KNOWN_HOSTS;
	}

	/**
	 * Prefers the RSA key: returns home/.ssh/id_rsa if it exists, otherwise home/.ssh/id_dsa if
	 * that exists, otherwise null. Only existence is checked, not readability or key format.
	 */
	public static String getRSADSAPath() {
		String filePath = System.getProperty("user.home")
				+ System.getProperty("file.separator") + RSA_FILE;
		if (new File(filePath).exists())
			return filePath;

		filePath = System.getProperty("user.home")
				+ System.getProperty("file.separator") + DSA_FILE;
		if (new File(filePath).exists())
			return filePath;

		return null;
	}

	/**
	 * Empty messages are skipped; the listener is looked up again on every call.
	 */
	public static void showOutput(String message) {
		if (!message.isEmpty()) {
			PilotProgressListener progressListener = PilotProgressListenerFactory
					.getInstance().getJobAppPgoressListener(
							PilotApplicationHelper.getInstance()
									.getJobApplicationUIType());
			progressListener.showStatus(message, Level.FINE);

		}
	}

	/**
	 * Generates RSA keypair form the given private key file
	 * 
	 * @return KeyPair generated if exception, NULL is returned
	 * @param keypath
	 *            path of the private key file
	 */
	public static KeyPair getKeyPair(String keypath) {
		// A null or empty path returns null before any process is started.
		if (keypath == null || keypath.isEmpty()) {
			return null;
		}
		KeyPair result = null;
		try {
			logger.log(Level.INFO, "Detecting the private key.");
			File keyFile = new File(keypath);
			PrivateKey priv = null;
			PublicKey pub = null;
			// One RSA factory decodes both halves, so a key of any other type fails in
			// generatePrivate or earlier and ends in the catch below with null.
			KeyFactory factory = KeyFactory.getInstance("RSA");
			logger.log(Level.INFO, "Processing private key.");
			// openssl pkcs8 -topk8 -nocrypt rewrites the PEM key as unencrypted PKCS#8 DER on
			// stdout, the form PKCS8EncodedKeySpec expects.
			byte[] privKeyBytes = processPrivateKey(keyFile);
			if (privKeyBytes == null) {
				logger.log(Level.WARNING, "Failed to process private key.");
				throw new PilotException(
						PilotErrorCode.UNABLE_TO_READ_SSH_KEY_ERR);
			}
			priv = factory.generatePrivate(new PKCS8EncodedKeySpec(
					privKeyBytes));
			logger.log(Level.INFO, "Processing public key.");
			// The public half is derived from the same private key file by openssl rsa -pubout,
			// giving X.509 SubjectPublicKeyInfo DER; no separate public key file is read.
			byte[] pubKeyBytes = processPublicKey(keyFile);
			if (pubKeyBytes == null) {
				logger.log(Level.WARNING, "Failed to process public key.");
				throw new PilotException(
						PilotErrorCode.UNABLE_TO_READ_SSH_KEY_ERR);
			}
			pub = factory.generatePublic(new X509EncodedKeySpec(pubKeyBytes));
			result = new KeyPair(pub, priv);
			logger.log(Level.INFO, "Keypair generated.");
		} catch (PilotException | NoSuchAlgorithmException
				| InvalidKeySpecException e) {
			// The PilotExceptions thrown above are caught here as well, so their error code is
			// only logged as a generic failure and the caller gets null.
			logger.log(Level.WARNING, "Failed to generate keypair.");
			result = null;
		}
		return result;
	}

	private static byte[] processPrivateKey(File source) {
		// The key path is passed as a single argument so spaces in it are kept
		List<String> command = Arrays.asList("openssl", "pkcs8", "-topk8",
				"-inform", "PEM", "-outform", "DER", "-in",
				source.getAbsolutePath(), "-nocrypt");
		return executeKeyCommand(command);
	}

	private static byte[] processPublicKey(File source) {
		List<String> command = Arrays.asList("openssl", "rsa", "-in",
				source.getAbsolutePath(), "-pubout", "-outform", "DER");
		return executeKeyCommand(command);
	}

	/**
	 * Runs the command directly with no shell and waits up to one minute. It returns the whole
	 * stdout only when the process finished in time with exit status 0; a timeout, a nonzero
	 * status, an IOException or an interrupt all give null.
	 */
	private static byte[] executeKeyCommand(List<String> command) {
		try {
			ProcessBuilder pb = new ProcessBuilder();
			pb.command(command);
			Process p = pb.start();
			boolean result = p.waitFor(1, TimeUnit.MINUTES);
			if (result && p.exitValue() == 0) {
				int buffersize = 1024;
				byte[] buffer = new byte[buffersize];
				InputStream is = p.getInputStream();
				int read = 0;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// stdout is read only after the process has exited, looping in 1024-byte chunks
				// until end of stream.
				while ((read = is.read(buffer, 0, buffersize)) != -1) {
					bos.write(buffer, 0, read);
				}
				return bos.toByteArray();
			}
			// A process that exited with a nonzero status needs no kill; only one still running
			// after the timeout is destroyed.
			if (!result) {
				p.destroyForcibly();
			}
		} catch (IOException | InterruptedException e) {
			logger.log(Level.WARNING,
					"Failed to execute the command to process the key.");
		}
		return null;
	}

}
