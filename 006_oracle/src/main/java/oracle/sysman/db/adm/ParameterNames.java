package oracle.sysman.db.adm;

/**
 * The names of the request parameters that the database pages share; the XML DB events page
 * implements it and reads none of them.
 */
public interface ParameterNames
{
}
