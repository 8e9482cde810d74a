/*
 * Takes one TargetUtils object through a whole lifecycle against a plain-HTTP ManagementServer.
 * The steps are a bulk add, a lookup by type with MachineName and SID attributes, reading the name
 * from the lookup body, a details request, a bulk delete, and finally lookups that must fail. The
 * RestManager carries the credentials and both URLs into every call. For getTargetDetails it also
 * carries the entity name and type set on it just before.
 */
package oracle.sysman.assistants.emca.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.sysman.assistants.emca.payload.CreateBulkRequest;
import oracle.sysman.assistants.emca.payload.LookupPayload;
import oracle.sysman.assistants.emca.payload.NameValuePair;
import oracle.sysman.assistants.emca.payload.RestManager;
import oracle.sysman.assistants.emca.payload.Targets;
import standin.ManagementServer;

/**
 * The EM registration's REST calls against the stand-in management server: a database target
 * created in bulk is found by its machine and SID and by its name, then deleted; a wrong
 * password is refused (401).
 */
class TargetUtilsTest
{
  /**
   * Both URLs use the loopback address and the port the server reports. Only the password differs
   * between callers, and the final 401 check relies on that.
   */
  private static RestManager rest(int port, String password)
  {
    RestManager rest = new RestManager();
    rest.setUserName("sysman");
    rest.setPwd(password);
    rest.setEmUrl("http://127.0.0.1:" + port + "/em/api/targets");
    rest.setLookupUrl("http://127.0.0.1:" + port + "/em/api/targets/lookup");
    return rest;
  }

  @Test
  void aTargetIsCreatedFoundAndDeleted() throws Exception
  {
    ManagementServer oms = new ManagementServer(0, "sysman", "welcome1");
    oms.start();
    try
    {
      Targets db = new Targets();
      db.setName("orcl.example.com");
      db.setTypeName("oracle_database");
      db.setHostName("host1.example.com");
      NameValuePair sid = new NameValuePair();
      sid.setid("SID");
      sid.setValue("orcl");
      db.getProperties().add(sid);
      List<Targets> entities = new ArrayList<Targets>();
      entities.add(db);
      CreateBulkRequest create = new CreateBulkRequest();
      create.getTargets().add(db);
      TargetUtils utils = new TargetUtils();
      RestManager rest = rest(oms.getPort(), "welcome1");
      // The same request and entity list passed to submitaddRequest are later passed to
      // submitdeleteRequest.
      utils.submitaddRequest(create, rest, entities);
      assertEquals(List.of("orcl.example.com oracle_database"), oms.getTargets());

      LookupPayload lookup = new LookupPayload();
      lookup.setTypeName("oracle_database");
      Map<String, String> attributes = new HashMap<String, String>();
      attributes.put("MachineName", "host1.example.com");
      attributes.put("SID", "orcl");
      lookup.setLookupAttributes(attributes);
      // The raw response is kept so its status is checked first, and then its body is handed to
      // getEntityName.
      HttpResponse found = utils.invokeRestApiLookup(lookup, rest);
      assertEquals(200, found.statusCode());
      assertEquals("orcl.example.com", utils.getEntityName(found.body()));
      // getTargetDetails takes the entity name and type from the RestManager, so both are set on
      // it first.
      rest.setEntityName("orcl.example.com");
      rest.setEntityType("oracle_database");
      assertEquals(200, utils.getTargetDetails(rest).statusCode());

      utils.submitdeleteRequest(create, rest, entities);
      assertEquals(List.of(), oms.getTargets());
      // After the delete, the same lookup gives 404. A RestManager with the wrong password gets
      // 401 instead.
      assertEquals(404, utils.invokeRestApiLookup(lookup, rest).statusCode());
      assertEquals(401, utils.invokeRestApiLookup(lookup, rest(oms.getPort(), "wrong")).statusCode());
    }
    finally
    {
      oms.stop();
    }
  }
}
