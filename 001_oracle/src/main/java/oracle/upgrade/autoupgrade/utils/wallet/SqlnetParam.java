/*
 * Defines sqlnet parameter names as constant instances and finds them by name, ignoring case.
 * Reflection in the static block gathers every static SqlnetParam field into a list, and parse
 * searches that list.
 */
package oracle.upgrade.autoupgrade.utils.wallet;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class SqlnetParam {
  public final static SqlnetParam ENCRYPTION_WALLET_LOCATION = new SqlnetParam("ENCRYPTION_WALLET_LOCATION");
  public final static SqlnetParam WALLET_LOCATION = new SqlnetParam("WALLET_LOCATION");
  public final static SqlnetParam SQLNET_WALLET_OVERRIDE = new SqlnetParam("SQLNET.WALLET_OVERRIDE");
  /**
   * A line's leading "#" parses to this constant, since parse matches on the formal name.
   */
  public final static SqlnetParam COMMENT = new SqlnetParam("#");
  public final static SqlnetParam SQLNET_AUTHENTICATION_SERVICES = new SqlnetParam("SQLNET.AUTHENTICATION_SERVICES");

  //Other params here
  static final SqlnetParam ADDR_LIST = new SqlnetParam("ADDR_LIST");
  static final SqlnetParam NAMES_DEFAULT_FORWARDERS = new SqlnetParam("NAMES.DEFAULT_FORWARDERS");
  static final SqlnetParam NAMESCTL_INTERNAL_ENCRYPT_PASSWORD = new SqlnetParam("NAMESCTL.INTERNAL_ENCRYPT_PASSWORD");
  static final SqlnetParam SQLNET_ENCRYPTION_SERVER = new SqlnetParam("SQLNET.ENCRYPTION_SERVER");
  static final SqlnetParam SQLNET_INBOUND_CONNECT_TIMEOUT = new SqlnetParam("SQLNET.INBOUND_CONNECT_TIMEOUT");
  static final SqlnetParam TRACE_DIRECTORY_CLIENT = new SqlnetParam("TRACE_DIRECTORY_CLIENT");
  static final SqlnetParam USE_CMAN = new SqlnetParam("USE_CMAN");

  /**
   * It must be declared after all the constants. Static initializers run in source order, so a
   * constant declared below the block would still be null when read, and would be dropped.
   */
  private final static List<SqlnetParam> staticFields = new ArrayList<>();
  // Collects every SqlnetParam constant declared above so parse() can find it
  static {
    staticFields.addAll(Arrays.stream(SqlnetParam.class.getDeclaredFields())
      .filter(field -> Modifier.isStatic(field.getModifiers()))
      .map(field -> {
        try {
          // Passing null works because only static fields reach this point.
          return field.get(null);
        } catch (Exception e) {
          return null;
        }
      })
      .filter(o -> o instanceof SqlnetParam)
      .map(o -> (SqlnetParam) o)
      .collect(Collectors.toList()));
  }

  private final String formalName;

  SqlnetParam(String name) {
    this.formalName = name;
  }

  public String getFormalName() {
    return this.formalName;
  }

  /**
   * For example, "sqlnet.wallet_override" returns SQLNET_WALLET_OVERRIDE. A null or unknown name
   * matches nothing and returns empty.
   */
  static Optional<SqlnetParam> parse(String str) {
    for (SqlnetParam param : SqlnetParam.staticFields) {
      if (param.formalName.equalsIgnoreCase(str)) {
        return Optional.of(param);
      }
    }
    return Optional.empty();
  }

  @Override
  public String toString() {
    return String.format("SqlnetParam{%s}", this.formalName);
  }
}
