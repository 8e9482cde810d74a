package oracle.cluster.wlm.dbwlm.resources;

/**
 * The message facility Wlmg of the QoS service factory. Its bundles (WlmgMsg and its translations)
 * implement it; a message is looked up by its key "Wlmg-NNNN".
 */
public interface WlmgMsgID
{
}
