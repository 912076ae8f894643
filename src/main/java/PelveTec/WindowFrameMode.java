/*
 * Names two window frame modes, ROWS and RANGE.
 */
package PelveTec;

public enum WindowFrameMode {
    ROWS,
    RANGE
}
