/*
 * Tests GeoIPUtils lookups and database switching. The database path is shared static state, so a
 * test that changes it sets it back before it ends.
 */
package im.dart.boot.ip.geoip;

import static org.junit.Assert.*;

import org.junit.Test;

public class GeoIPUtilsTest {

  private static final String IP = "210.22.70.3";

  @Test
  public void getCity() {
    // The fixed address must resolve to this city name, while private and out-of-range addresses
    // give null.
    assertEquals("\u4e0a\u6d77", GeoIPUtils.getCity(IP).getCity().getName());
    assertNull(GeoIPUtils.getCity("10.0.0.1"));
    assertNull(GeoIPUtils.getCity("999.1.1.1"));
  }

  @Test
  public void setDbPathSwitchesDatabase() {
    assertNotNull(GeoIPUtils.getCity(IP));
    // A file that is not a valid database makes lookups return null rather than throw.
    GeoIPUtils.setDbPath("pom.xml");
    assertNull(GeoIPUtils.getCity(IP));
    GeoIPUtils.setDbPath("GeoLite2-City.mmdb");
    assertNotNull(GeoIPUtils.getCity(IP));
  }

  @Test
  public void setDbPathRefusesEmpty() {
    Exception e = assertThrows(RuntimeException.class, () -> GeoIPUtils.setDbPath(""));
    assertTrue(e.getMessage().startsWith("RECEIVED_DATA_EMPTY"));
  }

  @Test
  public void setDbPathRefusesMissingFile() {
    Exception e = assertThrows(RuntimeException.class, () -> GeoIPUtils.setDbPath("no.mmdb"));
    assertTrue(e.getMessage().startsWith("NOT_IMPLEMENTED"));
  }
}
