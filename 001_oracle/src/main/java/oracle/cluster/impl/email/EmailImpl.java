/*
 * Stores and uses a mail account held in the credentials store. credSet looks up the domain path
 * and its user-password credentials set, creating both only when asked to. memberOf then finds the
 * member whose MAIL_SERVER and MAIL_PORT attributes match the account's server. register replaces
 * that member, remove deletes it, and modify removes the stored account before changing the fields
 * and registering it again. sendEmail speaks SMTP directly over a socket and checks the code of
 * each server reply.
 */
package oracle.cluster.impl.email;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.email.Email;
import oracle.cluster.email.EmailException;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A mail account kept as user and password credentials (the sender's address and password) of
 * the domain DOMAIN/SUBDOMAIN, with the mail server's address and port as attributes; mails go
 * out over SMTP (AUTH LOGIN when the account has a password).
 */
public class EmailImpl implements Email
{
  /**
   * Attribute names under which the server address and port are stored with each credential;
   * memberOf matches on both of them.
   */
  private static final String MAIL_SERVER = "MAIL_SERVER";
  private static final String MAIL_PORT = "MAIL_PORT";

  private String m_emailAddress;
  private String m_password;
  private String m_mailServerAddress;
  private int m_mailServerPort;
  private final String m_domainPath;

  public EmailImpl(String emailAddress, String password, String mailServerAddress, int mailServerPort,
                   String domain, String subDomain)
  {
    m_emailAddress = emailAddress;
    // A null password becomes empty, which sendEmail reads as "skip authentication".
    m_password = password == null ? "" : password;
    m_mailServerAddress = mailServerAddress;
    m_mailServerPort = mailServerPort;
    // Example: domain "a" and subDomain "b" give the path "a/b".
    m_domainPath = domain + "/" + subDomain;
  }

  /**
   * With create false, a missing domain or set is raised as NotExistsException; with create true,
   * the missing parts are created, the parent domain first.
   */
  private static CredentialsSet credSet(String domainPath, boolean create)
    throws CredentialsException, NotExistsException, AlreadyExistsException
  {
    CredentialsFactory credFact = CredentialsFactory.getInstance();
    CredDomain domain;
    try
    {
      domain = credFact.getDomainByPath(domainPath);
    }
    catch (NotExistsException nee)
    {
      if (!create)
      {
        throw nee;
      }
      // The parent is the text before the last slash, e.g. "a" for "a/b"; only this one level
      // above is created.
      String parent = domainPath.substring(0, domainPath.lastIndexOf('/'));
      try
      {
        credFact.getDomainByPath(parent);
      }
      catch (NotExistsException e)
      {
        credFact.createDomain(parent);
      }
      domain = credFact.createDomain(domainPath);
    }
    try
    {
      return domain.getCredentialsSet(CredentialsType.USERPASS);
    }
    catch (NotExistsException nee)
    {
      if (!create)
      {
        throw nee;
      }
      return domain.createCredentialSet(CredentialsType.USERPASS);
    }
  }

  /** the member of the account's mail server, -1 when none */
  private static int memberOf(CredentialsSet set, String mailServerAddress, int mailServerPort)
    throws CredentialsException
  {
    try
    {
      for (Map.Entry<Credentials, Map<String, String>> e :
               set.getAllCredsWAttrs(Arrays.asList(MAIL_SERVER, MAIL_PORT)).entrySet())
      {
        // The server is compared ignoring case, and the port as its decimal text, so port 25
        // matches the stored "25"; the first matching member wins.
        if (String.valueOf(mailServerAddress).equalsIgnoreCase(e.getValue().get(MAIL_SERVER))
            && String.valueOf(mailServerPort).equals(e.getValue().get(MAIL_PORT)))
        {
          return e.getKey().getMemberID();
        }
      }
    }
    catch (NotExistsException nee)
    {
      // A set with no credentials is treated the same as one with no match.
      Trace.out("No mail account in the set: " + nee.getMessage());
    }
    return -1;
  }

  public static Email find(String domain, String subDomain, String mailServerAddress, int mailServerPort)
    throws NotExistsException, EmailException
  {
    try
    {
      CredentialsSet set = credSet(domain + "/" + subDomain, false);
      int member = memberOf(set, mailServerAddress, mailServerPort);
      if (member < 0)
      {
        throw new NotExistsException(PrCzMsgID.CRED_NOT_EXISTS, mailServerAddress + ":" + mailServerPort);
      }
      // The member ID from memberOf fetches the credentials, which are cast to user-password ones
      // because the set was opened with the USERPASS type.
      UserPassCredentials cred = (UserPassCredentials) set.getAllCredentials().get(member);
      return new EmailImpl(cred.getUsername(), cred.getPassword(), mailServerAddress, mailServerPort,
                           domain, subDomain);
    }
    catch (CredentialsException | AlreadyExistsException e)
    {
      throw new EmailException(e);
    }
  }

  /** keeps the account in its domain, replacing the one of the same mail server */
  public void register() throws EmailException
  {
    try
    {
      CredentialsSet set = credSet(m_domainPath, true);
      int member = memberOf(set, m_mailServerAddress, m_mailServerPort);
      // Removing the old entry first keeps the set from holding two accounts for the same server
      // and port.
      if (member >= 0)
      {
        set.removeCredentials(member);
      }
      Map<String, String> attrs = new HashMap<String, String>();
      attrs.put(MAIL_SERVER, m_mailServerAddress);
      attrs.put(MAIL_PORT, String.valueOf(m_mailServerPort));
      set.createUserPassCredentials(m_emailAddress, m_password, attrs);
    }
    catch (CredentialsException | NotExistsException | AlreadyExistsException e)
    {
      throw new EmailException(e);
    }
  }

  public void remove() throws EmailException
  {
    try
    {
      // remove never creates anything: a missing domain or set raises an EmailException that wraps
      // NotExistsException, while a missing member is silently ignored.
      CredentialsSet set = credSet(m_domainPath, false);
      int member = memberOf(set, m_mailServerAddress, m_mailServerPort);
      if (member >= 0)
      {
        set.removeCredentials(member);
      }
    }
    catch (CredentialsException | NotExistsException | AlreadyExistsException e)
    {
      throw new EmailException(e);
    }
  }

  public void modify(String emailAddress, String password, String mailServerAddress, int mailServerPort)
    throws EmailException
  {
    // The removal runs with the old server and port, because memberOf matches on those; a null
    // password keeps the current one.
    remove();
    m_emailAddress = emailAddress;
    if (password != null)
    {
      m_password = password;
    }
    m_mailServerAddress = mailServerAddress;
    m_mailServerPort = mailServerPort;
    register();
  }

  /**
   * Reads one SMTP reply: a line whose fourth character is '-' continues it, so "250-SIZE" is
   * skipped and "250 OK" is the line that gets checked.
   */
  private static String reply(BufferedReader in, String expect) throws IOException
  {
    String line;
    do
    {
      line = in.readLine();
      if (line == null)
      {
        throw new IOException("connection closed by the mail server");
      }
    } while (line.length() > 3 && line.charAt(3) == '-');
    // A prefix match, so the "25" expected after RCPT TO accepts both 250 and 251.
    if (!line.startsWith(expect))
    {
      throw new IOException(line);
    }
    return line;
  }

  private static void send(OutputStream out, String line) throws IOException
  {
    // Each command ends in CRLF and is flushed, so the server has it before reply reads the
    // answer.
    out.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
    out.flush();
  }

  public void sendEmail(String subject, String message, String toAddress) throws EmailException
  {
    Trace.out("Sending mail to " + toAddress + " through " + m_mailServerAddress + ":" + m_mailServerPort);
    // Try-with-resources closes the socket on every path, including failures.
    try (Socket socket = new Socket(m_mailServerAddress, m_mailServerPort))
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
      OutputStream out = socket.getOutputStream();
      Base64.Encoder b64 = Base64.getEncoder();
      reply(in, "220");
      send(out, "EHLO " + InetAddress.getLocalHost().getHostName());
      reply(in, "250");
      // AUTH LOGIN sends the user and then the password, each Base64-encoded after a 334 prompt;
      // 235 means the login was accepted.
      if (!m_password.isEmpty())
      {
        send(out, "AUTH LOGIN");
        reply(in, "334");
        send(out, b64.encodeToString(m_emailAddress.getBytes(StandardCharsets.UTF_8)));
        reply(in, "334");
        send(out, b64.encodeToString(m_password.getBytes(StandardCharsets.UTF_8)));
        reply(in, "235");
      }
      send(out, "MAIL FROM:<" + m_emailAddress + ">");
      reply(in, "250");
      send(out, "RCPT TO:<" + toAddress + ">");
      reply(in, "25");
      send(out, "DATA");
      reply(in, "354");
      // The trailing CRLF together with send's own CRLF leaves a blank line that ends the header
      // block.
      send(out, "From: " + m_emailAddress + "\r\nTo: " + toAddress + "\r\nSubject: " + subject + "\r\n");
      for (String line : message.split("\r?\n"))
      {
        // Dot-stuffing: a line starting with "." gets a second dot, so the server does not take it
        // for the end of the data; the lone "." below ends the message.
        send(out, line.startsWith(".") ? "." + line : line);
      }
      send(out, ".");
      reply(in, "250");
      // The reply to QUIT is not read; leaving the try block closes the socket.
      send(out, "QUIT");
    }
    catch (IOException e)
    {
      // Socket errors and rejected replies (the server's line becomes the message) both reach the
      // caller as EmailException.
      throw new EmailException(e);
    }
  }
}
