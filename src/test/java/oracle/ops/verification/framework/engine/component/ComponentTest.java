/*
 * Builds an anonymous Component whose verify returns true and records a global error through
 * VerificationLogData.addGlobalError. It then checks that getResultSet reports status 2 with
 * exactly that one error. The global error list is static, so after each test it is emptied by
 * reflection on the private field s_globalErrors. Without that step the error would leak into
 * other tests in the same JVM.
 */
package oracle.ops.verification.framework.engine.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationLogData;

/**
 * An error of the whole session (VerificationLogData's global errors) reaches the result of a
 * component: it fails, and the error is told.
 */
public class ComponentTest
{
  @AfterEach
  public void forgetTheSessionErrors() throws Exception
  {
    // Reflection is needed because the field is private; get(null) works because the field is
    // static.
    Field errors = VerificationLogData.class.getDeclaredField("s_globalErrors");
    errors.setAccessible(true);
    ((List<?>) errors.get(null)).clear();
  }

  @Test
  public void aSessionErrorIsToldInTheComponentResult() throws Exception
  {
    // Because verify returns true, the failing status can only come from the session error.
    Component component = new Component(VerificationType.COMPONENT_FREE_SPACE)
    {
      public boolean verify()
      {
        return true;
      }

      public String getComponentName()
      {
        return "TEST";
      }

      public String getComponentDisplayName()
      {
        return "Test";
      }
    };
    VerificationLogData.addGlobalError(new ErrorDescription("the nodes could not be listed"));

    ResultSet result = component.getResultSet();

    assertEquals(2, result.getStatus());
    assertEquals(1, result.getErrors().size());
    assertEquals("the nodes could not be listed", result.getErrors().get(0).getErrorMessage());
  }
}
