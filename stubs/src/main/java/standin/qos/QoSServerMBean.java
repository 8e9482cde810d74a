// Stand-in for the quality of service management server: the interface of its workload management service MBean that the stand-in serves.
package standin.qos;

/**
 * The operations of the workload management service MBean that QoSServer serves.
 */
public interface QoSServerMBean
{
  int exchangeAPIVersionInfo(int version, int level);

  String fetchHistoricalDataJson(long startTime, long endTime) throws Exception;
}
