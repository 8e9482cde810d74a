// Stand-in for the database maker's wallet kit: the messages of its wallet and certificate errors.
package oracle.security.pki.resources;

import java.util.ListResourceBundle;

public class OraclePKIMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {
    { "INVALID_PASSWORD", "The wallet password is incorrect or the wallet is damaged" },
    { "WALLET_NOT_FOUND", "No wallet found" },
    { "WALLET_NOT_OPEN", "The wallet is not open" },
    { "NO_LOCATION", "The wallet has no location" },
    { "SSO_NOT_LOCAL", "The auto-login wallet cannot be opened by this user on this host" },
    { "PASSWORD_POLICY", "The password must have at least 8 characters, letters together with digits or special characters" },
    { "CERT_DECODE_ERROR", "Could not decode the certificate" },
    { "CERT_NOT_FOUND", "No certificate for the subject" },
    { "CREQ_NOT_FOUND", "No certificate request for the subject" },
    { "NO_CA_KEY", "The wallet has no key pair whose certificate may sign others" },
    { "CERT_CHAIN_INCOMPLETE_ERROR", "The certificate chain is incomplete: install the issuer as a trusted certificate first" },
    { "UNMATCHED_PRIVKEY_ERROR", "The certificate matches no private key of the wallet" },
    { "UCERT_EXISTS_ERROR", "The user certificate is already installed" },
    { "TCERT_EXISTS_ERROR", "The trusted certificate is already installed" },
    { "INVALID_ALIAS", "The alias is empty" },
    { "INVALID_SECRET", "The secret is missing" },
    { "ALIAS_NOT_FOUND", "No secret under the alias" },
    { "WALLET_PASSWORD_PROMPT", "Enter wallet password: " },
    { "NEW_PASSWORD_PROMPT", "Enter password: " },
    { "SECRET_PROMPT", "Enter your secret/Password: " },
    { "REENTER_PROMPT", "Enter again: " },
    { "MISMATCH", "The two entries differ." },
    { "MAX_RETRY", "Too many failed attempts" },
    { "NO_INPUT", "No input" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
