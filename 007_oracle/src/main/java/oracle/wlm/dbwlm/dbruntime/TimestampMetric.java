package oracle.wlm.dbwlm.dbruntime;

import java.io.Serializable;

/**
 * Base of the metrics that a collection cycle takes from a database instance at
 * one time; they are kept and sent whole (serializable).
 */
public abstract class TimestampMetric implements Serializable
{
  private static final long serialVersionUID = 1L;
}
