package oracle.sysman.db.eusr.rsc;

/**
 * Keys of the enterprise user pages' messages (EuserMsg and its locale variants). The bundles
 * write their keys as plain strings, so there is no constant to share yet.
 */
public interface EuserMsgID
{
}
