package oracle.sysman.eml.mntr;

/**
 * The constants of the monitoring pages (their handlers implement it; the host administration
 * pages use none of them).
 */
public interface Constants
{
}
