package oracle.sysman.assistants.util.storage;

/**
 * The database a clone is made from, as the pluggable database's information parser refers to it
 * (no caller reads or sets a part of it yet).
 */
public class CloneDatabaseBean
{
}
