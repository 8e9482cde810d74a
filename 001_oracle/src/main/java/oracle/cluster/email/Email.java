package oracle.cluster.email;

/**
 * The mail account that sends the notifications of a provisioning server or client: the sender's
 * address and password, and the mail server's address and port.
 */
public interface Email
{
  /** sends a mail from the account to the given address */
  public void sendEmail(String subject, String message, String toAddress) throws EmailException;

  /** changes the account's address, password and mail server */
  public void modify(String emailAddress, String password, String mailServerAddress, int mailServerPort)
    throws EmailException;

  /** removes the account from the credentials it was registered with */
  public void remove() throws EmailException;
}
