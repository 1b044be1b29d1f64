/*
 * Holds three integer constants, each a public static final field.
 */
package app.garvano;

/**
 * 资源Id
 */
public final class StringIds {

    public static final int id_7f110037 = 2131820599;

    public static final int id_7f110038 = 2131820600;

    public static final int id_7f110039 = 2131820601;
}
