package oracle.sysman.emo.adm;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * Makes the SQL that creates a database object from its current attributes, or changes it from
 * its original attributes to its current ones.
 */
public interface EMObjectSQLGenerator
{
  /** The statements that create the object, in order. */
  public Vector getCreateSQLs(BaseAdminObject obj);

  /** The statements that change the object as edited, in order (none: empty). */
  public Vector getEditSQLs(BaseAdminObject obj);
}
