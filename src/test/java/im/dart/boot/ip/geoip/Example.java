/*
 * Prints each command-line IP with its city name, or null when no city response comes back.
 */
package im.dart.boot.ip.geoip;

import com.maxmind.geoip2.model.CityResponse;

public class Example {

  public static void main(String[] args) {
    for (String ip : args) {
      CityResponse city = GeoIPUtils.getCity(ip);
      System.out.println(ip + " " + (city == null ? null : city.getCity().getName()));
    }
  }
}
