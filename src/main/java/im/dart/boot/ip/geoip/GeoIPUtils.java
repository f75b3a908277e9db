/*
 * Looks up city-level geolocation for IPv4 address strings in a MaxMind GeoLite2 database file.
 * getCity asks getReader for one shared static reader, built lazily under a lock from DB_PATH;
 * setDbPath checks a new path and clears that reader so the next lookup rebuilds it.
 */
package im.dart.boot.ip.geoip;

import com.maxmind.geoip2.DatabaseReader;
import com.maxmind.geoip2.model.CityResponse;

import im.dart.boot.common.constant.DartCode;
import im.dart.boot.common.util.Checker;
import im.dart.boot.common.util.RegexUtils;
import im.dart.boot.common.util.Runner;

import java.io.File;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

public class GeoIPUtils {

  private static String DB_PATH = "./GeoLite2-City.mmdb";

  private static DatabaseReader reader = null;

  public static void setDbPath(String dbPath) {
    if (Checker.isEmpty(dbPath)) {
      throw DartCode.RECEIVED_DATA_EMPTY.exception("DB path can not be empty");
    }
    // A path that doesn't exist throws here, which leaves the old path and reader in place.
    if (!new File(dbPath).exists()) {
      throw DartCode.NOT_IMPLEMENTED.exception("File not found by " + dbPath);
    }
    DB_PATH = dbPath;
    reader = null;
  }

  /**
   * Built on first use from DB_PATH; setDbPath drops the built reader, so the next lookup builds
   * one from the new path.
   */
  private static synchronized DatabaseReader getReader() {
    if (reader == null && !Checker.isEmpty(DB_PATH)) {
      reader = Runner.safeRun(() -> {
        // Place names in responses are looked up in zh-CN.
        List<String> local = Collections.singletonList("zh-CN");
        return new DatabaseReader.Builder(new File(DB_PATH)).locales(local).build();
      });
    }
    return reader;
  }

  public static CityResponse getCity(String ip) {
    // IPv6 input such as "::1" returns null before the database is touched.
    if (Checker.isEmpty(ip) || !RegexUtils.isIPv4(ip)) {
      return null;
    }
    return Runner.safeRun(() -> {
      DatabaseReader temp = getReader();
      // The reader stays null if building it failed, so the lookup yields null instead of calling
      // city.
      if (temp == null) {
        return null;
      }
      return temp.city(InetAddress.getByName(ip));
    });
  }
}
