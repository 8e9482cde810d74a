// Stand-in for the database maker's wallet kit: the console helpers of its wallet tools (opening a wallet, reading a request, asking for passwords).
package oracle.security.pki.textui;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.ResourceBundle;

import oracle.security.pki.OracleWallet;
import oracle.security.pki.exception.MaxRetryException;

public class OraclePKIGenFunc
{
  private static final int MAX_TRIES = 3;
  private static final ResourceBundle MSG = ResourceBundle.getBundle("oracle.security.pki.resources.OraclePKIMsg");
  private static BufferedReader s_in;

  /** Opens the wallet of a folder: its auto-login file when autoLogin is set, else under the password (asked for when missing and needed). */
  public static OracleWallet openAWallet(String location, String password, boolean autoLogin, boolean needPassword)
    throws IOException
  {
    OracleWallet wallet = new OracleWallet();
    if (autoLogin) {
      wallet.open(location, null);
      return wallet;
    }
    char[] pw = password == null ? null : password.toCharArray();
    if (pw == null && needPassword) {
      try {
        pw = getPassword("WALLET_PASSWORD_PROMPT");
      }
      catch (MaxRetryException e) {
        throw new IOException(e.getMessage(), e);
      }
    }
    wallet.open(location, pw);
    return wallet;
  }

  public static OracleWallet openAWallet(String location, String password, boolean autoLogin) throws IOException
  {
    return openAWallet(location, password, autoLogin, false);
  }

  /** The bytes of a certificate request file. */
  public static byte[] readCertRequest(String path) throws IOException
  {
    return Files.readAllBytes(Paths.get(path));
  }

  /** Asks once for a password, with the prompt of the message key. */
  public static char[] getPassword(String promptKey) throws MaxRetryException
  {
    char[] pw = read(MSG.getString(promptKey));
    if (pw == null)
      throw new MaxRetryException(MSG.getString("NO_INPUT"));
    return pw;
  }

  /** Asks for a new wallet password twice until both agree and meet the password rule. */
  public static char[] getCreatePassword() throws MaxRetryException
  {
    return askTwice("NEW_PASSWORD_PROMPT", true);
  }

  /** Asks for a secret twice until both agree. */
  public static char[] getSecret() throws MaxRetryException
  {
    return askTwice("SECRET_PROMPT", false);
  }

  private static char[] askTwice(String promptKey, boolean policy) throws MaxRetryException
  {
    for (int i = 0; i < MAX_TRIES; i++) {
      char[] first = read(MSG.getString(promptKey));
      if (first == null)
        break;
      char[] second = read(MSG.getString("REENTER_PROMPT"));
      if (!Arrays.equals(first, second))
        System.out.println(MSG.getString("MISMATCH"));
      else if (policy && !OracleWallet.isValidPassword(first))
        System.out.println(MSG.getString("PASSWORD_POLICY"));
      else
        return first;
    }
    throw new MaxRetryException(MSG.getString("MAX_RETRY"));
  }

  private static char[] read(String prompt)
  {
    Console console = System.console();
    if (console != null)
      return console.readPassword("%s", prompt);
    System.out.print(prompt);
    System.out.flush();
    try {
      if (s_in == null)
        s_in = new BufferedReader(new InputStreamReader(System.in));
      String line = s_in.readLine();
      return line == null ? null : line.toCharArray();
    }
    catch (IOException e) {
      return null;
    }
  }
}
