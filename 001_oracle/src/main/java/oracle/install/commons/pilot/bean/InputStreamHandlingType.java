package oracle.install.commons.pilot.bean;

/**
 * How a job's command gets its standard input: not at all, written at once, or each answer
 * written when the output shows its prompt.
 */
public enum InputStreamHandlingType
{
  NONE,
  DIRECT_FLUSH,
  MATCH_PROMPT_FLUSH
}
