package oracle.cluster.wlm.dbwlm.resources;

/**
 * The message facility Wlmd of the database workload manager. Its bundles (WlmdMsg and its
 * translations) implement it; a message is looked up by its key "Wlmd-NNNN".
 */
public interface WlmdMsgID
{
}
