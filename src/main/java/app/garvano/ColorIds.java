/*
 * Holds a single integer constant as a public static final field.
 */
package app.garvano;

/**
 * 资源Id
 */
public final class ColorIds {

    public static final int id_7f0502fe = 2131034878;
}
