package oracle.wlm.rulefacts;

/**
 * The risk a server or a server pool runs, from the least to the greatest (so that compareTo
 * orders them).
 */
public enum Risk
{
  GREEN, YELLOW, RED
}
