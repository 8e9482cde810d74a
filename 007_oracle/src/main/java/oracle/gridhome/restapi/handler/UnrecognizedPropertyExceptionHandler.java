/*
 * Answers a Jackson UnrecognizedPropertyException with 400 and message 2160, which names the
 * unknown property and the accepted ones. For RHPActionParams targets, the accepted list comes
 * from setters on the class's first directly implemented interface, excluding setters declared in
 * UserInfoParams or in deprecated interfaces mapped for it. For all other targets, Jackson's known
 * property ids are used.
 */
package oracle.gridhome.restapi.handler;

import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.cluster.gridhome.apis.actions.database.UpgradeDatabaseParams;
import oracle.cluster.gridhome.apis.actions.gihome.MoveGihomeParams;
import oracle.cluster.gridhome.apis.actions.gihome.UpgradeGihomeParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;
import oracle.cluster.impl.gridhome.apis.actions.UserInfoParams;
import oracle.cluster.impl.gridhome.apis.actions.database.MoveDatabaseParams;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageNameParams;
import oracle.ops.mgmt.trace.Trace;

@Provider
public class UnrecognizedPropertyExceptionHandler extends RestExceptionCommon
    implements ExceptionMapper<UnrecognizedPropertyException> {

  /**
   * Keyed by params interface class name; each value lists interfaces whose setters must not be
   * offered for it. The map is filled only in the constructor.
   */
  private Map<String, List<Class<?>>> m_deprecatedParamsMap =
      new HashMap<String, List<Class<?>>>();

  public UnrecognizedPropertyExceptionHandler() {
    super(Response.Status.BAD_REQUEST);
    m_deprecatedParamsMap.put(MoveDatabaseParams.class.getName(),
        Arrays.asList(ImageNameParams.class));
    m_deprecatedParamsMap.put(UpgradeDatabaseParams.class.getName(),
        Arrays.asList(ImageNameParams.class));
    m_deprecatedParamsMap.put(MoveGihomeParams.class.getName(),
        Arrays.asList(ImageNameParams.class));
    m_deprecatedParamsMap.put(UpgradeGihomeParams.class.getName(),
        Arrays.asList(ImageNameParams.class));
  }
  // The Json payload has a property that the target entity does not know

  @Override
  public synchronized Response toResponse(UnrecognizedPropertyException upe) {
    Trace.out("UnrecognizedPropertyException found");
    Trace.out("Stacktrace : %s", Trace.getStackTrace(upe));
    // process uses this field instead of the request path; synchronized keeps concurrent calls
    // from overwriting it mid-request.
    m_errorPath = upe.getPropertyName();

    // trap the exception properties thrown by jackson
    String validFieldNames =
        upe.getKnownPropertyIds().toString();
    Class<?> rClass = upe.getReferringClass();
    Trace.out("class is : %s", rClass.getName());
    if (RHPActionParams.class.isAssignableFrom(rClass)) {

      Class<?>[] interfaces = rClass.getInterfaces();
      // A class with no directly implemented interface keeps Jackson's list unchanged.
      if (interfaces.length > 0) {
        Set<String> supportedParams = new HashSet<String>();

        // getMethods includes public methods inherited from superinterfaces, so setters from
        // UserInfoParams can appear here too and are filtered out by name.
        Method[] pMethods = interfaces[0].getMethods();
        Trace.out("interface is : %s", interfaces[0].getName());
        
        List<String> unsupportedMethods = getUnsupportedParameterNames(interfaces[0]);

        for (Method m : pMethods) {
          String methodName = m.getName();
          if (methodName == null || !methodName.startsWith("set")) {
            continue;
          }
          
          // The match is by name only, so every overload of an excluded setter is dropped as well.
          if (!unsupportedMethods.contains(methodName)) {
            methodName = methodName.substring(3); // get the name of parameter after setXXX
            // Turns the setter name into a property name, for example setFooBar becomes FooBar and
            // then fooBar.
            methodName = Character.toLowerCase(methodName.charAt(0)) + methodName.substring(1);
            // The HashSet merges overloaded setters into one entry, and its iteration order is not
            // fixed.
            supportedParams.add(methodName);
          } else {
            Trace.out("method unsupported not included in message : %s", methodName);
          }
        }
        // Joined as "[a, b]", the same bracketed form as Jackson's list toString.
        validFieldNames = supportedParams.stream().collect(
            Collectors.joining(", ", "[", "]"));
      }
    }

    String msg = m_msgBndl.getMessage("2160", true,
        new Object[] {m_errorPath, validFieldNames});
    return process(msg);
  }

  /**
   * Collects the names of every setter declared in UserInfoParams, plus those in any interfaces
   * mapped for paramsInterface. The list may contain duplicates, which does not affect the
   * contains checks in the caller.
   */
  private List<String> getUnsupportedParameterNames(Class<?> paramsInterface) {
    
    List<Class<?>> unsupportedParamsRESTAPIInterfaces = new ArrayList<Class<?>>();
    
    // Generic interface that has parameters that are not supported should be added below
    // Deprecated parameter interfaces come from m_deprecatedParamsMap
    unsupportedParamsRESTAPIInterfaces.add(UserInfoParams.class);
    // An interface not in the map excludes only UserInfoParams setters.
    if (m_deprecatedParamsMap.containsKey(paramsInterface.getName())) {
      unsupportedParamsRESTAPIInterfaces.addAll(
          m_deprecatedParamsMap.get(paramsInterface.getName()));
    }
    
    List<String> unsupportedMethodNames = new ArrayList<String>();
    
    for (Class<?> unsupportedInterface : unsupportedParamsRESTAPIInterfaces) {
      Trace.out("Populating unsupported methods from interface : %s", unsupportedInterface.getName());
      for (Method m : Arrays.asList(unsupportedInterface.getMethods())) {
        if (m.getName().startsWith("set")) {
          unsupportedMethodNames.add(m.getName());
        }
      }
    }
    return unsupportedMethodNames;
  }
}
