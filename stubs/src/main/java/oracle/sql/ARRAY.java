// Stand-in for the database maker's SQL collection type (VARRAY or nested table) of the stand-in database; so far only named by its callers.
package oracle.sql;

public class ARRAY
{
}
