package oracle.sysman.db.dg.util;

import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

/** The broker setup of a standby of release 10 and later: the broker names a database by its site (db_unique_name). */
public class CreateStandbyConfig10i extends CreateStandbyConfig
{
  public CreateStandbyConfig10i(EMConnection prmySess, int createType, String selectedDest, ResourceBundle bundle)
  {
    super(prmySess, createType, selectedDest, bundle);
  }
}
