/*
 * Passes the port, ssl and auth strings straight to the compat JMX agent's startOJVMAgent.
 */
package oracle.aurora.rdbms;

public class JMXAgent {
   public static void startOJVMAgent(String port, String ssl, String auth) {
      compat.jdk.internal.agent.JMXAgent.startOJVMAgent(port, ssl, auth);
   }
}
