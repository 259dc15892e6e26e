/*
 * Stand-in for the app's HTTP library: PaintApiClient only builds one.
 */
package com.a.a.a;

public class x {
}
