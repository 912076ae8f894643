package PelveTec;

import java.util.Properties;

/**
 * The connection options a driver is made from, by name.
 */
public class DriverOptions extends Properties {
}
