package oracle.wlm.rulefacts;

/**
 * A fact the rules keep in working memory for the history of the cycles (the rules engine
 * session hands them out with getHistFacts).
 */
public interface HistFact
{
}
