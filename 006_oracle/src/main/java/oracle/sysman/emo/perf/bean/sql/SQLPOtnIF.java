package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * What a SQL statement's page shows and does alike for a SQL profile (or patch) and a stored
 * outline that the statement uses: its name, category, status and creation, and enabling,
 * disabling, dropping it and moving it to another category.
 */
public interface SQLPOtnIF
{
  public String getName();

  public String getQualifiedName();

  public String getOwner();

  public String getCategory();

  public String getStatus();

  public void setStatus(String status);

  public boolean isEnabled();

  public Timestamp getCreated();

  /** The message id of the kind of object ("OUTLINE", or the profile's type). */
  public String getTypeMsgId();

  public boolean isSQLProfile();

  public boolean isOutline();

  public void disableEnable(EMConnection conn, boolean enable) throws SQLException;

  public void delete(EMConnection conn) throws SQLException;

  public void changeCategory(EMConnection conn, String category) throws SQLException;
}
