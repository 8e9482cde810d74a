/*
 * Checks validateMTSPort's three rejections by their error codes: null, port 80, and a port held
 * by an open ServerSocket. It then checks that the same port passes once it is released.
 */
package oracle.install.ivw.client.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.client.resource.ClientErrorCode;

import org.junit.jupiter.api.Test;

class OraMTSValidatorTest {

    @Test
    void refusesAMissingOutOfRangeOrTakenPortAndTakesAFreeOne() throws Exception {
        // null gives INVALID_MTS_PORT, and 80 lies outside the accepted range, giving
        // OUT_OF_RANGE_MTS_PORT.
        assertEquals(ClientErrorCode.INVALID_MTS_PORT,
            assertThrows(ValidationException.class, () -> OraMTSValidator.validateMTSPort(null)).getErrorCode());
        assertEquals(ClientErrorCode.OUT_OF_RANGE_MTS_PORT,
            assertThrows(ValidationException.class, () -> OraMTSValidator.validateMTSPort(80)).getErrorCode());
        int port;
        // Port 0 lets the system pick a free port, which is taken while the socket is open; after
        // try-with-resources closes it, the same port must pass.
        try (ServerSocket taken = new ServerSocket(0)) {
            port = taken.getLocalPort();
            assertEquals(ClientErrorCode.MTS_PORT_NOT_AVAILABLE,
                assertThrows(ValidationException.class, () -> OraMTSValidator.validateMTSPort(taken.getLocalPort())).getErrorCode());
        }
        OraMTSValidator.validateMTSPort(port);
    }
}
