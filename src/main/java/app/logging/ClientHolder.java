/*
 * Holds one mutable OkHttpClient reference, which starts null and is filled by setClient, and
 * hands SingletonHolder a factory through the companion. That factory is a constructor reference
 * that builds a new ClientHolder through the marker constructor.
 */
package app.logging;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClientHolder {
    public static final Companion Companion = new Companion(null);
    public OkHttpClient client;

    public ClientHolder() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one so
     * the factory has a distinct entry to call.
     */
    public ClientHolder(DefaultConstructorMarker defaultArgMarker) {
        this();
    }

    public final void setClient(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    public static final class Companion extends SingletonHolder<ClientHolder> {
        public Companion() {
            super(ClientFactory.instance);
        }

        public Companion(DefaultConstructorMarker defaultArgMarker) {
            this();
        }

        // Constructor reference to ClientHolder, used as the singleton factory.
        public static final class ClientFactory extends FunctionReferenceImpl implements Function0 {
            public static final ClientFactory instance = new ClientFactory();

            public ClientFactory() {
                // Arity 0 and the "<init>()V" descriptor describe a reference to the no-argument
                // ClientHolder constructor.
                super(0, ClientHolder.class, "<init>", "<init>()V", 0);
            }

            @Override
            public final ClientHolder invoke() {
                return new ClientHolder(null);
            }
        }
    }
}
