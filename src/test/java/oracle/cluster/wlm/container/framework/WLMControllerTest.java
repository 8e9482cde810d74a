/*
 * Builds a WLMController with empty lifecycle methods and a factory context whose three loggers
 * are one dynamic proxy that records the level of each log call. handleException must rethrow a
 * client error unchanged, log it as WARNING and leave gateOperation passing. Any other exception
 * is wrapped in a WLMInternalErrorException, logged as SEVERE and rethrown by a later
 * gateOperation call.
 */
package oracle.cluster.wlm.container.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMInternalErrorException;

import org.junit.jupiter.api.Test;

/** The controller's gate: client errors pass, any other failure stops all later work. */
class WLMControllerTest
{
  @Test
  void aClientErrorLeavesTheControllerUsableAnyOtherFailureClosesIt() throws Exception
  {
    List<Object> levels = new ArrayList<>();
    WLMLogger logger = (WLMLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WLMLogger.class}, (p, m, a) -> {
          // Records the first argument of each log call as its level. Methods returning boolean
          // answer true and all others answer null.
          if (m.getName().equals("log"))
            levels.add(a[0]);
          return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    WLMController controller = new WLMController(new WLMFactoryContext() {
      public WLMLogger getLogger() { return logger; }
      public WLMLogger getMPALogger() { return logger; }
      public WLMLogger getGOMLogger() { return logger; }
      public oracle.wlm.servercommon.util.TestHookDispatcher getTestHookDispatcher() { return null; }
      public Map<String, String> getInitialConfig() { return Map.of(); }
      public Version getVersion() { return new Version(); }
      public oracle.cluster.wlm.container.persistence.WLMPersistenceMgr getPersistenceMgr() { return null; }
    }) {
      public void initialize() {}
      public void shutdown() {}
      public void checkHealth() {}
    };

    WLMClientErrorException client = new WLMClientErrorException("Wlmf-3008");
    // assertSame shows that the client error itself is rethrown, not a wrapper.
    assertSame(client, assertThrows(WLMException.class, () -> controller.handleException(client)));
    controller.gateOperation();
    // Exactly one WARNING entry is logged, and the gate still lets work through.
    assertEquals(List.of(WLMLogger.WLMLogLevel.WARNING), levels);

    WLMException fatal = assertThrows(WLMInternalErrorException.class,
                                      () -> controller.handleException(new IllegalStateException("lost")));
    // The wrapped error's message starts with Wlmf-3016.
    assertTrue(fatal.getMessage().startsWith("Wlmf-3016"), fatal.getMessage());
    // The gate rethrows that same stored exception, and the second log entry is SEVERE.
    assertSame(fatal, assertThrows(WLMException.class, controller::gateOperation));
    assertEquals(WLMLogger.WLMLogLevel.SEVERE, levels.get(1));
  }
}
