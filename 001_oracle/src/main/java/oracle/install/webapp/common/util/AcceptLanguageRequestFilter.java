package oracle.install.webapp.common.util;

import java.io.IOException;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.ext.Provider;

/**
 * This is a JAX-RS ContainerRequestFilter that reads
 * the Accept-Language header and stores the users Locale
 * on thread local storage.
 * 
 */
@Provider
public class AcceptLanguageRequestFilter implements ContainerRequestFilter {

    /**
     * Reads Accept-Language headers from HTTP request.
     * 
     * @see javax.ws.rs.container.ContainerRequestFilter#filter(javax.ws.rs.container.ContainerRequestContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext)
        throws IOException {
        if (!requestContext.getAcceptableLanguages().isEmpty()) {
            //Set the first preferred locale returned by the accept headers.
            LocaleThreadLocal.set(requestContext.getAcceptableLanguages().get(0));
        }
    }

}
