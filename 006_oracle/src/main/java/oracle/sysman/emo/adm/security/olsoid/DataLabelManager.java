package oracle.sysman.emo.adm.security.olsoid;

import java.util.Arrays;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.ols.policy.Label;
import oracle.security.ols.policy.LbacException;
import oracle.security.ols.policy.OLSLabelManager;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;

/**
 * Data Label Manager contains APIs for reading and maintaining
 * the data labels of a policy stored in OID.
 */

public class DataLabelManager extends EntDBSecOIDManager
{
  public DataLabelManager()
  {
  }
  
  /**
   * Gets a list of labels which are configured on a particular policy.
   * @param dirCtx Directory Context which contains the connect info to OID
   * @param realmDn Realm Specific DN
   * @param policyName Short name of the policy
   * @return List of all the registered labels on the particular policy
   * @throws EntDBSecException 
   */
  public static List getDataLabels(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    // The result is a fixed-size list backed by the returned array, so add or remove on it throws
    // UnsupportedOperationException.
    List dataLabels = null;
    OLSLabelManager labelManager = new OLSLabelManager();
    oracle.security.ols.policy.DataLabel[] dataLabel;
    try
    {
      dataLabel = labelManager.getDataLabels(dirCtx, realmDn, policyName);
      dataLabels = Arrays.asList(dataLabel);
    }
    catch (LbacException le)
    {
      // Both checked exceptions are wrapped with their message and cause, so callers handle a
      // single exception type.
      throw new EntDBSecException(le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne);
    }
    return dataLabels;
  }
  
  /**
   * Gets a Data Label which is configured on a particular policy with a given tag.
   * @param dirCtx Directory Context which contains the connect info to OID
   * @param realmDn Realm Specific DN
   * @param policyName Short name of the policy
   * @param tag num tag associated with the particular data Label
   * @return Data Label which is configured on a particular policy with a given tag.
   * @throws EntDBSecException 
   */
  public static oracle.security.ols.policy.DataLabel getDataLabel(DirContext dirCtx, String realmDn, String policyName, String tag) throws EntDBSecException
  {
    OLSLabelManager labelManager = new OLSLabelManager();
    oracle.security.ols.policy.DataLabel returnDataLabel = null;
    oracle.security.ols.policy.DataLabel[] dataLabel;
    try
    {
      dataLabel = labelManager.getDataLabels(dirCtx, realmDn, policyName);
      // The first label whose tag string equals the argument wins. The comparison is textual, so
      // "010" does not match "10". With no match, or a null tag, null is returned.
      for (int i = 0; i < dataLabel.length; i++)
      {
        if (dataLabel[i].getTag().equals(tag))
        {
          returnDataLabel = dataLabel[i];
          break;
        }
      }
    }
    catch (LbacException le)
    {
      throw new EntDBSecException(le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne);
    }
    return returnDataLabel;
  }



  /**
   * Returns null when no label has the tag. The level is read with a second directory call on the
   * matched label.
   */
  public static Label getLevel(DirContext dirCtx, String realmDn, String policyName, String tag) throws EntDBSecException
  {
    OLSLabelManager labelManager = new OLSLabelManager();
    Label level = null;
    oracle.security.ols.policy.DataLabel[] dataLabel;
    try
    {
      dataLabel = labelManager.getDataLabels(dirCtx, realmDn, policyName);
      for (int i = 0; i < dataLabel.length; i++)
      {
        if (dataLabel[i].getTag().equals(tag))
        {
          level = dataLabel[i].getLevel(dirCtx, realmDn, policyName);
          break;
        }
      }
    }
    catch (LbacException le)
    {
      throw new EntDBSecException(le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne);
    }
    return level;
  }

  /**
   * Returns null when no label has the tag. Otherwise the compartments come from a further
   * directory call on the matched label.
   */
  public static List getCompartments(DirContext dirCtx, String realmDn, String policyName, String tag) throws EntDBSecException
  {
    OLSLabelManager labelManager = new OLSLabelManager();
    List compartments = null;
    oracle.security.ols.policy.DataLabel[] dataLabel;
    try
    {
      dataLabel = labelManager.getDataLabels(dirCtx, realmDn, policyName);
      for (int i = 0; i < dataLabel.length; i++)
      {
        if (dataLabel[i].getTag().equals(tag))
        {
          compartments = dataLabel[i].getCompartments(dirCtx, realmDn, policyName);
          break;
        }
      }
    }
    catch (LbacException le)
    {
      throw new EntDBSecException(le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne);
    }
    return compartments;
  }

  public static List getGroups(DirContext dirCtx, String realmDn, String policyName, String tag) throws EntDBSecException
  {
    OLSLabelManager labelManager = new OLSLabelManager();
    List groups = null;
    oracle.security.ols.policy.DataLabel[] dataLabel;
    try
    {
      dataLabel = labelManager.getDataLabels(dirCtx, realmDn, policyName);
      // Unlike the other lookups, tags are compared as numbers, so "010" matches "10". A
      // non-numeric tag throws NumberFormatException, which is not converted to EntDBSecException.
      Long longTag = new Long(tag);
      for (int i = 0; i < dataLabel.length; i++)
      {
        Long iLongTag = new Long(dataLabel[i].getTag());
        if (iLongTag.equals(longTag))
        {
          groups = dataLabel[i].getGroups(dirCtx, realmDn, policyName);
          break;
        }
      }
    }
    catch (LbacException le)
    {
      throw new EntDBSecException(le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne);
    }
    return groups;
  }
  
  /**
   * Creates a data Label on the specified policy.
   * @param dirCtx Directory Context which contains the connect info to OID
   * @param realmDn Realm Specific DN
   * @param dataLabelAttr contains all the details for the label
   * @throws EntDBSecException 
   */
  public static void createDataLabel(DirContext dirCtx, String realmDn, DataLabelAttr dataLabelAttr) throws EntDBSecException
  {
    OLSLabelManager labelManager = new OLSLabelManager();
    List groups = null;
    try
    {
      // The label is stored from the computed label, not the label field of dataLabelAttr.
      labelManager.createLabel(dirCtx, realmDn, dataLabelAttr.getPolicyName(), dataLabelAttr.getTag(), dataLabelAttr.getComputedLabel());
    }
    catch (LbacException le)
    {
      throw new EntDBSecException(le.getMessage(), le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne.getMessage(), ne);
    }
  }
  
  /**
   * Edits a label on the specified policy
   * @param dirCtx Directory Context which contains the connect info to OID
   * @param realmDn Realm Specific DN
   * @param dataLabelAttr contains all the details for the label
   * @throws EntDBSecException 
   */
  public static void editDataLabel(DirContext dirCtx, String realmDn, DataLabelAttr dataLabelAttr) throws EntDBSecException
  {
    OLSLabelManager labelManager = new OLSLabelManager();
    List groups = null;
    try
    {
      // The label is copied back only after alterLabel returns, so on failure dataLabelAttr keeps
      // its previous label.
      labelManager.alterLabel(dirCtx, realmDn, dataLabelAttr.getPolicyName(), dataLabelAttr.getTag(), dataLabelAttr.getComputedLabel());
      dataLabelAttr.setLabel(dataLabelAttr.getComputedLabel());
    }
    catch (LbacException le)
    {
      throw new EntDBSecException(le.getMessage(), le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne.getMessage(), ne);
    }
  }
  
  /**
   * Method Deletes the specified label.
   * @param dirCtx Directory Context which contains the connect info to OID
   * @param realmDn Realm Specific DN
   * @param policyName policyName where the label exists
   * @param label label to be dropped
   * @throws EntDBSecException 
   */
  public static void deleteDataLabel(DirContext dirCtx, String realmDn, String policyName, String label) throws EntDBSecException
  {
    OLSLabelManager labelManager = new OLSLabelManager();
    List groups = null;
    try
    {
      // The label string identifies the entry to drop, not its tag.
      labelManager.dropLabel(dirCtx, realmDn, policyName, label);
    }
    catch (LbacException le)
    {
      throw new EntDBSecException(le.getMessage(), le.getMessage(), le);
    }
    catch (NamingException ne)
    {
      throw new EntDBSecException(ne.getMessage(), ne.getMessage(), ne);
    }
  }
}
