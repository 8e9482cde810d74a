package oracle.sysman.db.rsc.xdb;

/**
 * Keys of the XML DB configuration pages' messages (XDBConfigMsg and its locale variants).
 */
public interface XDBConfigMsgID
{
}
