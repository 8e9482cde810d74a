/*
 * Setters that a JSON request for creating a database fills in; Jackson builds an
 * AddDatabaseParamsImpl whenever this interface is the target type.
 */
package oracle.cluster.gridhome.apis.actions.database;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.database.AddDatabaseParamsImpl;

/**
 * Creating a database in a working copy.
 */
@JsonDeserialize(as = AddDatabaseParamsImpl.class)
public interface AddDatabaseParams
{
  public void setDbname(String dbName);

  public void setDbtype(String dbType);

  public void setNode(String nodes);
}
