/*
 * Stand-in for a type of the app's libraries under its shortened name, which no build or run
 * shows: PaintApiClient only builds one.
 */
package com.a.a.a;

public class x {
}
