package oracle.sysman.db.dg.util;

import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The broker setup of a standby of release 9.2: the broker keeps a site and its database resource,
 * named sitename_SID (the name of its instance).
 */
public class CreateStandbyConfig9i extends CreateStandbyConfig
{
  public CreateStandbyConfig9i(EMConnection prmySess, int createType, String selectedDest, ResourceBundle bundle)
  {
    super(prmySess, createType, selectedDest, bundle);
  }

  protected String databaseName(DBInfo site)
  {
    InstanceInfo inst = site.getSingleInstance();
    return inst == null || StandbyUtil.checkEmpty(inst.getName()) ? site.getName() : inst.getName();
  }
}
