package oracle.sysman.emo.rac.perform;

/**
 * The bean of the cluster database's top activity drill-down page (a wait class's active sessions
 * by instance): a cluster wait drill-down.
 */
public abstract class RacTopActivityDrillBean extends ClusterWaitDtlDrill
{
}
