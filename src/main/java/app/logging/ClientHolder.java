package app.logging;

import o00OoOoO.o00OOO0O_2;

/**
 * Holds one client slot, which stays null until setClient is called. The companion hands out the
 * shared instance.
 */
public final class ClientHolder {
    public static final HolderCompanion companion = new HolderCompanion(null);
    public o00OOO0O_2 client;

    public ClientHolder() {
    }

    /**
     * The marker argument is ignored. This delegates to the no-argument constructor.
     */
    public ClientHolder(o00OO.OooOO0O_2 defaultArgMarker) {
        this();
    }

    public final void setClient(o00OOO0O_2 okHttpClient) {
        this.client = okHttpClient;
    }

    /**
     * The holder is built by ClientFactory, so the shared instance starts with no client.
     */
    public static final class HolderCompanion extends SingletonHolder<ClientHolder> {
        public HolderCompanion() {
            super(ClientFactory.instance);
        }

        public HolderCompanion(o00OO.OooOO0O_2 defaultArgMarker) {
            this();
        }

        // Constructor reference to ClientHolder, used as the singleton factory.
        public static final class ClientFactory extends o00OO.OooOo00_2 implements functions.OooO00o_2<ClientHolder> {
            public static final ClientFactory instance = new ClientFactory();

            public ClientFactory() {
                super(0, ClientHolder.class, "<init>", "<init>()V", 0);
            }

            @Override
            public final ClientHolder OooO00o() {
                return new ClientHolder(null);
            }
        }
    }
}
