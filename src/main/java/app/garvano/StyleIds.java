/*
 * Holds a single integer constant as a public static final field.
 */
package app.garvano;

/**
 * 资源Id
 */
public final class StyleIds {

    public static final int id_7f12011f = 2131886367;
}
