/*
 * Exercises a credentials domain kept under a CRS_HOME property that points at a new temporary
 * directory. Creating a domain or a set twice fails, and so does asking for a set that is missing.
 * Removing member 0 of two moves the other to index 0, as a fresh lookup shows, and a USERPASS set
 * rejects a shared key. Once the domain is removed, lookups fail.
 */
package oracle.cluster.credentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The credential sets of a domain of the cluster's store (through the store's stand-in): members
 * are numbered from 0 and close up when one is removed; a set serves only its own type.
 */
class CredentialsSetTest
{
  @AfterEach
  void release()
  {
    // CRS_HOME is a JVM-wide property, so it is cleared after each test to keep later tests off
    // this temporary store.
    System.clearProperty("CRS_HOME");
  }

  @Test
  void membersAreNumberedDenselyAndSetsKeepTheirType() throws Exception
  {
    System.setProperty("CRS_HOME", Files.createTempDirectory("crshome").toString());
    CredentialsFactory factory = CredentialsFactory.getInstance();
    CredDomain domain = factory.createDomain("GRIDHOME");
    assertThrows(AlreadyExistsException.class, () -> factory.createDomain("GRIDHOME"));
    assertThrows(NotExistsException.class, () -> domain.getCredentialsSet(CredentialsType.USERPASS));

    CredentialsSet users = domain.createCredentialSet(CredentialsType.USERPASS);
    assertThrows(AlreadyExistsException.class, () -> domain.createCredentialSet(CredentialsType.USERPASS));
    users.createUserPassCredentials("alice", "pw1");
    users.createUserPassCredentials("bob", "pw2");
    users.removeCredentials(0);
    // Looks the set up again through the factory instead of reusing users, so the checks go
    // through a fresh lookup.
    CredentialsSet again = factory.getDomainByPath("GRIDHOME").getCredentialsSet(CredentialsType.USERPASS);
    assertEquals(1, again.getAllCredentials().size());
    UserPassCredentials bob = (UserPassCredentials) again.getAllCredentials().get(0);
    assertEquals("bob", bob.getUsername());
    assertEquals("pw2", bob.getPassword());
    // Only one member is left, so index 1 is past the end.
    assertThrows(NotExistsException.class, () -> again.removeCredentials(1));
    assertThrows(CredentialsException.class, () -> again.createSharedKeyCredentials("key"));

    domain.remove();
    assertThrows(NotExistsException.class, () -> factory.getDomainByPath("GRIDHOME"));
  }
}
