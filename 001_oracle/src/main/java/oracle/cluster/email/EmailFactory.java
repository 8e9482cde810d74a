package oracle.cluster.email;

import oracle.cluster.impl.email.EmailImpl;
import oracle.cluster.util.NotExistsException;

/**
 * Registers mail accounts in the cluster's credentials (a domain and a sub domain, e.g.
 * GRIDHOME and @NOTIFICATION) and finds them again by their mail server.
 */
public class EmailFactory
{
  private static EmailFactory s_instance;

  private EmailFactory()
  {
  }

  public static synchronized EmailFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new EmailFactory();
    }
    return s_instance;
  }

  /** keeps the account in the credentials of its domain */
  public void registerEmail(Email email) throws EmailException
  {
    ((EmailImpl) email).register();
  }

  /**
   * The account registered in the domain for the mail server's address and port;
   * NotExistsException when there is none.
   */
  public Email getEmail(String domain, String subDomain, String mailServerAddress, int mailServerPort)
    throws NotExistsException, EmailException
  {
    return EmailImpl.find(domain, subDomain, mailServerAddress, mailServerPort);
  }
}
