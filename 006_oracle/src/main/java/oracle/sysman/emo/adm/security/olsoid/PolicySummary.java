/*
 * An immutable row value: the constructor fixes all five fields, the getters return them
 * unchanged, and toString joins them. With no setters, a changed row means building a new one.
 */
package oracle.sysman.emo.adm.security.olsoid;

/**
 * One row of the policies page: a policy's name, label column and its counts of subscribed
 * databases, user profiles and policy admins.
 */
public class PolicySummary
{
  private String policyName;
  private String columnName;
  /**
   * The counts are Integer objects and may be null; nothing here checks or defaults them.
   */
  private Integer numOfSubscribedDatabases;
  private Integer numOfProfiles;
  private Integer numOfPolicyAdmins;

  public PolicySummary(String policyName, String columnName, Integer numOfSubscribedDatabases,
                       Integer numOfProfiles, Integer numOfPolicyAdmins)
  {
    this.policyName = policyName;
    this.columnName = columnName;
    this.numOfSubscribedDatabases = numOfSubscribedDatabases;
    this.numOfProfiles = numOfProfiles;
    this.numOfPolicyAdmins = numOfPolicyAdmins;
  }

  public String getPolicyName()
  {
    return policyName;
  }

  public String getColumnName()
  {
    return columnName;
  }

  public Integer getNumOfSubscribedDatabases()
  {
    return numOfSubscribedDatabases;
  }

  public Integer getNumOfProfiles()
  {
    return numOfProfiles;
  }

  public Integer getNumOfPolicyAdmins()
  {
    return numOfPolicyAdmins;
  }

  public String toString()
  {
    // Joins the fields in constructor order with '|', and a null prints as "null", e.g.
    // "P1|COL|2|null|1".
    return policyName + "|" + columnName + "|" + numOfSubscribedDatabases + "|" + numOfProfiles + "|"
           + numOfPolicyAdmins;
  }
}
