package oracle.cluster.verification.database;

/**
 * The edition of the database software of a home.
 */
public enum DatabaseEdition
{
  ENTERPRISE_EDITION, STANDARD_EDITION;
}
