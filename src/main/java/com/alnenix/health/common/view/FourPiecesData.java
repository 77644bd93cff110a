/*
 * A plain holder with no logic: every field starts null until a caller sets it.
 */
package com.alnenix.health.common.view;

/**
 * The four title/value pairs FourPiecesView shows: a/b, c/d, e/f and g/h. A null or empty g hides
 * the fourth pair.
 */
public class FourPiecesData {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
}
