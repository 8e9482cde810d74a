package oracle.sysman.emo.xdb.events;

/**
 * The constants of the XML DB repository events' pages; the events page implements it and reads
 * none of them.
 */
public interface Constants
{
}
