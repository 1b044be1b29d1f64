/*
 * Holds three integer constants, each a public static final field.
 */
package app.garvano;

/**
 * 资源Id
 */
public final class DrawableIds {

    public static final int id_7f0701c1 = 2131165633;

    public static final int id_7f0701c2 = 2131165634;

    public static final int id_7f0701c3 = 2131165635;
}
