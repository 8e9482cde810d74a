/*
 * Holds the details of one selected certificate in its fields, and collects the list's rows
 * separately through addRow. The caller creates it with the selected certificate's details, then
 * adds one row per listed certificate.
 */
package oracle.security.admin.wltmgr.owmo;

import java.util.Vector;

/**
 * The table of enterprise trusted certificates: the details of the selected one and a row (name,
 * date) for each certificate in the list.
 */
public class EntTrustedCertListInfo
{
  private String certName;
  private String certIssuer;
  private int certKeyLength;
  private String issueDate;
  private String expiryDate;
  private String md5Fingerprint;
  /**
   * Starts empty. Each element is a two-element String array {name, date}, in the order addRow was
   * called.
   */
  private Vector rows = new Vector();

  public EntTrustedCertListInfo(String certName, String certIssuer, int certKeyLength,
                                String issueDate, String expiryDate, String md5Fingerprint)
  {
    this.certName = certName;
    this.certIssuer = certIssuer;
    this.certKeyLength = certKeyLength;
    this.issueDate = issueDate;
    this.expiryDate = expiryDate;
    this.md5Fingerprint = md5Fingerprint;
  }

  /**
   * Both values are stored as given, with no check for null or duplicates.
   */
  public void addRow(String name, String date)
  {
    rows.addElement(new String[] { name, date });
  }

  /**
   * Returns the live Vector itself, so rows added later, or changes a caller makes, show through.
   */
  public Vector getRows() { return rows; }
  public String getCertName() { return certName; }
  public String getCertIssuer() { return certIssuer; }
  public int getCertKeyLength() { return certKeyLength; }
  public String getIssueDate() { return issueDate; }
  public String getExpiryDate() { return expiryDate; }
  public String getMD5Fingerprint() { return md5Fingerprint; }
}
